/*
 * Binds the two text views of the fragment_education layout under a ConstraintLayout root. inflate
 * creates the tree, may add it to parent, and calls bind. bind looks up the description text and
 * then the title text, and builds the instance only if both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class EducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView educationDescriptionText;

  @NonNull
  public final AppCompatTextView educationTitleText;

  private EducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView educationDescriptionText,
      @NonNull AppCompatTextView educationTitleText) {
    this.rootView = rootView;
    this.educationDescriptionText = educationDescriptionText;
    this.educationTitleText = educationTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout parameters; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If both texts are absent, text_view_education_description is reported because it is checked
    // first.
    missingId: {
      id = R.id.text_view_education_description;
      AppCompatTextView educationDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (educationDescriptionText == null) {
        break missingId;
      }

      id = R.id.text_view_education_title;
      AppCompatTextView educationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (educationTitleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast is made after the lookups, so a wrong root type surfaces as
      // ClassCastException only when both children were found.
      return new EducationBinding((ConstraintLayout) rootView, educationDescriptionText,
          educationTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
