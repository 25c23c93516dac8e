/*
 * Binds a bottom sheet whose LinearLayout root holds six PreferenceView rows, each found under its
 * own preference id. inflate creates the tree from R.layout.fragment_mod_action_bottom_sheet and
 * passes it to bind. bind looks up each row by id and constructs the binding only if all six
 * exist. Callers then reach the rows through the final public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the 'fragment_mod_action_bottom_sheet' layout file. */
public final class ModActionBottomSheetBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Every row field is typed as PreferenceView, and bind casts each found child to that type. A
   * view of another class placed under one of these ids fails with ClassCastException.
   */
  @NonNull public final PreferenceView modDeletePreference;

  @NonNull public final PreferenceView modSegmentPreference;

  @NonNull public final PreferenceView modSuspendClubPreference;

  @NonNull public final PreferenceView movePostPreference;

  @NonNull public final PreferenceView pinClubPostPreference;

  @NonNull public final PreferenceView postEntityPreference;

  private ModActionBottomSheetBinding(
      @NonNull LinearLayout rootView,
      @NonNull PreferenceView modDeletePreference,
      @NonNull PreferenceView modSegmentPreference,
      @NonNull PreferenceView modSuspendClubPreference,
      @NonNull PreferenceView movePostPreference,
      @NonNull PreferenceView pinClubPostPreference,
      @NonNull PreferenceView postEntityPreference) {
    this.rootView = rootView;
    this.modDeletePreference = modDeletePreference;
    this.modSegmentPreference = modSegmentPreference;
    this.modSuspendClubPreference = modSuspendClubPreference;
    this.movePostPreference = movePostPreference;
    this.pinClubPostPreference = pinClubPostPreference;
    this.postEntityPreference = postEntityPreference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModActionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order, from preference_mod_delete to
    // preference_post_entity. On the first miss, control breaks to the code after the block while
    // id still holds the id that was searched, so the thrown message names that preference.
    missingId: {
      id = R.id.preference_mod_delete;
      PreferenceView modDeletePreference = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (modDeletePreference == null) {
        break missingId;
      }

      id = R.id.preference_mod_segment;
      PreferenceView modSegmentPreference = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (modSegmentPreference == null) {
        break missingId;
      }

      id = R.id.preference_mod_suspend_club;
      PreferenceView modSuspendClubPreference = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (modSuspendClubPreference == null) {
        break missingId;
      }

      id = R.id.preference_move_post;
      PreferenceView movePostPreference = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (movePostPreference == null) {
        break missingId;
      }

      id = R.id.preference_pin_club_post;
      PreferenceView pinClubPostPreference = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (pinClubPostPreference == null) {
        break missingId;
      }

      id = R.id.preference_post_entity;
      PreferenceView postEntityPreference = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (postEntityPreference == null) {
        break missingId;
      }

      // The root cast is deferred until every child has been found, so a missing row is reported
      // even when the root is also of the wrong type.
      return new ModActionBottomSheetBinding((LinearLayout) rootView, modDeletePreference,
          modSegmentPreference, modSuspendClubPreference, movePostPreference,
          pinClubPostPreference, postEntityPreference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater uses parent only for layout params.
    // Attaching happens in the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mod_action_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
