/*
 * Extension functions that chain a relay balloon onto the receiver through the library's
 * relayShowAlign. The chain happens only when both the relay balloon and its anchor are non-null;
 * otherwise the receiver comes back unchanged.
 */
package `in`.melvivan.one.util.tooltips

import android.view.View
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign

fun Balloon.alignBalloon(align: BalloonAlign, balloon: Balloon?, anchor: View?): Balloon {
    if (
        balloon != null && anchor != null
    ) {
        return this.relayShowAlign(align, balloon, anchor)
    }
    return this
}

fun Balloon.attachRelayBalloon(relayBalloonData: RelayBalloonData): Balloon {
    return this.alignBalloon(
        relayBalloonData.align,
        relayBalloonData.balloon,
        relayBalloonData.anchor
    )
}
