/*
 * Draws a banner strip into a bitmap and can stack it beneath a screenshot of a View.
 * renderTextBitmap fills the background, places the optional logo at the right edge and draws
 * wrapped text that is vertically centred. captureBannerScreenshot draws the view onto a
 * card-coloured rectangle inside a white frame, and when hasBanner is true it copies that frame
 * and the rendered banner into one taller bitmap. Option sizes are multiplied by density to get
 * pixels. A failed first allocation is logged to Crashlytics and yields null.
 */
package `in`.melvivan.one.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.melvivan.one.R

/**
 * Width is size.width plus both margins scaled by density; height is size.height scaled. With
 * margins 10 and density 2, the bitmap is 240 by 140.
 */
fun renderTextBitmap(options: BannerOptions): Bitmap {
    val margins = (options.margins * 2 * options.density).toInt()
    val padding = (options.padding * options.density).toInt()
    val height = (options.size.height * options.density).toInt()
    val bitmap = Bitmap.createBitmap(
        options.size.width.plus(margins),
        height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    val bgPaint = Paint()
    bgPaint.color = options.bgColor
    canvas.drawPaint(bgPaint)
    options.logoSize.let {
        val logoWidth = (it.width * options.density).toInt()
        val logoHeight = (it.height * options.density).toInt()
        // Horizontal space kept clear of text, 45 units scaled by density, on top of the padding
        // and the logo.
        val desiredWidth = (45 * options.density).toInt()
        // The logo sits padding pixels from the right edge with its top at padding/2. With density
        // 2, padding 16 and a 240-wide canvas, the bounds are 84, 8, 224, 108.
        options.logo?.let { logo ->
            logo.setBounds(canvas.width - logoWidth - padding, padding / 2, canvas.width - padding, logoHeight + (padding / 2))
            logo.draw(canvas)
        }
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = options.textColor
        textPaint.typeface = options.typeface
        textPaint.textSize = options.textSize * options.density
        textPaint.style = Paint.Style.FILL

        // With no logo, density 2 and padding 16, the text wraps within 240 - 16 - 90 = 134
        // pixels.
        val textWidth = canvas.width - padding - (if (options.logo == null) 0 else logoWidth) - desiredWidth

        // StaticLayout.Builder is used from API 23 on and the older constructor before it. Both
        // are left-aligned with no extra line spacing.
        val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(options.text, 0, options.text.length, textPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build()
        } else {
            StaticLayout(options.text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        }
        // Moves the origin to the left padding and to the height that centres the laid-out text: a
        // 40-pixel layout on a 140-pixel banner starts at y = 50.
        canvas.translate(padding.toFloat(), (height - layout.height).toFloat() / 2)
        layout.draw(canvas)
    }
    return bitmap
}

fun captureBannerScreenshot(
    view: View,
    hasBanner: Boolean,
    options: BannerOptions
): Bitmap? {
    // The margin in pixels, added on every side of the view.
    val pixelMargins = options.margins * options.density
    // The framed screenshot bitmap. Only this allocation is inside the try, so only its failure
    // returns null.
    val padding = try {
        Bitmap.createBitmap(
            view.width + (pixelMargins * 2).toInt(),
            view.height + (pixelMargins * 2).toInt(),
            Bitmap.Config.ARGB_8888
        )
    }catch (ex: Exception){
        FirebaseCrashlytics.getInstance().log("E/BannerUtils: Crashed on getViewScreenShot")
        FirebaseCrashlytics.getInstance().recordException(ex)
        return null
    }
    val canvas = Canvas(padding)
    canvas.drawColor(ContextCompat.getColor(view.context, R.color.color_white))
    // Shifts drawing inward so the card and the view land inside the white margin.
    canvas.translate(pixelMargins, pixelMargins)
    val cardPaint = Paint()
    cardPaint.color = ContextCompat.getColor(view.context, R.color.color_bg_card)
    // The card colour fills the view's area first, so transparent parts of the view show it
    // instead of white.
    canvas.drawRect(0f, 0f, view.width.toFloat(), view.height.toFloat(), cardPaint)
    view.draw(canvas)
    if (!hasBanner) {
        return padding
    }
    val banner = renderTextBitmap(options)
    // The framed height; the banner is drawn starting at this y.
    val canvasHeight = view.height + (pixelMargins * 2).toInt()
    // The banner's scaled height is added below the frame, matching the height renderTextBitmap
    // uses.
    val combinedBitmap = Bitmap.createBitmap(
        view.width + (pixelMargins * 2).toInt(),
        canvasHeight + (options.size.height * options.density).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val combinedCanvas = Canvas(combinedBitmap)
    combinedCanvas.drawBitmap(padding, 0f, 0f, null)
    combinedCanvas.drawBitmap(banner, 0f, canvasHeight.toFloat(), null)
    // Both source bitmaps are released after being copied, so only combinedBitmap stays valid.
    padding.recycle() // Cleanup
    banner.recycle()  // Cleanup
    return combinedBitmap
}
