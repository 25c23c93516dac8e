/*
 * Binds the group education screen: a got-it button, an image, three PreferenceView rows, a
 * subtitle and a title inside a ConstraintLayout root. inflate inflates the layout detached,
 * attaches it to parent if asked, and hands the root to bind. bind fetches the seven children one
 * after another and builds the binding only when all are present. The first absent child aborts
 * the block and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

public final class GroupEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final ImageView imageGroupEducation;

  /**
   * The numbered fields map one to one to ids preference_education_1 to preference_education_3.
   * The constructor takes all three as PreferenceView in the same order, so swapping two arguments
   * would compile and silently swap the rows.
   */
  @NonNull
  public final PreferenceView preferenceEducation1;

  @NonNull
  public final PreferenceView preferenceEducation2;

  @NonNull
  public final PreferenceView preferenceEducation3;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  private GroupEducationBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonGotIt,
      @NonNull ImageView imageGroupEducation, @NonNull PreferenceView preferenceEducation1,
      @NonNull PreferenceView preferenceEducation2, @NonNull PreferenceView preferenceEducation3,
      @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.imageGroupEducation = imageGroupEducation;
    this.preferenceEducation1 = preferenceEducation1;
    this.preferenceEducation2 = preferenceEducation2;
    this.preferenceEducation3 = preferenceEducation3;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated without attaching; attachToParent then decides whether addView
   * is called. A true value with a null parent fails at addView.
   */
  @NonNull
  public static GroupEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven checks run in field declaration order, and each one reassigns id first. The labelled
   * block can therefore exit with any of the seven ids, and exactly that one is reported.
   */
  @NonNull
  public static GroupEducationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.button_got_it;
      Button buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.image_group_education;
      ImageView imageGroupEducation = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupEducation == null) {
        break missingId;
      }

      // The three preference rows are looked up in turn. If preference_education_2 is absent, the
      // break leaves id at that value and the message names it, even though preference_education_1
      // was already found.
      id = R.id.preference_education_1;
      PreferenceView preferenceEducation1 = ViewBindings.findChildViewById(rootView, id);
      if (preferenceEducation1 == null) {
        break missingId;
      }

      id = R.id.preference_education_2;
      PreferenceView preferenceEducation2 = ViewBindings.findChildViewById(rootView, id);
      if (preferenceEducation2 == null) {
        break missingId;
      }

      id = R.id.preference_education_3;
      PreferenceView preferenceEducation3 = ViewBindings.findChildViewById(rootView, id);
      if (preferenceEducation3 == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException at this point.
      return new GroupEducationBinding((ConstraintLayout) rootView, buttonGotIt,
          imageGroupEducation, preferenceEducation1, preferenceEducation2, preferenceEducation3,
          textSubTitle, textTitle);
    }
    // getResourceName turns the saved int id back into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
