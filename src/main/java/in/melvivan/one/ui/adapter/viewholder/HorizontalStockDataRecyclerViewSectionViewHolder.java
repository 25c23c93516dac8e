package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.HorizontalStockDataRecyclerViewSectionAdapter;

/**
 * Stock-data section that holds a horizontal list of cards under a folding header named by the
 * section's data type.
 */
public class HorizontalStockDataRecyclerViewSectionViewHolder extends ExpansionHeaderViewHolder {

    private final RecyclerView mRecyclerView;
    private final TextView mTitleTextView;
    private boolean expanded;

    public HorizontalStockDataRecyclerViewSectionViewHolder(View itemView, ExpansionListener expansionListener) {
        super(itemView);
        mRecyclerView = itemView.findViewById(R.id.recycler_view);
        mTitleTextView = itemView.findViewById(R.id.text_section_title);
        mTitleTextView.setOnClickListener(v -> {
            if (expansionListener != null) {
                expansionListener.onExpansionChanged(getAdapterPosition(), expanded);
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setSectionData(HorizontalStockDataRecyclerViewSectionAdapter.StockDataType dataType, boolean isExpanded) {
        expanded = isExpanded;
        mTitleTextView.setText(dataType.name());
        mRecyclerView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    }
}
