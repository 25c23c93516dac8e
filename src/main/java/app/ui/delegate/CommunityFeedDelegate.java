/*
 * Turns PostData items into community feed cards on every screen except view type 52. Each new
 * holder gets its own ViewHolderComponent, built from the injected Injector, plus the feed action
 * listener. Binding passes the post together with the screen's current view type and showComments
 * flag from the DelegateListener, so the same post can render differently per screen.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class CommunityFeedDelegate extends AbsListItemAdapterDelegate<PostData, DataModel, CommunityFeedViewHolder> {

    /**
     * Source of a fresh ViewHolderComponent for each created holder; see createComponent.
     */
    private Injector appComponent;
    private CommunityFeedViewHolder.FeedActionListener feedListener;
    private DelegateListener feedContext;

    public CommunityFeedDelegate(Injector appComponent,
                                 CommunityFeedViewHolder.FeedActionListener feedListener,
                                 DelegateListener feedContext) {
        this.appComponent = appComponent;
        this.feedListener = feedListener;
        this.feedContext = feedContext;
    }

    /**
     * Tests the item argument, not items.get(position). On view type 52 nothing matches here, and
     * CommunityPostReplyInvertedFooterDelegate takes post types 2 and 3 there.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // plain or social posts that are not in status 5, outside screen view type 52
        return item instanceof PostData &&
                ((((PostData) item).type() == 1 || ((PostData) item).getSocialPostType() != 0) &&
                        ((PostData) item).status() != 5) &&
                feedContext.getViewType() != 52;
    }

    @NonNull
    @Override
    protected CommunityFeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflates with the parent's Context, unlike the delegates here that keep an inflater
        // built from a constructor Context.
        return new CommunityFeedViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.partial_community_feed_card_quote_layout, parent, false),
                createComponent(),
                feedListener);
    }

    /**
     * Builds a new component with a new ViewHolderModule on each call, so no two holders share
     * one; it is public, but here only onCreateViewHolder calls it.
     */
    public ViewHolderComponent createComponent() {
        return appComponent.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build();
    }

    @Override
    protected void onBindViewHolder(PostData item, @NonNull CommunityFeedViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The view type and showComments are read at bind time rather than cached, so a rebind
        // picks up any change in the DelegateListener; for example, a post bound on view type 100
        // and later on 101 receives 101.
        viewHolder.bindPost(item, feedContext.getViewType(), feedContext.showComments());
    }
}
