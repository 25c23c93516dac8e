/*
 * Binds WatchListActivity's toolbar and frame fields from a view tree after the base binding has
 * bound its own, and clears them again on unbind. findRequiredViewAsType throws if either id is
 * missing or the view has another type.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class WatchListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WatchListActivity target;

  public WatchListActivity_ViewBinding(WatchListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    WatchListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mToolBar = null;

    // The base bindings are cleared last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
