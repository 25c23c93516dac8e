/*
 * Assigns EditProfileActivity's toolbar, tab layout and pager from the root view after the base
 * binding runs. unbind clears them before delegating to the base class.
 */
package in.melvivan.one.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import in.melvivan.one.R;

import butterknife.internal.Utils;

/**
 * Binds the toolbar, tabs and pager for EditProfileActivity. unbind() nulls them again.
 */
public class EditProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditProfileActivity boundActivity;

  public EditProfileActivity_ViewBinding(EditProfileActivity target, View view) {
    super(target, view);

    boundActivity = target;

    // Each lookup throws if its id is absent or the view has another type, so a layout without
    // these three views fails at bind time.
    target.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = boundActivity;
    // Bindings can be cleared only once; a second unbind() call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.mToolBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
