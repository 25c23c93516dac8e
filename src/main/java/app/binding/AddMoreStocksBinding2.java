/*
 * Holds typed references to the children of an already-inflated layout whose root is a
 * ConstraintLayout, so callers can reach each child without their own lookups. bind is the only
 * way to get an instance. It finds seven required children under the given root, wraps the divider
 * child in a nested RootViewBinding, and passes everything to the private constructor. There is no
 * inflate method here, so the caller must already hold the root view. Instances keep no state
 * beyond these final references.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class AddMoreStocksBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View containerAddMoreStocks;

  @NonNull
  public final Group groupAddMoreStocks;

  @NonNull
  public final AppCompatImageView imageAddMoreStocks;

  /**
   * Holds a binding, not a view. bind passes the child found under list_item_divider to
   * RootViewBinding.bind, so callers reach that child's contents through this object.
   */
  @NonNull
  public final RootViewBinding listItemDivider;

  @NonNull
  public final MaterialTextView textAddMoreStocks;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  private AddMoreStocksBinding2(@NonNull ConstraintLayout rootView,
      @NonNull View containerAddMoreStocks, @NonNull Group groupAddMoreStocks,
      @NonNull AppCompatImageView imageAddMoreStocks, @NonNull RootViewBinding listItemDivider,
      @NonNull MaterialTextView textAddMoreStocks, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.containerAddMoreStocks = containerAddMoreStocks;
    this.groupAddMoreStocks = groupAddMoreStocks;
    this.imageAddMoreStocks = imageAddMoreStocks;
    this.listItemDivider = listItemDivider;
    this.textAddMoreStocks = textAddMoreStocks;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order, so only the first absent id is reported. For example, if both
   * group_add_more_stocks and text_title are absent, the exception names group_add_more_stocks,
   * because that check runs second and the block exits there.
   */
  @NonNull
  public static AddMoreStocksBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container_add_more_stocks;
      View containerAddMoreStocks = ViewBindings.findChildViewById(rootView, id);
      if (containerAddMoreStocks == null) {
        break missingId;
      }

      id = R.id.group_add_more_stocks;
      Group groupAddMoreStocks = ViewBindings.findChildViewById(rootView, id);
      if (groupAddMoreStocks == null) {
        break missingId;
      }

      id = R.id.image_add_more_stocks;
      AppCompatImageView imageAddMoreStocks = ViewBindings.findChildViewById(rootView, id);
      if (imageAddMoreStocks == null) {
        break missingId;
      }

      id = R.id.list_item_divider;
      View listItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemDivider == null) {
        break missingId;
      }
      // The divider is bound right after its own lookup. Anything thrown by RootViewBinding.bind
      // therefore leaves this method before text_add_more_stocks and the later ids are checked.
      RootViewBinding binding_listItemDivider = RootViewBinding.bind(listItemDivider);

      id = R.id.text_add_more_stocks;
      MaterialTextView textAddMoreStocks = ViewBindings.findChildViewById(rootView, id);
      if (textAddMoreStocks == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new AddMoreStocksBinding2((ConstraintLayout) rootView, containerAddMoreStocks,
          groupAddMoreStocks, imageAddMoreStocks, binding_listItemDivider, textAddMoreStocks,
          textDescription, textTitle);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
