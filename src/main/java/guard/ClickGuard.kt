package guard

import android.os.SystemClock

/**
 * Tells a second tap that comes within a short window of the previous one, so that it is ignored.
 */
object ClickGuard {

    private const val WINDOW_MS = 500L

    private var lastClick = 0L

    @JvmField
    val shared = this

    val instance get() = this

    @JvmStatic
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val blocked = lastClick != 0L && now - lastClick < WINDOW_MS
        lastClick = now
        return blocked
    }

    fun isBlocked(): Boolean = isDoubleClick()

    fun isLinkClicked(): Boolean = isDoubleClick()
}
