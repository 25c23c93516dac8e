/*
 * Renders PostData of type 2 or 3 as reply cards with a user header, when the view type is 52, 150
 * or 159. Each new holder gets its own ViewHolderComponent, built from the injected Injector.
 * Binding hands the holder the post, the view type, the profile user id and the current user id,
 * with a fixed true flag.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;
import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class CommunityPostReplyUserCardDelegate extends AdapterDelegate<List<DataModel>> {

    private BaseCommunityPostReplyViewHolder.PostReplyListener listener;
    private DelegateListener viewState;
    /**
     * The source of the view holder dependency graph, used each time a holder is created and never
     * during bind.
     */
    private Injector component;

    public CommunityPostReplyUserCardDelegate(Injector component, BaseCommunityPostReplyViewHolder.PostReplyListener listener,
                                       DelegateListener viewState) {
        this.component = component;
        this.listener = listener;
        this.viewState = viewState;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_community_post_reply_card_user_layout, parent, false);
        // createComponent runs once per created holder, so a recycled holder keeps the component
        // it was built with.
        return new CommunityPostReplyViewHolder(v, createComponent(), listener);
    }

    @Override
    protected boolean isForViewType(List<DataModel> list, int i) {
        return list.get(i) instanceof PostData && (((PostData) list.get(i)).type() == 2 || ((PostData) list.get(i)).type() == 3) &&
                (viewState.getViewType() == 52 ||
                        viewState.getViewType() == 150 ||
                        viewState.getViewType() == 159);
    }

    @Override
    protected void onBindViewHolder(List<DataModel> list, int i, RecyclerView.ViewHolder holder, List<Object> list1) {
        ((CommunityPostReplyViewHolder) holder).bindPost((PostData) list.get(i), viewState.getViewType(), viewState.getUserId(), viewState.getCurrentUserId(), true);
    }

    /**
     * Builds a fresh component with a new ViewHolderModule on every call; nothing is cached
     * between holders.
     */
    public ViewHolderComponent createComponent() {
        return component.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build();
    }
}
