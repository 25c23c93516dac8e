/*
 * A list row for a battery-optimization prompt: the constructor makes the whole row clickable, and
 * each click is passed on to the listener supplied at construction. No bound data or position
 * travels with the click.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BatteryOptimizationPromptViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private BatteryOptimizationPromptListener listener;

    public BatteryOptimizationPromptViewHolder(View itemView, BatteryOptimizationPromptListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null listener turns the click into a no-op, so the holder can be built without a
        // receiver.
        if (listener != null) {
            listener.onBatteryOptimizationPromptClick();
        }
    }

    public interface BatteryOptimizationPromptListener {
        void onBatteryOptimizationPromptClick();
    }
}
