/*
 * Connects OnBoardIntroActivity to its layout, using the butterknife Utils helpers. The
 * constructor finds five views in source by id and stores them in the activity's fields. It routes
 * the skip and next views' clicks to onSkipClick and onNextClick. unbind undoes all of this and
 * can run only once.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnBoardIntroActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnBoardIntroActivity target;

  private View skipView;

  private View nextFabView;

  public OnBoardIntroActivity_ViewBinding(final OnBoardIntroActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIntroTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_intro_title, "field 'mIntroTitleTextView'", TextView.class);
    target.mIntroSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_intro_sub_title, "field 'mIntroSubTitleTextView'", TextView.class);
    // One lookup serves both the field and the click method, so the description names both if the
    // view is missing.
    View view = Utils.findRequiredView(source, R.id.text_skip, "field 'mSkipTextView' and method 'onSkipClick'");
    target.mSkipTextView = Utils.castView(view, R.id.text_skip, "field 'mSkipTextView'", MaterialTextView.class);
    // The view is kept so unbind can detach its listener after the activity's fields are cleared.
    skipView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap cannot run
    // onSkipClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mNextFab' and method 'onNextClick'");
    target.mNextFab = Utils.castView(view, R.id.fab_next, "field 'mNextFab'", FloatingActionButton.class);
    nextFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardIntroActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIntroTitleTextView = null;
    target.mIntroSubTitleTextView = null;
    target.mSkipTextView = null;
    target.mNextFab = null;

    skipView.setOnClickListener(null);
    skipView = null;
    nextFabView.setOnClickListener(null);
    nextFabView = null;

    // The parent unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
