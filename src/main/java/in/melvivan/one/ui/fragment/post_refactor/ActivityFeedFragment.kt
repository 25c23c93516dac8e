/*
 * Shows a post feed screen whose behaviour depends on the view type integer (mViewType) and the
 * view model's feed type, and supplies its own view model and adapter to the base post fragment.
 * init sets up the optional hot-feed switches, binds clicks and subscribes to the view model's
 * action flow, which drives the new-posts bubble, the card-view tooltip and scroll reselection.
 * The analytics helpers build screen, impression and club events from the view type, the feed
 * filter label and the card filter type. Lifecycle callbacks run a pausable countdown that opens
 * club recommendations, and count visits in shared preferences so the card-view tooltip is shown
 * once.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.feed.PostFeedAdapter
import app.binding.FragmentActivityFeedBinding
import app.binding.PartialFeedBinding
import collage.performAction
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.DateUtils2
import `in`.melvivan.data.util.NumberUtils.systemDpToPx
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.handleMainActivityBottomNav
import `in`.melvivan.one.helpers.extension_functions.setDebouncedClickListener
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.DiscoverActivity
import `in`.melvivan.one.ui.EditProfileActivity
import `in`.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import `in`.melvivan.one.util.tooltips.HomeFeedScreenToolTips
import `in`.melvivan.viewmodels.BaseAdsViewModel
import `in`.melvivan.viewmodels.ScreenEventData
import `in`.melvivan.viewmodels.ScrollState
import `in`.melvivan.viewmodels.post_refactor.ActivityFeedViewModel

class ActivityFeedFragment : BasePostFragment(), IActivityFeedDelegateListeners, IFragment {

    /**
     * Milliseconds left on the club recommendation countdown. It starts at 5000, onTick overwrites
     * it so a paused countdown resumes where it stopped, and showClubRecommendation sets it to -1
     * so that resumeTimer returns early from then on.
     */
    var mRemainingTime: Long = 5000
    /**
     * Either 0 or 1, set by the ShowNewFeedBubble action and reported as "red_dot" in the screen
     * events.
     */
    var hasUnread = 0
    private var mTimer: CountDownTimer? = null
    /**
     * Resolved from this fragment's own viewModelStore, so the instance is scoped to this
     * fragment. The same object also serves as the base post and base ads view model.
     */
    private val mActivityFeedViewModel: ActivityFeedViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[ActivityFeedViewModel::class.java]
    }

    private val mActivityFeedAdapter: PostFeedAdapter by lazy {
        PostFeedAdapter(injector(), this, impressionTracker, this)
    }

    override fun getBasePostViewModel(): ActivityFeedViewModel = mActivityFeedViewModel

    override fun getBasePostAdapter(): PostFeedAdapter = mActivityFeedAdapter

    /**
     * Stays Int.MAX_VALUE when the user's groups are unknown, which makes the "< 4" check in
     * onResume fail, so no recommendation countdown starts.
     */
    private var mJoinedClubSize = Int.MAX_VALUE
    /**
     * These three values are read once in onCreate and only gate the recommendation countdown in
     * onResume.
     */
    private var mShowRecommendationCount = 0
    private var mShouldRemindUserClubRecommendation = false

    private var mBinding: FragmentActivityFeedBinding? = null

    /**
     * Set in init before handleViews and handleViewClicks, because both of them read it.
     */
    private var mShowHotFeedSwitches = false

    override fun onItemClick(channelData: ChannelData) {
        // Logs the click with the current feed filter label before it opens the club feed for the
        // tapped channel.
        sendClubActionEvent(channelData, "club_suggestions_click")
        startActivity(
            FeedActivityV2.newIntent(
                requireContext(),
                channelData.id,
                channelData.subtitle,
                17
            )
        )
    }

    override fun getBaseAdsViewModel(): BaseAdsViewModel = mActivityFeedViewModel

    override fun setTitle() {
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding?.commonFeedLayout

    /**
     * origin comes from amplitudeScreenView, which is null for view types other than 57, 70 and
     * 71.
     */
    override fun getImpressionScreenMeta(): Bundle {
        return Bundle().apply {
            putString("origin", this@ActivityFeedFragment.amplitudeScreenView)
            putInt("post_card_type", mActivityFeedViewModel.mCardFilterType.value)
            putString("view_filter", getFeedFilterLabel())
        }
    }

    override fun getAdsConfig(): List<AdMobUtil.AdsConfig>? {
        // Only view types 57, 70 and 71 get ads, with one post-feed config. All other view types
        // return null.
        return if (mViewType in setOf(57, 70, 71)) {
            listOf(
                AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.POST_FEED, mRemoteConfigManager)
            )
        } else {
            null
        }
    }

    /**
     * Maps the view model's feed type to the "view_filter" label used by every event here: 12
     * gives "following", 13 gives "hot", and any other value gives "activity".
     */
    private fun getFeedFilterLabel() = when {
        mActivityFeedViewModel.mFeedType == 12 -> "following"
        mActivityFeedViewModel.mFeedType == 13 -> "hot"
        else -> "activity"
    }

    override fun getScreenEventParameters(): ScreenEventData {
            // View types 57 and 70 share the "home_unified" names and 71 uses "sv_new_feed". Both
            // branches attach the same three parameters to the Firebase and Amplitude bundles, and
            // any other view type falls back to the base implementation.
            return when (mViewType) {
                57, 70 -> {
                    val feedType = getFeedFilterLabel()
                    ScreenEventData(
                        screenName = "home_unified",
                        eventName = "home_unified",
                        firebaseParams = Bundle().apply {
                            putString("view_filter", feedType)
                            putInt(
                                "red_dot",
                                hasUnread
                            )
                            putInt(
                                "post_card_type",
                                mActivityFeedViewModel.mCardFilterType.value
                            )
                        },
                        amplitudeParams = AnalyticsTracker.getAmplitudeActorParams().apply {
                            putString("view_filter", feedType)
                            putInt(
                                "red_dot",
                                hasUnread
                            )
                            putInt(
                                "post_card_type",
                                mActivityFeedViewModel.mCardFilterType.value
                            )
                        }
                    )
                }

                71 -> ScreenEventData(
                    screenName = "sv_new_feed",
                    eventName = "sv_new_feed",
                    firebaseParams = Bundle().apply {
                        putString("view_filter", getFeedFilterLabel())
                        putInt(
                            "red_dot",
                            hasUnread
                        )
                        putInt(
                            "post_card_type",
                            mActivityFeedViewModel.mCardFilterType.value
                        )
                    },
                    amplitudeParams = AnalyticsTracker.getAmplitudeActorParams().apply {
                        putString("view_filter", getFeedFilterLabel())
                        putInt(
                            "red_dot",
                            hasUnread
                        )
                        putInt(
                            "post_card_type",
                            mActivityFeedViewModel.mCardFilterType.value
                        )
                    }
                )

                else -> super.getScreenEventParameters()
            }
        }

    override fun getHorizontalAdapterList(
        dataType: HorizontalRecyclerViewSectionAdapter.DataType,
        position: Int,
        item: DataModel?
    ): List<DataModel> {
        return when (dataType) {
            // The club section of a horizontal list is filled with the view model's featured
            // clubs. Other section types are left to the base class.
            HorizontalRecyclerViewSectionAdapter.DataType.CLUB -> mActivityFeedViewModel.getFeaturedClubs()
            else -> super.getHorizontalAdapterList(dataType, position, item)
        }
    }

    override fun getEventCategory(): String = when (mViewType) {
            57, 70 -> "home_unified"
            71 -> "sv_new_feed"
            else -> "undefined"
        }

    override fun getAmplitudeScreenView(): String? = when (mViewType) {
            57, 70 -> "sv_home"
            71 -> "sv_new_feed"
            else -> null
        }

    override fun getFragmentName(): String = ActivityFeedFragment::class.java.simpleName

    override fun joinGroup(channelData: ChannelData) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        // Snapshot taken once per fragment instance. It is not re-read on resume, so changes made
        // by showClubRecommendation are only seen by a new instance.
        mShowRecommendationCount = mCacheSharedPreferences.clubRecommendationCount
        // When there is no user meta or no group list, the fallback of Int.MAX_VALUE keeps the
        // reminder off.
        mJoinedClubSize = mCacheSharedPreferences.userMetaInfo?.groups()?.size
            ?: Int.MAX_VALUE
        mShouldRemindUserClubRecommendation = shouldRemindUserClubRecommendation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container here, and the fragment framework adds the
        // returned root itself.
        mBinding = FragmentActivityFeedBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return mBinding?.root
    }

    override fun init() {
        super.init()
        // The flag must be computed first, because handleViews and handleViewClicks both branch on
        // it.
        mShowHotFeedSwitches = showHotFeedSwitches()
        if (mShowHotFeedSwitches) {
            // This runs before handleViews, so the switch states that handleViews reads come after
            // these filters are applied.
            mActivityFeedViewModel.setHomeFeedFilters(1, 0)
        }
        handleViews()
        // handleViews sets the switches' checked state before handleViewClicks attaches their
        // listeners, so the initial values do not call back into the view model.
        handleObservers()
        handleViewClicks()
        initializePostCardFilter()
        handleMainActivityBottomNav(mBinding?.commonFeedLayout?.recyclerView)
    }

    override fun onChangeUsernameClick() {
        startActivity(EditProfileActivity.newIntent(requireActivity(), 305, 1))
    }

    override fun onRightFilterClick() {
        when (mViewType) {
            // For these view types the right filter opens the post-card sheet, and the callback
            // logs the view model's current card type together with the chosen filter's value
            // under one shared bundle. Every other view type opens the feed type filter sheet.
            57, 70, 71 -> openPostCardChangeBottomSheet { filter ->
                val bundle = Bundle().apply {
                    putString("origin", this@ActivityFeedFragment.eventCategory)
                    putInt("old_post_card_type", mActivityFeedViewModel.mCardFilterType.value)
                    putInt("new_post_card_type", filter.value)
                }
                mAnalyticsTracker.trackFirebaseAmplitude(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle(
                        "card_view_selection_click",
                        bundle
                    ),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                        "card_view_selection_click",
                        bundle
                    )
                )
            }
            else -> {
                initBottomSheet(SheetType.FEED_TYPE_FILTER_SHEET)
            }
        }
    }

    override fun onLeftFilterClick() {
        // 57 opens the home filter, 61 opens the threshold filter, and every other view type opens
        // the generic posts filter.
        when (mViewType) {
            57 -> {
                initBottomSheet(SheetType.HOME_FEED_FILTER)
            }
            61 -> {
                initBottomSheet(SheetType.THRESHOLD_FEED_FILTER)
            }
            else -> {
                initBottomSheet(
                    SheetType.POSTS_FILTER_SHEET,
                )
            }
        }
    }

    override fun onHorizontalRecyclerViewSectionActionClick(
        pos: Int,
        dataType: HorizontalRecyclerViewSectionAdapter.DataType
    ) {
        // The section action does nothing outside view type 57.
        if (mViewType == 57) {
            startActivity(DiscoverActivity.createIntentWithoutAds(requireActivity(), 105, 0))
        }
    }

    override fun onMembersClick(channelData: ChannelData) {
        sendClubActionEvent(channelData, "club_members_click")
        startActivity(
            ContainerActivity.buildIntentWithToolbar(
                requireContext(),
                ContainerActivityScreens.ContainerGroupMemberTabsFragment(channelData),
                getString(R.string.label_text_group_members)
            )
        )
    }

    override fun dispose() {
    }

    /**
     * Sends a Firebase event built from the channel bundle, a category/action pair and an
     * Amplitude event built from the pub-sub bundle, all in one trackEvent call. The origin is
     * always "home_unified", whatever the view type.
     */
    private fun sendClubActionEvent(
        channelData: ChannelData,
        action: String,
    ) {
        val feedType = getFeedFilterLabel()
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                action,
                AnalyticsTracker.channelBundleDefault(channelData).apply {
                    putString("origin", "home_unified")
                    putString("view_filter", feedType)
                }
            ),
            AnalyticsData.AnalyticsEvent.ofCategoryAndAction("home_unified", action),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                action,
                AnalyticsTracker.pubSubBundle(
                    channelData.id,
                    channelData.accessMode,
                    channelData.subType
                ).apply {
                    putString("origin", "home_unified")
                    putString("view_filter", feedType)
                }
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here keeps mRemainingTime at its last tick, so onResume can continue the
        // countdown from that point.
        pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        // The countdown only runs for view types 70 and 71, and only when all three onCreate
        // snapshots allow it. For example, with 2 joined clubs, 1 earlier recommendation and a
        // last showing over a week ago, a 5000 ms countdown starts.
        if (mViewType in listOf(70, 71)) {
            if (mJoinedClubSize < 4 && mShowRecommendationCount < 5 && mShouldRemindUserClubRecommendation) {
                resumeTimer(mRemainingTime)
            }
        }
        // Visit counter for the card-view tooltip, with a default of 1. It is increased only while
        // it lies between 0 and 9, so it stops at 10. After the tooltip sets it to -1, it is never
        // increased again.
        val value = mCacheSharedPreferences.getIntPrefOrDefault("PREF_KEY_HOME_FEED_CARD_VIEW_TOOLTIP_COUNT", 1)
        if (value > -1 && value < 10) {
            mCacheSharedPreferences.putIntPref("PREF_KEY_HOME_FEED_CARD_VIEW_TOOLTIP_COUNT", value + 1)
        }
        // Starting from the default, the ninth resume writes 10, and this call then shows the
        // tooltip on that same resume.
        showPostCardTypeToolTip()
    }

    private fun shouldRemindUserClubRecommendation(): Boolean {
        // -1 marks "never shown", so the account creation time is used in that case instead.
        val lastRecommendationTime = mCacheSharedPreferences.lastShowClubRecommendationTime.takeIf {
            it != -1L
        } ?: mCacheSharedPreferences.signedInUser?.createdAt()?.time
        return DateUtils2.isOlderThanWeek(lastRecommendationTime)
    }

    private fun resumeTimer(mRemainingTime: Long) {
        // This returns early once a recommendation has been shown, because mRemainingTime is then
        // -1. It also returns early if the countdown has already reached 0.
        if (mRemainingTime < 1) return
        // The countdown ticks every second. A fresh timer is made from the remaining time on each
        // resume, and pauseTimer cancels the previous one first.
        mTimer = object : CountDownTimer(mRemainingTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This writes the field rather than the parameter of the same name, so the
                // progress survives a pause.
                this@ActivityFeedFragment.mRemainingTime = millisUntilFinished
            }

            override fun onFinish() {
                showClubRecommendation()
            }
        }.start()
    }

    private fun pauseTimer() {
        mTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels again in case the fragment is destroyed without passing through onPause.
        mTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared with the view, so every later mBinding?. access here does nothing
        // until the view is recreated.
        mBinding = null
    }

    private fun showClubRecommendation() {
        // Setting -1 before the navigation stops any later resume from restarting the countdown.
        // The count and timestamp written next feed the gates used by future fragment instances.
        mRemainingTime = -1
        mCacheSharedPreferences.incrementClubRecommendationCount()
        mCacheSharedPreferences.setLastShowClubRecommendationTime(System.currentTimeMillis())
        startActivity(
            ContainerActivity.buildIntentWithToolbar(
                requireActivity(),
                ContainerActivityScreens.ContainerClubRecommendationFragment
            )
        )
    }

    private fun showHotFeedSwitches(): Boolean {
        // Both conditions are needed: the hot feed type (13) and the argument set by newInstance.
        // If the arguments are missing, the result is false.
        return mActivityFeedViewModel.mFeedType == 13 &&
                arguments?.getBoolean(EXTRA_SHOW_HOT_FEED_SWITCHES) == true
    }

    private fun handleViewClicks() {
        mBinding?.apply {
            // Clicks are debounced by 300 ms. The handler logs the click, resets the scroll state
            // and then asks the view model to fetch.
            buttonNewPosts.setDebouncedClickListener({
                mAnalyticsTracker.trackFirebaseAmplitude(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle(
                        "new_posts_click",
                        Bundle().apply {
                            putString("origin", getEventCategory())
                            putString("view_filter", getFeedFilterLabel())
                        }
                    ),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                        "new_posts_click",
                        AnalyticsTracker.getAmplitudeActorParams().apply {
                            putString("origin", getAmplitudeScreenView())
                            putString("view_filter", getFeedFilterLabel())
                        }
                    )
                )
                updateScrollState(ScrollState())
                mActivityFeedViewModel.fetch(false, true)
            }, 300)
            if (mShowHotFeedSwitches) {
                // These listeners are only attached when the switches are visible, and they pass
                // each toggle straight to the view model's filter setters.
                switchJoinedClubsFeed.setOnCheckedChangeListener { _, isChecked ->
                    mActivityFeedViewModel.setHomeFeedFilter(isChecked)
                }
                switchHideReadFeed.setOnCheckedChangeListener { _, isChecked ->
                    mActivityFeedViewModel.setHomeFeedSubFilter(isChecked)
                }
            }
        }

    }

    private fun handleViews() {
        mBinding?.apply {
            arrayOf(
                switchHideReadFeed,
                switchJoinedClubsFeed
            ).performAction {
                // The two switches are hidden unless the hot-feed switches are enabled.
                visibility = if (mShowHotFeedSwitches) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            if (mShowHotFeedSwitches) {
                switchJoinedClubsFeed.isChecked =
                    Constants.IntFlags.isSet(mActivityFeedViewModel.getHomeFeedFilterModeOrDefault())
                switchHideReadFeed.isChecked =
                    Constants.IntFlags.isSet(mActivityFeedViewModel.getHomeFeedSubFilterMode())
            }
        }
    }

    private fun handleObservers() {
        // Collection is suspended while the fragment is below STARTED and resumes when it returns
        // to that state.
        lifecycleScope.launchWhenStarted {
            mActivityFeedViewModel.actionsFlow.collect { action ->
                when (action) {
                    ActivityFeedViewModel.ActivityFeedAction.ResetAction -> {
                        showPostCardTypeToolTip()
                    }

                    is ActivityFeedViewModel.ActivityFeedAction.ShowNewFeedBubble -> {
                        // Stored first so that the next screen event reports the bubble state.
                        hasUnread = if (action.show) 1 else 0
                        updateNewPostsAlert(action.show)
                    }

                    is ActivityFeedViewModel.ActivityFeedAction.ReselectScroll -> {
                        reselectUpdate(action.scrollState)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun updateNewPostsAlert(show: Boolean) {
        mBinding?.buttonNewPosts?.let { view ->
            val duration = 500L
            if (show) {
                view.visibility = View.VISIBLE
                view.animate()
                    .translationY(systemDpToPx(25).toFloat())
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(duration)
                    .start()
            } else {
                view.animate()
                    .translationY((view.top - systemDpToPx(125)).toFloat())
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(duration / 2)
                    .start()
                // The button is hidden 300 ms later (250 + 50), just after the hide animation has
                // ended, so the slide-out stays visible.
                view.postDelayed({
                    view.visibility = View.GONE
                }, (duration / 2) + 50)
            }
        }
    }

    private fun showPostCardTypeToolTip() {
        // This only runs once the visit counter in onResume has reached 10. A counter of -1, set
        // after a tooltip was shown, keeps it off for good.
        if (mCacheSharedPreferences.getIntPrefOrDefault("PREF_KEY_HOME_FEED_CARD_VIEW_TOOLTIP_COUNT", 1) >= 10) { // show tooltip after 10th visit
            updateScrollState(ScrollState())
            mBinding?.commonFeedLayout?.recyclerView?.apply {

                // The 200 ms delay lets the list lay out after the scroll reset. If there are no
                // children, or if the first child has no right-filter icon, nothing is shown.
                postDelayed({
                    if (childCount > 0) {
                        val targetView = get(0)
                            .findViewById<ImageView>(R.id.image_right_filter) ?: return@postDelayed
                        mTooltipsManager.createBalloon(
                            this@ActivityFeedFragment,
                            HomeFeedScreenToolTips.CARD_VIEW,
                            tooltipClickListener = {
                                onRightFilterClick()
                            },
                        )?.apply {
                            setOnBalloonInitializedListener {
                                // Setting -1 once the balloon has initialized stops both the
                                // tooltip and the counter from ever firing again.
                                mCacheSharedPreferences.putIntPref("PREF_KEY_HOME_FEED_CARD_VIEW_TOOLTIP_COUNT", -1)
                            }
                        }?.showAlignBottom(targetView)
                    }
                }, 200)
            }
        }
    }

    companion object {
        private const val EXTRA_SHOW_HOT_FEED_SWITCHES =
            "`in`.melvivan.one.ui.fragment.post_refactor.ActivityFeedFragment.EXTRA_SHOW_HOT_FEED_SWITCHES"

        @JvmStatic
        @JvmOverloads
        fun newInstance(viewType: Int, feedType: Int = 0, postEntity: Int = 0, digestType: Int = 2,
               isFirstLaunch: Boolean = false,
               showHotFeedSwitches: Boolean = false
        ): ActivityFeedFragment {
            val fragment = ActivityFeedFragment()
            val args = Bundle()
            args.putInt("ARGUMENT_VIEW_TYPE", viewType)
            args.putInt("ARGUMENT_FEED_TYPE", feedType)
            args.putInt("ARGUMENT_POST_ENTITY", postEntity)
            args.putInt("ARGUMENT_DIGEST_TYPE", digestType)
            args.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch)
            args.putBoolean(EXTRA_SHOW_HOT_FEED_SWITCHES, showHotFeedSwitches)
            fragment.arguments = args
            return fragment
        }
    }
}
