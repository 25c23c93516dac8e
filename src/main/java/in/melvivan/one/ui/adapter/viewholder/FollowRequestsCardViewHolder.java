/*
 * Shows a follow-requests card, made of a tinted icon and a pluralised count, and reports any tap
 * on the card to a listener. The constructor binds the views and registers itself on the whole
 * item. bind only redraws content, so it can run many times on one holder.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.one.R;
import in.melvivan.one.util.ViewHelper;

public class FollowRequestsCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.image_follow_request) ImageView mFollowRequestsImageView;
    @BindView(R.id.text_requests_count) TextView mChatRequestsTextView;

    private RequestCardClickListener listener;

    public FollowRequestsCardViewHolder(View itemView, RequestCardClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.listener = listener;

        itemView.setOnClickListener(this);
    }

    public void bind(int followRequestsCount) {
        // The icon is set and tinted on every bind, not once in the constructor.
        ViewHelper.setIconTint(mFollowRequestsImageView,
                R.drawable.ic_action_account_plus_outline_24dp, R.color.color_accent,
                10);

        // The count both picks the plural form and fills the format argument. In English, 1
        // selects the "one" form and 3 selects the "other" form.
        mChatRequestsTextView.setText(mChatRequestsTextView.getResources().getQuantityString(R.plurals.num_requests,
                followRequestsCount, followRequestsCount));
    }

    @Override
    public void onClick(View v) {
        // A null listener is allowed, and taps are then ignored.
        if (listener != null) {
            listener.onRequestCardClick();
        }
    }

    public interface RequestCardClickListener {
        void onRequestCardClick();
    }
}
