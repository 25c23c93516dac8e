/*
 * Binds the frame and toolbar views of ChatDetailActivity to its fields after the base binding
 * runs, and clears them again on unbind. A view missing from the layout makes the constructor
 * fail.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class ChatDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChatDetailActivity activity;

  public ChatDetailActivity_ViewBinding(ChatDetailActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    activity.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    ChatDetailActivity activity = this.activity;
    // The stored reference is nulled on the first unbind, so any second call stops here with an
    // exception.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mFrameLayout = null;
    activity.mToolBar = null;

    super.unbind();
  }
}
