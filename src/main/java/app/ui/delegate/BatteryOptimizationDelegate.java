/*
 * Supplies the adapter delegate that puts a battery optimization prompt card into a list of
 * DataModel items. It claims positions whose item is a BatteryOptimizationCard, inflates the
 * prompt layout for them, and hands each new holder the listener given at construction.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.BatteryOptimizationPromptViewHolder;

import java.util.List;

public class BatteryOptimizationDelegate extends AbsListItemAdapterDelegate<ViewHolderData.BatteryOptimizationCard, DataModel, BatteryOptimizationPromptViewHolder> {

    /**
     * Passed unchanged to every holder this delegate creates; the delegate itself never calls it.
     */
    private BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener listener;

    public BatteryOptimizationDelegate(BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener listener) {

        this.listener = listener;

    }

    @Override
    protected boolean isForViewType(DataModel dataModel, List<DataModel> items, int position) {

        // Checks the list element at the given position; the result decides which positions this
        // delegate is asked to create and bind.
        return items.get(position) instanceof ViewHolderData.BatteryOptimizationCard;

    }

    @Override
    protected void onBindViewHolder(ViewHolderData.BatteryOptimizationCard info, BatteryOptimizationPromptViewHolder holder, List<Object> payloads) {

    }

    @Override
    protected BatteryOptimizationPromptViewHolder onCreateViewHolder(ViewGroup parent) {

        // Inflates with attachToRoot false so RecyclerView, not this call, attaches the card to
        // the parent.
        return new BatteryOptimizationPromptViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_battery_optimization_prompt, parent, false), listener);

    }

}
