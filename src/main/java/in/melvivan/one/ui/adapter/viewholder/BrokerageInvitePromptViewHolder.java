/*
 * Shows one prompt card in a RecyclerView whose title and button text depend on an integer mode,
 * and reports button taps to a listener. bindMode picks the strings and stores the mode, and
 * onClick hands that stored mode back through OnBrokerageInviteClickListener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class BrokerageInvitePromptViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.container_broker_integration) LinearLayout mBrokerIntegrationContainer;
    @BindView(R.id.text_prompt_title) MaterialTextView mPromptTitleText;
    @BindView(R.id.button_prompt) MaterialButton mPromptButton;
    @BindView(R.id.item_divider) View mItemDividerView;

    private int mode;
    private OnBrokerageInviteClickListener listener;

    public BrokerageInvitePromptViewHolder(View itemView, OnBrokerageInviteClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        mPromptButton.setOnClickListener(this);
    }

    /**
     * Mode 0 selects the connect-brokerage title and button strings, and any other value selects
     * the invite-friends strings. In both cases the icon is set on the title's left, the divider
     * is hidden and the container is shown.
     */
    public void bindMode(int mode) {
        this.mode = mode;

        mPromptTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_talk_friends_80dp,
                0, 0, 0);

        if (this.mode != 0) {
            mPromptTitleText.setText(mPromptTitleText.getResources().getString(R.string.label_holdings_invite_friends));
            mPromptButton.setText(mPromptButton.getResources().getString(R.string.label_button_invite_friends));
        } else {
            mPromptTitleText.setText(mPromptTitleText.getResources().getString(R.string.label_holdings_connect_brokerage));
            mPromptButton.setText(mPromptButton.getResources().getString(R.string.label_button_connect_broker_invite_friends));
        }

        mItemDividerView.setVisibility(View.GONE);
        mBrokerIntegrationContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped when there is no listener. The reported mode is the one from the latest
        // bindMode, or 0 if bindMode has not run yet.
        if (listener != null) {
            int id = view.getId();
            if (id == R.id.button_prompt) {
                listener.onBrokerageInviteClick(mode);
            }
        }
    }

    public interface OnBrokerageInviteClickListener {
        void onBrokerageInviteClick(int type);
    }

}
