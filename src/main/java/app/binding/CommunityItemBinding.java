/*
 * Binds a community list item whose LinearLayout root holds a title, a description and a join
 * image. bind is the sole factory: it checks the join image, description and title ids in that
 * order. It returns a fully populated binding or throws with the name of the first id it cannot
 * find. Callers inflate the layout themselves.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class CommunityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView communityDescription;

  @NonNull
  public final MaterialTextView communityTitle;

  @NonNull
  public final ImageView joinImageButton;

  /**
   * Same view as the root, kept as a separate field so callers can refer to it by its layout name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private CommunityItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView communityDescription, @NonNull MaterialTextView communityTitle,
      @NonNull ImageView joinImageButton, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.communityDescription = communityDescription;
    this.communityTitle = communityTitle;
    this.joinImageButton = joinImageButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, or the cast throws ClassCastException. A child found under
   * the right id but of a different view type also fails, at the assignment, because
   * findChildViewById is generic and the cast happens at the call site.
   */
  @NonNull
  public static CommunityItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.image_button_join_non_ticker_community;
      ImageView joinImageButton = ViewBindings.findChildViewById(rootView, id);
      if (joinImageButton == null) {
        break missingId;
      }

      id = R.id.text_community_description;
      MaterialTextView communityDescription = ViewBindings.findChildViewById(rootView, id);
      if (communityDescription == null) {
        break missingId;
      }

      id = R.id.text_non_ticker_community_title;
      MaterialTextView communityTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityTitle == null) {
        break missingId;
      }

      return new CommunityItemBinding((LinearLayout) rootView, communityDescription, communityTitle,
          joinImageButton, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
