/*
 * Binds the bottom_sheet_user_promotion_actions layout, whose LinearLayout root must contain one
 * PreferenceView with the id preference_dismiss_suggestions. Either inflate overload builds the
 * tree and hands the root to bind. bind resolves that single child and returns a holder exposing
 * it, or throws a NullPointerException carrying the id's resource name.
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

public final class PromotionActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreferenceView preferenceDismissSuggestions;

  private PromotionActionsBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceView preferenceDismissSuggestions) {
    this.rootView = rootView;
    this.preferenceDismissSuggestions = preferenceDismissSuggestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_user_promotion_actions, parent, false);
    // Adding happens apart from inflating, so bind always receives the layout's own root rather
    // than parent; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionActionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.preference_dismiss_suggestions;
      PreferenceView preferenceDismissSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDismissSuggestions == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new PromotionActionsBinding((LinearLayout) rootView, preferenceDismissSuggestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
