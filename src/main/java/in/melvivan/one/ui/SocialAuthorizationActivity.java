/*
 * Shows four social service rows (Telegram, Twitter, Facebook and LinkedIn) and lets the user
 * connect or remove each one through a presenter. onCreate injects dependencies, attaches the
 * presenter, wires the row buttons and asks for the current integrations. The presenter answers
 * through showSocialAuths, which sets each row to a connected or a connect state. A button click
 * maps the row to a provider code and then either confirms a removal, shows an info dialog, or
 * opens the callback screen. Each finished removal and each return from the callback screen
 * fetches the list again, so the rows follow the presenter's data. onDestroy dismisses any open
 * dialogs and detaches the presenter.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import listener.PreferenceClickListener;

import logging.Logger;

import app.presenter.SocialAuthPresenter;

import app.ui.ThemeAttrs;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.api.model.SocialAuthGroupData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.component.preference.PreferenceView;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the supported social services and lets the user connect or remove each integration.
 */

public class SocialAuthorizationActivity extends BaseActivity implements SocialAuthPresenter.SocialAuthView, PreferenceClickListener
{
  // Request code of the social authorization callback screen
  private static final int REQUEST_CODE_CALLBACK = 1;

  // views
  @BindView(R.id.toolbar) MaterialToolbar mToolBar;
  @BindView(R.id.progress_bar) ProgressBar mProgressBar;
  @BindView(R.id.preference_telegram) PreferenceView mTelegramPreference;
  @BindView(R.id.preference_twitter) PreferenceView mTwitterPreference;
  @BindView(R.id.preference_facebook) PreferenceView mFacebookPreference;
  @BindView(R.id.preference_linkedin) PreferenceView mLinkedInPreference;
  @BindView(R.id.container_integration) LinearLayout mIntegrationContainer;

  /**
   * Holds only the most recent dialog; each show method overwrites it, so onDestroy dismisses that
   * last one.
   */
  private AlertDialog alertDialog;
  /**
   * Created once in onCreate and reused by showAlertProgress and hideAlertProgress, which assume
   * it is already set.
   */
  private ProgressDialog progressDialog;

  /**
   * Attached in onCreate and detached in onDestroy; its callbacks drive every row update on this
   * screen.
   */
  @Inject SocialAuthPresenter socialAuthPresenter;
  @Inject ToastHelper messenger;
  @Inject AnalyticsTracker analyticsTracker;

  /**
   * A row counts as connected only when data is non-null and its auth id equals 1. Null data or
   * any other id gives the connect state with a null subtitle. Example: code "TW" with social id
   * "abc" gives the Twitter profile address ending in abc, plus a red remove button.
   */
  private void bindPreference(PreferenceView preference, SocialAuthGroupData.SocialAuthData data)
  {
    // Stays null unless a case below sets it, so an unknown code or a failed Facebook parse leaves
    // the subtitle empty while the row still shows remove.
    String subTtile = null;
    if (data != null && data.getAuthId() == 1)
    {
      // getCode() must not be null here, because a switch on a null String throws
      // NullPointerException.
      switch (data.getCode())
      {
        case "FB":
          if (data.getSocialId() != null)
          {
            try
            {
              // The Facebook social id is a JSON string with an int "id" and a string "name".
              // Example: {"name":"ana","id":7} gives the profile address ending in ana-7. Bad JSON
              // or a missing key throws JSONException, which is only logged.
              JSONObject json = new JSONObject(data.getSocialId());
              int id = json.getInt("id");
              subTtile = "https://facebook.com/" + json.getString("name") + "-" + id;
            } catch (JSONException e)
            {
              Logger.error(e, "Json format exception");
            }
          }

          break;
        case "LI":
          // LinkedIn's social id is shown unchanged.
          subTtile = data.getSocialId();
          break;
        case "TW":
          subTtile = "https://twitter.com/" + data.getSocialId();
          break;

        case "TG":
          subTtile = "https://t.me/" + data.getSocialId();
          break;
        default:
          // An unknown code is still bound as connected, only without a subtitle.
          Logger.i("Unsupported social service %s", data.getCode());
      }
      preference.setSubTitle(subTtile);
      // Connected rows get the remove label, expired tint and red ripple. The else branch mirrors
      // this with the connect label, accent tint and blue ripple.
      preference.setButtonText(getString(R.string.label_button_remove));
      preference.setButtonTextColor(ThemeAttrs.getThemeColor(this, R.attr.colorTintExpired));
      preference.setButtonRippleColor(R.color.fp_mtrl_btn_text_btn_ripple_color_red);
    } else
    {
      preference.setSubTitle(subTtile);
      preference.setButtonText(getString(R.string.label_connect));
      preference.setButtonTextColor(ThemeAttrs.getThemeColor(this, R.attr.colorTextAccent));
      preference.setButtonRippleColor(R.color.fp_mtrl_btn_text_btn_ripple_color_blue);
    }
  }

  private void showFacebookDialog()
  {
    // Skips the dialog when the activity is finishing, since its window may no longer accept one.
    if (isFinishing())
    {
      return;
    }
    // Not cancelable, so the user must pick a button. Cancel does nothing, and Proceed opens the
    // callback flow through onFacebookProceed.
    alertDialog = new MaterialAlertDialogBuilder(this, R.style.DialogAlertStyle).setTitle(getResources().getString(R.string.dialog_title_fb_integration))
            .setMessage(getResources().getString(R.string.dialog_msg_fb_integration))
            .setCancelable(false)
            .setNegativeButton(getResources().getString(R.string.dialog_action_cancel),
                    SocialAuthorizationActivity::onFacebookCancelled)
            .setPositiveButton(getResources().getString(R.string.dialog_action_proceed), this::onFacebookProceed)
            .create();
    alertDialog.show();
  }

  private void showTelegramDialog()
  {
    if (isFinishing())
    {
      return;
    }
    // Only informs the user; its single OK button dismisses it. No authorization screen is started
    // for Telegram from here.
    alertDialog = new MaterialAlertDialogBuilder(this, R.style.DialogAlertStyle).setTitle(getResources().getString(R.string.dialog_title_tg_integration))
            .setMessage(getResources().getString(R.string.dialog_msg_tg_integration, "https://social-hub.example/"))
            .setCancelable(false)
            .setPositiveButton(getResources().getString(R.string.dialog_action_ok),
                    SocialAuthorizationActivity::onTelegramOk)
            .create();
    alertDialog.show();
  }

  private void showRemoveDialog(String socialAuth, int userId)
  {
    // The dialog names the service through Constants.Labels.format. Confirming passes the captured
    // userId to onRemoveConfirmed.
    alertDialog = new MaterialAlertDialogBuilder(this, R.style.DialogAlertStyle).setTitle(getString(R.string.dialog_title_remove_integration))
            .setMessage(getString(R.string.dialog_msg_remove_integration,
                    Constants.Labels.format(socialAuth)))
            .setCancelable(false)
            .setPositiveButton(getResources().getString(R.string.dialog_action_confirm),
                    (dialog, which) -> this.onRemoveConfirmed(userId, dialog, which))
            .setNegativeButton(getResources().getString(R.string.dialog_action_cancel),
                    SocialAuthorizationActivity::onRemoveCancelled)
            .create();
    // The dialog is built in any case but shown only while the activity is not finishing.
    if (!isFinishing())
    {
      alertDialog.show();
    }
  }

  @Override
  public void showSocialAuths(SocialAuthGroupData.SocialAuthData telegram, SocialAuthGroupData.SocialAuthData twitter, SocialAuthGroupData.SocialAuthData facebook, SocialAuthGroupData.SocialAuthData linkedin)
  {
    // Each row is bound on its own, so the order has no effect. Any argument may be null, which
    // shows that row as not connected.
    bindPreference(mTwitterPreference, twitter);
    bindPreference(mFacebookPreference, facebook);
    bindPreference(mLinkedInPreference, linkedin);
    bindPreference(mTelegramPreference, telegram);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result code, including a cancel, triggers a new fetch, so the rows match the presenter's
    // data after the callback screen closes.
    if (requestCode == REQUEST_CODE_CALLBACK)
    {
      socialAuthPresenter.fetchSocialAuths();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Injection must come first because the presenter and helpers are used right below. attachView
    // must come before the fetch so results can reach this view.
    getActivityComponent().inject(this);
    setSupportActionBar(mToolBar);
    socialAuthPresenter.attachView(this);
    if (getSupportActionBar() != null)
    {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(getString(R.string.label_screen_title_social_authorization));
    }
    // This activity handles all four button clicks in onButtonClick and tells them apart by view
    // id.
    mTelegramPreference.setButtonClickListener(this);
    mTwitterPreference.setButtonClickListener(this);
    mFacebookPreference.setButtonClickListener(this);
    mLinkedInPreference.setButtonClickListener(this);
    progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);
    // The initial load; its result arrives through showSocialAuths.
    socialAuthPresenter.fetchSocialAuths();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    super.onCreateOptionsMenu(menu);
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.menu_help_support, menu);
    return true;
  }

  @Override
  protected void onDestroy()
  {
    // Both dialogs are dismissed before the activity's window goes away, then the presenter is
    // detached.
    if (alertDialog != null)
    {
      alertDialog.dismiss();
    }
    if (progressDialog != null)
    {
      progressDialog.dismiss();
    }
    socialAuthPresenter.detachView();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    int id = item.getItemId();
    switch (id)
    {
      case android.R.id.home:
        // Home goes through onBackPressed, which here just finishes.
        onBackPressed();
        return true;

      case R.id.menu_disclaimer:
        openDisclaimer();
        return true;
      case R.id.menu_help_support:
        // The feedback screen gets the same screen name that onResume sends to analytics.
        openFeedbackScreen(HelpUsImproveFeedBackMetaData.create("social_authorization"));
        return true;

    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Runs on every resume, not only the first, so each return to the screen counts as a view.
    analyticsTracker.trackScreenView("social_authorization", getLocalClassName());
  }

  @Override
  public void onButtonClick(PreferenceView preference)
  {
    // The view id picks the provider code. These codes match the ones bindPreference switches on.
    int id = preference.getId();
    String socialName = null;
    switch (id)
    {
      case R.id.preference_facebook:
        socialName = "FB";
        break;
      case R.id.preference_twitter:
        socialName = "TW";
        break;

      case R.id.preference_telegram:
        socialName = "TG";
        break;
      case R.id.preference_linkedin:
        socialName = "LI";
        break;
      default:
        // An unknown id shows a snackbar, and the null check below then ends the click.
        messenger.showSnackbarNow(getString(R.string.toast_unsupported_action));
    }

    if (socialName == null)
    {
      return;
    }

    // Uses the same rule as bindPreference (auth id 1 means connected), so the button's action
    // matches the label it shows.
    SocialAuthGroupData.SocialAuthData auth = socialAuthPresenter.getAuthByProvider(socialName);

    if (auth != null && auth.getAuthId() == 1)
    {
      showRemoveDialog(socialName, auth.getUserId());
    } else
    {
      // Telegram only shows info, and Facebook first asks for confirmation. Twitter and LinkedIn
      // open the callback screen directly with the presenter-built URI, and its result returns in
      // onActivityResult.
      if (socialName.equals("TG"))
      {
        showTelegramDialog();
      } else if (socialName.equals("FB"))
      {
        showFacebookDialog();
      } else
      {
        startActivityForResult(AppCallbackActivity.createIntent(this, socialAuthPresenter.buildAuthUri(socialName)),
                REQUEST_CODE_CALLBACK);
      }
    }

  }

  /**
   * Needs no extras, which matches the empty array from getRequiredExtraKeys.
   */
  public static Intent createIntent(Context context)
  {
    return new Intent(context, SocialAuthorizationActivity.class);
  }

  private void onRemoveConfirmed(int userId, DialogInterface dialog, int which)
  {
    // The dialog and which arguments are unused; the signature fits the positive-button lambda.
    socialAuthPresenter.revokeIntegration(userId);
  }

  private static void onRemoveCancelled(DialogInterface dialog, int which)
  {
    // Do nothing
  }

  private static void onFacebookCancelled(DialogInterface dialog, int which)
  {
    // Do nothing
  }

  private void onFacebookProceed(DialogInterface dialog, int which)
  {
    // Takes the same path as the direct Twitter and LinkedIn flow, so the return also triggers a
    // new fetch.
    startActivityForResult(AppCallbackActivity.createIntent(this, socialAuthPresenter.buildAuthUri("FB")),
            REQUEST_CODE_CALLBACK);
  }

  private static void onTelegramOk(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }

  @Override
  protected int getLayoutResId()
  {
    return R.layout.activity_social_authorization;
  }

  @Override
  protected String[] getRequiredExtraKeys()
  {
    // An empty array means no extras are required to open this screen.
    return new String[0];
  }

  @Override
  public void onRevokeSuccess()
  {
    // Fetching again after a revoke moves the removed row back to the connect state.
    socialAuthPresenter.fetchSocialAuths();
  }

  @Override
  public void hideAlertProgress()
  {
    progressDialog.dismiss();
  }

  @Override
  public void hideProgress()
  {
    mProgressBar.setVisibility(View.GONE);
  }

  @Override
  public void onBackPressed()
  {
    // Finishes directly instead of running the default back handling.
    finish();
  }

  @Override
  public void showAlertProgress()
  {
    progressDialog.show();
  }

  @Override
  public void showError(ErrorResponse error)
  {
    messenger.showSnackbarAsync(error.getMessage());
  }

  @Override
  public void showProgress()
  {
    mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void restore() {
    // The view keeps no list state for its presenter to restore.
  }
}
