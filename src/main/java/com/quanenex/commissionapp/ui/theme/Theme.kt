/*
 * Builds the app's Material 3 theme by choosing a color scheme from the caller's dark flag and the
 * OS level, and by loading two downloadable fonts through the Google Play services font provider.
 * It then wraps the caller's content in MaterialTheme with that scheme and typography. On API 31
 * and above, the device's dynamic palette replaces the orange seed colors.
 */
package com.quanenex.commissionapp.ui.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import androidx.compose.ui.unit.sp
import com.quanenex.commissionapp.R

/**
 * These seeds only take effect below API 31; on newer devices the dynamic branch ignores them.
 */
private val SeedPrimary = Color(0xFFFF6B35)
private val SeedSecondary = Color(0xFFFF9558)

private val LightColors = lightColorScheme(primary = SeedPrimary, secondary = SeedSecondary)
private val DarkColors = darkColorScheme(primary = SeedPrimary, secondary = SeedSecondary)

@Composable
fun Theme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val scheme = when {
        // Dynamic color schemes need API 31, so older devices fall back to the fixed seed schemes.
        Build.VERSION.SDK_INT >= 31 -> {
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        else -> {
            if (darkTheme) DarkColors else LightColors
        }
    }

    // The authority, package and certificate array identify the font provider that the
    // downloadable-font request is sent to.
    val provider = GoogleFont.Provider(
        providerAuthority = "com.google.android.gms.fonts",
        providerPackage = "com.google.android.gms",
        certificates = R.array.com_google_android_gms_fonts_certs
    )
    val fontBody = FontFamily(Font(googleFont = GoogleFont("Sarabun"), fontProvider = provider))
    val fontHeadline = FontFamily(Font(googleFont = GoogleFont("Kanit"), fontProvider = provider))

    // Only these six styles are set; every other Typography slot keeps its Material default.
    val typography = Typography(
        headlineSmall = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.ExtraBold, fontFamily = fontHeadline),
        titleLarge = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = fontHeadline),
        titleMedium = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontHeadline),
        bodyLarge = TextStyle(fontSize = 16.sp, fontFamily = fontBody),
        bodyMedium = TextStyle(fontSize = 14.sp, fontFamily = fontBody),
        bodySmall = TextStyle(fontSize = 12.sp, fontFamily = fontBody)
    )

    // darkTheme comes from the caller, so this function never reads the system setting itself.
    MaterialTheme(
        colorScheme = scheme,
        typography = typography,
        content = content
    )
}
