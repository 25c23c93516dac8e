/*
 * Shows a feed of global market indices between a top and a bottom ad, and handles the clicks that
 * the adapter forwards to it. Tapping an index card opens a detail bottom sheet, and tapping its
 * discussion opens a post screen. A WhatsApp share click asks the view model for a tracker link.
 * The view model's reply arrives on its actions flow, and handleObservers sends it to the header
 * or body share routine. Each share routine briefly hides some views, hands a view to ShareHelper
 * and then shows them again. View work goes through a binding that exists only between
 * onCreateView and onDestroyView.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.GlobalIndicesSummaryData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.StockCardData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.findViewHolderByCondition
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.setActionBarTitleColor
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.EducationTypes
import `in`.melvivan.one.ui.adapter.viewholder.GlobalIndicesViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeWatchlistCardViewHolder
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity
import `in`.melvivan.one.util.ShareHelper
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.GlobalIndicesViewModel
import `in`.melvivan.viewmodels.GlobalIndicesWhatsAppShareSource
import `in`.melvivan.viewmodels.TrackerUrlEvent
import app.ui.adapter.BaseDataAdapter
import app.ui.adapter.GlobalIndicesAdapter
import app.binding.PartialFeedBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The fragment serves as its own click listener, and it is passed to the adapter in two listener
 * positions.
 */
class GlobalIndicesFragment : BaseAdsFragment(), IFragment, IGlobalIndicesFragmentListener {
    companion object {
        @JvmStatic
        fun newInstance() = GlobalIndicesFragment()
        /**
         * These tags are handed to showBottomSheet and showBottomSheetOnce so that each sheet can
         * be looked up by its tag.
         */
        private const val BOTTOM_SHEET_TAG = "`in`.melvivan.one.ui.fragment.GlobalIndicesFragment.BOTTOM_SHEET_TAG"
        private const val EDUCATION_BOTTOM_SHEET_TAG =
            "`in`.melvivan.one.ui.fragment.GlobalIndicesFragment.EDUCATION_BOTTOM_SHEET_TAG"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?. so share
     * callbacks that arrive without a view do nothing.
     */
    private var mBinding: PartialFeedBinding? = null

    @Inject
    lateinit var mShareUtils: ShareHelper
    /**
     * Built on first access from this fragment's own viewModelStore. The three getters below
     * therefore share one instance.
     */
    private val mViewModel: GlobalIndicesViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[GlobalIndicesViewModel::class.java]
    }
    /**
     * Built lazily because requireContext throws unless the fragment is attached, so the adapter
     * must first be accessed while the fragment is attached.
     */
    private val mGlobalIndicesAdapter: GlobalIndicesAdapter by lazy {
        GlobalIndicesAdapter(
            requireContext(),
            injector(),
            this,
            impressionTracker,
            this,
        )
    }

    /**
     * The same view model serves as both the ads view model and the recycler view model.
     */
    override fun getBaseAdsViewModel(): GlobalIndicesViewModel = mViewModel
    override fun getBaseRecyclerViewAdapter(): BaseDataAdapter = mGlobalIndicesAdapter
    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel = mViewModel
    override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding
    override fun getFragmentName(): String = "GlobalIndicesFragment.kt"
    /**
     * No extra metadata is attached to impression tracking for this screen.
     */
    override fun getImpressionScreenMeta(): Bundle = Bundle()

    override val origin: String get() = "global indices"
    override fun setTitle() = Unit
    override fun dispose() = Unit

    /**
     * Returns the top slot first and then the bottom slot. Each config is built from the remote
     * config manager.
     */
    override fun getAdsConfig(): List<AdMobUtil.AdsConfig> =
        listOf(
            AdMobUtil.getAdsConfig(
                AdMobUtil.AdScreenType.GLOBAL_INDICES_TOP,
                mRemoteConfigManager,
            ),
            AdMobUtil.getAdsConfig(
                AdMobUtil.AdScreenType.GLOBAL_INDICES_BOTTOM,
                mRemoteConfigManager,
            ),
        )

    override fun init() {
        // handleObservers collects in viewLifecycleOwner's scope, so init must run after the view
        // exists.
        handleObservers()
        handleToolbar()
        showTopDivider()
    }

    override fun onCommunityItemClick(
        stockCardData: StockCardData,
        position: Int,
    ) {
        // Only global index cards open the sheet. Any other card type is ignored.
        if (stockCardData is StockCardData.GlobalIndicesCardData) {
            showBottomSheet(
                BOTTOM_SHEET_TAG,
                PaperTradeBottomSheet.newInstance(
                    PaperTradeBottomSheetScreen.GlobalIndicesDetail(
                        stockCardData.globalIndices.indexName,
                        stockCardData.globalIndices.price,
                        stockCardData.globalIndices.priceChange,
                        stockCardData.globalIndices.priceChangePercentage,
                    ),
                ),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mShareUtils is lateinit and is filled here. Reading it before this call throws
        // UninitializedPropertyAccessException.
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = PartialFeedBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding a destroyed view hierarchy, because
        // the fragment can outlive its view.
        mBinding = null
    }

    override fun onGlobalIndicesClick(postId: Int?) {
        // Without a post id there is nothing to open, so the user gets a toast and no event is
        // tracked.
        if (postId != null) {
            val params =
                Bundle().apply {
                    // The same bundle is sent to both Firebase and Amplitude under one event name.
                    putInt("post_id", postId)
                }

            mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle(
                    "global_indices_discussion_click",
                    params,
                ),
                AmplitudeEvent.ofNameAndBundle(
                    "global_indices_discussion_click",
                    params,
                ),
            )

            getAttachedFragmentActivity {
                // The receiver inside this block is the context passed to
                // createIntentWithBreakdown. Both optional arguments are null and the analytics
                // bundle is empty.
                startActivity(
                    PostDetailActivity.createIntentWithBreakdown(
                        this,
                        postId,
                        null,
                        null,
                        extraAnalyticsBundle = Bundle(),
                    ),
                )
            }
        } else {
            mToastHandler.showToast(getString(R.string.label_post_data_not_updated_yet))
        }
    }

    override fun onHeaderWhatsAppShareItemClick(summaryData: GlobalIndicesSummaryData) {
        // summaryData is not used here. The shared message is built later from the tracker URL
        // that returns as TrackerUrlSuccess with the HEADER source.
        mViewModel.shareGlobalIndices(GlobalIndicesWhatsAppShareSource.HEADER)
    }

    override fun onLongPressItemClick(
        stockCardData: StockCardData,
        itemPosition: Int,
    ) = Unit

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the post screen logs the screen view again.
        sendScreenEvent()
    }

    override fun onWhatsAppShareItemClick(stockCardData: StockCardData) {
        mViewModel.shareGlobalIndices(GlobalIndicesWhatsAppShareSource.BODY)
    }

    private fun handleObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older action once a newer one arrives. The
            // handlers here do not suspend, so in practice each one runs to the end. The collector
            // is tied to the view's lifecycle and ends with the view.
            mViewModel.actions.collectLatest {
                when (it) {
                    is TrackerUrlEvent.TrackerUrlSuccess -> {
                        // The source picks what is captured. HEADER shares the header item only,
                        // and BODY shares the whole list. Any other source is ignored.
                        when (it.shareSource) {
                            GlobalIndicesWhatsAppShareSource.HEADER ->
                                onGlobalHeaderShare(
                                    it.trackerUrl,
                                )
                            GlobalIndicesWhatsAppShareSource.BODY ->
                                onGlobalIndicesBodyShare(
                                    it.trackerUrl,
                                )
                            else -> Unit
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Shares only the header item's view, using the tracker URL inside the message text.
     */
    private fun onGlobalHeaderShare(trackerUrl: String) {
        mBinding?.run {
            // If no GlobalIndicesViewHolder is returned, for example when the header is scrolled
            // away, nothing is shared and no analytics event is sent.
            recyclerView.findViewHolderByCondition { it is GlobalIndicesViewHolder }?.also {
                val headerViewHolder = it as GlobalIndicesViewHolder

                // Hide the share button so it is not part of the shared image
                headerViewHolder.setShareButtonVisible(false)
                // A type of 1 marks a header share in the share_market_data event.
                sendShareAnalyticsEvent(1)
                val message = getString(R.string.label_share_global_indices_header_message, trackerUrl)
                mShareUtils.shareViewToWhatsApp(
                    message,
                    headerViewHolder.itemView,
                    getString(R.string.label_global_indices),
                )
                // The button is restored right after shareViewToWhatsApp returns, so it is hidden
                // only during that call.
                headerViewHolder.setShareButtonVisible(true)
            }
        }
    }

    private fun onGlobalIndicesBodyShare(trackerUrl: String) {
        mBinding?.run {
            // A type of 2 marks a body share. It is sent before any lookup, so it is tracked even
            // if neither holder is found.
            sendShareAnalyticsEvent(2)
            val mView =
                recyclerView.findViewHolderByCondition { it is GlobalIndicesViewHolder }?.itemView

            val gainerLossViewHolder =
                recyclerView.findViewHolderByCondition {
                    // Only a watchlist card marked isShareable qualifies. The safe cast leaves
                    // this null when no such card is returned.
                    it is PaperTradeWatchlistCardViewHolder && it.isShareable
                } as? PaperTradeWatchlistCardViewHolder

            // Hide the header and the share button while the list is captured
            gainerLossViewHolder?.setShareVisible(false)
            mView?.visibility = View.GONE

            val message = getString(R.string.label_share_global_indices_body_message, trackerUrl)
            // Unlike the header share, the whole recyclerView is handed over here, not a single
            // item.
            mShareUtils.shareViewToWhatsApp(
                message,
                recyclerView,
                getString(R.string.label_global_indices),
            )

            // Visibility is restored in the reverse order it was hidden, once shareViewToWhatsApp
            // returns.
            mView?.visibility = View.VISIBLE
            gainerLossViewHolder?.setShareVisible(true)
        }
    }

    private fun handleToolbar() {
        // This runs only when the fragment has a support action bar. It passes the info icon
        // together with the title color.
        getSupportActionBar()?.apply {
            setActionBarTitleColor(
                requireContext(),
                R.drawable.ic_info_16dp,
            )
        }

        getAttachedFragmentActivity {
            // Tapping the toolbar opens the education sheet only when the host is a
            // ContainerActivity.
            if (this is ContainerActivity) {
                setToolbarClickListener {
                    showBottomSheetOnce(
                        EDUCATION_BOTTOM_SHEET_TAG,
                        EducationBottomSheet.create(EducationTypes.GLOBAL_INDICES_DATA),
                    )
                }
            }
        }

        // The provider is bound to viewLifecycleOwner, so its menu items go away with the view.
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(R.menu.menu_help_support, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning false for unknown ids leaves those items for other menu handlers.
                    return when (menuItem.itemId) {
                        R.id.menu_help_support -> {
                            openHelpAndSupport(
                                HelpUsImproveFeedBackMetaData.create(
                                    origin,
                                ),
                            )
                            // origin is sent as the feedback origin, so help requests are tagged
                            // "global indices".
                            true
                        }

                        R.id.menu_disclaimer -> {
                            openDisclaimer()
                            true
                        }

                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
        )
    }

    private fun sendScreenEvent() {
        val screenViewMeta =
            Bundle().apply {
                // The view is tagged with origin, which is "global indices", under the shared
                // sv_discover_more event.
                putString("view", origin)
            }

        mAnalyticsTracker.trackEvent(
            firebaseEvent =
                FirebaseEvent.ofNameAndBundle(
                    "sv_discover_more",
                    screenViewMeta,
                ),
            amplitudeEvent =
                AmplitudeEvent.ofNameAndBundle(
                    "sv_discover_more",
                    screenViewMeta,
                ),
        )
    }

    /**
     * screen is the share type, 1 for the header and 2 for the body.
     */
    private fun sendShareAnalyticsEvent(
        screen: Int,
    ) {
        // Inside apply, this is the bundle, and it is passed to both trackers once it has been
        // filled.
        Bundle().apply {
            putInt("type", screen)
            // This literal matches origin. Both must be changed together to keep the events
            // consistent.
            putString("screen_name", "global indices")
            mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle(
                    "share_market_data",
                    this,
                ),
                AmplitudeEvent.ofNameAndBundle(
                    "share_market_data",
                    this,
                ),
            )
        }
    }
}
