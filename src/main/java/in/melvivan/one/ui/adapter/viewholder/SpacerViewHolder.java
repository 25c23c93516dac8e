/*
 * A list row that acts as vertical blank space. It keeps the inflated binding so that setHeight
 * can resize the content view on demand.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmptyViewItemBinding;

import in.melvivan.data.util.NumberUtils;

public class SpacerViewHolder extends RecyclerView.ViewHolder {
    private final EmptyViewItemBinding binding;

    public SpacerViewHolder(EmptyViewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setHeight(int height) {
        // The width matches the parent, and the height passes through NumberUtils.dpToPx with the
        // root's context. A new LayoutParams replaces the old one on each call, so calling again
        // resizes the spacer.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                NumberUtils.dpToPx(binding.getRoot().getContext(), height));
        binding.content.setLayoutParams(lp);
    }
}
