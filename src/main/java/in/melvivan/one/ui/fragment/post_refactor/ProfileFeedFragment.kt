/*
 * Shows a user's profile feed, or that user's trades feed, picking labels, filter sheets,
 * empty-state buttons and ads from the view type and from whether the profile is the viewer's own.
 * newInstance puts the user id, name and view type into arguments, and onCreate passes the id and
 * name to ProfileFeedViewModel before anything reads them. The base class calls the overridden
 * getters for the binding, adapter, view models, screen names and event data, and init runs
 * setViewProperties before the empty button is set up. The fragment also acts as the adapter's
 * listener, so clicks on pins, the performance card and the filters come back here to log
 * analytics and open screens or sheets.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.skydoves.balloon.BalloonAlign
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.SearchScreens
import `in`.melvivan.data.util.SearchType
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.runWithAttachedContext
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.CreatePostActivity
import `in`.melvivan.one.ui.SearchActivityV2
import `in`.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.tooltips.ProfileScreenToolTips
import `in`.melvivan.one.util.tooltips.RelayBalloonData
import `in`.melvivan.one.util.tooltips.combineRelayBalloons
import `in`.melvivan.viewmodels.ScreenEventData
import `in`.melvivan.viewmodels.post_refactor.ProfileFeedViewModel
import app.binding.ProfileFeedBinding
import app.feed.ProfileFeedAdapter

@Suppress("TooManyFunctions")
class ProfileFeedFragment : BasePostFragment(), IProfileFeedAdapterListeners, IFragment {

    /**
     * Only non-null between onCreateView and onDestroyView. Delayed work and getCommonFeedBinding
     * use safe calls, so they do nothing once the view is gone.
     */
    private var mBinding: ProfileFeedBinding? = null
    /**
     * Filled by setViewProperties and handed to setEmptyButtonAction in init. It stays null for
     * other profiles and for view types other than 150 and 159.
     */
    private var mEmptyButtonAction: (() -> Unit)? = null
    private var mEmptyButtonText: String? = null
    /**
     * setViewProperties replaces this with the view type's sheet, and onLeftFilterClick opens it.
     * The initial value holds for any other view type.
     */
    private var mFilterSheetType = BasePostFragment.SheetType.PROFILE_POST_FEED_FILTER_SHEET

    /**
     * Scoped to this fragment's own viewModelStore and built on first access, so onCreate, the
     * adapter and every getter share one instance.
     */
    val mProfileFeedViewModel: ProfileFeedViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory
        ).get(ProfileFeedViewModel::class.java)
    }

    /**
     * The fragment is passed twice, because it is both a listener and the IProfileFeedAdapterListeners
     * receiver.
     */
    private val mProfileFeedAdapter: ProfileFeedAdapter by lazy {
        // Built lazily on the first getBasePostAdapter call, so the view model and the tracker
        // must be usable by then.
        ProfileFeedAdapter(injector(), this, impressionTracker, this)
    }

    // Shows the pin and share tooltips anchored on the second item of the feed
    private fun checkForTooltips() {
        // Tooltips are only shown on the viewer's own profile.
        if (mProfileFeedViewModel.isSubscribed) {
            mBinding?.feedContainer?.recyclerView?.let { recyclerView ->
                recyclerView.postDelayed({
                    // Index 1 is read below, so at least two attached rows are needed, otherwise
                    // nothing is shown.
                    if (recyclerView.childCount > 1) {
                        val view = recyclerView.getChildAt(1)
                        // The pin balloon is created only when no post is pinned and the last post
                        // has canPin equal to 1; otherwise a null balloon goes in its place. The
                        // share balloon is always created.
                        combineRelayBalloons(
                            RelayBalloonData(
                                BalloonAlign.BOTTOM,
                                if (mProfileFeedViewModel.mPinnedPost == null && mProfileFeedViewModel.getLastPost()?.canPin == 1
                                ) mTooltipsManager.createBalloon(
                                    this,
                                    ProfileScreenToolTips.THREE_DOT_ICON_FOR_PIN
                                )
                                else null,
                                view.findViewById(R.id.image_button_over_flow)
                            ),
                            RelayBalloonData(
                                BalloonAlign.BOTTOM,
                                mTooltipsManager.createBalloon(
                                    this,
                                    ProfileScreenToolTips.WHATSAPP_ICON_POST
                                ),
                                view.findViewById(R.id.image_view_whatsapp_share)
                            )
                        ).also {
                            // The combined result is shown only when both its balloon and its
                            // anchor exist, for example when the anchor id is not found in that
                            // row.
                            if (it.balloon != null && it.anchor != null) it.balloon.showAlign(
                                it.align,
                                it.anchor
                            )
                        }
                    }
                }, 200L)
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            viewType: Int,
            userId: Int,
            userName: String?,
            isFirstLaunch: Boolean
        ): ProfileFeedFragment {
            val profileFeedFragment = ProfileFeedFragment()
            val args = Bundle()
            args.putInt("ARGUMENT_VIEW_TYPE", viewType)
            args.putInt("ARGUMENT_USER_ID", userId)
            args.putString("ARGUMENT_USER_NAME", userName)
            args.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch)
            // Only view type 159 gets the extra post entity argument.
            if (viewType == 159) args.putInt(
                "ARGUMENT_POST_ENTITY",
                5
            )
            profileFeedFragment.arguments = args
            return profileFeedFragment
        }
    }

    /**
     * No title is set here.
     */
    override fun setTitle() {}

    /**
     * Nothing extra needs releasing; the binding is cleared in onDestroyView.
     */
    override fun dispose() {}

    override fun getFragmentName(): String {
        return ProfileFeedFragment::class.java.simpleName
    }

    /**
     * The result depends on isSubscribed, so it should be read after the user identity has been
     * set. For example, type 159 on another user's profile gives "user_trades_profile", and any
     * other type gives "undefined".
     */
    private fun getScreenName(): String {
        return when (mViewType) {
            150 -> {
                if (mProfileFeedViewModel.isSubscribed) "my_profile_feed"
                else "profile_feed"
            }
            159 -> {
                if (mProfileFeedViewModel.isSubscribed) "my_trades_profile"
                else "user_trades_profile"
            }
            else -> "undefined"
        }
    }

    /**
     * Only view types 150 and 159 change the fields; for any other type they keep their previous
     * values. Both branches call getString, so the fragment must be attached.
     */
    private fun setViewProperties() {
        when (mViewType) {
            150 -> {
                mFilterSheetType = BasePostFragment.SheetType.PROFILE_POST_FEED_FILTER_SHEET
                if (mProfileFeedViewModel.isSubscribed) {
                    mEmptyButtonText = getString(R.string.label_button_add_post)
                    // The lambda is stored, not run. It tracks the click and opens post creation
                    // with the current amplitudeScreenView as origin, read when the button is
                    // tapped.
                    mEmptyButtonAction = {
                        mAnalyticsTracker.trackFirebaseAmplitude(
                            AnalyticsData.FirebaseEvent.ofName(
                                "add_post_click"
                            ),
                            AnalyticsData.AmplitudeEvent.ofName("add_post_click")
                        )
                        val bundle = Bundle().apply {
                            putString("origin", amplitudeScreenView)
                        }
                        startActivity(
                            CreatePostActivity.buildSimplePostIntent(
                                requireActivity(),
                                401,
                                1,
                                bundle
                            )
                        )
                    }
                } else {
                    mEmptyButtonText = null
                    mEmptyButtonAction = null
                }
            }
            159 -> {
                mFilterSheetType = BasePostFragment.SheetType.TRADES_FILTER_SHEET
                if (mProfileFeedViewModel.isSubscribed) {
                    mEmptyButtonText = getString(R.string.label_button_place_a_trade)
                    // Like the post action, but it opens instrument search. runWithAttachedContext
                    // supplies the context used to build the intent.
                    mEmptyButtonAction = {
                        mAnalyticsTracker.trackFirebaseAmplitude(
                            AnalyticsData.FirebaseEvent.ofName(
                                "try_paper_trade_click"
                            ),
                            AnalyticsData.AmplitudeEvent.ofName("try_paper_trade_click")
                        )
                        val bundle = Bundle().apply {
                            putString("origin", amplitudeScreenView)
                        }
                        runWithAttachedContext {
                            val searchType: SearchType =
                                SearchType.SearchInstrumentTab(
                                    270,
                                    SearchScreens.CREATE_TRADE_INSTRUMENT_SEARCH,
                                    Bundle(),
                                    null,
                                    null,
                                    false,
                                    false,
                                    this.getString(R.string.label_search),
                                    null
                                )
                            this.startActivity(SearchActivityV2.newIntent(it, searchType))
                        }
                    }
                } else {
                    mEmptyButtonText = null
                    mEmptyButtonAction = null
                }
            }
        }
    }

    override fun getAdsConfig(): List<AdMobUtil.AdsConfig>? {
        // Ads are configured only for types 150 and 159, as a one-item list; null means no ad
        // config for other types.
        return if (setOf(
                150,
                159
            ).contains(
                mViewType
            )
        ) {
            listOf(
                AdMobUtil.getAdsConfig(
                    AdMobUtil.AdScreenType.POST_FEED, mRemoteConfigManager
                )
            )
        } else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the identity is never set. A missing id key reads as 0 and a missing
        // name as null, as Bundle does.
        arguments?.let {
            mProfileFeedViewModel.setUserIdentity(
                it.getInt("ARGUMENT_USER_ID"),
                it.getString("ARGUMENT_USER_NAME")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in mBinding so the feed-container getter and the tooltip code can
        // reach the views later.
        val binding = ProfileFeedBinding.inflate(inflater, container, false).apply {
            mBinding = this
        }
        return binding.root
    }

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    override fun getCommonFeedBinding() = mBinding?.feedContainer

    override fun getBasePostAdapter() = mProfileFeedAdapter

    override fun getBasePostViewModel() = mProfileFeedViewModel

    /**
     * The same view model serves as both the post view model and the ads view model.
     */
    override fun getBaseAdsViewModel() = mProfileFeedViewModel

    /**
     * Follows the same branching as getScreenName but with sv_ prefixes; for example, type 150 on
     * the viewer's own profile gives "sv_my_profile".
     */
    override fun getAmplitudeScreenView(): String {
        return when (mViewType) {
            150 -> {
                if (mProfileFeedViewModel.isSubscribed) "sv_my_profile"
                else "sv_user_profile"
            }
            159 -> {
                if (mProfileFeedViewModel.isSubscribed) "sv_my_trades_profile"
                else "sv_user_trades_profile"
            }
            else -> "undefined"
        }
    }

    override fun getEventCategory(): String {
        return when (mViewType) {
            150 -> {
                if (mProfileFeedViewModel.isSubscribed) "my_profile_feed"
                else "profile_feed"
            }
            159 -> {
                if (mProfileFeedViewModel.isSubscribed) "my_trades_profile"
                else "user_trades_profile"
            }
            else -> "undefined"
        }
    }

    /**
     * Built fresh on each call, so the origin, the entity filter label and the card type reflect
     * the state at that moment.
     */
    override fun getImpressionScreenMeta(): Bundle = Bundle().apply {
        putString("origin", amplitudeScreenView)
        putString("entity_filter", getEntityFilterLabel())
        putInt("profile_id", mProfileFeedViewModel.mProfileUserId)
        putInt("post_card_type", mProfileFeedViewModel.mCardFilterType.value)
    }

    override fun init() {
        super.init()
        // Must run before setEmptyButtonAction, which reads the text and action this fills in.
        setViewProperties()
        setEmptyButtonAction(mEmptyButtonText, mEmptyButtonAction)
        setEmptyViewPadding(
            bottom = resources.getDimension(R.dimen.general_spacing_150).toInt()
        )
        // Only the post feed (type 150) has the post card filter; onRightFilterClick uses the same
        // check.
        if (mViewType == 150) {
            initializePostCardFilter()
        }
    }

    /**
     * A click on the pinned item is handled like any other community post click at that position.
     */
    override fun onPinPostItemClick(postData: PostData, position: Int) {
        onCommunityPostClick(postData, position)
    }

    override fun onPerformanceDataCardClick() {
        runWithAttachedContext {
            val isSubscribed = mProfileFeedViewModel.isSubscribed
            // Your own profile sends an empty bundle. Another user's profile sends that user's
            // default bundle built from the profile user id and searchQuery.
            var bundle = Bundle()
            val eventLabel: String
            // eventLabel is val but assigned in each branch, so both paths must set it before the
            // tracking call.
            if (isSubscribed) {
                eventLabel = "my_performance_profile_click"
            } else {
                bundle = AnalyticsTracker.userBundleDefault(
                    mProfileFeedViewModel.mProfileUserId,
                    mProfileFeedViewModel.searchQuery
                )
                eventLabel = "user_performance_profile_click"
            }
            mAnalyticsTracker.trackFirebaseAmplitude(
                AnalyticsData.FirebaseEvent.ofNameAndBundle(eventLabel, bundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle(eventLabel, bundle)
            )
            // The last argument is 3 on the viewer's own profile and 1 on another user's.
            val containerActivityParams =
                ContainerActivityScreens.ContainerPaperTradeTabsFragment(
                    mProfileFeedViewModel.mProfileUserId, mProfileFeedViewModel.searchQuery,
                    false,
                    if (isSubscribed) 3 else 1
                )
            // The toolbar title fills label_user_trades with label_my on the viewer's own profile,
            // or with the name plus "'s" otherwise; searchQuery "abc" gives "abc's".
            this.startActivity(
                ContainerActivity.buildIntentWithToolbar(
                    it,
                    containerActivityParams,
                    this.getString(
                        R.string.label_user_trades,
                        if (isSubscribed) this.getString(R.string.label_my) else "%s's".format(
                            mProfileFeedViewModel.searchQuery
                        )
                    )
                )
            )
        }
    }

    override fun onRightFilterClick() {
        if (mViewType == 150) {
            // The callback reads mCardFilterType as the old value, so the event is right only if
            // the callback runs before the view model stores the new filter.
            openPostCardChangeBottomSheet { cardFilter ->
                val bundle = Bundle()
                // The bundle starts from the user's default profile fields, then adds the origin
                // and the old and new card types, so the added keys win on a clash.
                val bundleDefault = AnalyticsTracker.userBundleDefault(
                    mProfileFeedViewModel.mProfileUserId,
                    mProfileFeedViewModel.searchQuery
                )
                bundle.putAll(bundleDefault)
                bundle.putString("origin", eventCategory)
                bundle.putInt(
                    "old_post_card_type",
                    mProfileFeedViewModel.mCardFilterType.value
                )
                bundle.putInt("new_post_card_type", cardFilter.value)
                mAnalyticsTracker.trackFirebaseAmplitude(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle("card_view_selection_click", bundle),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("card_view_selection_click", bundle)
                )
            }
        } else {
            // Other view types open the feed type sheet instead of the card sheet.
            initBottomSheet(BasePostFragment.SheetType.FEED_TYPE_FILTER_SHEET)
        }
    }

    override fun onLeftFilterClick() {
        initBottomSheet(mFilterSheetType)
    }

    override fun onRemovePinClick(postData: PostData, position: Int) {
        // A post at position 1 gets the un-pin title and message; any other position gets the pin
        // wording. Both fill in the profile identifier string.
        val title = resources.getString(
            if (postData.position() == 1)
                R.string.dialog_title_un_pin_post
            else R.string.dialog_title_pin_post,
            getString(R.string.dialog_identifier_profile)
        )
        val message = resources.getString(
            if (postData.position() == 1)
                R.string.dialog_msg_un_pin_post
            else R.string.dialog_msg_pin_post,
            getString(R.string.dialog_identifier_profile)
        )
        val positiveText = resources.getString(R.string.dialog_action_confirm)
        val negativeText = resources.getString(R.string.dialog_action_cancel)
        // The block runs only when the user confirms; cancelling logs nothing and leaves the pin
        // as it is.
        prepareCommonAlertDialog(
            title,
            message,
            positiveText,
            negativeText
        ) {
            // The post bundle is extended with the publisher fields, the origin and the item
            // category before the same bundle goes to both the Firebase and Amplitude events.
            val bundle = AnalyticsTracker.getPostBundle(postData, position).apply {
                putAll(AnalyticsTracker.getPubBundle(postData.pubId(), postData.pubType()))
                putString("origin", eventCategory)
                putString("item_category", getItemCategory(postData.pubType()))
            }
            analyticsTracker.trackEvent(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("unpin_to_your_profile_click", bundle),
                AnalyticsData.AnalyticsEvent.ofAllProperties(
                    eventCategory,
                    "unpin_to_your_profile_click",
                    postData.authorId().toString() + " - " + postData.authorName(),
                    position,
                    AnalyticsTracker.getPostDimensions(postData)
                ),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("unpin_to_your_profile_click", bundle)
            )
            // This runs after the event is tracked, so the event describes the post before its pin
            // state changes.
            mProfileFeedViewModel.togglePinPost(postData, true, 0)
        }
    }

    override fun onApiResponseScreenView() {
        // Tooltips are scheduled before the base handling runs; the delay in checkForTooltips
        // means they appear later regardless.
        checkForTooltips()
        super.onApiResponseScreenView()
    }

    override fun getScreenEventParameters(): ScreenEventData? {
        // Both a positive user id and a non-empty search query are needed; for example, id 0, or
        // id 12 with an empty query, returns null and sets no flag.
        return if (mProfileFeedViewModel.mProfileUserId > 0 && !TextUtils.isEmpty(mProfileFeedViewModel.searchQuery)) {
            // Marks the screen event as triggered as soon as parameters can be built.
            mIsApiEventTriggered = true
            val eventName = getScreenName()
            val eventCategory = eventCategory
            val firebaseParams = AnalyticsTracker.userBundleDefault(
                mProfileFeedViewModel.mProfileUserId,
                mProfileFeedViewModel.searchQuery
            )
            // Amplitude gets only the profile id, while Firebase gets the full default user
            // bundle; applyEntityParams then adds entity fields to both.
            val amplitudeParams = AnalyticsTracker.emptyBundle().apply {
                putInt("profile_id", mProfileFeedViewModel.mProfileUserId)
            }
            applyEntityParams(firebaseParams, amplitudeParams)
            ScreenEventData(eventName, eventCategory, firebaseParams, amplitudeParams)
        } else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views, so later code that reaches them through
        // mBinding does nothing.
        mBinding = null
    }

    override fun getHorizontalAdapterList(
        dataType: HorizontalRecyclerViewSectionAdapter.DataType,
        position: Int,
        item: DataModel?
    ): List<DataModel> {
        // The section type, position and item are ignored: every horizontal section gets the
        // profile completion items.
        return mProfileFeedViewModel.buildProfileCompletionItems()
    }
}
