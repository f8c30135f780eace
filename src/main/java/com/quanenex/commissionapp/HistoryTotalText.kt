/*
 * Shows an already formatted total string as a bold, primary-colored 14sp line, padded 12dp
 * sideways and 8dp vertically. Because invoke extends ColumnScope, it can only be called from
 * inside a Column.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * History Total Text Composable
 */
internal class HistoryTotalText(
    private val totalText: String
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The text is shown exactly as given, with no formatting here.
        Text(
            text = totalText,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = OrangeColors.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
