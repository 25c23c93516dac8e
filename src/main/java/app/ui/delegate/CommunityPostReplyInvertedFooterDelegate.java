/*
 * Renders reply posts, meaning PostData of type 2 or 3, in the inverted comment-section layout,
 * and only on view types 52, 150 and 159. It extends AdapterDelegate directly rather than the
 * list-item variant, so both the test and the bind read and cast items.get(position) themselves.
 * Binding passes the screen's view type, both user ids from the DelegateListener and a fixed true
 * flag. Each holder gets its own ViewHolderComponent from the Injector.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyInvertedFooterViewHolder;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class CommunityPostReplyInvertedFooterDelegate extends AdapterDelegate<List<DataModel>> {

    /**
     * Source of a fresh ViewHolderComponent for each created holder.
     */
    private Injector appComponent;
    private BaseCommunityPostReplyViewHolder.PostReplyListener replyListener;
    private DelegateListener feedContext;

    public CommunityPostReplyInvertedFooterDelegate(Injector appComponent,
                                      BaseCommunityPostReplyViewHolder.PostReplyListener replyListener,
                                      DelegateListener feedContext) {
        this.appComponent = appComponent;
        this.replyListener = replyListener;
        this.feedContext = feedContext;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        // Inflates with the parent's Context, and builds a new component through createComponent
        // for each holder.
        return new CommunityPostReplyInvertedFooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.partial_community_post_reply_inverted_comment_section_layout, viewGroup, false)
        ,createComponent(), replyListener);
    }

    /**
     * On view type 52 CommunityFeedDelegate rejects every post, so type 2 and 3 posts there match
     * only this delegate; for example, a type 2 post on 150 matches, while the same post on 100
     * does not.
     */
    @Override
    protected boolean isForViewType(@NonNull List<DataModel> items, int position) {
        // reply posts on the reply and conversation screen view types
        return items.get(position) instanceof PostData
                && (((PostData) items.get(position)).type() == 2|| ((PostData) items.get(position)).type() == 3) &&
                (feedContext.getViewType() == 52
                        || feedContext.getViewType() == 150
                        || feedContext.getViewType() == 159);
    }

    /**
     * Both casts are unchecked: they rely on isForViewType having matched this position, so the
     * item is PostData and the holder came from onCreateViewHolder; the ids and the view type are
     * read fresh at each bind.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<DataModel> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        ((CommunityPostReplyInvertedFooterViewHolder) viewHolder)
                .bindPost((PostData) items.get(position),
                        feedContext.getViewType(),
                        feedContext.getUserId(),
                        feedContext.getCurrentUserId(),
                        true);
    }

    /**
     * A new component and ViewHolderModule on each call.
     */
    public ViewHolderComponent createComponent() {
        return appComponent.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build();
    }
}
