/*
 * Binds a premium invoice section, a ConstraintLayout holding five AppCompatTextViews, to non-null
 * fields. inflate creates the tree from its layout and passes the root to bind. bind resolves the
 * five text views in field order. It returns a binding only when all five exist. Otherwise it
 * throws a NullPointerException with the first missing ID's resource name.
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

public final class PartialPremiumInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textInvoice;

  @NonNull
  public final AppCompatTextView textPlanTitle;

  @NonNull
  public final AppCompatTextView textPlanType;

  @NonNull
  public final AppCompatTextView textPlanValidity;

  @NonNull
  public final AppCompatTextView textPrice;

  private PartialPremiumInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textInvoice, @NonNull AppCompatTextView textPlanTitle,
      @NonNull AppCompatTextView textPlanType, @NonNull AppCompatTextView textPlanValidity,
      @NonNull AppCompatTextView textPrice) {
    this.rootView = rootView;
    this.textInvoice = textInvoice;
    this.textPlanTitle = textPlanTitle;
    this.textPlanType = textPlanType;
    this.textPlanValidity = textPlanValidity;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPremiumInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params. The root is added
    // to the parent afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.partial_premium_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPremiumInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching. If text_plan_type is missing, two lookups
    // succeed and the break leaves id at R.id.text_plan_type for the message.
    missingId: {
      id = R.id.text_invoice;
      AppCompatTextView textInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textInvoice == null) {
        break missingId;
      }

      id = R.id.text_plan_title;
      AppCompatTextView textPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPlanTitle == null) {
        break missingId;
      }

      id = R.id.text_plan_type;
      AppCompatTextView textPlanType = ViewBindings.findChildViewById(rootView, id);
      if (textPlanType == null) {
        break missingId;
      }

      id = R.id.text_plan_validity;
      AppCompatTextView textPlanValidity = ViewBindings.findChildViewById(rootView, id);
      if (textPlanValidity == null) {
        break missingId;
      }

      id = R.id.text_price;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // Root type is checked only here, after all children were found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new PartialPremiumInvoiceBinding((ConstraintLayout) rootView, textInvoice, textPlanTitle,
          textPlanType, textPlanValidity, textPrice);
    }
    // getResourceName converts the failed integer ID into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
