/*
 * Fills the holder's title and text fields by looking up required views of the expected type in
 * the source view, and unbind clears them again. unbind can run only once: it nulls its target
 * first, so a second call throws IllegalStateException instead of touching a released holder.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class DisclaimerCardViewHolder_ViewBinding implements Unbinder {
  private DisclaimerCardViewHolder target;

  public DisclaimerCardViewHolder_ViewBinding(DisclaimerCardViewHolder target, View source) {
    this.target = target;

    target.mDisclaimerTitleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_disclaimer_title, "field 'mDisclaimerTitleTextView'", TextView.class);
    target.mDisclaimerTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_disclaimer, "field 'mDisclaimerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DisclaimerCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisclaimerTitleTextView = null;
    target.mDisclaimerTextView = null;
  }
}
