/*
 * Renders FeedFilterCard items as the profile feed filter view on every screen, with no view type
 * check. The holder is built from partial_profile_feed_filter_view, inflated with the parent's
 * Context, and from the filter click listener given at construction. Binding passes the whole card
 * to the holder.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.FeedFilterCard;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class FilterCardDelegate extends AbsListItemAdapterDelegate<FeedFilterCard, DataModel, FilterCardViewHolder> {

    /**
     * Final, and the one listener shared by every filter card holder this delegate creates.
     */
    private final FilterCardViewHolder.FilterClickListener filterListener;

    public FilterCardDelegate(FilterCardViewHolder.FilterClickListener filterListener) {
        this.filterListener = filterListener;

    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // Tests items.get(position), which is the same element the item argument carries.
        return items.get(position) instanceof FeedFilterCard;
    }

    @Override
    protected void onBindViewHolder(@NonNull FeedFilterCard item, @NonNull FilterCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The whole card is passed on; no screen state from a DelegateListener is involved here.
        viewHolder.bind(item);
    }

    @NonNull
    @Override
    protected FilterCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The parent's Context does the inflating; attachToRoot false leaves attaching the view to
        // the RecyclerView.
        return new FilterCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_profile_feed_filter_view, parent, false), filterListener);
    }
}
