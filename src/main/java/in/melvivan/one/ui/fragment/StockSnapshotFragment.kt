/*
 * Reads the publication id and instrument name from the arguments, shows the name as the title and
 * asks the view model for that instrument's snapshot. The view model's ui state drives three parts
 * of the screen: the progress bar, the empty view, and the adapter's items with their diff. Cards
 * call back through IStockSnapshotListener to move the pager forward or open the feedback screen.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentStockSnapshotBinding
import app.ui.adapter.StockSnapshotAdapter
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.StockSnapshotData
import `in`.melvivan.one.ui.TrackingFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.StockSnapshotViewModel
import kotlinx.coroutines.launch

/**
 * A stock's snapshot: the summary cards the server writes for one instrument, paged one card at a
 * time under the instrument's name.
 */
class StockSnapshotFragment : TrackingFragment(), IFragment, IStockSnapshotListener {

    private var mBinding: FragmentStockSnapshotBinding? = null
    /**
     * Made once in onCreate and kept across view rebuilds; each new view pager is handed the same
     * adapter.
     */
    private var mAdapter: StockSnapshotAdapter? = null

    private val mViewModel: StockSnapshotViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[StockSnapshotViewModel::class.java]
    }

    override fun getBaseViewModel(): BaseViewModel = mViewModel

    /**
     * A missing id is reported as 0, the same default that fetchMarketSnapshot receives.
     */
    override fun getImpressionScreenMeta(): Bundle? = Bundle().apply { putInt("pub_id", arguments?.getInt(ARGUMENT_PUB_ID) ?: 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        mAdapter = StockSnapshotAdapter(injector(), this, this, impressionTracker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentStockSnapshotBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.run {
            titleText.text = arguments?.getString(ARGUMENT_INSTRUMENT_NAME)
            // Back goes through the activity's dispatcher, so registered back callbacks run as
            // they would for a system back press.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            viewPager.adapter = mAdapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.uiState.collect { state ->
                when (state) {
                    is ListState.LoadingState -> mBinding?.snapshotProgressBar?.visibility =
                        if (state.isLoading) View.VISIBLE else View.GONE
                    is ListState.EmptyState -> mBinding?.emptyScreen?.root?.visibility =
                        if (state.isEmpty) View.VISIBLE else View.GONE
                    is ListState.ListDiffState -> mAdapter?.let {
                        // Items are swapped in before the diff is dispatched, so the adapter's
                        // counts match the change notices it sends; a null diff sets the items
                        // with no notices at all.
                        it.setItems(mViewModel.items)
                        state.diffResult?.dispatchUpdatesTo(it)
                    }
                    else -> Unit
                }
            }
        }
        // The fetch starts after the collector is launched.
        mViewModel.fetchMarketSnapshot(arguments?.getInt(ARGUMENT_PUB_ID) ?: 0)
    }

    override fun onSendFeedbackClicked(stockSnapshotData: StockSnapshotData?) {
        // The card's data is not passed on; the feedback screen is opened with this screen's name
        // only.
        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(SCREEN_NAME))
    }

    override fun openNextPage() {
        mBinding?.viewPager?.let { pager ->
            if (pager.currentItem + 1 < mViewModel.cardCount) pager.currentItem = pager.currentItem + 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun setTitle() = Unit

    override fun dispose() = Unit

    companion object {
        private const val SCREEN_NAME = "sv_stock_snapshot"
        private const val ARGUMENT_PUB_ID = "`in`.melvivan.one.ui.fragment.StockSnapshotFragment.ARGUMENT_PUB_ID"
        private const val ARGUMENT_INSTRUMENT_NAME =
            "`in`.melvivan.one.ui.fragment.StockSnapshotFragment.ARGUMENT_INSTRUMENT_NAME"

        @JvmStatic
        fun create(pubId: Int, instrumentNameVal: String) = StockSnapshotFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGUMENT_PUB_ID, pubId)
                putString(ARGUMENT_INSTRUMENT_NAME, instrumentNameVal)
            }
        }
    }
}
