/*
 * Binds the feedback layout inflated from fragment_downvote_info: a ConstraintLayout root with a
 * submit button, a feedback text field, a nested scroll view and three text views. inflate builds
 * the view tree and passes its root to bind. bind looks up each child by id and constructs the
 * binding only once all six are found; otherwise it throws with the missing id's resource name.
 * Field names differ from their ids, for example submitButton comes from button_submit and
 * charLimitText from text_char_limit.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

/**
 * A ViewBinding object for the Downvote Info UI.
 *
 * @see DownvoteInfoBinding#bind(View)
 * @see DownvoteInfoBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class DownvoteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText editTextFeedback;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView charLimitText;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView questionText;

  /**
   * Parameters follow the id names and are stored under the shorter public field names; the
   * constructor is private, so instances come only from bind.
   */
  private DownvoteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSubmit, @NonNull TextInputEditText editTextFeedback,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView textCharLimit,
      @NonNull MaterialTextView textDesc, @NonNull MaterialTextView textQuestion) {
    this.rootView = rootView;
    this.submitButton = buttonSubmit;
    this.editTextFeedback = editTextFeedback;
    this.nestedScrollView = nestedScrollView;
    this.charLimitText = textCharLimit;
    this.descriptionText = textDesc;
    this.questionText = textQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownvoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; attaching
    // is a separate step below, which lets bind always receive the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_downvote_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownvoteInfoBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and stop at the first absent child; if both text_desc and
    // text_question were missing, id still holds text_desc when the block is left, so only that
    // one is named.
    int id;
    missingId: {
      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edit_text_feedback;
      TextInputEditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.text_char_limit;
      MaterialTextView textCharLimit = ViewBindings.findChildViewById(rootView, id);
      if (textCharLimit == null) {
        break missingId;
      }

      id = R.id.text_desc;
      MaterialTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_question;
      MaterialTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      return new DownvoteInfoBinding((ConstraintLayout) rootView, buttonSubmit, editTextFeedback,
          nestedScrollView, textCharLimit, textDesc, textQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
