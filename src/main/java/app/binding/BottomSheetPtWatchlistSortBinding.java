/*
 * Binds the watchlist sort bottom sheet, a LinearLayout holding four SelectableCardView options,
 * to typed non-null fields. inflate builds the view tree from its layout and hands the root to
 * bind; bind can also be called on a tree that is already inflated. bind looks up each card by ID
 * and throws if any is absent, so a binding it returns has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.card.SelectableCardView;

public final class BottomSheetPtWatchlistSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableCardView cardAlphabetical;

  @NonNull
  public final SelectableCardView cardCustom;

  @NonNull
  public final SelectableCardView cardGain;

  @NonNull
  public final SelectableCardView cardLoss;

  /**
   * Not a separate child: bind assigns the root LinearLayout here, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout container;

  private BottomSheetPtWatchlistSortBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableCardView cardAlphabetical, @NonNull SelectableCardView cardCustom,
      @NonNull SelectableCardView cardGain, @NonNull SelectableCardView cardLoss,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.cardAlphabetical = cardAlphabetical;
    this.cardCustom = cardCustom;
    this.cardGain = cardGain;
    this.cardLoss = cardLoss;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPtWatchlistSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false in this call and is done by hand below when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_pt_watchlist_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPtWatchlistSortBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the first view not found.
    // For example, if card_custom is missing, card_alphabetical is found, id becomes
    // R.id.card_custom, and the exception below reports that name.
    missingId: {
      id = R.id.card_alphabetical;
      SelectableCardView cardAlphabetical = ViewBindings.findChildViewById(rootView, id);
      if (cardAlphabetical == null) {
        break missingId;
      }

      id = R.id.card_custom;
      SelectableCardView cardCustom = ViewBindings.findChildViewById(rootView, id);
      if (cardCustom == null) {
        break missingId;
      }

      id = R.id.card_gain;
      SelectableCardView cardGain = ViewBindings.findChildViewById(rootView, id);
      if (cardGain == null) {
        break missingId;
      }

      id = R.id.card_loss;
      SelectableCardView cardLoss = ViewBindings.findChildViewById(rootView, id);
      if (cardLoss == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four cards
      // were found.
      LinearLayout container = (LinearLayout) rootView;

      return new BottomSheetPtWatchlistSortBinding((LinearLayout) rootView, cardAlphabetical,
          cardCustom, cardGain, cardLoss, container);
    }
    // Reached only through a break. getResourceName turns the integer ID into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
