/*
 * Fills the four view fields of a PaymentPlanViewHolder by id and type, and clears them on unbind.
 * Only views are bound here; the PlanPurchaseAction field is filled by injection in the holder's
 * constructor.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;
import in.melvivan.one.ui.view.TypeFaceTextView;

import butterknife.internal.Utils;

public class PaymentPlanViewHolder_ViewBinding implements Unbinder {
  private PaymentPlanViewHolder target;

  public PaymentPlanViewHolder_ViewBinding(PaymentPlanViewHolder target, View source) {
    this.target = target;

    target.mPlanNameTextView = Utils
        .findRequiredViewAsType(source, R.id.text_plan_name, "field 'mPlanNameTextView'", TextView.class);
    target.mPlanDurationTextView = Utils
        .findRequiredViewAsType(source, R.id.text_plan_duration, "field 'mPlanDurationTextView'", TextView.class);
    // The price view must be a TypeFaceTextView or a subclass, because the lookup checks the class
    // and throws otherwise.
    target.mPlanOriginalPriceTextView = Utils
        .findRequiredViewAsType(source, R.id.text_plan_original_price, "field 'mPlanOriginalPriceTextView'", TypeFaceTextView.class);
    target.mPlanContainer = Utils
        .findRequiredViewAsType(source, R.id.container_plan, "field 'mPlanContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.mPlanNameTextView = null;
    target.mPlanDurationTextView = null;
    target.mPlanOriginalPriceTextView = null;
    target.mPlanContainer = null;
  }
}
