/*
 * A plain list row holder that only runs ButterKnife binding on its view. It suits rows that need
 * no data or click handling.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
