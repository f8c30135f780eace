/*
 * Holds the calculator's result card and the two pieces it shares with history rows. ModernCard is
 * the rounded, full-width card whose colour follows darkMode. BreakdownBox always lays the tiers
 * on a light surface. The result card passes a dark colour of its own instead of ModernCard's
 * default, so it stands apart from other cards in dark mode.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanenex.commissionapp.domain.Tier

/**
 * The calculator's result: the total, the parcel count and the tiers.
 */
@Composable
internal fun ModernResultCard(
    formattedTotal: String,
    packages: Int,
    breakdown: List<Tier>,
    darkMode: Boolean
) {
    ModernCard(darkMode, light = OrangeColors.surfaceVariant, dark = Color(0xFF333333)) {
        // Computed once for both caption lines, so they always match.
        val secondary = if (darkMode) Color.White else OrangeColors.textSecondary
        Text("ค่าคอมมิชชั่นทั้งหมด", color = secondary, fontSize = 13.sp)
        // The total arrives already formatted. For 200 parcels it reads "706.00 บาท".
        Text(formattedTotal, color = OrangeColors.primary, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
        Text("จากพัสดุ $packages ชิ้น", color = secondary, fontSize = 13.sp)
        Spacer(Modifier.height(12.dp))
        // BreakdownBox keeps its light surface even in dark mode, so it stays readable under
        // ResultBreakdownContent's text.
        BreakdownBox(breakdown)
    }
}

/**
 * A rounded card coloured for darkMode, its content in a padded column.
 */
@Composable
internal fun ModernCard(
    darkMode: Boolean,
    light: Color = Color.White,
    dark: Color = Color(0xFF2A2A2A),
    content: @Composable ColumnScope.() -> Unit
) {
    // Every card fills the width, so cards stacked in a column line up edge to edge.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = if (darkMode) dark else light)
    ) {
        // Content runs in ColumnScope, so callers can use column modifiers such as weight and
        // align inside the 16dp padding.
        Column(Modifier.padding(16.dp), content = content)
    }
}

/**
 * The tiers on a light background in either theme, since ResultBreakdownContent draws dark text.
 */
@Composable
internal fun BreakdownBox(breakdown: List<Tier>) {
    // The background is shaped with rounded corners, but the children are not clipped to them.
    Column(
        Modifier
            .fillMaxWidth()
            .background(OrangeColors.surface, RoundedCornerShape(12.dp))
    ) {
        // ResultBreakdownContent(breakdown) supplies the tiers, and its invoke is called inside
        // this column.
        with(ResultBreakdownContent(breakdown)) { invoke() }
    }
}
