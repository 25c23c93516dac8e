/*
 * Binds the pinned-post title text and the remove-pin icon of the holder by id, and clears them on
 * unbind. A missing or mistyped view makes the constructor throw with the field's name. A second
 * unbind throws because the target is already null.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;
import butterknife.internal.Utils;

public class PinPostCardHolder_ViewBinding implements Unbinder {
  private PinPostCardHolder target;

  public PinPostCardHolder_ViewBinding(PinPostCardHolder target, View source) {
    this.target = target;

    target.mPostTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_post_title, "field 'mPostTitleTextView'", TextView.class);
    target.mRemovePinImageView = Utils.findRequiredViewAsType(source, R.id.image_remove_pin, "field 'mRemovePinImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PinPostCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPostTitleTextView = null;
    target.mRemovePinImageView = null;
  }
}
