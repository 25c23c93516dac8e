/*
 * Binds the three text views of a credit row to CreditItemViewHolder's fields and releases them
 * later. Each lookup must find a TextView under its id, and unbind may run only once.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import in.melvivan.one.R;

public class CreditItemViewHolder_ViewBinding implements Unbinder {
  private CreditItemViewHolder target;

  public CreditItemViewHolder_ViewBinding(CreditItemViewHolder target, View source) {
    this.target = target;

    target.mCreditNameTextView = Utils.findRequiredViewAsType(source, R.id.text_credit_name, "field 'mCreditNameTextView'", TextView.class);
    target.mCreditAmountTextView = Utils.findRequiredViewAsType(source, R.id.text_credit_amount, "field 'mCreditAmountTextView'", TextView.class);
    target.mTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.text_time_stamp, "field 'mTimeStampTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException.
    CreditItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreditNameTextView = null;
    target.mCreditAmountTextView = null;
    target.mTimeStampTextView = null;
  }
}
