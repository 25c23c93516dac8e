/*
 * Draws the leaderboard footer for each LeaderFooterCard, matched by type. The holder is inflated
 * from partial_leader_board_footer_view and gets a LeaderBoardUserViewHolder listener, the same
 * listener type the user rows take. Binding passes the card's leader and footer text along with
 * the current user id from the DelegateListener.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.LeaderBoardFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.LeaderBoardUserViewHolder;

import java.util.List;

import feed.DelegateListener;
import app.ui.adapter.base.AdapterDelegate;

public class LeaderBoardFooterDelegate extends AdapterDelegate<ViewHolderData.LeaderFooterCard, DataModel, LeaderBoardFooterViewHolder> {

    private LayoutInflater inflater;
    private LeaderBoardUserViewHolder.LeaderBoardUserListener listener;
    private DelegateListener userContext;

    /**
     * The third parameter is stored as userContext and is the only source of the current user id
     * on bind.
     */
    public LeaderBoardFooterDelegate(Context context, LeaderBoardUserViewHolder.LeaderBoardUserListener listener, DelegateListener userConetxt) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.userContext = userConetxt;
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.LeaderFooterCard;
    }

    @Override
    protected void bindViewHolder(ViewHolderData.LeaderFooterCard model, LeaderBoardFooterViewHolder viewHolder, List<Object> payloads) {
        // The id is fetched on every bind, not cached, so it follows whatever userContext reports
        // at that moment.
        viewHolder.bindContribution(model.getLeader(), model.getFooterText(), userContext.getCurrentUserId());
    }

    @Override
    protected LeaderBoardFooterViewHolder createViewHolder(ViewGroup parent) {
        return new LeaderBoardFooterViewHolder(inflater.inflate(R.layout.partial_leader_board_footer_view, parent, false), listener);
    }

}
