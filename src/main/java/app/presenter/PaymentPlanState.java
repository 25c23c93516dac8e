/*
 * Holds the state of a payment plan list for an adapter: the plans, an optional header built from
 * currency and duration, and the selected row. Row positions count the header, so adjustPosition
 * subtracts one when hasHeader is true before plans is indexed. updatePlans, selectPlan and
 * refresh all end with notifyAdapter, so setView must be called first. saveState and restoreState
 * carry part of this state through a Bundle using Parceler.
 */
package app.presenter;

import android.os.Bundle;

import in.melvivan.data.api.model.PlanData;
import in.melvivan.data.api.model.PlanDataWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class PaymentPlanState {

    private List<PlanData> plans = new ArrayList<>();
    private PlanData selectedPlan;
    private int viewType;
    private String currency;
    private int total;
    private Integer duration;
    private int pageCount;
    /**
     * -1 means nothing is selected; otherwise it is an adapter position that includes the header
     * row.
     */
    private int selectedPosition = -1;
    private PaymentPlanView view;

    public int getItemCount() {
        // Only view type 500 produces rows; any other value, including the 0 that updatePlans sets
        // for an empty list, gives no rows.
        switch (viewType) {
            case 500:
                if (plans.size() > 0) {
                    // plans plus one extra row, and one more when a header is shown
                    int adjustCount = hasHeader() ? 1 : 0;
                    // For 3 plans with a header this gives 3 + 1 + 1 = 5 rows, and 4 rows without
                    // a header.
                    return (plans.size() + 1) + adjustCount;
                }
                return 0;
        }
        return 0;
    }

    public PlanData getSelectedPlan() {
        // The adapter position is mapped to a list index first, and null is returned when nothing
        // is selected or the index falls outside the list; with a header, selectedPosition 2 gives
        // plans index 1.
        return selectedPosition >= 0
                && adjustPosition(selectedPosition) >= 0
                && adjustPosition(selectedPosition) < plans.size()
                ? plans.get(adjustPosition(selectedPosition))
                : null;
    }

    public void updatePlans(PlanDataWrapper planContainer,
                            boolean reset, int outerViewType, int count) {
        plans = planContainer.getPlans();
        currency = planContainer.getCurrency();
        duration = planContainer.getVersion();
        viewType = plans.size() > 0 ? outerViewType : 0;
        total = count;
        pageCount = planContainer.getOwnerGstReg();
        // Without reset the old selection is kept even if the new list is shorter, and
        // getSelectedPlan then returns null rather than indexing past the end.
        if (reset) {
            selectedPosition = -1;
            selectedPlan = null;
        }
        view.notifyAdapter();
    }

    public void restoreState(Bundle savedState) {
        if (savedState != null) {
            // Only the list, selected plan, view type and selected position are restored; currency
            // and duration keep their current values, so hasHeader may differ until updatePlans
            // runs. A missing position key yields 0, not -1.
            plans = Parcels.unwrap(savedState.getParcelable("KEY_PAYMENT_PLAN_LIST"));
            selectedPlan = Parcels.unwrap(savedState.getParcelable("KEY_PLAN_ITEM"));
            viewType = savedState.getInt("KEY_VIEW_TYPE", 0);
            selectedPosition = savedState.getInt("KEY_SELECTED_PLAN_POSITION", 0);
        }
    }

    public void saveState(Bundle outState) {
        outState.putParcelable("KEY_PAYMENT_PLAN_LIST", Parcels.wrap(plans));
        outState.putParcelable("KEY_PLAN_ITEM", Parcels.wrap(selectedPlan));
        outState.putInt("KEY_VIEW_TYPE", viewType);
        outState.putInt("KEY_SELECTED_PLAN_POSITION", selectedPosition);
    }

    public void selectPlan(PlanData planItem, int listPosition) {
        selectedPlan = planItem;
        selectedPosition = listPosition;
        view.notifyAdapter();
    }

    private int adjustPosition(int position) {
        return hasHeader() ? position - 1 : position;
    }

    public int getTotal() {
        return total;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getDuration() {
        return duration;
    }

    public int getPageCount() {
        return pageCount;
    }

    public PlanData getPlan(int position) {
        // The position must point at a plan row and not the header, because with a header position
        // 0 maps to index -1.
        return plans.get(adjustPosition(position));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectedAmount() {
        return selectedPlan != null ? selectedPlan.getSortOrder() : 0;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean hasHeader() {
        return currency != null && duration != null;
    }

    public void refresh() {
        view.notifyAdapter();
    }

    public void setView(PaymentPlanView view) {
        this.view = view;
    }

    public interface PaymentPlanView {
        void notifyAdapter();
    }
}
