/*
 * Builds first-run tooltips, either Balloon popups or MaterialIntroView overlays, and keeps a tip
 * from returning once its id has been recorded as dismissed. createBalloon dispatches on the
 * ToolTip subtype to a per-screen helper, and each helper funnels into createCommonBalloon. That
 * function skips ids already stored in a string-set preference and keys whose balloon is still
 * out, logs an analytics event, and returns a builder whose dismiss callback records the id.
 * createBalloon then applies the caller's options and builds the balloon. The intro path works the
 * same way but relies on the preference alone and never consults activeKeys.
 */
package `in`.melvivan.one.util.tooltips

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.utils.IntroToolTip
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.utils.PortfolioIntroToolTips
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.view.MaterialIntroView

/**
 * activeKeys lives in this instance, so separate managers do not see each other's undismissed
 * balloons.
 */
class ToolTipsManager(
    private val mContext: Context,
    private val mCacheSharedPreferences: CacheSharedPreferences,
    private val mAnalyticsTracker: AnalyticsTracker
) {

    // preference keys whose balloon is currently being shown
    private val activeKeys = mutableSetOf<String>()

    /**
     * Like every per-screen helper except clubScreenBalloon, this only forwards the tooltip's four
     * fields. A null result means the tip was already seen or a balloon under its key is still
     * out.
     */
    private fun stockListBalloon(
        toolTipsStockListScreen: StockListScreenToolTips,
        dismissListener: (() -> Unit)?
    ): Balloon.Builder? {
        return createCommonBalloon(
            toolTipText = toolTipsStockListScreen.toolTipText,
            id = toolTipsStockListScreen.id,
            sharePreferenceKey = toolTipsStockListScreen.sharePreferenceKey,
            analyticsToolTipKey = toolTipsStockListScreen.analyticsToolTipKey,
            dismissListener =  dismissListener
        )
    }

    private fun stockForumBalloon(
        toolTipsStockForumScreen: StockForumScreenToolTips,
        dismissListener: (() -> Unit)?
    ): Balloon.Builder? {
        return createCommonBalloon(
            toolTipText = toolTipsStockForumScreen.toolTipText,
            id = toolTipsStockForumScreen.id,
            sharePreferenceKey = toolTipsStockForumScreen.sharePreferenceKey,
            analyticsToolTipKey = toolTipsStockForumScreen.analyticsToolTipKey,
            dismissListener =  dismissListener
        )
    }

    private fun profileBalloon(
        toolTipsProfileScreen: ProfileScreenToolTips,
        dismissListener: (() -> Unit)?
    ): Balloon.Builder? {
        return createCommonBalloon(
            toolTipText = toolTipsProfileScreen.toolTipText,
            id = toolTipsProfileScreen.id,
            sharePreferenceKey = toolTipsProfileScreen.sharePreferenceKey,
            analyticsToolTipKey = toolTipsProfileScreen.analyticsToolTipKey,
            dismissListener =  dismissListener
        )
    }

    private fun notificationBalloon(
        toolTipsNotificationScreen: NotificationToolTips,
        dismissListener: (() -> Unit)?
    ): Balloon.Builder? {
        return createCommonBalloon(
            toolTipText = toolTipsNotificationScreen.toolTipText,
            id = toolTipsNotificationScreen.id,
            sharePreferenceKey = toolTipsNotificationScreen.sharePreferenceKey,
            analyticsToolTipKey = toolTipsNotificationScreen.analyticsToolTipKey,
            dismissListener =  dismissListener
        )
    }

    private fun clubScreenBalloon(
        toolTipsClubScreen: ClubScreenToolTips,
        dismissListener: (() -> Unit)?
    ): Balloon.Builder? {
        val builder = createCommonBalloon(
            toolTipText = toolTipsClubScreen.toolTipText,
            id = toolTipsClubScreen.id,
            sharePreferenceKey = toolTipsClubScreen.sharePreferenceKey,
            analyticsToolTipKey = toolTipsClubScreen.analyticsToolTipKey,
            dismissListener = dismissListener
        )
        // Only the alert-settings club tip gets a white background and black text. These calls run
        // after createBalloonBuilder has set the night-mode colors, so they replace them. The ?.
        // calls skip this styling when createCommonBalloon declined.
        if (toolTipsClubScreen.id == ClubScreenToolTips.CLUB_ALERT_SETTINGS.id) {
            builder?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white))
            builder?.setTextColor(ContextCompat.getColor(mContext, R.color.color_black))
        }
        return builder
    }

    private fun createPostBalloon(
        toolTipsCreatePostScreen: CreatePostScreenToolTips,
        dismissListener: (() -> Unit)?
    ): Balloon.Builder? {
        return createCommonBalloon(
            toolTipText = toolTipsCreatePostScreen.toolTipText,
            id = toolTipsCreatePostScreen.id,
            sharePreferenceKey = toolTipsCreatePostScreen.sharePreferenceKey,
            analyticsToolTipKey = toolTipsCreatePostScreen.analyticsToolTipKey,
            dismissListener = dismissListener
        )
    }

    private fun hamburgerMenuBalloon(
        toolTipsHamburgerMenuScreen: HamburgerMenuToolTips,
        dismissListener: (() -> Unit)?
    ): Balloon.Builder? {
        return createCommonBalloon(
            toolTipText = toolTipsHamburgerMenuScreen.toolTipText,
            id = toolTipsHamburgerMenuScreen.id,
            sharePreferenceKey = toolTipsHamburgerMenuScreen.sharePreferenceKey,
            analyticsToolTipKey = toolTipsHamburgerMenuScreen.analyticsToolTipKey,
            dismissListener = dismissListener
        )
    }

    private fun postDetailBalloon(
        toolTipsPostDetailScreen: PostDetailToolTips,
        dismissListener: (() -> Unit)?
    ): Balloon.Builder? {
        return createCommonBalloon(
            toolTipText = toolTipsPostDetailScreen.toolTipText,
            id = toolTipsPostDetailScreen.id,
            sharePreferenceKey = toolTipsPostDetailScreen.sharePreferenceKey,
            analyticsToolTipKey = toolTipsPostDetailScreen.analyticsToolTipKey,
            dismissListener = dismissListener
        )
    }

    private fun homeFeedBalloon(
        toolTipsHomeFeedScreen: HomeFeedScreenToolTips,
        dismissListener: (() -> Unit)?
    ): Balloon.Builder? {
        return createCommonBalloon(
            toolTipText = toolTipsHomeFeedScreen.toolTipText,
            id = toolTipsHomeFeedScreen.id,
            sharePreferenceKey = toolTipsHomeFeedScreen.sharePreferenceKey,
            analyticsToolTipKey = toolTipsHomeFeedScreen.analyticsToolTipKey,
            dismissListener = dismissListener
        )
    }

    private fun paperTradeBalloon(
        paperTradeToolTips: PaperTradeToolTips,
        dismissListener: (() -> Unit)?
    ): Balloon.Builder? {
        return createCommonBalloon(
            toolTipText = paperTradeToolTips.toolTipText,
            id = paperTradeToolTips.id,
            sharePreferenceKey = paperTradeToolTips.sharePreferenceKey,
            analyticsToolTipKey = paperTradeToolTips.analyticsToolTipKey,
            dismissListener = dismissListener
        )
    }

    /**
     * Gatekeeper shared by all balloon tips. The preference under sharePreferenceKey holds the ids
     * of dismissed tips, and activeKeys holds the keys whose balloon is built but not yet
     * dismissed.
     */
    private fun createCommonBalloon(
        toolTipText: String,
        id: String,
        sharePreferenceKey: String,
        analyticsToolTipKey: String,
        dismissListener: (() -> Unit)?,
        drawable: Drawable? = null,
        arrowSize: Int = 10
    ): Balloon.Builder? {
        // A balloon under this key is still out, so no second one is built, even for a different
        // id. For example, with key k active, both id a and id b return null.
        if (activeKeys.contains(sharePreferenceKey)) {
            return null
        }

        // With {a} stored under the key, id a returns null and id b continues to the next step.
        if (mCacheSharedPreferences.getStringSetPref(sharePreferenceKey).contains(id)) {
            return null
        }

        // The event is logged when the builder is made, not when it is shown. It goes to both
        // trackers under analyticsToolTipKey, with a bundle whose type is the id.
        Bundle().apply {
            putString("type", id)
        }.also {
            val firebaseEvent = AnalyticsData.FirebaseEvent.ofNameAndBundle(analyticsToolTipKey, it)
            val amplitudeEvent = AnalyticsData.AmplitudeEvent.ofNameAndBundle(analyticsToolTipKey, it)

            mAnalyticsTracker.trackFirebaseAmplitude(
                firebaseEvent,
                amplitudeEvent
            )
            // The key stays active until the dismiss callback below removes it. While it is
            // active, every other tip that shares the key is blocked.
            activeKeys.add(sharePreferenceKey)
        }
        // drawable and arrowSize arrive here as null and 10. createBalloon may override both on
        // the returned builder.
        var builder = mContext.createTextBalloonBuilder(
            toolTipText,
            drawable = drawable, arrowSize = arrowSize) {
            // The set is re-read at dismiss time, so ids recorded under the same key since
            // creation are kept. For example, {a} becomes {a, b} when tip b is dismissed.
            val saveSeenScreens = mCacheSharedPreferences.getStringSetPref(sharePreferenceKey)
            saveSeenScreens.add(id)
            mCacheSharedPreferences.putStringSetPref(sharePreferenceKey, saveSeenScreens)
            // The id is persisted and the key freed before the caller's listener runs. That lets
            // the listener request the next tip under the same key straight away.
            activeKeys.remove(sharePreferenceKey)
            dismissListener?.invoke()
        }

        return builder
    }

    /**
     * Intro-overlay counterpart of createCommonBalloon, with resId as the string resource for the
     * info text. There is no activeKeys check, so two overlays under one key can be built before
     * either is dismissed.
     */
    private fun createMaterialIntroBuilder(
        resId: Int,
        id: String,
        sharePreferenceKey: String,
        analyticsToolTipKey: String,
        dismissListener: (() -> Unit)?
    ): MaterialIntroView.Builder? {

        // save screen list from cache
        val saveSeenScreens = mCacheSharedPreferences.getStringSetPref(sharePreferenceKey)

        // if saveSeenScreens contains the tip id then don't show the tip
        if (saveSeenScreens.contains(id)) {
            return null
        }

        Bundle().apply {
            putString("type", id)
        }.also {
            val firebaseEvent = AnalyticsData.FirebaseEvent.ofNameAndBundle(analyticsToolTipKey, it)
            val amplitudeEvent = AnalyticsData.AmplitudeEvent.ofNameAndBundle(analyticsToolTipKey, it)

            mAnalyticsTracker.trackFirebaseAmplitude(
                firebaseEvent,
                amplitudeEvent
            )
        }

        // The dismiss listener records the id exactly as the balloon path does, then calls the
        // caller's listener.
        return MaterialIntroView.Builder(mContext).
        setInfoText(mContext.getText(resId)).
        setMaskColor(ContextCompat.getColor(mContext, R.color.color_bg_mask)).
        setOnDismissListener {
            val saveSeenScreens = mCacheSharedPreferences.getStringSetPref(sharePreferenceKey)
            saveSeenScreens.add(id);
            mCacheSharedPreferences.putStringSetPref(sharePreferenceKey, saveSeenScreens)
            dismissListener?.invoke()
        }
    }

    /**
     * PortfolioIntroToolTips supplies its text as the resource id that is passed as resId.
     */
    private fun portfolioIntroBuilder(
        portfolioIntroToolTips: PortfolioIntroToolTips,
        dismissListener: (() -> Unit)?
    ): MaterialIntroView.Builder? {
        return createMaterialIntroBuilder(
            portfolioIntroToolTips.toolTipText,
            portfolioIntroToolTips.id,
            portfolioIntroToolTips.sharePreferenceKey,
            portfolioIntroToolTips.analyticsToolTipKey,
            dismissListener
        )
    }

    /**
     * Returns null when the subtype has no branch below or when createCommonBalloon declined. Each
     * optional argument overrides the builder only when it is non-null: arrowSize null keeps 10,
     * while arrowSize 14 replaces it.
     */
    fun createBalloon(
        lifecycleOwner: LifecycleOwner,
        toolTip: ToolTip,
        tooltipClickListener: (() -> Unit)? = null,
        backgroundDrawable: Drawable? = null,
        arrowSize: Int? = null,
        dismissListener: (() -> Unit)? = null
    ): Balloon? {
        // A ToolTip subtype without a branch here always yields null, even if its fields are
        // valid.
        val b = when (toolTip) {
            is StockListScreenToolTips -> this.stockListBalloon(toolTip, dismissListener);
            is PaperTradeToolTips -> this.paperTradeBalloon(toolTip, dismissListener);
            is NotificationToolTips -> this.notificationBalloon(toolTip, dismissListener);
            is PostDetailToolTips -> this.postDetailBalloon(toolTip, dismissListener);
            is CreatePostScreenToolTips -> this.createPostBalloon(toolTip, dismissListener);
            is StockForumScreenToolTips -> this.stockForumBalloon(toolTip, dismissListener);
            is ProfileScreenToolTips -> this.profileBalloon(toolTip, dismissListener);
            is ClubScreenToolTips -> this.clubScreenBalloon(toolTip, dismissListener);
            is HamburgerMenuToolTips -> this.hamburgerMenuBalloon(toolTip, dismissListener);
            is HomeFeedScreenToolTips -> this.homeFeedBalloon(toolTip, dismissListener)
            else -> null
        }

        // A non-null drawable replaces the null background drawable that createTextBalloonBuilder
        // set.
        if (backgroundDrawable != null) {
            b?.setBackgroundDrawable(backgroundDrawable)
        }
        if (arrowSize != null) {
            b?.setArrowSize(arrowSize)
        }

        // Ties the balloon to the given owner's lifecycle through the library.
        b?.setLifecycleOwner(lifecycleOwner)

        if (tooltipClickListener != null) {
            b?.setOnBalloonClickListener {
                tooltipClickListener.invoke()
            }
        }
        // A touch outside the balloon dismisses it, which runs the callback that records the id as
        // seen.
        b?.setDismissWhenTouchOutside(true)
        return b?.build()
    }

    /**
     * Shortcut with no click listener and default drawable, arrow size and dismiss listener.
     */
    fun balloonFor(
        lifecycleOwner: LifecycleOwner,
        toolTip: ToolTip
    ): Balloon? {
        return this.createBalloon(lifecycleOwner, toolTip, null)
    }

    /**
     * Same as balloonFor, but a non-null listener runs when the balloon itself is clicked.
     */
    fun balloonWithClickListener(
        lifecycleOwner: LifecycleOwner,
        toolTip: ToolTip,
        tooltipClickListener: (() -> Unit)?
    ): Balloon? {
        return this.createBalloon(lifecycleOwner, toolTip, tooltipClickListener)
    }

    /**
     * Only PortfolioIntroToolTips is handled; any other IntroToolTip yields null.
     */
    fun buildIntroBuilder(
        toolTip: IntroToolTip,
        dismissListener: (() -> Unit)? = null
    ): MaterialIntroView.Builder? {
        when (toolTip) {
            is PortfolioIntroToolTips -> return portfolioIntroBuilder(toolTip, dismissListener)
            else -> return null
        }
    }

    /**
     * Same as buildIntroBuilder without a dismiss listener, so dismissal only records the id.
     */
    fun getToolTipBuilder(toolTip: IntroToolTip): MaterialIntroView.Builder? {
        return this.buildIntroBuilder(toolTip, null)
    }
}
