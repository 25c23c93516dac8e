/*
 * Renders type 2 PostData replies as inset reply cards under every view type except 52 and 150.
 * Matching reads the shared view type on each call. Binding marks a row as final when it is the
 * last item of the list or its post reports isLastPost. It then passes that flag and the view type
 * to the holder.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyInsetViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class CommunityPostReplyInsetDelegate extends AdapterDelegate<List<DataModel>> {

    private BaseCommunityPostReplyViewHolder.PostReplyListener listener;
    private DelegateListener viewState;

    public CommunityPostReplyInsetDelegate(BaseCommunityPostReplyViewHolder.PostReplyListener listener, DelegateListener viewState) {
        this.listener = listener;
        this.viewState = viewState;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CommunityPostReplyInsetViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.partial_community_post_reply_card_bar_layout, parent, false), listener);
    }

    @Override
    protected boolean isForViewType(List<DataModel> list, int i) {
        // Claims level 2 replies under every view type except 52 and 150, which
        // CommunityPostReplyUserCardDelegate takes.
        return list.get(i) instanceof PostData && ((PostData) list.get(i)).type() == 2 && viewState.getViewType() != 52 &&
                viewState.getViewType() != 150;
    }

    @Override
    protected void onBindViewHolder(List<DataModel> list, int i, RecyclerView.ViewHolder viewHolder, List<Object> payload) {

        // A row is final in either of two cases. One is that it sits at the end of the list: with
        // size 5 and i 4, 4 + 1 == 5. The other is that its post says it is the last one, even
        // when more items follow it.
        boolean final_version = false;
        if(list.size() == i+1 || (list.get(i) instanceof PostData && ((PostData) list.get(i)).isLastPost()))
            final_version = true;
        ((CommunityPostReplyInsetViewHolder) viewHolder).bindPostData((PostData) list.get(i), final_version, false, viewState.getViewType());
    }
}
