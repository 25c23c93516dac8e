package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An empty row that only takes up space between cards.
 */
public class EmptyDividerViewHolder extends RecyclerView.ViewHolder {

    public EmptyDividerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Sets the row's height, in dp.
     */
    public void applyStyle(int height) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.height = Math.round(height * itemView.getResources().getDisplayMetrics().density);
        itemView.setLayoutParams(params);
    }
}
