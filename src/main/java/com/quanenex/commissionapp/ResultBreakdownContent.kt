/*
 * Lists a tier breakdown under a heading, one row per tier. Each row shows the tier's range, piece
 * count and rate on the left and its amount in baht on the right. Tiers keep their list order.
 * Tiers with zero or fewer pieces are skipped, so an empty or all-zero list shows only the
 * heading.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanenex.commissionapp.domain.Tier
import java.util.Locale

/**
 * Result Breakdown Content Composable
 */
internal class ResultBreakdownContent(
    private val breakdown: List<Tier>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "รายละเอียด",
                color = OrangeColors.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            
            Spacer(Modifier.height(8.dp))
            
            // Skipping inside forEach keeps the input order of the tiers that remain.
            breakdown.forEach { tier ->
                if (tier.pieces > 0) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A tier with range "1-10", 4 pieces and rate 20 reads "1-10: 4 × 20",
                        // since range and rate are inserted through string templates.
                        Text(
                            text = "${tier.range}: ${tier.pieces} × ${tier.rate}",
                            color = OrangeColors.textSecondary,
                            fontSize = 13.sp
                        )
                        // The Thai locale groups thousands, and %.0f rounds half up to whole baht,
                        // so 12345.6 shows as 12,346 บาท. The amount must be a floating or decimal
                        // value, or the %f conversion throws.
                        Text(
                            text = "%,.0f บาท".format(Locale("th", "TH"), tier.amount),
                            color = OrangeColors.textPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}
