/*
 * Renders trade cards for every TradeData item, and for PostData of type 5 outside view type 52.
 * One holder class serves both sources. onBindViewHolder sends TradeData to bindTrade and PostData
 * to bindPost, passing the current view type, and for posts also whether comments are shown.
 * Holders are built with a fresh injected component plus both the trade listener and the feed
 * action listener.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;
import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder;
import logging.Logger;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class CommunityTradesDelegate extends AdapterDelegate<List<DataModel>> {

    private Injector component;
    private CommunityTradesViewHolder.TradeListener listener;
    private CommunityFeedViewHolder.FeedActionListener feedActionListener;
    private DelegateListener viewState;

    public CommunityTradesDelegate(Injector component, CommunityTradesViewHolder.TradeListener listener,
                                   CommunityFeedViewHolder.FeedActionListener feedActionListener, DelegateListener viewState) {
        this.component = component;
        this.listener = listener;
        this.feedActionListener = feedActionListener;
        this.viewState = viewState;
    }

    @Override
    protected boolean isForViewType(List<DataModel> list, int i) {
        // TradeData matches under any view type. Only the PostData branch checks the post type and
        // the view type, so a type 5 post under view type 52 is left to another delegate.
        return list.get(i) instanceof TradeData || (list.get(i) instanceof PostData && ((PostData) list.get(i)).type() == 5
                && viewState.getViewType() != 52);
    }

    @Override
    protected void onBindViewHolder(List<DataModel> list, int i, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        // isForViewType admits only the two types handled below. The logging branch therefore runs
        // only if bind is called for an item this delegate did not match, and in that case the
        // holder is left unbound instead of throwing.
        if(list.get(i) instanceof TradeData)
            ((CommunityTradesViewHolder) viewHolder).bindTrade(viewState.getViewType(), (TradeData) list.get(i));
        else if(list.get(i) instanceof PostData)
            ((CommunityTradesViewHolder) viewHolder).bindPost(viewState.getViewType(), (PostData) list.get(i), viewState.showComments());
        else
            Logger.error("Delegate " + this + " does not have required DataModel type");
    }

    /**
     * Returns the concrete holder type, which narrows the RecyclerView.ViewHolder return type that
     * the override allows.
     */
    @Override
    protected CommunityTradesViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CommunityTradesViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.partial_community_trades_card, parent, false), createComponent(), listener, feedActionListener);
    }

    /**
     * Each call yields a new component with its own ViewHolderModule.
     */
    public ViewHolderComponent createComponent() {
        return component.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build();
    }
}
