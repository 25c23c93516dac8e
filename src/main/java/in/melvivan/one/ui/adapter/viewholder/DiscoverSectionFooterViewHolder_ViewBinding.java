/*
 * Assigns the footer holder's two text views and its divider from the source view, failing if a
 * required id is missing or has the wrong type, and unbind nulls them. The divider is looked up as
 * a plain View with no type check.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class DiscoverSectionFooterViewHolder_ViewBinding implements Unbinder {
  private DiscoverSectionFooterViewHolder target;

  public DiscoverSectionFooterViewHolder_ViewBinding(DiscoverSectionFooterViewHolder target,
      View source) {
    this.target = target;

    target.mSectionFooterTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_section_footer, "field 'mSectionFooterTextView'", TextView.class);
    target.mDisclaimerTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_disclaimer, "field 'mDisclaimerTextView'", TextView.class);
    target.mDividerItem = butterknife.internal.Utils.findRequiredView(source, R.id.item_divider, "field 'mDividerItem'");
  }

  @Override
  public void unbind() {
    DiscoverSectionFooterViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionFooterTextView = null;
    target.mDisclaimerTextView = null;
    target.mDividerItem = null;
  }
}
