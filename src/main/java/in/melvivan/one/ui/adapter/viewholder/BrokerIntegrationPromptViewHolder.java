/*
 * Shows a prompt card in one of two states chosen by setExpired, which swaps the image, title and
 * button text and stores the flag in the expanded field. Clicks on the section action button raise
 * the overflow callback, and clicks on the prompt button or the item view raise the button
 * callback; both pass the stored flag.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class BrokerIntegrationPromptViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  private PromptListener listener;

  @BindView(R.id.image_prompt)
  ImageView mPromptImageView;

  @BindView(R.id.text_prompt_title)
  TextView mPromptTitleText;

  @BindView(R.id.button_section_action)
  ImageButton mSectionActionImageButton;

  @BindView(R.id.button_prompt)
  MaterialButton mPromptButton;
  /**
   * Holds the value last passed to setExpired, and is false until that call.
   */
  private boolean expanded;

  public BrokerIntegrationPromptViewHolder(View itemView,
                                           PromptListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
    mPromptButton.setOnClickListener(this);
    mSectionActionImageButton.setOnClickListener(this);
    itemView.setOnClickListener(this);
  }

  public void setExpired(boolean expired) {
    expanded = expired;
    if (expired) {
      mPromptImageView.setImageResource(R.drawable.ic_disconnected_96);
      mPromptTitleText.setText(mPromptTitleText.getResources().getString(R.string.label_text_broker_integration_prompt_expired));
      mPromptButton.setText(mPromptButton.getResources().getString(R.string.label_button_proceed));
    } else {
      mPromptImageView.setImageResource(R.drawable.ic_talk_friends_80dp);
      mPromptTitleText.setText(mPromptTitleText.getResources().getString(R.string.label_text_broker_integration_prompt_not_connected));
      mPromptButton.setText(mPromptButton.getResources().getString(R.string.label_button_see_how));
    }
  }

  @Override
  public void onClick(View v) {
    if (null != listener) {
      // Only the section action button is told apart by id; every other registered view takes the
      // button path.
      if (v.getId() == R.id.button_section_action) {
        listener.onBrokerIntegrationPromptOverflowClick(expanded);
      } else {
        listener.onBrokerIntegrationPromptButtonClick(expanded);
      }
    }
  }

  public interface PromptListener {

    /**
     * Both callbacks receive the state set by the last setExpired call.
     */
    void onBrokerIntegrationPromptOverflowClick(boolean expired);
    void onBrokerIntegrationPromptButtonClick(boolean expired);
  }


}
