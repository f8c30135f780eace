/*
 * Draws one bottom-navigation label as text, whose color and weight depend on whether its item is
 * selected.
 */
package com.quanenex.commissionapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * BottomNav Label Composable
 */
internal class BottomNavLabel(
    private val item: BottomNavItem,
    private val selected: Boolean
) {
    @Composable
    operator fun invoke() {
        // A selected item gets the primary color in bold, and an unselected one gets the secondary
        // text color at normal weight.
        Text(
            text = item.label,
            color = if (selected) OrangeColors.primary else OrangeColors.textSecondary,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}
