/*
 * A single static setter that assigns a PlanPurchaseAction to PaymentPlanViewHolder's action
 * field, without checks.
 */
package in.melvivan.one.ui.adapter.viewholder;

import app.presenter.PlanPurchaseAction;

// Static setter for PaymentPlanViewHolder's dependency.
public final class PaymentPlanViewHolderInjector {
  public static void setDependency(PaymentPlanViewHolder instance, PlanPurchaseAction dependency) {
    instance.action = dependency;
  }
}
