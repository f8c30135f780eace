/*
 * Shows a title and one outlined button in a padded column. The button calls vm.clearHistory on a
 * single tap, with no confirmation step. The history screen reads the same shared state, so its
 * rows and summary update from there. darkMode only changes the title colour. The button is drawn
 * in the error colour in both themes, marking it as an action that deletes data.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Settings: the one action here empties the saved history, and with it the summary.
 */
@Composable
internal fun SettingsScreen(vm: MainViewModel, darkMode: Boolean, modifier: Modifier) {
    Column(modifier.padding(16.dp)) {
        Text(
            "ตั้งค่า",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = if (darkMode) Color.White else OrangeColors.textPrimary
        )
        Spacer(Modifier.height(12.dp))
        // A single tap clears everything at once. Nothing here asks the user to confirm.
        OutlinedButton(
            onClick = { vm.clearHistory() },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = OrangeColors.error),
            border = BorderStroke(1.5.dp, OrangeColors.error.copy(alpha = 0.5f))
        ) {
            Text("ล้างประวัติ")
        }
    }
}
