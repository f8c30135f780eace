/*
 * Draws the theme-switch icon as a 20dp white glyph that shows the opposite of the current mode.
 * While dark mode is on it shows a light-mode icon, otherwise a dark-mode icon.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Theme Toggle Icon Composable
 */
internal class ThemeToggleIcon(
    private val darkMode: Boolean
) {
    @Composable
    operator fun invoke() {
        // The white tint stays the same in both modes, and only the glyph changes with darkMode.
        Icon(
            imageVector = if (darkMode) Icons.Filled.LightMode else Icons.Filled.DarkMode,
            contentDescription = "Toggle Theme",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
}
