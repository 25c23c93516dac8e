/*
 * Finds PurchasesActivity's toolbar and frame layout by id and assigns them to its fields. On
 * unbind it nulls them before releasing the superclass binding, and a second unbind throws.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class PurchasesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private PurchasesActivity target;

  @UiThread
  public PurchasesActivity_ViewBinding(PurchasesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mToolBar = null;

    super.unbind();
  }
}
