/*
 * Renders one order-log row: a status line, an optional bracketed side label, a detail line with a
 * formatted price or validity, and the creation time and date. bind reads the trade's status code
 * and picks resource strings through three when blocks keyed on the same codes, so a new status
 * has to be added to buildStatusText, buildBracketText and buildDetailText together.
 * setItemPositionVisibility shows or hides the top and bottom connector lines from the row's
 * position in its group, so consecutive rows appear joined.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderLogsBinding
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.util.ItemPosition
import `in`.melvivan.one.R
import `in`.melvivan.data.util.NumberUtils.formatPrice
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils

class OrderLogsViewHolder(private val mBinding: OrderLogsBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(orderLogsData: ViewHolderData.OrderLogsData) {
        val trade = orderLogsData.trade
        val position = orderLogsData.position
        // Both connector lines are set explicitly for the four known positions, so a recycled
        // holder does not keep the previous row's lines.
        setItemPositionVisibility(position)

        val context = mBinding.root.context
        // The trade's status is passed as the action code and legacyId as the side; both helpers
        // compare legacyId with Constants.ErrorCodes.BUY_TYPE to choose buy or sell.
        mBinding.tradeTitleText.text = buildStatusText(context, trade.status, trade.legacyId)
        // Gets a non-empty label only for statuses 2 and 6 to 9; for every other status this view
        // shows an empty string.
        mBinding.tradeTitleBoldText.text =
            buildBracketText(context, trade.status, trade.legacyId)
        mBinding.tradeSubTitleText.text = buildDetailText(context, trade)

        // When createdTime() is null, the time and date texts are left empty.
        mBinding.orderTimeText.text = ""
        mBinding.orderDateText.text = ""
        // Clearing both texts above, before this block runs, stops a recycled holder from showing
        // the previous trade's time and date when createdAt is null.
        trade.createdAt?.let { isoDate ->
            mBinding.orderTimeText.text = DateTextUtils.formatDate(isoDate, "hh:mm a.")
            mBinding.orderDateText.text = DateTextUtils.formatDate(isoDate, "dd/MM/yy")
        }
    }

    /**
     * Maps the status code to a headline. Codes 6 to 9 share the closed label, codes 10 to 12
     * share the expired label, and a null or unknown code gives an empty string.
     */
    private fun buildStatusText(
        context: Context,
        tradeAction: Int?,
        tradeType: Int?
    ): String = when (tradeAction) {
        // Example: status 1 with legacyId equal to BUY_TYPE formats label_bracket_content with the
        // buy label and label_trade_placed. Any other legacyId, including null, takes the sell
        // label.
        1 ->
            context.getString(
                R.string.label_bracket_content,
                if (tradeType == Constants.ErrorCodes.BUY_TYPE) {
                    context.getString(R.string.label_radio_buy)
                } else {
                    context.getString(R.string.label_radio_sell)
                },
                context.getString(R.string.label_trade_placed)
            )

        2 ->
            context.getString(R.string.label_trade_entered)

        10, 11, 12 ->
            context.getString(R.string.label_trade_expired)

        6, 7, 8, 9 ->
            context.getString(R.string.label_trade_closed)

        3 ->
            context.getString(R.string.label_orders_sl_modified)

        4 ->
            context.getString(R.string.label_orders_target_modified)

        5 ->
            context.getString(R.string.label_validity_modified)

        13 ->
            context.getString(R.string.label_orders_ep_modified)

        else -> ""
    }

    /**
     * Only entry (2) and closing (6 to 9) statuses produce a side label. A null type is not
     * BUY_TYPE, so it falls into the else branches.
     */
    private fun buildBracketText(
        context: Context,
        tradeAction: Int?,
        tradeType: Int?
    ): String {
        val bracketText = when (tradeAction) {
            // An entry shows the trade's own side.
            2 -> {
                when (tradeType) {
                    Constants.ErrorCodes.BUY_TYPE ->
                        context.getString(R.string.label_bracket_buy)

                    else ->
                        context.getString(R.string.label_bracket_sell)
                }
            }

            // Closing actions show the side opposite to the trade type
            6, 7, 8, 9 -> {
                when (tradeType) {
                    Constants.ErrorCodes.BUY_TYPE ->
                        context.getString(R.string.label_bracket_sell)

                    else ->
                        context.getString(R.string.label_bracket_buy)
                }
            }

            else -> ""
        }

        // A non-empty label gets one trailing space, so a label "X" becomes "X ". An empty label
        // is returned unchanged, so no stray space appears.
        return if (bracketText.isNotEmpty()) {
            "$bracketText "
        } else {
            bracketText
        }
    }

    /**
     * Chooses the price field by status: entryPrice for 1, entryPriceLimit for 2 and 13, exitPrice
     * for 6 to 9, stopLossLimit for 3 and targetLimit for 4. Unlike the headline, a null or
     * unknown status shows label_value_undefined rather than an empty string.
     */
    private fun buildDetailText(context: Context, trade: TradeData): String =
        when (trade.status) {
            1 ->
                context.getString(
                    R.string.label_trade_price_details,
                    formatPrice(trade.entryPrice)
                )

            2 ->
                context.getString(
                    R.string.label_trade_entry_price_details,
                    formatPrice(trade.entryPriceLimit)
                )

            6 ->
                context.getString(
                    R.string.label_trade_exit_price_details,
                    formatPrice(trade.exitPrice)
                )

            10, 11, 12 ->
                "--"

            7 ->
                context.getString(R.string.label_trade_target_hit_detail, formatPrice(trade.exitPrice))

            8 ->
                context.getString(R.string.label_trade_stoploss_hit_detail, formatPrice(trade.exitPrice))

            9 ->
                context.getString(R.string.label_validity_over_value, formatPrice(trade.exitPrice))

            3 ->
                context.getString(R.string.label_orders_new_sl, formatPrice(trade.stopLossLimit))

            4 ->
                context.getString(R.string.label_orders_new_target, formatPrice(trade.targetLimit))

            5 -> {
                // A null timeframeLimit still produces the validity sentence, with "--" in place
                // of the date.
                val formattedDate =
                    trade.timeframeLimit?.let { timeframe ->
                        DateTextUtils.formatDate(timeframe, "d MMM yy, h:mm a")
                    } ?: "--"
                context.getString(R.string.label_new_validity_value, formattedDate)
            }

            13 ->
                context.getString(R.string.label_orders_new_entry, formatPrice(trade.entryPriceLimit))

            else ->
                context.getString(R.string.label_value_undefined)
        }

    /**
     * Any position outside the four listed cases leaves both lines as the previous binding set
     * them.
     */
    private fun setItemPositionVisibility(position: ItemPosition) {
        when (position) {
            ItemPosition.TOP_ITEM -> {
                mBinding.bottomLineView.visibility = View.VISIBLE
                mBinding.topLineView.visibility = View.INVISIBLE
            }

            ItemPosition.MIDDLE_ITEM -> {
                mBinding.bottomLineView.visibility = View.VISIBLE
                mBinding.topLineView.visibility = View.VISIBLE
            }

            ItemPosition.BOTTOM_ITEM -> {
                mBinding.bottomLineView.visibility = View.INVISIBLE
                mBinding.topLineView.visibility = View.VISIBLE
            }

            ItemPosition.SINGLE_ITEM -> {
                mBinding.bottomLineView.visibility = View.INVISIBLE
                mBinding.topLineView.visibility = View.INVISIBLE
            }
            else -> Unit
        }
    }
}
