/*
 * Displays a disclaimer card whose title is built from a string resource and forwards taps on the
 * disclaimer text to a ClickListener given at construction. The constructor binds the views before
 * wiring the click, so bindTitle can be called on every rebind.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.one.R;

public class DisclaimerCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  @BindView(R.id.text_disclaimer_title) TextView mDisclaimerTitleTextView;
  @BindView(R.id.text_disclaimer) TextView mDisclaimerTextView;

  private ClickListener listener;

  public DisclaimerCardViewHolder(View itemView, ClickListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    this.listener = listener;

    mDisclaimerTextView.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    // A null listener is allowed; taps are then ignored.
    if (listener != null) {
      listener.onDisclaimerClick();
    }
  }

  public void bindTitle(String title) {
    mDisclaimerTitleTextView.setText(mDisclaimerTextView.getResources()
        .getString(R.string.label_data_disclaimer_title, title));
  }

  public interface ClickListener {
    void onDisclaimerClick();
  }
}
