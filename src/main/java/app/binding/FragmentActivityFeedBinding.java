/*
 * Binds the fragment_activity_feed layout. inflate creates the tree and passes its root to bind.
 * bind fetches a LinearLayout, an included feed layout and two SwitchMaterial toggles by ID, in
 * that order, and wraps the included view in PartialFeedBinding. The resulting object only exposes
 * those views as final fields next to the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class FragmentActivityFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonNewPosts;

  /**
   * Wrapper for the included feed layout rather than a view itself; its views are reached through
   * this field.
   */
  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  @NonNull
  public final SwitchMaterial switchHideReadFeed;

  @NonNull
  public final SwitchMaterial switchJoinedClubsFeed;

  private FragmentActivityFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonNewPosts, @NonNull PartialFeedBinding commonFeedLayout,
      @NonNull SwitchMaterial switchHideReadFeed, @NonNull SwitchMaterial switchJoinedClubsFeed) {
    this.rootView = rootView;
    this.buttonNewPosts = buttonNewPosts;
    this.commonFeedLayout = commonFeedLayout;
    this.switchHideReadFeed = switchHideReadFeed;
    this.switchJoinedClubsFeed = switchJoinedClubsFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent but not yet attached, so attachToParent decides whether
    // addView runs; with true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityFeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: if both switches are absent, the
    // error names switch_hide_read_feed and switch_joined_clubs_feed is never checked.
    missingId: {
      id = R.id.button_new_posts;
      LinearLayout buttonNewPosts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonNewPosts == null) {
        break missingId;
      }

      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // The nested binding is built before the switches are checked, so it is discarded if a later
      // ID is missing; any exception it throws is not caught here.
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      id = R.id.switch_hide_read_feed;
      SwitchMaterial switchHideReadFeed = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchHideReadFeed == null) {
        break missingId;
      }

      id = R.id.switch_joined_clubs_feed;
      SwitchMaterial switchJoinedClubsFeed = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchJoinedClubsFeed == null) {
        break missingId;
      }

      return new FragmentActivityFeedBinding((ConstraintLayout) rootView, buttonNewPosts,
          binding_commonFeedLayout, switchHideReadFeed, switchJoinedClubsFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
