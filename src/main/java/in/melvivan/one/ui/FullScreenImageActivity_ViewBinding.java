/*
 * Looks up the pager in the inflated layout, assigns it to FullScreenImageActivity, and clears it
 * on unbind. A layout missing view_pager, or holding another view type there, fails while binding
 * through findRequiredViewAsType.
 */
package in.melvivan.one.ui;

import android.view.View;

import butterknife.internal.Utils;

import in.melvivan.one.R;
import in.melvivan.one.ui.view.CustomViewPager;

public class FullScreenImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FullScreenImageActivity target;

  public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    FullScreenImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    super.unbind();
  }
}
