/*
 * Shows one post's details: a header, a timestamp, an optional link preview, an optional stock
 * price comparison card and the rendered post body. newInstance stores the PostData as a
 * parcelable argument, and onCreate reads it back into mPostData. onCreateView stores the binding,
 * and onViewCreated fills the views and then wires link clicks. Every view method goes through
 * mBinding and mPostData with null-safe calls, so each one does nothing when the post is missing
 * or after onDestroyView has cleared the binding. Depending on a regex match, link taps either go
 * to AppLinksHandlingActivity or open through UrlOpener.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.AiTimelineDetailsBinding
import browser.UrlOpener
import collage.performAction
import `in`.melvivan.data.api.model.LinkData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.data.util.AppStringUtils.fromJson
import `in`.melvivan.data.util.AppStringUtils.createGson
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.ui.AppLinksHandlingActivity
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils
import java.util.regex.Pattern

class AiTimelineDetailsFragment : BaseFragment(), IFragment {

    // Links to the app's own site are handled in-app; everything else opens externally
    private fun handleLinkClick(link: String) {
        // Pattern.matches needs the whole link to match, so something must follow the final slash.
        // A matching link becomes the intent data for AppLinksHandlingActivity.
        if (Pattern.matches(
                "^(http(s)?:\\/\\/)?(w{3}.)?front(.page|page.live)?\\/.+",
                link,
            )
        ) {
            val intent =
                Intent(requireContext(), AppLinksHandlingActivity::class.java)
            intent.data = Uri.parse(link)
            requireContext().startActivity(intent)
        } else {
            UrlOpener.open(requireContext(), Uri.parse(link.takeIf { it.startsWith("http") } ?: "https://" + link))
        }
    }

    /**
     * Runs after handleView. The sources text and the preview card both open the same parsed url
     * when tapped. If the link json does not parse, no listener is set, and setPostLinkContainer
     * has already hidden the sources text and the preview content.
     */
    private fun handlePostLinkClicks() {
        mPostData?.let { postData ->
            fromJson(postData.link(), LinkData::class.java)?.let { _linkData ->
                mBinding?.let { _mBinding ->
                    arrayOf(
                        _mBinding.textSources,
                        _mBinding.containerPostLinkPreview.root
                    ).performAction {
                        setOnClickListener {
                            handleLinkClick(_linkData.url)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the views in this order: header and time, link preview, stock card, then the post
     * body.
     */
    private fun handleView() {
        mBinding?.let { _mBinding ->
            mPostData?.let {
                _mBinding.textHeader.text = it.pubLabel()
                _mBinding.textSubHeader.text = DateTextUtils.formatDateFromPattern("h:mm a, dd MMM", it.time())
                setPostLinkContainer(it)
                // Picks the first instrument quote whose publisherId is non-null and equals the
                // post's pubId, so a null publisherId never matches. With no match, the stock card
                // is not touched at all.
                val mTriggerRange = it.instrumentQuotes()?.find { _sq ->
                    _sq.publisherId()?.let { _pid ->
                        _pid == it.pubId()
                    } == true
                }
                mTriggerRange?.let { stockQuoteData ->
                    setAiStockContainer(_priceAtPost = it.priceAtPost(), _stockQuoteData = stockQuoteData)
                }
                // Existing children are removed first, so the body rendered by DraftUtils replaces
                // earlier content instead of stacking under it.
                _mBinding.llDraftObject.also { container ->
                    container.removeAllViews()
                    DraftUtils.renderPost(
                        _mBinding.root.context,
                        it,
                        it.body(),
                        1,
                        createGson(),
                        container,
                        container,
                    )
                }
            }
        }
    }

    /**
     * When priceAtPost is null, the card is hidden and nothing else on it is set. The change is
     * previousClose minus priceAtPost, and the percentage divides that change by priceAtPost. For
     * a post price of 100 and a previous close of 110, diff is 10 and the percentage is 10.
     */
    private fun setAiStockContainer(_priceAtPost: Double?, _stockQuoteData: StockQuoteData) {
        mBinding?.containerAiTimelineStock?.run {
            root.isVisible = _priceAtPost != null
            _priceAtPost?.let {
                instrumentName.text = _stockQuoteData.symbol()
                // When the price is zero or negative, diff and percentage are both 0.0 instead of
                // dividing, and the card then takes the success colours below.
                val diff = if (it > 0) (_stockQuoteData.previousClose() - it) else 0.0
                val percentageSum =
                    if (it > 0) (_stockQuoteData.previousClose() - it) / it * 100 else 0.0
                stockTicks.text = getFormattedString(
                    R.string.label_text_welcome_card_leading_instrument_price,
                    NumberUtils.formatSignedDefault(diff),
                    NumberUtils.formatDecimalDefault(percentageSum)
                )
                // The now value shown is previousClose, and the then value is the price at post
                // time.
                stockNowValue.text = getFormattedString(R.string.label_now_value, _stockQuoteData.previousClose())
                thenValue.text = getFormattedString(R.string.label_then_value, it)
                // Any diff of zero or above gets the success colours; any drop gets the danger
                // colours.
                if (diff >= 0) {
                    root.setCardBackgroundColor(
                        ContextCompat.getColorStateList(
                            root.context,
                            R.color.color_bg_success,
                        ),
                    )
                    dashView.backgroundTintList = ContextCompat.getColorStateList(
                        root.context,
                        R.color.color_tint_active,
                    )
                    stockTicks.setTextColor(getColorFromBinding(R.color.color_tint_active))
                    thenValue.setTextColor(getColorFromBinding(R.color.color_tint_deep_active))
                    stockNowValue.setTextColor(getColorFromBinding(R.color.color_tint_deep_active))
                } else {
                    root.setCardBackgroundColor(
                        ContextCompat.getColorStateList(
                            root.context,
                            R.color.color_bg_danger,
                        ),
                    )
                    dashView.backgroundTintList = ContextCompat.getColorStateList(
                        root.context,
                        R.color.color_tint_expired,
                    )
                    stockTicks.setTextColor(getColorFromBinding(R.color.color_tint_expired))
                    thenValue.setTextColor(getColorFromBinding(R.color.color_tint_deep_expired))
                    stockNowValue.setTextColor(getColorFromBinding(R.color.color_tint_deep_expired))
                }
            }
        }
    }

    /**
     * The link preview content starts hidden and is shown only when the post's link json parses to
     * LinkData. The sources text follows the same rule.
     */
    private fun setPostLinkContainer(data: PostData) {
        mBinding?.containerPostLinkPreview?.let { _binding ->
            _binding.content.visibility = View.GONE
            val linkData = fromJson(data.link(), LinkData::class.java)
            mBinding?.textSources?.visibility = if (linkData == null) View.GONE else View.VISIBLE
            linkData?.let {
                // Titles up to 60 characters get one line and longer ones get two. A 45-character
                // title shows on one line and a 75-character title on two.
                if (it.title.length <= 30) {
                    _binding.textLinkTitle.text = it.title
                    _binding.textLinkTitle.maxLines = 1
                } else if (it.title.length <= 60) {
                    _binding.textLinkTitle.text = it.title
                    _binding.textLinkTitle.maxLines = 1
                } else {
                    _binding.textLinkTitle.text = it.title
                    _binding.textLinkTitle.maxLines = 2
                }
                // The image url is loaded as the thumbnail image. When it is empty, the static link
                // icon is used.
                if (it.imageUrl.isNullOrEmpty()) {
                    _binding.imageLinkThumbnail.setImageDrawable(_binding.getDrawable(R.drawable.ic_action_link_96dp))
                } else {
                    _binding.imageLinkThumbnail.visibility = View.VISIBLE
                    AvatarImageLoader.loadImage(
                        _binding.imageLinkThumbnail,
                        it.imageUrl,
                        R.drawable.ic_action_link_96dp,
                    )
                }
                _binding.content.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var mBinding: AiTimelineDetailsBinding? = null

    /**
     * Read once in onCreate from the arguments. It stays null if the arguments are missing or hold
     * no PostData, and then every view method skips its work.
     */
    private var mPostData: PostData? = null

    companion object {
        private const val EXTRA_POST_DATA =
            "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.AiTimelineDetailsFragment.EXTRA_POST_DATA"

        /**
         * JvmStatic lets Java callers call AiTimelineDetailsFragment.newInstance without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(postData: PostData): AiTimelineDetailsFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_POST_DATA, postData)
            val fragment = AiTimelineDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mPostData = it.getParcelableCompat(EXTRA_POST_DATA, PostData::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return AiTimelineDetailsBinding.inflate(inflater, container, false).apply {
            mBinding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleView()
        handlePostLinkClicks()
    }

    /**
     * Clearing the binding drops view references once the view is destroyed. Any later call
     * through mBinding becomes a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun dispose() {

    }

    /**
     * Returns a fixed name string as required by IFragment.
     */
    override fun getFragmentName(): String {
        return "AiTimelineDetailsFragment.kt"
    }

    override fun setTitle() {

    }
}
