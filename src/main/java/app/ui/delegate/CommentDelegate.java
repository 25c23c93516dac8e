/*
 * Turns PostData items of type 2 into comment rows, but only while the shared view state reports
 * view type 13. The adapter calls isForViewType first. onCreateViewHolder then inflates the
 * comment layout and attaches the action listener. onBindViewHolder passes the post together with
 * the current user id, which it reads from the view state.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.CommentViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class CommentDelegate extends AdapterDelegate<List<DataModel>> {

    private DelegateListener viewState;
    private CommentViewHolder.CommentActionListener listener;

    public CommentDelegate(CommentViewHolder.CommentActionListener listener, DelegateListener viewState) {
        this.listener = listener;
        this.viewState = viewState;
    }

    @Override
    protected boolean isForViewType(List<DataModel> list, int i) {
        return list.get(i) instanceof PostData && ((PostData)list.get(i)).type()==2 && viewState.getViewType() ==
                13;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.partial_comment_item_view, parent, false), listener);
    }

    @Override
    protected void onBindViewHolder(List<DataModel> list, int i, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((CommentViewHolder)holder).bind((PostData)list.get(i), viewState.getCurrentUserId());
    }
}
