/*
 * Provides one shared palette of fixed Compose colors that other code reads by name. Each literal
 * has alpha FF, so every color is fully opaque.
 */
package com.quanenex.commissionapp

import androidx.compose.ui.graphics.Color

// Orange theme colors
object OrangeColors {
    val primary = Color(0xFFFF6B35)
    val primaryDark = Color(0xFFE55100)
    val primaryLight = Color(0xFFFFAB91)
    val secondary = Color(0xFFFF9558)
    val accent = Color(0xFFFFC947)
    val background = Color(0xFFFFF5F0)
    val surface = Color(0xFFFFFFFF)
    val surfaceVariant = Color(0xFFFFF3E0)
    val textPrimary = Color(0xFF2D2D2D)
    val textSecondary = Color(0xFF666666)
    val success = Color(0xFF4CAF50)
    val error = Color(0xFFE91E63)
}
