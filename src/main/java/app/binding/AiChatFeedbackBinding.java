/*
 * Inflates the fragment_ai_chat_feedback layout, or binds an existing root, and exposes its two
 * buttons, five chips, their ChipGroup, the feedback text field, the scroll view and three text
 * views as final fields. Both inflate overloads end in bind. bind looks up all thirteen children
 * in a fixed order, stops at the first absent one, and only then builds the instance through the
 * private constructor. The root must be a ConstraintLayout for the final cast to succeed.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class AiChatFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final Chip chipFactuallyIncorrect;

  @NonNull
  public final Chip chipIrrelevant;

  @NonNull
  public final Chip chipOffensive;

  @NonNull
  public final Chip chipSpam;

  @NonNull
  public final Chip chipUnsafe;

  @NonNull
  public final ChipGroup containerFilterChips;

  @NonNull
  public final TextInputEditText editTextFeedback;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView textSubtitle1;

  @NonNull
  public final MaterialTextView textSubtitle2;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so no field can
   * hold null.
   */
  private AiChatFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSubmit,
      @NonNull Chip chipFactuallyIncorrect, @NonNull Chip chipIrrelevant,
      @NonNull Chip chipOffensive, @NonNull Chip chipSpam, @NonNull Chip chipUnsafe,
      @NonNull ChipGroup containerFilterChips, @NonNull TextInputEditText editTextFeedback,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView textSubtitle1,
      @NonNull MaterialTextView textSubtitle2, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.chipFactuallyIncorrect = chipFactuallyIncorrect;
    this.chipIrrelevant = chipIrrelevant;
    this.chipOffensive = chipOffensive;
    this.chipSpam = chipSpam;
    this.chipUnsafe = chipUnsafe;
    this.containerFilterChips = containerFilterChips;
    this.editTextFeedback = editTextFeedback;
    this.nestedScrollView = nestedScrollView;
    this.textSubtitle1 = textSubtitle1;
    this.textSubtitle2 = textSubtitle2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root therefore gets
   * no LayoutParams from a container and is returned detached; the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static AiChatFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build LayoutParams for the root, and
   * attachToRoot is false. Attaching, when asked, is done by addView afterwards, so the inflater
   * returns the new root itself and bind receives that root rather than parent.
   */
  @NonNull
  public static AiChatFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_chat_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable mark, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all thirteen ids resolve. The chips are looked up by id under the root, not
   * through containerFilterChips, so they are found wherever they sit below it.
   */
  @NonNull
  public static AiChatFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters for the error message. If chip_spam and text_title are both absent, the
      // exception names chip_spam, because the lookups run top to bottom and stop at the first
      // failure.
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.chip_factually_incorrect;
      Chip chipFactuallyIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (chipFactuallyIncorrect == null) {
        break missingId;
      }

      id = R.id.chip_irrelevant;
      Chip chipIrrelevant = ViewBindings.findChildViewById(rootView, id);
      if (chipIrrelevant == null) {
        break missingId;
      }

      id = R.id.chip_offensive;
      Chip chipOffensive = ViewBindings.findChildViewById(rootView, id);
      if (chipOffensive == null) {
        break missingId;
      }

      id = R.id.chip_spam;
      Chip chipSpam = ViewBindings.findChildViewById(rootView, id);
      if (chipSpam == null) {
        break missingId;
      }

      id = R.id.chip_unsafe;
      Chip chipUnsafe = ViewBindings.findChildViewById(rootView, id);
      if (chipUnsafe == null) {
        break missingId;
      }

      id = R.id.container_filter_chips;
      ChipGroup containerFilterChips = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterChips == null) {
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

      id = R.id.text_subtitle_1;
      MaterialTextView textSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle1 == null) {
        break missingId;
      }

      id = R.id.text_subtitle_2;
      MaterialTextView textSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new AiChatFeedbackBinding((ConstraintLayout) rootView, buttonCancel, buttonSubmit,
          chipFactuallyIncorrect, chipIrrelevant, chipOffensive, chipSpam, chipUnsafe,
          containerFilterChips, editTextFeedback, nestedScrollView, textSubtitle1, textSubtitle2,
          textTitle);
    }
    // id here is the one whose lookup failed. getResourceName gives its full resource name, ending
    // in id/ plus the entry name, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
