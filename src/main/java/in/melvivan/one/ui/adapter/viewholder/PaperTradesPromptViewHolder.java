/*
 * Shows a prompt card about sharing paper trades and turns taps on it into PromptListener calls.
 * The constructor binds the views and sends clicks from three buttons and from the whole item to
 * one onClick, which picks the callback by view id. bindPromptTitle puts the share count into the
 * title and shows the top divider only for the first row.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class PaperTradesPromptViewHolder extends RecyclerView.ViewHolder implements
    View.OnClickListener {

  @BindView(R.id.button_section_action)
  ImageButton mSectionActionImageButton;

  @BindView(R.id.button_learn_more)
  MaterialButton mLearnMoreButton;

  @BindView(R.id.button_invite_firends)
  MaterialButton mInviteFriendsButton;

  @BindView(R.id.text_prompt_title)
  TextView mPromptTitleTextView;

  @BindView(R.id.view_divider_top)
  LinearLayout mTopDividerView;

  private final PromptListener listener;

  public PaperTradesPromptViewHolder(View itemView, PromptListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
    mSectionActionImageButton.setOnClickListener(this);
    mLearnMoreButton.setOnClickListener(this);
    mInviteFriendsButton.setOnClickListener(this);
    itemView.setOnClickListener(this);
  }

  public void bindPromptTitle(int shareCount) {
    mPromptTitleTextView.setText(mPromptTitleTextView.getResources()
        .getString(R.string.label_text_share_paper_trades, shareCount));
    // getAdapterPosition is 0 only for the first row, so any other position hides the divider,
    // including -1 while the holder is not placed in the adapter.
    mTopDividerView.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onClick(View view) {
    // A null listener makes every tap a no-op.
    if (listener != null) {
      if (view.getId() == R.id.button_section_action) {
        // Overflow taps always report prompt type 1.
        listener.promptOverflowClick(1);
      } else if (view.getId() == R.id.button_invite_firends) {
        listener.inviteFriendsClick();
      } else {
        listener.onLearnMoreClick();
      }
    }
  }

  public interface PromptListener {

    void promptOverflowClick(int promptType);

    void inviteFriendsClick();

    void onLearnMoreClick();
  }

}
