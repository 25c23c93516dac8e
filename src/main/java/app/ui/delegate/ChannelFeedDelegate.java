/*
 * Renders PostData entries as feed cards through a positional delegate that sees the whole list
 * and the index. isForItem accepts a post unless its type() is 2 or the shared DelegateListener
 * reports view type 13. bindViewHolder gives the holder's presenter the post, the next message
 * time for that position and the view type, then calls submit on the result. Holders are inflated
 * from the parent's context with a fresh component and the listener.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.ChannelFeedViewHolder;

import java.util.List;

import app.ui.adapter.base.PositionalAdapterDelegate;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import feed.DelegateListener;
import fragmentinjection.Injector;

public class ChannelFeedDelegate extends PositionalAdapterDelegate<List<DataModel>> {


    private Injector component;
    private ChannelFeedViewHolder.ChannelFeedListener listener;
    private DelegateListener userContext;

    public ChannelFeedDelegate(Injector component, ChannelFeedViewHolder.ChannelFeedListener listener, DelegateListener userContext) {
        this.component = component;
        this.listener = listener;
        this.userContext = userContext;
    }

    @Override
    protected boolean isForItem(List<DataModel> items, int position) {
        // Example: a PostData with type() 1 under view type 5 is claimed; the same post under view
        // type 13, or any post with type() 2, is not. The instanceof test runs first, so the cast
        // only sees PostData.
        return items.get(position) instanceof PostData
                && ((PostData) items.get(position)).type() != 2 &&
                userContext.getViewType() != 13;
    }

    @Override
    protected void bindViewHolder(List<DataModel> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast relies on this delegate's createViewHolder having made the holder; any other
        // holder class throws ClassCastException.
        ChannelFeedViewHolder viewHolder = (ChannelFeedViewHolder)holder;
        viewHolder.getPresenter().setSchedule((PostData) items.get(position) ,
                userContext.getNextMessageTime(position), userContext.getViewType()).submit();
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new ChannelFeedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_feed_card_quote_layout, parent, false),
                buildComponent(), listener);
    }

    public ViewHolderComponent buildComponent() {
        return component.viewHolderComponentBuilder()
                .viewHolderModule(new ViewHolderModule())
                .build();
    }
}
