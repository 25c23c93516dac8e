/*
 * Offers modify options for one paper trade and reports the chosen option through a callback.
 * onCreate injects dependencies, reads the trade from arguments and borrows the view model from
 * the grandparent PaperTradeDetailsFragment's store; onViewCreated then reveals the options that
 * apply and wires their clicks. The owner must call setTradeActionCallback before the view is
 * created, because click listeners are attached only once, in onViewCreated.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.TradeModifyBottomSheetBinding
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.helpers.extension_functions.setBannerAd
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeDetailsFragment
import `in`.melvivan.one.util.ViewHelper.showViews
import `in`.melvivan.viewmodels.paper_trade.PaperTradeDetailsViewModel

class PaperTradeModifyFragment : BaseFragment() {
    companion object {
        private const val EXTRA_TRADE_DATA =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeModifyFragment.EXTRA_TRADE_DATA"

        fun newInstance(tradeData: TradeData?): PaperTradeModifyFragment {
            val modifyFragment = PaperTradeModifyFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_TRADE_DATA, tradeData)
            modifyFragment.arguments = args
            return modifyFragment
        }
    }

    private var tradeData: TradeData? = null

    private var binding: TradeModifyBottomSheetBinding? = null

    /**
     * Receives one TradeAction per tapped option; it is read only in handleViewClicks.
     */
    private var tradeActionCallback: ((SheetAction) -> Unit)? = null

    /**
     * Stays null when the grandparent is not a PaperTradeDetailsFragment, and then no banner ad is
     * placed.
     */
    private var viewModel: PaperTradeDetailsViewModel? = null

    private fun setupViews() {
        binding?.apply {
            // The entry-price option appears only for a trade whose sequence is exactly 1, while
            // the three extend options appear for any non-null trade. With no trade, all four keep
            // their layout visibility.
            tradeData?.let { trade ->
                trade.sequence?.let { sequenceNo ->
                    if (sequenceNo == 1) {
                        showViews(preferenceModifyEntry)
                    }
                }

                showViews(preferenceExtendTarget, preferenceExtendSl, preferenceExtendTime)
            }

            viewModel?.let { vm ->
                val adInfo = vm.findAdByScreen(AdMobUtil.AdScreenType.MODIFY_TRADE_TOP)
                // The ad is applied only when both the lookup result and its banner are present.
                if (adInfo != null && adInfo.bannerAd != null) {
                    bannerAd.setBannerAd(adInfo)
                }
            }
        }
    }

    private fun handleViewClicks() {
        binding?.apply {
            // Without a callback at this point no listener is set at all, so later taps do nothing
            // even if a callback is registered afterwards.
            tradeActionCallback?.let { finishCallback ->
                preferenceModifyEntry.setOnClickListener {
                    // Each option wraps the current tradeData, which may be null, in its own
                    // TradeAction.
                    finishCallback.invoke(TradeAction.ModifyEntryPrice(tradeData))
                }

                preferenceExtendTarget.setOnClickListener {
                    finishCallback.invoke(TradeAction.ExtendTarget(tradeData))
                }

                preferenceExtendSl.setOnClickListener {
                    finishCallback.invoke(TradeAction.TrailStopLoss(tradeData))
                }

                preferenceExtendTime.setOnClickListener {
                    finishCallback.invoke(TradeAction.ExtendTime(tradeData))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        arguments?.let { args ->
            tradeData = args.getParcelableCompat(EXTRA_TRADE_DATA, TradeData::class.java)
        }

        // The view model is taken from the store of the fragment two levels up, so this sheet and
        // that screen get the same PaperTradeDetailsViewModel instance.
        val observableFragment = parentFragment?.parentFragment as? PaperTradeDetailsFragment

        observableFragment?.let { parentFragment ->
            viewModel = ViewModelProvider(
                parentFragment.viewModelStore,
                viewModelFactory
            ).get(PaperTradeDetailsViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TradeModifyBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding?.let {
            // Banner views are removed while the binding is still reachable, before it is cleared
            // below.
            it.bannerAd.root.removeAllViews()
        }
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        handleViewClicks()
    }

    fun setTradeActionCallback(tradeActionCallback: (SheetAction) -> Unit) {
        this.tradeActionCallback = tradeActionCallback
    }
}
