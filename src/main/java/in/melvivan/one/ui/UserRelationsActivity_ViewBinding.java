/*
 * Binds UserRelationsActivity's toolbar, tab layout, view pager and app bar from the inflated
 * layout into its fields, and nulls them again on unbind. It attaches no listeners. The activity
 * handles interaction through its menu and the pager.
 */
package in.melvivan.one.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class UserRelationsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserRelationsActivity target;

  @UiThread
  public UserRelationsActivity_ViewBinding(UserRelationsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails if the id is absent or has another type, and names the field in
    // the message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    UserRelationsActivity target = this.target;
    // Unbinding twice throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;

    super.unbind();
  }
}
