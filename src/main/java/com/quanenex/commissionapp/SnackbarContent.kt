/*
 * Renders a given snackbar's message and optional action as a card with 16dp rounded corners,
 * using the orange palette and white text, for use as a host's snackbar slot.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun SnackbarContent(data: SnackbarData) {
    // Passing snackbarData lets Snackbar take its message, action and dismiss behavior from the
    // data.
    Snackbar(
        snackbarData = data,
        shape = RoundedCornerShape(16.dp),
        containerColor = OrangeColors.primary,
        contentColor = Color.White,
        actionColor = OrangeColors.accent
    )
}
