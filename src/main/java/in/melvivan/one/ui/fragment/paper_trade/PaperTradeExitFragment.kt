/*
 * Builds its view model and adapter in onCreate and registers the socket handler as a lifecycle
 * observer; the fragment itself is the adapter's holder listener and the socket handler's source
 * of instrument ids. Row checkboxes report through changeInCheckedSet, which updates the view
 * model's selection and enables the Exit button. The button calls exitTrade, and a successful-exit
 * event shows its message and finishes the host activity.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.PaperTradeExitBinding
import app.binding.PartialFeedBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.SocketHandler
import `in`.melvivan.viewmodels.paper_trade.PaperTradeExitViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeExitEvent
import kotlinx.coroutines.launch
import ui.adapter.paperTrade.PaperTradeExitAdapter

/**
 * Lists the open paper-trade positions of an account with live prices; the user ticks the ones to
 * close and exits them in one request.
 */
class PaperTradeExitFragment : BaseRecyclerViewFragment(), IFragment, PaperTradeHolderListener,
    SocketHandler.SubInstrumentProvider {

    /**
     * Set by injection in onCreate, just before addLifecycleObservers reads it; any earlier read
     * throws.
     */
    lateinit var mSocketHandler: SocketHandler

    private var mBinding: PaperTradeExitBinding? = null
    /**
     * Created in onCreate, so it is null only before then; the ?. calls cover that window.
     */
    private var mViewModel: PaperTradeExitViewModel? = null
    private var mAdapter: PaperTradeExitAdapter? = null

    override fun getFragmentName(): String = PaperTradeExitFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        addLifecycleObservers(mSocketHandler)
        // Taken from this fragment's own store, so the ticked selection it holds outlives the
        // view.
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[PaperTradeExitViewModel::class.java]
        mAdapter = PaperTradeExitAdapter(injector(), this, impressionTracker, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = PaperTradeExitBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun getBaseRecyclerViewAdapter(): PaperTradeExitAdapter? = mAdapter

    override fun getBaseRecyclerViewModel(): PaperTradeExitViewModel? = mViewModel

    override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding?.commonFeedLayout

    override fun init() {
        mBinding?.run {
            toolbar.title = getString(R.string.label_title_exit_trade)
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Starts disabled; changeInCheckedSet enables it once a row is ticked.
            buttonExit.isEnabled = false
            buttonExit.setOnClickListener { mViewModel?.exitTrade() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel?.getExitEvents()?.collect { event ->
                when (event) {
                    is TradeExitEvent.OnSuccessFullTradeExit -> {
                        event.message?.let { mToastHandler.showToast(it) }
                        // Finishing the host activity leaves the whole exit flow, not just this
                        // fragment.
                        requireActivity().finish()
                    }
                    else -> Unit
                }
            }
        }
        // The caller hands the account's user id; 0 loads the signed-in user's positions.
        mViewModel?.setAccountId(arguments?.getInt(ARGUMENT_ACCOUNT_ID) ?: 0)
    }

    override fun changeInCheckedSet(positionId: Int?, checkedChange: Boolean) {
        if (checkedChange) mViewModel?.selectTrade(positionId) else mViewModel?.deselectTrade(positionId)
        // Rechecked after each toggle, so unticking the last selected row disables the button
        // again.
        mBinding?.buttonExit?.isEnabled = mViewModel?.hasSelectedTrades() == true
    }

    /**
     * A missing view model reads as not selected, so rows are drawn unticked.
     */
    override fun isTradeSelected(positionId: Int?): Boolean = mViewModel?.isTradeSelected(positionId) == true

    /**
     * The class name keys the subscription; with no view model the id set is empty.
     */
    override fun getSubInstrumentIds(): Pair<String, Set<Int>> =
        Pair(javaClass.simpleName, mViewModel?.collectPositiveTradeIds() ?: emptySet())

    override fun dispose() = Unit

    override fun setTitle() = Unit

    override fun getImpressionScreenMeta(): Bundle = Bundle()

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        private const val ARGUMENT_ACCOUNT_ID =
            "`in`.melvivan.one.ui.fragment.paper_trade.PaperTradeExitFragment.ARGUMENT_ACCOUNT_ID"

        @JvmStatic
        fun newInstance(instrumentId: Int) = PaperTradeExitFragment().apply {
            // The int given here is stored under the account-id key and read back in init.
            arguments = Bundle().apply { putInt(ARGUMENT_ACCOUNT_ID, instrumentId) }
        }
    }
}
