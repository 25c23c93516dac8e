/*
 * Inflates or binds the fragment_global_indices_detail layout over a ConstraintLayout root and
 * exposes a barrier, a divider and three text views as final fields. bind checks the five ids in a
 * fixed order and constructs the binding only after all of them resolve. The Barrier is a
 * ConstraintLayout helper, but it must still exist as a child under the root like any other view,
 * or binding fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class GlobalIndicesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView textStockPrice;

  @NonNull
  public final AppCompatTextView textStockTicker;

  @NonNull
  public final AppCompatTextView textTitle;

  private GlobalIndicesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View divider,
      @NonNull AppCompatTextView textStockPrice, @NonNull AppCompatTextView textStockTicker,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.textStockPrice = textStockPrice;
    this.textStockTicker = textStockTicker;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. Callers who pass null and false get a detached root;
   * addView is skipped and parent is never dereferenced.
   */
  @NonNull
  public static GlobalIndicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_global_indices_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalIndicesDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order decides which id a failure reports: barrier first, then divider,
      // text_stock_price, text_stock_ticker and text_title.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_stock_price;
      AppCompatTextView textStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStockPrice == null) {
        break missingId;
      }

      id = R.id.text_stock_ticker;
      AppCompatTextView textStockTicker = ViewBindings.findChildViewById(rootView, id);
      if (textStockTicker == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new GlobalIndicesDetailBinding((ConstraintLayout) rootView, barrier, divider,
          textStockPrice, textStockTicker, textTitle);
    }
    // For example, if divider and text_title are both absent, the message names divider, since the
    // block exits at the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
