/*
 * Shows a trending, digest or suggested feed, chosen by the view type held in the base's
 * mViewType, with the same BasePostFragment wiring as other post fragments. Its own binding
 * supplies the shared feed layout, and an activity-scoped TrendingFeedViewModel and a lazily made
 * TrendingFeedDelegate are returned to the base. The view type picks the analytics names, the
 * impression and screen-event parameters, and the bottom sheet that the left filter opens.
 * onCreate passes the allow-trades argument to the view model as its topic-filter switch before
 * any view exists.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.feed.TrendingFeedDelegate
import app.binding.PartialFeedBinding
import app.binding.TrendingFeedBinding
import `in`.melvivan.data.Constants
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.ui.FeedActivity
import `in`.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.ScreenEventData
import `in`.melvivan.viewmodels.post_refactor.TrendingFeedViewModel

class TrendingFeedFragment : BasePostFragment(), FilterPostCallbacks,
    IFragment
{
    private var mBinding: TrendingFeedBinding? = null
    // Written only in onCreate, and stays 0 when the fragment has no arguments.
    private var mFeedSource: Int = 0

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            viewType: Int,
            feedType: Int,
            postEntity: Int,
            feedSource: Int,
            digestType: Int = 2,
            isFirstLaunch: Boolean = false,
            allowTrades: Boolean = true
        ): TrendingFeedFragment {
            val trendingFeedFragment = TrendingFeedFragment()
            val args = Bundle()
            args.putInt("ARGUMENT_VIEW_TYPE", viewType)
            args.putInt("ARGUMENT_FEED_TYPE", feedType)
            args.putInt("ARGUMENT_POST_ENTITY", postEntity)
            args.putInt("ARGUMENT_FEED_SOURCE", feedSource)
            args.putInt("ARGUMENT_DIGEST_TYPE", digestType)
            args.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch)
            args.putBoolean("ARGUMENT_ALLOW_TRADES", allowTrades)
            trendingFeedFragment.arguments = args
            return trendingFeedFragment
        }

    }

    private val mTrendingFeedViewModel: TrendingFeedViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)[TrendingFeedViewModel::class.java]
    }

    private val mTrendingFeedAdapter: TrendingFeedDelegate by lazy {
        TrendingFeedDelegate(injector(), this, impressionTracker, this)
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return mBinding?.partialFeed
    }

    override fun getFragmentName(): String {
        return TrendingFeedFragment::class.java.simpleName
    }

    override fun setTitle() {
    }

    override fun dispose() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mFeedSource = getInt("ARGUMENT_FEED_SOURCE")
            val allowTrades = getBoolean("ARGUMENT_ALLOW_TRADES")
            // Reading the lazy view model here needs the activity, which is available by onCreate;
            // without arguments the topic filter is never set.
            mTrendingFeedViewModel.setUseTopicFilter(allowTrades)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = TrendingFeedBinding.inflate(LayoutInflater.from(context), container, false)
        return mBinding?.root
    }

    override fun getEventCategory(): String {
        // 63 and 65 share one name; any other type, including 67 and 68, yields undefined.
        return when (mViewType) {
            60 -> "sv_digest"
            63, 65 ->  "sv_trending"
            else -> "undefined"
        }
    }

    override fun getAmplitudeScreenView(): String? {
        // Unlisted types give null, and getImpressionScreenMeta then stores that null as the
        // origin.
        return when (mViewType) {
            60 -> "sv_digest"
            63, 65 ->  "sv_trending"
            67 ->  "sv_suggested_videos"
            68 ->  "sv_suggested_posts"
            else -> null
        }
    }

    override fun getImpressionScreenMeta(): Bundle {
        val params = Bundle()
        params.putString("origin", amplitudeScreenView)
        when (mViewType) {
            63, 65 ->  {
                params.putString("entity_filter", entityFilterLabel)
                params.putString("view_filter", amplitudeFeedTypeLabel)
            }
            // Filter type 17 is labelled weekly_digest, and any other value daily_digest.
            60 ->  params.putString("entity_filter", if (mSelectedFilterType == 17) "weekly_digest" else "daily_digest")
        }
        return params
    }

    override fun getScreenEventParameters(): ScreenEventData {
        val firebaseParams = Bundle()
        val amplitudeParams = AnalyticsTracker.getAmplitudeActorParams()
        var eventData: ScreenEventData

        when (mViewType) {
            63, 65 -> {
                // applyEntityParams receives both bundles, and view_filter is then added to each,
                // so Firebase and Amplitude get matching filter fields.
                applyEntityParams(firebaseParams, amplitudeParams)
                firebaseParams.putString("view_filter", amplitudeFeedTypeLabel)
                amplitudeParams.putString("view_filter", amplitudeFeedTypeLabel)
                eventData = ScreenEventData("sv_trending", "sv_trending", firebaseParams, amplitudeParams)

            }
            60 -> eventData = ScreenEventData("sv_digest", "sv_digest")

            // Both names come from getAmplitudeScreenView, so they are sv_suggested_videos or
            // sv_suggested_posts.
            67, 68 -> eventData = ScreenEventData(amplitudeScreenView, amplitudeScreenView)
            else -> eventData = super.getScreenEventParameters()
        }
        return eventData
    }

    override fun onLeftFilterClick() {
        // View type 60 opens the time filter sheet; every other type opens the posts filter sheet.
        if (mViewType == 60) {
            initBottomSheet(BasePostFragment.SheetType.DIGEST_TIME_FILTER)
        } else {
            initBottomSheet(BasePostFragment.SheetType.POSTS_FILTER_SHEET)
        }
    }

    override fun onRightFilterClick() {
        initBottomSheet(BasePostFragment.SheetType.FEED_TYPE_FILTER_SHEET)
    }

    override fun getBasePostViewModel(): TrendingFeedViewModel {
        return mTrendingFeedViewModel
    }

    override fun getBasePostAdapter(): TrendingFeedDelegate {
        return mTrendingFeedAdapter
    }

    override fun onHorizontalRecyclerViewSectionActionClick(
        position: Int,
        dataType: HorizontalRecyclerViewSectionAdapter.DataType
    ) {
        // Only view type 65 responds, opening the feed activity with the fixed values 63 and 4;
        // position and dataType are not used.
        if (mViewType == 65) {
            startActivity(
                FeedActivity.createIntentForViewPost(requireActivity(), 63, 4)
            )
        }
    }

    override fun getPostFilterList(): IntArray {
        // The filter list comes from the shared constants rather than being built per fragment.
        return Constants.FilterArrays.b!!
    }

}
