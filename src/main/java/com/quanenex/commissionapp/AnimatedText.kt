/*
 * Shows one fixed Thai caption in small white text at 90% opacity; the receiver means it can only
 * be called inside an animated-visibility content block.
 */
package com.quanenex.commissionapp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
private fun AnimatedVisibilityScope.AnimatedText() {
    Text(
        text = "ปลอดภัย 100% • เก็บในเครื่อง",
        color = Color.White.copy(alpha = 0.9f),
        fontSize = 11.sp
    )
}
