package app.badge

import android.content.ComponentName
import android.content.Context
import me.leolin.shortcutbadger.ShortcutBadgeException

/**
 * applyBadgeCount may throw ShortcutBadgeException; both getters may return null, and the package
 * list may also contain null entries.
 */
interface ShortcutBadger {
    /**
     * apply badge count
     *
     * @param context      context
     * @param componentName componentName
     * @param badgeCount    badgeCount
     */
    @Throws(ShortcutBadgeException::class)
    fun applyBadgeCount(context: Context, componentName: ComponentName, badgeCount: Int)

    /**
     * get launcher class name
     *
     * @return launcher class name
     */
    fun getLauncherClassName(): String?

    /**
     * shortcut badger support packageName
     *
     * @return packageNames
     */
    fun getPackageNames(): List<String?>?
}
