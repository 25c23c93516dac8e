/*
 * Wires DisclaimerActivity's views and click handling. The constructor binds every view field by
 * id. For the cancel text and agree button it keeps the raw views, casts them into the fields and
 * attaches debouncing listeners that forward clicks to target.onClick. unbind refuses a second
 * call, nulls the fields, then detaches both listeners before the superclass unbinds. The
 * listeners capture the final target, so clicks reach the activity this binding was made for.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DisclaimerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DisclaimerActivity target;

  /**
   * The cancel text view, kept so unbind can remove its listener.
   */
  private View view;

  /**
   * The agree button view, kept for the same reason.
   */
  private View view2;

  public DisclaimerActivity_ViewBinding(final DisclaimerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mDisclaimerTextView = Utils.findRequiredViewAsType(source, R.id.text_disclaimer, "field 'mDisclaimerTextView'", TextView.class);
    // The lookup message names both the field and the method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.text_cancel, "field 'mCancelTextView' and method 'onClick'");
    target.mCancelTextView = Utils.castView(view, R.id.text_cancel, "field 'mCancelTextView'", TextView.class);
    // Forwards clicks to the shared onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.button_agree, "field 'mAgreeButton' and method 'onClick'");
    target.mAgreeButton = Utils.castView(view2, R.id.button_agree, "field 'mAgreeButton'", MaterialButton.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDisclaimerContainer = Utils.findRequiredViewAsType(source, R.id.container_disclaimer, "field 'mDisclaimerContainer'", LinearLayout.class);
    target.mResidenceContainer = Utils.findRequiredViewAsType(source, R.id.container_residence, "field 'mResidenceContainer'", LinearLayout.class);
    target.mOpenUserStateAutoCompleteText = Utils.findRequiredViewAsType(source, R.id.auto_complete_user_state, "field 'mOpenUserStateAutoCompleteText'", MaterialAutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    DisclaimerActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mProgressBar = null;
    target.mDisclaimerTextView = null;
    target.mCancelTextView = null;
    target.mAgreeButton = null;
    target.mDisclaimerContainer = null;
    target.mResidenceContainer = null;
    target.mOpenUserStateAutoCompleteText = null;

    // Removing the listeners stops the views from forwarding clicks to the activity after unbind.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;

    super.unbind();
  }
}
