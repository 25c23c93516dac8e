/*
 * Shows an option chain for a chosen index and expiry, with an LTP or OI view of the strikes and a
 * floating spot-price marker in the list, and opens a paper-trade sheet when a call or put cell is
 * tapped. OptionChainViewModel holds the index, expiry, data type and fetched chain, and the
 * fragment sends it user choices and redraws from its event flow. Fetching is turned off in
 * onPause and back on in onNonFirstResume. GenericAdViewModel's trade-confirm states show or
 * remove the top banner ad. Bottom sheets for index, expiry, education and trading report back
 * through callbacks, and each user action also logs an analytics event.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.ChainData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.*
import `in`.melvivan.one.model.QuoteLevel
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.EducationTypes
import `in`.melvivan.one.ui.component.SpotPriceItemDecoration
import `in`.melvivan.one.ui.fragment.bottom_sheets.OptionChainBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.OptionChainBottomSheetScreen
import `in`.melvivan.one.ui.fragment.bottom_sheets.OptionChainEvent
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen
import `in`.melvivan.one.util.SocketHandler
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.OptionChainDataType
import `in`.melvivan.viewmodels.OptionChainEvent as OptionChainUiState
import `in`.melvivan.viewmodels.OptionChainViewModel
import `in`.melvivan.viewmodels.ScrollState
import `in`.melvivan.viewmodels.paper_trade.GenericAdViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeConfirmEvent
import app.ui.adapter.BaseDataAdapter
import app.ui.adapter.OptionChainAdapter
import app.binding.OptionChainBinding
import app.binding.PartialFeedBinding
import app.binding.StockPriceBinding
import collage.forEachItem
import kotlinx.coroutines.flow.collectLatest

class OptionChainFragment : BaseAdsFragment(), IOptionChainFragmentListener {
    // /////////////////////////////// Variables ///////////////////////////////////
    private val mViewModel: OptionChainViewModel by lazy {
        // Scoped to this fragment's own viewModelStore, so the view model lasts as long as the
        // fragment and is not shared with the activity or sibling fragments.
        ViewModelProvider(viewModelStore, viewModelFactory).get(OptionChainViewModel::class.java)
    }

    private val mGenericAdViewModel: GenericAdViewModel by lazy {
        // Uses the same store and factory as mViewModel; its uiState drives the OPTION_CHAIN_TOP
        // banner in handleObservers.
        ViewModelProvider(viewModelStore, viewModelFactory).get(GenericAdViewModel::class.java)
    }

    private val mAdapter: OptionChainAdapter by lazy {
        // Created lazily on first use, which happens after injector() is reachable; the fragment
        // is passed in as the click listener for chain cells.
        OptionChainAdapter(this.injector(), this, impressionTracker, this)
    }

    /**
     * Nullable because the binding exists only between onCreateView and view teardown; every use
     * goes through ?. so calls made without a view do nothing.
     */
    private var mBinding: OptionChainBinding? = null
    /**
     * Set by inject in onCreate and must be set before addLifecycleObservers runs, or reading this
     * lateinit throws.
     */
    lateinit var mSocketHandler: SocketHandler
    /**
     * Binding for the floating spot-price row; it is inflated again whenever it is no longer
     * attached to the current feed root.
     */
    private var mSpotPriceView: StockPriceBinding? = null
    /**
     * Kept so the previous decoration can be removed before a new one is added on each fetch.
     */
    private var mSpotPriceDecoration: SpotPriceItemDecoration? = null
    // /////////////////////////////// Lifecycle /////////////////////////////////////

    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel {
        return mViewModel
    }

    override fun getBaseAdsViewModel(): GenericAdViewModel {
        return mGenericAdViewModel
    }

    override fun getFragmentName(): String {
        return "OptionChainFragment"
    }

    override fun getImpressionScreenMeta(): Bundle {
        return Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.injector().inject(this)
        // The socket handler follows this fragment's lifecycle from here on, so it must already be
        // injected on the line above.
        addLifecycleObservers(mSocketHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = OptionChainBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onNonFirstResume() {
        super.onNonFirstResume()
        // Turns fetching back on after a pause; the first resume does not call this and leaves the
        // view model's fetch flag as it is.
        mViewModel.setFetchEnabled(true)
    }

    override fun onOptionChainCeItemClick(optionChainCardData: ViewHolderData.OptionChainCardData, position: Int) {
        sendChainClickAnalytic(false, optionChainCardData)
        // The cell's data is read from its emitter; when that value is null, strike stays null and
        // the trade name contains the word null.
        val strike = (optionChainCardData.emitter.value as ChainData?)?.sp?.toInt()
        val tradeName =
            "${mViewModel.getIndex()} ${mViewModel.getExpiry()} $strike ${getString(R.string.label_ce)}"
        // When the ChainData, its ce entry or its iid is null, the trade sheet gets instrument id
        // 0.
        val instrumentId = (optionChainCardData.emitter.value as ChainData?)?.ce?.iid?.toInt() ?: 0
        // Opens the buy/sell trade sheet with the current spot value and this screen's origin; the
        // last two arguments are left null.
        showBottomSheet(
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
            PaperTradeBottomSheet.newInstance(
                PaperTradeBottomSheetScreen.BuySell(
                    tradeName,
                    instrumentId,
                    mViewModel.spotValue,
                    origin,
                    null,
                    null
                )
            )
        )
    }

    override fun onOptionChainPeItemClick(optionChainCardData: ViewHolderData.OptionChainCardData, position: Int) {
        // Same flow as the CE click, but it logs with the put flag set and reads the pe entry and
        // label_pe.
        sendChainClickAnalytic(true, optionChainCardData)
        val strike = (optionChainCardData.emitter.value as ChainData?)?.sp?.toInt()
        val tradeName =
            "${mViewModel.getIndex()} ${mViewModel.getExpiry()} $strike ${getString(R.string.label_pe)}"
        val instrumentId = (optionChainCardData.emitter.value as ChainData?)?.pe?.iid?.toInt() ?: 0
        showBottomSheet(
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
            PaperTradeBottomSheet.newInstance(
                PaperTradeBottomSheetScreen.BuySell(
                    tradeName,
                    instrumentId,
                    mViewModel.spotValue,
                    origin,
                    null,
                    null
                )
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops fetching while the screen is not in the foreground; onNonFirstResume turns it back
        // on.
        mViewModel.setFetchEnabled(false)
    }

    override fun onReadThisClick() {
        showBottomSheet(
            EDUCATION_BOTTOM_SHEET_TAG,
            EducationBottomSheet.create(EducationTypes.OPTION_CHAIN)
        )
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including the first.
        sendScreenEvent()
    }

    // /////////////////////////////// Overridden Functions //////////////////////////

    override fun getBaseRecyclerViewAdapter(): BaseDataAdapter {
        return mAdapter
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return mBinding?.partialFeed
    }

    override fun getAdsConfig(): List<AdMobUtil.AdsConfig?> {
        // A single ad slot; handleObservers finds that ad again by the same OPTION_CHAIN_TOP
        // screen type.
        return listOf(
            AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.OPTION_CHAIN_TOP, mRemoteConfigManager)
        )
    }

    override val origin: String get() {
        // Used as the analytics view name, the trade sheet origin and the help-and-support
        // metadata.
        return "sv_option_chain"
    }

    override fun dispose() {

    }

    override fun setTitle() {

    }

    // /////////////////////////////// Private Functions //////////////////////////

    override fun init() {
        // Order matters: the toolbar is set first, then the LTP/OI styling from the view model's
        // current type, then collectors start, and click listeners are attached last.
        handleToolbar()
        handleViews()
        handleObservers()
        handleListeners()
    }

    private fun handleListeners() {
        mBinding?.apply {
            textLtpType.setOnClickListener {
                // The flag true means LTP was picked; it sets the logged filter to "ltp".
                sendOptionChainTypeChangeAnalytics(true)
                mViewModel.setDataType(OptionChainDataType.LTP)
            }
            textOiType.setOnClickListener {
                sendOptionChainTypeChangeAnalytics(false)
                mViewModel.setDataType(OptionChainDataType.OI)
            }
            // Both the expiry icon and the expiry text open the same expiry picker.
            arrayOf(
                imageExpiry,
                textCurrentIndexExpiry
            ).forEachItem {
                setOnClickListener {
                    // The list from getStrikes is offered as expiry choices; when it is null the
                    // tap does nothing.
                    val expiry = mViewModel.getStrikes() ?: return@setOnClickListener
                    showOptionChainBottomSheet(false, expiry)
                }
            }
            arrayOf(
                textInstrumentName,
                imageDropDown
            ).forEachItem {
                setOnClickListener {
                    // The list from getProducts is offered as index choices; when it is null the
                    // tap does nothing.
                    val index = mViewModel.getProducts() ?: return@setOnClickListener
                    showOptionChainBottomSheet(true, index)
                }
            }
        }
    }

    private fun handleObservers() {
        // launchWhenStarted suspends collection while the view is below STARTED, so UI updates
        // never touch views while stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an older event if a newer one arrives
            // mid-handling, so only the latest chain gets drawn.
            mViewModel.events.collectLatest {
                when (it) {
                    is OptionChainUiState.OnOptionChainFetchSuccess -> handleOnOptionChainSuccess(
                        it.optionChainPrice,
                        it.spotPriceViewPosition,
                        it.areChainsEmpty,
                        it.isFirstFetch
                    )

                    // The Idle state is used to restyle the LTP/OI toggle and column titles from
                    // the view model's current data type.
                    OptionChainUiState.Idle -> handleOptionChainDataTypeChanged()
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Uses plain collect, so every trade-confirm state is handled in order.
            mGenericAdViewModel.uiState.collect {
                mBinding?.apply {
                    when (it) {
                        is TradeConfirmEvent.TradeConfirmed -> {
                            // When a trade is confirmed, the banner is filled with the ad saved
                            // for OPTION_CHAIN_TOP.
                            bannerAd.setBannerAd(
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.OPTION_CHAIN_TOP)
                            )
                        }

                        is TradeConfirmEvent.TradeDismissed -> {
                            // When a trade is dismissed, that banner's ad view is destroyed; a
                            // null ad is passed straight through.
                            bannerAd.destroyAdView(
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.OPTION_CHAIN_TOP)?.bannerAd
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun handleOnOptionChainSuccess(
        optionChainPrice: QuoteLevel?,
        spotPosition: Int,
        areChainsEmpty: Boolean,
        isFirstFetch: Boolean
    ) {
        mBinding?.apply {
            // Hidden first and shown again at the end only when chains are present, so an empty
            // result leaves no spot marker.
            mSpotPriceView?.root?.visibility = View.GONE
            textInstrumentName.text = mViewModel.getIndex()
            textCurrentIndexExpiry.text = mViewModel.getExpiry()
            textStockPrice.text = optionChainPrice?.price.formatDecimal("--")
            // A missing quote counts as 0.0 for both values, so the change text still renders and
            // is colored as for zero.
            val delta = optionChainPrice?.delta ?: 0.toDouble()
            val depth = optionChainPrice?.depthPrice ?: 0.toDouble()
            // delta goes in as the price change and depthPrice as the percentage change.
            setPriceDifferenceTexts(delta, depth)
        }
        // Combines the index name with the formatted ATM strike, for example index X with strike
        // 17500 gives "X " plus 17500 formatted by formatNumber.
        val spotPriceText = "${mViewModel.getIndex()} ${mViewModel.getAtmStrike().formatNumber()}"
        // Inflated once per view and attached directly to the feed root (attachToRoot = true);
        // later fetches reuse the same binding.
        if (mSpotPriceView == null || mSpotPriceView?.root?.parent != mBinding?.partialFeed?.root) {
            mSpotPriceView = StockPriceBinding.inflate(layoutInflater, mBinding?.partialFeed?.root, true)
        }
        mSpotPriceView?.apply {
            val recyclerView = mBinding?.partialFeed?.recyclerView
            // Removes the earlier decoration so repeated fetches do not stack several spot markers
            // on the list.
            mSpotPriceDecoration?.let { recyclerView?.removeItemDecoration(it) }
            // The decoration draws the spot-price view at spotPosition in the recycler view.
            mSpotPriceDecoration = SpotPriceItemDecoration(
                root,
                spotPosition
            ).also { recyclerView?.addItemDecoration(it) }
            textSpotPrice.text = spotPriceText
            // Tapping the spot price scrolls the list so that position is centered.
            textSpotPrice.setOnClickListener {
                scrollToCenter(spotPosition)
            }
        }
        if (isFirstFetch) {
            // Only on the first fetch, the centering scroll is posted to the main thread to run
            // 500 ms later instead of at once.
            Handler(Looper.getMainLooper()).postDelayed(
                { scrollToCenter(spotPosition) },
                500
            )
        }
        if (!areChainsEmpty) {
            mSpotPriceView?.root?.visibility = View.VISIBLE
        }
    }

    private fun handleOptionChainBottomSheetActions(action: OptionChainEvent) {
        mBinding?.apply {
            when (action) {
                is OptionChainEvent.OnOptionChainExpirySelected -> {
                    val selectedExpiry = action.selectedValue.label
                    sendExpirySelectedAnalytic(selectedExpiry)
                    // The header text is set right away; the view model then gets the new expiry,
                    // and its next fetch success rewrites the header from the view model.
                    textCurrentIndexExpiry.text = selectedExpiry
                    mViewModel.setExpiry(selectedExpiry)
                }

                is OptionChainEvent.OnOptionChainIndexSelected -> {
                    val selectedIndex = action.selectedValue.label
                    sendIndexSelectedAnalytic(selectedIndex)
                    // Same pattern as expiry: update the label, then tell the view model the new
                    // index.
                    textInstrumentName.text = selectedIndex
                    mViewModel.setCurrentIndex(selectedIndex)
                }

                else -> {}
            }
        }
    }

    private fun handleOptionChainDataTypeChanged() {
        mBinding?.apply {
            // OI and LTP swap the accent and selected-background colors between the two tabs and
            // change both column titles; any type other than OI gets the LTP styling.
            if (mViewModel.getDataType() == OptionChainDataType.OI) {
                textLtpType.setTextColor(getColorFromBinding(R.color.color_text_secondary))
                textLtpType.setBackgroundColor(getColorFromBinding(R.color.color_app_bg))
                textOiType.setTextColor(getColorFromBinding(R.color.color_accent))
                textOiType.setBackgroundColor(getColorFromBinding(R.color.color_bg_section_selected))
                textPutValuesTitle.text = getString(R.string.label_put_oi_change)
                textCallValuesTitle.text = getString(R.string.label_call_oi_change)
            } else {
                textLtpType.setTextColor(getColorFromBinding(R.color.color_accent))
                textLtpType.setBackgroundColor(getColorFromBinding(R.color.color_bg_section_selected))
                textOiType.setTextColor(getColorFromBinding(R.color.color_text_secondary))
                textOiType.setBackgroundColor(getColorFromBinding(R.color.color_app_bg))
                textPutValuesTitle.text = getString(R.string.label_put_ltp_change)
                textCallValuesTitle.text = getString(R.string.label_call_ltp_change)
            }
        }
    }

    private fun handleToolbar() {
        // The title color and info icon are set only when the host has a support action bar.
        getSupportActionBar()?.apply {
            val context = requireContext()
            setActionBarTitleColor(
                context,
                R.drawable.ic_info_16dp
            )
        }
        getAttachedFragmentActivity {
            // The toolbar tap opens the education sheet only when the host is a ContainerActivity.
            if (this is ContainerActivity) {
                setToolbarClickListener {
                    showBottomSheetOnce(
                        EDUCATION_BOTTOM_SHEET_TAG,
                        EducationBottomSheet.create(
                            EducationTypes.OPTION_CHAIN
                        )
                    )
                }
            }
        }
        // Tied to viewLifecycleOwner, so the help menu goes away with the view and is not added
        // twice when the view is recreated.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_help_support -> {
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(origin))
                        true
                    }

                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner)
    }

    private fun sendChainClickAnalytic(isPutCellClicked: Boolean, data: ViewHolderData.OptionChainCardData) {
        val bundle = Bundle()
        // Picks pe for a put tap and ce otherwise; a null ChainData, entry or iid is logged as the
        // string "null".
        val instrumentId = if (isPutCellClicked) {
            (data.emitter.value as ChainData?)?.pe?.iid.toString()
        } else {
            (data.emitter.value as ChainData?)?.ce?.iid.toString()
        }
        bundle.putString("instrument_id", instrumentId)
        bundle.putString("instrument_name", mViewModel.getIndex())
        // Each analytics helper sends the same name and bundle to both Firebase and Amplitude.
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("option_chain_strike_click", bundle),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("option_chain_strike_click", bundle)
        )
    }

    private fun sendExpirySelectedAnalytic(selectedExpiry: String?) {
        val bundle = Bundle()
        // The selected expiry label is logged under the key time_period.
        bundle.putString("time_period", selectedExpiry)
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("option_time_filter_click", bundle),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("option_time_filter_click", bundle)
        )
    }

    private fun sendIndexSelectedAnalytic(selectedIndex: String?) {
        val bundle = Bundle()
        // The selected index label is logged under the key index.
        bundle.putString("index", selectedIndex)
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("option_index_filter_click", bundle),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("option_index_filter_click", bundle)
        )
    }

    private fun sendOptionChainTypeChangeAnalytics(changedTypeLtp: Boolean) {
        val bundle = Bundle()
        bundle.putString(
            "filter",
            if (changedTypeLtp) "ltp" else "oi"
        )
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("option_oi_click", bundle),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("option_oi_click", bundle)
        )
    }

    private fun sendScreenEvent() {
        val bundle = Bundle()
        // Logs this screen's origin as the view under the event name sv_discover_more.
        bundle.putString("view", origin)
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("sv_discover_more", bundle),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("sv_discover_more", bundle)
        )
    }

    private fun setPriceDifferenceTexts(priceDifference: Double, percentageDifference: Double) {
        mBinding?.apply {
            // Fills the ticker string resource with two signed values and a literal percent sign
            // as its third argument.
            textStockPercent.text = getString(
                R.string.label_stock_ticker_string,
                NumberUtils.formatSignedDefault(priceDifference),
                NumberUtils.formatSignedDefault(percentageDifference),
                "%"
            )
            // The text color follows the first value, the price change.
            textStockPercent.setTextColorForAmount(priceDifference)
        }
    }

    private fun showOptionChainBottomSheet(showIndex: Boolean, list: List<String>) {
        // Builds either the index or the expiry screen from the same string list.
        val bottomSheet = OptionChainBottomSheet.newInstance(
            if (showIndex) {
                OptionChainBottomSheetScreen.OptionChainIndexScreen(
                    list.map {
                        BottomSheetPreferenceData.OptionChainIndexData(
                            it,
                            it == mViewModel.getIndex()
                        )
                    }
                )
            } else {
                OptionChainBottomSheetScreen.OptionChainExpiryScreen(
                    list.map {
                        BottomSheetPreferenceData.OptionChainExpiryData(
                            it,
                            it == mViewModel.getExpiry()
                        )
                    }
                )
            }
        )
        // The sheet's selection comes back through handleOptionChainBottomSheetActions, which
        // updates the labels and the view model.
        bottomSheet.setActionCallback {
            handleOptionChainBottomSheetActions(it)
        }
        showBottomSheet(BOTTOM_SHEET_TAG, bottomSheet)
    }

    private fun handleViews() {
        // Applies the tab styling for the view model's current data type before any events arrive.
        handleOptionChainDataTypeChanged()
    }

    private fun scrollToCenter(spotPosition: Int) {
        // Turns the spot position into a centered target through getCenterPosition and hands it to
        // the shared scroll-state handling.
        updateScrollState(
            ScrollState(
                scrollToPosition = getCenterPosition(spotPosition)
            )
        )
    }

    companion object {
        /**
         * Shared by the info-click path and the toolbar path; it is kept apart from
         * BOTTOM_SHEET_TAG so the education sheet and the picker sheet are tracked separately.
         */
        private const val EDUCATION_BOTTOM_SHEET_TAG =
            "`in`.melvivan.one.ui.fragment.OptionChainFragment.EDUCATION_BOTTOM_SHEET_TAG"
        private const val BOTTOM_SHEET_TAG =
            "`in`.melvivan.one.ui.fragment.OptionChainFragment.BOTTOM_SHEET_TAG"

        fun newInstance(): OptionChainFragment {
            // Takes no arguments, because all option chain state lives in the view model.
            return OptionChainFragment()
        }
    }

}
