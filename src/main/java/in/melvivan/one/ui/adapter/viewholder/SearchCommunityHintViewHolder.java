/*
 * Renders the search-bar hint card in a community list. The whole row reports a search tap, and an
 * optional filter icon reports a filter tap; both pass the position through
 * OnSearchHintClickListener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.api.model.ViewHolderData.SearchCommunityHintCard;
import in.melvivan.one.R;

public class SearchCommunityHintViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface OnSearchHintClickListener {
        void onSearchCommunityClick(int position);
        void onSearchFilterClick(int position);
    }

    @BindView(R.id.text_search_bar)
    TextView mSearchTextBar;

    @BindView(R.id.image_filter)
    ImageView mImageFilter;
    private final OnSearchHintClickListener listener;

    public SearchCommunityHintViewHolder(View itemView, OnSearchHintClickListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.listener = listener;
        // Taps anywhere on the row reach onClick, except on the filter icon, which gets its own
        // listener in bind.
        itemView.setOnClickListener(this);

    }

    /**
     * Reports the position through getBindingAdapterPosition, whereas onClick uses
     * getAdapterPosition.
     */
    private void onFilterIconClick(View v) {
        if (listener != null) {
            listener.onSearchFilterClick(getBindingAdapterPosition());
        }
    }

    public void bind(SearchCommunityHintCard card) {
        // A null hint leaves the text from the layout or from the previous bind in place.
        if (card.getHint() != null) {
            mSearchTextBar.setText(card.getHint());
        }

        if(card.getHintShown()) {
            mImageFilter.setVisibility(View.VISIBLE);
        } else {
            mImageFilter.setVisibility(View.GONE);
        }

        // The icon's listener is replaced on every bind. If the listener field is null, taps on
        // the icon do nothing.
        mImageFilter.setOnClickListener(v -> onFilterIconClick(v));
    }

    @Override
    public void onClick(View v) {
        if(listener != null) {
            listener.onSearchCommunityClick(getAdapterPosition());
        }
    }
}
