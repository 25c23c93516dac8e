/*
 * Inflates the dialog_report_trade layout and exposes its single EditText for a trade comment as a
 * typed field, with the root LinearLayout returned by getRoot. inflate builds the tree, optionally
 * attaches it to parent, and calls bind, which either finds the EditText or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class ReportTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextReportTradeComment;

  private ReportTradeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextReportTradeComment) {
    this.rootView = rootView;
    this.editTextReportTradeComment = editTextReportTradeComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTradeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means edit_text_report_trade_comment was missing,
    // and id still holds that value for the message below.
    missingId: {
      id = R.id.edit_text_report_trade_comment;
      EditText editTextReportTradeComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextReportTradeComment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ReportTradeBinding((LinearLayout) rootView, editTextReportTradeComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
