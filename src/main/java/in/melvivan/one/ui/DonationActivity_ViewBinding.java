/*
 * Wires DonationActivity's view fields and click handlers after the base binding. Required views
 * are looked up by id under the root and cast to the field types; Butter Knife uses the
 * description string when it reports a missing or mistyped view. The three preset amount buttons
 * and the contribute button get debouncing listeners that call the matching activity methods, and
 * those views are kept so unbind can detach the listeners. unbind nulls every field and listener,
 * and it can run only once since target is cleared first.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DonationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DonationActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View amount1View;
  private View amount2View;
  private View amount3View;
  private View contributeView;

  public DonationActivity_ViewBinding(DonationActivity target, View view) {
    super(target, view);
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mMainContainer = Utils.findRequiredViewAsType(view, R.id.container_main, "field 'mMainContainer'", LinearLayout.class);
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'",
        SwipeRefreshLayout.class);
    target.mChannelNameTextView = Utils.findRequiredViewAsType(view, R.id.text_channel_name, "field 'mChannelNameTextView'", TextView.class);
    target.mSupportMetaTextView = Utils.findRequiredViewAsType(view, R.id.text_support_meta, "field 'mSupportMetaTextView'", TextView.class);
    // Click-bound views are found first and cast separately, because the same view serves both the
    // field and the listener; the description names both for the error message.
    View view1 = Utils.findRequiredView(view, R.id.button_amount_1, "field 'mAmount1Button' and method 'onAmount1Click'");
    target.mAmount1Button = Utils.castView(view1, R.id.button_amount_1, "field 'mAmount1Button'", MaterialButton.class);
    amount1View = view1;
    // DebouncingOnClickListener drops rapid repeat clicks. The anonymous class captures target,
    // which is why unbind removes it.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAmount1Click();
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.button_amount_2, "field 'mAmount2Button' and method 'onAmount2Click'");
    target.mAmount2Button = Utils.castView(view2, R.id.button_amount_2, "field 'mAmount2Button'", MaterialButton.class);
    amount2View = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAmount2Click();
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.button_amount_3, "field 'mAmount3Button' and method 'onAmount3Click'");
    target.mAmount3Button = Utils.castView(view3, R.id.button_amount_3, "field 'mAmount3Button'", MaterialButton.class);
    amount3View = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAmount3Click();
      }
    });
    // Bound as a field only; the activity attaches its own click listener and text watcher in
    // onCreate.
    target.mCustomAmountEditText = Utils.findRequiredViewAsType(view, R.id.edit_text_custom_amount, "field 'mCustomAmountEditText'",
        EditText.class);
    View view4 = Utils.findRequiredView(view, R.id.button_contribute, "field 'mContributeButton' and method 'onContributeClick'");
    target.mContributeButton = Utils.castView(view4, R.id.button_contribute, "field 'mContributeButton'", MaterialButton.class);
    contributeView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContributeClick();
      }
    });
    target.mIncomeTaxMetaTextView = Utils.findRequiredViewAsType(view, R.id.text_income_tax_meta, "field 'mIncomeTaxMetaTextView'",
        TextView.class);
  }

  @Override
  public void unbind() {
    DonationActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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

    // Removing the listeners drops the activity reference the anonymous classes hold.
    amount1View.setOnClickListener(null);
    amount1View = null;
    amount2View.setOnClickListener(null);
    amount2View = null;
    amount3View.setOnClickListener(null);
    amount3View = null;
    contributeView.setOnClickListener(null);
    contributeView = null;

    // The base binding is released last.
    super.unbind();
  }
}
