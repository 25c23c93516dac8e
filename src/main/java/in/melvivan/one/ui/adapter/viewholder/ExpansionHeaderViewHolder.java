package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the stock-data cards that fold: the header (the card itself) toggles the card, and a
 * folded card keeps only the first child of its container, its title row.
 */
public class ExpansionHeaderViewHolder extends RecyclerView.ViewHolder {

    protected final View mSectionHeaderLayout;

    public ExpansionHeaderViewHolder(View itemView) {
        super(itemView);
        mSectionHeaderLayout = itemView;
    }

    protected void setExpanded(ViewGroup container, boolean expanded) {
        for (int i = 1; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    public interface ExpansionListener {
        void onExpansionChanged(int position, boolean isExpanded);
    }
}
