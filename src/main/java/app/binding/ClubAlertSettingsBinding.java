/*
 * Inflates or binds the club alert settings screen, rooted at a ScrollView, and keeps direct
 * references to its radio group, four radio buttons, title and body text views, and progress bar.
 * inflate creates the view tree and hands it straight to bind, which resolves every child by id in
 * a fixed order before anything is constructed. The resulting object is immutable and points only
 * at the views of the tree it was bound to, so binding a new tree needs a new instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class ClubAlertSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup alertsRadioGroup;

  @NonNull
  public final MaterialRadioButton balancedAlertsRadioButton;

  @NonNull
  public final MaterialTextView clubAlertSettingsBody;

  @NonNull
  public final MaterialTextView clubAlertSettingsTitle;

  @NonNull
  public final MaterialRadioButton highAlertsRadioButton;

  @NonNull
  public final MaterialRadioButton lowAlertsRadioButton;

  @NonNull
  public final MaterialRadioButton offAlertsRadioButton;

  @NonNull
  public final ProgressBar progressBar;

  private ClubAlertSettingsBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup alertsRadioGroup, @NonNull MaterialRadioButton balancedAlertsRadioButton,
      @NonNull MaterialTextView clubAlertSettingsBody,
      @NonNull MaterialTextView clubAlertSettingsTitle,
      @NonNull MaterialRadioButton highAlertsRadioButton,
      @NonNull MaterialRadioButton lowAlertsRadioButton,
      @NonNull MaterialRadioButton offAlertsRadioButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.alertsRadioGroup = alertsRadioGroup;
    this.balancedAlertsRadioButton = balancedAlertsRadioButton;
    this.clubAlertSettingsBody = clubAlertSettingsBody;
    this.clubAlertSettingsTitle = clubAlertSettingsTitle;
    this.highAlertsRadioButton = highAlertsRadioButton;
    this.lowAlertsRadioButton = lowAlertsRadioButton;
    this.offAlertsRadioButton = offAlertsRadioButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from parent, while leaving the attach decision to the next step so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.fragment_club_alert_settings, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this line dereferences it, so calling inflate with a null
      // parent and attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubAlertSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below, and the first null jumps past the return, so id names that
    // view and no later lookup runs.
    missingId: {
      // Each lookup searches the whole subtree below rootView, so a radio button nested inside the
      // radio group is still found directly by its own id.
      id = R.id.alerts_radio_group;
      RadioGroup alertsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (alertsRadioGroup == null) {
        break missingId;
      }

      id = R.id.balanced_alerts_radio_button;
      MaterialRadioButton balancedAlertsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (balancedAlertsRadioButton == null) {
        break missingId;
      }

      id = R.id.club_alert_settings_body;
      MaterialTextView clubAlertSettingsBody = ViewBindings.findChildViewById(rootView, id);
      if (clubAlertSettingsBody == null) {
        break missingId;
      }

      id = R.id.club_alert_settings_title;
      MaterialTextView clubAlertSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clubAlertSettingsTitle == null) {
        break missingId;
      }

      id = R.id.high_alerts_radio_button;
      MaterialRadioButton highAlertsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (highAlertsRadioButton == null) {
        break missingId;
      }

      id = R.id.low_alerts_radio_button;
      MaterialRadioButton lowAlertsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lowAlertsRadioButton == null) {
        break missingId;
      }

      id = R.id.off_alerts_radio_button;
      MaterialRadioButton offAlertsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (offAlertsRadioButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The arguments are positional and four of them share the MaterialRadioButton type, so
      // swapping two compiles cleanly but stores the wrong button in a field. The ScrollView cast
      // only runs after all eight lookups succeed.
      return new ClubAlertSettingsBinding((ScrollView) rootView, alertsRadioGroup,
          balancedAlertsRadioButton, clubAlertSettingsBody, clubAlertSettingsTitle,
          highAlertsRadioButton, lowAlertsRadioButton, offAlertsRadioButton, progressBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message; it throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
