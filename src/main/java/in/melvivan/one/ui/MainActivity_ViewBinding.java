/*
 * Links MainActivity's view fields to views in its layout when it is constructed, and sets the
 * same fields back to null when unbind is called. The base class binds and clears the shared
 * fields. The constructor calls super first, and unbind calls super last, so base bindings exist
 * before these and outlive them.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import in.melvivan.one.R;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind, which nulls it so that a second unbind can be detected.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The base binding fills the fields that every BaseActivity shares before this class fills
    // MainActivity's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted text names the field in that error.
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_main_activity, "field 'mViewPager'", ViewPager2.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_main_activity, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.mCreatePostFab = Utils.findRequiredViewAsType(source, R.id.texture_create_post_fab, "field 'mCreatePostFab'", FloatingActionButton.class);
    target.mDrawerDisclaimerContainer = Utils.findRequiredViewAsType(source, R.id.container_drawer_disclaimer, "field 'mDrawerDisclaimerContainer'", ConstraintLayout.class);
    target.mAppUpdateContainer = Utils.findRequiredViewAsType(source, R.id.app_update_container, "field 'mAppUpdateContainer'", ConstraintLayout.class);
    target.mAppUpdateProgressBar = Utils.findRequiredViewAsType(source, R.id.app_update_progress_bar, "field 'mAppUpdateProgressBar'", ProgressBar.class);
    target.mAppUpdateButton = Utils.findRequiredViewAsType(source, R.id.app_update_button, "field 'mAppUpdateButton'", Button.class);
    // This field and the next are plain Views, so they are looked up without a type check.
    target.mGradientTop = Utils.findRequiredView(source, R.id.drawer_bottom_gradient, "field 'mGradientTop'");
    target.mDividerBottomNav = Utils.findRequiredView(source, R.id.texture_bottom_nav_divider, "field 'mDividerBottomNav'");
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_parent, "field 'mParentLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice fails here, instead of writing to an activity that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity stop referring to views of a layout it no longer shows.
    target.mNavigationView = null;
    target.mViewPager = null;
    target.mDrawerLayout = null;
    target.mBottomNavigationView = null;
    target.mCreatePostFab = null;
    target.mDrawerDisclaimerContainer = null;
    target.mAppUpdateContainer = null;
    target.mAppUpdateProgressBar = null;
    target.mAppUpdateButton = null;
    target.mGradientTop = null;
    target.mDividerBottomNav = null;
    target.mParentLayout = null;

    super.unbind();
  }
}
