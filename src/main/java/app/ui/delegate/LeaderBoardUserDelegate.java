/*
 * Renders each LeaderData entry as a leaderboard row through a positional delegate. isForItem
 * checks only the entry's class. createViewHolder inflates partial_leader_board_user_item with the
 * row listener. bindViewHolder casts the holder and passes the leader together with the current
 * user id from the shared DelegateListener.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.LeaderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.LeaderBoardUserViewHolder;

import java.util.List;

import feed.DelegateListener;
import app.ui.adapter.base.PositionalAdapterDelegate;

public class LeaderBoardUserDelegate extends PositionalAdapterDelegate<List<DataModel>> {

    private LayoutInflater inflater;
    private LeaderBoardUserViewHolder.LeaderBoardUserListener listener;
    private DelegateListener userContext;

    public LeaderBoardUserDelegate(Context context, LeaderBoardUserViewHolder.LeaderBoardUserListener listener, DelegateListener userContext) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.userContext = userContext;
    }

    @Override
    protected boolean isForItem(List<DataModel> items, int position) {
        return items.get(position) instanceof LeaderData;
    }

    @Override
    protected void bindViewHolder(List<DataModel> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast assumes the holder came from this delegate's createViewHolder; another holder
        // class would throw ClassCastException.
        LeaderBoardUserViewHolder viewHolder = (LeaderBoardUserViewHolder) holder;
        // The entry is cast without a second check, which relies on isForItem having accepted only
        // LeaderData at this position.
        viewHolder.bind((LeaderData) items.get(position), userContext.getCurrentUserId());
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new LeaderBoardUserViewHolder(inflater.inflate(R.layout.partial_leader_board_user_item, parent, false), listener);
    }

}
