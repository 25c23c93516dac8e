/*
 * Binds the fragment_group_feed_menu layout, a ConstraintLayout holding four PreferenceView rows
 * for club rules, disclaimer, help and support, and leaving the group. inflate creates the view
 * tree and calls bind. bind finds each row by id and fails with a NullPointerException naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

/**
 * All four fields share the PreferenceView type, so two ids swapped in the layout would still bind
 * without error; only absence is detected.
 */
public final class GroupFeedMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreferenceView preferenceClubRules;

  @NonNull
  public final PreferenceView preferenceDisclaimer;

  @NonNull
  public final PreferenceView preferenceHelpSupport;

  @NonNull
  public final PreferenceView preferenceLeaveGroup;

  private GroupFeedMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreferenceView preferenceClubRules, @NonNull PreferenceView preferenceDisclaimer,
      @NonNull PreferenceView preferenceHelpSupport, @NonNull PreferenceView preferenceLeaveGroup) {
    this.rootView = rootView;
    this.preferenceClubRules = preferenceClubRules;
    this.preferenceDisclaimer = preferenceDisclaimer;
    this.preferenceHelpSupport = preferenceHelpSupport;
    this.preferenceLeaveGroup = preferenceLeaveGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFeedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the layout root itself. Attaching, when
    // asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_group_feed_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFeedMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: a layout missing both preference_disclaimer and preference_leave_group reports
      // only preference_disclaimer, because lookups stop at the first null.
      id = R.id.preference_club_rules;
      PreferenceView preferenceClubRules = ViewBindings.findChildViewById(rootView, id);
      if (preferenceClubRules == null) {
        break missingId;
      }

      id = R.id.preference_disclaimer;
      PreferenceView preferenceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDisclaimer == null) {
        break missingId;
      }

      id = R.id.preference_help_support;
      PreferenceView preferenceHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (preferenceHelpSupport == null) {
        break missingId;
      }

      id = R.id.preference_leave_group;
      PreferenceView preferenceLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (preferenceLeaveGroup == null) {
        break missingId;
      }

      return new GroupFeedMenuBinding((ConstraintLayout) rootView, preferenceClubRules,
          preferenceDisclaimer, preferenceHelpSupport, preferenceLeaveGroup);
    }
    // id here is the last one assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
