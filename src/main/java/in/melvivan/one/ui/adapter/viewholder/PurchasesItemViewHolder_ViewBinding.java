/*
 * ButterKnife binding for PurchasesItemViewHolder. The constructor looks up each of the holder's
 * eleven annotated views in the source view by id and assigns it to the matching field, and unbind
 * clears all of them again. findRequiredViewAsType raises an error naming the field when an id is
 * missing from the layout or the view has a different class, so layout and field types must stay
 * in step.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class PurchasesItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose view fields this binding fills. unbind sets it to null to mark the binding as
     * cleared.
     */
    private PurchasesItemViewHolder target;

    public PurchasesItemViewHolder_ViewBinding(PurchasesItemViewHolder target, View source) {
        this.target = target;

        target.mChannelThumbImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_channel_thumb, "field 'mChannelThumbImageView'", ImageView.class);
        target.mChannelNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_channel_name, "field 'mChannelNameTextView'", TextView.class);
        target.mTimeStampTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_time_stamp, "field 'mTimeStampTextView'", TextView.class);
        target.mAmountTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'mAmountTextView'", TextView.class);
        target.mPlanTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_plan, "field 'mPlanTextView'", TextView.class);
        target.mDurationTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'mDurationTextView'", TextView.class);
        target.mOrderIdTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_order_id, "field 'mOrderIdTextView'", TextView.class);
        target.mInvoiceInfoTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_invoice_info, "field 'mInvoiceInfoTextView'", TextView.class);
        target.mPlainContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_plan, "field 'mPlainContainer'", TableRow.class);
        target.mDurationContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_duration, "field 'mDurationContainer'", TableRow.class);
        target.mInvoiceContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_invoice, "field 'mInvoiceContainer'", TableRow.class);
    }

    @Override
    public void unbind() {
        PurchasesItemViewHolder target = this.target;
        // target is nulled before the fields, so a repeated unbind sees null and throws. Each
        // binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so it must not be bound to data again.
        target.mChannelThumbImageView = null;
        target.mChannelNameTextView = null;
        target.mTimeStampTextView = null;
        target.mAmountTextView = null;
        target.mPlanTextView = null;
        target.mDurationTextView = null;
        target.mOrderIdTextView = null;
        target.mInvoiceInfoTextView = null;
        target.mPlainContainer = null;
        target.mDurationContainer = null;
        target.mInvoiceContainer = null;
    }
}
