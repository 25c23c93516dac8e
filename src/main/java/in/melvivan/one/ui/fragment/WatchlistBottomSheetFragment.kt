package `in`.melvivan.one.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import `in`.melvivan.one.R

/**
 * The screen passed here decides which content init() shows first; the other arguments apply only
 * to the screens that use them.
 */
class WatchlistBottomSheetFragment(
    private val mBeginningScreen: WatchlistBottomSheetScreens,
    private val mItemName: String? = null,
    private val mWatchListName: String? = null,
    private val mExtraAnalyticsParams: Bundle = Bundle()
) : BaseBottomSheetDialogFragment() {
    private var actionListener: ((UserWatchlistActions) -> Unit)? = null

    private val actionMenuTag = "WATCHLIST_ACTION_MENU_TAG"

    /**
     * Every forwarded action also closes the whole sheet, even when no listener is set.
     */
    private fun handleAction(actions: UserWatchlistActions) {
        actionListener?.invoke(actions)
        dismissSheet()
    }

    private fun openAddMoreStockBottomSheet() {
        replaceFragment(
            fragment = AddMoreStocksFragment.create(mExtraAnalyticsParams)
        ) {
            setActionListener {
                handleAction(it)
            }
        }
    }

    private fun openIntroScreen() {
        replaceFragment(fragment = TitledActionFragment(
            title = getString(R.string.intro_watchlist_heading_1),
            subTitle = getString(R.string.intro_watchlist_heading_2),
            anim = R.raw.anim_watchlist_intro,
            mActionCallback = ::dismissSheet
        ))
    }

    private fun openWatchlistActionMenu() {
        // With a null item name nothing is placed in the sheet.
        if (mItemName != null) {
            replaceFragment(
                tag = actionMenuTag,
                fragment = RemoveWatchlistBottomSheetFragment(mItemName, mWatchListName).apply {
                    setActionListener {
                        handleAction(it)
                    }
                }
            )
        }
    }

    override fun init() {
        when (mBeginningScreen) {
            WatchlistBottomSheetScreens.ADD_MORE_STOCKS -> openAddMoreStockBottomSheet()
            WatchlistBottomSheetScreens.ACTION_MENU -> openWatchlistActionMenu()
            WatchlistBottomSheetScreens.INTRO_SCREEN -> openIntroScreen()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Each dismissal of a sheet that began on the intro screen adds one to the stored intro
        // count.
        if (mBeginningScreen == WatchlistBottomSheetScreens.INTRO_SCREEN)
            mCacheSharedPreferences.setWatchlistIntroCount(mCacheSharedPreferences.getWatchlistIntroCount() + 1)
        super.onDismiss(dialog)
    }

    /**
     * Passing null stops forwarding, but actions still dismiss the sheet.
     */
    fun setActionListener(listener: ((actions: UserWatchlistActions) -> Unit)?) {
        actionListener = listener
    }
}
