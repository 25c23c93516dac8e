/*
 * Looks up the toolbar and frame views by id and assigns them to the activity's fields when
 * constructed, then clears those fields on unbind before delegating to the base binding.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class CommunityPostDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommunityPostDetailActivity activity;

  public CommunityPostDetailActivity_ViewBinding(CommunityPostDetailActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    activity.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    activity.mFrameLayout = Utils.findRequiredViewAsType(view, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CommunityPostDetailActivity target = activity;
    // A second unbind throws, because the first one has already cleared the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mToolBar = null;
    target.mFrameLayout = null;

    super.unbind();
  }
}
