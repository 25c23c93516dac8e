/*
 * Displays FII/DII data in one fragment: a cash card, an index and stock card, an FNO ban list,
 * two trend tables (cash and derivatives) and top and bottom banner ads. init wires the toolbar,
 * swipe refresh, observers and click listeners, then asks FiiDiiDataViewModel to fetch. Results
 * arrive as ResponseEvent values that either redraw every section or, after a trend filter change,
 * only the matching table. Each drawing helper reads mBinding and returns when it is null, so
 * events arriving after onDestroyView change nothing. Share taps go through the view model, and a
 * FiiDiiTrackerUrlSuccess event then drives a WhatsApp share of the matching section's view.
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
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import collage.performAction
import app.binding.FiiDiiDataBinding
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.destroyAdView
import `in`.melvivan.one.helpers.extension_functions.formatGrouped
import `in`.melvivan.one.helpers.extension_functions.formatNumber
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.setActionBarTitleColor
import `in`.melvivan.one.helpers.extension_functions.setBannerAd
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.model.CapitalSummary
import `in`.melvivan.one.model.FiiDiiTrend
import `in`.melvivan.one.model.InstitutionalFlow
import `in`.melvivan.one.model.FiiEntry
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.EducationTypes
import `in`.melvivan.one.ui.component.TableRowData
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.ShareHelper
import `in`.melvivan.viewmodels.FiiDiiDataUpdateSource
import `in`.melvivan.viewmodels.FiiDiiDataViewModel
import `in`.melvivan.viewmodels.FiiDiiWhatsAppShareSource
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.MarketTime
import `in`.melvivan.viewmodels.ResponseEvent
import `in`.melvivan.viewmodels.paper_trade.GenericAdViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeConfirmEvent
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.ThemeAttrs.getThemeColor

class FiiDiiDataFragment : BaseAdsFragment(), IFragment {
    /**
     * Read only in shareFiiDiiData; being lateinit, it must be assigned before the first share
     * event arrives, or that access throws UninitializedPropertyAccessException.
     */
    lateinit var mShareUtils: ShareHelper
    private var mAppLink = "https://markets.example/fii-dii"
    /**
     * Lazily built from this fragment's own viewModelStore, so the instance and its selected trend
     * periods last as long as the fragment, not just its view.
     */
    private val mViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[FiiDiiDataViewModel::class.java]
    }
    private val mGenericAdViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[GenericAdViewModel::class.java]
    }
    /**
     * Non-null only between onCreateView and onDestroyView. Code that runs later, such as flow
     * collectors and click callbacks, must read it through a null check.
     */
    var mBinding: FiiDiiDataBinding? = null

    override fun getBaseRecyclerViewAdapter(): Nothing? = null

    /**
     * Gives the base class two ad slots in a fixed order, top then bottom. These match the
     * FII_DII_TOP and FII_DII_BOTTOM lookups that handleObservers uses when placing and destroying
     * the banners.
     */
    override fun getAdsConfig(): List<AdMobUtil.AdsConfig?> =
        listOf(
            AdMobUtil.getAdsConfig(
                AdMobUtil.AdScreenType.FII_DII_TOP, mRemoteConfigManager
            ),
            AdMobUtil.getAdsConfig(
                AdMobUtil.AdScreenType.FII_DII_BOTTOM, mRemoteConfigManager
            )
        )

    override fun getBaseAdsViewModel(): GenericAdViewModel? = mGenericAdViewModel

    override fun getBaseRecyclerViewModel(): Nothing? = null

    override fun getCommonFeedBinding(): Nothing? = null

    override fun getFragmentName(): String = "FiiDiiDataFragment"

    override fun getImpressionScreenMeta(): Bundle = Bundle()

    /**
     * The order matters: the swipe refresh and the collectors are in place before fetchFiiDiiData
     * runs, so the first loading state and response already have a collector waiting for them.
     */
    override fun init() {
        handleToolbar()
        handleViews()
        handleObservers()
        handleListeners()
        mViewModel.fetchFiiDiiData()
    }

    override fun setTitle() {
    }

    override fun dispose() {
    }

    /**
     * Injection runs before any lazy view model is touched, because viewModelFactory is read when
     * mViewModel is first used, here by releaseResources.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        mViewModel.releaseResources()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FiiDiiDataBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendScreenEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree can be released. Collectors on viewLifecycleOwner
        // stop with the view, and any handler that still runs sees null and returns early.
        mBinding = null
    }

    /**
     * Builds one caption-styled row for a single security in the ban list, with only a top
     * padding, so that stacked rows are spaced evenly.
     */
    private fun addFNOBanListItem(security: String): View {
        val textView = TextView(context)
        textView.setTextAppearanceCompat(R.style.TextAppearance_Caption_Regular)
        textView.text = security
        textView.setPadding(0, textView.resources.getDimensionPixelSize(R.dimen.general_spacing_20), 0, 0)
        return textView
    }

    /**
     * This is a when expression over MarketTime with no else branch, so adding a new MarketTime
     * value will not compile until a label is added here.
     */
    private fun getFilterDisplayName(filter: MarketTime): String = when (filter) {
        MarketTime.DAILY   -> getString(R.string.label_daily)
        MarketTime.MONTH   -> getString(R.string.label_monthly)
        MarketTime.WEEK    -> getString(R.string.label_weekly)
    }

    /**
     * Rebuilds the cash trend table from scratch on every call, either from a full response or
     * from a capital-market-only response after a period change.
     */
    private fun handleCapitalMarketChart(capitalMarketTrend: List<InstitutionalFlow>) {
        val binding = mBinding
        if (binding == null) {
            return
        }
        val capitalMarketTable = binding.fiiDiiCapitalMarketTable ?: return
        capitalMarketTable.isVisible = true
        // The how-to-read link is shown together with the table, so it stays hidden until the
        // first trend data has been drawn.
        mBinding?.cashTrendHowToReadText?.isVisible = true
        capitalMarketTable.setTableTitle(getString(R.string.label_fii_dii_cash_data))
        capitalMarketTable.setTableSubTitle(getString(R.string.label_in_crores))
        // Menu item ids are turned into a MarketTime and passed to the view model. Any other id is
        // ignored. The listener is set again on each rebuild, replacing the old one.
        capitalMarketTable.setDateFilterListener { filterType ->
            when (filterType) {
                R.id.menu_item_daily   -> mViewModel.selectCapitalMarketTrend(MarketTime.DAILY)
                R.id.menu_item_monthly -> mViewModel.selectCapitalMarketTrend(MarketTime.MONTH)
                R.id.menu_item_weekly  -> mViewModel.selectCapitalMarketTrend(MarketTime.WEEK)
            }
        }
        // fii and dii collect the chart values. Each entry is put at index 0, so the series runs
        // in reverse of the list: trend values 10, 20, 30 give the series 30, 20, 10. A null value
        // becomes 0.0 in the chart only; the text cell is still formatted from the raw value.
        val fii: MutableList<Double> = mutableListOf()
        val dii: MutableList<Double> = mutableListOf()
        val header = listOf(
            TableRowData.HeaderCell(getString(R.string.label_date)),
            TableRowData.HeaderCell(getString(R.string.label_fii_cash_market), false),
            TableRowData.HeaderCell(getString(R.string.label_dii_cash_market), false)
        )
        // The header row is at index 0 and the data rows follow in list order. map runs eagerly,
        // so both series are complete before the trend row is built.
        val rows = mutableListOf<List<TableRowData>>().apply { add(header) }
        rows.addAll(capitalMarketTrend.map { data ->
            fii.add(0, data.fii ?: 0.0)
            dii.add(0, data.dii ?: 0.0)
            listOf(
                TableRowData.DataCell(data.date, isBold = true, isDate = true),
                TableRowData.DataCell(data.fii.formatNumber(getString(R.string.label_k))),
                TableRowData.DataCell(data.dii.formatNumber(getString(R.string.label_k)))
            )
        })
        // Inserting at index 1 puts the sparkline row between the header and the first data row.
        // With 3 entries the rows are header, trends, then the three dates.
        rows.add(1, listOf(
            TableRowData.DataCell(getString(R.string.label_trends), isBold = true, isDate = true),
            TableRowData.TrendSeries(fii),
            TableRowData.TrendSeries(dii)
        ))
        // The filter label shown comes from the view model's current capitalMarketTrend, so it
        // matches whichever period produced this data.
        capitalMarketTable.showTable(getFilterDisplayName(mViewModel.capitalMarketTrend), rows)
    }

    /**
     * Works like the cash table but with four derivative series. A missing date is shown as "--",
     * and a missing amount is charted as 0.0.
     */
    private fun handleDerivativeMarketChart(derivativeMktTrends: List<FiiEntry>) {
        val binding = mBinding
        if (binding == null) {
            return
        }
        val derivativeMarketTable = binding.fiiDiiDerivativeMarketTable ?: return
        derivativeMarketTable.isVisible = true
        mBinding?.derivativeHowToReadText?.isVisible = true
        derivativeMarketTable.setTableTitle(getString(R.string.label_fii_derivatives_data))
        derivativeMarketTable.setTableSubTitle(getString(R.string.label_in_crores))
        derivativeMarketTable.setDateFilterListener { filterType ->
            when (filterType) {
                R.id.menu_item_daily   -> mViewModel.selectDerivativeMarketTrend(MarketTime.DAILY)
                R.id.menu_item_monthly -> mViewModel.selectDerivativeMarketTrend(MarketTime.MONTH)
                R.id.menu_item_weekly  -> mViewModel.selectDerivativeMarketTrend(MarketTime.WEEK)
            }
        }
        // These lists follow the column order below (stock futures, stock options, index futures,
        // index options), and like the cash series each is filled in reverse.
        val sf: MutableList<Double> = mutableListOf()
        val so: MutableList<Double> = mutableListOf()
        val idxf: MutableList<Double> = mutableListOf()
        val idxo: MutableList<Double> = mutableListOf()
        val header = listOf(
            TableRowData.HeaderCell(getString(R.string.label_date)),
            TableRowData.HeaderCell(getString(R.string.label_stocks_fut), false),
            TableRowData.HeaderCell(getString(R.string.label_stocks_opt), false),
            TableRowData.HeaderCell(getString(R.string.label_index_fut), false),
            TableRowData.HeaderCell(getString(R.string.label_index_opt), false)
        )
        val rows = mutableListOf<List<TableRowData>>().apply { add(header) }
        rows.addAll(derivativeMktTrends.map { data ->
            sf.add(0, data.stockFutures ?: 0.0)
            so.add(0, data.stockOptions ?: 0.0)
            idxf.add(0, data.indexFutures ?: 0.0)
            idxo.add(0, data.indexOptions ?: 0.0)
            listOf(
                TableRowData.DataCell(data.date ?: "--", isBold = true, isDate = true),
                TableRowData.DataCell(data.stockFutures.formatNumber(getString(R.string.label_k))),
                TableRowData.DataCell(data.stockOptions.formatNumber(getString(R.string.label_k))),
                TableRowData.DataCell(data.indexFutures.formatNumber(getString(R.string.label_k))),
                TableRowData.DataCell(data.indexOptions.formatNumber(getString(R.string.label_k)))
            )
        })
        // The trend row has one TrendSeries per numeric column, five cells in all to match the
        // five headers. Adding a column means changing the header, the data rows and this row
        // together.
        rows.add(1, listOf(
            TableRowData.DataCell(getString(R.string.label_trends), isBold = true, isDate = true),
            TableRowData.TrendSeries(sf),
            TableRowData.TrendSeries(so),
            TableRowData.TrendSeries(idxf),
            TableRowData.TrendSeries(idxo)
        ))
        derivativeMarketTable.showTable(getFilterDisplayName(mViewModel.derivativeMarketTrend), rows)
    }

    /**
     * Fills the cash card from the FII and DII cash summaries. When the FII capital is null, the
     * card is hidden and nothing else is set, not even its click listener.
     */
    private fun handleFiiDiiCashData(
        fiiData: FiiEntry,
        diiData: CapitalSummary,
        date: Date,
        postId: Int?
    ) {
        val binding = mBinding
        if (binding == null) {
            return
        }
        val fiiDiiCashData = binding.fiiDiiCashData ?: return
        if (fiiData.capital == null) {
            fiiDiiCashData.root.isVisible = false
        } else {
            fiiDiiCashData.root.isVisible = true
            // The sign color uses a threshold of -1.0, not 0: a capital of -0.5 still gets the
            // active tint, and only values of -1.0 or below get the expired tint. The DII value
            // and the net below use the same rule.
            if ((fiiData.capital ?: 0.0) > -1.0) {
                fiiDiiCashData.textFiiNet.setTextColor(fiiDiiCashData.getColorFromBinding(R.color.color_tint_active))
            } else {
                fiiDiiCashData.textFiiNet.setTextColor(fiiDiiCashData.getColorFromBinding(R.color.color_tint_expired))
            }
            if (diiData.capital > -1.0) {
                fiiDiiCashData.textDiiNet.setTextColor(fiiDiiCashData.getColorFromBinding(R.color.color_tint_active))
            } else {
                fiiDiiCashData.textDiiNet.setTextColor(fiiDiiCashData.getColorFromBinding(R.color.color_tint_expired))
            }
            fiiDiiCashData.textFiiNet.text = NumberUtils.formatSignedDecimal(fiiData.capital, "+0.00")
            fiiDiiCashData.textDiiNet.text = NumberUtils.formatSignedDecimal(diiData.capital, "+0.00")
            fiiDiiCashData.textFiiBuy.text = NumberUtils.formatDecimal(fiiData.buyAmount, "0.00")
            fiiDiiCashData.textFiiSell.text = NumberUtils.formatDecimal(fiiData.sellAmount, "0.00")
            fiiDiiCashData.textDiiBuy.text = NumberUtils.formatDecimal(diiData.buyAmount, "0.00")
            fiiDiiCashData.textDiiSell.text = NumberUtils.formatDecimal(diiData.sellAmount, "0.00")
            // net is the FII plus DII capital. For example, -1200.5 and 800.0 give -400.5, which
            // is below -1.0, so the background is disabled and the net label and value take the
            // expired tint. If net is null, the colors are left as they were.
            val net = fiiData.capital?.plus(diiData.capital)
            if (net != null) {
                if (net > -1.0) {
                    fiiDiiCashData.viewCapMktBg.setEnabled(true)
                    fiiDiiCashData.textLabelNet.setTextColor(fiiDiiCashData.getColorFromBinding(R.color.color_tint_active))
                    fiiDiiCashData.textNetValue.setTextColor(fiiDiiCashData.getColorFromBinding(R.color.color_tint_active))
                } else {
                    fiiDiiCashData.viewCapMktBg.setEnabled(false)
                    fiiDiiCashData.textLabelNet.setTextColor(fiiDiiCashData.getColorFromBinding(R.color.color_tint_expired))
                    fiiDiiCashData.textNetValue.setTextColor(fiiDiiCashData.getColorFromBinding(R.color.color_tint_expired))
                }
            }
            // The timestamp is rendered with the pattern "dd MMM, hh:mm a", a 12-hour clock with
            // an AM/PM marker, the same format the other two cards use.
            fiiDiiCashData.textUpdatedAt.text = getString(R.string.label_updated_on_value, DateTextUtils.formatDate(date, "dd MMM, hh:mm a"))
            fiiDiiCashData.textNetValue.text = net.formatGrouped()
            // A tap opens the linked discussion post and logs it with type 0, which marks the cash
            // card. The index card sends type 1. Without a post id, a snackbar says the post is
            // not ready yet.
            fiiDiiCashData.root.setOnClickListener {
                getAttachedFragmentActivity {
                    if (postId != null) {
                        val bundle = Bundle().apply {
                            putInt("post_id", postId)
                            putInt("type", 0)
                        }
                        mAnalyticsTracker.trackFirebaseAmplitude(
                            FirebaseEvent.ofNameAndBundle("fii_dii_discussion_click", bundle),
                            AmplitudeEvent.ofNameAndBundle("fii_dii_discussion_click", bundle)
                        )
                        startActivity(PostDetailActivity.createIntent(this, postId, null))
                    } else {
                        mToastHandler.showSnackbarAsync(getString(R.string.label_post_data_not_updated_yet))
                    }
                }
            }
        }
    }

    /**
     * Shows the empty view and starts its animation, or hides it and cancels the animation, so the
     * animation never runs while the view is gone.
     */
    private fun handleFiiEmptyScreen(isEmpty: Boolean) {
        val binding = mBinding
        if (binding == null) {
            return
        }
        val emptyScreen = binding.emptyScreen ?: return
        if (isEmpty) {
            emptyScreen.root.visibility = View.VISIBLE
            emptyScreen.lottieEmptyView.playAnimation()
        } else {
            emptyScreen.root.visibility = View.GONE
            emptyScreen.lottieEmptyView.cancelAnimation()
        }
    }

    /**
     * Unlike the cash card, this card is always made visible. Each of the four values gets its own
     * text, passed through formatGrouped with the short not-available label, and its own
     * amount-based color.
     */
    private fun handleFiiIndexAndStockData(fiiData: FiiEntry, date: Date, postId: Int?) {
        val binding = mBinding
        if (binding == null) {
            return
        }
        val fiiDiiIndexStock = binding.fiiIndexStockData ?: return
        fiiDiiIndexStock.textIndexFuturesValue.apply {
            text = fiiData.indexFutures.formatGrouped(getString(R.string.label_not_available_short))
            setTextColorForAmount(fiiData.indexFutures)
        }
        fiiDiiIndexStock.textIndexOptionsValue.apply {
            text = fiiData.indexOptions.formatGrouped(getString(R.string.label_not_available_short))
            setTextColorForAmount(fiiData.indexOptions)
        }
        fiiDiiIndexStock.textStockFuturesValue.apply {
            text = fiiData.stockFutures.formatGrouped(getString(R.string.label_not_available_short))
            setTextColorForAmount(fiiData.stockFutures)
        }
        fiiDiiIndexStock.textStockOptionsValue.apply {
            text = fiiData.stockOptions.formatGrouped(getString(R.string.label_not_available_short))
            setTextColorForAmount(fiiData.stockOptions)
        }
        fiiDiiIndexStock.textUpdatedAt.text = getString(R.string.label_updated_on_value, DateTextUtils.formatDate(date, "dd MMM, hh:mm a"))
        fiiDiiIndexStock.root.visibility = View.VISIBLE
        // Same post-opening behavior as the cash card. The analytics bundle carries type 1 so the
        // two cards can be told apart.
        fiiDiiIndexStock.root.setOnClickListener {
            getAttachedFragmentActivity {
                if (postId != null) {
                    val bundle = Bundle().apply {
                        putInt("post_id", postId)
                        putInt("type", 1)
                    }
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        FirebaseEvent.ofNameAndBundle("fii_dii_discussion_click", bundle),
                        AmplitudeEvent.ofNameAndBundle("fii_dii_discussion_click", bundle)
                    )
                    startActivity(PostDetailActivity.createIntent(this, postId, null))
                } else {
                    mToastHandler.showSnackbarAsync(getString(R.string.label_post_data_not_updated_yet))
                }
            }
        }
    }

    /**
     * Called on every full response, so the container is cleared first. Without that, each refresh
     * would add the same securities again.
     */
    private fun handleFnoBanList(fnoBans: List<String>?, emptyMessage: String, updatedAt: Date?) {
        val binding = mBinding
        if (binding == null) {
            return
        }
        val fnoBanList = binding.fnoBanList ?: return
        fnoBanList.linearLayoutFnoBan.removeAllViews()
        // A null timestamp hides the updated-on line instead of leaving stale text from an earlier
        // response.
        if (updatedAt != null) {
            fnoBanList.textUpdatedAt.visibility = View.VISIBLE
            fnoBanList.textUpdatedAt.text = getString(R.string.label_updated_on_value, DateTextUtils.formatDate(updatedAt, "dd MMM, hh:mm a"))
        } else {
            fnoBanList.textUpdatedAt.visibility = View.GONE
        }
        // A null or empty list shows one lighter-styled row holding emptyMessage. Otherwise there
        // is one row per security, in list order.
        if (fnoBans.isNullOrEmpty()) {
            val textView = TextView(context)
            textView.setTextAppearanceCompat(R.style.TextAppearance_Small_Regular_Light)
            textView.text = emptyMessage
            textView.setPadding(0, textView.resources.getDimensionPixelSize(R.dimen.general_spacing_20), 0, 0)
            fnoBanList.linearLayoutFnoBan.addView(textView)
        } else {
            fnoBans.forEach { fnoBan ->
                fnoBanList.linearLayoutFnoBan.addView(addFNOBanListItem(fnoBan))
            }
        }
        fnoBanList.root.visibility = View.VISIBLE
    }

    private fun handleListeners() {
        val binding = mBinding
        if (binding == null) {
            return
        }
        // Both how-to-read links get the same click handler: an education analytics event, then
        // the FII/DII education bottom sheet under the shared tag.
        performAction(
            binding.cashTrendHowToReadText,
            binding.derivativeHowToReadText
        ) {
            setOnClickListener {
                mAnalyticsTracker.trackFirebaseAmplitude(
                    FirebaseEvent.ofName("fii_dii_edu_click"),
                    AmplitudeEvent.ofName("fii_dii_edu_click")
                )
                showBottomSheet(
                    EDUCATION_BOTTOM_SHEET_TAG,
                    EducationBottomSheet.createWithArguments(EducationTypes.FII_DII_EDUCATION)
                )
            }
        }
        // Each share button only asks the view model for a share with its section's source. The
        // share itself happens when a FiiDiiTrackerUrlSuccess event with that source comes back.
        binding.fiiDiiCashData.whatsappShare.root.setOnClickListener {
            mViewModel.shareFiiDii(FiiDiiWhatsAppShareSource.CASH_DATA)
        }
        binding.fiiIndexStockData.includeWhatsappShare.root.setOnClickListener {
            mViewModel.shareFiiDii(FiiDiiWhatsAppShareSource.INDEX_STOCK_DATA)
        }
        binding.fnoBanList.includeWhatsappShare.root.setOnClickListener {
            mViewModel.shareFiiDii(FiiDiiWhatsAppShareSource.FNO_BAN_LIST)
        }
        binding.cashTrendWhatsappShare.root.setOnClickListener {
            mViewModel.shareFiiDii(FiiDiiWhatsAppShareSource.CAPITAL_MARKET)
        }
        binding.derivativeWhatsappShare.root.setOnClickListener {
            mViewModel.shareFiiDii(FiiDiiWhatsAppShareSource.DERIVATIVE_MARKET)
        }
    }

    private fun handleObservers() {
        // Three collectors are tied to the view lifecycle, so they are cancelled in onDestroyView
        // and started again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.events.collectLatest { event ->
                when(event) {
                    is ResponseEvent.OnResponseSuccess -> {
                        // A CAPITAL_MARKET or DERIVATIVE_MARKET source means only a trend period
                        // changed, so just that table is rebuilt and the period analytics event is
                        // sent. Any other source redraws every section.
                        when(event.fiiDiiDataUpdateSource) {
                            FiiDiiDataUpdateSource.CAPITAL_MARKET -> {
                                sendMarketFilterChangeAnalyticEvent(true)
                                handleCapitalMarketChart(event.data.getCapitalMarketTrends())
                            }
                            FiiDiiDataUpdateSource.DERIVATIVE_MARKET -> {
                                sendMarketFilterChangeAnalyticEvent(false)
                                handleDerivativeMarketChart(event.data.getDerivativeMarketTrend().getFii())
                            }
                            else -> handleOnResponseSuccess(event.data)
                        }
                    }
                    is ResponseEvent.FiiDiiTrackerUrlSuccess -> {
                        shareFiiDiiData(event.trackerUrl, event.fiiDiiShareSource)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.uiState.collectLatest { event ->
                when (event) {
                    is ListState.LoadingState -> {
                        // Drives the pull-to-refresh spinner for both the first load and manual
                        // refreshes started in handleViews.
                        mBinding?.swipeRefreshContainer?.isRefreshing = event.isLoading
                    }
                    is ListState.ErrorState -> {
                        mToastHandler.handleResponse(event.errorInfo)
                    }
                    is ListState.EmptyState -> {
                        handleFiiEmptyScreen(event.isEmpty)
                    }
                    else -> {}
                }
            }
        }
        // launchWhenResumed suspends collection while the fragment is not resumed, so ad actions
        // are handled only while the screen is in the foreground.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mGenericAdViewModel.actions.collect { action ->
                when (action) {
                    is TradeConfirmEvent.TradeConfirmed -> {
                        // Binds both banners from the ads the ad view model holds for each screen
                        // type. The dismissed branch below destroys the same two slots.
                        mBinding?.apply {
                            setBannerAd(
                                bannerAdView,
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.FII_DII_TOP)
                            )
                            setBannerAd(
                                bottomBannerAdView,
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.FII_DII_BOTTOM)
                            )
                        }
                    }

                    is TradeConfirmEvent.TradeDismissed -> {
                        mBinding?.apply {
                            destroyAdView(
                                bannerAdView,
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.FII_DII_TOP)?.bannerAd
                            )
                            destroyAdView(
                                bottomBannerAdView,
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.FII_DII_BOTTOM)?.bannerAd
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The same FII entry feeds both the cash card and the index and stock card. The cash card gets
     * the capital market timestamp and post id, and the index card gets the derivative ones.
     */
    private fun handleOnResponseSuccess(data: FiiDiiTrend) {
        handleFiiDiiCashData(
            data.getFii(),
            data.getDii(),
            data.getCapitalMarketUpdatedAt(),
            data.getCapitalMarketPostId()
        )
        handleFiiIndexAndStockData(
            data.getFii(),
            data.getDerivativeMarketUpdatedAt(),
            data.getDerivativeMarketPostId()
        )
        handleFnoBanList(
            data.getFnoBanList().getSecurities(),
            data.getFnoBanList().getFnoBanStrMessage() ?: getString(R.string.label_no_instrument),
            data.getFnoBanList().getUpdatedAt()
        )
        handleCapitalMarketChart(data.getCapitalMarketTrends())
        handleDerivativeMarketChart(data.getDerivativeMarketTrend().getFii())
    }

    private fun handleToolbar() {
        // The title decoration here uses the info icon, and only a ContainerActivity host gets a
        // toolbar tap handler. showBottomSheetOnce is used there, unlike the how-to-read links,
        // which call showBottomSheet.
        getSupportActionBar()?.setActionBarTitleColor(requireContext(), R.drawable.ic_info_16dp)
        getAttachedFragmentActivity {
            if (this is ContainerActivity) {
                this.setToolbarClickListener {
                    this.showBottomSheetOnce(
                        EDUCATION_BOTTOM_SHEET_TAG,
                        EducationBottomSheet.createWithArguments(EducationTypes.FII_DII_DATA)
                    )
                }
            }
        }
        // The provider is registered with viewLifecycleOwner, so the help and disclaimer items are
        // removed with the view and are not added twice when the view is recreated.
        addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                R.id.menu_help_support -> {
                    openHelpAndSupport(HelpUsImproveFeedBackMetaData.create("fii/dii"))
                    true
                }
                R.id.menu_disclaimer -> {
                    openDisclaimer()
                    true
                }
                else -> false
            }
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }
        }, viewLifecycleOwner)
    }

    private fun handleViews() {
        val binding = mBinding
        if (binding == null) {
            return
        }
        binding.swipeRefreshContainer.apply {
            setProgressBackgroundColorSchemeColor(
                getThemeColor(requireActivity(),
                    R.attr.colorPrimaryVariant
                )
            )
            setColorSchemeResources(
                R.color.google_blue,
                R.color.google_red,
                R.color.google_green
            )
            // Pulling to refresh reloads the whole data set, which comes back through the same
            // events flow as the first fetch.
            setOnRefreshListener { mViewModel.fetchFiiDiiData() }
        }
    }

    /**
     * Sent when a trend-only response arrives, not at the moment of the tap. It records the view
     * model's current period for the matching market.
     */
    private fun sendMarketFilterChangeAnalyticEvent(isCashMarket: Boolean) {
        val bundle = Bundle()
        bundle.apply {
            putString("category", if (isCashMarket) "fii/dii cash" else "fii/dii derivative")
            putString("time_filter", if (isCashMarket) mViewModel.capitalMarketTrend.time else mViewModel.derivativeMarketTrend.time)
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("fii_dii_trend_period_click", bundle),
            AmplitudeEvent.ofNameAndBundle("fii_dii_trend_period_click", bundle)
        )
    }

    /**
     * Called from onResume, so it fires on each return to the screen, not just on first display.
     */
    private fun sendScreenEvent() {
        val bundle = Bundle().apply { putString("view", "fii/dii") }
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("sv_discover_more", bundle),
            AmplitudeEvent.ofNameAndBundle("sv_discover_more", bundle)
        )
    }

    private fun sendShareAnalyticsEvent(type: Int) {
        val bundle = Bundle().apply {
            putInt("type", type)
            putString("screen_name", "fii/dii")
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("share_market_data", bundle),
            AmplitudeEvent.ofNameAndBundle("share_market_data", bundle)
        )
    }

    /**
     * Picks the view to capture from the source. Only the three cards have a share button of their
     * own, and it is hidden so it does not show in the captured view. The two trend tables have
     * none, so second is null and nothing is toggled.
     */
    private fun shareFiiDiiData(fiiDiiUrl: String, fiiDiiShareSource: FiiDiiWhatsAppShareSource) {
        val binding = mBinding
        if (binding == null) return
        // first: the view to share, second: its share button, hidden while the view is captured
        val pair: Pair<ViewGroup, View?> = when (fiiDiiShareSource) {
            FiiDiiWhatsAppShareSource.CASH_DATA -> {
                val cashData = binding.fiiDiiCashData
                cashData.root to cashData.whatsappShare.root
            }
            FiiDiiWhatsAppShareSource.INDEX_STOCK_DATA -> {
                val indexStockData = binding.fiiIndexStockData
                indexStockData.root to indexStockData.includeWhatsappShare.root
            }
            FiiDiiWhatsAppShareSource.FNO_BAN_LIST -> {
                val fnoBanList = binding.fnoBanList
                fnoBanList.root to fnoBanList.includeWhatsappShare.root
            }
            FiiDiiWhatsAppShareSource.CAPITAL_MARKET -> {
                binding.fiiDiiCapitalMarketTable to null
            }
            FiiDiiWhatsAppShareSource.DERIVATIVE_MARKET -> {
                val derivativeMarketTable = binding.fiiDiiDerivativeMarketTable
                derivativeMarketTable to null
            }
        }
        // analyticsKey becomes the type field of the share event, so each section is counted
        // separately.
        sendShareAnalyticsEvent(fiiDiiShareSource.analyticsKey)
        pair.second?.isVisible = false
        mShareUtils.shareViewToWhatsApp(
            getString(R.string.label_share_fii_dii_message, fiiDiiUrl),
            pair.first,
            getString(R.string.label_fii_dii_data)
        )
        // The share button is made visible again right after shareViewToWhatsApp returns.
        pair.second?.isVisible = true
    }

    companion object {
        /**
         * The one tag used for every education bottom sheet opened from this screen, both from the
         * toolbar and from the how-to-read links.
         */
        private const val EDUCATION_BOTTOM_SHEET_TAG = "`in`.melvivan.one.ui.fragment.FiiDiiDataFragment.EDUCATION_BOTTOM_SHEET_TAG"

        @JvmStatic
        fun newInstance(): FiiDiiDataFragment = FiiDiiDataFragment()
    }
}
