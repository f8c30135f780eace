/*
 * Draws one saved calculation as a card. It takes values the caller has already formatted and does
 * no formatting or computing of its own. The card uses surfaceVariant in light mode and
 * ModernCard's default dark colour otherwise. The tiers are drawn by the same BreakdownBox as the
 * calculator's result card, so both screens show them alike.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanenex.commissionapp.domain.Tier

/**
 * One saved calculation: its number, date, parcel count, total and tiers.
 */
@Composable
internal fun ModernHistoryItem(
    number: Int,
    dateText: String,
    packages: Int,
    formattedTotal: String,
    breakdown: List<Tier>,
    darkMode: Boolean
) {
    // In dark mode the light argument is ignored and ModernCard falls back to its default dark
    // colour.
    ModernCard(darkMode, light = OrangeColors.surfaceVariant) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("#$number", color = OrangeColors.primary, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(8.dp))
            // The date is set smaller than the parcel count, and both switch to white in dark
            // mode.
            Text(dateText, color = if (darkMode) Color.White else OrangeColors.textSecondary, fontSize = 13.sp)
        }
        Text("$packages ชิ้น", color = if (darkMode) Color.White else OrangeColors.textPrimary, fontSize = 14.sp)
        // HistoryTotalText(formattedTotal) supplies the total, and its invoke is called with it as
        // receiver.
        with(HistoryTotalText(formattedTotal)) { invoke() }
        BreakdownBox(breakdown)
    }
}
