/*
 * Holds a plan and quantity, set through the chainable withPlanQuantity. dispatch forwards the
 * last values set to the listener, which setListener must supply first.
 */
package app.presenter;

import in.melvivan.data.api.model.PlanData;

public class PlanPurchaseAction {

    private PlanData plan;
    private int quantity;

    private PlanPurchaseListener listener;

    public PlanPurchaseAction withPlanQuantity(PlanData plan, int quantity) {
        this.plan = plan;
        this.quantity = quantity;
        return this;
    }

    public void dispatch() {
        listener.onPlanPurchase(plan, quantity);
    }

    public void setListener(PlanPurchaseListener listener) {
        this.listener = listener;
    }

    public interface PlanPurchaseListener {
        void onPlanPurchase(PlanData plan, int quantity);
    }
}
