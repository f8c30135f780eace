/*
 * Declares an empty class in the theme package, with no members, state or behavior.
 */
package com.quanenex.commissionapp.ui.theme

class OrangeTheme
