/*
 * Shows a menu whose referral and reset-portfolio rows appear only when their flags are true, and
 * reports each row tap to one host callback as a FilterPreset. newInstance stores the two flags in
 * the arguments bundle, onCreate reads them back, and onViewCreated sets row visibility before
 * wiring the click listeners. The host must call setActionCallback to receive taps, because until
 * then the default callback ignores them.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.PaperTradeMenuBinding
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.FilterPreset

class PaperTradeMenuFragment : Fragment() {
    /**
     * Set in onCreateView; while it is null, renderViews and handleViewClicks do nothing.
     */
    private var binding: PaperTradeMenuBinding? = null

    /**
     * Starts as a no-op lambda, so a tap before setActionCallback is dropped and does not fail.
     */
    private var actionCallback: (FilterPreset) -> Unit = {}
    private var showReferral = false
    private var showResetPortfolio = false

    companion object {
        private const val EXTRA_SHOW_REFERRAL =
            "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.GroupFeedMenuFragment.EXTRA_SHOW_REFERRAL"
        private const val EXTRA_SHOW_RESET_PORTFOLIO =
            "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.GroupFeedMenuFragment.EXTRA_SHOW_RESET_PORTFOLIO"

        fun newInstance(showReferral: Boolean, showResetPortfolio: Boolean): PaperTradeMenuFragment {
            val fragment = PaperTradeMenuFragment()
            val args = Bundle()
            args.putBoolean(EXTRA_SHOW_REFERRAL, showReferral)
            args.putBoolean(EXTRA_SHOW_RESET_PORTFOLIO, showResetPortfolio)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments both flags stay false and both optional rows are hidden; a missing key
        // also reads as false.
        arguments?.let {
            showReferral = it.getBoolean(EXTRA_SHOW_REFERRAL)
            showResetPortfolio = it.getBoolean(EXTRA_SHOW_RESET_PORTFOLIO)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            PaperTradeMenuBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        renderViews()

        handleViewClicks()
    }

    private fun renderViews() {
        binding?.apply {
            referral.visibility = if (showReferral) View.VISIBLE else View.GONE
            resetPortfolio.visibility = if (showResetPortfolio) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each row maps to one fixed preset: referral to FilterClosed, portfolio history to
     * FilterOpen, reset portfolio to FilterPending, help and support to FilterAll, and why paper
     * trade to FilterNone.
     */
    private fun handleViewClicks() {
        binding?.apply {
            referral.setOnClickListener { onReferralClick(this@PaperTradeMenuFragment, it) }
            portfolioHistory.setOnClickListener { onShareClick(this@PaperTradeMenuFragment, it) }
            resetPortfolio.setOnClickListener { onResetPortfolioClick(this@PaperTradeMenuFragment, it) }
            helpSupport.setOnClickListener { onDismissClick(this@PaperTradeMenuFragment, it) }
            whyPaperTrade.setOnClickListener { onWhyPaperTradeClick(this@PaperTradeMenuFragment, it) }
        }
    }

    /**
     * The container passed in is always this fragment, and its callback is read at tap time, not
     * when the listener was set.
     */
    private fun onReferralClick(container: PaperTradeMenuFragment, view: View) {
        container.actionCallback.invoke(FilterPreset.FilterClosed)
    }

    private fun onShareClick(container: PaperTradeMenuFragment, view: View) {
        container.actionCallback.invoke(FilterPreset.FilterOpen)
    }

    private fun onResetPortfolioClick(container: PaperTradeMenuFragment, view: View) {
        container.actionCallback.invoke(FilterPreset.FilterPending)
    }

    private fun onDismissClick(container: PaperTradeMenuFragment, view: View) {
        container.actionCallback.invoke(FilterPreset.FilterAll)
    }

    private fun onWhyPaperTradeClick(container: PaperTradeMenuFragment, view: View) {
        container.actionCallback.invoke(FilterPreset.FilterNone)
    }

    /**
     * Replaces the callback. Listeners read it on each tap, so it can be set before or after the
     * view exists.
     */
    fun setActionCallback(groupMenuBottomSheetActionCallback: (FilterPreset) -> Unit) {
        this.actionCallback = groupMenuBottomSheetActionCallback
    }

}
