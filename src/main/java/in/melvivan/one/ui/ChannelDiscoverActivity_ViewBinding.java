/*
 * Hands the discovery screen's views from the source layout to the activity, with the base binding
 * set up first and torn down last.
 */
package in.melvivan.one.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds five view fields and one click handler of ChannelDiscoverActivity. unbind() reverses this, and
 * a second call throws.
 */
public class ChannelDiscoverActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind(); that is how a repeated call is detected.
   */
  private ChannelDiscoverActivity target;

  /**
   * This is kept only so unbind() can detach the search hint's listener.
   */
  private View viewSearchServicesHint;

  public ChannelDiscoverActivity_ViewBinding(ChannelDiscoverActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The search hint has no field on the target, and findRequiredView throws if its id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.text_search_services_hint, "method 'onSearchClick'");
    viewSearchServicesHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The target here is the constructor parameter, so the handler keeps firing until unbind()
        // removes the listener.
        target.onSearchClick();
      }});

  }

  @Override
  public void unbind() {
    ChannelDiscoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mCollapsingToolbarLayout = null;

    // viewSearchServicesHint was set in the constructor, so it is non-null on the one call that
    // reaches this line.
    viewSearchServicesHint.setOnClickListener(null);
    viewSearchServicesHint = null;

    // The base class is unbound after this class's own field and listener are cleared.
    super.unbind();
  }
}
