// Stand-in for androidx.compose.ui:ui-text-google-fonts, which no registry here serves. Google Play
// services' font provider can't be had, so a Google font is the device's font of that name, which
// falls back to the default font where the device lacks it.
package androidx.compose.ui.text.googlefonts

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font

class GoogleFont(val name: String) {
    class Provider(providerAuthority: String, providerPackage: String, certificates: Int)
}

fun Font(googleFont: GoogleFont, fontProvider: GoogleFont.Provider): Font = Font(DeviceFontFamilyName(googleFont.name))
