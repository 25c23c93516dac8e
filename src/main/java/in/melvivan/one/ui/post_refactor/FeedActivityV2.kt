/*
 * Shows the feed screen for one channel and builds one of three layouts from the view model's view
 * type: 1 gives a single ServiceFeedFragment page, 2 gives a posts tab plus an optional data tab
 * under a community header, and 5 gives a group header with four tabs, or with a single ban page.
 * onCreate reads the launch extras, registers this activity as the view model's view and calls
 * fetchPubDetails. The view model then calls back through the FeedActivityView methods, and
 * showChannelDetails builds the pages and the header. Channel data, ids and titles live in
 * feedActivityViewModel. sortOrder and feedSection only shape the origin names sent with analytics
 * events. The options menu and the channel data can arrive in either order, so both paths call
 * updateMenuItems.
 */
package `in`.melvivan.one.ui.post_refactor

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.FragmentTabAdapter
import app.binding.ActivityFeedV2Binding
import app.binding.CommunityFeedActionsBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import `in`.melvivan.data.Constants
import `in`.melvivan.data.PubRoleUpdate
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.PromptData
import `in`.melvivan.data.api.model.TradesSummaryData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.SearchScreens
import `in`.melvivan.data.util.SearchType
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.ScrollAxisLockInstaller
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.helpers.extension_functions.appendWithSpans
import `in`.melvivan.one.helpers.extension_functions.createTextWithIndicatorView
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getColorCompat
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.saveBannerScreenshotUri
import `in`.melvivan.one.helpers.extension_functions.setStatusBarColour
import `in`.melvivan.one.helpers.extension_functions.setTabBadgeState
import `in`.melvivan.one.helpers.extension_functions.setVisibleOrGone
import `in`.melvivan.one.model.ErrorResponse
import `in`.melvivan.one.ui.BaseActivity
import `in`.melvivan.one.ui.BaseEducation
import `in`.melvivan.one.ui.ChannelDetailActivity
import `in`.melvivan.one.ui.ChatDetailActivity
import `in`.melvivan.one.ui.CommunityDetailActivity
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.CreatePaperTradeActivity
import `in`.melvivan.one.ui.CreatePostActivity
import `in`.melvivan.one.ui.CustomEducationTypes
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.SearchActivityV2
import `in`.melvivan.one.ui.SettingsActivity
import `in`.melvivan.one.ui.StockDataFragment
import `in`.melvivan.one.ui.StockPurchaseActivity
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.FeedActivityBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.FeedActivityBottomSheetScreen
import `in`.melvivan.one.ui.fragment.bottom_sheets.FilterEvent
import `in`.melvivan.one.ui.fragment.groups.ClubWikiListFragment
import `in`.melvivan.one.ui.fragment.groups.GroupBanFragment
import `in`.melvivan.one.ui.fragment.groups.GroupDetailFeedFragment
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen
import `in`.melvivan.one.ui.fragment.post_refactor.BasePostFragment
import `in`.melvivan.one.ui.fragment.post_refactor.CommunityFeedFragmentV2
import `in`.melvivan.one.ui.fragment.post_refactor.ServiceFeedFragment
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.BannerOptions
import `in`.melvivan.one.util.BundleJsonUtils
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.showClubContributorDialog
import `in`.melvivan.one.util.DialogUtils
import `in`.melvivan.one.util.ShareHelper
import `in`.melvivan.one.util.SocketHandler
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.one.util.tooltips.ClubScreenToolTips
import `in`.melvivan.one.util.tooltips.StockForumScreenToolTips
import `in`.melvivan.one.util.tooltips.ToolTipsManager
import `in`.melvivan.viewmodels.ScrollState
import `in`.melvivan.viewmodels.post_refactor.FeedActivityViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.klinker.android.link_builder.LinkBuilder
import app.ui.ThemeAttrs
import timber.log.Timber
import collage.performAction

/**
 * Implements three callbacks: the view model's view, the app bar offset listener (onOffsetChanged)
 * and the socket sub-instrument provider (getSubInstrumentIds). onOffsetChanged runs only after a
 * setup method registers this activity on appBarLayout.
 */
class FeedActivityV2 : BaseActivity(), FeedActivityViewModel.FeedActivityView,
    AppBarLayout.OnOffsetChangedListener, SocketHandler.SubInstrumentProvider {

    /**
     * These lateinit fields are filled by activityComponent.inject in onCreate. Any access before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mShareUtils: ShareHelper

    @Inject
    lateinit var mTooltipsManager: ToolTipsManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Only renderGroupView registers this callback, so only group layouts react to page changes.
     * Each selection first remaps sortOrder, which changes later analytics origins, and then may
     * clear the wiki tab badge.
     */
    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onPageSelectedState(position)
            updateWikiIndicator(position)
        }
    }

    /**
     * Launch extra, default 0. A setup method selects this tab after the pages are attached, and
     * only when the value does not exceed the tab count.
     */
    private var tabIndex: Int = 0
    private var watchlistIcon: ImageView? = null
    /**
     * Launch extra, default -1. Passed only to the group's third page, at position 2.
     */
    private var timeFilter: Int = -1
    private var purchaseId: Int = 0
    /**
     * One-shot request from the launch intent. showChannel or renderGroupView collapses the app
     * bar without animation and then clears the flag, so a later callback does not collapse it
     * again.
     */
    private var collapseToolbar: Boolean = false
    /**
     * Tracks whether a description of 160 or more characters is shown in full. showChannel resets
     * it to false when it cuts the text, and onCommunityDescriptionClick flips it on each tap.
     */
    private var descriptionExpanded: Boolean = false
    /**
     * Hysteresis state for onOffsetChanged, so toolbar titles change only when the header crosses
     * the threshold, not on every offset event.
     */
    private var titleShown: Boolean = false
    /**
     * Read from the launch extras with default 11. It is separate from
     * feedActivityViewModel.getViewType(), which picks the layout. This field only goes to
     * ServiceFeedFragment and to the settings-item check against 15 in updateMenuItems.
     */
    private var viewType: Int = 11
    /**
     * Changed only by setFeedState. getOriginScreen reads it for channel type 17 to choose the
     * section part of the origin name.
     */
    private var feedSection: Int = 0
    /**
     * Written by showChannelDetails, onPageSelectedState and setFeedState.
     * getOriginScreenForSubtitle reads it to add a suffix to origin names, and setupCommunityFeed
     * passes it to the first page.
     */
    private var sortOrder: Int = 0
    /**
     * Stays 0 until a setup method sets it to 16dp in pixels. onOffsetChanged compares the visible
     * header height against it.
     */
    private var collapseThreshold: Int = 0
    private var totalScrollRange: Int = -1
    /**
     * Null until onCreateOptionsMenu runs, so every menu access uses safe calls and silently does
     * nothing before then.
     */
    private var menu: Menu? = null

    /**
     * Inflated lazily on first access. getContentViewProvider returns this same binding instance.
     */
    private val mBinding by lazy { ActivityFeedV2Binding.inflate(layoutInflater) }
    /**
     * Created on first access from viewModelStore and viewModelFactory. In onCreate the first
     * access is setView, which comes after injection.
     */
    private val feedActivityViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory
        ).get(FeedActivityViewModel::class.java)
    }
    /**
     * Pages are added by position in the setup methods and read back with getFragment. onDestroy
     * clears them and unregisters the adapter's callback.
     */
    private val pagerAdapter = FragmentTabAdapter(this)
    /**
     * Holds the rx subscription added by handleRxEvents. onDestroy disposes it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created at the end of onCreate. Until then showAlertProgress and hideAlertProgress do
     * nothing.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the sheet last built by showMenuSheet. Many handlers dismiss it with safe calls, which
     * is harmless when no sheet is open or the field is still null.
     */
    private var bottomSheet: BottomSheetDialog? = null

    /**
     * Builds a new dialog each time and replaces the stored reference. The add-forum row shows
     * only when containsPubInWatchlists returns exactly 1. Its click calls updateWatchList with 2,
     * while the header watchlist icon uses 1.
     */
    private fun showMenuSheet() {
        bottomSheet = BottomSheetDialog(
            this,
        )
        val di = CommunityFeedActionsBinding.inflate(
            layoutInflater
        )

        di.addForumPreference.visibility =
            if (cachePreferences.containsPubInWatchlists(feedActivityViewModel.watchlistId) == 1) View.VISIBLE else View.GONE
        di.searchPreference.visibility = View.VISIBLE
        di.searchPreference.setOnClickListener { openSearch(it) }
        di.addForumPreference.setOnClickListener { feedActivityViewModel.updateWatchList(2) }
        di.sharePreference.setOnClickListener { onCommunityMenuItem(it) }
        di.guidelinePreference.setOnClickListener { onGuidelinesClick(it) }
        di.detailPreference.setOnClickListener { onDetailClick(it) }
        di.helpSupportPreference.setOnClickListener { onHelpClick(it) }
        di.disclaimerPreference.setOnClickListener { onDataDisclaimerClick(it) }

        bottomSheet?.setContentView(di.root)
        bottomSheet?.show()
    }

    /**
     * Opens a single-tab search scoped to this channel. The screen is the club search when the
     * view type is 5 and the forum search otherwise. The menu sheet is dismissed after the
     * activity starts.
     */
    private fun openSearch(view: View) {
        startActivity(
            SearchActivityV2.newIntent(
                this,
                SearchType.SingleSearchTab(
                    251,
                    if (feedActivityViewModel.getViewType() == 5) SearchScreens.CLUB_SEARCH else SearchScreens.FORUM_SEARCH,
                    AnalyticsTracker.channelBundleDefault(feedActivityViewModel.channelData),
                    null,
                    feedActivityViewModel.pubIdObject,
                    false,
                    feedActivityViewModel.getViewType() == 5,
                    feedActivityViewModel.channelTitle.toString()
                )
            )
        )
        bottomSheet?.dismiss()
    }

    /**
     * Builds the channel page URL from channelCode and hands it to the view model with 7.
     * shareTrackerUrl sends every position other than 8 to shareCommunity.
     */
    private fun onCommunityMenuItem(view: View?) {
        feedActivityViewModel.onPubShareUrl(
            AppStringUtils.pageUrl(feedActivityViewModel.channelCode),
            7
        )
    }

    /**
     * Returns early unless the channel is premium and channel data exists. The dialog appears once
     * per channel id, tracked in a stored string set. For example, id 42 on a first visit shows
     * the dialog, adds "42" and logs contributor_pop_up. A later visit skips all of that, but
     * updateGroupBadges still runs.
     */
    private fun checkContributorPopup() {
        if (!feedActivityViewModel.isPremiumChannel) return
        val data = feedActivityViewModel.channelData ?: return
        val displayed = cachePreferences.getProClubContributorSet()
        if (!displayed.contains(data.id.toString())) {
            showClubContributorDialog(this)
            // The set returned by the cache is changed in place. Writing it back on the next line
            // is what makes the change last.
            displayed.add(data.id.toString())
            cachePreferences.setProClubContributorSet(displayed)
            val bundle = AnalyticsTracker.channelBundleDefault(data)
            analyticsTracker.logEvent(
                FirebaseEvent.ofNameAndBundle("contributor_pop_up", bundle),
                AmplitudeEvent.ofNameAndBundle("contributor_pop_up", bundle)
            )
        }
        updateGroupBadges(data)
    }

    /**
     * Logs the guidelines action with a publisher bundle built with 2, then opens GUIDELINE_URL
     * and closes the menu sheet.
     */
    private fun onGuidelinesClick(view: View?) {
        val bundle = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            2
        )
        bundle.putString("origin", getOriginScreen())
        bundle.putString("item_category", "community")
        bundle.putString("item_variant", "action_menu")

        analyticsTracker.trackScreenView(
            FirebaseEvent.ofNameAndBundle("action_menu_guidelines", bundle),
            AnalyticsEvent.ofCategoryActionAndLabel(
                getOriginScreen(),
                "action_menu_guidelines",
                feedActivityViewModel.pubId.toString() + " - " + feedActivityViewModel.channelCode
            )
        )
        openUrl(GUIDELINE_URL)
        bottomSheet?.dismiss()
    }

    /**
     * The origin is the current tab's screen name from getTabFilterName. The watchlist sheet is
     * shown through showBottomSheetOnce under a fixed tag string.
     */
    private fun openAddToWatchList() {
        val previousBundle = Bundle()
        previousBundle.putString("origin", getTabFilterName())

        analyticsTracker.logEvent(
            FirebaseEvent.ofNameAndBundle("open_wl_list", previousBundle),
            AmplitudeEvent.ofNameAndBundle("open_wl_list", previousBundle)
        )

        showBottomSheetOnce(
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
            PaperTradeBottomSheet.newInstance(
                PaperTradeBottomSheetScreen.PaperTradeAddToWatchList(feedActivityViewModel.watchlistId)
            )
        )
    }

    /**
     * Called only for view type 2, after setupCommunityFeed has made the headers visible. The
     * non-community header toggles its description on tap. Its watchlist icon calls
     * updateWatchList with 1.
     */
    private fun setupHeaderListeners() {
        mBinding.apply {
            communityHeader.textTrade.setOnClickListener { openPaperTrade(it) }
            nonCommunityHeader.layoutHeader.setOnClickListener { onCommunityDescriptionClick() }
            nonCommunityHeader.imageWatchlist.setOnClickListener { feedActivityViewModel.updateWatchList(1) }
        }
    }

    private fun openPaperTrade(view: View) {
        startActivity(
            CreatePaperTradeActivity.createIntent(this, feedActivityViewModel.watchlistId, null, Bundle())
        )
    }

    /**
     * View type 5 opens the group menu sheet, fed with the current subscriber count and channel
     * status. Every other type opens the sheet built by showMenuSheet.
     */
    private fun openOverflowMenu() {
        if (feedActivityViewModel.getViewType() == 5) {
            openFeedBottomSheet(
                FeedActivityBottomSheetScreen.GroupMenu(
                    feedActivityViewModel.subscriberCount,
                    feedActivityViewModel.channelStatus
                )
            )
        } else {
            showMenuSheet()
        }
    }

    /**
     * Compared in onActivityResult. Only a result carrying this code together with RESULT_OK opens
     * the purchase screen.
     */
    private val requestCode = 11

    /**
     * Maps page 0 to sortOrder 1 and page 1 to 0, and leaves sortOrder unchanged for other pages.
     * For example, selecting page 0 in a group gives origin "group_hot", page 1 gives "group_all",
     * and pages 2 and 3 keep the previous suffix.
     */
    fun onPageSelectedState(position: Int) {
        sortOrder = when (position) {
            0 -> 1
            1 -> 0
            else -> sortOrder
        }
    }

    /**
     * Reached for view type 5 from onCreatePostFabClick and from the education sheet's action. A
     * channel status of 13 stops here with a snackbar. A non-premium channel of type 37 also logs
     * nc_draft_fab_click. The post screen receives the user's own pub id from cachePreferences and
     * a bundle holding only origin and item_variant.
     */
    private fun openDraftPost() {
        // 13: club suspended
        if (feedActivityViewModel.channelStatus == 13) {
            displayHelper.showSnackbarAsync(getString(R.string.toast_cant_post_in_club_during_suspension))
            return
        }
        if (feedActivityViewModel.channelType == 37 && feedActivityViewModel.isPremiumChannel.not()) {
            feedActivityViewModel.channelData?.let {
                val bundle = AnalyticsTracker.channelBundleDefault(it)
                analyticsTracker.logEvent(
                    FirebaseEvent.ofNameAndBundle("nc_draft_fab_click", bundle),
                    AmplitudeEvent.ofNameAndBundle("nc_draft_fab_click", bundle)
                )
            }
        }

        val bundle = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            5
        )
        bundle.putString("origin", getOriginScreen())
        bundle.putString("item_category", "community")
        bundle.putString("item_variant", "draft_market_view")

        analyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("draft_fab_click", bundle),
            AnalyticsEvent.ofCategoryActionAndLabel(
                getOriginScreen(),
                "draft_fab_click",
                "draft_market_view"
            ),
            AmplitudeEvent.ofNameAndBundle("draft_fab_click", bundle)
        )

        val amplitudeBundle = Bundle()
        amplitudeBundle.putString("origin", getOriginScreen())
        amplitudeBundle.putString("item_variant", "draft_market_view")

        // The owner check falls back to id 0 when channel data is missing, so isCurrentUser is
        // asked about 0 in that case.
        startActivity(
            CreatePostActivity.createIntentWithChannel(
                this,
                401,
                cachePreferences.getOwnPubId(),
                feedActivityViewModel.channelType,
                null,
                null,
                0,
                null,
                0,
                cachePreferences.isCurrentUser(feedActivityViewModel.channelData?.ownerId ?: 0),
                feedActivityViewModel.channelData,
                amplitudeBundle
            )
        )
    }

    /**
     * The analytics label is the whole bundle serialized to JSON. The screenshot and share run in
     * a coroutine on Dispatchers.IO after a 100 ms delay. lifecycleScope cancels that coroutine if
     * the activity is destroyed during the wait.
     */
    private fun handleGroupInvite(channelData: ChannelData, shareUrl: String) {
        val bundle = AnalyticsTracker.channelBundleDefault(channelData)
        analyticsTracker.trackScreenView(
            FirebaseEvent.ofNameAndBundle("club_invite_click", bundle),
            AnalyticsEvent.ofCategoryActionAndLabel(
                getOriginScreen(),
                "club_invite_click",
                BundleJsonUtils.toJsonString(bundle)
            )
        )
        lifecycleScope.launch(Dispatchers.IO) {
            // Give the header time to settle before taking its screenshot
            delay(100L)
            // When no URI comes back, the share is skipped and an error snackbar is shown instead.
            val uri = mBinding.groupHeader.root.saveBannerScreenshotUri(
                false,
                BannerOptions.Builder().build()
            )
            if (uri != null) {
                mShareUtils.share(
                    getString(R.string.label_share_text_group, channelData.name, shareUrl),
                    listOf(uri)
                )
            } else {
                displayHelper.showSnackbarAsync(getString(R.string.label_oops_error))
            }
            // lifecycleScope launches on the main dispatcher, so this nested launch moves the
            // sheet dismissal off the IO thread. It runs whether or not the share succeeded.
            lifecycleScope.launch {
                bottomSheet?.dismiss()
            }
        }
    }

    /**
     * Logs the click with the channel bundle, serialized to JSON as the label. Then opens the
     * member tabs screen without a tab argument, while the group menu passes 1.
     */
    private fun openGroupMembers(data: ChannelData) {
        val bundle = AnalyticsTracker.channelBundleDefault(data)
        analyticsTracker.trackScreenView(
            FirebaseEvent.ofNameAndBundle("club_members_click", bundle),
            AnalyticsEvent.ofCategoryActionAndLabel(
                getOriginScreen(),
                "club_members_click",
                BundleJsonUtils.toJsonString(bundle)
            )
        )
        startActivity(
            ContainerActivity.newIntent(
                this,
                ContainerActivityScreens.ContainerGroupMemberTabsFragment(data)
            )
        )
    }

    /**
     * Loads at most as many avatars as there are views, in member order. With 5 members and 3
     * views, the first 3 are loaded. With 2 members, the third view keeps its current image. When
     * members is null, nothing runs, not even handleClubUserCount.
     */
    private fun loadMemberAvatars(
        data: ChannelData,
        views: List<ShapeableImageView>
    ) {
        data.members?.take(views.size)?.let { members ->
            members.forEachIndexed { index, member ->
                AvatarImageLoader.loadAvatar(
                    views[index],
                    member.empUsername(),
                    member.username(),
                    resources.getDimensionPixelSize(R.dimen.group_avatar_member_size)
                )
            }
            handleClubUserCount(data)
        }
    }

    /**
     * Checks the fragment manager for the tag, so a sheet already showing is not stacked again.
     * Only the CreateGroupPost education gets an action callback, and that callback runs the same
     * path as the create-post button.
     */
    private fun openEducationBottomSheet(education: BaseEducation, bundle: Bundle) {
        val tag = "EDUCATION_BOTTOM_SHEET_TAG"
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val sheet = EducationBottomSheet.newInstanceWithBundle(education, bundle)
            if (education == CustomEducationTypes.CreateGroupPost) {
                sheet.setEducationActionCallback { onCreatePostFabClick() }
            }
            sheet.show(supportFragmentManager, tag)
        }
    }

    /**
     * The preference defaults to true. The first time a group user reaches page 3, it is stored as
     * false and the tab badge is cleared, so later visits skip this block. renderGroupView reads
     * the same key to draw the initial badge.
     */
    private fun updateWikiIndicator(position: Int) {
        // Tab 3 of a group feed is the wiki
        if (feedActivityViewModel.getViewType() == 5 && position == 3 && cachePreferences.getBooleanPrefOrDefault(
                "PREF_KEY_SHOW_WIKI_INDICATOR",
                true
            )
        ) {
            cachePreferences.putBooleanPref("PREF_KEY_SHOW_WIKI_INDICATOR", false)
            mBinding.tabs.getTabAt(3)?.setTabBadgeState(false)
        }
    }

    /**
     * The tag lookup stops a second sheet from opening while one is attached. Whatever the sheet
     * reports back goes through handleFeedSheetAction.
     */
    private fun openFeedBottomSheet(screen: FeedActivityBottomSheetScreen) {
        val tag = "FEED_ACTIVITY_BOTTOM_SHEET_TAG"
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val sheet = FeedActivityBottomSheet.newInstance(screen)
            sheet.setGroupMenuActionCallback { handleFeedSheetAction(it) }
            sheet.show(supportFragmentManager, tag)
        }
    }

    /**
     * Each event from the group menu sheet maps to one action here. TimeFilter calls
     * leaveCommunity. CommentsFilter opens feedback named after the current tab. RecentFilter
     * opens the member tabs with 1, but only when channel data exists. LikesFilter opens the
     * disclaimer.
     */
    private fun handleFeedSheetAction(action: FilterEvent) {
        when (action) {
            FilterEvent.TimeFilter -> feedActivityViewModel.leaveCommunity()
            FilterEvent.CommentsFilter -> openFeedbackScreen(
                HelpUsImproveFeedBackMetaData.create(
                    getTabFilterName()
                )
            )
            FilterEvent.RecentFilter -> feedActivityViewModel.channelData?.let {
                startActivity(
                    ContainerActivity.newIntent(
                        this,
                        ContainerActivityScreens.ContainerGroupMemberTabsFragment(it, 1)
                    )
                )
            }
            FilterEvent.LikesFilter -> openDisclaimer()
        }
    }

    /**
     * Builds two bundles. The Firebase bundle uses the publisher data and the current view type.
     * The Amplitude bundle uses the pub data with the fixed origin "sv_forum_feed". A non-null
     * watchlist id is added to both. The Amplitude event is named add_instrument, while the other
     * two use join_community.
     */
    private fun addAnalyticsForJoin(watchListId: String?, category: String) {
        val bundle = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            feedActivityViewModel.getViewType()
        )
        bundle.putString("origin", getOriginScreen())
        bundle.putString("item_category", category)
        bundle.putString("item_variant", "action_menu")
        val amplitudeBundle = AnalyticsTracker.pubBundle(
            feedActivityViewModel.pubId,
            feedActivityViewModel.getViewType()
        )

        amplitudeBundle.putString("origin", "sv_forum_feed")

        if (watchListId != null) {
            bundle.putString("watchlist_id", watchListId)
            amplitudeBundle.putString("watchlist_id", watchListId)
        }

        analyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("join_community", bundle),
            AnalyticsEvent.ofLabelAndProperties(
                getOriginScreen(),
                "join_community",
                feedActivityViewModel.pubId.toString() + " - " + feedActivityViewModel.channelCode,
                AnalyticsTracker.publisherDimensions(
                    feedActivityViewModel.pubId,
                    feedActivityViewModel.channelCode, feedActivityViewModel.getViewType()
                )
            ),
            AmplitudeEvent.ofNameAndBundle("add_instrument", amplitudeBundle)
        )
    }

    /**
     * Mirrors addAnalyticsForJoin with leave and remove_instrument names. The label dimensions
     * here are built with a fixed 2 instead of the current view type.
     */
    private fun removeAnalyticsForLeave(watchListId: String?, category: String) {
        val bundle = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            feedActivityViewModel.getViewType()
        )
        bundle.putString("origin", getOriginScreen())
        bundle.putString("item_category", category)
        bundle.putString("item_variant", "action_menu")
        val amplitudeBundle = AnalyticsTracker.pubBundle(
            feedActivityViewModel.pubId,
            feedActivityViewModel.getViewType()
        )

        amplitudeBundle.putString("origin", "sv_forum_feed")

        if (watchListId != null) {
            bundle.putString("watchlist_id", watchListId)
            amplitudeBundle.putString("watchlist_id", watchListId)
        }

        analyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("leave_community", bundle),
            AnalyticsEvent.ofLabelAndProperties(
                getOriginScreen(),
                "leave_community",
                feedActivityViewModel.pubId.toString() + " - " + feedActivityViewModel.channelCode,
                AnalyticsTracker.publisherDimensions(
                    feedActivityViewModel.pubId,
                    feedActivityViewModel.channelCode,
                    2
                )
            ),
            AmplitudeEvent.ofNameAndBundle("remove_instrument", amplitudeBundle)
        )
    }

    /**
     * Public setter for both values that getOriginScreen reads. It only changes future analytics
     * origins and rebuilds nothing.
     */
    fun setFeedState(section: Int, sortOrder: Int) {
        this.feedSection = section
        this.sortOrder = sortOrder
    }

    /**
     * For channel type 17, the name comes from feedSection plus a sort suffix: section 3 with
     * sortOrder 2 gives "community_news_top". Section 5 gives "community_trades" with no suffix.
     * Unknown sections fall back to the feed name. Any other channel type gives "group" plus the
     * suffix, for example "group_hot".
     */
    private fun getOriginScreen(): String {
        return when (feedActivityViewModel.channelType) {
            17 -> {
                when (feedSection) {
                    0 -> getOriginScreenForSubtitle("community_feed")
                    2 -> getOriginScreenForSubtitle("community_questions")
                    3 -> getOriginScreenForSubtitle("community_news")
                    4 -> getOriginScreenForSubtitle("community_charts")
                    5 -> "community_trades"
                    else -> getOriginScreenForSubtitle("community_feed")
                }
            }
            else -> getOriginScreenForSubtitle("group")
        }
    }

    /**
     * Sort orders 0 to 3 add _all, _hot, _top or _new. Any other value returns the category alone,
     * for example "group".
     */
    private fun getOriginScreenForSubtitle(category: String): String {
        return when (sortOrder) {
            0 -> category + "_all"
            1 -> category + "_hot"
            2 -> category + "_top"
            3 -> category + "_new"
            else -> category
        }
    }

    /**
     * Titles for the community pager. Position 1's text is covered by the custom indicator view
     * that setupCommunityFeed installs right after the mediator attaches.
     */
    private fun getCommunityTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.label_tab_posts)
            1 -> getString(R.string.label_tab_data)
            else -> getString(R.string.label_tab_undefined)
        }
    }

    /**
     * Used both as the group tab text and as the view_filter extra sent on tab reselect, so
     * renaming a title also changes that extra.
     */
    private fun getGroupTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.label_hot)
            1 -> getString(R.string.label_new)
            2 -> getString(R.string.label_tab_top)
            3 -> getString(R.string.label_tab_wiki)
            else -> getString(R.string.label_tab_undefined)
        }
    }

    /**
     * The listener looks up the view type when tapped, not when registered, so it follows whatever
     * layout showChannelDetails built.
     */
    private fun setupFabClick() {
        mBinding.createPostButton.setOnClickListener { onCreatePostFabClick() }
    }

    /**
     * This is called from both onCreateOptionsMenu and showChannelDetails, because either may
     * happen first. It does nothing until channel data exists. Items are skipped while menu is
     * still null.
     */
    private fun updateMenuItems() {
        // Without channel data nothing changes, including visibility. The items keep their
        // inflated defaults until data arrives.
        val data = feedActivityViewModel.channelData ?: return
        val isGroup = data.kind == 5
        val isPublic = data.kind == 2
        val isService = data.kind == 1

        val overflowItem = menu?.findItem(R.id.menu_item_overflow)
        val helpItem = menu?.findItem(R.id.menu_help_support)
        val searchItem = menu?.findItem(R.id.menu_item_search)
        val addToWatchlist = menu?.findItem(R.id.menu_add_to_watchlist)
        val priceChartIcon = menu?.findItem(R.id.menu_item_price_chart)
        val messageModeratorIcon = menu?.findItem(R.id.menu_item_message_moderator)

        // SRC_IN repaints each icon in one color and keeps its shape: white for kind 5, the
        // primary tint otherwise. It applies to the icon drawables of the four listed items only.
        val colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(
                this,
                if (isGroup) R.color.color_white else R.color.color_tint_primary
            ),
            PorterDuff.Mode.SRC_IN
        )
        searchItem?.icon?.colorFilter = colorFilter
        addToWatchlist?.icon?.colorFilter = colorFilter
        overflowItem?.icon?.colorFilter = colorFilter
        messageModeratorIcon?.icon?.colorFilter = colorFilter
        // Example: kind 2 with a trading view id shows add-to-watchlist, overflow and price chart,
        // and hides search, message moderator, help and settings. Kind 5 shows search, message
        // moderator and overflow.
        searchItem?.isVisible = isGroup
        addToWatchlist?.isVisible = isPublic
        messageModeratorIcon?.isVisible = isGroup
        overflowItem?.isVisible = (isGroup || isPublic)
        priceChartIcon?.isVisible = isPublic && feedActivityViewModel.getTradingViewId() != null
        helpItem?.isVisible = isService
        // Settings needs kind 1, either flags or activeFlag equal to 1, and a launch viewType
        // other than 15. All three must hold.
        menu?.findItem(R.id.menu_item_settings)?.isVisible =
            (data.flags == 1 || data.activeFlag == 1) && viewType != 15 && isService
    }

    /**
     * Holds the extra keys and the intent builders. Every builder goes through newIntent, so all
     * of them write the same six extras.
     */
    companion object Launcher {

        /**
         * Keys include the full class path. EXTRA_PUB_ID and EXTRA_PUB_NAME are also the two keys
         * that getRequiredExtraKeys lists.
         */
        private const val EXTRA_PUB_ID = "in.melvivan.one.ui.post_refactor.FeedActivityV2.EXTRA_PUB_ID"
        private const val EXTRA_PUB_NAME = "in.melvivan.one.ui.post_refactor.FeedActivityV2.EXTRA_PUB_NAME"
        private const val EXTRA_VIEW_TYPE = "in.melvivan.one.ui.post_refactor.FeedActivityV2.EXTRA_VIEW_TYPE"
        private const val EXTRA_TAB_INDEX = "in.melvivan.one.ui.post_refactor.FeedActivityV2.EXTRA_TAB_INDEX"
        private const val EXTRA_TIME_FILTER = "in.melvivan.one.ui.post_refactor.FeedActivityV2.EXTRA_TIME_FILTER"
        private const val EXTRA_COLLAPSE_TOOLBAR = "in.melvivan.one.ui.post_refactor.FeedActivityV2.EXTRA_COLLAPSE_TOOLBAR"

        private const val GUIDELINE_URL = "https://community.example/guidelines"

        /**
         * LinkBuilder uses this to style URLs inside descriptions. It matches http or https
         * addresses, or hosts starting with www, followed by a dot and at least two characters
         * without spaces.
         */
        private const val URL_REGEX =
            "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})"

        /**
         * The defaults 11, 0, -1 and false match the fallbacks onCreate uses when reading each
         * extra, so an omitted argument and a missing extra behave the same.
         */
        @JvmStatic
        @JvmOverloads // Generates Java overloads for default parameters
        fun newIntent(
            context: Context,
            pubId: Int?,
            pubName: String?,
            viewType: Int? = 11,
            tabIndex: Int = 0,
            timeFilter: Int = -1,
            collapseToolBar: Boolean = false
        ): Intent {
            return Intent(context, FeedActivityV2::class.java).apply {
                putExtra(EXTRA_PUB_ID, pubId)
                putExtra(EXTRA_PUB_NAME, pubName)
                putExtra(EXTRA_VIEW_TYPE, viewType)
                putExtra(EXTRA_TAB_INDEX, tabIndex)
                putExtra(EXTRA_TIME_FILTER, timeFilter)
                putExtra(EXTRA_COLLAPSE_TOOLBAR, collapseToolBar)
            }
        }

        // The names Java callers give newIntent's shorter forms.
        @JvmStatic @JvmOverloads
        fun createIntent(context: Context, pubId: Int?, pubName: String?, viewType: Int? = 11) =
            newIntent(context, pubId, pubName, viewType)

        /**
         * These named builders all forward to newIntent. Any argument they do not take keeps
         * newIntent's default.
         */
        @JvmStatic
        fun createIntentWithViewType(context: Context, pubId: Int?, pubName: String?, viewType: Int?) =
            newIntent(context, pubId, pubName, viewType)

        @JvmStatic
        fun createIntentWithTab(context: Context, pubId: Int?, pubName: String?, viewType: Int?, tabIndex: Int) =
            newIntent(context, pubId, pubName, viewType, tabIndex)

        @JvmStatic
        fun createIntentWithType(context: Context, pubId: Int?, pubName: String?, viewType: Int?, tabIndex: Int) =
            newIntent(context, pubId, pubName, viewType, tabIndex)

        @JvmStatic
        fun createIntentWithTimeFilter(context: Context, pubId: Int?, pubName: String?, viewType: Int?, tabIndex: Int, timeFilter: Int) =
            newIntent(context, pubId, pubName, viewType, tabIndex, timeFilter)
    }

    /**
     * The key is this class's simple name and the set holds only the current watchlistId.
     */
    override fun getSubInstrumentIds(): Pair<String, Set<Int>> =
        Pair(FeedActivityV2::class.java.simpleName, setOf(feedActivityViewModel.watchlistId))

    override fun showError(error: ErrorResponse) {
        displayHelper.handleResponse(error)
    }

    /**
     * Kind 5 only refreshes the group badges. Every other kind first sends the data to page 0,
     * then picks a header by channelType: 18 shows the community header without the create button,
     * 19, 29 and 31 show the description header, and anything else shows the community header with
     * the news icon on the create button. The app bar collapse request is handled for every kind.
     */
    override fun showChannel(channelData: ChannelData) {
        mBinding.apply {
            if (channelData.kind == 5) {
                updateGroupBadges(channelData)
            } else {
                // Any exception from the page lookup or the update is only logged, so the header
                // setup below still runs.
                try {
                    (pagerAdapter.getFragment(0) as? CommunityFeedFragmentV2)?.updatePubDetails(channelData)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to send pub data to CommunityFeedFragment")
                }
                when (feedActivityViewModel.channelType) {
                    18 -> {
                        communityHeader.textTitle.text = channelData.name
                        communityHeader.textCommunityDescription.text =
                            channelData.name
                        tabs.tabGravity = TabLayout.GRAVITY_CENTER
                        ViewHelper.showViews(communityHeader.layoutHeader)
                        ViewHelper.hideViews(
                            nonCommunityHeader.layoutHeader,
                            createPostButton
                        )
                    }
                    // watchlistIcon is assigned only in this branch. For other channel types it
                    // stays null, and setFavoriteIcon then only changes the menu item.
                    19, 29, 31 -> {
                        communityHeader.layoutHeader.visibility = View.GONE
                        ViewHelper.showViews(
                            nonCommunityHeader.layoutHeader,
                            createPostButton
                        )
                        watchlistIcon = nonCommunityHeader.imageWatchlist
                        nonCommunityHeader.textGroupTitle.text = channelData.name
                        tabs.tabGravity = TabLayout.GRAVITY_CENTER
                        // A null or empty description shows the short not-available text instead.
                        if (feedActivityViewModel.formattedDescription.isNullOrEmpty()) {
                            nonCommunityHeader.textCommunityDescription.text =
                                getFormattedString(R.string.label_not_available_short)
                        } else {
                            val description = feedActivityViewModel.formattedDescription
                            description?.let {
                                // Long descriptions are cut at 160 characters with a "view more" link
                                if (description.length >= 160) {
                                    val descriptionNew =
                                        description.substring(0, 160)
                                    val descriptionWithEllipsis =
                                        descriptionNew + resources.getString(R.string.label_dot_dot_dot_view_more)
                                    val spannable: Spannable =
                                        SpannableString(descriptionWithEllipsis)
                                    spannable.setSpan(
                                        ForegroundColorSpan(
                                            this@FeedActivityV2.getColorCompat(R.color.color_accent)
                                        ),
                                        descriptionNew.length + 1,
                                        descriptionWithEllipsis.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    spannable.setSpan(
                                        UnderlineSpan(),
                                        descriptionNew.length + 3,
                                        descriptionWithEllipsis.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    nonCommunityHeader.textCommunityDescription.text =
                                        spannable
                                    descriptionExpanded = false
                                } else {
                                    nonCommunityHeader.textCommunityDescription.text =
                                        feedActivityViewModel.formattedDescription
                                }
                                // Runs after either branch and turns text matching URL_REGEX into
                                // styled links.
                                LinkBuilder.on(nonCommunityHeader.textCommunityDescription)
                                    .addLink(
                                        ViewHelper.getBuilderLink(
                                            this@FeedActivityV2,
                                            null,
                                            URL_REGEX,
                                            R.style.TextAppearance_Body_Accent
                                        )
                                    )
                                    .build()
                            }
                        }
                    }
                    else -> {
                        communityHeader.textTitle.text = channelData.name
                        tabs.tabGravity = TabLayout.GRAVITY_FILL
                        ViewHelper.showViews(
                            communityHeader.layoutHeader,
                            createPostButton
                        )
                        createPostButton.setImageDrawable(
                            getDrawable(R.drawable.ic_notify_news_paper_28dp)
                        )
                        ViewHelper.hideViews(
                            nonCommunityHeader.layoutHeader
                        )
                        // Page 2 gets trade sentiment only when that position holds a
                        // CommunityFeedFragmentV2.
                        if (pagerAdapter.getFragment(2) is CommunityFeedFragmentV2) {
                            (pagerAdapter.getFragment(2) as? CommunityFeedFragmentV2)
                                ?.setTradeSentimentData(getTradesSummary())
                        }
                    }
                }
                // containsPubInWatchlists must return exactly 1 for the check icon. Otherwise the
                // plus icon is set, and the watchlist tooltip is aligned to the header icon when
                // that icon exists and balloonFor returns a balloon.
                if (cachePreferences.containsPubInWatchlists(feedActivityViewModel.watchlistId) == 1) {
                    setFavoriteIcon(true)
                } else {
                    setFavoriteIcon(false)
                    watchlistIcon?.let { view ->
                        val balloon = mTooltipsManager.balloonFor(
                            this@FeedActivityV2,
                            StockForumScreenToolTips.WATCHLIST_ICON,
                        )

                        balloon?.showAlignEnd(view, 0, 0)
                    }
                }
            }
            // Collapses without animation and clears the flag, so only the first callback honours
            // the launch request.
            if (collapseToolbar) {
                appBarLayout.setExpanded(false, false)
                collapseToolbar = false
            }
        }
    }

    /**
     * For groups the menu is refreshed. For other types the watchlist icons flip to the check
     * state and a snackbar is shown with duration 1. Both log join analytics tagged "group" or
     * "community".
     */
    override fun showFollowResult(watchlistId: String?) {
        if (feedActivityViewModel.getViewType() == 5) {
            addAnalyticsForJoin(watchlistId, "group")
            updateMenuItems()
        } else {
            setFavoriteIcon(true)
            addAnalyticsForJoin(watchlistId, "community")
            displayHelper.showSnackbarWithDurationAsync(
                getString(R.string.toast_added_to_primary_watchlist),
                1
            )
        }
    }

    /**
     * The menu sheet is dismissed in every case. Groups refresh the menu, and other types reset
     * the watchlist icons to the add state.
     */
    override fun showUnfollowResult(watchlistId: String?) {
        bottomSheet?.dismiss()
        if (feedActivityViewModel.getViewType() == 5) {
            removeAnalyticsForLeave(watchlistId, "group")
            updateMenuItems()
        } else {
            setFavoriteIcon(false)
            removeAnalyticsForLeave(watchlistId, "community")
        }
    }

    /**
     * Any level above 0 shows the notification-on icon, and 0 or less shows it off. The level goes
     * into the push_notif analytics field, which is logged only when channel data exists.
     */
    override fun setAlertLevel(v: Int) {
        displayHelper.showSnackbarAsync(getString(R.string.toast_updated_successfully))
        mBinding.groupHeader.imageNotification.setImageResource(
            getNotifIcon(
                v
            )
        )
        feedActivityViewModel.channelData?.let {
            val bundle = AnalyticsTracker.pubBundle(it.id, it.kind)
            bundle.putInt("push_notif", v)
            bundle.putString("origin", getOriginScreen())
            analyticsTracker.logEvent(
                FirebaseEvent.ofNameAndBundle("club_alert_setting_change", bundle),
                AmplitudeEvent.ofNameAndBundle("club_alert_setting_change", bundle)
            )
        }
    }

    override fun showAlertProgress() {
        progressDialog?.show()
    }

    /**
     * Public. The same subtitle goes to both the community header and the toolbar subtitle view.
     * onOffsetChanged shows those toolbar views for view type 2.
     */
    fun updateHeaderVisibility(subTitle: SpannableStringBuilder) {
        mBinding.toolbarTitleText.text = feedActivityViewModel.channelTitle
        mBinding.communityHeader.textCommunityDescription.text = subTitle
        mBinding.toolbarSubTitleText.text = subTitle
    }

    override fun hideAlertProgress() {
        progressDialog?.dismiss()
    }

    override fun shareTrackerUrl(trackerUrl: String, subInstrumentPosition: Int) {
        // 8: invite link for a group
        if (subInstrumentPosition == 8) {
            // When channel data is missing, the invite share is silently skipped.
            feedActivityViewModel.channelData?.let { data ->
                handleGroupInvite(data, trackerUrl)
            }
        } else {
            shareCommunity(trackerUrl)
        }
    }

    /**
     * Asks the fragment on the current page for its screen name. An unknown fragment type, or a
     * null name, gives an empty string.
     */
    private fun getTabFilterName(): String {
        return when (val f = pagerAdapter.getFragment(mBinding.viewPager.currentItem)) {
            is BasePostFragment -> f.amplitudeScreenView
            is StockDataFragment -> f.amplitudeScreenView
            is ClubWikiListFragment -> f.origin
            else -> ""
        } ?: ""
    }

    /**
     * Only drives the refresh spinner. showChannelDetails disables the container, but this still
     * sets the refreshing state.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        mBinding.swipeRefreshContainer.isRefreshing = isVisible
    }

    /**
     * Public. Stores the data, resets the action bar title and subtitle from it, and hides the
     * create button.
     */
    fun onChannelDetailResponse(channelDetails: ChannelData, promptData: PromptData?) {
        feedActivityViewModel.setChannelData(channelDetails)
        updateActionBar()
        mBinding.createPostButton.hide()
    }

    /**
     * Only the matching code with RESULT_OK opens the purchase screen, using purchaseId and the
     * current pubId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            startActivity(StockPurchaseActivity.createIntent(this, purchaseId, feedActivityViewModel.pubId, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything that touches the injected fields or the view model
        // factory.
        activityComponent.inject(this)

        setSupportActionBar(mBinding.toolbar)

        // Extras are read before the fetch because showChannelDetails and its setup methods use
        // viewType, tabIndex, timeFilter and collapseToolbar.
        viewType = intent.getIntExtra(EXTRA_VIEW_TYPE, 11)
        tabIndex = intent.getIntExtra(EXTRA_TAB_INDEX, 0)
        timeFilter = intent.getIntExtra(EXTRA_TIME_FILTER, -1)
        collapseToolbar = intent.getBooleanExtra(EXTRA_COLLAPSE_TOOLBAR, false)

        // Registered before fetchPubDetails so the view model's callbacks have a view to reach.
        feedActivityViewModel.setView(this)

        setupFabClick()

        // Set up toolbar
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp)
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        // The socket handler is added as a lifecycle observer here. subscribeToInstrument later
        // calls it for view type 2.
        addLifecycleObservers(socketHandler)

        // A missing pub id is read as 0 and a missing name as null. The result comes back through
        // showChannelDetails, which builds the pages.
        feedActivityViewModel.fetchPubDetails(
            intent.getIntExtra(EXTRA_PUB_ID, 0),
            intent.getStringExtra(EXTRA_PUB_NAME)
        )

        // Spinner background follows the theme's colorPrimaryVariant, and the spinner cycles
        // through the three listed colors.
        mBinding.swipeRefreshContainer.setProgressBackgroundColorSchemeColor(
            ThemeAttrs.getThemeColor(
                this,
                R.attr.colorPrimaryVariant
            )
        )
        mBinding.swipeRefreshContainer.setColorSchemeResources(
            R.color.google_blue,
            R.color.google_red,
            R.color.google_green
        )
        // This refetches with the same extras as the first load. It only works until
        // showChannelDetails disables the container.
        mBinding.swipeRefreshContainer.setOnRefreshListener {
            feedActivityViewModel.fetchPubDetails(
                intent.getIntExtra(EXTRA_PUB_ID, 0),
                intent.getStringExtra(EXTRA_PUB_NAME)
            )
        }
        // Built after the first fetch has been requested. Progress callbacks that arrive before
        // this line find a null dialog and do nothing.
        progressDialog = DialogUtils.createProgressDialog(
            this,
            getString(R.string.dialog_msg_processing),
            false
        )
    }

    /**
     * i is 0 when fully expanded and -totalScrollRange when fully collapsed, so totalScrollRange +
     * i is the header height still visible. With a range of 300 px and a 42 px threshold, an
     * offset of -270 leaves 30 and shows the title. An offset of -200 leaves 100 and hides it.
     * titleShown makes each branch run once per crossing.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        totalScrollRange = appBarLayout.totalScrollRange
        val threshold = collapseThreshold
        if (totalScrollRange + i <= threshold && !titleShown) {
            var pubLabel: CharSequence? = feedActivityViewModel.channelTitle
            // An empty title is replaced by the default feed title. A null title stays null, which
            // the group branch renders as "".
            if (pubLabel != null && pubLabel.isEmpty()) {
                pubLabel = resources.getString(R.string.label_screen_title_community_feed)
            }
            if (feedActivityViewModel.getViewType() == 5) {
                supportActionBar?.title = SpannableStringBuilder().appendWithSpans(
                    pubLabel ?: "",
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_white))
                )
                val data = feedActivityViewModel.channelData
                // The contributor subtitle is set only when the count is above 0. Otherwise the
                // previous subtitle stays.
                if (data != null && data.numContributors > 0.0) {
                    val contributors = getString(
                        R.string.label_text_group_contributors_count,
                        NumberUtils.formatCompact(data.numContributors.toDouble())
                    )
                    supportActionBar?.subtitle = SpannableStringBuilder().appendWithSpans(
                        contributors,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_white))
                    )
                }
            } else if (feedActivityViewModel.getViewType() == 2) {
                // View type 2 clears the action bar text and shows the custom title views filled
                // by updateHeaderVisibility.
                supportActionBar?.title = ""
                supportActionBar?.subtitle = ""
                mBinding.apply {
                    toolbarTitleText.visibility = View.VISIBLE
                    toolbarSubTitleText.visibility = View.VISIBLE
                }
            } else {
                supportActionBar?.title = pubLabel
            }
            titleShown = true
        } else if (totalScrollRange + i >= threshold && titleShown) {
            // Hiding resets the action bar text and hides the custom toolbar views for every view
            // type.
            supportActionBar?.title = ""
            supportActionBar?.subtitle = ""
            titleShown = false
            mBinding.apply {
                toolbarTitleText.visibility = View.GONE
                toolbarSubTitleText.visibility = View.GONE
            }
        }
    }

    private fun onHelpClick(view: View?) {
        openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(getTabFilterName()))
    }

    /**
     * Logs the community details action with a publisher bundle built with 2, opens the details
     * screen, then closes the menu sheet.
     */
    private fun onDetailClick(view: View?) {
        val bundle = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            2
        )
        bundle.putString("origin", getOriginScreen())
        bundle.putString("item_category", "community")
        bundle.putString("item_variant", "action_menu_community_details")

        analyticsTracker.trackScreenView(
            FirebaseEvent.ofNameAndBundle("action_menu", bundle),
            AnalyticsEvent.ofCategoryActionAndLabel(
                getOriginScreen(),
                "action_menu_community_details",
                feedActivityViewModel.pubId.toString() + " - " + feedActivityViewModel.channelCode
            )
        )
        startActivity(
            CommunityDetailActivity.newIntent(
                this,
                feedActivityViewModel.pubId,
                feedActivityViewModel.channelCode,
                feedActivityViewModel.channelTitle
            )
        )
        bottomSheet?.dismiss()
    }

    /**
     * Logs the disclaimer action the same way, opens the disclaimer and closes the sheet.
     */
    private fun onDataDisclaimerClick(view: View?) {
        val bundle = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            2
        )
        bundle.putString("origin", getOriginScreen())
        bundle.putString("item_category", "community")
        bundle.putString("item_variant", "action_menu_data_disclaimer")

        analyticsTracker.trackScreenView(
            FirebaseEvent.ofNameAndBundle("action_menu", bundle),
            AnalyticsEvent.ofCategoryActionAndLabel(
                getOriginScreen(),
                "action_menu_data_disclaimer",
                feedActivityViewModel.pubId.toString() + " - " + feedActivityViewModel.channelCode
            )
        )

        openDisclaimer()
        bottomSheet?.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu is stored before inflating so that updateMenuItems, called next, can find the
        // items. If channel data already exists, their state is applied at once.
        this.menu = menu
        menuInflater.inflate(R.menu.menu_settings_overflow, menu)
        updateMenuItems()
        return true
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        // Only view type 2 logs the overflow event. Every path returns super's result.
        if (feedActivityViewModel.getViewType() != 2) {
            return super.onMenuOpened(featureId, menu)
        }
        val bundle = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            2
        )
        bundle.putString("origin", getOriginScreen())
        bundle.putString("item_category", "community")
        bundle.putString("item_variant", "action_menu")

        analyticsTracker.trackScreenView(
            FirebaseEvent.ofNameAndBundle("action_menu_overflow", bundle),
            AnalyticsEvent.ofCategoryActionAndLabel(
                getOriginScreen(),
                "action_menu_overflow",
                feedActivityViewModel.pubId.toString() + " - " + feedActivityViewModel.channelCode
            )
        )

        return super.onMenuOpened(featureId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Starts as true, so every matched branch counts as handled. Only the else branch defers
        // to super.
        var handled = true
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_add_to_watchlist -> openAddToWatchList()
            R.id.menu_disclaimer -> openDisclaimer()
            R.id.menu_help_support -> openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(getTabFilterName()))
            R.id.menu_item_message_moderator -> {
                // feedActivityViewModel.priceAlert is used as the moderator id. Analytics records
                // -1 for a null id or pub id.
                val moderatorId = feedActivityViewModel.priceAlert
                val bundle = Bundle()
                bundle.putInt("mod_id", moderatorId ?: -1)
                bundle.putInt("pub_id", feedActivityViewModel.pubIdObject ?: -1)
                analyticsTracker.logEvent(
                    FirebaseEvent.ofNameAndBundle("mod_chat_click", bundle),
                    AmplitudeEvent.ofNameAndBundle(
                        "mod_chat_click",
                        bundle
                    )
                )
                startActivity(ChatDetailActivity.newIntent(this, moderatorId, null, null, null))
                return true
            }
            R.id.menu_item_overflow -> openOverflowMenu()
            R.id.menu_item_price_chart -> {
                onJoinCommunityPage()
                return true
            }
            // Builds the same search as openSearch, but there is no menu sheet to dismiss here.
            R.id.menu_item_search -> startActivity(
                SearchActivityV2.newIntent(
                    this,
                    SearchType.SingleSearchTab(
                        251,
                        if (feedActivityViewModel.getViewType() == 5) SearchScreens.CLUB_SEARCH else SearchScreens.FORUM_SEARCH,
                        AnalyticsTracker.channelBundleDefault(feedActivityViewModel.channelData),
                        null,
                        feedActivityViewModel.pubIdObject,
                        false,
                        feedActivityViewModel.getViewType() == 5,
                        feedActivityViewModel.channelTitle.toString()
                    )
                )
            )
            // Logs with the fixed origin "service_feed", then opens the channel settings with 452
            // and the channel's id, code and title.
            R.id.menu_item_settings -> {
                val bundle = Bundle()
                bundle.putString("origin", "service_feed")
                analyticsTracker.trackScreenView(
                    FirebaseEvent.ofNameAndBundle("action_menu_settings", bundle),
                    AnalyticsEvent.ofCategoryAndAction("service_feed", "action_menu_settings")
                )
                startActivity(
                    SettingsActivity.createChannelIntent(
                        this,
                        452,
                        feedActivityViewModel.pubId,
                        feedActivityViewModel.channelCode,
                        feedActivityViewModel.channelTitle
                    )
                )
            }
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * Needs both a trading view id and channel data, otherwise nothing happens. The URL comes from
     * a string resource formatted with the id and is opened with true.
     */
    private fun onJoinCommunityPage() {
        val tradingViewId = feedActivityViewModel.getTradingViewId()
        tradingViewId?.let { tradeViewId ->
            feedActivityViewModel.channelData?.let {
                val bundle = AnalyticsTracker.channelBundleDefault(it)
                bundle.putString("origin", "community_details")
                bundle.putString("item_category", "community")
                analyticsTracker.trackScreenView(
                    FirebaseEvent.ofNameAndBundle("view_price_chart_in_google", bundle),
                    AnalyticsEvent.ofCategoryActionAndLabel(
                        "community_details",
                        "view_price_chart_in_google",
                        "${it.id} - ${it.name}"
                    )
                )
                openUrlWithOptions(
                    getString(R.string.label_trading_view_host_url, tradeViewId),
                    true
                )
            }
        }
    }

    override fun onDestroy() {
        // Disposes the rx subscription, clears the pages and detaches from the view model set in
        // onCreate before the base class tears down.
        disposables.dispose()
        pagerAdapter.clearFragments()
        pagerAdapter.unregisterCallback()
        feedActivityViewModel.clearView()
        super.onDestroy()
    }

    /**
     * Dispatches on the view model's view type at click time. Type 1 opens a service post, 2 opens
     * the news container rather than a post editor, 5 opens a group post, and any other type does
     * nothing.
     */
    private fun onCreatePostFabClick() {
        when (feedActivityViewModel.getViewType()) {
            1 -> {
                openServiceDraft()
            }
            2 -> {
                openStockNews()
            }
            5 -> {
                openDraftPost()
            }
            else -> Unit
        }
    }

    /**
     * Unlike openDraftPost, this passes the channel's pubId and 400, and uses a bundle carrying
     * only the origin.
     */
    private fun openServiceDraft() {
        val bundle = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            1
        )
        bundle.putString("origin", "service_feed")

        analyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("draft_fab_click", bundle),
            AnalyticsEvent.ofCategoryActionAndLabel(
                "service_feed",
                "draft_fab_click",
                feedActivityViewModel.pubId.toString() + " - " + feedActivityViewModel.channelCode
            ),
            AmplitudeEvent.ofNameAndBundle("draft_fab_click", bundle)
        )
        val bundle2 = Bundle()
        bundle2.putString("origin", "service_feed")

        startActivity(
            CreatePostActivity.buildPostIntent(
                this,
                400,
                feedActivityViewModel.pubId,
                feedActivityViewModel.channelType,
                null,
                null,
                0,
                null,
                0,
                cachePreferences.isCurrentUser(feedActivityViewModel.channelData?.ownerId ?: 0),
                bundle2
            )
        )
    }

    /**
     * Without channel data nothing happens. Otherwise the view model toggles the notification
     * status. Firebase gets the channel bundle and Amplitude gets a bundle built from id, kind and
     * subType, both with origin "sv_forum_feed".
     */
    private fun sendAlertNotification() {
        feedActivityViewModel.channelData?.let {
            feedActivityViewModel.toggleNotificationStatus()
            val bundle = AnalyticsTracker.channelBundleDefault(it)
            val bundle2 = AnalyticsTracker.pubSubBundle(it.id, it.kind, it.subType)
            bundle.putString("origin", "sv_forum_feed")
            bundle2.putString("origin", "sv_forum_feed")
            analyticsTracker.logEvent(
                FirebaseEvent.ofNameAndBundle("club_alert_notif_click", bundle),
                AmplitudeEvent.ofNameAndBundle("club_alert_notif_click", bundle2)
            )
        }
    }

    /**
     * Logs the draft click and then opens the news container instead of a post editor, titled with
     * the formatted stock news label.
     */
    private fun openStockNews() {
        val bundle = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            2
        )
        bundle.putString("origin", getOriginScreen())
        bundle.putString("item_category", "community")
        bundle.putString("item_variant", "draft_market_view")

        analyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("draft_fab_click", bundle),
            AnalyticsEvent.ofCategoryActionAndLabel(
                getOriginScreen(),
                "draft_fab_click",
                "draft_market_view"
            ),
            AmplitudeEvent.ofNameAndBundle("draft_fab_click", bundle)
        )

        val amplitudeBundle = Bundle()
        amplitudeBundle.putString("origin", getOriginScreen())
        amplitudeBundle.putString("item_variant", "draft_market_view")

        val label = getString(R.string.label_stock_news, feedActivityViewModel.channelTitle)
        val pubIdObject = feedActivityViewModel.pubIdObject
        val newsBundle = Bundle()
        newsBundle.putString("origin", getTabFilterName())
        // putAll overwrites the tab-based origin set just before it, so the origin key ends up as
        // getOriginScreen()'s value.
        newsBundle.putAll(amplitudeBundle)
        startActivity(
            ContainerActivity.newIntent(
                this,
                ContainerActivityScreens.ContainerNewsFragment(
                    812,
                    label,
                    null,
                    pubIdObject,
                    newsBundle,
                    true
                )
            )
        )
    }

    /**
     * Only recolors the create button, accent for true and disabled color for false. Visibility
     * and click handling stay as they are.
     */
    private fun updateGalleryEnabled(isVisible: Boolean) {
        if (isVisible) {
            mBinding.createPostButton.backgroundTintList = ContextCompat.getColorStateList(
                this, R.color.color_accent
            )
        } else {
            mBinding.createPostButton.backgroundTintList = ContextCompat.getColorStateList(
                this, R.color.color_bg_disabled
            )
        }
    }

    /**
     * Returns -1 while getContentViewProvider supplies the binding's root.
     */
    override fun getLayoutResId(): Int = -1

    override fun getContentViewProvider(): ViewBinding = mBinding

    override fun getRequiredExtraKeys(): Array<String> = arrayOf(EXTRA_PUB_ID, EXTRA_PUB_NAME)

    /**
     * Runs per channel details response. sortOrder becomes 1 for any channel type other than 17,
     * otherwise the stored default forum order. The adapter is attached before pages are added.
     * Afterwards pull-to-refresh is disabled, so the fetch in the refresh listener can no longer
     * run, and the menu is refreshed.
     */
    override fun showChannelDetails(channelData: ChannelData) {
        handleRxEvents()
        sortOrder = if (feedActivityViewModel.channelType != 17) 1 else cachePreferences.getDefaultForumFeedType()
        mBinding.viewPager.adapter = pagerAdapter
        when (feedActivityViewModel.getViewType()) {
            1 -> setupServiceFeed()
            2 -> {
                setupCommunityFeed()
                setupHeaderListeners()
                // Ids of 0 or below are skipped by subscribeToInstrument.
                subscribeToInstrument(feedActivityViewModel.watchlistId)
                showChannel(channelData)
            }
            5 -> {
                renderGroupView(channelData)
                handleGroupClicks(channelData)
            }
        }
        mBinding.swipeRefreshContainer.isEnabled = false
        mBinding.communityToolbarContainer.visibility = View.VISIBLE
        updateMenuItems()
    }

    private fun subscribeToInstrument(instrumentId: Int) {
        if (instrumentId > 0) {
            socketHandler.subscribeInstrument(instrumentId)
        }
    }

    /**
     * Listens for role updates whose pubId equals the current pubIdObject, and handles them on the
     * main thread. Each one replaces the channel data with a copy built by
     * ChannelData.withSortOrder from the role. Channel type 37 then re-runs checkContributorPopup,
     * which shows the popup only once per channel id.
     */
    private fun handleRxEvents() {
        disposables.add(
            rxBus.listen(PubRoleUpdate::class.java)
                .filter { pubRoleUpdate -> feedActivityViewModel.pubIdObject == pubRoleUpdate.pubId }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pubRoleUpdate ->
                    feedActivityViewModel.setChannelData(
                        ChannelData.withSortOrder(
                            feedActivityViewModel.channelData,
                            pubRoleUpdate.role.toInt()
                        )
                    )
                    if (feedActivityViewModel.channelType == 37) {
                        checkContributorPopup()
                    }
                }
        )
    }

    /**
     * Hides the tabs and divider, adds a single page at position 0, makes the toolbar open channel
     * details, and sets the action bar titles.
     */
    private fun setupServiceFeed() {
        mBinding.apply {
            ViewHelper.hideViews(itemDivider, tabs)
            toolbar.setOnClickListener { openChannelDetail() }
            pagerAdapter.addFragment(
                ServiceFeedFragment.newInstance(
                    feedActivityViewModel.pubId,
                    feedActivityViewModel.channelCode,
                    0,
                    viewType,
                    false
                ),
                0
            )
            this@FeedActivityV2.updateActionBar()
        }
    }

    /**
     * Logs the action bar title tap with a publisher bundle built with 1 and origin
     * "service_feed", then opens the channel detail screen.
     */
    private fun openChannelDetail() {
        val bundle = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            1
        )
        bundle.putString("origin", "service_feed")
        bundle.putString("item_category", "service")
        bundle.putString("item_variant", "action_bar")
        analyticsTracker.trackScreenView(
            FirebaseEvent.ofNameAndBundle("action_bar_title", bundle),
            AnalyticsEvent.ofCategoryActionAndLabel(
                "service_feed",
                "action_bar_title",
                feedActivityViewModel.pubId.toString() + " - " + feedActivityViewModel.channelCode
            )
        )
        startActivity(
            ChannelDetailActivity.createIntent(
                this,
                feedActivityViewModel.pubId,
                feedActivityViewModel.channelCode,
                feedActivityViewModel.channelTitle
            )
        )
    }

    private fun updateActionBar() {
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp)
            setDisplayHomeAsUpEnabled(true)
            // An empty or null channel title falls back to the service feed title. The subtitle is
            // always the service feed subtitle.
            title = if (!TextUtils.isEmpty(feedActivityViewModel.channelTitle)) {
                feedActivityViewModel.channelTitle
            } else {
                resources.getString(R.string.label_screen_title_service_feed)
            }
            subtitle = resources.getString(R.string.label_screen_sub_title_service_feed)
        }
    }

    /**
     * Page 0 is always the community feed. Page 1 is added only for channel type 17. The mediator
     * is attached after the pages exist, so the tab count matches. With one page, getTabAt(1)
     * returns null and the custom tab view is skipped.
     */
    private fun setupCommunityFeed() {
        mBinding.apply {
            ViewHelper.showViews(itemDivider, tabs)

            pagerAdapter.addFragment(
                CommunityFeedFragmentV2.newInstance(
                    50,
                    sortOrder,
                    feedSection,
                    feedActivityViewModel.pubId,
                    feedActivityViewModel.channelCode,
                    null,
                    feedActivityViewModel.getViewType(),
                    feedActivityViewModel.channelType,
                    2
                ), 0
            )

            if (feedActivityViewModel.channelType == 17) {
                // The trade text is hidden when quoteValue is 22, 31 or 11.
                communityHeader.textTrade.setVisibleOrGone(
                    feedActivityViewModel.quoteValue !in setOf(22, 31, 11)
                )

                pagerAdapter.addFragment(
                    StockDataFragment.newInstance(
                        feedActivityViewModel.pubId,
                        feedActivityViewModel.channelCode,
                        feedActivityViewModel.channelTitle
                    ),
                    1
                )

                tabs.tabGravity = TabLayout.GRAVITY_CENTER
            }
            // Keeps every page alive offscreen, so getFragment can reach any position while
            // another tab is shown.
            viewPager.offscreenPageLimit = pagerAdapter.itemCount
            TabLayoutMediator(tabs, viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = getCommunityTabTitle(position)
            }.attach()

            tabs.getTabAt(1)?.setCustomView(
                this@FeedActivityV2.createTextWithIndicatorView(getFormattedString(R.string.label_tab_data))
            )

            if (tabIndex <= tabs.tabCount) {
                tabs.selectTab(tabs.getTabAt(tabIndex))
            }

            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) = Unit
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                // Reselecting a tab asks its page to refresh without smooth scroll or ripple. Page
                // types other than the two listed ignore it.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    when (val currentFragment =
                        pagerAdapter.getFragment(viewPager.currentItem)) {
                        is BaseRecyclerViewFragment -> currentFragment.reselectUpdate(
                            ScrollState(isSmoothScroll = false, rippleAnimation = false)
                        )
                        is StockDataFragment -> currentFragment.reselectUpdate(false)
                    }
                }
            })

            // Registered here, and in renderGroupView, so onOffsetChanged only runs for these two
            // layouts.
            appBarLayout.addOnOffsetChangedListener(this@FeedActivityV2)
            collapseThreshold = NumberUtils.dpToPx(this@FeedActivityV2, 16)

            if (feedActivityViewModel.channelType == 17) {
                communityHeader.layoutHeader.visibility = View.VISIBLE
                nonCommunityHeader.layoutHeader.visibility = View.GONE
            } else {
                communityHeader.layoutHeader.visibility = View.GONE
                nonCommunityHeader.layoutHeader.visibility = View.VISIBLE
            }
        }
    }

    private fun renderGroupView(channelData: ChannelData) {
        mBinding.apply {
            // Collapses immediately when the launch asked for it or when Constants.IntFlags.isSet
            // accepts channelData.flags.
            if (collapseToolbar || Constants.IntFlags.isSet(channelData.flags)) {
                appBarLayout.setExpanded(false, false)
                collapseToolbar = false
            }
            val drawable = ContextCompat.getDrawable(
                this@FeedActivityV2,
                R.drawable.ic_action_arrow_left_white_24dp
            )
            supportActionBar?.setHomeAsUpIndicator(drawable)
            this@FeedActivityV2.setStatusBarColour(R.color.color_accent)
            // The education sheet opens while the preference is true, its default. This method
            // never writes the key.
            if (cachePreferences.getBooleanPrefOrDefault("PREF_KEY_IS_GROUP_RULES_BOTTOM_SHEET_AVAILABLE", true)) {
                val bundle = Bundle()
                bundle.putString("origin", "sv_club_discover")
                openEducationBottomSheet(CustomEducationTypes.GroupRules(channelData), bundle)
            }
            supportActionBar?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(this@FeedActivityV2, R.color.color_accent))
            )
            groupHeader.textGroupTitle.text = channelData.name
            groupHeader.textGroupDesc.text = channelData.summary
            // Only the first three members get avatars. Member and contributor counts are set
            // through loadMemberAvatars only when members is non-null.
            loadMemberAvatars(
                channelData,
                listOf(
                    groupHeader.imageMember1,
                    groupHeader.imageMember2,
                    groupHeader.imageMember3
                )
            )
            ViewHelper.showViews(groupHeaderContainer)
            // 17: user is banned from the club
            if (channelData.activeFlag == 17) {
                createPostButton.visibility = View.GONE
                this@FeedActivityV2.setStatusBarColour(R.color.color_tint_secondary)
                supportActionBar?.setBackgroundDrawable(
                    ColorDrawable(this@FeedActivityV2.getColorCompat(R.color.color_tint_secondary))
                )
                groupHeader.headerBackground.setBackgroundColor(
                    this@FeedActivityV2.getColorCompat(R.color.color_tint_secondary)
                )
                groupHeader.imageNotification.apply {
                    setImageResource(getNotifIcon())
                    visibility = View.VISIBLE
                }
                // The ban page is the only page. Its callback opens the rules sheet with the
                // channel data current at click time, not the argument captured here.
                val fragment = GroupBanFragment.newInstance()
                fragment.setGroupBanActionCallback {
                    feedActivityViewModel.channelData?.let {
                        openFeedBottomSheet(FeedActivityBottomSheetScreen.GroupRules(it))
                    }
                }
                pagerAdapter.addFragment(fragment, 0)
                textContactUs.visibility = View.VISIBLE
                // The moderator label is inserted into the prompt text. getBuilderLink receives
                // that label text and a null pattern, so LinkBuilder links that literal text.
                textContactUs.text = groupHeader.getFormattedString(
                    R.string.label_not_sure,
                    groupHeader.getFormattedString(R.string.label_button_contact_moderator)
                )
                val contactLink = ViewHelper.getBuilderLink(
                    this@FeedActivityV2,
                    groupHeader.getFormattedString(R.string.label_button_contact_moderator),
                    null,
                    R.style.TextAppearance_Body_Accent
                )
                contactLink.setOnClickListener {
                    startActivity(
                        ChatDetailActivity.newIntent(
                            this@FeedActivityV2,
                            channelData.moderatorId,
                            null,
                            null,
                            null
                        )
                    )
                }
                LinkBuilder.on(textContactUs).addLink(contactLink).build()
            } else {
                textContactUs.visibility = View.GONE
                supportActionBar?.setBackgroundDrawable(
                    ColorDrawable(this@FeedActivityV2.getColorCompat(R.color.color_accent))
                )
                ViewHelper.showViews(tabs, communityToolbarContainer)
                // Positions 0 to 3 line up with getGroupTabTitle's hot, new, top and wiki titles.
                // Only position 2 receives timeFilter.
                pagerAdapter.addFragment(GroupDetailFeedFragment.newInstance(channelData, 800, 1), 0)
                pagerAdapter.addFragment(GroupDetailFeedFragment.newInstance(channelData, 801, 0), 1)
                pagerAdapter.addFragment(GroupDetailFeedFragment.newInstance(channelData, 803, 5, timeFilter), 2)
                pagerAdapter.addFragment(ClubWikiListFragment.newInstance(channelData), 3)
                tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) = Unit
                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        // The initial selectTab below reselects tab 0 before the pager has attached its pages.
                        (pagerAdapter.getFragment(viewPager.currentItem) as? BaseRecyclerViewFragment)?.takeIf { it.isAdded }?.let { fragment ->
                            val scrollState = ScrollState(isSmoothScroll = false, rippleAnimation = false)
                            // The extras carry the channel id and, when the tab is known, its
                            // title as view_filter.
                            val extras = Bundle()
                            extras.putInt("pub_id", channelData.id)
                            if (tab != null) {
                                extras.putString("view_filter", getGroupTabTitle(tab.position))
                            }
                            fragment.reselectUpdate(scrollState, extraParams = extras)
                        }
                    }
                })
                // 13: user is suspended in the club
                if (channelData.activeFlag == 13) {
                    groupHeader.layoutSuspended.visibility = View.VISIBLE
                    // The text combines the membership expiry, formatted with fallback labels, and
                    // the moderator label. The link below turns that label into a chat shortcut.
                    groupHeader.textSuspendedUser.text = groupHeader.getFormattedString(
                        R.string.label_text_cancelled_user,
                        DateTextUtils.getTimeSpanOrFallback(
                            mBinding.root.context,
                            channelData.membershipExpiry,
                            3600000L,
                            7200000L,
                            groupHeader.getFormattedString(R.string.label_in_sometime),
                            groupHeader.getFormattedString(R.string.label_in_gap),
                            16
                        ),
                        groupHeader.getFormattedString(R.string.label_button_contact_moderator)
                    )
                    val moderatorLink = ViewHelper.getBuilderLink(
                        this@FeedActivityV2,
                        groupHeader.getFormattedString(R.string.label_button_contact_moderator),
                        null,
                        R.style.TextAppearance_Body_Accent
                    )
                    moderatorLink.setOnClickListener {
                        startActivity(
                            ChatDetailActivity.newIntent(
                                this@FeedActivityV2,
                                channelData.moderatorId,
                                null,
                                null,
                                null
                            )
                        )
                    }
                    LinkBuilder.on(groupHeader.textSuspendedUser).addLink(moderatorLink).build()
                    // The create button is tinted as disabled. Its visibility is not changed in
                    // this branch.
                    updateGalleryEnabled(false)
                    groupHeader.imageNotification.apply {
                        setImageResource(getNotifIcon())
                        visibility = View.VISIBLE
                    }
                } else {
                    // A non-suspended member gets the accent button, and updateGroupBadges sets
                    // visibility from flags.
                    updateGalleryEnabled(true)
                    updateGroupBadges(channelData)
                }
                // 37: pro club
                if (channelData.subType == 37) {
                    // Pro clubs run the popup check, get a crown drawable at the end of the title,
                    // and the title tap opens the pro club screen.
                    checkContributorPopup()
                    groupHeader.textGroupTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_pro_club_crown_24dp,
                        0
                    )
                    groupHeader.textGroupTitle.setOnClickListener { onProClubIconClick(channelData) }
                }
            }
            joinButton.setOnClickListener { feedActivityViewModel.joinCommunity() }
            tabs.tabGravity = TabLayout.GRAVITY_CENTER
            viewPager.offscreenPageLimit = pagerAdapter.itemCount
            viewPager.registerOnPageChangeCallback(pageListener)
            // ViewPager2's first child is cast to RecyclerView. If the cast fails, attach receives
            // null.
            ScrollAxisLockInstaller.attach(viewPager.getChildAt(0) as? RecyclerView)
            TabLayoutMediator(tabs, viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = getGroupTabTitle(position)
            }.attach()
            appBarLayout.addOnOffsetChangedListener(this@FeedActivityV2)
            collapseThreshold = NumberUtils.dpToPx(this@FeedActivityV2, 16)
            if (tabIndex <= tabs.tabCount) {
                tabs.selectTab(tabs.getTabAt(tabIndex))
            }
            // Posting defers the tooltip to a later main-loop pass. showModeratorTooltip skips it
            // when the menu item view is not found.
            if (channelData.flags == 1) {
                Handler(Looper.getMainLooper()).post { showModeratorTooltip() }
            }
            // The wiki badge follows the same preference that updateWikiIndicator clears. With a
            // single ban page, getTabAt(3) is null and this is skipped.
            tabs.getTabAt(3)?.setTabBadgeState(
                cachePreferences.getBooleanPrefOrDefault("PREF_KEY_SHOW_WIKI_INDICATOR", true),
                getColorFromBinding(R.color.color_accent_secondary)
            )
        }
    }

    private fun onProClubIconClick(channelData: ChannelData) {
        startActivity(
            ContainerActivity.newIntent(
                this,
                ContainerActivityScreens.ContainerAboutProClub
            )
        )
        val bundle = AnalyticsTracker.channelBundleDefault(channelData)
        // channelData.ordinal is logged under the key role.
        bundle.putInt("role", channelData.ordinal)
        analyticsTracker.logEvent(
            FirebaseEvent.ofNameAndBundle("pro_club_icon_click", bundle),
            AmplitudeEvent.ofNameAndBundle("pro_club_icon_click", bundle)
        )
    }

    private fun showModeratorTooltip() {
        // Menu item views only exist once the toolbar has laid them out. A null result means no
        // tooltip.
        val view = findViewById<View>(R.id.menu_item_message_moderator)
        if (view != null) {
            val balloon = mTooltipsManager.balloonFor(this, ClubScreenToolTips.MESSAGE_MODERATOR)
            balloon?.showAlignEnd(view, 0, 0)
        }
    }

    /**
     * flags equal to 1 shows the create button and the notification icon and hides the join
     * button. Any other value reverses all three. Member counts are refreshed first.
     */
    private fun updateGroupBadges(data: ChannelData) {
        mBinding.apply {
            handleClubUserCount(data)
            val groupVisibility = if (data.flags == 1) View.VISIBLE else View.GONE
            createPostButton.visibility = groupVisibility
            groupHeader.imageNotification.apply {
                setImageResource(getNotifIcon())
                visibility = groupVisibility
            }
            joinButton.visibility = if (groupVisibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * With contributors above 0, both counts are shown. With 0, the contributor view shows the
     * member count, for example 1200 members formatted compactly. The member view is then left
     * unchanged.
     */
    private fun handleClubUserCount(data: ChannelData) {
        mBinding.groupHeader.apply {
            if (data.numContributors > 0.0) {
                textContributorCount.text = getFormattedString(
                    R.string.label_text_group_contributors_count,
                    NumberUtils.formatCompact(data.numContributors.toDouble())
                )
                textMemberCount.text = getFormattedString(
                    R.string.label_text_group_members_count,
                    NumberUtils.formatCompact(data.numMembers.toDouble())
                )
                ViewHelper.showViews(textMemberCount, textContributorCount)
            } else {
                textContributorCount.text = getFormattedString(
                    R.string.label_text_group_members_count,
                    NumberUtils.formatCompact(data.numMembers.toDouble())
                )
                ViewHelper.showViews(textContributorCount)
            }
        }
    }

    private fun handleGroupClicks(channelData: ChannelData) {
        mBinding.groupHeader.apply {
            performAction(
                imageMember1,
                imageMember2,
                imageMember3,
                textContributorCount,
                textMemberCount
            ) {
                // Each listed view gets the same listener, opening the member tabs for the channel
                // captured at setup.
                setOnClickListener { openGroupMembers(channelData) }
            }

            // The share button goes through shareTrackerUrl with 8, so it reaches handleGroupInvite
            // instead of shareCommunity.
            imageShare.setOnClickListener {
                feedActivityViewModel.channelData?.let { data ->
                    shareTrackerUrl(AppStringUtils.pageUrl(feedActivityViewModel.channelCode), 8)
                }
            }
            // The notification icon toggles alerts through sendAlertNotification.
            imageNotification.setOnClickListener { sendAlertNotification() }
        }
    }

    /**
     * Does nothing for a null or empty description. Descriptions under 160 characters are simply
     * re-set. Longer ones flip between the full text plus the view-less string and the cut text
     * plus view-more, and the new state is logged. LinkBuilder runs again because the text was
     * replaced.
     */
    private fun onCommunityDescriptionClick() {
        val description = feedActivityViewModel.formattedDescription
        if (description != null && !TextUtils.isEmpty(description)) {
            val descriptionView = mBinding.nonCommunityHeader.textCommunityDescription
            if (description.length >= 160) {
                descriptionExpanded = !descriptionExpanded
                if (descriptionExpanded) {
                    val fullText = description + getString(R.string.label_view_less)
                    val spannable: Spannable = SpannableString(fullText)
                    // For a 200-character description, the expanded spans run from index 202 to
                    // the end, two characters into the appended view-less string.
                    spannable.setSpan(
                        ForegroundColorSpan(getColorCompat(R.color.color_accent)),
                        description.length + 2,
                        fullText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        UnderlineSpan(),
                        description.length + 2,
                        fullText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    descriptionView.text = spannable
                } else {
                    // Builds the same collapsed text and spans as showChannel, so both code paths
                    // render identically.
                    val descriptionNew = description.substring(0, 160)
                    val descriptionWithEllipsis =
                        descriptionNew + getString(R.string.label_dot_dot_dot_view_more)
                    val spannable: Spannable = SpannableString(descriptionWithEllipsis)
                    spannable.setSpan(
                        ForegroundColorSpan(getColorCompat(R.color.color_accent)),
                        descriptionNew.length + 1,
                        descriptionWithEllipsis.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        UnderlineSpan(),
                        descriptionNew.length + 3,
                        descriptionWithEllipsis.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    descriptionView.text = spannable
                }
                val bundle = AnalyticsTracker.publisherBundleDefault(
                    feedActivityViewModel.pubId,
                    feedActivityViewModel.channelCode,
                    feedActivityViewModel.getViewType()
                )
                bundle.putString("origin", getOriginScreen())
                bundle.putString("item_category", "community")
                // The variant records the state after the toggle: view_more when the text is now
                // expanded.
                if (descriptionExpanded) {
                    bundle.putString("item_variant", "view_more")
                } else {
                    bundle.putString("item_variant", "view_less")
                }
                analyticsTracker.trackScreenView(
                    FirebaseEvent.ofNameAndBundle("expand_content", bundle),
                    AnalyticsEvent.ofCategoryActionAndLabel(
                        getOriginScreen(),
                        "expand_content",
                        BundleJsonUtils.toJsonString(bundle)
                    )
                )
            } else {
                descriptionView.text = description
            }
            LinkBuilder.on(descriptionView)
                .addLink(
                    ViewHelper.getBuilderLink(
                        this,
                        null,
                        URL_REGEX,
                        R.style.TextAppearance_Body_Accent
                    )
                )
                .build()
        }
    }

    /**
     * Changes the menu item icon, and the header icon when showChannel has set it. The check state
     * uses the icon tint color, and the add state uses the accent color.
     */
    private fun setFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            menu?.findItem(R.id.menu_add_to_watchlist)
                ?.setIcon(R.drawable.ic_action_check_circle_outline_icon_tint_24dp)
            watchlistIcon?.let { view ->
                view.setImageResource(R.drawable.ic_action_check_circle_outline_24dp)
                view.setColorFilter(view.getColorFromView(R.color.color_tint_icon))
            }
        } else {
            menu?.findItem(R.id.menu_add_to_watchlist)
                ?.setIcon(R.drawable.ic_add_to_watchlist_menu_icon)
            watchlistIcon?.let { view ->
                view.setImageResource(R.drawable.ic_action_plus_circle_outline_blue_24dp)
                view.setColorFilter(view.getColorFromView(R.color.color_accent))
            }
        }
    }

    private fun getNotifIcon(
        priorityLevel: Int = feedActivityViewModel.channelData?.pushNotificationLevel ?: 0
    ): Int {
        return if (priorityLevel > 0) R.drawable.ic_notif_on else R.drawable.ic_notif_off
    }

    private fun getTradesSummary(): TradesSummaryData? = feedActivityViewModel.tradesSummary

    /**
     * Logs with a publisher bundle and a pub bundle, both built with 2. Then it captures the
     * community header on the calling thread, with no delay, unlike handleGroupInvite.
     */
    private fun shareCommunity(shareLink: String) {

        val bandleG = AnalyticsTracker.publisherBundleDefault(
            feedActivityViewModel.pubId,
            feedActivityViewModel.channelCode,
            2
        )
        bandleG.putString("origin", getOriginScreen())
        bandleG.putString("item_category", "community")

        val bandle = AnalyticsTracker.pubBundle(
            feedActivityViewModel.pubId,
            2
        )

        analyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("action_menu_share_community", bandleG),
            AnalyticsEvent.ofCategoryActionAndLabel(
                getOriginScreen(),
                "action_menu_share_community",
                feedActivityViewModel.pubId.toString() + " - " + feedActivityViewModel.channelCode
            ),
            AmplitudeEvent.ofNameAndBundle("action_menu_share_community", bandle)
        )

        val banner = mBinding.communityHeader.root.saveBannerScreenshotUri(
            false, BannerOptions.Builder().build()
        )

        // listOfNotNull drops a null screenshot, so the share still goes out with text only.
        mShareUtils.share(
            getString(
                R.string.label_share_community_message,
                feedActivityViewModel.channelTitle,
                shareLink
            ),
            listOfNotNull(banner)
        )
        bottomSheet?.dismiss()
    }
}
