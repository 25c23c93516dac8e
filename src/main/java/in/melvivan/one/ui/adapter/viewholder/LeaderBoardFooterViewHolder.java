/*
 * Binds the leader board footer. bindContribution stores the leader, sets the footer text, and
 * shows rank and reputation only when that leader is the signed-in user. The row's click handler
 * sends the stored leader and the row position to the listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.data.api.model.LeaderData;
import in.melvivan.one.R;

/**
 * Footer of the leader board: the footer text and the signed-in user's own rank and reputation.
 * A tap on the row opens that user.
 */
public class LeaderBoardFooterViewHolder extends RecyclerView.ViewHolder {

    private final TextView mFooterTextView;
    private final TextView mRankTextView;
    private final TextView mReputationTextView;
    private LeaderData leader;

    public LeaderBoardFooterViewHolder(View itemView, LeaderBoardUserViewHolder.LeaderBoardUserListener listener) {
        super(itemView);
        mFooterTextView = itemView.findViewById(R.id.text_footer);
        mRankTextView = itemView.findViewById(R.id.text_rank);
        mReputationTextView = itemView.findViewById(R.id.text_reputation_count);
        itemView.setOnClickListener(v -> {
            // Taps before any bind, after binding a null leader, or with no listener do nothing.
            if (listener != null && leader != null) {
                listener.onLeaderBoardUserClick(leader, getAdapterPosition());
            }
        });
    }

    public void bindContribution(LeaderData leader, String footerText, int currentUserId) {
        this.leader = leader;
        mFooterTextView.setText(footerText);
        // A null leader counts as not the user's own and hides both numbers. For example, with
        // currentUserId 42, a leader with user id 42 and position 3 shows "3". A leader with user
        // id 7 hides both views, and their old text stays unseen.
        boolean own = leader != null && leader.getUserId() == currentUserId;
        mRankTextView.setVisibility(own ? View.VISIBLE : View.GONE);
        mReputationTextView.setVisibility(own ? View.VISIBLE : View.GONE);
        if (own) {
            mRankTextView.setText(String.valueOf(leader.getPosition()));
            mReputationTextView.setText(String.valueOf(leader.getReputation()));
        }
    }
}
