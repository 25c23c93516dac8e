/*
 * Binds PopUpNotificationActivity's toolbar, pager and page-counter fields, and routes clicks from
 * four views to its handler methods through debounced listeners. The clickable views are kept in
 * fields so unbind, which may run only once, can remove their listeners. It then clears the
 * activity's fields and calls the base unbind.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;
import in.melvivan.one.ui.view.CycleViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PopUpNotificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PopUpNotificationActivity target;

  private View leftPageView;

  private View rightPageView;

  private View closeView;

  private View viewNotificationView;

  public PopUpNotificationActivity_ViewBinding(PopUpNotificationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CycleViewPager.class);
    target.mPageCounterTextView = Utils.findRequiredViewAsType(source, R.id.text_page_counter, "field 'mPageCounterTextView'", TextView.class);
    // These views have no field in the activity; they are looked up only to attach a click
    // handler, and the lookup throws if the layout lacks them.
    view = Utils.findRequiredView(source, R.id.view_left_page, "method 'onLeftPageClick'");
    leftPageView = view;
    // Taps that arrive in quick succession are dropped, so a quick double tap scrolls only one
    // page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftPageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_right_page, "method 'onRightPageClick'");
    rightPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightPageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_close, "method 'onClosePopUpClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosePopUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view, "method 'onViewNotificationClick'");
    viewNotificationView = view;
    // This handler starts another activity and finishes, so debouncing keeps a double tap from
    // launching it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewNotificationClick();
      }
    });
  }

  @Override
  public void unbind() {
    PopUpNotificationActivity target = this.target;
    // Failing on a second call stops the already nulled listener views below from being
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mViewPager = null;
    target.mPageCounterTextView = null;

    // Each listener is detached before its reference is dropped, so later clicks cannot reach the
    // released activity.
    leftPageView.setOnClickListener(null);
    leftPageView = null;
    rightPageView.setOnClickListener(null);
    rightPageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    viewNotificationView.setOnClickListener(null);
    viewNotificationView = null;

    super.unbind();
  }
}
