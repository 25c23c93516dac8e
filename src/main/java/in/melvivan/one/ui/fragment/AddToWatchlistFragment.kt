/*
 * Shows one checkbox per cached watchlist for a single instrument so the user can add or remove
 * that instrument from each list. The instrument id travels from newInstance's arguments to the
 * view model in onViewCreated. When the view model emits an Idle event, loadWatchlistState reads
 * membership and watchlists from the cache, sorts them and renders the checkboxes. Each toggle
 * sends analytics and posts the new join state to the view model. A running changedCount decides
 * in onDestroy whether an "updated" toast appears.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.AddToWatchlistBinding
import collage.performAction
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.WatchlistData
import `in`.melvivan.one.R
import `in`.melvivan.one.model.ErrorResponse as ErrorModel
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.AddToWatchlistAction
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen
import `in`.melvivan.viewmodels.AddToWatchlistViewModel
import `in`.melvivan.viewmodels.ScreenEvent
import `in`.melvivan.viewmodels.ListState
import kotlinx.coroutines.flow.collectLatest

class AddToWatchlistFragment : BaseFragment() {

    /**
     * Null until onCreateView inflates it; every later access goes through binding?.let, so UI
     * work is skipped when no view exists.
     */
    private var binding: AddToWatchlistBinding? = null
    /**
     * Net sum of (index + 1) over toggles: checking the item at index 2 adds 3 and unchecking it
     * subtracts 3, so a check undone by an uncheck returns to 0 and no toast is shown.
     */
    private var changedCount: Int = 0
    private var selectedWatchlistIds = mutableListOf<Int>()
    private var watchlists: MutableList<WatchlistData> = mutableListOf()
    /**
     * Assigned by the host through setActionCallback; while null, the submit button does nothing.
     */
    private var actionCallback: ((AddToWatchlistAction) -> Unit)? = null

    /**
     * Created on first access and scoped to this fragment's own ViewModelStore, using the factory
     * available once injection has run in onCreate.
     */
    private val viewModel: AddToWatchlistViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(AddToWatchlistViewModel::class.java)
    }

    /**
     * Orders watchlists by ascending visibility; compareValues ranks null below any non-null
     * value.
     */
    class WatchlistComparator : Comparator<WatchlistData> {
        override fun compare(a: WatchlistData, b: WatchlistData): Int {
            return compareValues(a.visibility, b.visibility)
        }
    }

    companion object {
        private const val EXTRA_INSTRUMENT_ID =
            "in.melvivan.one.ui.fragment.bottom_sheets.screens.AddToWatchlistFragment.EXTRA_INSTRUMENT_ID"
        private const val PAPER_TRADE_BOTTOM_SHEET_TAG =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG"

        fun newInstance(instrumentId: Int): AddToWatchlistFragment {
            return AddToWatchlistFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_INSTRUMENT_ID, instrumentId)
                }
            }
        }
    }

    /**
     * Rebuilds the screen from cache: a watchlist counts as selected when its meta map holds state
     * 1 for the current instrument.
     */
    private fun loadWatchlistState() {
        mCacheSharedPreferences.multiPtWatchlistMetaMap.forEach { (watchlistId, settings) ->
            settings.forEach { (instrumentId, state) ->
                if (instrumentId == viewModel.instrumentId) {
                    // a state of 1 marks the instrument as part of this watchlist
                    if (state == 1) {
                        // Repeated Idle events can add the same id again; this list is only read
                        // with contains, so duplicates do not change which boxes are checked.
                        selectedWatchlistIds.add(watchlistId)
                    }
                }
            }
        }
        watchlists = mCacheSharedPreferences.followingPubWatchlistDataMap
        // Lists of zero or one entry need no sorting; sortWith is stable, so watchlists with equal
        // visibility keep their cached order.
        if (watchlists.size > 1) {
            watchlists.sortWith(WatchlistComparator())
        }
        renderViews()
    }

    private fun handleListeners() {
        binding?.let { view ->
            view.buttonSubmit.setOnClickListener(this::onAddClick)
            view.containerAddWatchlist.setOnClickListener(this::onCreateWatchlistClick)
        }
    }

    private fun handleObservers() {
        // Collection runs only while the view is at least STARTED and stops when the view
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collectLatest { event ->
                when (event) {
                    is ScreenEvent.Idle -> loadWatchlistState()
                }
            }
        }
        // Loading states toggle the submit button: isLoading true disables it and false enables it
        // again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collectLatest { uiEvent ->
                when (uiEvent) {
                    is ListState.ErrorState -> handleError(uiEvent.errorInfo)
                    is ListState.LoadingState -> binding?.let { view -> view.buttonSubmit.isEnabled = !uiEvent.isLoading }
                    else -> {}
                }
            }
        }
    }

    private fun onAddClick(button: View) {
        if (actionCallback != null) {
            // Hands a CancelAction to the host, which decides how to close or navigate.
            actionCallback!!.invoke(AddToWatchlistAction.CancelAction)
        }
    }

    private fun onCreateWatchlistClick(view: View) {
        openPaperTradeBottomSheet(PaperTradeBottomSheetScreen.CreateWatchlist)
    }

    private fun openPaperTradeBottomSheet(screen: PaperTradeBottomSheetScreen) {
        showBottomSheet(PAPER_TRADE_BOTTOM_SHEET_TAG, PaperTradeBottomSheet.newInstance(screen))
    }

    private fun renderViews() {
        binding?.let { view ->
            view.containerWatchlistList.removeAllViews()
            val add_watchlist_views = arrayOf<View>(
                view.containerAddWatchlist,
                view.divider.root
            )
            // Hides the create-watchlist row and its divider once the count reaches the
            // remote-config maximum: with a maximum of 5, five watchlists hide them and four show
            // them.
            performAction(add_watchlist_views) {
                visibility =
                    if (mRemoteConfigManager.maxPtWatchlistCount <= watchlists.size) View.GONE else View.VISIBLE
            }

            watchlists.forEachIndexed { index: Int, watchlistData: WatchlistData ->
                val checkBox =
                    CheckBox(
                        ContextThemeWrapper(
                            requireContext(),
                            R.style.Watchlist_CheckBox
                        )
                    )
                checkBox.text = watchlistData.name
                checkBox.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                // The checked state is set before the listener is attached, so the initial value
                // does not trigger onWatchlistToggled or an analytics event.
                checkBox.isChecked = selectedWatchlistIds.contains(watchlistData.id)
                checkBox.setOnCheckedChangeListener { compoundButton, added ->
                    onWatchlistToggled(
                        index,
                        watchlistData,
                        compoundButton,
                        added
                    )
                }
                view.containerWatchlistList.addView(checkBox)
            }
        }
    }

    private fun onWatchlistToggled(
        index: Int,
        watchlistData: WatchlistData,
        compoundButton: CompoundButton,
        added: Boolean
    ) {
        // One bundle carrying the instrument and watchlist ids is shared by the Firebase and
        // Amplitude events of either branch.
        Bundle().apply {
            putInt("instrument_id", viewModel.instrumentId)
            putInt("watchlist_id", watchlistData.id)
        }.let { bundle ->
            if (added) {
                mAnalyticsTracker.trackEvent(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle(
                        "add_instrument",
                        bundle
                    ), AnalyticsData.AmplitudeEvent.ofNameAndBundle("add_instrument", bundle)
                )
                // Posts the join and adds index + 1 to the net change count.
                changedCount += index + 1
                viewModel.postInstrumentJoinState(watchlistData.id, true)
            } else {
                mAnalyticsTracker.trackEvent(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle(
                        "remove_instrument",
                        bundle
                    ), AnalyticsData.AmplitudeEvent.ofNameAndBundle("remove_instrument", bundle)
                )
                // Subtracts the same amount a check at this index added, so the toggles cancel
                // out.
                changedCount -= index + 1
                viewModel.postInstrumentJoinState(watchlistData.id, false)
            }
        }
    }

    private fun handleError(errorModel: ErrorModel) {
        mToastHandler.handleResponse(errorModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddToWatchlistBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleListeners()
        handleObservers()
        // getInt returns 0 when the key is absent, and the whole expression is null when arguments
        // were never set.
        viewModel.setInstrumentId(arguments?.getInt(EXTRA_INSTRUMENT_ID))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This runs when the fragment itself is destroyed, not when only its view is, so one toast
        // sums up all toggles made while it existed.
        if (changedCount != 0) {
            mToastHandler.showToast(getString(R.string.toast_watchlist_updated))
        }
        super.onDestroy()
    }

    fun setActionCallback(paperTradeAddToWatchListActionCallback: (AddToWatchlistAction) -> Unit) {
        this.actionCallback = paperTradeAddToWatchListActionCallback
    }

}
