/*
 * Keeps a list of purchases for an adapter and tells its view to refresh. Only view type 600 holds
 * data: for any other type, getCount and getLastId return 0 and getPurchase returns
 * PurchasesData.empty(). applyResult either appends a page or replaces the list, and the list and
 * view type survive recreation through a Bundle.
 */
package app.presenter;

import android.os.Bundle;

import in.melvivan.data.api.model.PurchasesData;
import in.melvivan.data.api.model.PurchasesDataWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class PurchasesPresenter {

    private List<PurchasesData> purchases = new ArrayList<>();

    private PurchasesView view;
    private int viewType;

    public int getCount() {
        if(viewType !=600)return 0;
        return purchases.size();
    }

    /**
     * Checks the argument, not the field, against 600. For example, with ids 5, 8 and 12 stored,
     * getLastId(600) returns 12, and an empty list returns 0.
     */
    public int getLastId(int viewType) {
        if(viewType !=600)return 0;
        if(purchases.size()>0){
            int i = purchases.size()-1;
            return purchases.get(i).getId();
        }
        return 0;
    }

    /**
     * Records viewType even when it is not 600, which switches the getters to their empty answers.
     * isWithLastId true appends the page, false replaces the list, and the view is refreshed in
     * every case.
     */
    public void applyResult(PurchasesDataWrapper purchasesDataWrapper, int viewType, boolean isWithLastId,
                            boolean showProgress) {
        this.viewType = viewType;
        if (viewType == 600) {
            if (isWithLastId) {
                purchases.addAll(purchasesDataWrapper.getPurchases());
            } else {
                purchases = purchasesDataWrapper.getPurchases();
            }
        }
        view.notifyAdapter();
    }

    public PurchasesData getPurchase(int position) {
        if(viewType !=600)return PurchasesData.empty();
        // A position outside 0 to getCount() minus 1 throws IndexOutOfBoundsException from the
        // list.
        return purchases.get(position);
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            purchases = Parcels.unwrap(savedInstanceState.getParcelable("KEY_PURCHASES"));
            viewType = savedInstanceState.getInt("KEY_VIEW_TYPE", 0);
        }
    }

    public void saveState(Bundle savedInstanceState) {
        savedInstanceState.putParcelable("KEY_PURCHASES", Parcels.wrap(purchases));
        savedInstanceState.putInt("KEY_VIEW_TYPE", viewType);
    }

    public int getViewType() {
        return viewType;
    }

    public void refreshView() {
        view.notifyAdapter();
    }

    public void setView(PurchasesView view) {
        this.view = view;
    }

    public interface PurchasesView {

        void notifyAdapter();
    }
}
