/*
 * Renders one paper-trading portfolio summary card in one of three layouts, chosen by the view
 * type the delegate listener reports (180, 181 or 183). bind fills labels and values through
 * renderViews, which first calls renderPerformance for the computed figures, and then wires the
 * click handlers. updateFromPayload reruns only renderPerformance, so a partial refresh updates
 * the computed totals without touching titles or visibility. User actions leave the holder only
 * through PaperTradesPortfolioListener.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialPaperTradePortfolioDataBinding
import collage.forEachItem
import feed.DelegateListener
import holder.ImageViewHolder
import `in`.melvivan.data.api.model.PortfolioData
import `in`.melvivan.data.api.model.trade.ChargesData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.ui.BaseEducation
import `in`.melvivan.one.ui.EducationTypes

class PaperTradePortfolioDataViewHolder(
    private val mBinding: PartialPaperTradePortfolioDataBinding,
    private val mDelegateListener: DelegateListener,
    private val mPaperTradesPortfolioListener: PaperTradesPortfolioListener
): RecyclerView.ViewHolder(mBinding.root), ImageViewHolder {
    /**
     * Runs on every bind, so each listener replaces the previous one and the charges click uses
     * the data from the latest bind.
     */
    private fun handleClicks(data: PortfolioData) {
        mBinding.apply {
            textEducation.setOnClickListener(::onEducationClick)
            iconEducation.setOnClickListener(::onEducationIconClick)
            // The charges title and its value open the same breakdown, and data.charges is passed
            // on even when null. For view type 180 both views are hidden, so they cannot be
            // tapped.
            arrayOf(textGreyContainerValue3, textGreyContainerTitle3).forEachItem {
                setOnClickListener { mPaperTradesPortfolioListener.showChargesBreakdown(data.charges) }
            }
        }
    }

    private fun renderViews(data: PortfolioData) {
        mBinding.apply {
            // This must run here: for 181, textGreyContainerValue2 is filled only by renderPerformance,
            // not by the branch below.
            renderPerformance(data)
            // Each branch sets both groups and the third column explicitly, so a reused holder
            // drops the layout of the type it showed before. Any other view type matches no branch
            // and leaves the views as they were.
            when (mDelegateListener.getViewType()) {
                180 -> {
                    groupPaperPerformance.visibility = View.GONE
                    groupPaperPositions.visibility = View.VISIBLE

                    viewExtra.visibility = View.GONE
                    textGreyContainerTitle3.visibility = View.GONE
                    textGreyContainerValue3.visibility = View.GONE

                    textGreyContainerTitle1.setText(R.string.label_available_margin)
                    textGreyContainerTitle1.setTextAppearance(root.context, R.style.TextAppearance_Body_Heavy_Light)
                    textGreyContainerValue1.text = NumberUtils.formatCurrencyOrZero(data.marginAvailable)

                    textGreyContainerTitle2.setText(R.string.label_invested_amount)
                    textGreyContainerTitle2.setTextAppearance(root.context, R.style.TextAppearance_Body_Heavy_Light)
                    textGreyContainerValue2.text = NumberUtils.formatCurrencyOrZero(data.marginUsed)
                }
                181 -> {
                    groupPaperPerformance.visibility = View.VISIBLE
                    groupPaperPositions.visibility = View.GONE

                    viewExtra.visibility = View.GONE
                    textGreyContainerTitle3.visibility = View.VISIBLE
                    textGreyContainerValue3.visibility = View.VISIBLE

                    textGreyContainerTitle1.setText(R.string.label_realised_p_n_l)
                    textGreyContainerValue1.text = NumberUtils.formatCurrencyOrZero(data.pnlAmt)

                    arrayOf(textGreyContainerTitle1, textGreyContainerTitle2, textGreyContainerTitle3).forEachItem {
                        setTextAppearanceCompat(R.style.TextAppearance_Body_Heavy_Light)
                    }

                    textGreyContainerTitle2.setText(R.string.label_unrealised_p_n_l)

                    // Charges are read from data.charges. When that object or its total is null,
                    // the short not-available label is passed as the fallback text.
                    textGreyContainerValue3.text = NumberUtils.formatCurrencyOr(
                        data.charges?.totalCharges,
                        getFormattedString(R.string.label_not_available_short)
                    )
                }
                183 -> {
                    groupPaperPerformance.visibility = View.VISIBLE
                    groupPaperPositions.visibility = View.GONE

                    viewExtra.visibility = View.GONE
                    textGreyContainerTitle3.visibility = View.VISIBLE
                    textGreyContainerValue3.visibility = View.VISIBLE

                    arrayOf(textGreyContainerTitle1, textGreyContainerTitle2, textGreyContainerTitle3).forEachItem {
                        setTextAppearanceCompat(R.style.TextAppearance_Body_Heavy_Light)
                    }

                    // Unlike view type 181, both the first and second values are filled here, so a
                    // payload-only refresh does not redraw the total P&L in the second column.
                    textGreyContainerTitle1.setText(R.string.label_initial_margin)
                    textGreyContainerValue1.text = NumberUtils.formatCurrencyOrZero(data.startAmt)

                    textGreyContainerTitle2.setText(R.string.label_total_pnl)
                    textGreyContainerValue2.text = NumberUtils.formatCurrencyOrZero(data.pnlAmt)

                    textGreyContainerValue3.text = NumberUtils.formatCurrencyOr(
                        data.charges?.totalCharges,
                        getFormattedString(R.string.label_not_available_short)
                    )
                }
            }
        }
    }

    /**
     * Holds every figure derived from several fields, which is why updateFromPayload can call it
     * alone. Any view type other than these three changes nothing.
     */
    private fun renderPerformance(data: PortfolioData) {
        mBinding.apply {
            when (mDelegateListener.getViewType()) {
                180 -> {
                    // Total value adds used margin, available margin and open position P&L, e.g.
                    // 6000 + 4000 + 250 = 10250.
                    textTotalPortfolioValue.text = NumberUtils.formatCurrencyOrZero(
                        data.marginUsed + data.marginAvailable + data.positionPnl
                    )
                    // Position P&L is shown net of data.totalCharges, with null counted as 0, and
                    // the same net amount picks the text colour, e.g. 250 - 40 = 210.
                    textPositionPnlValue.text = NumberUtils.formatCurrencyOrZero(
                        data.positionPnl - (data.totalCharges ?: 0.0)
                    )
                    textPositionPnlValue.setTextColorForAmount(data.positionPnl - (data.totalCharges ?: 0.0))
                }
                181 -> {
                    // Net P&L adds open position P&L to realised P&L and subtracts data.charges'
                    // total, with null counted as 0. Growth is that net as a percentage of the
                    // starting amount: positionPnl 500, pnlAmt 200, charges 50 and startAmt 10000
                    // give a net of 650 and growth of 6.5.
                    val netPnL = data.positionPnl + data.pnlAmt - (data.charges?.totalCharges ?: 0.0)
                    val growthPercentage = (netPnL * 100) / data.startAmt
                    // Because the unrealised figure is written here, payload updates refresh it
                    // for this view type.
                    textGreyContainerValue2.text = NumberUtils.formatCurrencyOrZero(data.positionPnl)
                    textPerformanceValue.text = root.context.getString(
                        R.string.label_trade_profit_text,
                        NumberUtils.formatCurrencyOrZero(netPnL),
                        NumberUtils.formatDecimalDefault(growthPercentage)
                    )
                    textPerformanceValue.setTextColorForAmount(netPnL)
                }
                // Same net P&L and growth formula as view type 181, without the second-column
                // value.
                183 -> {
                    val netPnL = data.positionPnl + data.pnlAmt - (data.charges?.totalCharges ?: 0.0)
                    val growthPercentage = (netPnL * 100) / data.startAmt
                    textPerformanceValue.text = root.context.getString(
                        R.string.label_trade_profit_text,
                        NumberUtils.formatCurrencyOrZero(netPnL),
                        NumberUtils.formatDecimalDefault(growthPercentage)
                    )
                    textPerformanceValue.setTextColorForAmount(netPnL)
                }
            }
        }
    }

    fun bind(portfolioData: PortfolioData) {
        renderViews(portfolioData)
        handleClicks(portfolioData)
    }

    /**
     * Acts only when the payload carries "data_difference" set to true. A missing key counts as
     * false, and then the call does nothing.
     */
    fun updateFromPayload(payload: Bundle, portfolioData: PortfolioData) {
        if (payload.getBoolean("data_difference", false)) {
            renderPerformance(portfolioData)
        }
    }

    /**
     * The education text and its icon both open the paper-trade education sheet.
     */
    private fun onEducationClick(view: View) {
        mPaperTradesPortfolioListener.openEducationBottomSheet(EducationTypes.PAPER_TRADE)
    }

    private fun onEducationIconClick(view: View) {
        mPaperTradesPortfolioListener.openEducationBottomSheet(EducationTypes.PAPER_TRADE)
    }

    override fun getRootView(): View {
        return mBinding.root
    }

    interface PaperTradesPortfolioListener {
        fun showChargesBreakdown(data: ChargesData?)
        fun openEducationBottomSheet(education: BaseEducation)
    }
}
