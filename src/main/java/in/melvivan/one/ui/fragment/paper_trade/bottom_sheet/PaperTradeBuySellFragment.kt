/*
 * Shows one instrument in a paper-trade bottom sheet: its live quote, buy and sell actions,
 * watchlist status, and links to posts, a chart, news and a snapshot. onCreate reads the
 * newInstance arguments and registers the socket handler. init then hands the instrument to
 * PaperTradeBuySellViewModel, starts collecting its quote and navigation flows, fills text from
 * the arguments, wires the clicks and sets the watchlist icon. Each quote that arrives rewrites
 * the price, labels and which action cards are visible. Back and Dismiss signals reach the host
 * sheet only through the callback set with setPaperTradeBaseBottomSheetActions.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.BaseDataAdapter
import app.ui.adapter.PaperTradeAdapter
import app.binding.PartialFeedBinding as CommonFeedBinding
import app.binding.PaperTradeBuySellBinding
import app.binding.ShimmerItemSlimBinding
import browser.UrlOpener
import collage.performAction
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.NumberUtils.formatSignedDefault
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.helpers.extension_functions.setBannerAd
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.CreatePaperTradeActivity
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.paper_trade.PaperTradeWatchlistFragment
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import `in`.melvivan.one.util.SocketHandler
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.paper_trade.PaperTradeBuySellViewModel
import `in`.melvivan.viewmodels.paper_trade.PaperTradeWatchlistViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeNavigationEvent
import kotlinx.coroutines.launch

/**
 * Supplies this instrument's id to SocketHandler through getSubInstrumentIds, and receives post
 * clicks from the adapter through onPostClick.
 */
class PaperTradeBuySellFragment : BaseRecyclerViewFragment(), SocketHandler.SubInstrumentProvider,
    PaperTradeBuySellListener {

    /**
     * Argument value. When it is non-null, it wins over the quote's symbol for the title, and it
     * is the name used to build the fallback chart URL.
     */
    private var stockName: String? = null
    /**
     * Set only from a live quote's product. Until then, the news title and the snapshot name have
     * no product to use, and the snapshot falls back to stockName.
     */
    private var productName: String? = null
    /**
     * Read with Bundle.getInt in onCreate, so it is non-null once arguments exist (0 when the key
     * is absent). Buy, sell and the watchlist sheet all need it.
     */
    private var instrumentId: Int? = null
    private var tradeType: Int? = null
    /**
     * Filled only from a non-empty quote chart symbol. Once set, onChartClicked uses it directly
     * and skips the exchange and name rules.
     */
    private var chartSymbol: String? = null
    /**
     * Origin string copied into most analytics bundles and into the trade screen extras.
     */
    private var source: String? = null
    /**
     * From the arguments. The value "MCX" stops onChartClicked from opening any chart when no
     * chartSymbol is known.
     */
    private var exchange: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Every UI write goes through
     * binding?.run, so a write outside that window does nothing.
     */
    private var binding: PaperTradeBuySellBinding? = null
    /**
     * Taken from the grandparent PaperTradeWatchlistFragment's store, so it is shared with that
     * screen. It stays null when the fragment is hosted elsewhere, and then no banner ad is
     * placed.
     */
    private var watchlistViewModel: PaperTradeWatchlistViewModel? = null

    /**
     * Host callback for sheet navigation. If it is never set, the Back and Dismiss signals are
     * dropped silently.
     */
    private var actionsListener: ((FilterOption) -> Unit)? = null

    /**
     * Must be assigned before onCreate reaches addLifecycleObservers, or that access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSocketHandler: SocketHandler

    /**
     * Created on first use. The fragment itself is passed in two argument positions.
     */
    private val adapter: PaperTradeAdapter by lazy {
        PaperTradeAdapter(injector(), this, impressionTracker, this)
    }

    override fun getBaseRecyclerViewAdapter(): BaseDataAdapter = adapter

    override fun getCommonFeedBinding(): CommonFeedBinding? = null

    /**
     * Scoped to this fragment's own viewModelStore, so it is not shared with other sheets.
     */
    private val viewModel: PaperTradeBuySellViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory
        ).get(PaperTradeBuySellViewModel::class.java)
    }

    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel = viewModel

    /**
     * Impression tracking receives an empty metadata bundle for this screen.
     */
    override fun getImpressionScreenMeta(): Bundle = Bundle()

    /**
     * Deliberately empty, so an empty list changes nothing on screen.
     */
    override fun handleEmptyScreen(isEmpty: Boolean) {
    }

    fun setPaperTradeBaseBottomSheetActions(paperTradeBaseBottomSheetActions: (FilterOption) -> Unit) {
        actionsListener = paperTradeBaseBottomSheetActions
    }

    /**
     * Applies one quote to the sheet. The price text shows previousClose when it is above zero; a
     * value of 0.0 or below shows the short "not available" label instead.
     */
    private fun handleLiveQuote(data: StockQuoteData) {
        binding?.run {
            textStockPrice.text =
                if (data.previousClose() > 0.0) {
                    data.previousClose().toString()
                } else {
                    textStockPrice.context.resources.getString(R.string.label_not_available_short)
                }

            setPriceDifferenceTexts(data.difference(), data.differencePercent())

            // The exchange label is only ever made visible here. An empty or null exchange leaves
            // it as it was.
            data.exchange()?.takeIf { it.isNotEmpty() }?.let {
                textExchangeLabel.visibility = View.VISIBLE
                textExchangeLabel.text = it
            }

            // The symbol becomes the title only when no stockName argument was given.
            data.symbol()?.takeIf { stockName == null }?.let { symbol ->
                textTitle.text = symbol
            }

            // The product name replaces the posts, chart and news labels that bindStockInfo set
            // from stockName.
            data.product()?.let { product ->
                productName = product
                textViewMore.text = getString(R.string.label_posts_on_stock, product)
                textCharts.text = getString(R.string.label_chart_on_tradingview, product)
                textNews.text = getString(R.string.label_stock_news, product)
            }

            // Type 31 hides buy and sell, shows the non-paper-trade container, and hides the news,
            // snapshot and chart rows with their dividers. Type 11 hides buy and sell but keeps
            // those links. Any other type shows buy and sell and hides the container.
            data.quoteType()?.let { type ->
                if (type == 31) {
                    ViewHelper.hideViews(cardBuy, cardSell)
                    containerNonPaperTrade.visibility = View.VISIBLE
                    arrayOf(
                        textNews,
                        textAiStockNews,
                        textCharts,
                        dividerTwo.root,
                        divider.root,
                        dividerThree.root
                    ).performAction {
                        visibility = View.GONE
                    }
                } else if (type == 11) {
                    ViewHelper.hideViews(cardBuy, cardSell)
                    containerNonPaperTrade.visibility = View.VISIBLE
                } else {
                    ViewHelper.showViews(cardBuy, cardSell)
                    containerNonPaperTrade.visibility = View.GONE
                }
                // Restores the links for every type other than 31. Without this, a quote of type
                // 31 followed by one of type 11 would leave the links hidden.
                if (type != 31) {
                    arrayOf(
                        textNews,
                        textAiStockNews,
                        textCharts,
                        dividerTwo.root,
                        divider.root,
                        dividerThree.root
                    ).performAction {
                        visibility = View.VISIBLE
                    }
                }
            }

            // Only a true value switches to the AMO labels. A later false does not switch them
            // back.
            data.isAmo?.let { isAmo ->
                if (isAmo) {
                    cardSell.setText(R.string.label_sell_amo)
                    cardBuy.setText(R.string.label_buy_amo)
                }
            }

            data.chartSymbol()?.takeIf { it.isNotEmpty() }?.let {
                chartSymbol = it
            }
        }
    }

    /**
     * Both collectors run in the fragment's lifecycleScope, not the view's. They keep running
     * while the fragment exists, and rely on binding?.run to skip UI work when no view is present.
     */
    private fun handleObservers() {
        lifecycleScope.launch {
            viewModel.stockQuoteStateFlow.collect { stockQuoteData ->
                handleLiveQuote(stockQuoteData)
            }
        }

        lifecycleScope.launch {
            viewModel.relatedTradesUiStateFlow.collect { it ->
                when (it) {
                    // NavigateBack reveals the "view more posts" row. NavigateUp re-reads
                    // watchlist membership, so the icon follows any change made elsewhere.
                    TradeNavigationEvent.TradeNavigateBack -> {
                        binding?.textViewMore?.visibility = View.VISIBLE
                    }
                    TradeNavigationEvent.TradeNavigateUp -> {
                        refreshWatchlistState()
                    }
                }

            }
        }
    }

    /**
     * Attaches every click handler. It needs binding to be present, so init must run after the
     * view exists.
     */
    private fun handleViewClicks() {
        binding?.run {
            cardBuy.setOnClickListener(this@PaperTradeBuySellFragment::onBuyClicked)
            cardSell.setOnClickListener(this@PaperTradeBuySellFragment::onSellClicked)
            imageAddInstrument.setOnClickListener(this@PaperTradeBuySellFragment::onWatchlistClicked)
            arrayOf(
                textViewMore
            ).performAction {
                setOnClickListener {
                    // Without a publisher id the click does nothing at all: no analytics and no
                    // navigation.
                    val channelId = viewModel.publisherId ?: return@setOnClickListener
                    val bundle = Bundle().apply {
                        putInt("pub_id", channelId)
                        putString("origin", source)
                        putString("type", "view_more")
                    }
                    // The same event name and bundle go to both trackers, with null in the middle
                    // slot.
                    mAnalyticsTracker.trackEvent(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle(
                            "forum_click",
                            bundle
                        ),
                        null,
                        AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                            "forum_click",
                            bundle
                        )
                    )
                    getAttachedFragmentContext {
                        startActivity(
                            FeedActivityV2.newIntent(
                                this,
                                channelId,
                                null,
                                null
                            )
                        )
                    }
                }
            }
            textCharts.setOnClickListener(this@PaperTradeBuySellFragment::onChartClicked)
            textNews.setOnClickListener(this@PaperTradeBuySellFragment::onNewsClicked)
            viewAiStockNews.setOnClickListener(this@PaperTradeBuySellFragment::onSnapshotClicked)
        }
    }

    private fun refreshWatchlistState() {
        // The cache returns an Int; only the value 1 counts as being in the primary watchlist. A
        // null instrumentId leaves the icon untouched.
        instrumentId?.let { setWatchlistIcon(mCacheSharedPreferences.isInPrimaryWatchlist(it) == 1) }
    }

    /**
     * Fills the title and link labels from the arguments. A later quote may overwrite the labels
     * with the product name and the exchange label with the quote's exchange.
     */
    private fun bindStockInfo() {
        binding?.run {
            stockName?.let {
                textTitle.text = it
                textViewMore.text = getString(R.string.label_posts_on_stock, it)
                textCharts.text = getString(R.string.label_chart_on_tradingview, it)
                textNews.text = getString(R.string.label_stock_news, it)
            }

            exchange?.takeIf { it.isNotEmpty() }?.let {
                textExchangeLabel.visibility = View.VISIBLE
                textExchangeLabel.text = it
            }

            // Runs only when the watchlist view model exists and its BUY_SELL_TOP ad has a
            // bannerAd. The host receives Back before the banner is attached.
            watchlistViewModel?.findAdByScreen(adScreenType = AdMobUtil.AdScreenType.BUY_SELL_TOP)
                ?.let {
                    if (it.bannerAd != null) {
                        actionsListener?.invoke(SheetNavigation.Back)
                        bannerAdView.setBannerAd(it)
                    }
                }
        }
    }

    /**
     * Action code 1 marks a buy in analytics.
     */
    private fun onBuyClicked(view: View) {
        trackTransaction(1)
        launchCreatePaperTrade(tradeType = Constants.ErrorCodes.BUY)
        // Dismiss is sent even when instrumentId is null and no trade screen was started.
        actionsListener?.invoke(SheetNavigation.Dismiss)
    }

    private fun onSellClicked(view: View) {
        // Action code 2 marks a sell in analytics.
        trackTransaction(2)
        launchCreatePaperTrade(tradeType = Constants.ErrorCodes.SELL)
        actionsListener?.invoke(SheetNavigation.Dismiss)
    }

    private fun onWatchlistClicked(view: View) {
        openWatchlistSheet()
    }

    private fun onChartClicked(view: View) {
        val channelId = viewModel.publisherId
        // A missing publisher id is sent as 0.
        mAnalyticsTracker.trackFirebaseAmplitude(
            firebaseEvent = FirebaseEvent.ofNameAndBundle("pub_chart_click", Bundle().apply {
                putInt("pub_id", channelId ?: 0)
            }),
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle("pub_chart_click", Bundle().apply {
                putInt("pub_id", channelId ?: 0)
            })
        )

        // The URL is chosen in this order: a known chartSymbol; otherwise MCX stops with a toast;
        // otherwise two index names map to fixed symbols; otherwise the name is used.
        val url = if (chartSymbol != null) {
            getString(R.string.label_trading_view_host_url, chartSymbol)
        } else {
            if (exchange == "MCX") {
                mToastHandler.showToast(getString(R.string.toast_chart_data_not_available))
                return
            }
            if (stockName == "NIFTY BANK") {
                getString(R.string.label_trading_view_host_url_nse, "BANKNIFTY")
            } else if (stockName == "NIFTY 50") {
                getString(R.string.label_trading_view_host_url_nse, "NIFTY")
            } else {
                // The replacements run over the whole formatted URL. For a name like "BAJAJ-AUTO",
                // "-" becomes "_" and spaces are removed. For "M&M", "&" becomes "_" before
                // formatting.
                getString(
                    R.string.label_trading_view_host_url_nse,
                    stockName?.replace("&", "_")
                ).replace(" ", "").replace("-", "_")
            }
        }
        // Opens in a custom tab, and only while an activity is attached.
        getAttachedFragmentActivity {
            UrlOpener.open(
                activity = this,
                uri = Uri.parse(url),
                useCustomTab = true
            )
        }
    }


    /**
     * Writes the signed change and percentage into one ticker string. Its colour follows the sign
     * of the amount, not of the percentage.
     */
    private fun setPriceDifferenceTexts(
        differenceAmount: Double,
        differencePercentage: Double
    ) {
        binding?.run {
            textStockTicker.text = getString(
                R.string.label_stock_ticker_string,
                formatSignedDefault(differenceAmount),
                formatSignedDefault(differencePercentage),
                "%"
            )

            textStockTicker.setTextColorForAmount(differenceAmount)
        }
    }

    private fun onNewsClicked(view: View) {
        val channelId = viewModel.publisherId
        // A missing publisher id is reported as 0 in both events.
        mAnalyticsTracker.trackFirebaseAmplitude(
            firebaseEvent = FirebaseEvent.ofNameAndBundle("pub_news_click", Bundle().apply {
                putInt("pub_id", channelId ?: 0)
            }),
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle("pub_news_click", Bundle().apply {
                putInt("pub_id", channelId ?: 0)
            })
        )
        // The title uses productName, so its text depends on whether a quote with a product has
        // arrived.
        getAttachedFragmentActivity {
            startActivity(
                ContainerActivity.buildIntentWithToolbar(
                    context = this,
                    beginningScreen = ContainerActivityScreens.ContainerNewsFragment(
                        viewType = 812,
                        title = getString(R.string.label_stock_news, productName),
                        pubId = viewModel.publisherId,
                        extraAnalytics = Bundle().apply {
                            putString("origin", "sv_watchlist_news")
                        },
                        showPostActions = true
                    )
                )
            )
        }
    }

    /**
     * Starts the trade screen with the chosen side. Nothing starts when instrumentId is null, and
     * the extras carry the origin and the "script_transact" variant.
     */
    private fun launchCreatePaperTrade(tradeType: Int) {
        val bundle = Bundle().apply {
            putString("origin", source)
            putString("item_variant", "script_transact")
        }
        instrumentId?.let { instrumentId ->
            getAttachedFragmentContext {
                startActivity(
                    CreatePaperTradeActivity.createIntent(
                        this,
                        instrumentId,
                        tradeType,
                        bundle
                    )
                )
            }
        }
    }

    /**
     * Builds two identical bundles, one for each tracker. A missing publisher or instrument id is
     * sent as 0.
     */
    private fun trackTransaction(buySellCode: Int) {
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle(
                "script_transact",
                Bundle().apply {
                    putInt("pub_id", viewModel.publisherId ?: 0)
                    putString("origin", source)
                    putInt("instrument_id", instrumentId ?: 0)
                    putString("instrument_name", stockName)
                    putInt(
                        "action",
                        buySellCode
                    )
                }
            ),
            null,
            AmplitudeEvent.ofNameAndBundle(
                "script_transact",
                Bundle().apply {
                    putInt("pub_id", viewModel.publisherId ?: 0)
                    putString("origin", source)
                    putInt("instrument_id", instrumentId ?: 0)
                    putString("instrument_name", stockName)
                    putInt(
                        "action",
                        buySellCode
                    )
                }
            )
        )
    }

    /**
     * Toggles between the check icon with the tint colour and the plus icon with the accent
     * colour.
     */
    private fun setWatchlistIcon(isAlreadyInWatchlist: Boolean) {
        binding?.run {
            if (isAlreadyInWatchlist) {
                imageAddInstrument.setImageResource(R.drawable.ic_action_check_circle_outline_24dp)
                imageAddInstrument.setColorFilter(getColorFromBinding(R.color.color_tint_icon))
            } else {
                imageAddInstrument.setImageResource(R.drawable.ic_action_plus_circle_outline_blue_24dp)
                imageAddInstrument.setColorFilter(getColorFromBinding(R.color.color_accent))
            }
        }
    }

    /**
     * The analytics event is sent even when instrumentId is null and no sheet opens.
     */
    private fun openWatchlistSheet() {
        val bundle = Bundle().apply {
            putString("origin", source)
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            firebaseEvent = FirebaseEvent.ofNameAndBundle(
                "open_wl_list",
                bundle
            ),
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle(
                "open_wl_list",
                bundle
            ),
        )
        instrumentId?.let {
            // The fixed tag identifies the bottom sheet in showBottomSheet.
            showBottomSheet(
                "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
                PaperTradeBottomSheet.newInstance(
                    beginningScreen = PaperTradeBottomSheetScreen.PaperTradeAddToWatchList(
                        instrumentId = it
                    )
                )
            )
        }
    }

    /**
     * The snapshot name falls back from productName to stockName to an empty string. A missing
     * publisher id becomes 0.
     */
    private fun onSnapshotClicked(view: View) {
        getAttachedFragmentActivity {
            startActivity(
                ContainerActivity.buildIntentWithToolbar(
                    context = this,
                    beginningScreen = ContainerActivityScreens.ContainerStockSnapshotFragment(
                        pubId = viewModel.publisherId ?: 0,
                        pubName = productName ?: stockName ?: ""
                    )
                )
            )
        }
    }

    // callbacks
    override fun onPostClick(postCardData: PostData) {
        // Without a publisher id a post tap does nothing. Otherwise it logs the post id and opens
        // that publisher's feed, not the single post.
        val channelId = viewModel.publisherId ?: return
        val bundle = Bundle().apply {
            putInt("pub_id", channelId)
            putString("origin", source)
            putString("type", "post")
            putInt("post_id", postCardData.uniqueIdValue)
        }
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                "forum_click",
                bundle
            ),
            null,
            AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                "forum_click",
                bundle
            )
        )
        getAttachedFragmentContext {
            startActivity(
                FeedActivityV2.newIntent(
                    this,
                    channelId,
                    null,
                    null
                )
            )
        }
    }

    /**
     * Keyed by the class simple name. The set holds a single entry, which is null if instrumentId
     * is null.
     */
    override fun getSubInstrumentIds(): Pair<String, Set<Int?>> =
        Pair(javaClass.simpleName, setOf(instrumentId))

    companion object {
        /**
         * @param pubId may be null
         */
        fun newInstance(
            stockName: String?,
            instrumentId: Int,
            pubId: Int?,
            source: String,
            type: Int?,
            exchange: String?
        ): PaperTradeBuySellFragment {
            // Only instrumentId and source are required. The put*OrNull helpers are used for the
            // nullable name, publisher id, type and exchange.
            val ptbsf = PaperTradeBuySellFragment()
            val bundle = Bundle().apply {
                putStringOrNull(EXTRA_STOCK_NAME, stockName)
                putInt(EXTRA_INSTRUMENT_ID, instrumentId)
                putIntOrNull(EXTRA_CHANNEL_ID, pubId)
                putString(EXTRA_SOURCE, source)
                putIntOrNull(EXTRA_TYPE, type)
                putStringOrNull(EXTRA_EXCHANGE, exchange)
            }
            ptbsf.arguments = bundle
            return ptbsf
        }

        // Argument keys shared by newInstance, onCreate and init; the channel id is read only in
        // init.
        private const val EXTRA_STOCK_NAME =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.EXTRA_STOCK_NAME"
        private const val EXTRA_INSTRUMENT_ID =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.EXTRA_INSTRUMENT_ID"
        private const val EXTRA_CHANNEL_ID =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.EXTRA_CHANNEL_ID"
        private const val EXTRA_SOURCE =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.EXTRA_SOURCE"
        private const val EXTRA_TYPE =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.EXTRA_TYPE"
        private const val EXTRA_EXCHANGE =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.EXTRA_EXCHANGE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the arguments are read and before mSocketHandler is used below.
        injector().inject(this)
        arguments?.let {
            stockName = it.getStringOrNull(EXTRA_STOCK_NAME)
            instrumentId = it.getInt(EXTRA_INSTRUMENT_ID)
            source = it.getString(EXTRA_SOURCE)
            tradeType = it.getInt(EXTRA_TYPE)
            exchange = it.getStringOrNull(EXTRA_EXCHANGE)
        }

        ((this.parentFragment?.parentFragment) as? PaperTradeWatchlistFragment)?.let {
            // Reaches two levels up the fragment tree. Any other host leaves watchlistViewModel
            // null.
            watchlistViewModel = ViewModelProvider(
                it.viewModelStore,
                viewModelFactory
            ).get(PaperTradeWatchlistViewModel::class.java)
        }
        // Ties the socket handler to this fragment's lifecycle. The instrument it subscribes to
        // comes from getSubInstrumentIds.
        addLifecycleObservers(mSocketHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaperTradeBuySellBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Removes the banner ad container's child views before the view is destroyed.
     */
    override fun onDestroyView() {
        binding?.run {
            bannerAdView?.root?.removeAllViews()
        }
        // Clearing binding makes later quote emissions and icon refreshes do nothing, until a new
        // view is created.
        binding = null
        super.onDestroyView()
    }

    override fun init() {
        // Turns on the loading state with three slim placeholder rows.
        setShimmerStatus(
            true,
            ShimmerItemSlimBinding.inflate(layoutInflater).root,
            ShimmerItemSlimBinding.inflate(layoutInflater).root,
            ShimmerItemSlimBinding.inflate(layoutInflater).root
        )

        // The publisher id is read straight from the arguments here, because onCreate does not
        // store it.
        viewModel.setInstrument(
            instrumentId = instrumentId,
            pubId = arguments?.getIntOrNull(EXTRA_CHANNEL_ID),
            pubName = stockName
        )

        // setInstrument runs first, then the collectors start, then the argument text, clicks and
        // watchlist icon are set up.
        handleObservers()
        bindStockInfo()
        handleViewClicks()
        refreshWatchlistState()
    }
}
