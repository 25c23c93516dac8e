/*
 * Fills one timeline card from a PostData and handles taps on it. bind wires the click handlers
 * first. It then fills the header, avatar and rendered body, the link preview and an optional
 * stock card. Taps on the card body go back to the AiTimeLineListener. Taps on the link preview
 * open the link, either in AppLinksHandlingActivity or through UrlOpener. The link JSON is parsed
 * twice, once for the click handler and once for the preview, so both steps see the same LinkData.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.AiTimelineBinding
import browser.UrlOpener
import collage.performAction
import `in`.melvivan.data.api.model.LinkData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding as getColor
import `in`.melvivan.one.helpers.extension_functions.context
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.ui.AppLinksHandlingActivity
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils
import java.util.regex.Pattern

class AiTimelineViewHolder(private val binding: AiTimelineBinding, private val listener: AiTimeLineListener) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(postData: PostData) {
        binding.apply {
            handleClicks(postData)
            textHeader.text = postData.authorName()
            textInstrumentName.text = postData.pubLabel()
            // With this pattern a time renders like "3:05 PM, 07 Mar".
            textSubHeader.text = DateTextUtils.formatDateFromPattern(
                "h:mm a, dd MMM", postData.time()
            )

            AvatarImageLoader.loadAvatar(
                imageAiHeader,
                postData.authorImage(),
                postData.authorName(),
                root.resources.getDimensionPixelSize(R.dimen.post_avatar_size)
            )
            //text content
            snippetContainer.removeAllViews()
            DraftUtils.renderPost(
                root.context,
                postData,
                postData.body(),
                postData.isFull(),
                AppStringUtils.createGson(),
                snippetContainer,
                snippetContainer
            )
            setPostLinkContainer(postData)
            // The stock card is set up only from the quote whose publisher matches the post's
            // publisher. With a null list or no match, the card stays hidden.
            aiTimelineStock.root.visibility = View.GONE
            postData.instrumentQuotes()?.firstOrNull { it.publisherId() == postData.pubId() }?.let { leadingQuote ->
                setAiStockContainer(postData.priceAtPost(), leadingQuote)
            }
        }
    }

    private fun AiTimelineBinding.handleClicks(postData: PostData) {
        // The link field is a JSON string; the preview gets a click handler only when it parses to
        // a LinkData.
        val linkData = AppStringUtils.fromJson(postData.link(), LinkData::class.java)
        linkData?.let {
            postLinkPreview.root.setOnClickListener { onLinkClicked(this@AiTimelineViewHolder, linkData, it) }
        }

        // The root and the snippet container both report the tap. The position is read when the
        // tap happens, so it reflects the item's current place in the adapter.
        arrayOf<ViewGroup>(root, snippetContainer).performAction {
            setOnClickListener {
                listener.onAiTimeLineRootClick(postData, absoluteAdapterPosition)
            }
        }

    }

    private fun onLinkClicked(holder: AiTimelineViewHolder, linkData: LinkData, view: View) {
        holder.openUrl(view.context, linkData.url)
    }

    private fun openUrl(context: Context, url: String){
        // Pattern.matches needs the whole url to match. This takes an optional http or https
        // scheme and an optional www-style prefix, then one of the front hosts, then a slash and
        // at least one more character. So "front.page/abc" opens in the app, but a bare
        // "front.page" goes to the browser.
        val frontPageLink = "^(http(s)?:\\/\\/)?(w{3}.)?front(.page|page.live)?\\/.+"
        if (Pattern.matches(frontPageLink, url)) {
            val actionView = Intent(context, AppLinksHandlingActivity::class.java)
            actionView.data = Uri.parse(url)
            context.startActivity(actionView)
        } else {
            UrlOpener.openLink(context, Uri.parse(if (url.startsWith("http")) url else "https://$url"))
        }
    }

    /**
     * Shows the price at post time ("then") against the quote's previous close ("now"). The card
     * is shown only when priceAtPost is not null.
     */
    private fun setAiStockContainer(priceAtPost: Double?, stockQuoteData: StockQuoteData) {
        val binding = binding.aiTimelineStock
        binding.root.visibility = if (priceAtPost != null) View.VISIBLE else View.GONE
        if (priceAtPost == null) return
        binding.instrumentName.text = stockQuoteData.symbol()
        var netStockChange = 0.0
        var netStockChangePercent = 0.0
        // A zero or negative priceAtPost leaves the change and percent at 0.0, which avoids
        // dividing by zero and picks the success colours. For example, then 100 and now 110 give a
        // change of +10 and 10 percent.
        if (priceAtPost > 0.0){
            netStockChange = stockQuoteData.previousClose() - priceAtPost
            netStockChangePercent = (netStockChange / priceAtPost) * 100
        }
        binding.stockTicks.text = binding.getFormattedString(
            R.string.label_text_welcome_card_leading_instrument_price,
            NumberUtils.formatSignedDefault(netStockChange),
            NumberUtils.formatDecimalDefault(netStockChangePercent)
        )
        binding.stockNowValue.text = binding.getFormattedString(
            R.string.label_now_value,
            stockQuoteData.previousClose()
        )
        binding.thenValue.text = binding.getFormattedString(
            R.string.label_then_value,
            priceAtPost
        )

        // A change of zero or above gets the success colours; any drop gets the danger colours.
        if (netStockChange >= 0.0){
            binding.root.setCardBackgroundColor(ContextCompat.getColorStateList(binding.context, R.color.color_bg_success))
            binding.dashView.backgroundTintList = ContextCompat.getColorStateList(binding.context, R.color.color_tint_active)
            binding.stockTicks.setTextColor(binding.getColor(R.color.color_tint_active))
            binding.thenValue.setTextColor(binding.getColor(R.color.color_tint_deep_active))
            binding.stockNowValue.setTextColor(binding.getColor(R.color.color_tint_deep_active))
        }else{
            binding.root.setCardBackgroundColor(ContextCompat.getColorStateList(binding.context, R.color.color_bg_danger))
            binding.dashView.backgroundTintList = ContextCompat.getColorStateList(binding.context, R.color.color_tint_expired)
            binding.stockTicks.setTextColor(binding.getColor(R.color.color_tint_expired))
            binding.thenValue.setTextColor(binding.getColor(R.color.color_tint_deep_expired))
            binding.stockNowValue.setTextColor(binding.getColor(R.color.color_tint_deep_expired))
        }
    }

    /**
     * The preview stays hidden unless the link JSON parses. Titles of up to 60 characters get one
     * line and longer titles get two, so a 45-character title gets one line and a 75-character one
     * gets two.
     */
    private fun setPostLinkContainer(postData: PostData) {
        val linkBinding = binding.postLinkPreview

        linkBinding.content.visibility = View.GONE

        val linkData = AppStringUtils.fromJson(postData.link(), LinkData::class.java)

        linkData?.let {
            val minLength = 30
            val maxLength = 60

            when {
                linkData.title.length <= minLength -> {
                    linkBinding.textLinkTitle.text = linkData.title
                    linkBinding.textLinkTitle.maxLines = 1
                }

                linkData.title.length <= maxLength -> {
                    linkBinding.textLinkTitle.text = linkData.title
                    linkBinding.textLinkTitle.maxLines = 1
                }

                else -> {
                    linkBinding.textLinkTitle.text = linkData.title
                    linkBinding.textLinkTitle.maxLines = 2
                }
            }

            // A non-empty image url is loaded as the thumbnail image, with the link icon as the
            // fallback. Otherwise the icon is shown directly.
            if (!linkData.imageUrl.isNullOrEmpty()) {
                linkBinding.imageLinkThumbnail.visibility = View.VISIBLE
                AvatarImageLoader.loadImage(
                    linkBinding.imageLinkThumbnail,
                    linkData.imageUrl,
                    R.drawable.ic_action_link_96dp
                )
            } else {
                // With no image url the link icon is set directly, without loading anything.
                linkBinding.imageLinkThumbnail.setImageDrawable(linkBinding.getDrawable(R.drawable.ic_action_link_96dp))
            }
            linkBinding.content.visibility = View.VISIBLE
        }
    }

}
