/*
 * Inflates or binds the fragment_service_screen_bottom_sheet layout, a LinearLayout root with four
 * PreferenceView children, and exposes each child as a final field. bind checks the children in a
 * fixed order and builds the instance only after all four are found. It does nothing with the
 * children beyond the lookup, so configuring them is left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

public final class ServiceScreenBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields share the PreferenceView type. Each view with these ids must be that class or
   * a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PreferenceView preferenceChannelInfoAction;

  @NonNull
  public final PreferenceView preferenceDeleteAction;

  @NonNull
  public final PreferenceView preferenceMessageUser;

  @NonNull
  public final PreferenceView preferencePinPost;

  private ServiceScreenBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceView preferenceChannelInfoAction,
      @NonNull PreferenceView preferenceDeleteAction,
      @NonNull PreferenceView preferenceMessageUser, @NonNull PreferenceView preferencePinPost) {
    this.rootView = rootView;
    this.preferenceChannelInfoAction = preferenceChannelInfoAction;
    this.preferenceDeleteAction = preferenceDeleteAction;
    this.preferenceMessageUser = preferenceMessageUser;
    this.preferencePinPost = preferencePinPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceScreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the new LinearLayout. If attachToParent
    // is true, the code below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_screen_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceScreenBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order decides which id a failure reports: preference_channel_info_action first,
      // then preference_delete_action, preference_message_user and preference_pin_post.
      id = R.id.preference_channel_info_action;
      PreferenceView preferenceChannelInfoAction = ViewBindings.findChildViewById(rootView, id);
      if (preferenceChannelInfoAction == null) {
        break missingId;
      }

      id = R.id.preference_delete_action;
      PreferenceView preferenceDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDeleteAction == null) {
        break missingId;
      }

      id = R.id.preference_message_user;
      PreferenceView preferenceMessageUser = ViewBindings.findChildViewById(rootView, id);
      if (preferenceMessageUser == null) {
        break missingId;
      }

      id = R.id.preference_pin_post;
      PreferenceView preferencePinPost = ViewBindings.findChildViewById(rootView, id);
      if (preferencePinPost == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException after
      // all four lookups succeed.
      return new ServiceScreenBottomSheetBinding((LinearLayout) rootView,
          preferenceChannelInfoAction, preferenceDeleteAction, preferenceMessageUser,
          preferencePinPost);
    }
    // If preference_delete_action and preference_pin_post are both absent, id still holds
    // preference_delete_action, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
