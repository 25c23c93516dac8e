/*
 * Binds the bottom_sheet_best_tab_sort layout, a LinearLayout holding five SelectableCardView
 * cards, to typed fields. inflate creates the tree and passes its root to bind, which looks up the
 * cards in a fixed order and fails on the first one that is absent. The root is stored twice, as
 * rootView and as containerLayout, so both names refer to the same object.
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

public final class BestTabSortBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableCardView cardAllTime;

  @NonNull
  public final SelectableCardView cardPast24Hrs;

  @NonNull
  public final SelectableCardView cardPastMonth;

  @NonNull
  public final SelectableCardView cardPastWeek;

  @NonNull
  public final SelectableCardView cardPastYear;

  /**
   * Same instance as rootView, taken from the root itself instead of from a child lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  private BestTabSortBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableCardView cardAllTime, @NonNull SelectableCardView cardPast24Hrs,
      @NonNull SelectableCardView cardPastMonth, @NonNull SelectableCardView cardPastWeek,
      @NonNull SelectableCardView cardPastYear, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.cardAllTime = cardAllTime;
    this.cardPast24Hrs = cardPast24Hrs;
    this.cardPastMonth = cardPastMonth;
    this.cardPastWeek = cardPastWeek;
    this.cardPastYear = cardPastYear;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; parent must
    // be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_best_tab_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestTabSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run card by card; if both card_past_week and card_past_year are absent, only
    // card_past_week is reported because its check comes first.
    missingId: {
      id = R.id.card_all_time;
      SelectableCardView cardAllTime = ViewBindings.findChildViewById(rootView, id);
      if (cardAllTime == null) {
        break missingId;
      }

      id = R.id.card_past_24_hrs;
      SelectableCardView cardPast24Hrs = ViewBindings.findChildViewById(rootView, id);
      if (cardPast24Hrs == null) {
        break missingId;
      }

      id = R.id.card_past_month;
      SelectableCardView cardPastMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardPastMonth == null) {
        break missingId;
      }

      id = R.id.card_past_week;
      SelectableCardView cardPastWeek = ViewBindings.findChildViewById(rootView, id);
      if (cardPastWeek == null) {
        break missingId;
      }

      id = R.id.card_past_year;
      SelectableCardView cardPastYear = ViewBindings.findChildViewById(rootView, id);
      if (cardPastYear == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root, so this step cannot break out;
      // a root that is not a LinearLayout throws ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new BestTabSortBinding((LinearLayout) rootView, cardAllTime, cardPast24Hrs,
          cardPastMonth, cardPastWeek, cardPastYear, containerLayout);
    }
    // getResourceName turns the failing int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
