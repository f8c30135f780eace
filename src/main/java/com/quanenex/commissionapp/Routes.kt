/*
 * Holds three route string constants so every caller uses the same spelling.
 */
package com.quanenex.commissionapp

object Routes {
    const val Calculator = "calculator"
    const val History = "history"
    const val Settings = "settings"
}
