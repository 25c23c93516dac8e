package in.melvivan.one.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import t1.b_2;
import t1.c_2;

public class DonationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DonationActivity target;

  /**
   * Held only so unbind can clear the click listeners set on these views.
   */
  private View amount1View;
  private View amount2View;
  private View amount3View;
  private View contributeView;

  public DonationActivity_ViewBinding(DonationActivity target, View view) {
    super(target, view);
    this.target = target;

    target.mToolBar = c_2.d(view, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mMainContainer = c_2.d(view, R.id.container_main, "field 'mMainContainer'", LinearLayout.class);
    target.mSwipeRefreshContainer = c_2.d(view, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'",
        SwipeRefreshLayout.class);
    target.mChannelNameTextView = c_2.d(view, R.id.text_channel_name, "field 'mChannelNameTextView'", TextView.class);
    target.mSupportMetaTextView = c_2.d(view, R.id.text_support_meta, "field 'mSupportMetaTextView'", TextView.class);
    // The view is looked up once and used both for the field and for the click listener.
    View view1 = c_2.c(view, R.id.button_amount_1, "field 'mAmount1Button' and method 'onAmount1Click'");
    target.mAmount1Button = c_2.a(view1, R.id.button_amount_1, "field 'mAmount1Button'", MaterialButton.class);
    amount1View = view1;
    // The listener calls the target passed to the constructor, not this.target, so it keeps the
    // activity reachable until it is removed in unbind.
    view1.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onAmount1Click();
      }
    });
    View view2 = c_2.c(view, R.id.button_amount_2, "field 'mAmount2Button' and method 'onAmount2Click'");
    target.mAmount2Button = c_2.a(view2, R.id.button_amount_2, "field 'mAmount2Button'", MaterialButton.class);
    amount2View = view2;
    view2.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onAmount2Click();
      }
    });
    View view3 = c_2.c(view, R.id.button_amount_3, "field 'mAmount3Button' and method 'onAmount3Click'");
    target.mAmount3Button = c_2.a(view3, R.id.button_amount_3, "field 'mAmount3Button'", MaterialButton.class);
    amount3View = view3;
    view3.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onAmount3Click();
      }
    });
    // No listener is attached here; DonationActivity sets its own click and text listeners on this
    // field in onCreate.
    target.mCustomAmountEditText = c_2.d(view, R.id.edit_text_custom_amount, "field 'mCustomAmountEditText'",
        EditText.class);
    View view4 = c_2.c(view, R.id.button_contribute, "field 'mContributeButton' and method 'onContributeClick'");
    target.mContributeButton = c_2.a(view4, R.id.button_contribute, "field 'mContributeButton'", MaterialButton.class);
    contributeView = view4;
    view4.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onContributeClick();
      }
    });
    target.mIncomeTaxMetaTextView = c_2.d(view, R.id.text_income_tax_meta, "field 'mIncomeTaxMetaTextView'",
        TextView.class);
  }

  @Override
  public void unbind() {
    DonationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so any later unbind call throws.
    this.target = null;

    target.mToolBar = null;
    target.mMainContainer = null;
    target.mSwipeRefreshContainer = null;
    target.mChannelNameTextView = null;
    target.mSupportMetaTextView = null;
    target.mAmount1Button = null;
    target.mAmount2Button = null;
    target.mAmount3Button = null;
    target.mCustomAmountEditText = null;
    target.mContributeButton = null;
    target.mIncomeTaxMetaTextView = null;

    // Removing the listeners releases the activity captured by each anonymous listener.
    amount1View.setOnClickListener(null);
    amount1View = null;
    amount2View.setOnClickListener(null);
    amount2View = null;
    amount3View.setOnClickListener(null);
    amount3View = null;
    contributeView.setOnClickListener(null);
    contributeView = null;

    super.unbind();
  }
}
