/*
 * Connects PaymentPlanActivity's frame and toolbar views to its fields, with no click handlers.
 * unbind nulls both fields and throws if called a second time.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class PaymentPlanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentPlanActivity target;

  public PaymentPlanActivity_ViewBinding(PaymentPlanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
  }

  @Override
  public void unbind() {
    PaymentPlanActivity target = this.target;
    // Clearing target first turns a repeat unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mToolBar = null;

    super.unbind();
  }
}
