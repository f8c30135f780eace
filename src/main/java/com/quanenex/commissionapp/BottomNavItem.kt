/*
 * Plain data describing one bottom navigation entry: route, label and icon pair.
 */
package com.quanenex.commissionapp

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItem(
    val route: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val label: String
)
