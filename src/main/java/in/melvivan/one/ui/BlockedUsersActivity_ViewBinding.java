/*
 * Binds this activity's two views after the base binding. unbind clears them before the base class
 * clears its own.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

/**
 * Binds the frame and toolbar. unbind() clears both and throws if called a second time.
 */
public class BlockedUsersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BlockedUsersActivity target;

  @UiThread
  public BlockedUsersActivity_ViewBinding(BlockedUsersActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    BlockedUsersActivity target = this.target;
    // target is null only after a previous unbind, so this guard rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mToolBar = null;

    super.unbind();
  }
}
