/*
 * Fills the activity's view fields from its layout after the base class has bound its own fields.
 * unbind clears them again. The constructor runs the base binding first, then looks up each field
 * by id. unbind nulls this class's fields before the base unbind runs, and a second unbind throws.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

public class SocialAuthorizationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SocialAuthorizationActivity target;

  public SocialAuthorizationActivity_ViewBinding(SocialAuthorizationActivity target, View source) {
    // The base class binds its fields first, so they are ready before this class's lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTelegramPreference = Utils.findRequiredViewAsType(source, R.id.preference_telegram, "field 'mTelegramPreference'", PreferenceView.class);
    target.mTwitterPreference = Utils.findRequiredViewAsType(source, R.id.preference_twitter, "field 'mTwitterPreference'", PreferenceView.class);
    target.mFacebookPreference = Utils.findRequiredViewAsType(source, R.id.preference_facebook, "field 'mFacebookPreference'", PreferenceView.class);
    target.mLinkedInPreference = Utils.findRequiredViewAsType(source, R.id.preference_linkedin, "field 'mLinkedInPreference'", PreferenceView.class);
    target.mIntegrationContainer = Utils.findRequiredViewAsType(source, R.id.container_integration, "field 'mIntegrationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SocialAuthorizationActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mProgressBar = null;
    target.mTelegramPreference = null;
    target.mTwitterPreference = null;
    target.mFacebookPreference = null;
    target.mLinkedInPreference = null;
    target.mIntegrationContainer = null;

    // The base fields are released last, in reverse of the order they were bound.
    super.unbind();
  }
}
