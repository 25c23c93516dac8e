/*
 * Connects CommunityFeedActivity's view fields to the layout and wires two click targets through
 * debouncing listeners. The community info container calls onCommunityDescriptionClick, and the
 * non-ticker join image calls onCommunityJoinClick. The other lookups cover the app bar, tabs and
 * pager, the create-post button, the stock price and ticker, the chart area with its five period
 * buttons, and the suspended-stock and invalid-stock views. unbind clears all 24 fields and both
 * listeners, then the base bindings, and it may be called only once.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommunityFeedActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as released.
   */
  private CommunityFeedActivity target;

  /**
   * The two click-target views are kept so unbind can remove their listeners once the activity's
   * fields are nulled.
   */
  private View communityInfoClickView;

  private View joinNonTickerView;

  public CommunityFeedActivity_ViewBinding(final CommunityFeedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested type. The quoted
    // text names the field in that error.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCreatePostFab = Utils.findRequiredViewAsType(source, R.id.fab_create_post, "field 'mCreatePostFab'", FloatingActionButton.class);
    target.mStockInfoContainer = Utils.findRequiredViewAsType(source, R.id.container_stock_info, "field 'mStockInfoContainer'", LinearLayout.class);
    target.mStockPriceTextView = Utils.findRequiredViewAsType(source, R.id.text_stock_price, "field 'mStockPriceTextView'", TextView.class);
    target.mStockTickerTextView = Utils.findRequiredViewAsType(source, R.id.text_stock_ticker, "field 'mStockTickerTextView'", TextView.class);
    // The info container is both a field and a click target. It is found untyped first, then cast
    // to LinearLayout for the field, while the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.container_community_info, "field 'mCommunityInfoContainer' and method 'onCommunityDescriptionClick'");
    target.mCommunityInfoContainer = Utils.castView(view, R.id.container_community_info, "field 'mCommunityInfoContainer'", LinearLayout.class);
    communityInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommunityDescriptionClick();
      }
    });
    target.mCommunityDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_community_description, "field 'mCommunityDescriptionTextView'", TextView.class);
    target.mStockChart = Utils.findRequiredViewAsType(source, R.id.stock_chart, "field 'mStockChart'", LineChart.class);
    target.mCommunityTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_community_title, "field 'mCommunityTitleTextView'", TextView.class);
    target.mNonTickerCommunityTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_non_ticker_community_title, "field 'mNonTickerCommunityTitleTextView'", TextView.class);
    target.mCommunityNameTextView = Utils.findRequiredViewAsType(source, R.id.text_community_name, "field 'mCommunityNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_button_join_non_ticker_community, "field 'mJoinNonTickerCommunityImageView' and method 'onCommunityJoinClick'");
    // Cast to ImageView, a check that also accepts ImageView subclasses.
    target.mJoinNonTickerCommunityImageView = Utils.castView(view, R.id.image_button_join_non_ticker_community, "field 'mJoinNonTickerCommunityImageView'", ImageView.class);
    joinNonTickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommunityJoinClick();
      }
    });
    // The five chart period buttons get only their fields here; no listeners are attached in this
    // class.
    target.mOneDayButton = Utils.findRequiredViewAsType(source, R.id.button_one_day, "field 'mOneDayButton'", MaterialButton.class);
    target.mFiveDayButton = Utils.findRequiredViewAsType(source, R.id.button_five_days, "field 'mFiveDayButton'", MaterialButton.class);
    target.mOneMonthButton = Utils.findRequiredViewAsType(source, R.id.button_one_month, "field 'mOneMonthButton'", MaterialButton.class);
    target.mOneYearButton = Utils.findRequiredViewAsType(source, R.id.button_one_year, "field 'mOneYearButton'", MaterialButton.class);
    target.mFiveYearButton = Utils.findRequiredViewAsType(source, R.id.button_five_year, "field 'mFiveYearButton'", MaterialButton.class);
    target.mChartPeriodButtonsContainer = Utils.findRequiredViewAsType(source, R.id.container_chart_period_buttons, "field 'mChartPeriodButtonsContainer'", LinearLayout.class);
    target.mChartContainer = Utils.findRequiredViewAsType(source, R.id.container_chart, "field 'mChartContainer'", LinearLayout.class);
    target.mStockSuspendedContainer = Utils.findRequiredViewAsType(source, R.id.container_stock_suspended, "field 'mStockSuspendedContainer'", LinearLayout.class);
    // The invalid-stock view is bound as a LottieAnimationView, so the field type must stay
    // compatible with that class.
    target.mInvalidStockAnimationView = Utils.findRequiredViewAsType(source, R.id.image_invalid_stock, "field 'mInvalidStockAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    CommunityFeedActivity target = this.target;
    // A second unbind fails immediately rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mToolBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mCreatePostFab = null;
    target.mStockInfoContainer = null;
    target.mStockPriceTextView = null;
    target.mStockTickerTextView = null;
    target.mCommunityInfoContainer = null;
    target.mCommunityDescriptionTextView = null;
    target.mStockChart = null;
    target.mCommunityTitleTextView = null;
    target.mNonTickerCommunityTitleTextView = null;
    target.mCommunityNameTextView = null;
    target.mJoinNonTickerCommunityImageView = null;
    target.mOneDayButton = null;
    target.mFiveDayButton = null;
    target.mOneMonthButton = null;
    target.mOneYearButton = null;
    target.mFiveYearButton = null;
    target.mChartPeriodButtonsContainer = null;
    target.mChartContainer = null;
    target.mStockSuspendedContainer = null;
    target.mInvalidStockAnimationView = null;

    // Listeners are removed through the stored views, since the activity's fields no longer reach
    // them.
    communityInfoClickView.setOnClickListener(null);
    communityInfoClickView = null;
    joinNonTickerView.setOnClickListener(null);
    joinNonTickerView = null;

    // The base class bindings are released last.
    super.unbind();
  }
}
