/*
 * Looks up the forum item's name and description text views by id and stores them in the holder's
 * fields, then clears them again on unbind. Construction must come first, and unbind works only
 * once.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class FeaturedForumViewHolder_ViewBinding implements Unbinder {
  private FeaturedForumViewHolder target;

  public FeaturedForumViewHolder_ViewBinding(FeaturedForumViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view found is not a TextView.
    target.mForumNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_forum_name, "field 'mForumNameTextView'", TextView.class);
    target.mForumDescTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_forum_desc, "field 'mForumDescTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeaturedForumViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind finds null here and throws
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForumNameTextView = null;
    target.mForumDescTextView = null;
  }
}
