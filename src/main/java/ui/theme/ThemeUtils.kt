package ui.theme

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

/**
 * Determines if dark mode should be enabled
 */
fun Context.isDarkModeActive(localDarkModeState: Int): Boolean {
    // Both follow-system and auto-battery defer to the system's current night configuration
    // instead of the stored setting.
    return if (localDarkModeState == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM ||
        localDarkModeState == AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) {
        isSystemDarkMode()
    } else {
        // Any other value, including MODE_NIGHT_NO or an unrecognised one, means light.
        localDarkModeState == AppCompatDelegate.MODE_NIGHT_YES
    }
}

/**
 * Checks if system dark mode is active.
 */
fun Context.isSystemDarkMode(): Boolean {
    // The mask drops the other uiMode bits, so UI_MODE_NIGHT_UNDEFINED also counts as not dark.
    val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return nightMode == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Returns MODE_NIGHT_YES or MODE_NIGHT_NO matching the system setting.
 */
fun Context.getDarkModeTheme(): Int {
    return if (isSystemDarkMode()) {
        AppCompatDelegate.MODE_NIGHT_YES
    } else {
        AppCompatDelegate.MODE_NIGHT_NO
    }
}
