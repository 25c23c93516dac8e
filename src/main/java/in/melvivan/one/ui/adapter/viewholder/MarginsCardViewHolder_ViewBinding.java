/*
 * Wires the seven view fields of MarginsCardViewHolder to views inside a card layout and clears
 * them again. The constructor resolves every field by id, including the invested and LTP container
 * that the holder shows or hides. unbind sets all of them to null and may be called once per
 * binding.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class MarginsCardViewHolder_ViewBinding implements Unbinder {
    private MarginsCardViewHolder target;

    public MarginsCardViewHolder_ViewBinding(MarginsCardViewHolder target, View source) {
        this.target = target;

        // Every view is required. A missing id or a view of another type stops the binding, and
        // the quoted field name identifies the field in the error.
        target.mInstrumentLabelTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_instrument_label, "field 'mInstrumentLabelTextView'", TextView.class);
        target.mTradeMarginTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_trade_margin, "field 'mTradeMarginTextView'", TextView.class);
        target.mTradeDetailsTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_trade_details, "field 'mTradeDetailsTextView'", TextView.class);
        target.mCurrentReturnTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_trade_current_return, "field 'mCurrentReturnTextView'", TextView.class);
        target.mContainerInvestedLtp = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_invested_ltp, "field 'mContainerInvestedLtp'", LinearLayout.class);
        target.mInvestedDetailsTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_invested_details, "field 'mInvestedDetailsTextView'", TextView.class);
        target.mLtpDetailsTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_ltp_details, "field 'mLtpDetailsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MarginsCardViewHolder target = this.target;
        // Reading and clearing target first makes a repeated unbind throw. The nulling afterward
        // drops the holder's references to the card's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInstrumentLabelTextView = null;
        target.mTradeMarginTextView = null;
        target.mTradeDetailsTextView = null;
        target.mCurrentReturnTextView = null;
        target.mContainerInvestedLtp = null;
        target.mInvestedDetailsTextView = null;
        target.mLtpDetailsTextView = null;
    }
}
