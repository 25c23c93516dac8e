/*
 * Renders UserHoldingData items as holding rows, but only while the DelegateListener reports view
 * type 158. The holder is built from user_holding_item_view, inflated with the constructor
 * Context, and from the holding click listener. Binding passes the whole holding item.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.UserHoldingData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.UserHoldingItemViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class UserHoldingDelegate extends AbsListItemAdapterDelegate<UserHoldingData, DataModel, UserHoldingItemViewHolder> {

    private LayoutInflater inflater;
    private UserHoldingItemViewHolder.OnHoldingItemClickListener holdingListener;
    /**
     * Read only by isForViewType, to get the current view type.
     */
    private DelegateListener feedContext;

    public UserHoldingDelegate(Context context, UserHoldingItemViewHolder.OnHoldingItemClickListener holdingListener, DelegateListener feedContext) {
        inflater = LayoutInflater.from(context);
        this.holdingListener = holdingListener;
        this.feedContext = feedContext;
    }

    /**
     * The view type is read on every call; for example, a UserHoldingData on 158 matches, while on
     * 100 it does not.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // shown only on one screen view type
        return items.get(position) instanceof UserHoldingData &&
                (feedContext.getViewType() == 158);
    }

    @NonNull
    @Override
    protected UserHoldingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new UserHoldingItemViewHolder(inflater.inflate(R.layout.user_holding_item_view, parent, false), holdingListener);
    }

    @Override
    protected void onBindViewHolder(UserHoldingData item, @NonNull UserHoldingItemViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The whole holding item goes to the holder.
        viewHolder.bind(item);
    }
}
