/*
 * Hosts a bottom sheet that opens on one of three screens and places a child fragment into it
 * through replaceFragment. init picks the screen from the arguments. The add-stocks and
 * action-menu children send the user's chosen action to handleAction, which passes it to this
 * sheet's listener and then dismisses the sheet. The intro child only dismisses. Each dismissal of
 * a sheet that began on the intro screen raises a cached intro counter by one.
 */
package `in`.melvivan.one.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import `in`.melvivan.one.R

/**
 * The screen passed here decides which content init() shows first; the other arguments apply only
 * to the screens that use them. All are kept in the arguments, which the framework gives back to the
 * sheet it re-creates through the no-argument constructor; the action listener is not.
 */
class WatchlistBottomSheetFragment() : BaseBottomSheetDialogFragment() {
    constructor(
        mBeginningScreen: WatchlistBottomSheetScreens,
        mItemName: String? = null,
        mWatchListName: String? = null,
        mExtraAnalyticsParams: Bundle = Bundle()
    ) : this() {
        arguments = Bundle().apply {
            putSerializable(EXTRA_BEGINNING_SCREEN, mBeginningScreen)
            putString(EXTRA_ITEM_NAME, mItemName)
            putString(EXTRA_WATCHLIST_NAME, mWatchListName)
            putBundle(EXTRA_ANALYTICS_PARAMS, mExtraAnalyticsParams)
        }
    }

    /**
     * The plain cast fails if the key is missing, because getSerializable then returns null.
     */
    private val mBeginningScreen get() = requireArguments().getSerializable(EXTRA_BEGINNING_SCREEN) as WatchlistBottomSheetScreens
    private val mItemName get() = requireArguments().getString(EXTRA_ITEM_NAME)
    private val mWatchListName get() = requireArguments().getString(EXTRA_WATCHLIST_NAME)
    /**
     * Falls back to an empty Bundle when no analytics parameters were stored.
     */
    private val mExtraAnalyticsParams get() = requireArguments().getBundle(EXTRA_ANALYTICS_PARAMS) ?: Bundle()
    private var actionListener: ((UserWatchlistActions) -> Unit)? = null

    /**
     * Only the action-menu child is placed under this tag.
     */
    private val actionMenuTag = "WATCHLIST_ACTION_MENU_TAG"

    /**
     * The listener runs before the dismiss; with no listener set, the sheet still closes.
     */
    private fun handleAction(actions: UserWatchlistActions) {
        actionListener?.invoke(actions)
        dismissSheet()
    }

    private fun openAddMoreStockBottomSheet() {
        replaceFragment(
            fragment = AddMoreStocksFragment.create(mExtraAnalyticsParams)
        ) {
            // Actions reported here go through handleAction, so each one also closes the sheet.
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
        // The value is copied into a local because the getter-backed property cannot be
        // smart-cast; with no item name, no child is placed.
        val itemName = mItemName
        if (itemName != null) {
            replaceFragment(
                tag = actionMenuTag,
                fragment = RemoveWatchlistBottomSheetFragment(itemName, mWatchListName).apply {
                    setActionListener {
                        handleAction(it)
                    }
                }
            )
        }
    }

    override fun init() {
        // The when is exhaustive over the three enum values, so adding a screen requires a branch
        // here.
        when (mBeginningScreen) {
            WatchlistBottomSheetScreens.ADD_MORE_STOCKS -> openAddMoreStockBottomSheet()
            WatchlistBottomSheetScreens.ACTION_MENU -> openWatchlistActionMenu()
            WatchlistBottomSheetScreens.INTRO_SCREEN -> openIntroScreen()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The counter is read, incremented and written on every dismissal of an intro sheet, for
        // example from 2 to 3, before super.onDismiss runs.
        if (mBeginningScreen == WatchlistBottomSheetScreens.INTRO_SCREEN)
            mCacheSharedPreferences.setWatchlistIntroCount(mCacheSharedPreferences.getWatchlistIntroCount() + 1)
        super.onDismiss(dialog)
    }

    /**
     * The listener is kept only in this field and is not restored when the sheet is re-created.
     */
    fun setActionListener(listener: ((actions: UserWatchlistActions) -> Unit)?) {
        actionListener = listener
    }

    companion object {
        private const val EXTRA_BEGINNING_SCREEN = "in.melvivan.one.ui.fragment.WatchlistBottomSheetFragment.EXTRA_BEGINNING_SCREEN"
        private const val EXTRA_ITEM_NAME = "in.melvivan.one.ui.fragment.WatchlistBottomSheetFragment.EXTRA_ITEM_NAME"
        private const val EXTRA_WATCHLIST_NAME = "in.melvivan.one.ui.fragment.WatchlistBottomSheetFragment.EXTRA_WATCHLIST_NAME"
        private const val EXTRA_ANALYTICS_PARAMS = "in.melvivan.one.ui.fragment.WatchlistBottomSheetFragment.EXTRA_ANALYTICS_PARAMS"
    }
}
