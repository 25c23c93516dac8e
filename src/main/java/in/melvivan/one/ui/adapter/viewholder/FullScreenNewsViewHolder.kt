/*
 * Binds one full-screen news item into a reused view: the title, a post body rendered into a
 * container, a time-and-publisher meta line, a header image and a horizontal strip of quotes. The
 * quotes adapter is attached once when the holder is created, and `bind` later casts it back to
 * `NewsQuotesAdapter` to submit each item's list. Every tap is forwarded to `FullNewsListener`.
 * `bind` clears the post container and restyles the freshly rendered views, so that old content
 * does not carry over between items.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HoldFullNewsBinding
import collage.performAction
import com.google.gson.Gson
import `in`.melvivan.data.api.model.FullNewsHolderData
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.helpers.extension_functions.setTextOrHide
import app.ui.adapter.NewsQuoteAdapter as NewsQuotesAdapter
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils
import `in`.melvivan.one.util.ViewHelper

class FullScreenNewsViewHolder(
    private val binding: HoldFullNewsBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: FullNewsListener
) : RecyclerView.ViewHolder(binding.root) {

    private val gson: Gson = AppStringUtils.createGson()

    init {
        // The null guard keeps an adapter that is already attached. If that adapter were of
        // another type, the cast in `bind` would throw `ClassCastException`.
        if (binding.quotesRecyclerView.adapter == null) {
            binding.quotesRecyclerView.adapter = NewsQuotesAdapter(lifecycleOwner, listener)
            binding.quotesRecyclerView.layoutManager =
                LinearLayoutManager(binding.quotesRecyclerView.context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Only direct `TextView` children get the body appearance; text views nested inside child
     * groups are left alone. This must run after `renderPost` has filled the container.
     */
    private fun applyBodyTextStyle() {
        binding.containerDraftPost.children.forEach { view ->
            if (view is TextView) {
                view.setTextAppearanceCompat(R.style.TextAppearance_Body)
            }
        }
    }

    private fun setupClickListeners(data: FullNewsHolderData) {
        // The root and the post container both forward to `onRootClick`.
        arrayOf<ViewGroup>(binding.root, binding.containerDraftPost).performAction {
            setOnClickListener { listener.onRootClick() }
        }
        binding.textMeta.setOnClickListener {
            listener.onTextMetaClick(data.postData, false)
        }
    }

    fun bind(data: FullNewsHolderData) {
        setupClickListeners(data)
        val context = binding.root.context
        // The pattern gives 12-hour time with AM/PM, followed by the day and the abbreviated
        // month.
        val timeStr = DateTextUtils.formatDateFromPattern("h:mm a, dd MMM", data.time)
        binding.textTitle.setTextOrHide(data.title)
        // The holder is recycled, so without this the new post's views would be appended below the
        // previous item's views.
        binding.containerDraftPost.removeAllViews()
        DraftUtils.renderPost(
            binding.root.context,
            data.postData,
            data.postData.body(),
            1,
            gson,
            binding.containerDraftPost,
            null
        )
        applyBodyTextStyle()
        if (!TextUtils.isEmpty(data.publisher)) {
            val publisherText =
                context.getString(R.string.label_dot_two_strings, timeStr, data.publisher)
            val spannable = SpannableString(publisherText)
            // The first span assumes the formatted label starts with `timeStr`. The second assumes
            // it ends with the publisher. For example, a 21-character label with publisher "ABC"
            // underlines characters 18 to 21.
            spannable.setSpan(UnderlineSpan(), 0, timeStr.length, 0)
            spannable.setSpan(
                UnderlineSpan(),
                publisherText.length - data.publisher!!.length,
                publisherText.length,
                0
            )
            binding.textMeta.text = spannable
        } else {
            binding.textMeta.text = timeStr
        }
        // Tapping the title opens the publisher; a null URL scheme is passed on as an empty
        // string.
        ViewHelper.setClickListeners(
            View.OnClickListener { listener.onPublisherClick(data.publisherUrlScheme.orEmpty()) },
            binding.textTitle
        )
        AvatarImageLoader.loadImage(binding.imageView, data.imageUrl, R.drawable.bg_gradient_accent)
        (binding.quotesRecyclerView.adapter as NewsQuotesAdapter).submitList(data.quoteChartDataList)
        // The scroll is posted so it runs after pending layout. Otherwise a recycled strip would
        // keep the horizontal offset from the previous item.
        binding.quotesRecyclerView.post { binding.quotesRecyclerView.scrollToPosition(0) }
    }

}
