/*
 * A watchlist card row. bind copies a WatchlistData into name and forum-count text views and shows
 * a primary marker only for position 1. Both the edit icon and the whole row share one click
 * handler, which reports the last bound watchlist and the adapter position to an optional
 * listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.one.R;

public class WatchlistCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.text_name) TextView mNameTextView;
    @BindView(R.id.text_primary_marker) TextView mPrimaryMarkerTextView;
    @BindView(R.id.text_num_forums) TextView mNumForumsTextView;
    @BindView(R.id.image_edit) ImageView mEditImageView;

    /**
     * This holds the last bound watchlist, which onClick passes to the listener.
     */
    private WatchlistData watchlistData;
    private final Listener listener;

    public WatchlistCardViewHolder(View itemView, Listener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.listener = listener;
        mEditImageView.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    /**
     * The field is assigned before the null check, so a null watchlist is stored too. A later
     * click then passes null, while the text views keep what an earlier bind set.
     */
    public void bind(ViewHolderData.WatchlistCardData data) {
        watchlistData = data.getWatchlist();
        if (watchlistData == null) {
            return;
        }

        mNameTextView.setText(watchlistData.getName());

        // Num forums
        int numForums = 0;
        // Null forums count as zero, so the plural text still renders.
        if (watchlistData.getForums() != null) {
            numForums = watchlistData.getForums().size();
        }
        // numForums both picks the plural form and fills the placeholder. For example, 3 forums
        // uses the "other" quantity formatted with 3.
        mNumForumsTextView.setText(mNumForumsTextView.getResources().getQuantityString(
                R.plurals.num_forums, numForums, numForums));

        // The position comes from the data object, not the adapter. Only a value of exactly 1
        // shows the marker; any other value hides it with GONE, so it takes no space.
        if (data.getPosition() == 1) {

            // Primary marker
            mPrimaryMarkerTextView.setVisibility(View.VISIBLE);
        } else {
            mPrimaryMarkerTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // A click on the edit icon and a click on the row body both reach here with the same
            // arguments.
            listener.onEditClick(watchlistData, getAdapterPosition());
        }
    }

    public interface Listener {
        void onEditClick(WatchlistData watchlistData, int position);
    }
}
