/*
 * Shows the empty watch-list placeholder for ViewHolderData.EmptyWatchListCardData items,
 * inflating it once per holder from a Context captured at construction and wiring in the listener.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.EmptyWatchListViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class EmptyWatchListAdapter extends AbsListItemAdapterDelegate<ViewHolderData.EmptyWatchListCardData, DataModel, EmptyWatchListViewHolder> {
    private EmptyWatchListViewHolder.EmptyWatchListListener listener;
    private LayoutInflater inflater;

    public EmptyWatchListAdapter(Context context, EmptyWatchListViewHolder.EmptyWatchListListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected EmptyWatchListViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new EmptyWatchListViewHolder(inflater.inflate(R.layout.partial_empty_user_watchlist, parent, false), listener);
    }

    /**
     * Matching depends on the item's type alone, with no check of the list's view type.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.EmptyWatchListCardData;
    }

    /**
     * Nothing is read from the item: bind() takes no arguments, so the card serves only as a
     * marker that selects this row type, and every such card looks the same.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolderData.EmptyWatchListCardData item, @NonNull EmptyWatchListViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind();
    }
}
