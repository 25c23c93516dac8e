/*
 * Binds the frame and toolbar views of ChatsActivity after the base binding, and clears them on
 * unbind. A second unbind throws IllegalStateException.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class ChatsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChatsActivity activity;

  public ChatsActivity_ViewBinding(ChatsActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // findRequiredViewAsType fails when the view is absent or not of the given class, and the
    // quoted field name appears in that failure message.
    activity.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    activity.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    ChatsActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mFrameLayout = null;
    activity.mToolBar = null;

    super.unbind();
  }
}
