/*
 * Holds the shared Balloon builder configuration for tooltips. createBalloonBuilder fixes the size
 * limits, arrow, padding, corners, gravity, animation and colors. createTextBalloonBuilder layers
 * the text, text size, drawable, arrow size and dismiss callback on top. Colors follow the
 * app-wide default night mode rather than the current configuration.
 */
package `in`.melvivan.one.util.tooltips

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.appcompat.app.AppCompatDelegate
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import `in`.melvivan.one.R

private fun Context.createBalloonBuilder(
    height: Int = Int.MIN_VALUE,
    width: Int = Int.MIN_VALUE,
    arrowPosition: Float = 0.5F,
    cornerRadius: Float = 8F,
    padding: Int = 12,
    arrowSize: Int = 10,
    balloonAnimation: BalloonAnimation = BalloonAnimation.NONE,
    arrowPositionRules: ArrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
): Balloon.Builder {

    val colorBg: Int
    val colorText: Int

    // getDefaultNightMode returns the app-wide setting. Follow-system and any other value take the
    // else branch.
    when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_NO -> {
            colorBg = R.color.color_accent
            colorText = R.color.white
        }
        AppCompatDelegate.MODE_NIGHT_YES -> {
            colorBg = R.color.color_white
            colorText = R.color.black
        }
        else -> {
            colorBg = R.color.color_bg_tooltips
            colorText = R.color.color_text_tooltips
        }
    }

    // Every parameter is applied here, but the only caller passes none, so all values are the
    // defaults. The width is also capped at 240.
    return Balloon.Builder(this)
        .setHeight(height)
        .setWidth(width)
        .setMaxWidth(240)
        .setArrowPositionRules(arrowPositionRules)
        .setArrowSize(arrowSize)
        .setBackgroundColorResource(colorBg)
        .setTextColorResource(colorText)
        .setArrowPosition(arrowPosition)
        .setPadding(padding)
        .setCornerRadius(cornerRadius)
        .setTextGravity(Gravity.START)
        .setBalloonAnimation(balloonAnimation)
}

fun Context.createTextBalloonBuilder(
    text: String,
    textSize: Float = 12F,
    drawable: Drawable? = null,
    arrowSize: Int = 10,
    dismissListener: () -> Unit
): Balloon.Builder {
    // createBalloonBuilder always sets arrow size 10, so the caller's arrowSize has to be applied
    // again here. The same goes for the drawable, which is set even when it is null.
    return this.createBalloonBuilder().
        setText(text).
        setTextSize(textSize).
        setBackgroundDrawable(drawable).
        setArrowSize(arrowSize).
        setOnBalloonDismissListener({
            // ToolTipsManager passes the callback that records the tip as seen and frees its key.
            dismissListener()
        })
}
