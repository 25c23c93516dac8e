/*
 * Assigns the thumbnail ImageView and the name TextView of a BlockUserViewHolder by id from the
 * root view, and unbind nulls both again.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.melvivan.one.R;

public class BlockUserViewHolder_ViewBinding implements Unbinder {
  private BlockUserViewHolder target;

  public BlockUserViewHolder_ViewBinding(BlockUserViewHolder target, View source) {
    this.target = target;

    // Both lookups are required and throw, naming the field, if the id is missing or the view type
    // differs.
    target.mUserThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mUserThumbImageView'", ImageView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockUserViewHolder target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserThumbImageView = null;
    target.mUserNameTextView = null;
  }
}
