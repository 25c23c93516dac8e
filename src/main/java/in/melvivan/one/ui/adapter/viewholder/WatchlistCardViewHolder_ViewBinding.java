/*
 * A ButterKnife binding for WatchlistCardViewHolder. The constructor looks up the four views by id
 * and assigns them to the target's fields; unbind nulls those fields and may run only once.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class WatchlistCardViewHolder_ViewBinding implements Unbinder {
  private WatchlistCardViewHolder target;

  public WatchlistCardViewHolder_ViewBinding(WatchlistCardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // field name appears in that error message.
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mNameTextView'", TextView.class);
    target.mPrimaryMarkerTextView = Utils.findRequiredViewAsType(source, R.id.text_primary_marker, "field 'mPrimaryMarkerTextView'", TextView.class);
    target.mNumForumsTextView = Utils.findRequiredViewAsType(source, R.id.text_num_forums, "field 'mNumForumsTextView'", TextView.class);
    target.mEditImageView = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'mEditImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    WatchlistCardViewHolder target = this.target;
    // The target is cleared just below, so a second unbind call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.mNameTextView = null;
    target.mPrimaryMarkerTextView = null;
    target.mNumForumsTextView = null;
    target.mEditImageView = null;
  }
}
