/*
 * Holds direct references to the views of the overlay_home_tabs_spotlight layout: a next button, a
 * skip text, a heading, an info text and a background view. The one-argument inflate delegates to
 * the three-argument form with no parent. That form inflates the layout and passes the root to
 * bind. bind resolves each child by id and either returns a new holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class HomeTabsSpotlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final View viewBlueBg;

  private HomeTabsSpotlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull TextView skipText,
      @NonNull TextView textHeading, @NonNull TextView textInfo, @NonNull View viewBlueBg) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.skipText = skipText;
    this.textHeading = textHeading;
    this.textInfo = textInfo;
    this.viewBlueBg = viewBlueBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabsSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabsSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs layout params here, because adding is done separately
    // below; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.overlay_home_tabs_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabsSpotlightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The id is skip_text_view although the field is skipText, so an error for this view names
      // skip_text_view.
      id = R.id.skip_text_view;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // viewBlueBg is held as a plain View, so a view of any type with this id satisfies the
      // lookup.
      id = R.id.view_blue_bg;
      View viewBlueBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueBg == null) {
        break missingId;
      }

      return new HomeTabsSpotlightBinding((ConstraintLayout) rootView, nextButton, skipText,
          textHeading, textInfo, viewBlueBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
