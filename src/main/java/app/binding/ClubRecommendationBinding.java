/*
 * Wraps the views of the club recommendation layout in one object with typed fields, so callers
 * reach each widget without their own lookups. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind finds each required child by id, wraps the included
 * feed layout in its own binding and then constructs the object. If any required child is absent,
 * bind throws rather than returning a partly filled binding. All fields are final and set once in
 * the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class ClubRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final PartialFeedBinding feedLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView informationText;

  @NonNull
  public final AppCompatTextView titleText;

  private ClubRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull PartialFeedBinding feedLayout,
      @NonNull AppCompatImageView closeImage, @NonNull LinearLayout container,
      @NonNull AppCompatTextView informationText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.feedLayout = feedLayout;
    this.closeImage = closeImage;
    this.container = container;
    this.informationText = informationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent is used only for layout params and
    // the inflater returns the layout's own root, not the parent. Attaching happens in the next
    // step; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_club_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubRecommendationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.common_feed_layout;
      View feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }
      PartialFeedBinding binding_feedLayout = PartialFeedBinding.bind(feedLayout);

      id = R.id.image_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. A root that is not a LinearLayout throws
      // ClassCastException here, and only after the first three lookups have passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text_information;
      AppCompatTextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ClubRecommendationBinding((LinearLayout) rootView, doneButton, binding_feedLayout,
          closeImage, container, informationText, titleText);
    }
    // Reached only through a break, with id holding the id that was not found. For example, if
    // text_information is absent, the message names it and text_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
