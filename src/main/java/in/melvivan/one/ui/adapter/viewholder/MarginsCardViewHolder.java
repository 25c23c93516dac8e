/*
 * Renders one trade card: symbol, a details line, the current margin with its percentage return,
 * and, only when the bind position is 180, an extra row with the invested price and the last
 * quote. bind runs on every full rebind and passes the return figures to bindCurrentReturn. That
 * method uses calculateMargin for the amount and resolveReturnColor for gain, loss or neutral
 * colouring. bindPayload repeats just the return and quote parts for partial updates. The click
 * and long-click handlers report the TradeData stored by bind.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.SpannableExtensionsKt;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.util.DraftUtils;

import app.ui.ThemeAttrs;

public class MarginsCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {

    /**
     * May be null. Both click handlers then do nothing, and a long press is left unconsumed.
     */
    private final MarginsCardListener listener;

    public interface MarginsCardListener {
        void onCardClick(TradeData data, int position);

        void onLongPressCardClick(TradeData data, int position);
    }

    /**
     * Set only by bind with a non-null item. bindPayload does not replace it, so clicks report the
     * item from the last full bind.
     */
    private TradeData tradeData;

    @BindView(R.id.text_instrument_label)
    TextView mInstrumentLabelTextView;

    @BindView(R.id.text_trade_margin)
    TextView mTradeMarginTextView;

    @BindView(R.id.text_trade_details)
    TextView mTradeDetailsTextView;

    @BindView(R.id.text_trade_current_return)
    TextView mCurrentReturnTextView;

    @BindView(R.id.container_invested_ltp)
    LinearLayout mContainerInvestedLtp;

    @BindView(R.id.text_invested_details)
    TextView mInvestedDetailsTextView;

    @BindView(R.id.text_ltp_details)
    TextView mLtpDetailsTextView;

    public MarginsCardViewHolder(View itemView, MarginsCardListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * Builds the LTP text as the price string followed by the percentage in brackets. Only the
     * bracketed part carries a normal style and a colour from resolveReturnColor, e.g. 2.5 gets
     * the active tint and -1.2 the expired tint.
     */
    private SpannableStringBuilder createLtpSpannable(Context context, String ltp, double percentage) {
        SpannableStringBuilder ltpSpannable = new SpannableStringBuilder();
        ltpSpannable.append(ltp);
        SpannableExtensionsKt.appendWithSpans(ltpSpannable, context.getString(R.string.label_bracket_placeholder,
                NumberUtils.formatDecimalDefault(percentage), "%"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                new StyleSpan(Typeface.NORMAL), new ForegroundColorSpan(resolveReturnColor(context, percentage)));
        return ltpSpannable;
    }

    // Uses the live price while a quote is available below status 3, otherwise the stored return; charges are deducted
    private double calculateMargin(TradeData item) {
        double marginValue = 0.0;
        // A missing charges value counts as zero, so the deduction at the end never unboxes null.
        double charges = item.getCharges() == null ? 0.0: item.getCharges();
        // Callers reach this only with a non-null sequence, because bindCurrentReturn handles null
        // first; otherwise the comparison would unbox null. A limit entry price takes precedence
        // over the plain entry price.
        if (item.getSequence() < 3 && item.getQuote() != null) {
            Double entryPrice = item.getEntryPriceLimit() != null ? item.getEntryPriceLimit() : item.getEntryPrice();
            // Example: previous close 110, entry 100 and getTimeMillis 5 give 50. Any legacy id
            // other than RS_BUY_ABR flips the sign to -50. Charges of 2 then give 48 or -52.
            marginValue = (item.getQuote().previousClose() - entryPrice) * item.getTimeMillis();
            if (!Constants.TradeType.RS_BUY_ABR.equals(item.getLegacyId()))
                marginValue *= -1;
        } else if (item.getReturnAmount() != null)
            marginValue = item.getReturnAmount();
        // Charges come off in every branch. With no quote and no return amount, the result is
        // minus the charges, or 0.0 when charges are absent.
        marginValue -= charges;
        return marginValue;
    }

    /**
     * Takes a Double so a missing percentage can be passed. Null gives the primary text colour,
     * zero or above the active tint, and anything negative the expired tint.
     */
    private int resolveReturnColor(Context context, Double marginValue) {
        if (marginValue == null)
            return ThemeAttrs.getThemeColor(context, R.attr.colorTextPrimary);
        return ThemeAttrs.getThemeColor(context, marginValue >= 0.0 ? R.attr.colorTintActive : R.attr.colorTintExpired);
    }

    private void bindCurrentReturn(TradeData item) {
        // Three cases: a null sequence shows undefined for both figures, sequence 1 shows a
        // submitted caption with an undefined margin, and every other sequence shows computed
        // figures.
        if (item.getSequence() != null) {
            if (item.getSequence() == 1) {
                // Each branch sets the text appearance before the colours, so the setTextColor
                // calls that follow decide the final colour.
                ViewExtensionFunctionsKt.setTextAppearanceCompat(mCurrentReturnTextView, R.style.TextAppearance_Caption_Medium_Light);
                mCurrentReturnTextView.setText(mCurrentReturnTextView.getContext().getString(R.string.label_render_trade_status_submitted));
                mTradeMarginTextView.setText(mCurrentReturnTextView.getContext().getString(R.string.label_value_undefined));
                mCurrentReturnTextView.setTextColor(androidx.core.content.ContextCompat.getColor(
                        mCurrentReturnTextView.getContext(), R.color.color_text_secondary));
                mTradeMarginTextView.setTextColor(androidx.core.content.ContextCompat.getColor(
                        mCurrentReturnTextView.getContext(), R.color.color_text_primary));
            } else {
                ViewExtensionFunctionsKt.setTextAppearanceCompat(mCurrentReturnTextView, R.style.TextAppearance_Caption_Regular_Light);
                double marginValue = calculateMargin(item);
                // The stored return value is the fallback percentage. When an amount exists it is
                // replaced by margin over amount, e.g. a margin of 48 on an amount of 1200 gives
                // 4.0. An amount of 0 gives an infinite or NaN percentage under double division
                // rather than an exception.
                Double investmentPercentage = item.getReturnValue();
                if (item.getAmount() != null)
                    investmentPercentage = (marginValue * 100.0) / item.getAmount();
                mTradeMarginTextView.setText(NumberUtils.formatDecimalDefault(marginValue));
                mTradeMarginTextView.setTextColor(resolveReturnColor(mCurrentReturnTextView.getContext(), marginValue));
                // A null percentage, possible only when both amount and return value are null,
                // shows the undefined sample and falls back to the primary colour.
                String caption = investmentPercentage == null ? mCurrentReturnTextView.getContext().getString(R.string.sample_undefined) :
                        mCurrentReturnTextView.getContext().getString(R.string.label_trade_profit_text, "",
                                NumberUtils.formatDecimalDefault(investmentPercentage));
                mCurrentReturnTextView.setText(caption);
                mCurrentReturnTextView.setTextColor(resolveReturnColor(mCurrentReturnTextView.getContext(), investmentPercentage));
            }

        } else {
            ViewExtensionFunctionsKt.setTextAppearanceCompat(mCurrentReturnTextView, R.style.TextAppearance_Caption_Regular_Light);
            mCurrentReturnTextView.setText(mCurrentReturnTextView.getContext().getString(R.string.label_value_undefined));
            mTradeMarginTextView.setText(mCurrentReturnTextView.getContext().getString(R.string.label_value_undefined));
            mCurrentReturnTextView.setTextColor(androidx.core.content.ContextCompat.getColor(
                    mCurrentReturnTextView.getContext(), R.color.color_text_secondary));
            mTradeMarginTextView.setTextColor(androidx.core.content.ContextCompat.getColor(
                    mCurrentReturnTextView.getContext(), R.color.color_text_primary));
        }
    }

    /**
     * A null item changes nothing, so a recycled card keeps whatever the previous bind left on it.
     */
    public void bind(TradeData item, int bindPosition) {
        if (item != null) {
            this.tradeData = item;
            mCurrentReturnTextView.setVisibility(View.VISIBLE);
            // The sequence checks below start with Integer.valueOf(1).equals, so a null sequence
            // falls through to its own branch without unboxing. The details line also needs a
            // non-null legacy id for the buy or sell character.
            mInstrumentLabelTextView.setText(item.getSymbol());
            // Sequence 1 shows pending and a null sequence no details. Other sequences show the
            // first string from DraftUtils.getTradeStatusStyle.
            if (Integer.valueOf(1).equals(item.getSequence()))
                mTradeDetailsTextView.setText(mTradeDetailsTextView.getContext().getString(R.string.label_text_trade_details,
                        item.getTimeMillis(),
                        item.getLegacyId().equals(Constants.TradeType.RS_BUY_ABR) ? mTradeDetailsTextView.getContext().getString(R.string.label_buy_char) :
                                mTradeDetailsTextView.getContext().getString(R.string.label_sell_char),
                        mTradeDetailsTextView.getContext().getString(R.string.label_pending)));
            else if (item.getSequence() == null)
                mTradeDetailsTextView.setText("");
            else {
                // getTradeStatusStyle returns resource ids. Only the first is used here, as the
                // status string in the details line.
                int[] sequenceResId = DraftUtils.getTradeStatusStyle(item.getSequence(), item.getReturnValue());
                mTradeDetailsTextView.setText(mTradeDetailsTextView.getContext().getString(R.string.label_text_trade_details,
                        item.getTimeMillis(), item.getLegacyId().equals(Constants.TradeType.RS_BUY_ABR) ? mTradeDetailsTextView.getContext().getString(R.string.label_buy_char) :
                                mTradeDetailsTextView.getContext().getString(R.string.label_sell_char),
                        mTradeDetailsTextView.getContext().getString(sequenceResId[0])));
            }
            bindCurrentReturn(item);
            // Only position 180 shows the invested and LTP row. Every other position hides it with
            // GONE, which matters because holders are recycled across positions.
            if (bindPosition == 180) {
                mContainerInvestedLtp.setVisibility(View.VISIBLE);
                // The invested price stays undefined while the sequence is null or below 2. From 2
                // onward the limit entry price is shown.
                if (item.getSequence() == null || item.getSequence() < 2) {
                    mInvestedDetailsTextView.setText(R.string.label_value_undefined);
                } else
                    mInvestedDetailsTextView.setText(NumberUtils.formatDecimalDefault(item.getEntryPriceLimit()));
                // Without a quote, the LTP text falls back to the undefined sample instead of a
                // price.
                if (item.getQuote() != null)
                    mLtpDetailsTextView.setText(createLtpSpannable(itemView.getContext(),
                            NumberUtils.formatDecimalDefault(item.getQuote().previousClose()), item.getQuote().differencePercent()));
                else
                    mLtpDetailsTextView.setText(itemView.getContext().getString(R.string.sample_undefined));
            } else
                mContainerInvestedLtp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Uses getAdapterPosition, which can be RecyclerView.NO_POSITION while updates are
        // pending.
        if (listener != null)
            listener.onCardClick(tradeData, getAdapterPosition());
    }

    // Partial rebind when the payload carries the "c" key
    public void bindPayload(Bundle payloadBundle, TradeData item, int position) {
        // payloadBundle must be non-null. Without the key the card is left untouched. Symbol,
        // details line and invested price are not refreshed here, and the LTP row keeps the
        // visibility the last full bind set.
        if (payloadBundle.containsKey("c")) {
            bindCurrentReturn(item);
            if (position == 180) {
                if (item.getQuote() != null)
                    mLtpDetailsTextView.setText(createLtpSpannable(itemView.getContext(),
                            NumberUtils.formatDecimalDefault(item.getQuote().previousClose()), item.getQuote().differencePercent()));
                else
                    mLtpDetailsTextView.setText(itemView.getContext().getString(R.string.sample_undefined));
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            // Unlike onClick, this reports getAbsoluteAdapterPosition. Returning true consumes the
            // long press, so the normal click does not also fire.
            listener.onLongPressCardClick(tradeData, getAbsoluteAdapterPosition());
            return true;
        }
        return false;
    }
}
