/*
 * Renders the result card when the UI state holds a result, formatting the total through the view
 * model and passing the package count, breakdown and theme flag along.
 */
package com.quanenex.commissionapp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shows the result card once the calculator has produced a result.
@Composable
internal fun AnimatedVisibilityScope.CalculatorResultContent(
    state: State<UiState>,
    model: MainViewModel,
    darkMode: Boolean
) {
    // Returns early, drawing nothing, while the state holds no result.
    val result = state.value.result ?: return
    Column {
        Spacer(Modifier.height(20.dp))
        val inputPackages = state.value.inputPackages
        // An empty package input becomes "0" before toInt, so a cleared field gives a count of 0.
        ModernResultCard(
            model.formatBaht(result.total),
            (if (inputPackages.length == 0) "0" else inputPackages).toInt(),
            result.breakdown,
            darkMode
        )
    }
}
