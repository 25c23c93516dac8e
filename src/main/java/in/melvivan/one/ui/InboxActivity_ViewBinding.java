/*
 * Fills InboxActivity's frame, toolbar and app-bar fields from the inflated layout and clears them
 * again on unbind. Each lookup goes through findRequiredViewAsType, so a layout lacking one of
 * these ids, or holding the wrong view type, throws at bind time rather than on first use. A
 * second unbind throws IllegalStateException because the first one nulls target.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

public class InboxActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InboxActivity target;

  public InboxActivity_ViewBinding(InboxActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    InboxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;

    super.unbind();
  }
}
