/*
 * Binds the fragment_payment_failed_reasons layout under a ConstraintLayout root: a confirm
 * button, a multi-auto-complete comment field, a close image, a scroll view, a radio group of
 * reasons, a swipe-refresh container and two text views. inflate builds the tree and forwards its
 * root to bind. bind resolves the eight views by id in field order and returns only when all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public final class PaymentFailedReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final AppCompatMultiAutoCompleteTextView editTextComment;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the RadioGroup itself; the individual reason buttons are not bound here and must be read
   * through the group.
   */
  @NonNull
  public final RadioGroup radioGroupReasons;

  /**
   * Both swipeRefreshContainer and nestedScrollView are looked up from rootView, and
   * findChildViewById searches at any depth below it, so neither has to be a direct child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final AppCompatTextView textInformation;

  @NonNull
  public final AppCompatTextView textTitle;

  private PaymentFailedReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGotIt,
      @NonNull AppCompatMultiAutoCompleteTextView editTextComment,
      @NonNull AppCompatImageView imageClose, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup radioGroupReasons, @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull AppCompatTextView textInformation, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.editTextComment = editTextComment;
    this.imageClose = imageClose;
    this.nestedScrollView = nestedScrollView;
    this.radioGroupReasons = radioGroupReasons;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.textInformation = textInformation;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFailedReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root view and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_payment_failed_reasons, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFailedReasonsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.edit_text_comment;
      // The declared type decides the cast on the lookup result, so a plain EditText at
      // edit_text_comment would throw ClassCastException rather than the missing-view error.
      AppCompatMultiAutoCompleteTextView editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // Example: if btn_got_it, edit_text_comment and image_close are found but nestedScrollView
      // is not, the block exits here with id still R.id.nestedScrollView.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radio_group_reasons;
      RadioGroup radioGroupReasons = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReasons == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.text_information;
      AppCompatTextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PaymentFailedReasonsBinding((ConstraintLayout) rootView, btnGotIt,
          editTextComment, imageClose, nestedScrollView, radioGroupReasons, swipeRefreshContainer,
          textInformation, textTitle);
    }
    // Only a missing view reaches this point; a type mismatch or a root that is not a
    // ConstraintLayout fails earlier with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
