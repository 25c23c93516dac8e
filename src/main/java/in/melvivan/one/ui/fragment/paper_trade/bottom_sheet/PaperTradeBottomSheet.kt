/*
 * A bottom sheet that shows one paper-trade screen, picked by a parcelable argument, and relays
 * that screen's actions to listeners set by its host. newInstance stores the starting screen in
 * the arguments. onCreate reads it back, and init switches on it to place one child fragment
 * through replaceFragment. Most children get a callback into dispatchAction, which routes each
 * action by its type to one of four optional listeners and then dismisses the sheet. Navigation
 * actions and a create-watchlist request keep the sheet open instead. A listener that is not set
 * before its action arrives is skipped, and the sheet still closes.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.os.Bundle
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.WatchlistData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.fragment.AddToWatchlistFragment
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.TitledActionFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.WatchlistsBottomSheetFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.screens.PaperTradeMenuFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.CreateWatchlistFragment

class PaperTradeBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Builds a sheet whose only argument is the starting screen, so the choice of screen survives
     * the fragment being recreated from its arguments.
     */
    companion object Factory {
        /**
         * The same key writes the screen in newInstance and reads it in onCreate, so both must
         * stay in step.
         */
        private const val EXTRA_BEGINNING_SCREEN =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.EXTRA_BEGINNING_SCREEN"

        @JvmStatic
        fun newInstance(beginningScreen: PaperTradeBottomSheetScreen) =
            PaperTradeBottomSheet().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putParcelable(
                        EXTRA_BEGINNING_SCREEN,
                        beginningScreen
                    )
                }
            }
    }

    /**
     * Stays null until onCreate finds arguments; if it is still null, init opens no screen.
     */
    private var screen: PaperTradeBottomSheetScreen? = null
    /**
     * Each listener is null until its setter runs; dispatchAction uses a safe call, so an unset
     * listener is simply not called.
     */
    private var bottomSheetActionsListener: ((FilterChoice) -> Unit)? = null
    private var addWatchlistListener: ((AddWatchlistAction) -> Unit)? = null
    private var showWatchlistListener: ((PaperTradeWatchlistAction) -> Unit)? = null
    private var menuActionsListener: ((FilterPreset) -> Unit)? = null

    /**
     * Tags given to replaceFragment per screen; both intro screens pass null instead of a tag.
     */
    private val buySellTag = "PAPER_TRADE_BUY_SELL_TAG"
    private val modifyExitTag = "PAPER_TRADE_MODIFY_EXIT_TAG"
    private val addWatchlistTag = "PAPER_TRADE_ADD_WATCHLIST"
    private val sortWatchlistTag = "PAPER_TRADE_SORT_WATCHLIST"
    private val globalIndicesDetailTag = "PAPER_TRADE_GLOBAL_INDICES_DETAIL"
    private val showWatchlistTag = "PAPER_TRADE_SHOW_WATCHLIST"
    private val addToWatchlistTag = "PAPER_TRADE_ADD_TO_WATCHLIST"
    private val resetPortfolioTag = "PAPER_TRADE_RESET_PORTFOLIO"
    private val tabsMenuTag = "PAPER_TRADE_TABS_MENU_FRAGMENT"



    private fun openBuySellScreen(
        stockName: String?, instrumentId: Int, pubId: Int?, source: String, type: Int?,
        exchange: String?
    ) {
        // Expansion is requested before the buy/sell child is placed, just as in the
        // reset-portfolio screen.
        setExpandOnShow(true)
        replaceFragment(
            buySellTag, false, PaperTradeBuySellFragment.newInstance
                (stockName, instrumentId, pubId, source, type, exchange).also { fragment ->
                fragment.setPaperTradeBaseBottomSheetActions { this.dispatchAction(it) }
            })
    }

    private fun openCreateWatchlistScreen() {
        // Reached at start or from dispatchAction after a create-watchlist request, so this screen
        // can replace the watchlist list inside the same sheet.
        replaceFragment(addWatchlistTag, false, CreateWatchlistFragment.newInstance().also { fragment ->
            fragment.setActions { this.dispatchAction(it) }
        })

    }

    private fun openGlobalIndicesDetail(
        stockName: String, stockPrice: Double, difference: Double,
        differencePercentage: Double
    ) {

        // This child gets no action callback, so it cannot route anything through dispatchAction.
        replaceFragment(
            globalIndicesDetailTag,
            false,
            GlobalIndicesDetailFragment.newInstance(
                stockName, stockPrice, difference,
                differencePercentage
            )
        )
    }

    private fun openMenuFragment(showReferral: Boolean, showResetPortfolio: Boolean) {
        replaceFragment(
            tabsMenuTag,
            false,
            PaperTradeMenuFragment.newInstance(showReferral, showResetPortfolio).also { fragment ->
                fragment.setActionCallback { this.dispatchAction(it) }
            })
    }

    private fun openModifyExitScreen(tradeData: TradeData) {
        replaceFragment(
            modifyExitTag,
            false,
            PaperTradeModifyExitFragment.newInstance(tradeData).also { fragment ->
                fragment.setPaperTradeBaseBottomSheetActions { this.dispatchAction(it) }
            })
    }

    private fun openMultipleWatchlistIntro() {
        // Only this intro turns off cancel on touch outside; the single-watchlist intro keeps the
        // default.
        setCancelOnTouchOutside(false)
        val text = getString(R.string.intro_paper_trade_heading)
        val subText = getString(R.string.intro_paper_trade_body)
        replaceFragment(
            null, false,
            TitledActionFragment(text, subText, R.raw.multiple_watchlist) { dismissSheet() }
        )
    }

    private fun openShowWatchList(
        watchList: List<WatchlistData>,
        selectedWatchListId: Int,
        maxWatchListCount: Int
    ) {
        // A SelectedWatchList from this list notifies and then closes; a CreateWatchlistRequested
        // swaps to the create screen and keeps the sheet open.
        replaceFragment(
            showWatchlistTag, false,
            WatchlistsBottomSheetFragment.newInstance
                (watchList, selectedWatchListId, maxWatchListCount).also { it ->
                it.setOnWatchlistAction {
                    dispatchAction(it)
                }
            }
        )
    }

    private fun openSortScreen(sortType: Int) {
        replaceFragment(
            sortWatchlistTag, false,
            SortScreen.newInstance(sortType).also { it ->
                it.setSortCallback { dispatchAction(it) }
            }
        )
    }

    private fun openWatchListIntro() {
        val text = getString(R.string.intro_paper_trade_watchlist_heading_1)
        val subText = getString(R.string.intro_paper_trade_watchlist_heading_2)
        replaceFragment(
            null, false,
            TitledActionFragment(text, subText, R.raw.anim_watchlist_intro) { dismissSheet() }
        )
    }

    private fun openResetPortfolioSheet() {
        // The container is hidden and expansion requested before the child is placed; the child
        // closes the sheet itself through its dismiss callback, not through dispatchAction.
        hideContainer()
        setExpandOnShow(true)
        replaceFragment(
            resetPortfolioTag, false,
            ResetPortFolioFragment().also { fragment ->
                fragment.setDismissActionCallback {
                    dismissSheet()
                }
            })
    }

    // Forwards an action to its listener and closes the sheet, unless it navigates or opens another screen
    private fun dispatchAction(action: FilterOption) {
        // For example, a FilterChoice.SelectFilter goes to bottomSheetActionsListener and the
        // sheet then closes; an action of any unlisted type falls to the else branch and still
        // closes it.
        when (action) {
            is SheetNavigation -> {
                handleNavigation(action)
                // Returning here skips the dismissSheet call below, so handleNavigation alone
                // decides whether the sheet closes.
                return
            }
            is FilterChoice.SelectFilter -> bottomSheetActionsListener?.invoke(action)
            is AddWatchlistAction.AddPaperTradeWatchlist -> addWatchlistListener?.invoke(action)
            is PaperTradeWatchlistAction.SelectedWatchList -> showWatchlistListener?.invoke(action)
            is PaperTradeWatchlistAction.CreateWatchlistRequested -> {
                // The listener hears of the request first, then the create screen takes over; the
                // return keeps the sheet open for it.
                showWatchlistListener?.invoke(action)
                openCreateWatchlistScreen()
                return
            }
            is FilterPreset -> menuActionsListener?.invoke(action)
            else -> {}
        }
        dismissSheet()
    }

    /**
     * Dismiss closes the sheet; Back only calls hideContainer and leaves it open.
     */
    private fun handleNavigation(action: SheetNavigation) {
        when (action) {
            SheetNavigation.Dismiss -> dismissSheet()
            SheetNavigation.Back -> hideContainer()
        }
    }

    private fun openAddToWatchList(instrumentId: Int) {
        replaceFragment(
            addToWatchlistTag, false,
            AddToWatchlistFragment.newInstance(instrumentId)
        ) {
            setActionCallback {
                this@PaperTradeBottomSheet.dispatchAction(it)
            }
        }
    }

    override fun init() {
        // Each screen type maps to exactly one open call, and its fields are passed through
        // unchanged.
        screen?.let {
            when (it) {
                is PaperTradeBottomSheetScreen.PaperTradeWatchListIntro ->
                    openWatchListIntro()
                is PaperTradeBottomSheetScreen.BuySell -> openBuySellScreen(
                    it.stockName,
                    it.instrumentId,
                    it.pubId,
                    it.source,
                    it.type,
                    it.exchange
                )
                is PaperTradeBottomSheetScreen.ModifyExit -> openModifyExitScreen(it.tradeData)
                is PaperTradeBottomSheetScreen.CreateWatchlist -> openCreateWatchlistScreen()
                is PaperTradeBottomSheetScreen.PaperTradeSortSelect -> {
                    openSortScreen(it.sortType)
                }
                is PaperTradeBottomSheetScreen.PaperTradeMultipleWatchListIntro -> {
                    openMultipleWatchlistIntro()
                }
                is PaperTradeBottomSheetScreen.GlobalIndicesDetail -> {
                    openGlobalIndicesDetail(
                        it.stockName, it.stockPrice, it.difference,
                        it.differencePercentage
                    )
                }
                is PaperTradeBottomSheetScreen.PaperTradeShowWatchList -> {
                    openShowWatchList(it.watchList, it.selectedWatchListId, it.maxWatchListCount)
                }
                is PaperTradeBottomSheetScreen.PaperTradeAddToWatchList -> {
                    openAddToWatchList(it.instrumentId)
                }
                // ResetPortfolio is matched by equality without is, so it is a single object
                // carrying no data.
                PaperTradeBottomSheetScreen.ResetPortfolio -> {
                    openResetPortfolioSheet()
                }
                is PaperTradeBottomSheetScreen.PaperTradeTabsMenuFragment -> {
                    openMenuFragment(it.showReferral, it.showResetPortfolio)
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without arguments, screen stays null and init shows nothing.
        arguments?.let { bundle ->
            screen = bundle.getParcelable(EXTRA_BEGINNING_SCREEN)
        }
    }

    /**
     * Each setter replaces any earlier listener, so only one listener per action type is kept.
     */
    fun setAddWatchlistListener(paperTradeAddWatchlist: ((AddWatchlistAction) -> Unit)) {
        this.addWatchlistListener = paperTradeAddWatchlist
    }

    fun setMenuActionsListener(paperTradeMenuActions: ((FilterPreset) -> Unit)) {
        this.menuActionsListener = paperTradeMenuActions
    }

    fun setShowWatchlistListener(
        paperTradeShowWatchList: ((PaperTradeWatchlistAction) -> Unit)
    ) {
        this.showWatchlistListener = paperTradeShowWatchList
    }

    fun setBottomSheetActionsListener(paperTradeBottomSheetActions: ((FilterChoice) -> Unit)) {
        this.bottomSheetActionsListener = paperTradeBottomSheetActions
    }
}
