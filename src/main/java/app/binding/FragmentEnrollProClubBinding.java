/*
 * Binds the fragment_enroll_pro_club layout, whose views include a submit button, a feedback text
 * field, a progress bar, three text views, a scroll view and a constraint Group. inflate produces
 * the tree and delegates to bind. bind looks each view up by ID in a fixed order, casts it to its
 * declared type, and builds the binding only when all eight are found. The root must be a
 * ConstraintLayout, since bind casts it without a check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class FragmentEnrollProClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputEditText editTextFeedback;

  /**
   * A ConstraintLayout Group helper; bind finds it by ID like any other view and requires it just
   * as strictly.
   */
  @NonNull
  public final Group groupQuestionaire;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textCharLimit;

  @NonNull
  public final MaterialTextView textDesc;

  @NonNull
  public final MaterialTextView textQuestion;

  private FragmentEnrollProClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSubmit, @NonNull TextInputEditText editTextFeedback,
      @NonNull Group groupQuestionaire, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textCharLimit,
      @NonNull MaterialTextView textDesc, @NonNull MaterialTextView textQuestion) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextFeedback = editTextFeedback;
    this.groupQuestionaire = groupQuestionaire;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.textCharLimit = textCharLimit;
    this.textDesc = textDesc;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollProClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params on the
    // root while letting the caller decide whether it joins the hierarchy.
    View root = inflater.inflate(R.layout.fragment_enroll_pro_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollProClubBinding bind(@NonNull View rootView) {
    int id;
    // On any miss, break skips the constructor and jumps to the error path with id set to the
    // failed lookup; when all eight views are present, the return exits first and the throw is
    // never reached.
    missingId: {
      id = R.id.button_submit;
      MaterialButton buttonSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edit_text_feedback;
      // The cast is checked at runtime, so a view with this ID but of another class raises
      // ClassCastException instead of the missing-ID error.
      TextInputEditText editTextFeedback = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.group_questionaire;
      Group groupQuestionaire = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupQuestionaire == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_char_limit;
      MaterialTextView textCharLimit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCharLimit == null) {
        break missingId;
      }

      id = R.id.text_desc;
      MaterialTextView textDesc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_question;
      MaterialTextView textQuestion = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      return new FragmentEnrollProClubBinding((ConstraintLayout) rootView, buttonSubmit,
          editTextFeedback, groupQuestionaire, nestedScrollView, progressBar, textCharLimit,
          textDesc, textQuestion);
    }
    // getResourceName turns the integer ID into its resource name for the message, for example the
    // name of text_question if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
