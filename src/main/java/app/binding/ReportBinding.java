/*
 * Binds the fragment_report layout, whose root is a NestedScrollView containing a reason spinner
 * with its hint, a comment field, info text, cancel and submit buttons, an action container, an
 * abuse-report container and two included sections. inflate builds the tree and hands it to bind.
 * bind looks up ten children in order, binding each include through LinearRootBinding.bind or
 * QuoteBinding.bind as soon as it is found. Any absent view, including one absent inside the quote
 * section, ends binding with a NullPointerException, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class ReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout abuseReportContainer;

  /**
   * Wraps the view at container_report_complete; the views inside it are reached through
   * LinearRootBinding.
   */
  @NonNull
  public final LinearRootBinding reportCompleteBinding;

  @NonNull
  public final LinearLayout dialogActionContainer;

  @NonNull
  public final EditText commentEditText;

  /**
   * Wraps the view at post_quote_layout; QuoteBinding.bind requires that view to be a LinearLayout
   * with a thumbnail image and title and description texts.
   */
  @NonNull
  public final QuoteBinding postQuoteBinding;

  @NonNull
  public final Spinner reasonSpinner;

  /**
   * Set from the constructor's reportInfoText parameter, so the field and parameter names differ.
   */
  @NonNull
  public final MaterialTextView textReportInfo;

  @NonNull
  public final MaterialTextView spinnerHintText;

  private ReportBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton submitButton, @NonNull LinearLayout abuseReportContainer,
      @NonNull LinearRootBinding reportCompleteBinding,
      @NonNull LinearLayout dialogActionContainer, @NonNull EditText commentEditText,
      @NonNull QuoteBinding postQuoteBinding, @NonNull Spinner reasonSpinner,
      @NonNull MaterialTextView reportInfoText, @NonNull MaterialTextView spinnerHintText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.abuseReportContainer = abuseReportContainer;
    this.reportCompleteBinding = reportCompleteBinding;
    this.dialogActionContainer = dialogActionContainer;
    this.commentEditText = commentEditText;
    this.postQuoteBinding = postQuoteBinding;
    this.reasonSpinner = reasonSpinner;
    this.textReportInfo = reportInfoText;
    this.spinnerHintText = spinnerHintText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the flag then
    // decides attachment, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Every lookup assigns id first so a break names the right view; keep that pattern when adding
    // children, or the message will name the previous id.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.container_abuse_report;
      LinearLayout abuseReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (abuseReportContainer == null) {
        break missingId;
      }

      id = R.id.container_report_complete;
      View reportCompleteBinding = ViewBindings.findChildViewById(rootView, id);
      if (reportCompleteBinding == null) {
        break missingId;
      }
      // Bound before dialog_action_container is checked, so a failure inside the included layout
      // surfaces first.
      LinearRootBinding binding_reportCompleteBinding = LinearRootBinding.bind(reportCompleteBinding);

      id = R.id.dialog_action_container;
      LinearLayout dialogActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_report_comment;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.post_quote_layout;
      View postQuoteBinding = ViewBindings.findChildViewById(rootView, id);
      if (postQuoteBinding == null) {
        break missingId;
      }
      // An absent text_quote_title inside the quote section throws from QuoteBinding.bind with
      // that inner id, so spinner_report_reason and the later views are never checked.
      QuoteBinding binding_postQuoteBinding = QuoteBinding.bind(postQuoteBinding);

      id = R.id.spinner_report_reason;
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.text_report_info;
      MaterialTextView reportInfoText = ViewBindings.findChildViewById(rootView, id);
      if (reportInfoText == null) {
        break missingId;
      }

      id = R.id.text_spinner_hint;
      MaterialTextView spinnerHintText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHintText == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all ten lookups have succeeded.
      return new ReportBinding((NestedScrollView) rootView, cancelButton, submitButton,
          abuseReportContainer, binding_reportCompleteBinding, dialogActionContainer,
          commentEditText, binding_postQuoteBinding, reasonSpinner, reportInfoText,
          spinnerHintText);
    }
    // Holds the first failing id in lookup order, e.g. "in.melvivan.one:id/button_submit" when
    // only the submit button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
