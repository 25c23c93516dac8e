/*
 * A list row for an empty watch list. The constructor makes the whole row clickable, and a click
 * reports the row's adapter position to an optional listener. The bind method holds no logic, so
 * the row shows only its layout.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class EmptyWatchListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private EmptyWatchListListener listener;

    public EmptyWatchListViewHolder(View itemView, EmptyWatchListListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    /**
     * This is empty: the row shows no per-item data, so rebinding changes nothing.
     */
    public void bind() {
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is removed or
            // awaiting layout, so receivers may see -1.
            listener.onEmptyWatchListActionClick(getAdapterPosition());
        }
    }

    public interface EmptyWatchListListener {
        void onEmptyWatchListActionClick(int position);
    }
}
