/*
 * Draws a full-width header banner: an orange gradient box with a centered column holding a
 * shipping-truck icon, a bold Thai title and a dimmer Thai subtitle. The ColumnScope receiver
 * means it can only be placed as a child of a Column, and the banner stretches to that column's
 * width.
 */
package com.quanenex.commissionapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocalShipping
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun ColumnScope.CardContent() {
    // The gradient runs from OrangeColors.primary through secondary to accent. Padding comes after
    // background, so the 24dp inset lies inside the colored area rather than around it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.linearGradient(
                    listOf(
                        OrangeColors.primary,
                        OrangeColors.secondary,
                        OrangeColors.accent
                    )
                )
            )
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it. The white tint keeps it visible on the gradient.
            Icon(Icons.Rounded.LocalShipping, null, Modifier.size(48.dp), tint = Color.White)
            Spacer(Modifier.height(12.dp))
            // The title takes its size from the theme's headlineSmall. The explicit ExtraBold
            // weight and white color override that style, whatever the dark-mode setting.
            Text(
                "ระบบคำนวณค่าคอมมิชชั่น",
                color = Color.White,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(4.dp))
            // At 95% white, the subtitle stays slightly dimmer than the title.
            Text(
                "คำนวณรวดเร็ว • แม่นยำ • ใช้งานง่าย",
                color = Color.White.copy(alpha = 0.95f),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
