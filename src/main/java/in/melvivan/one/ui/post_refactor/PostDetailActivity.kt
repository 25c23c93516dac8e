/*
 * Shows one post by handing it to a PostDetailFragment chosen by the post's pubType, and keeps the
 * toolbar's bookmark and tracking icons and their tooltips in step with that post. Callers build
 * the intent through the companion factories. onCreate injects dependencies, sets up the toolbar,
 * menu and swipe refresh, reads the extras, subscribes to the view model's flows and asks it to
 * load the post. The first non-null post state triggers a single fragment navigation. currentPost
 * and menu are the state shared between menu creation and the icon updaters, and the updaters do
 * nothing until onCreateMenu has stored the menu.
 */
package `in`.melvivan.one.ui.post_refactor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.binding.ActivityPostDetailBinding
import app.ui.ThemeAttrs
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseActivity
import `in`.melvivan.one.ui.fragment.manager.FragmentNavigator
import `in`.melvivan.one.ui.fragment.post_refactor.PostDetailFragment
import `in`.melvivan.one.util.tooltips.PostDetailToolTips
import `in`.melvivan.one.util.tooltips.ToolTipsManager
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.post_refactor.PostDetailViewModel
import logging.Logger
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class PostDetailActivity : BaseActivity() {

    /**
     * Inflated on first access; the same instance is returned by getContentViewProvider and used
     * for every view lookup here, so all of them refer to one layout.
     */
    private val binding by lazy {
        ActivityPostDetailBinding.inflate(layoutInflater)
    }

    /**
     * Stays -1 until readIntentExtras runs, and -1 is also the fallback when the extra is missing.
     */
    private var postId: Int = -1

    private var popKeyboard: Boolean = false

    /**
     * Holds the last post merged by the icon updaters; it is null until one of them reaches a
     * visible-item branch, and it is used to restore the icons when the menu is created again.
     */
    private var currentPost: PostData? = null

    /**
     * replyId, commentId and showBreakDown stay null unless the matching extra is present, and
     * only the pubType 2, 3 and 5 branch passes them on.
     */
    private var replyId: Int? = null

    private var commentId: Int? = null

    private var showBreakDown: Int? = null

    /**
     * Receives a copy of the caller's analytics entries in readIntentExtras and is handed to the
     * fragment in both navigation branches.
     */
    private val analyticsBundle = Bundle()

    /**
     * Scoped to this activity's viewModelStore; it is first touched in onCreate after
     * activityComponent.inject.
     */
    private val viewModel: PostDetailViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[PostDetailViewModel::class.java]
    }

    /**
     * Tells the first onCreateMenu call apart from later ones, so that later calls re-apply the
     * icons from currentPost.
     */
    private var firstMenuPass = true

    /**
     * Captured in onCreateMenu; while it is null, updateBookmarkIcon and updateTrackingIcon return
     * without doing anything.
     */
    private var menu: Menu? = null

    /**
     * Both lateinit fields are assigned by activityComponent.inject, so reading either one before
     * that call throws.
     */
    lateinit var mFragmentManagerHandler: FragmentNavigator

    lateinit var mToolTipsManager: ToolTipsManager

    companion object {
        private const val EXTRA_POST_ID = "in.melvivan.one.ui.PostDetailActivity.EXTRA_POST_ID"
        private const val EXTRA_POP_KEYBOARD = "in.melvivan.one.ui.PostDetailActivity.EXTRA_POP_KEYBOARD"
        private const val EXTRA_COMMENT_ID = "in.melvivan.one.ui.PostDetailActivity.EXTRA_COMMENT_ID"
        private const val EXTRA_REPLY_ID = "in.melvivan.one.ui.PostDetailActivity.EXTRA_REPLY_ID"
        private const val EXTRA_SHOW_BREAKDOWN = "in.melvivan.one.ui.PostDetailActivity.EXTRA_SHOW_BREAKDOWN"
        private const val EXTRA_ANALYTICS_BUNDLE = "in.melvivan.one.ui.PostDetailActivity.EXTRA_ANALYTICS_BUNDLE"
        private const val PREF_KEY_POST_DETAILS_TRACK_TOOLTIP_COUNT = "PREF_KEY_POST_DETAILS_TRACK_TOOLTIP_COUNT"
        private const val PREF_KEY_POST_DETAILS_SAVE_TOOLTIP_COUNT = "PREF_KEY_POST_DETAILS_SAVE_TOOLTIP_COUNT"

        @JvmStatic
        fun createIntent(
            context: Context,
            postId: Int,
            commentId: Int?
        ): Intent = createIntentWithBreakdown(context, postId, commentId)

        @JvmStatic
        fun createIntentWithAnalytics(
            context: Context,
            postId: Int,
            commentId: Int?,
            replyId: Int?,
            popKeyboard: Boolean,
            extraAnalyticsBundle: Bundle?
        ): Intent = createIntentWithBreakdown(
            context, postId, commentId, replyId, popKeyboard, extraAnalyticsBundle
        )

        /**
         * Every factory funnels into this one. postId and popKeyboard are always written, and the
         * nullable ids are written only when they are non-null, so the hasExtra checks in
         * readIntentExtras leave the matching fields null. For example, createIntent(ctx, 42,
         * null) carries only postId 42 and popKeyboard false.
         */
        @JvmStatic
        fun createIntentWithBreakdown(
            context: Context,
            postId: Int,
            commentId: Int? = null,
            replyId: Int? = null,
            popKeyboard: Boolean = false,
            extraAnalyticsBundle: Bundle? = null,
            showBreakDown: Int? = null
        ): Intent = Intent(context, PostDetailActivity::class.java).apply {
            putExtra(EXTRA_POP_KEYBOARD, popKeyboard)
            putExtra(EXTRA_POST_ID, postId)
            if (commentId != null) putExtra(EXTRA_COMMENT_ID, commentId)
            if (replyId != null) putExtra(EXTRA_REPLY_ID, replyId)
            if (extraAnalyticsBundle != null) putExtra(EXTRA_ANALYTICS_BUNDLE, extraAnalyticsBundle)
            // Like the comment and reply ids, this extra is only written when showBreakDown is
            // not null.
            if (showBreakDown != null) putExtra(EXTRA_SHOW_BREAKDOWN, showBreakDown)
        }

    }

    /**
     * The order matters: injection must come before setContainerId touches the lateinit navigator,
     * and readIntentExtras must run before observeViewModel and loadPost, because both of those
     * read postId and the optional ids.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        mFragmentManagerHandler.setContainerId(binding.frameMain.id)
        setSupportActionBar(binding.toolbarView.toolbar)
        viewModel.start()
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp)
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        setupMenu()
        readIntentExtras()
        setupSwipeRefresh()
        observeViewModel()
        loadPost()
    }

    /**
     * Returns -1 because the view comes from the binding returned by getContentViewProvider.
     */
    override fun getLayoutResId(): Int = -1

    override fun getRequiredExtraKeys(): Array<String> = arrayOf(EXTRA_POST_ID)

    override fun getContentViewProvider(): ViewBinding = binding

    /**
     * The -1 defaults for the optional ids are read only after hasExtra confirms the key exists.
     * The analytics bundle is merged into the existing field rather than replacing it.
     */
    private fun readIntentExtras() {
        postId = intent.getIntExtra(EXTRA_POST_ID, -1)
        popKeyboard = intent.getBooleanExtra(EXTRA_POP_KEYBOARD, false)
        if (intent.hasExtra(EXTRA_COMMENT_ID))
            commentId = intent.getIntExtra(EXTRA_COMMENT_ID, -1)
        if (intent.hasExtra(EXTRA_REPLY_ID))
            replyId = intent.getIntExtra(EXTRA_REPLY_ID, -1)
        val isBreakDown = intent.hasExtra(EXTRA_SHOW_BREAKDOWN)
        if (isBreakDown)
            showBreakDown = intent.getIntExtra(EXTRA_SHOW_BREAKDOWN, -1)
        intent.getBundleExtra(EXTRA_ANALYTICS_BUNDLE)?.let { analyticsBundle.putAll(it) }
    }

    /**
     * The first collector handles post states and the second handles loading and error states;
     * both run in lifecycleScope.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.postStateFlow.collect { pdUiState ->
                pdUiState?.let {
                    try {
                        // pubType 1 gets viewType 13 with the post's pubId and no comment or reply
                        // target, and it only sets the title. pubTypes 2, 3 and 5 get viewType 52
                        // with pubId 0 and the deep-link ids, and they also update the icons and
                        // tooltips. Any other pubType navigates nowhere but still falls through to
                        // the lines below.
                        when (it.pubType()) {
                            1 -> {
                                mFragmentManagerHandler.navigateTo(
                                    fragment = PostDetailFragment.newInstance(
                                        viewType = 13,
                                        postId = postId,
                                        commentId = null,
                                        replyId = null,
                                        pubId = it.pubId(),
                                        entity = it.entity(),
                                        openKeyboard = popKeyboard,
                                        extraAnalyticsBundle = analyticsBundle
                                    ),
                                    addToBackStack = false
                                )
                                supportActionBar?.title = resources.getString(R.string.label_screen_title_post_details)
                            }
                            2, 3, 5 -> {
                                mFragmentManagerHandler.navigateTo(
                                    fragment = PostDetailFragment.newInstance(
                                        viewType = 52,
                                        postId = postId,
                                        commentId = commentId,
                                        replyId = replyId,
                                        pubId = 0,
                                        entity = it.entity(),
                                        openKeyboard = popKeyboard,
                                        extraAnalyticsBundle = analyticsBundle,
                                        showBreakDown = showBreakDown
                                    ),
                                    addToBackStack = false
                                )
                                updateBookmarkIcon(it)
                                updateTrackingIcon(it)
                                showToolTips(it)
                            }
                        }
                        // Swipe refresh is switched off once a state has been handled, so the user
                        // cannot pull to refresh afterwards.
                        binding.swipeRefreshContainer.isEnabled = false
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance()
                            .log("E/PostDetailActivity: Failed to render PostDetailFragment")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Logger.e(e, "Failed to replace PostDetailFragment")
                    }
                    // Cancelling the collecting job after the first non-null state means later
                    // emissions never navigate again or replace the fragment.
                    coroutineContext.job.cancel()
                }
            }
        }

        // LoadingState drives the refresh spinner and ErrorState goes to displayHelper; every
        // other state is ignored.
        lifecycleScope.launch {
            viewModel.uiStateFlow.collect { listState ->
                listState?.let {
                    when (it) {
                        is ListState.LoadingState -> {
                            binding.swipeRefreshContainer.isRefreshing = it.isLoading
                        }
                        is ListState.ErrorState -> displayHelper.handleResponse(it.errorInfo)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Each counter defaults to 1, and -1 means the tooltip is finished. The track counter advances
     * only on posts with more than 10 views and more than 5 comments: a stored 1 becomes 2, and
     * the next qualifying visit shows the tooltip. The save counter climbs 1→2→3→4→5 over four
     * visits and shows from the fifth. While shown but not finished, a counter stays at its
     * threshold, so the tooltip can appear again on later visits.
     */
    private fun showToolTips(postData: PostData) {
        val trackTooltipCount =
            cachePreferences.getIntPrefOrDefault(PREF_KEY_POST_DETAILS_TRACK_TOOLTIP_COUNT, 1)
        if (postData.numViews() > 10 &&
            postData.numComments() > 5 &&
            trackTooltipCount > -1
        ) {
            if (trackTooltipCount < 2)
                cachePreferences.putIntPref(
                    PREF_KEY_POST_DETAILS_TRACK_TOOLTIP_COUNT,
                    trackTooltipCount + 1
                )
            else
                Handler(Looper.getMainLooper()).post {
                    showTrackTooltip()
                }
        }

        val saveTooltipCount =
            cachePreferences.getIntPrefOrDefault(PREF_KEY_POST_DETAILS_SAVE_TOOLTIP_COUNT, 1)
        if (saveTooltipCount > -1) {
            if (saveTooltipCount < 5)
                cachePreferences.putIntPref(
                    PREF_KEY_POST_DETAILS_SAVE_TOOLTIP_COUNT,
                    saveTooltipCount + 1
                )
            else
                Handler(Looper.getMainLooper()).post {
                    showSaveTooltip()
                }
        }
    }

    /**
     * If the action view cannot be found, or createBalloon returns null, nothing is shown and the
     * counter is left unchanged, so the tooltip is tried again on a later visit.
     */
    private fun showTrackTooltip() {
        val trackingMenuView = findViewById<View>(R.id.menu_item_tracking)
        if (trackingMenuView != null) {
            mToolTipsManager.createBalloon(
                this,
                PostDetailToolTips.TRACK_REPLIES_ICON
            ) {
                // Writing -1 makes the > -1 checks in showToolTips skip this tooltip from then on.
                cachePreferences.putIntPref(
                    PREF_KEY_POST_DETAILS_TRACK_TOOLTIP_COUNT,
                    -1
                )
            }?.showAlignBottom(trackingMenuView)
        }
    }

    /**
     * Mirrors showTrackTooltip for the bookmark item and the save counter.
     */
    private fun showSaveTooltip() {
        val bookmarkMenuView = findViewById<View>(R.id.menu_item_bookmark)
        if (bookmarkMenuView != null) {
            mToolTipsManager.createBalloon(
                this,
                PostDetailToolTips.SAVE_POST_ICON
            ) {
                cachePreferences.putIntPref(
                    PREF_KEY_POST_DETAILS_SAVE_TOOLTIP_COUNT,
                    -1
                )
            }?.showAlignBottom(bookmarkMenuView)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshContainer.setProgressBackgroundColorSchemeColor(
            ThemeAttrs.getThemeColor(
                this,
                R.attr.colorPrimaryVariant
            )
        )
        binding.swipeRefreshContainer.setColorSchemeResources(
            R.color.google_blue,
            R.color.google_red,
            R.color.google_green
        )
        // Reloads through the same view model call as loadPost, but the post-state collector has
        // already been cancelled after its first state.
        binding.swipeRefreshContainer.setOnRefreshListener {
            viewModel.checkForDetailFragment(postId)
        }
    }

    private fun loadPost() {
        viewModel.checkForDetailFragment(postId)
    }

    private fun setupMenu() {
        // Registered with this activity as the lifecycle owner, so the provider is bound to the
        // activity's lifecycle.
        addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                this@PostDetailActivity.menu = menu
                menuInflater.inflate(R.menu.menu_community_post_detail, menu)
                // The first menu creation leaves the icons as inflated; later ones restore them from the current post
                if (firstMenuPass) {
                    firstMenuPass = false
                } else {
                    currentPost?.let {
                        updateBookmarkIcon(it)
                        updateTrackingIcon(it)
                    }
                }
            }

            // The bookmark and tracking items delegate to the current fragment and return true
            // even when that fragment is not a PostDetailFragment, so the click is consumed either
            // way.
            override fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                R.id.menu_disclaimer -> {
                    openDisclaimer()
                    true
                }
                R.id.menu_help_support -> {
                    // Falls back to an empty screen name when the current fragment is not a
                    // PostDetailFragment.
                    val screenName = (mFragmentManagerHandler.getCurrentFragment() as? PostDetailFragment)?.amplitudeScreenView ?: ""
                    openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(screenName))
                    true
                }
                R.id.menu_item_bookmark -> {
                    val fragment = mFragmentManagerHandler.getCurrentFragment()
                    if (fragment is PostDetailFragment) {
                        fragment.togglePostSaveStatus(postId)
                    }
                    true
                }
                R.id.menu_item_tracking -> {
                    val fragment = mFragmentManagerHandler.getCurrentFragment()
                    if (fragment is PostDetailFragment) {
                        fragment.toggleLiveUpdates()
                    }
                    true
                }
                else -> false
            }
        }, this)
    }

    /**
     * Only the saved flag is taken from postData; every other field comes from currentPost when
     * that exists. For example, a currentPost with saved 0 and an incoming saved 1 gives the
     * filled icon and a stored copy with saved 1. For pubTypes 2 and 3 the item is hidden and
     * currentPost is left untouched.
     */
    fun updateBookmarkIcon(postData: PostData) {
        menu?.let {
            val currentPostData = currentPost ?: postData
            val updatedPostData = PostData.withSaved(currentPostData, postData.saved())
            val bookmarkMenu = it.findItem(R.id.menu_item_bookmark)
            when (updatedPostData.pubType()) {
                2,
                3 -> bookmarkMenu.isVisible = false
                else -> {
                    bookmarkMenu.isVisible = true
                    bookmarkMenu.setIcon(
                        if (updatedPostData.saved() == 1)
                            R.drawable.ic_bookmark_fill_24
                        else
                            R.drawable.ic_bookmark_outline_24
                    )
                    currentPost = updatedPostData
                }
            }
        }
    }

    /**
     * Works like updateBookmarkIcon but merges liveNotify. The item is hidden on the current
     * user's own posts, and currentPost is then left untouched. A liveNotify of 0 shows the off
     * bell; any other value shows the on bell.
     */
    fun updateTrackingIcon(postData: PostData) {
        menu?.let {
            val currentPostData = currentPost ?: postData
            val updatedPostData = PostData.withLiveNotify(currentPostData, postData.liveNotify())
            val trackingMenu = it.findItem(R.id.menu_item_tracking)
            if (cachePreferences.isCurrentUser(updatedPostData.authorId())) {
                trackingMenu.isVisible = false
            } else {
                trackingMenu.isVisible = true
                trackingMenu.setIcon(
                    if (updatedPostData.liveNotify() == 0)
                        R.drawable.ic_notify_bell_off_new_24dp
                    else
                        R.drawable.ic_notify_bell_on_new_24dp
                )
                currentPost = updatedPostData
            }
        }
    }
}
