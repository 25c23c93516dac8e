/*
 * Shows a card with the pending chat request count and passes a tap anywhere on the card to a
 * listener.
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

public class ChatRequestsCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.image_chat_request)
    ImageView mChatRequestsImageView;
    @BindView(R.id.text_requests_count)
    TextView mChatRequestsTextView;

    private RequestCardListener listener;

    public ChatRequestsCardViewHolder(View itemView, RequestCardListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        // The whole item view is the click target, so taps on the icon or the text also reach
        // onClick.
        itemView.setOnClickListener(this);
    }

    public void bindRequestCount(int count) {
        ViewHelper.setIconTint(mChatRequestsImageView, R.drawable.ic_action_account_plus_outline_24dp,
                R.color.color_accent, 10);
        // The count both picks the plural form and fills the placeholder, so a count of 1 and a
        // count of 5 can use different wording.
        mChatRequestsTextView.setText(mChatRequestsTextView.getResources()
                .getQuantityString(R.plurals.num_requests, count, count));
    }

    @Override
    public void onClick(View view) {
        // A null listener is allowed; taps are then ignored.
        if (listener != null) {
            listener.onRequestCardClick();
        }
    }

    public interface RequestCardListener {
        void onRequestCardClick();
    }
}
