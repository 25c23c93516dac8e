/*
 * Connects OnBoardReferralActivity's toolbar and referral text to its fields and routes the
 * button's clicks to onFabClick. unbind clears these links and throws if called twice.
 */
package in.melvivan.one.ui;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnBoardReferralActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnBoardReferralActivity target;

  private View fabView;

  public OnBoardReferralActivity_ViewBinding(final OnBoardReferralActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mReferrerInfoTextView = Utils.findRequiredViewAsType(source, R.id.text_pt_referrer_info, "field 'mReferrerInfoTextView'", MaterialTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    // The button is looked up only for its click handler, so no activity field is assigned from
    // it.
    View view = Utils.findRequiredView(source, R.id.fab, "method 'onFabClick'");
    fabView = view;
    // The debouncing listener keeps a fast double tap from opening the phone-number screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFabClick();
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardReferralActivity target = this.target;
    // A second unbind call throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReferrerInfoTextView = null;
    target.mToolbar = null;

    fabView.setOnClickListener(null);
    fabView = null;

    super.unbind();
  }
}
