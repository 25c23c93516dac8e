/*
 * Renders ChannelData rows of a DataModel list as community discover cards, but only while the
 * DelegateListener reports screen view type 101, 100 or 249. The adapter first asks isForViewType.
 * On a match, a community_discover_item_view is inflated through the inflater built from the
 * constructor Context and handed, with the click listener, to a new holder. bindChannel then fills
 * that holder from the channel.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.CommunityDiscoverViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class CommunityDiscoverDelegate extends AbsListItemAdapterDelegate<ChannelData, DataModel, CommunityDiscoverViewHolder> {

    /**
     * Built once from the constructor Context and reused for every holder, so all cards inflate
     * with that Context rather than the parent's.
     */
    private LayoutInflater inflater;
    private CommunityDiscoverViewHolder.CommunityFeedClickListener discoverListener;
    private DelegateListener feedContext;

    public CommunityDiscoverDelegate(Context context,
                                     CommunityDiscoverViewHolder.CommunityFeedClickListener discoverListener,
                                     DelegateListener feedContext) {
        inflater = LayoutInflater.from(context);
        this.discoverListener = discoverListener;
        this.feedContext = feedContext;
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // The view type is read on every call, so the same ChannelData can match on one screen and
        // not on another; on view type 102 this test fails while
        // OnBoardCommunityDiscoverDelegate's test passes.
        return items.get(position) instanceof ChannelData && (feedContext.getViewType() == 101
                || feedContext.getViewType() == 100 ||
                feedContext.getViewType() == 249);
    }

    @NonNull
    @Override
    protected CommunityDiscoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the view itself.
        return new CommunityDiscoverViewHolder(inflater.inflate(R.layout.community_discover_item_view, parent, false), discoverListener);
    }

    @Override
    protected void onBindViewHolder(ChannelData item, @NonNull CommunityDiscoverViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindChannel(item);
    }
}
