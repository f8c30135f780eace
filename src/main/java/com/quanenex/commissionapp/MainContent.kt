/*
 * Root composable that owns the dark-mode flag and wraps CommissionApp in Theme, so toggling from
 * the app recomposes both with the new value.
 */
package com.quanenex.commissionapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.quanenex.commissionapp.ui.theme.Theme

@Composable
internal fun MainContent() {
    // remember keeps the flag across recompositions only; it starts in light mode and resets if
    // the activity is recreated.
    var darkMode by remember { mutableStateOf(false) }
    Theme(darkTheme = darkMode) {
        CommissionApp(darkMode, onToggleTheme = { darkMode = !darkMode })
    }
}
