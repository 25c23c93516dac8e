/*
 * Groups the alignment, relay balloon and anchor used for one relay step. A null balloon or anchor
 * turns that step into a no-op.
 */
package `in`.melvivan.one.util.tooltips

import android.view.View
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign

data class RelayBalloonData(
    val align: BalloonAlign,
    val balloon: Balloon?,
    val anchor: View?
)
