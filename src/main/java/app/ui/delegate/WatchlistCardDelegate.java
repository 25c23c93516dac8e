/*
 * Renders WatchlistCardData items as watchlist rows on any screen, with no view type check. Each
 * holder is built from partial_watchlist_item_view, inflated with the parent's Context, and from
 * the listener given at construction. Binding passes the card data through unchanged.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.WatchlistCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.WatchlistCardViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class WatchlistCardDelegate extends AbsListItemAdapterDelegate<WatchlistCardData, DataModel, WatchlistCardViewHolder> {

    /**
     * Final, and one listener shared by every watchlist row.
     */
    private final WatchlistCardViewHolder.Listener watchlistListener;

    public WatchlistCardDelegate(WatchlistCardViewHolder.Listener watchlistListener) {
        this.watchlistListener = watchlistListener;

    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // Tests items.get(position), which is the same element the item argument carries.
        return items.get(position) instanceof WatchlistCardData;
    }

    @Override
    protected void onBindViewHolder(@NonNull WatchlistCardData item, @NonNull WatchlistCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    @NonNull
    @Override
    protected WatchlistCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The parent's Context does the inflating, with attachToRoot false.
        return new WatchlistCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_watchlist_item_view, parent, false), watchlistListener);
    }
}
