package in.melvivan.one.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import in.melvivan.one.R;

import t1.b_2;
import t1.c_2;

/**
 * Binds five view fields and one click handler of ChannelDiscoverActivity. a() reverses this, and
 * a second call throws.
 */
public class ChannelDiscoverActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChannelDiscoverActivity target;

  /**
   * This is kept only so a() can detach the search hint's listener.
   */
  private View viewSearchServicesHint;

  public ChannelDiscoverActivity_ViewBinding(ChannelDiscoverActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mToolBar = c_2.d(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mViewPager = c_2.d(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = c_2.d(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTabLayout = c_2.d(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mCollapsingToolbarLayout = c_2.d(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = c_2.c(source, R.id.text_search_services_hint, "method 'onSearchClick'");
    viewSearchServicesHint = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onSearchClick();
      }});

  }

  @Override
  public void a() {
    ChannelDiscoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mCollapsingToolbarLayout = null;

    // The listener holds the activity, so it is removed before the reference is dropped.
    viewSearchServicesHint.setOnClickListener(null);
    viewSearchServicesHint = null;

    super.a();
  }
}
