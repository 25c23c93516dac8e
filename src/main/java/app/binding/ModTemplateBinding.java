/*
 * Binds the mod template screen layout, giving typed fields for its eleven child views, including
 * a quote section held as a nested binding. inflate creates fragment_mod_template and passes the
 * root to bind, and bind can also take a root created elsewhere. bind searches for each id in a
 * fixed order and builds the object only after every lookup succeeds. On the first missing id it
 * throws NullPointerException carrying that id's resource name. Fields are final, so each binding
 * stays tied to the views found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteEditText;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final FlexboxLayout containerPostTags;

  @NonNull
  public final EditText editTextModTemplateComment;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A binding for the included quote layout, not the view itself; the quote's own views are
   * reached through it.
   */
  @NonNull
  public final QuoteBinding postQuoteLayout;

  @NonNull
  public final Spinner spinnerModTemplateReason;

  @NonNull
  public final MaterialTextView textSpinnerHint;

  /**
   * Found by an id from another library's R class, unlike the other fields.
   */
  @NonNull
  public final MaterialTextView title;

  private ModTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView autoCompleteEditText,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSubmit,
      @NonNull FlexboxLayout containerPostTags, @NonNull EditText editTextModTemplateComment,
      @NonNull MaterialTextView heading, @NonNull NestedScrollView nestedScrollView,
      @NonNull QuoteBinding postQuoteLayout, @NonNull Spinner spinnerModTemplateReason,
      @NonNull MaterialTextView textSpinnerHint, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.autoCompleteEditText = autoCompleteEditText;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.containerPostTags = containerPostTags;
    this.editTextModTemplateComment = editTextModTemplateComment;
    this.heading = heading;
    this.nestedScrollView = nestedScrollView;
    this.postQuoteLayout = postQuoteLayout;
    this.spinnerModTemplateReason = spinnerModTemplateReason;
    this.textSpinnerHint = textSpinnerHint;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout root, which bind requires; a non-null parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mod_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModTemplateBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported after the block.
    int id;
    // A failed lookup jumps past the return with id set to the id being searched. For example, a
    // missing spinner_mod_template_reason leaves id at that value and reports it, while
    // text_spinner_hint and title are never looked up.
    missingId: {
      id = R.id.auto_complete_edit_text;
      MaterialAutoCompleteTextView autoCompleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteEditText == null) {
        break missingId;
      }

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

      id = R.id.container_post_tags;
      FlexboxLayout containerPostTags = ViewBindings.findChildViewById(rootView, id);
      if (containerPostTags == null) {
        break missingId;
      }

      id = R.id.edit_text_mod_template_comment;
      EditText editTextModTemplateComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextModTemplateComment == null) {
        break missingId;
      }

      id = R.id.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.post_quote_layout;
      View postQuoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (postQuoteLayout == null) {
        break missingId;
      }
      // QuoteBinding.bind runs before the spinner, hint and title lookups, so any exception it
      // raises comes before those ids are checked.
      QuoteBinding binding_postQuoteLayout = QuoteBinding.bind(postQuoteLayout);

      id = R.id.spinner_mod_template_reason;
      Spinner spinnerModTemplateReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModTemplateReason == null) {
        break missingId;
      }

      id = R.id.text_spinner_hint;
      MaterialTextView textSpinnerHint = ViewBindings.findChildViewById(rootView, id);
      if (textSpinnerHint == null) {
        break missingId;
      }

      // This id belongs to a different R class, so the title view in the layout must carry that
      // exact id for the lookup to find it.
      id = butterknife.R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ModTemplateBinding((ConstraintLayout) rootView, autoCompleteEditText, buttonCancel,
          buttonSubmit, containerPostTags, editTextModTemplateComment, heading, nestedScrollView,
          binding_postQuoteLayout, spinnerModTemplateReason, textSpinnerHint, title);
    }
    // Turns the int id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
