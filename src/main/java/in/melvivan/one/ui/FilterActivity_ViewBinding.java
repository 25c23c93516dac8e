/*
 * Wires FilterActivity's views and its apply-button click handler from an inflated view tree, and
 * undoes that wiring in unbind. The constructor fills the activity's recycler view, frame and
 * toolbar fields and keeps the button view so unbind can later detach its listener. Both methods
 * also pass through BaseActivity_ViewBinding via super.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

public class FilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FilterActivity target;

  /**
   * Kept only so unbind can remove the click listener the constructor installs.
   */
  private View buttonApplyView;

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    view = Utils.findRequiredView(source, R.id.button_apply, "method 'onApplyTagsClick'");
    buttonApplyView = view;
    // DebouncingOnClickListener calls doClick on a tap and ignores a second tap that arrives
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApplyTagsClick();
      }
    });
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // target doubles as the bound/unbound flag, so a second unbind fails fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFrameLayout = null;
    target.mToolBar = null;

    buttonApplyView.setOnClickListener(null);
    buttonApplyView = null;

    super.unbind();
  }
}
