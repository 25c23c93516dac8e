/*
 * A vertical LinearLayout that inflates its own title and share views and, when share is tapped,
 * renders a screenshot image and passes it on as a Uri. The share tap reads the uri property. That
 * property picks the content child, or the whole layout, and has captureView stack a drawn header
 * band over a rendering of that view. It then hands the bitmap to getBitmapUri, and the result
 * goes to the ShareListener when both exist. The label and title fields feed the header text,
 * bindHeader wires the title to an EducationListener, and the addView override keeps content that
 * is added later between the inflated views.
 */
package `in`.melvivan.one.ui.component.ssLayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textview.MaterialTextView
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.EducationTypes
import `in`.melvivan.one.ui.adapter.viewholder.EducationListener
import `in`.melvivan.one.util.DateFormatUtil
import `in`.melvivan.one.util.getBitmapUri
import java.util.Date

class SSlayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The label feeds both the header text drawn into the screenshot and the analytics bundle
     * built by bindHeader; when it is null, fallback text is drawn instead.
     */
    private var label: String? = null
    var title: String? = null
        set(value) {
            field = value
            // Keeps the on-screen title in step; titleView is assigned in init, which runs before
            // any outside caller can set title.
            titleView.text = value
        }
    private lateinit var titleView: TextView
    private lateinit var shareButton: MaterialTextView
    private var shareListener: ShareListener? = null

    interface ShareListener {
        fun onShare(uri: Uri)
    }

    init {
        inflate(context, R.layout.layout_screen_shot_view, this)
        titleView = findViewById(R.id.text_title)
        shareButton = findViewById(R.id.text_share)

        shareButton.setOnClickListener {
            share()
        }
        orientation = VERTICAL // Vertical orientation
    }

    /**
     * Fills the canvas with the accent color, pins the logo to the top-right corner, then writes
     * the text. At density 2 the logo is 172 by 212 px with a 32 px margin, so on a 1080 px wide
     * canvas it spans x from 876 to 1048, starting at y = 32.
     */
    private fun drawBackground(canvas: Canvas) {
        val scale = resources.displayMetrics.density
        val bgPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_accent)
        }
        canvas.drawPaint(bgPaint)
        val logoDrawable = ContextCompat.getDrawable(context, R.drawable.logo_stock_data_share)
        val logoWidth = (86 * scale).toInt()
        val logoHeight = (106 * scale).toInt()
        val padding = (16 * scale).toInt()
        logoDrawable?.setBounds(
            canvas.width - logoWidth - padding,
            padding,
            canvas.width - padding,
            padding + logoHeight
        )
        logoDrawable?.draw(canvas)
        drawLabelAndDate(canvas)
    }

    /**
     * Draws two baselines. At density 2 the label is 40 px text at y = 112 + 40 = 152, and the
     * title and date line sits 8 + 40 px lower at y = 200; both start 32 px from the left.
     */
    private fun drawLabelAndDate(canvas: Canvas) {
        val scale = resources.displayMetrics.density
        val labelTextSize = 20 * scale
        val padding = 16 * scale
        val topPadding = 56 * scale + labelTextSize
        val lineSpacing = 4 * scale
        val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            typeface = ResourcesCompat.getFont(context, R.font.inter_bold)
            textSize = labelTextSize
            style = Paint.Style.FILL
        }
        canvas.drawText(label ?: "Label", padding, topPadding, labelPaint)
        // reset clears the label settings so the same Paint object can be reused for the smaller,
        // translucent date line; datePaint and labelPaint are one instance.
        labelPaint.reset()
        val datePaint = labelPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = ContextCompat.getColor(context, R.color.color_white_trans_50)
            typeface = ResourcesCompat.getFont(context, R.font.inter_bold)
            textSize = 12 * scale
            style = Paint.Style.FILL
        }
        // Date() is taken on each draw, so the stamp shows the time of capture, not the time of
        // binding.
        val text = "$title | ${
            DateFormatUtil.formatDate(
                Date(),
                "hh:mm a dd/MM/yy"
            )
        }"

        canvas.drawText(text, padding, topPadding + lineSpacing + labelTextSize,datePaint)
    }

    /**
     * Builds three bitmaps: a header band of 120 dp (240 px at density 2) painted by
     * drawBackground, a copy of the view over the card color, and a combined bitmap as tall as the
     * view plus the band, with the view drawn below the band. The view must already be laid out,
     * because a zero width or height makes createBitmap throw.
     */
    private fun captureView(view: View): Bitmap {
        val scale = resources.displayMetrics.density
        val topViewHeight = (120 * scale).toInt() // Convert dp to pixels
        val topViewBitmap = Bitmap.createBitmap(view.width, topViewHeight, Bitmap.Config.ARGB_8888)
        val topCanvas = Canvas(topViewBitmap)
        drawBackground(topCanvas)
        val bottomViewBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val bottomCanvas = Canvas(bottomViewBitmap)
        bottomCanvas.drawColor(
            ContextCompat.getColor(
                view.context,
                R.color.color_bg_card
            )
        )
        view.draw(bottomCanvas)
        val combinedBitmap =
            Bitmap.createBitmap(view.width, view.height + topViewHeight, Bitmap.Config.ARGB_8888)
        val combinedCanvas = Canvas(combinedBitmap)
        combinedCanvas.drawBitmap(topViewBitmap, 0f, 0f, null)
        combinedCanvas.drawBitmap(bottomViewBitmap, 0f, topViewHeight.toFloat(), null)
        // The two parts are recycled only after being copied into the combined bitmap; the
        // combined bitmap is returned to the caller unrecycled.
        bottomViewBitmap.recycle()
        topViewBitmap.recycle()
        return combinedBitmap
    }

    /**
     * Index 1 is treated as the content only when there are more than two children, which matches
     * where addView places added content; otherwise this returns null and the caller captures the
     * whole layout.
     */
    private fun getContentViewAndSetTitle(): View? {
        if (childCount > 2) {
            return getChildAt(1)
        }
        return null
    }

    /**
     * Every read renders a fresh capture and asks getBitmapUri for a new Uri, so it should be read
     * once per share.
     */
    private val uri: Uri?
        get() {
            val viewToCapture = getContentViewAndSetTitle() ?: this
            val bitmap = captureView(viewToCapture)
            return getBitmapUri(context, bitmap)
        }

    // Once the layout's own children are present, added content goes right after the first child
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (childCount > 2) {
            super.addView(child, 1, params)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * The bundle is built now, so it holds the label as it was at bind time, not at click time.
     * The dashed underline and the click handler are applied only when a type is given.
     */
    fun bindHeader(title: String, stockDataType: EducationTypes?, educationListener: EducationListener?) {
        val bundle = Bundle().apply {
            putString("pub_name", label)
        }
        this.title = title
        titleView.visibility = View.VISIBLE
        if (stockDataType != null) {
            titleView.background = ContextCompat.getDrawable(titleView.context, R.drawable.bg_dashed_underline)
            titleView.setOnClickListener {
                onTypeClicked(educationListener, stockDataType, bundle, it)
            }
        }
    }

    private fun share() {
        // When no Uri comes back, the listener is not called.
        shareListener?.onShare(uri ?: return)
    }

    private fun onTypeClicked(
        educationListener: EducationListener?,
        stockDataType: EducationTypes,
        params: Bundle,
        view: View
    ) {
        educationListener?.onEducationTypeSelected(stockDataType, params)
    }

    fun getLabel(): String? {
        return label
    }

    fun setLabel(labelP: String?) {
        label = labelP
    }

    fun getShareListener(): ShareListener? {
        return shareListener
    }

    fun setShareListener(shareListenerP: ShareListener?) {
        shareListener = shareListenerP
    }
}
