/*
 * Builds Android share intents for text and images, and turns a laid-out View into a branded
 * image: a header with an accent background, logo, title and timestamp is stacked above the view's
 * own drawing. shareViewToWhatsApp renders that bitmap and converts it to a Uri with getBitmapUri.
 * It then passes the Uri to shareToPackage, which checks that the target app is installed, limits
 * the images for WhatsApp, builds the intent through createShareIntent and launches a chooser. If
 * the app is missing, shareToPackage opens its Play Store page instead. Every launch adds
 * FLAG_ACTIVITY_NEW_TASK, so the stored context need not be an Activity.
 */
package `in`.melvivan.one.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import `in`.melvivan.one.R
import java.util.ArrayList
import java.util.Date

/**
 * Helper class for handling various share operations
 */
class ShareHelper(private val context: Context) {
    lateinit var imageUtils: ImageUtilsV2
    /**
     * Must be assigned before shareToPackage reaches its catch block, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toastHandler: ToastHelper

    /**
     * Fills the header background, draws the logo and then the title
     */
    private fun drawLogo(view: View, canvas: Canvas, title: String) {
        val c: Context = view.context
        val scale = view.resources.displayMetrics.density

        val p = Paint().apply {
            color = ContextCompat.getColor(c, R.color.color_accent)
        }
        // drawPaint floods the whole header canvas, which gives the accent background behind the
        // logo and text.
        canvas.drawPaint(p)

        val drawable = ContextCompat.getDrawable(c, R.drawable.logo_stock_data_share)
        val lh = (86 * scale).toInt()
        // Sizes are in dp times density; at density 2 the logo is 212x172 px with a 32 px margin,
        // so on a 1080 px wide canvas its bounds are left 836, top 32, right 1048, bottom 204.
        val lw = (106 * scale).toInt()
        val margin = (16 * scale).toInt()

        // If the drawable resource is null, the logo is skipped and the header keeps only the
        // background and text.
        drawable?.apply {
            setBounds(
                canvas.width - lw - margin,
                margin,
                canvas.width - margin,
                lh + margin
            )
            draw(canvas)
        }

        drawTitleAndDate(view, canvas, title)
    }

    /**
     * Draws title and date text on the canvas
     */
    private fun drawTitleAndDate(view: View, canvas: Canvas, title: String) {
        val c: Context = view.context
        val scale = view.resources.displayMetrics.density

        val titleFontSize = 20 * scale
        val margin = 16 * scale
        val totalSpacing = 56 * scale

        // Draw title
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            typeface = ResourcesCompat.getFont(c, R.font.inter_bold)
            textSize = titleFontSize
            style = Paint.Style.FILL
        }

        // The title baseline sits at 56s + 20s = 76s, which is 152 px at density 2, with x at the
        // 32 px margin.
        canvas.drawText(title, margin, totalSpacing + titleFontSize, textPaint)

        // Draw date
        textPaint.reset()
        val date = DateFormatUtil.formatDate(
            Date(),
            "hh:mm a, dd/MM/yy"
        )
        // reset() clears every attribute, including the anti-alias flag set in the constructor, so
        // each one is applied again here.
        textPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = ContextCompat.getColor(c, R.color.color_white_trans_50)
            typeface = ResourcesCompat.getFont(c, R.font.inter_bold)
            textSize = 12 * scale
            style = Paint.Style.FILL
        }

        // The date baseline is 56s + 20s + 4s + 20s = 100s, which is 200 px at density 2, still
        // inside the 120s (240 px) header from renderBitmap.
        canvas.drawText(
            date,
            margin,
            totalSpacing + titleFontSize + (4 * scale) + titleFontSize,
            textPaint
        )
    }

    /**
     * Creates a shareable URI for a view
     */
    private fun createShareUri(view: View, title: String): Uri? {
        val bitmap = renderBitmap(view, title)
        return getBitmapUri(view.context, bitmap)
    }

    /**
     * Renders a bitmap from a view with logo and title
     */
    private fun renderBitmap(view: View, title: String): Bitmap {
        val scale = view.resources.displayMetrics.density
        val totalHeight = (120 * scale).toInt()

        // Create header bitmap with logo and title
        val bitmap = Bitmap.createBitmap(view.width, totalHeight, Bitmap.Config.ARGB_8888)
        // The view must already be measured with a non-zero width, because createBitmap rejects
        // zero dimensions.
        drawLogo(view, Canvas(bitmap), title)

        // Create view bitmap
        val bitmap1 = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas2 = Canvas(bitmap1)
        // Filling with the card colour first means transparent areas of the view show that colour
        // instead of transparency in the shared image.
        canvas2.drawColor(ContextCompat.getColor(view.context, R.color.color_bg_card))
        view.draw(canvas2)

        // Combine bitmaps
        val result = Bitmap.createBitmap(
            view.width,
            totalHeight + view.height, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        // The view is drawn just below the header, so at density 2 the result is view.width wide
        // and 240 + view.height px tall.
        canvas.drawBitmap(bitmap1, 0f, totalHeight.toFloat(), null)

        // Clean up
        bitmap1.recycle()
        // Both intermediate bitmaps are already copied into result, so only result is returned and
        // the caller owns it.
        bitmap.recycle()

        return result
    }


    /**
     * Creates a share intent for text or images
     */
    private fun createShareIntent(
        shareText: String,
        imageUris: List<Uri>?
    ): Intent {
        // A null or empty list gives a text-only ACTION_SEND; any image, even a single one,
        // switches to ACTION_SEND_MULTIPLE.
        return if (imageUris.isNullOrEmpty()) {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    shareText
                )
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    "FrontPage"
                )
            }
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "image/*"
                // Lets the receiving app read the content URIs passed in EXTRA_STREAM.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_TEXT, shareText)
                putExtra(Intent.EXTRA_STREAM, ArrayList(imageUris))
            }
        }
    }

    /**
     * Shares content to a generic chooser
     */
    fun share(
        shareText: String,
        imageUris: List<Uri>?
    ) {
        val shareIntent = Intent.createChooser(
            createShareIntent(shareText, imageUris),
            context.getString(R.string.dialog_title_share_via)
        )
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(shareIntent)
    }


    /**
     * Shares content to a specific package or opens store if not installed
     */
    fun shareToPackage(
        shareText: String,
        imageUris: List<Uri>?,
        packageName: String
    ) {
        // isPackageInstalled decides this by catching NameNotFoundException from
        // getApplicationInfo.
        if (isPackageInstalled(packageName)) {
            try {
                // WhatsApp needs only 1 image
                val imagesToShare = if ("com.whatsapp" == packageName) {
                    // For three URIs only the first is kept, while a null list stays null and
                    // falls back to a text share.
                    imageUris?.take(1)
                } else {
                    imageUris
                }

                val shareIntent = createShareIntent(shareText, imagesToShare)
                // setPackage restricts the chooser to activities of that one app.
                shareIntent.setPackage(packageName)

                val chooser = Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.dialog_title_send_to)
                )
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooser)
            } catch (e: Exception) {
                // Any exception while building or launching the intent shows a short oops message
                // instead of crashing.
                toastHandler.showSnackbarWithDurationAsync(
                    context.getString(R.string.toast_oops_message),
                    Toast.LENGTH_SHORT
                )
            }
        } else {
            // App not installed -> redirect to Play Store
            val marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            )
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(marketIntent)
        }
    }


    companion object {
    }

    /**
     * Checks if package is installed
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Shares a view as an image to WhatsApp
     */
    fun shareViewToWhatsApp(shareText: String, view: View, title: String) {
        val uri = createShareUri(view, title)
        // If rendering produced no Uri, listOfNotNull yields an empty list, so WhatsApp receives
        // text only.
        shareToPackage(shareText, listOfNotNull(uri), "com.whatsapp")
    }
}
