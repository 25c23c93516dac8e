/*
 * Binds CreditsActivity's layout views to its fields and clears them again. After the superclass
 * binds its own views, the constructor looks up each view by id with findRequiredViewAsType, which
 * fails if the view is missing or of another type. unbind nulls this.target first, so a second
 * call throws. It then clears every field before the superclass unbinds.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class CreditsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreditsActivity target;

  public CreditsActivity_ViewBinding(CreditsActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted text names the field in the error raised if this lookup fails.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mCreditBalanceTextView = Utils.findRequiredViewAsType(source, R.id.text_credit_balance, "field 'mCreditBalanceTextView'", TextView.class);
    target.mCreditBalanceDateTextView = Utils.findRequiredViewAsType(source, R.id.text_credit_balance_date, "field 'mCreditBalanceDateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mAppBarLayout = null;
    target.mToolBar = null;
    target.mCollapsingToolbarLayout = null;
    target.mCreditBalanceTextView = null;
    target.mCreditBalanceDateTextView = null;

    super.unbind();
  }
}
