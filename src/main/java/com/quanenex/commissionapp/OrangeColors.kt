package com.quanenex.commissionapp

import androidx.compose.ui.graphics.Color

// Orange theme colors
object OrangeColors {
    /**
     * Values are 0xAARRGGBB literals; the leading FF makes every color fully opaque.
     */
    val Primary = Color(0xFFFF6B35)
    val PrimaryDark = Color(0xFFE55100)
    val PrimaryLight = Color(0xFFFFAB91)
    val Secondary = Color(0xFFFF9558)
    val Accent = Color(0xFFFFC947)
    val Background = Color(0xFFFFF5F0)
    val Surface = Color(0xFFFFFFFF)
    val SurfaceVariant = Color(0xFFFFF3E0)
    val TextPrimary = Color(0xFF2D2D2D)
    val TextSecondary = Color(0xFF666666)
    val Success = Color(0xFF4CAF50)
    val Error = Color(0xFFE91E63)
}
