/*
 * Binds DiscoverActivity's frame container and toolbar fields to views found by id under the given
 * root, after the base binding runs. Butter Knife's findRequiredViewAsType fails on a missing or
 * mistyped view. unbind nulls the fields and can run only once: target is cleared first, so a
 * second call throws.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class DiscoverActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DiscoverActivity target;

  public DiscoverActivity_ViewBinding(DiscoverActivity target, View view) {
    super(target, view);
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(view, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    DiscoverActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mFrameLayout = null;
    target.mToolBar = null;

    super.unbind();
  }
}
