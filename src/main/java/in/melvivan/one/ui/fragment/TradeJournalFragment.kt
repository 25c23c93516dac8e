/*
 * Shows the paper-trade journal list as a fragment on top of BaseRecyclerViewFragment, switching
 * between the shared feed layout and a pull-to-refresh empty layout. Its overrides give the base
 * class the view model, adapter and feed binding, and take back handleEmptyScreen and
 * handleProgress to update the views. Tapping an item opens trade details in ContainerActivity,
 * while an item action asks the view model to toggle expansion. The start button opens the next
 * trade to journal, and each resume logs a screen event under origin.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentTradeJournalBinding
import app.binding.PartialFeedBinding
import app.ui.adapter.BaseDataAdapter
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.TradeJournalExpandableData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeJournalViewModel
import ui.adapter.paperTrade.TradeJournalAdapter

class TradeJournalFragment: BaseRecyclerViewFragment(), ITradeJournalListener {

    /**
     * Nullable until onCreateView runs; every use goes through a safe call, so calls made earlier
     * quietly do nothing.
     */
    private var binding: FragmentTradeJournalBinding? = null

    /**
     * Built on first use, so injector() and impressionTracker are read at that point rather than
     * when the fragment is constructed.
     */
    private val adapter: TradeJournalAdapter by lazy {
        TradeJournalAdapter(
            injector(),
            this,
            impressionTracker ,
            this
        )
    }

    /**
     * Scoped to this fragment's viewModelStore, so repeated reads return the same instance for as
     * long as that store lives.
     */
    private val viewModel: TradeJournalViewModel by lazy {
        ViewModelProvider(
            viewModelStore ,
            viewModelFactory
        ).get(TradeJournalViewModel::class.java)
    }

    /**
     * Keeps exactly one of the feed and the empty layout visible.
     */
    override fun handleEmptyScreen(isEmpty: Boolean) {
        binding?.let {
            if(isEmpty) {
                it.partialFragment.root.visibility = View.GONE
                it.emptyLayout.visibility = View.VISIBLE
            } else {
                it.partialFragment.root.visibility = View.VISIBLE
                it.emptyLayout.visibility = View.GONE
            }
        }
    }

    override fun handleProgress(isLoading: Boolean) {
        super.handleProgress(isLoading)
        // The empty layout is a swipe-refresh view, so its spinner follows the loading state on
        // top of whatever the base class shows.
        binding?.emptyLayout?.isRefreshing = isLoading
    }

    override fun onCreateView(
        inflater: LayoutInflater ,
        container: ViewGroup? ,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment's view is added to the container by the
        // fragment machinery, not here.
        binding = FragmentTradeJournalBinding.inflate(inflater , container , false)
        return binding?.root
    }

    override fun getImpressionScreenMeta(): Bundle {
        // Impressions from this screen carry no extra metadata.
        return Bundle()
    }

    override fun onResume() {
        super.onResume()
        sendScreenEvent()
    }

    override fun init() {
        handleViews()
        handleListeners()
    }

    private fun handleListeners() {
        binding?.let {
            it.startButton.setOnClickListener(::onStartJournalClick)
        }
    }

    private fun onStartJournalClick(view: View) {
        // The event is logged before nextPage is checked, so it is recorded even when the toast
        // ends up showing.
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofName("start_trade_journal") ,
            AmplitudeEvent.ofName("start_trade_journal")
        )
        // Opens the details of the trade to journal, or tells the user there is none
        viewModel.nextPage?.let { tradeId ->
            this@TradeJournalFragment.getAttachedFragmentActivity {
                startActivity(
                    ContainerActivity.buildIntentWithToolbar(
                        this ,
                        ContainerActivityScreens.ContainerPaperTradeDetailsFragment(
                            tradeId.toInt() ,
                            origin
                        )
                    )
                )
            }
        } ?: run {
            mToastHandler.showToast(getString(R.string.label_title_no_trades_to_journal))
        }
    }

    private fun handleViews() {
        binding?.let {
            val networkDataBinding = it.emptyLayout
            // Sets the background of the refresh circle from a colour resolved through the view.
            networkDataBinding.setProgressBackgroundColorSchemeColor(networkDataBinding.getColorFromView(R.color.color_bg_deep_light_grey))
            networkDataBinding.setColorSchemeResources(
                R.color.google_blue ,
                R.color.google_red ,
                R.color.google_green
            )
            // A swipe on the empty layout goes through onRefreshRequested to the base class's
            // handlePageRefresh.
            networkDataBinding.setOnRefreshListener(::onRefreshRequested)
        }
    }

    private fun onRefreshRequested() {
        handlePageRefresh()
    }

    override fun onTradeJournalItemClick(tradeJournalData: TradeJournalExpandableData) {
        this@TradeJournalFragment.getAttachedFragmentActivity {
            startActivity(
                ContainerActivity.buildIntentWithToolbar(
                    this ,
                    ContainerActivityScreens.ContainerPaperTradeDetailsFragment(
                        tradeJournalData.tradeJournalData?.tradeId ?: -1 ,
                        origin
                    )
                )
            )
        }
    }

    override fun onTradeJournalItemAction(tradeJournalData: TradeJournalExpandableData) {
        // Expanding or collapsing is left to the view model and is not changed on the view here.
        viewModel.toggleExpanded(tradeJournalData)
    }

    override fun getBaseRecyclerViewAdapter(): BaseDataAdapter {
        return adapter
    }

    private fun sendScreenEvent() {
        // The screen id serves as the event name for both trackers.
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofName(origin) ,
            AmplitudeEvent.ofName(origin)
        )
    }

    override val origin: String get() {
        // This constant is also passed as the origin to the details screen.
        return "sv_trade_journal"
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        // This is the same partial layout that handleEmptyScreen hides when the list is empty.
        return binding?.partialFragment
    }

    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel {
        return viewModel
    }

    companion object {
        fun newInstance(): TradeJournalFragment {
            // Takes no arguments and sets no argument bundle.
            return TradeJournalFragment()
        }
    }
}
