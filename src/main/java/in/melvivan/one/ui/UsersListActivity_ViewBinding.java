/*
 * Binds UsersListActivity's frame container and toolbar from the inflated layout. On unbind it
 * clears its own target reference, then nulls both fields.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class UsersListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UsersListActivity target;

  @UiThread
  public UsersListActivity_ViewBinding(UsersListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing or has another type, and names the field in the
    // error.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    UsersListActivity target = this.target;
    // A second unbind throws instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mToolBar = null;

    super.unbind();
  }
}
