/*
 * Holds one purchases value and one listener, and passes the value to the listener when dispatch
 * is called; setPurchases returns this so calls can be chained.
 */
package app.presenter;

import in.melvivan.data.api.model.PurchasesData;

public class PurchasesDispatcher {
    private PurchasesListener listener;
    private PurchasesData purchases;

    /**
     * Call setListener first, or this throws NullPointerException; without setPurchases the
     * listener receives null.
     */
    public void dispatch() {
        listener.onPurchases(purchases);
    }

    public PurchasesDispatcher setPurchases(PurchasesData purchases) {
        this.purchases = purchases;
        return this;
    }

    public void setListener(PurchasesListener listener) {
        this.listener = listener;
    }

    public interface PurchasesListener {
        void onPurchases(PurchasesData purchases);
    }
}
