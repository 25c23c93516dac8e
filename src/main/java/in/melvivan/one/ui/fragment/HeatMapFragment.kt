/*
 * Shows a market heat map for one selectable index: a header quote for the index, a three-column
 * grid of instrument cards fed by list diffs, a sortable five-column table, price-range chips and
 * two sort chips. init wires views, observers, listeners and the toolbar, then starts the view
 * model and asks for a first non-refresh fetch. The view model pushes list state (loading, error,
 * diff, empty) and events (list fetched, reset, dismiss) through flows collected on the view
 * lifecycle, and the fragment redraws chips, header, counts and table from them. Index, range-chip
 * and sort-chip choices go back to the view model as calls, and each also logs an analytics event.
 * mBinding exists only between onCreateView and onDestroyView, so view access goes through
 * null-safe calls.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import app.ui.adapter.HeatMapCardAdapter
import app.binding.HeatMapBinding
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.HeatMapData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.destroyAdView
import `in`.melvivan.one.helpers.extension_functions.formatDecimal
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.setActionBarTitleColor
import `in`.melvivan.one.helpers.extension_functions.setBannerAd
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.model.ErrorResponse as ErrorModel
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.EducationTypes
import `in`.melvivan.one.ui.component.TableRowData
import `in`.melvivan.one.ui.fragment.HeatMapSort as HeatMapTableHeader
import `in`.melvivan.one.ui.fragment.bottom_sheets.HeatMapBottomSheetScreen
import `in`.melvivan.one.ui.fragment.bottom_sheets.HeatMapIndexBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.HeatMapEvent as HeatMapIndexSheetAction
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.viewmodels.HeatMapEvent
import `in`.melvivan.viewmodels.HeatMapViewModel
import `in`.melvivan.viewmodels.HeatmapSort
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.paper_trade.GenericAdViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeConfirmEvent
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import app.ui.ThemeAttrs.getThemeColor

class HeatMapFragment : BaseAdsFragment(), IHeatMapCardFragmentListeners {

    /**
     * Resolved from the fragment's own viewModelStore, so it outlives view recreation; its first
     * access is in onCreate, after injector().inject(this) has run.
     */
    private val mViewModel: HeatMapViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)
            .get(HeatMapViewModel::class.java)
    }

    /**
     * Same store and factory as mViewModel; it is also handed to the base class through
     * getBaseAdsViewModel and drives the banner handling in handleObservers.
     */
    private val mGenericAdViewModel: GenericAdViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)
            .get(GenericAdViewModel::class.java)
    }

    override fun getBaseAdsViewModel(): GenericAdViewModel = mGenericAdViewModel

    override fun getFragmentName(): String = "HeatMapFragment"

    /**
     * The Nothing? return type allows only null; list state is collected directly in
     * handleBaseRecyclerViewModelObservers instead.
     */
    override fun getBaseRecyclerViewModel(): Nothing? = null

    override fun getCommonFeedBinding(): Nothing? = null

    override fun getBaseRecyclerViewAdapter(): Nothing? = null

    override fun getImpressionScreenMeta(): Bundle = Bundle()

    /**
     * Used as the help-and-support metadata origin and as the "view" value of the screen event.
     */
    override val origin: String
        get() = screenName

    private val screenName: String
        get() = "sv_heat_map"

    /**
     * Set in handleViews from the entry flagged isSelected and replaced when an index is picked in
     * the bottom sheet; its label fills the instrument name and the table title, which show null
     * until it is set.
     */
    private var mSelectedHeatMapIndex: BottomSheetPreferenceData.HeatMapIndex? = null
    /**
     * The table sort starts on the LTP column; rows are sorted ascending only when
     * mIsAscendingOrder is exactly true, so any other value gives descending order.
     */
    private var mHeatMapTableHeader: HeatMapTableHeader = HeatMapTableHeader.LTP(null)
    /**
     * One config for the top banner and one for the bottom banner, each looked up through the
     * remote config manager.
     */
    override fun getAdsConfig(): List<AdMobUtil.AdsConfig?> = listOf(
            AdMobUtil.getAdsConfig(
                AdMobUtil.AdScreenType.HEAT_MAP_TOP,
                mRemoteConfigManager
            ),
            AdMobUtil.getAdsConfig(
                AdMobUtil.AdScreenType.HEAT_MAP_BOTTOM,
                mRemoteConfigManager
            )
        )
    /**
     * The highlighted range chip; null means no price-range filter. handleChips clears it whenever
     * the view model has no priceRange, so the chips follow the view model after a reset.
     */
    private var mSelectedHeatMapChipFilter: HeatMapChipFilter? = null

    override fun setTitle() {}

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var mBinding: HeatMapBinding? = null

    /**
     * Lazy because getString needs an attached fragment. NIFTY 50 is selected by default. The
     * entries are mutated in place by onCreate and by the bottom-sheet handler, and the same list
     * is passed to the sheet, so the sheet sees the current selection. The apiQuery strings are
     * also compared literally in the analytics code.
     */
    private val mListSelectableHeatMapIndex by lazy {
        listOf(
            BottomSheetPreferenceData.HeatMapIndex(
                1,
                "NIFTY 50",
                getString(R.string.label_nifty_50),
                true
            ),
            BottomSheetPreferenceData.HeatMapIndex(
                2,
                "NIFTY BANK",
                getString(R.string.label_nifty_bank),
                false
            )
        )
    }
    /**
     * Lazy, so one adapter serves every view the fragment creates; this fragment is passed as its
     * listener and receives card clicks in onHeatMapInstrumentClick.
     */
    private val mAdapter: HeatMapCardAdapter by lazy { HeatMapCardAdapter(injector(), this) }

    /**
     * Rebuilds every chip from scratch, one per HeatMapChipFilter value in declaration order; the
     * chip equal to mSelectedHeatMapChipFilter gets the 1dp stroke. Runs during view setup and on
     * each ResetEvent.
     */
    private fun handleChips() {
        mBinding?.let { binding ->
            binding.filterChips.let { chipsView ->
                chipsView.removeAllViews()
                // A null range in the view model, for example after a reset, must not leave a chip
                // drawn as selected.
                if (mViewModel.priceRange == null) {
                    mSelectedHeatMapChipFilter = null
                }
                HeatMapChipFilter.values().forEach { chipFilter ->
                    chipsView.addView(
                        getTagChip(
                            getString(chipFilter.label),
                            chipFilter.colorInt,
                            mSelectedHeatMapChipFilter == chipFilter
                                ).apply {
                                // Tapping the selected chip toggles the filter off and sends a
                                // null range; tapping any other chip makes it the selection and
                                // sends its range. Analytics is logged before the view model is
                                // told. The chips are not rebuilt here, so the stroke only moves
                                // on the next handleChips call.
                                setOnClickListener {
                                    if(mSelectedHeatMapChipFilter == chipFilter) {
                                        mSelectedHeatMapChipFilter = null
                                        sendHeatMapRangeFilterAnalytics(filter = null)
                                        mViewModel.setPriceRange(null)
                                    } else {
                                        mSelectedHeatMapChipFilter = chipFilter
                                        sendHeatMapRangeFilterAnalytics(filter = chipFilter)
                                       mViewModel.setPriceRange(mSelectedHeatMapChipFilter?.range())
                                    }
                                }
                            }
                    )
                }
            }
        }
    }

    /**
     * Highlights whichever of the gains and market-cap texts matches mViewModel.sortOrder; if the
     * order is neither, both show unselected. Runs during setup and on each DismissEvent.
     */
    private fun handleSortChips() =
        mBinding?.let { binding ->
            binding.gainsText.let { textView ->
                handleSortChipState(
                    textView,
                    mViewModel.sortOrder == HeatmapSort.GAINS
                )
            }

            binding.marketCapText.let { textView ->
                handleSortChipState(
                    textView,
                    mViewModel.sortOrder == HeatmapSort.MARKET_CAP
                )
            }
        }

    /**
     * Selected: disabled-button background with accent text. Unselected: app background with
     * primary text. Does nothing once the binding is gone.
     */
    private fun handleSortChipState(textView: TextView, isSelected: Boolean) {
        mBinding?.let { binding ->
            if(isSelected) {
                textView.apply {
                    background =
                        binding.getDrawable(R.color.color_bg_disabled_button)
                    setTextColor(this.getColorFromView(R.color.color_accent))
                }
            } else {
                textView.apply {
                    background =
                        binding.getDrawable(R.color.color_app_bg)
                    setTextColor(this.getColorFromView(R.color.color_text_primary))
                }
            }
        }
    }

    /**
     * The click handlers only log the choice and set the sort order; the highlight is not changed
     * here but redrawn by handleSortChips.
     */
    private fun handleSortChipsListeners() =
        mBinding?.let { binding ->
            binding.gainsText.setOnClickListener {
                sendHeatMapViewFilterAnalytics(filter = "gains")
                mViewModel.setSortOrder(HeatmapSort.GAINS)
            }

            binding.marketCapText.setOnClickListener {
                sendHeatMapViewFilterAnalytics(filter = "market_cap")
                mViewModel.setSortOrder(HeatmapSort.MARKET_CAP)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container (false); the fragment manager adds the returned root itself.
        mBinding = HeatMapBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    /**
     * The stroke width, 1dp when selected and 0dp otherwise, is the only visual cue of selection.
     * The layout params assume the chips go into a FlexboxLayout.
     */
    private fun getTagChip(chipName: String, backgroundColor: Int, isSelected: Boolean = false): Chip =
        Chip(context).apply {
            layoutParams =
                FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
                )
            setTextAppearanceCompat(R.style.TextAppearance_Small_Medium)
            setChipBackgroundColorResource(backgroundColor)
            setChipStrokeWidthResource(if (isSelected) R.dimen.dimen_1dp else R.dimen.dimen_0dp)
            isClickable = true
            text = chipName
        }


    /**
     * When the list is empty the whole heat map container is removed from layout (GONE), not just
     * made invisible.
     */
    override fun handleEmptyScreen(isEmptyScreen: Boolean) {
        mBinding?.heatmapContainer?.visibility = if (isEmptyScreen) View.GONE else View.VISIBLE
    }

    /**
     * A null diff result is ignored. When the state carries no list, the view model's current
     * items are used. Items are set before the diff is dispatched, so the notified positions match
     * the new data.
     */
    override fun handleDiffResult(response: DiffUtil.DiffResult?, items: List<DataModel>?) {
        response?.let {
            mAdapter.apply {
                this.setItems(items ?: mViewModel.getItems())
                response.dispatchUpdatesTo(this)
            }
        }
    }

    /**
     * Views are set up before observers start, so the adapter and binding exist when the first
     * state arrives; start runs before the initial fetch.
     */
    override fun init() {
        handleViews()
        handleObservers()
        handleListeners()
        handleToolbar()
        mViewModel.start()
        mViewModel.fetch(refresh = false, loadMore = false)
    }

    private fun handleListeners() {
        handleSortChipsListeners()
        // Both the index name text and the dropdown arrow open the same index sheet; its selection
        // comes back through handleHeatMapInboxBottomSheetActions.
        listOf(mBinding?.instrumentNameText, mBinding?.dropDownImage).forEach { view ->
            view?.setOnClickListener {
                showBottomSheet(
                    BOTTOM_SHEET_INSTRUMENT_TAG,
                    HeatMapIndexBottomSheet.newInstance(
                        HeatMapBottomSheetScreen.HeatMapIndexScreen(
                            values = mListSelectableHeatMapIndex
                        )
                    ).apply {
                        setIndexListener {
                            handleHeatMapInboxBottomSheetActions(it)
                        }
                    }
                )
            }
        }
    }

    /**
     * Starts three collectors on the view lifecycle: list state, view-model events and ad actions.
     */
    private fun handleObservers() {
        handleBaseRecyclerViewModelObservers()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an older event when a newer one arrives.
            // Collection runs only while the view is at least started.
            mViewModel.events.collectLatest { extra ->
                when (extra) {
                    is HeatMapEvent.HeatMapListFetch -> {
                        // One fetch result redraws the index quote, the advance/decline counts and
                        // the table, in that order.
                        onHeatMapListFetch(heatMapList = extra.heatMapData, indexData = extra.indexQuote)
                    }
                    // A reset rebuilds the range chips, dropping the local chip selection if the
                    // view model's range was cleared.
                    HeatMapEvent.ResetEvent -> {
                        handleChips()
                    }
                    // A dismiss refreshes the sort chip highlight from the view model's current
                    // sort order.
                    HeatMapEvent.DismissEvent -> {
                        handleSortChips()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Uses collect rather than collectLatest, so each ad action is handled in full before
            // the next.
            mGenericAdViewModel.actions.collect { event ->
                when(event) {
                    is TradeConfirmEvent.TradeConfirmed -> {
                        // When a trade is confirmed, both banners are filled again with the ads
                        // found for their screen types.
                        mBinding?.topBannerAdView?.let {
                            it.setBannerAd(
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.HEAT_MAP_TOP)
                            )
                        }
                        mBinding?.bottomBannerAdView?.let {
                            it.setBannerAd(
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.HEAT_MAP_BOTTOM)
                            )
                        }
                    }
                    is TradeConfirmEvent.TradeDismissed -> {
                        // When a trade is dismissed, the banner ads of both positions are
                        // destroyed; if no ad is found for a screen, null is passed on.
                        mBinding?.topBannerAdView?.let {
                            it.destroyAdView(
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.HEAT_MAP_TOP)?.bannerAd
                            )
                        }
                        mBinding?.bottomBannerAdView?.let {
                            it.destroyAdView(
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.HEAT_MAP_BOTTOM)?.bannerAd
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The price text shows the quote's previousClose value. The change text is built from the
     * signed difference, the signed percent and a literal "%", and its colour follows the sign of
     * difference.
     */
    private fun handleFilter(quoteData: StockQuoteData) {
        mBinding?.apply {
            instrumentNameText.text = mSelectedHeatMapIndex?.label
            stockPriceText.text = quoteData.previousClose().formatDecimal()
            stockPercentText.text = getString(R.string.label_stock_ticker_string,
                NumberUtils.formatSignedDefault(quoteData.difference()),
                NumberUtils.formatSignedDefault(quoteData.differencePercent()),
                "%")
            stockPercentText.setTextColorForAmount(quoteData.difference())
        }
    }

    /**
     * The timestamp is the device clock at render time formatted as "h:mm a" (for example 3:05
     * PM), not a time carried by the quote.
     */
    private fun handleDateTableTitleAndInstrumentsStatus() {
        mBinding?.apply {
            val currentTimeStamp = DateTextUtils.formatDate(Date(System.currentTimeMillis()), "h:mm a")
            lastUpdateText.text = getString(R.string.label_last_updated_at, currentTimeStamp)
            val indexStockType = mSelectedHeatMapIndex?.label
            tableTitleText.text = getString(R.string.label_companies_under, indexStockType)
            advancesText.text = mViewModel.gainersCount.toString()
            declinesText.text = mViewModel.losersCount.toString()
            unchangedText.text = mViewModel.unchangedCount.toString()
        }
    }

    /**
     * Rebuilds the whole table on each call: one header row, then one row per instrument. Each
     * header click updates the sort state and calls this method again with the captured list, so
     * re-sorting never refetches.
     */
    private fun handleHeatmapTable(heatMapList: List<HeatMapData>) {
        mBinding?.let {
            it.heatmapTable?.let {  heatMapTable ->
                heatMapTable.visibility = View.VISIBLE
                // The first row holds the sortable column headers, the data rows follow
                val allRows = mutableListOf<List<TableRowData>>(
                    listOf(
                        TableRowData.HeaderCell(getString(R.string.label_company), drawableRes = getHeatMapTableHeaderDrawable( HeatMapTableHeader.Company())) {
                            setHeatMapTableHeader(HeatMapTableHeader.Company())
                            handleHeatmapTable(heatMapList)
                        },
                        TableRowData.HeaderCell(getString(R.string.label_ltp_caps), false, getHeatMapTableHeaderDrawable( HeatMapTableHeader.LTP())) {
                            setHeatMapTableHeader(HeatMapTableHeader.LTP())
                            handleHeatmapTable(heatMapList)
                        },
                        TableRowData.HeaderCell(getString(R.string.label_change_percent), false, getHeatMapTableHeaderDrawable( HeatMapTableHeader.ChangePercent())) {
                            setHeatMapTableHeader(HeatMapTableHeader.ChangePercent())
                            handleHeatmapTable(heatMapList)
                        },
                        TableRowData.HeaderCell(getString(R.string.label_52_w_h), false, getHeatMapTableHeaderDrawable( HeatMapTableHeader.High52Week())) {
                            setHeatMapTableHeader(HeatMapTableHeader.High52Week())
                            handleHeatmapTable(heatMapList)
                        },
                        TableRowData.HeaderCell(getString(R.string.label_52_w_l), false, getHeatMapTableHeaderDrawable( HeatMapTableHeader.Low52Week())) {
                            setHeatMapTableHeader(HeatMapTableHeader.Low52Week())
                            handleHeatmapTable(heatMapList)
                        },
                    )
                )

                // The ascending branch compares o1 with o2; the descending branch swaps them.
                // compareValues ranks null below any value, so null values come first ascending
                // and last descending. Each data row has five cells in header order, and the LTP
                // column shows previousClose.
                val dataRows = (if(mHeatMapTableHeader.mIsAscendingOrder == true) {
                    heatMapList.sortedWith { o1, o2 ->
                        compareValues(
                            mHeatMapTableHeader.extractValue(o1),
                            mHeatMapTableHeader.extractValue(o2)
                        )
                    }
                } else {
                    heatMapList.sortedWith { o1, o2 ->
                        compareValues(
                            mHeatMapTableHeader.extractValue(o2),
                            mHeatMapTableHeader.extractValue(o1)
                        )
                    }
                }).map { data ->
                    listOf(
                        TableRowData.DataCell(data.label, true, true),
                        TableRowData.DataCell(data.quote.previousClose().formatDecimal()),
                        TableRowData.DataCell(data.quote.differencePercent().formatDecimal()),
                        TableRowData.DataCell(data.quote.highPrice().formatDecimal()),
                        TableRowData.DataCell(data.quote.lowPrice().formatDecimal())
                    )
                }
                // Data rows go after the header row, so the header stays first.
                allRows.addAll(dataRows)
                heatMapTable.setRows(
                    allRows
                )
            }
        }
    }

    /**
     * Columns are matched by class, so the instance passed only selects a column: the current sort
     * column gets the ascending or descending icon, every other column gets null and the neutral
     * icon.
     */
    private fun getHeatMapTableHeaderDrawable(heatMapTableHeaders: HeatMapTableHeader) = getHeaderDrawable(
        if (mHeatMapTableHeader::class == heatMapTableHeaders::class )  {
            mHeatMapTableHeader.mIsAscendingOrder
        } else {
            null
        }
    )

    /**
     * The new order is the opposite of the previous column's order, null counting as false.
     * Example: from the initial LTP state, tapping LTP gives ascending true; tapping Company next
     * gives Company with false, that is descending.
     */
    private fun setHeatMapTableHeader(header: HeatMapTableHeader) {
        mHeatMapTableHeader = header.withAscendingOrder(!(mHeatMapTableHeader.mIsAscendingOrder ?: false))
    }

    /**
     * The loop does not break, so if several entries are flagged, the last flagged one wins; if
     * none is, the selection stays null.
     */
    private fun handleViews() {
        mBinding?.let {
            for (data in mListSelectableHeatMapIndex) {
                if(data.isSelected) {
                    mSelectedHeatMapIndex = data
                }
            }
            handleChips()
            handleSortChips()
            it.recyclerView.apply {
                // Three cards per row; nested scrolling is off so the grid scrolls with its
                // parent.
                layoutManager = GridLayoutManager(requireContext(), 3)
                isNestedScrollingEnabled = false
                adapter = mAdapter
            }
            it.refreshLayout.apply {
                setProgressBackgroundColorSchemeColor(
                    getThemeColor(
                        requireActivity(),
                        R.attr.colorPrimaryVariant
                    )
                )
                setColorSchemeResources(
                    R.color.google_blue,
                    R.color.google_red,
                    R.color.google_green
                )
                // Pull-to-refresh leads to a fetch with refresh = true.
                setOnRefreshListener { handlePageRefresh() }
            }
        }
    }

    override fun dispose() {}

    /**
     * The adapter is detached before the binding is dropped so the RecyclerView does not keep the
     * long-lived adapter; super runs last.
     */
    override fun onDestroyView() {
        mBinding?.recyclerView?.adapter = null
        mBinding = null
        super.onDestroyView()
    }

    /**
     * screen_name is "niftybank" only when the current index is exactly "NIFTY BANK"; any other
     * value logs "nifty50". The click then opens the paper-trade buy/sell sheet for the instrument
     * on NSE with type -1.
     */
    override fun onHeatMapInstrumentClick(heatMapData: HeatMapData) {
        val bundle = Bundle().apply {
            putInt("pub_id", heatMapData.id)
            putString("screen_name", if(mViewModel.currentIndex == "NIFTY BANK") "niftybank" else "nifty50")
        }
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("heatmap_forum_click", bundle),
            AmplitudeEvent.ofNameAndBundle("heatmap_forum_click", bundle)
        )
        showBottomSheet(
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
            PaperTradeBottomSheet.newInstance(PaperTradeBottomSheetScreen.BuySell(
                stockName = heatMapData.label,
                instrumentId = heatMapData.instrumentId,
                pubId = heatMapData.id,
                source = screenName,
                type = -1,
                exchange = getString(R.string.label_nse)
            ))
        )
    }

    /**
     * A null filter puts a null range_filter, which marks the chip being cleared.
     */
    private fun sendHeatMapRangeFilterAnalytics(filter: HeatMapChipFilter?) {
        val bundle = Bundle().apply {
            putString(
                "screen_name",
                if (mViewModel.currentIndex == "NIFTY BANK") "niftybank" else "nifty50"
            )
            putString("range_filter", filter?.let { getString(it.label) })
        }
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("heatmap_range_filter", bundle),
            AmplitudeEvent.ofNameAndBundle("heatmap_range_filter", bundle)
        )
    }

    /**
     * filter is one of the fixed strings passed by handleSortChipsListeners, "gains" or
     * "market_cap".
     */
    private fun sendHeatMapViewFilterAnalytics(filter: String) {
        val bundle = Bundle().apply {
            putString(
                "screen_name",
                if (mViewModel.currentIndex == "NIFTY BANK") "niftybank" else "nifty50"
            )
            putString("view_filter", filter)
        }
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("heatmap_view_filter_click", bundle),
            AmplitudeEvent.ofNameAndBundle("heatmap_view_filter_click", bundle)
        )
    }

    /**
     * Only OnHeatMapIndexSelected is handled; other sheet actions are ignored. Both selection
     * flags of each entry are set by id, so exactly the entry matching the chosen id is flagged.
     * The analytics value is "nifty50" only when apiQuery is exactly "NIFTY 50".
     */
    private fun handleHeatMapInboxBottomSheetActions(action: HeatMapIndexSheetAction) {
        if (action is HeatMapIndexSheetAction.OnHeatMapIndexSelected) {
            val bundle = Bundle().apply {
                putString("filter", if (action.selectedValue.apiQuery == "NIFTY 50") "nifty50" else "niftybank")
            }
            mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle("heatmap_filter_click", bundle),
                AmplitudeEvent.ofNameAndBundle("heatmap_filter_click", bundle)
            )
            mListSelectableHeatMapIndex.forEach {
                it.isSelected = it.id == action.selectedValue.id
                it.mIsSelected = it.id == action.selectedValue.id
            }
            mSelectedHeatMapIndex = action.selectedValue
            // The view model gets the new apiQuery; the header label uses the new selection once
            // the next fetch event arrives.
            mViewModel.selectIndex(mSelectedHeatMapIndex?.apiQuery)
        }
    }

    /**
     * Called from the events collector for every HeatMapListFetch.
     */
    internal fun onHeatMapListFetch(heatMapList: List<HeatMapData>, indexData: StockQuoteData) {
        handleFilter(quoteData = indexData)
        handleDateTableTitleAndInstrumentsStatus()
        handleHeatmapTable(heatMapList)
    }

    /**
     * Sets an info icon on the action bar title. Inside ContainerActivity a toolbar tap opens the
     * heat-map education sheet through showBottomSheetOnce.
     */
    private fun handleToolbar() {
        getSupportActionBar()?.also {
            it.setActionBarTitleColor(requireContext(), R.drawable.ic_info_16dp)
        }
        getAttachedFragmentActivity {
            if(this is ContainerActivity) {
                setToolbarClickListener(
                    callBack = {
                        showBottomSheetOnce(
                            EDUCATION_BOTTOM_SHEET_TAG,
                            EducationBottomSheet.createWithArguments(EducationTypes.HEATMAP)
                        )
                    }
                )

            }
        }

        // The menu offers the disclaimer and help-and-support entries; any other item returns
        // false so it is left to other handlers.
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                        true
                    }
                    R.id.menu_help_support -> {
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(origin))
                        true
                    }
                    else -> false
                }
            }
        }.also {
            // Tied to viewLifecycleOwner, so the menu is removed when the view is destroyed and
            // added again for a new view.
            addMenuProvider(
                menuProvider = it,
                lifecycleOwner = viewLifecycleOwner
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen event is sent on every resume, not only the first one.
        sendScreenEvent()
    }

    private fun sendScreenEvent() {
        val bundle = Bundle().apply {
            putString("view", origin)
        }
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("sv_discover_more", bundle),
            AmplitudeEvent.ofNameAndBundle("sv_discover_more", bundle)
        )
    }

    private fun handleBaseRecyclerViewModelObservers() {
        // launchWhenResumed means list state is handled only while resumed, whereas events and ad
        // actions are collected from started. ListState subtypes not listed are ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mViewModel.uiState.collect { action ->
                when (action) {
                    is ListState.LoadingState -> handleProgress(action.isLoading)
                    is ListState.ErrorState -> handleError(action.errorInfo)
                    is ListState.ListDiffState -> handleDiffResult(action.diffResult, action.newDataModelList)
                    is ListState.EmptyState -> handleEmptyScreen(action.isEmpty)
                    else -> {}
                }
            }
        }
    }

    companion object {

        /**
         * Argument key for the index passed to newInstance and read back in onCreate.
         */
        private const val EXTRA_HEATMAP_INDEX =
            "`in`.melvivan.one.ui.fragment.HeatMapFragment.EXTRA_HEATMAP_INDEX"

        private const val BOTTOM_SHEET_INSTRUMENT_TAG =
            "`in`.melvivan.one.ui.fragment.HeatMapFragment.BOTTOM_SHEET_INSTRUMENT_TAG"

        private const val EDUCATION_BOTTOM_SHEET_TAG =
            "`in`.melvivan.one.ui.fragment.HeatMapFragment.EDUCATION_BOTTOM_SHEET_TAG"

        /**
         * The given string should match an apiQuery such as "NIFTY 50"; a null index leaves the
         * defaults in place.
         */
        @JvmStatic
        fun newInstance(heatMapIndex: String?): HeatMapFragment =
            HeatMapFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_HEATMAP_INDEX, heatMapIndex)
                }
            }
    }

    /**
     * null gives the neutral sort icon, true the ascending icon, false the descending icon.
     */
    fun getHeaderDrawable(isAscendingOrder: Boolean?): Int {
        return when(isAscendingOrder) {
            null -> R.drawable.ic_sort_icon
            true -> R.drawable.ic_sort_icon_asc
            else -> R.drawable.ic_sort_icon_des
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything touches the lazy view models, which need
        // viewModelFactory.
        injector().inject(this)
        // An index argument sets the view model's current index and flags the entry whose apiQuery
        // matches; a string matching neither entry leaves none flagged, so handleViews finds no
        // selection.
        arguments?.getString(EXTRA_HEATMAP_INDEX, null)?.let { heatMapIndex ->
            mViewModel.currentIndex = heatMapIndex
            mListSelectableHeatMapIndex.forEach {
                it.isSelected = it.apiQuery == heatMapIndex
            }
        }
    }

    override fun handleError(errorInfo: ErrorModel) {
        // Errors are handed to the toast handler; the list itself is left as it was.
        mToastHandler.handleResponse(errorInfo)
    }

    /**
     * Same fetch as the initial one in init, but with refresh = true.
     */
    override fun handlePageRefresh() {
        mViewModel.fetch(refresh = true, loadMore = false)
    }

    override fun handleProgress(isLoading: Boolean) {
        // The loading state drives the swipe-refresh spinner, so the spinner also shows during
        // non-pull fetches.
        mBinding?.refreshLayout?.isRefreshing = isLoading
    }
}
