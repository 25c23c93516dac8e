/*
 * Binds one folding stock-data section. setSectionData stores the expanded flag, picks the title
 * string from the section's data type, and shows or hides the inner horizontal list. A tap on the
 * title hands the row position and the stored flag to the expansion listener. The adapter reaches
 * the inner list through getRecyclerView.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.HorizontalStockDataRecyclerViewSectionAdapter;

/**
 * Stock-data section that holds a horizontal list of cards under a folding header that reads the
 * section's label.
 */
public class HorizontalStockDataRecyclerViewSectionViewHolder extends ExpansionHeaderViewHolder {

    private final RecyclerView mRecyclerView;
    private final TextView mTitleTextView;
    /**
     * The last state given to setSectionData, false until the first bind.
     */
    private boolean expanded;

    public HorizontalStockDataRecyclerViewSectionViewHolder(View itemView, ExpansionListener expansionListener) {
        super(itemView);
        mRecyclerView = itemView.findViewById(R.id.recycler_view);
        mTitleTextView = itemView.findViewById(R.id.text_section_title);
        mTitleTextView.setOnClickListener(v -> {
            if (expansionListener != null) {
                // Passes the state as it was bound, not flipped, so the receiver works out the new
                // state. getAdapterPosition can return NO_POSITION while the row is being removed.
                expansionListener.onExpansionChanged(getAdapterPosition(), expanded);
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setSectionData(HorizontalStockDataRecyclerViewSectionAdapter.StockDataType dataType, boolean isExpanded) {
        expanded = isExpanded;
        // A null dataType throws NullPointerException at this switch. A type without a case here
        // leaves the title text as the view already shows it.
        switch (dataType) {
            case TECHNICAL_SUMMARY: mTitleTextView.setText(R.string.label_text_title_technical_summary); break;
            case FUNDAMENTAL_SUMMARY: mTitleTextView.setText(R.string.label_text_title_fundamental_summary); break;
            case VALUATIONS: mTitleTextView.setText(R.string.label_text_title_valuations); break;
            case PEER_COMPARISON: mTitleTextView.setText(R.string.label_text_title_peer_comparison); break;
            case EARNINGS_RATIOS: mTitleTextView.setText(R.string.label_radio_ratios); break;
        }
        // Folding hides only the inner list, never the title, rather than going through the base
        // class's setExpanded.
        mRecyclerView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    }
}
