/*
 * Shows a community post feed in a fragment whose behaviour branches on the view type, post
 * entity, feed source and channel sub type. These values pick the ads config, the filter sheets,
 * the analytics screen names and the impression metadata. The getter overrides supply the view
 * model, adapter and binding to BasePostFragment. Arguments written by newInstance are read in
 * onCreate. onCreate also obtains a fragment-scoped CommunityFeedViewModel and hands it any trade
 * summary set earlier through setTradeSentimentData. The binding exists only between onCreateView
 * and onDestroyView.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.feed.CommunityFeedAdapter
import app.binding.CommunityFeedBinding
import app.binding.PartialFeedBinding
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.TradesSummaryData
import `in`.melvivan.data.helpers.CardFiltersType
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.ui.FilterActivity
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.ScreenEventData
import `in`.melvivan.viewmodels.post_refactor.CommunityFeedViewModel

class CommunityFeedFragmentV2 : BasePostFragment(), IFragment, ICommunityFeedDelegateListeners {

    /**
     * Created in onCreate and null before that, so a call that reaches it earlier, such as
     * updatePubDetails, is skipped by the safe calls.
     */
    private var mCommunityFeedViewModel: CommunityFeedViewModel? = null

    private var mBinding: CommunityFeedBinding? = null
    /**
     * Read from ARGUMENT_FEED_SOURCE. In the view type 54 analytics branches, value 1 selects the
     * sv_wl_feed names and any other value selects the all-forum names.
     */
    private var mFeedSource = 0
    /**
     * Request code passed with the FilterActivity intent in onTradeFilterClick.
     */
    private val REQUEST_ADD_TAGS = 4
    /**
     * Read from ARGUMENT_CHANNEL_SUB_TYPE. Value 19 switches the filter array, and 17 or 19 add
     * pub_sub_type and view_filter keys to the view type 50 screen event.
     */
    private var mPubSubType = 0
    /**
     * Set on the first onResume and never cleared, so onDestroy toggles notifications only for an
     * instance that was resumed at least once.
     */
    private var isInitialSwitchFragmentDone = false
    /**
     * Passed to the view model only in onCreate. A value set after onCreate stays in this field
     * and is not forwarded.
     */
    private var mTradeSentimentData: TradesSummaryData? = null

    /**
     * Built on first access, which needs injector() and impressionTracker to be ready. This
     * fragment is passed in two listener positions.
     */
    private val mCommunityFeedAdapter: CommunityFeedAdapter by lazy {
        CommunityFeedAdapter(
            injector(),
            this,
            impressionTracker,
            this
        )
    }

    override fun getFragmentName(): String = CommunityFeedFragmentV2::class.java.simpleName

    override fun getBasePostViewModel(): CommunityFeedViewModel? = mCommunityFeedViewModel

    override fun getBasePostAdapter(): CommunityFeedAdapter = mCommunityFeedAdapter

    override fun getBaseAdsViewModel(): CommunityFeedViewModel? = mCommunityFeedViewModel

    /**
     * Ads are configured only for view types 50 and 54, as a single post feed config. Other view
     * types get null.
     */
    override fun getAdsConfig(): List<AdMobUtil.AdsConfig>? {
            return when (mViewType) {
                50,
                54 -> {
                    listOf(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.POST_FEED, mRemoteConfigManager))
                }
                else -> return null
            }
        }

    override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding?.commonFeedLayout


    override fun init() {
        super.init()
        // Card filters are set up only for view type 50 when the entity is not 5, the same case in
        // which onRightFilterClick opens the card-change sheet.
        if (mViewType == 50 && mPostEntity != 5) {
            initializePostCardFilter()
        }
    }

    override fun setTitle() {
    }

    override fun initPostDetailFilter() {
    }

    override fun getPostFilterList(): IntArray = if (mPubSubType == 19) Constants.FilterArrays.COMMUNITY_POSTS_FILTER_ARRAY else Constants.FilterArrays.POSTS_FILTER_ARRAY

    /**
     * Example: view type 54 with feed source 1 gives sv_wl_feed, and view type 50 with entity 5
     * gives sv_forum_paper_trades. Any other view type gives null, which getImpressionScreenMeta
     * then stores as origin.
     */
    override fun getAmplitudeScreenView(): String? {
            return when (mViewType) {
                54 -> {
                    if (mFeedSource == 1) "sv_wl_feed" else "sv_all_forum_feed"
                }
                50 -> {
                    if (mPostEntity == 5) {
                        "sv_forum_paper_trades"
                    }
                    else{
                        "sv_forum_feed"
                    }
                }
                else -> return null
            }
        }

    /**
     * Same mapping as getAmplitudeScreenView, but it returns undefined instead of null for other
     * view types, so the origin put in the card-change event is never null.
     */
    override fun getEventCategory(): String {
            return when (mViewType) {
                54 -> {
                    if (mFeedSource == 1) "sv_wl_feed" else "sv_all_forum_feed"
                }
                50 -> {
                    if (mPostEntity == 5) {
                        "sv_forum_paper_trades"
                    }
                    else{
                        "sv_forum_feed"
                    }
                }
                else -> return "undefined"
            }
        }

    override fun onDestroy() {
        super.onDestroy()

        if(mViewType == 54
            && mPostEntity != 5
            && isInitialSwitchFragmentDone)
            mCommunityFeedViewModel?.toggleAllPostNotify()
    }

    override fun onLeftFilterClick() {
        // Entity 5 under view type 50 opens the trades filter sheet. Every other combination opens
        // the posts filter sheet.
        if (mViewType == 50 && mPostEntity == 5) {
            initBottomSheet(SheetType.TRADES_FILTER_SHEET)
        } else {
            initBottomSheet(SheetType.POSTS_FILTER_SHEET)
        }
    }

    override fun onResume() {
        super.onResume()

        isInitialSwitchFragmentDone = true
    }


    override fun onRightFilterClick() {
        // Only the card-change sheet path logs an analytics event. The other path just opens the
        // feed type filter sheet.
        if (mViewType == 50 && mPostEntity != 5) {
            mCommunityFeedViewModel?.let { model ->
                // tracks the change of the post card type picked in the bottom sheet
                val callback = fun (filterType: CardFiltersType) {
                    val bundle = Bundle().apply {
                        putAll(AnalyticsTracker.publisherBundleFlagged(model.pubId, model.pubName, 2, mPubSubType, false))
                        putString("origin", getEventCategory())
                        // The old card type is read from the view model at the moment the callback
                        // runs, next to the new type passed in.
                        putInt("old_post_card_type", model.mCardFilterType.value)
                        putInt("new_post_card_type", filterType.value)
                    }
                    // The same bundle is sent to Firebase and Amplitude under one event name.
                    mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofNameAndBundle("card_view_selection_click", bundle), AmplitudeEvent.ofNameAndBundle("card_view_selection_click", bundle))

                }
                openPostCardChangeBottomSheet(callback)
            }
        } else {
            initBottomSheet(SheetType.COMMUNITY_FEED_TYPE_FILTER_SHEET)
        }
    }

    /**
     * View type 54 always yields an event. View type 50 yields one only when the view model has a
     * positive pubId and a non-empty pubName, and otherwise returns null. Other view types defer
     * to the base class.
     */
    override fun getScreenEventParameters(): ScreenEventData? {
        val parameters = Bundle()
        val amplitudeParams = AnalyticsTracker.emptyBundle()
        return when(mViewType) {
            54 -> {
                val eventName = if (mFeedSource == 1) "sv_wl_feed" else "sv_all_forum_feed"
                applyEntityParams(parameters, amplitudeParams)
                parameters.putString("view_filter", getAmplitudeFeedTypeLabel())
                amplitudeParams.putString("view_filter", getAmplitudeFeedTypeLabel())
                ScreenEventData(eventName, eventName, parameters, amplitudeParams)
            }
            50 -> {
                val publisherId = mCommunityFeedViewModel?.pubId
                val publisherName = mCommunityFeedViewModel?.pubName
                // Example: pubId 12 with a name, sub type 17 and entity 5 gives event and screen
                // sv_forum_paper_trades with the trade filter label and pub_sub_type 17. The same
                // input with sub type 21 gives sv_forum_feed with only the role added.
                if (publisherId != null && publisherId > 0 && !TextUtils.isEmpty(publisherName)) {
                    val bundle = AnalyticsTracker.publisherBundleFlagged(
                        publisherId, publisherName, 2, mPubSubType, false
                    )
                    // The Amplitude bundle is built separately, so each key below is written into
                    // both bundles one at a time.
                    val amplitudeBundle = AnalyticsTracker.pubSubBundle(
                        publisherId, 2, mPubSubType
                    )
                    val eventName: String
                    val screenName: String
                    when (mPubSubType) {
                        17 -> {
                            // Entity params are applied only for sub type 17, not for 19 or other
                            // values.
                            applyEntityParams(bundle, amplitudeBundle)
                            if (mPostEntity == 5) {
                                screenName = "sv_forum_paper_trades"
                                amplitudeBundle.putString("view_filter", getAmplitudeTradeFilterTypeLabel())
                                bundle.putString("view_filter", getAmplitudeTradeFilterTypeLabel())
                                eventName = screenName
                            } else {
                                eventName = "sv_forum_feed"
                                screenName = eventName
                                bundle.putString("view_filter", getAmplitudeFeedTypeLabel())
                                amplitudeBundle.putString("view_filter", getAmplitudeFeedTypeLabel())
                            }
                            bundle.putInt("pub_sub_type", 17)
                            amplitudeBundle.putInt("pub_sub_type", 17)
                        }
                        19 -> {
                            screenName = "sv_forum_feed"
                            eventName = screenName
                            bundle.putInt("pub_sub_type", 19)
                            bundle.putString("view_filter", getAmplitudeFeedTypeLabel())
                            amplitudeBundle.putInt("pub_sub_type", 19)
                            amplitudeBundle.putString("view_filter", getAmplitudeFeedTypeLabel())
                        }
                        else -> {
                            screenName = "sv_forum_feed"
                            eventName = screenName
                        }
                    }

                    // The role comes from the view model's saved position and is added to both
                    // bundles for every sub type.
                    val role = mCommunityFeedViewModel!!.getSavedPosition()
                    bundle.putInt("role", role)
                    amplitudeBundle.putInt("role", role)
                    return ScreenEventData(eventName, screenName, bundle, amplitudeBundle)
                }
                return null
            }
            else -> {
                return super.getScreenEventParameters()
            }
        }

    }

    override fun getImpressionScreenMeta(): Bundle {
            return Bundle().apply {
                putString("origin", getAmplitudeScreenView())
                // pub_id is added only when the view model exists. post_card_type is left out for
                // entity 5, matching init, which skips card filter setup for that entity.
                if (mViewType == 50) {
                    putString("entity_filter", getEntityFilterLabel())
                    putString("view_filter", getAmplitudeFeedTypeLabel())
                    mCommunityFeedViewModel?.let { putInt("pub_id", it.pubId) }
                    putInt("pub_type", 2)
                    putInt("pub_sub_type", mPubSubType)

                    if (mPostEntity != 5)
                        mCommunityFeedViewModel?.let { putInt("post_card_type", it.mCardFilterType.value) }
                }
            }
        }

    override fun onTradeFilterClick(pos: Int) {
        // Opens FilterActivity for category 650 with an empty map as the current selection. The
        // activity result carries the REQUEST_ADD_TAGS code.
        val hashMap = HashMap<Int, HashSet<Int>>()
        startActivityForResult(
            FilterActivity.createIntent(
                requireActivity(),
                650,
                pos,
                hashMap
            ), REQUEST_ADD_TAGS
        )
    }

    override fun updateTradeFilter(selectedFilterMap: HashMap<Int, HashSet<Int>>) {
        // The selected filters and the category filters for 650 are stored before fetch is called,
        // so they are in place when it runs.
        mCommunityFeedViewModel?.setSelectedFilters(
            selectedFilterMap,
            FilterActivity.createCategoryFilters(requireActivity(), 650)
        )
        mCommunityFeedViewModel?.fetch(false)
    }

    override fun onFollowUserClick(postData: PostData, position: Int) {
        // Delegates to the three-argument overload with showLoader false.
        onFollowUserClick(postData, false, position)
    }

    override fun onViewAllComments() {
    }

    override fun dispose() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys read as 0, so a fragment created without newInstance gets feed source 0 and
        // sub type 0.
        arguments?.let {
            mFeedSource = it.getInt("ARGUMENT_FEED_SOURCE")
            mPubSubType = it.getInt("ARGUMENT_CHANNEL_SUB_TYPE")
        }
        // Scoped to this fragment's viewModelStore, so the view model survives configuration
        // changes and is not shared with the activity.
        mCommunityFeedViewModel = ViewModelProvider(
            viewModelStore, viewModelFactory
        )[CommunityFeedViewModel::class.java]

        // set trade sentiment data if available
        mCommunityFeedViewModel?.updateTradesSummaryData(mTradeSentimentData)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the returned root is attached by the framework.
        mBinding = CommunityFeedBinding.inflate(LayoutInflater.from(context), container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references after its view is gone.
        // getCommonFeedBinding returns null from then on.
        mBinding = null
    }

    fun updatePubDetails(channelData: ChannelData) {
        // Sets the selected tab from the channel's forum category. Before onCreate the view model
        // is null and this call has no effect.
        mCommunityFeedViewModel?.mSelectedTab = channelData.getForumCat()
    }

    fun setTradeSentimentData(tradeSentimentData: TradesSummaryData?) {
        mTradeSentimentData = tradeSentimentData
    }

    companion object {
        /**
         * Creates the fragment with the given feed and channel arguments.
         */
        @JvmStatic
        fun newInstance(
            viewType: Int,
            feedType: Int,
            postEntity: Int,
            pubId: Int,
            pubName: String?,
            pubLabel: String?,
            pubType: Int,
            pubSubType: Int,
            feedSource: Int,
        ): CommunityFeedFragmentV2 {
            val fragment = CommunityFeedFragmentV2()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate. In this file only the feed source
            // and channel sub type keys are read back.
            bundle.putInt("ARGUMENT_VIEW_TYPE", viewType)
            bundle.putInt("ARGUMENT_FEED_TYPE", feedType)
            bundle.putInt("ARGUMENT_POST_ENTITY", postEntity)
            bundle.putInt("ARGUMENT_FEED_SOURCE", feedSource)
            bundle.putInt("ARGUMENT_CHANNEL_ID", pubId)
            bundle.putString("ARGUMENT_CHANNEL_NAME", pubName)
            bundle.putString("ARGUMENT_CHANNEL_LABEL", pubLabel)
            bundle.putInt("ARGUMENT_CHANNEL_TYPE", pubType)
            bundle.putInt("ARGUMENT_CHANNEL_SUB_TYPE", pubSubType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
