/*
 * Shows UserPubData entries as forum watch-list rows, but only while the shared DelegateListener
 * reports view type 57. Each holder is inflated from a Context captured at construction with the
 * item-click listener, and bind hands the whole UserPubData to the holder.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.UserForumWatchListViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class UserForumWatchListAdapter extends AbsListItemAdapterDelegate<UserPubData, DataModel, UserForumWatchListViewHolder> {
    private LayoutInflater inflater;
    private UserForumWatchListViewHolder.OnCommunityItemClickListener listener;
    private DelegateListener viewSource;

    public UserForumWatchListAdapter(Context context, UserForumWatchListViewHolder.OnCommunityItemClickListener listener, DelegateListener lstViewSource) {
        inflater = LayoutInflater.from(context);
        this.viewSource = lstViewSource;
        this.listener = listener;
    }

    @Override
    protected UserForumWatchListViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new UserForumWatchListViewHolder(
                inflater.inflate(R.layout.partial_user_forum_watchlist_item, parent, false),
                listener
        );
    }

    /**
     * The view type is read on every check rather than stored. So the same UserPubData can be
     * claimed here in one list and by another UserPubData delegate, such as
     * UnReadCommunityAdapter, when the source reports a different type.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return item instanceof UserPubData
                && viewSource.getViewType() == 57;
    }

    @Override
    protected void onBindViewHolder(@NonNull UserPubData item, @NonNull UserForumWatchListViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item);
    }
}
