/*
 * Binds the rating screen. inflate builds the layout, and bind finds, in this order, a submit
 * button, a progress bar, a rating bar and three text views by id. It throws a
 * NullPointerException naming the first one not found. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public final class RatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up under the id rating_bar_container, yet the view found there must be a RatingBar; the
   * generic lookup result is cast on assignment, so a different type at that id throws
   * ClassCastException.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView tapOnStarText;

  @NonNull
  public final TextView titleText;

  private RatingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton submitButton,
      @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull TextView bodyText, @NonNull TextView tapOnStarText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.bodyText = bodyText;
    this.tapOnStarText = tapOnStarText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes parent to the inflater only for layout params; the root joins parent afterward when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out of this labeled block leaves id naming the
    // missing view.
    missingId: {
      id = R.id.button_submit;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar_container;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_tap_on_star;
      TextView tapOnStarText = ViewBindings.findChildViewById(rootView, id);
      if (tapOnStarText == null) {
        break missingId;
      }

      // text_title is also used by other layouts in this package; the lookup only searches
      // rootView's descendants, so it returns this layout's view.
      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RatingBinding((ConstraintLayout) rootView, submitButton, progressBar, ratingBar,
          bodyText, tapOnStarText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
