/*
 * Connects UserReferralActivity to its inflated layout. The constructor looks up five views by id
 * and stores them in the activity's fields. It then attaches listeners to the two share views and
 * the copy view that forward clicks to the activity's handlers. unbind nulls those fields and
 * detaches the listeners before the base binding clears its own part.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserReferralActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserReferralActivity target;

  /**
   * The clickable views are held here so that unbind can detach their listeners later.
   */
  private View viewShare;

  private View viewShareWhatsapp;

  private View viewReferrerCopy;

  @UiThread
  public UserReferralActivity_ViewBinding(final UserReferralActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or has another type. The quoted
    // string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    target.mReferralLinkTextView = Utils.findRequiredViewAsType(source, R.id.text_referrer_link, "field 'mReferralLinkTextView'", TextView.class);
    target.mReferralTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_pt_referral_title, "field 'mReferralTitleTextView'", TextView.class);
    target.mReferralMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_pt_referral_message, "field 'mReferralMessageTextView'", TextView.class);
    target.mReferralInfoTextView = Utils.findRequiredViewAsType(source, R.id.text_referral_info, "field 'mReferralInfoTextView'", TextView.class);
    // Both share ids call the same onShareClick and pass the clicked view, which the handler then
    // tells apart by id.
    view = Utils.findRequiredView(source, R.id.text_share, "method 'onShareClick'");
    viewShare = view;
    // Clicks are wrapped in Butterknife's debouncing listener rather than going straight to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_share_whatsapp, "method 'onShareClick'");
    viewShareWhatsapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_referrer_copy, "method 'onCopyLinkClick'");
    viewReferrerCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyLinkClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserReferralActivity target = this.target;
    // A second unbind throws. target is cleared first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mReferralLinkTextView = null;
    target.mReferralTitleTextView = null;
    target.mReferralMessageTextView = null;
    target.mReferralInfoTextView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShareWhatsapp.setOnClickListener(null);
    viewShareWhatsapp = null;
    viewReferrerCopy.setOnClickListener(null);
    viewReferrerCopy = null;

    super.unbind();
  }
}
