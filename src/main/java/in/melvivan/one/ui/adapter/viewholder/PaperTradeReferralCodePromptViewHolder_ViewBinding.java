/*
 * Fills the three view fields of a PaperTradeReferralCodePromptViewHolder from an inflated item
 * view and clears them again. The constructor looks each view up by id and type, and unbind drops
 * the references; unbind may run only once per binding.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class PaperTradeReferralCodePromptViewHolder_ViewBinding implements Unbinder {
  private PaperTradeReferralCodePromptViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the source lacks the id or holds a view of
   * another class, so the layout must contain all three views.
   */
  public PaperTradeReferralCodePromptViewHolder_ViewBinding(
      PaperTradeReferralCodePromptViewHolder target, View source) {
    this.target = target;

    target.mPromptTitleTextView = Utils
        .findRequiredViewAsType(source, R.id.text_prompt_title, "field 'mPromptTitleTextView'", TextView.class);
    target.mOverFlowButton = Utils
        .findRequiredViewAsType(source, R.id.button_overflow, "field 'mOverFlowButton'", ImageButton.class);
    target.mPromptButton = Utils
        .findRequiredViewAsType(source, R.id.button_prompt, "field 'mPromptButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    PaperTradeReferralCodePromptViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPromptTitleTextView = null;
    target.mOverFlowButton = null;
    target.mPromptButton = null;
  }
}
