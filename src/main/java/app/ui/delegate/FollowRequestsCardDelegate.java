/*
 * Renders a FollowRequestCardData item as the follow requests card, but only while the
 * DelegateListener reports view type 152. The holder gets the request card click listener and a
 * partial_follow_requests_item layout inflated with the constructor Context. Binding passes only
 * the card's count to the holder, not the whole card.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.FollowRequestCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.FollowRequestsCardViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class FollowRequestsCardDelegate extends AbsListItemAdapterDelegate<FollowRequestCardData, DataModel, FollowRequestsCardViewHolder> {

    /**
     * Created from the constructor Context; every holder inflates through it.
     */
    private LayoutInflater inflater;
    private FollowRequestsCardViewHolder.RequestCardClickListener requestsListener;
    /**
     * Read only by isForViewType, to get the current view type.
     */
    private DelegateListener feedContext;

    public FollowRequestsCardDelegate(Context context,
                                      FollowRequestsCardViewHolder.RequestCardClickListener requestsListener,
                                      DelegateListener feedContext) {
        inflater = LayoutInflater.from(context);
        this.requestsListener = requestsListener;
        this.feedContext = feedContext;
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // The view type is read on every call; for example, the card matches on 152, while on 100
        // it fails this test.
        return items.get(position) instanceof FollowRequestCardData &&
                (feedContext.getViewType() == 152);
    }

    @Override
    protected void onBindViewHolder(FollowRequestCardData item, @NonNull FollowRequestsCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Only getCount reaches the holder, so no other field of the card data affects the row.
        viewHolder.bind(item.getCount());
    }

    @NonNull
    @Override
    protected FollowRequestsCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new FollowRequestsCardViewHolder(inflater.inflate(R.layout.partial_follow_requests_item, parent, false), requestsListener);
    }
}
