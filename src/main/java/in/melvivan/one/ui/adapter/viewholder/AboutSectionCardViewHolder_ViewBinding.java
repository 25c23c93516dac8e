/*
 * Assigns the holder's title field from the given root view by id, and unbind clears that field
 * again.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.melvivan.one.R;

public class AboutSectionCardViewHolder_ViewBinding implements Unbinder {
  private AboutSectionCardViewHolder target;

  public AboutSectionCardViewHolder_ViewBinding(AboutSectionCardViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.text_section_title is absent or is not a TextView, and the message names the
    // field.
    target.mSectionTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_section_title, "field 'mSectionTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutSectionCardViewHolder target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionTitleTextView = null;
  }
}
