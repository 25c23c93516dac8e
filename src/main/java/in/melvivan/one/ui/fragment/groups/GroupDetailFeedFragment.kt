/*
 * Shows the post feed of one channel and feeds it analytics, ads and filter settings through the
 * BasePostFragment hooks. newInstance stores the channel and view settings as arguments, and
 * onCreate copies the channel data and time filter into the shared GroupDetailFeedViewModel. The
 * view model is the single state holder: the sort label, card type, filter order and pin state are
 * all read from and written to it. When the view type is 803, a filter tap opens a bottom sheet.
 * Its selection is tracked, stored as the new filter order and label, and triggers a fresh
 * best-feed fetch.
 */
package `in`.melvivan.one.ui.fragment.groups

import app.feed.delegate.GroupDetailFeedDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.GroupDetailFeedBinding
import app.binding.PartialFeedBinding
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.fragment.bottom_sheets.FeedActivityBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.FeedActivityBottomSheetScreen
import `in`.melvivan.one.ui.fragment.bottom_sheets.FilterAction
import `in`.melvivan.one.ui.fragment.post_refactor.BasePostFragment
import `in`.melvivan.viewmodels.ScreenEventData
import `in`.melvivan.viewmodels.groups.GroupDetailFeedViewModel

class GroupDetailFeedFragment :
    BasePostFragment(), IGroupDetailFeedDelegateListeners {

    companion object {
        /**
         * timeFilter defaults to -1, which onCreate passes to setFilterOrder and which sortLabel
         * maps to an empty label. The time filter key is written and read as the same literal
         * string, so both places must stay identical.
         */
        fun newInstance(
            channelData: ChannelData, viewType: Int, feedType: Int,
            timeFilter: Int = -1
        ): GroupDetailFeedFragment {
            return GroupDetailFeedFragment().apply {
                val bundle = Bundle().apply {
                    putInt("ARGUMENT_CHANNEL_ID", channelData.id)
                    putInt("ARGUMENT_VIEW_TYPE", viewType)
                    putInt("ARGUMENT_FEED_TYPE", feedType)
                    putString("ARGUMENT_CHANNEL_NAME", channelData.subtitle)
                    putParcelable("ARGUMENT_CHANNEL_DATA", channelData)
                    putInt("`in`.melvivan.one.ui.fragment.groups.ARGUMENT_TIME_FILTER", timeFilter)
                }
                arguments = bundle
            }
        }
    }

    private var binding: GroupDetailFeedBinding? = null

    /**
     * Maps filter order 1 to 5 to a period label; for example, 4 gives the past-week label. Any
     * other value, including the default -1, gives an empty string.
     */
    private val sortLabel: String
        get() {
            return when (mGroupDetailFeedViewModel.getFilterOrder()) {
                1 -> getString(R.string.label_sort_all_time)
                2 -> getString(R.string.label_sort_past_year)
                3 -> getString(R.string.label_sort_past_month)
                4 -> getString(R.string.label_sort_past_week)
                5 -> getString(R.string.label_sort_past_24_hrs)
                else -> ""
            }
        }

    /**
     * Built once per fragment instance on first access, so it outlives view recreation. The
     * fragment itself is passed in twice as a listener.
     */
    private val mGroupDetailFeedAdapter: GroupDetailFeedDelegate by lazy {
        val injector = injector()
        return@lazy GroupDetailFeedDelegate(
            injector,
            this,
            impressionTracker,
            this,
        )
    }

    /**
     * Scoped to this fragment's viewModelStore, so all three base getters below return the same
     * instance and it survives configuration changes.
     */
    private val mGroupDetailFeedViewModel: GroupDetailFeedViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory
        ).get(GroupDetailFeedViewModel::class.java)
    }

    override fun getBaseAdsViewModel(): GroupDetailFeedViewModel = mGroupDetailFeedViewModel

    override fun getBasePostAdapter(): GroupDetailFeedDelegate = mGroupDetailFeedAdapter

    override fun getBasePostViewModel(): GroupDetailFeedViewModel = mGroupDetailFeedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = GroupDetailFeedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init() {
        super.init()
        // sortLabel is derived from whatever filter order the view model currently holds, such as
        // the argument value stored in onCreate.
        mGroupDetailFeedViewModel.setSortLabel(sortLabel)
        initializePostCardFilter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the view model keeps its defaults. A missing parcelable
        // leaves channelData null, which the analytics methods below handle.
        arguments?.let { args ->
            mGroupDetailFeedViewModel.channelData = args.getParcelable("ARGUMENT_CHANNEL_DATA")
            mGroupDetailFeedViewModel.setFilterOrder(
                args.getInt("`in`.melvivan.one.ui.fragment.groups.ARGUMENT_TIME_FILTER", -1)
            )
        }
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return binding?.feed
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLeftFilterClick() {
        // Any other view type makes the left filter a no-op.
        if (mViewType == 803) {
            showFeedActivityBottomSheet(
                FeedActivityBottomSheetScreen.BestTabFilterSelect(
                    mGroupDetailFeedViewModel.getFilterOrder()
                )
            )
        }
    }

    override fun onRightFilterClick() {
        // The lambda receives the newly chosen card type as it, while the old type is read from
        // the view model.
        openPostCardChangeBottomSheet {
            val properties = Bundle()
            properties.putAll(
                AnalyticsTracker.getChannelParams(
                    mGroupDetailFeedViewModel.pubId,
                    mGroupDetailFeedViewModel.pubName,
                    5
                )
            )
            properties.putString("origin", getEventCategory())
            properties.putInt("old_post_card_type", mGroupDetailFeedViewModel.getCardType().value)
            properties.putInt("new_post_card_type", it.value)

            mAnalyticsTracker.trackFirebaseAmplitude(
                FirebaseEvent.ofNameAndBundle(
                    "card_view_selection_click",
                    properties
                ),
                AmplitudeEvent.ofNameAndBundle(
                    "card_view_selection_click", properties
                )
            )
        }
    }

    override fun getAmplitudeScreenView(): String = "sv_forum_feed"

    override fun getEventCategory(): String = "sv_forum_feed"

    override fun getScreenEventParameters(): ScreenEventData {
        // Two parallel bundles are built, one from channel params and one from Amplitude pub
        // params, and both receive the same view filter and channel properties.
        val publisherBundleDefault = AnalyticsTracker.getChannelParams(
            mGroupDetailFeedViewModel.pubId, mGroupDetailFeedViewModel.pubName, 5
        )

        val publisherBundle = AnalyticsTracker.getAmplitudePubParams(
            mGroupDetailFeedViewModel.pubId, 5
        )

        publisherBundleDefault.putString("view_filter", getAmplitudeFeedTypeLabel())
        publisherBundle.putString("view_filter", getAmplitudeFeedTypeLabel())

        // When channelData is null, the join, role and membership properties are omitted entirely
        // rather than sent with defaults.
        mGroupDetailFeedViewModel.channelData?.let {
            val properties = Bundle()
            properties.putInt("join_status", it.joinStatus)
            properties.putInt("pub_sub_type", it.subType)
            properties.putInt("role", it.ordinal)
            properties.putInt("membership_status", it.activeFlag)

            if (mViewType == 803) {
                // The period property is only sent for view type 803, the same view type that
                // shows the time filter sheet.
                properties.putString("period", mGroupDetailFeedViewModel.getSortLabel())
            }

            publisherBundleDefault.putAll(properties)
            publisherBundle.putAll(properties)
        }

        return ScreenEventData(
            "sv_forum_feed", "sv_forum_feed", publisherBundleDefault, publisherBundle
        )
    }

    override fun getAdsConfig(): List<AdMobUtil.AdsConfig>? {
        // Ads are configured only for view types 800, 801 and 803; every other type returns null.
        return if (setOf(
                800,
                801,
                803,
            ).contains(mViewType)
        ) {
            listOf(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.POST_FEED, mRemoteConfigManager))
        } else {
            null
        }
    }

    override fun getImpressionScreenMeta(): Bundle {
        return Bundle().apply {
            putString("origin", getAmplitudeScreenView())
            putString("view_filter", getAmplitudeFeedTypeLabel())
            putInt("pub_id", mGroupDetailFeedViewModel.pubId)
            putInt("pub_type", 5)
            // Falls back to 31 when channelData is null.
            putInt("pub_sub_type", mGroupDetailFeedViewModel.channelData?.subType ?: 31)
            putInt("post_card_type", mGroupDetailFeedViewModel.getCardType().value)
        }
    }

    override fun onMoreClick() {
        mGroupDetailFeedViewModel.togglePinnedExpanded()
    }

    override fun onPinPostItemClick(postData: PostData, pos: Int) {
        onCommunityPostClick(postData, pos)
    }

    override fun onRemovePinClick(postData: PostData, pos: Int) {
        // Only the confirm action unpins the post, calling togglePinPost with false and 0; cancel
        // does nothing here.
        prepareCommonAlertDialog(
            resources.getString(
                R.string.dialog_title_un_pin_post,
                getString(R.string.dialog_identifier_club)
            ),
            resources.getString(
                R.string.dialog_msg_un_pin_post,
                getString(R.string.dialog_identifier_club)
            ),
            resources.getString(R.string.dialog_action_confirm),
            resources.getString(R.string.dialog_action_cancel),

            ) { mGroupDetailFeedViewModel.togglePinPost(postData, false, 0) }
    }

    private fun trackBestFilterClick(filter: Int) {
        val bundle = AnalyticsTracker.getAmplitudePubParams(
            mGroupDetailFeedViewModel.pubId,
            mGroupDetailFeedViewModel.pubType
        ).apply {
            // Reads the filter order before handleBottomSheetAction overwrites it, so this must
            // run before setFilterOrder or old_filter would equal new_filter.
            putInt("old_filter", mGroupDetailFeedViewModel.getFilterOrder())
            putInt("new_filter", filter)
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("best_filter_click", bundle),
            AmplitudeEvent.ofNameAndBundle("best_filter_click", bundle)
        )
    }

    // Bottom sheet specific actions
    private fun handleBottomSheetAction(action: FilterAction) {
        // Only SelectFilter is handled; other FilterAction values are ignored. The order matters:
        // track first while the old order is still stored, then set the order, then recompute the
        // label from that new order, then fetch with both. For example, choosing 3 stores 3, sets
        // the past-month label and fetches with filter 3 without pull-to-refresh.
        if (action is FilterAction.SelectFilter) {
            // Track the action
            trackBestFilterClick(action.filter)
            mGroupDetailFeedViewModel.setFilterOrder(action.filter)
            mGroupDetailFeedViewModel.setSortLabel(sortLabel)
            mGroupDetailFeedViewModel.fetchBestFeed(
                action.filter,
                mGroupDetailFeedViewModel.getSortLabel(),
                pullToRefresh = false
            )
        }
    }

    private fun showFeedActivityBottomSheet(screen: FeedActivityBottomSheetScreen) {
        // A sheet already shown under this tag blocks a second one, for example on a quick double
        // tap.
        if (childFragmentManager.findFragmentByTag("FEED_ACTIVITY_BOTTOM_SHEET_TAG") != null) {
            return
        }

        val bottomSheetFragment = FeedActivityBottomSheet.newInstance(screen)
        // The callback is set on the new instance before showing it, so every selection flows back
        // into handleBottomSheetAction.
        bottomSheetFragment.setBestTabActionCallback { handleBottomSheetAction(it) }
        bottomSheetFragment.show(childFragmentManager, "FEED_ACTIVITY_BOTTOM_SHEET_TAG")
    }
}
