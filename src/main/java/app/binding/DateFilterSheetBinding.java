/*
 * Binds the date-filter bottom sheet, a LinearLayout holding five selectable cards for all time,
 * past day, past week, past month and past year. inflate builds the view tree from
 * partial_date_filter_bottom_sheet and passes its root to bind. bind finds every card by id and
 * returns a binding whose fields are all non-null, or throws naming the first absent id. The cards
 * are looked up as all_time, past_day, past_month, past_week, past_year, so with several missing,
 * the exception names the earliest in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.card.SelectableCardView;

public final class DateFilterSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableCardView selectableCardAllTime;

  @NonNull
  public final SelectableCardView selectableCardPastDay;

  @NonNull
  public final SelectableCardView selectableCardPastMonth;

  @NonNull
  public final SelectableCardView selectableCardPastWeek;

  @NonNull
  public final SelectableCardView selectableCardPastYear;

  /**
   * Parameter order must match the argument order in bind. All five parameters have the same type,
   * so a swap would still compile and quietly bind the wrong card to a field.
   */
  private DateFilterSheetBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableCardView allTimeCard, @NonNull SelectableCardView pastDayCard,
      @NonNull SelectableCardView pastMonthCard, @NonNull SelectableCardView pastWeekCard,
      @NonNull SelectableCardView pastYearCard) {
    this.rootView = rootView;
    this.selectableCardAllTime = allTimeCard;
    this.selectableCardPastDay = pastDayCard;
    this.selectableCardPastMonth = pastMonthCard;
    this.selectableCardPastWeek = pastWeekCard;
    this.selectableCardPastYear = pastYearCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false gives the root layout params from parent
    // without attaching it, and makes inflate return the root itself. When attachToParent is true,
    // parent must then be non-null for the addView call.
    View root = inflater.inflate(R.layout.partial_date_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFilterSheetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.selectable_card_all_time;
      SelectableCardView allTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (allTimeCard == null) {
        break missingId;
      }

      id = R.id.selectable_card_past_day;
      SelectableCardView pastDayCard = ViewBindings.findChildViewById(rootView, id);
      if (pastDayCard == null) {
        break missingId;
      }

      id = R.id.selectable_card_past_month;
      SelectableCardView pastMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (pastMonthCard == null) {
        break missingId;
      }

      id = R.id.selectable_card_past_week;
      SelectableCardView pastWeekCard = ViewBindings.findChildViewById(rootView, id);
      if (pastWeekCard == null) {
        break missingId;
      }

      id = R.id.selectable_card_past_year;
      SelectableCardView pastYearCard = ViewBindings.findChildViewById(rootView, id);
      if (pastYearCard == null) {
        break missingId;
      }

      return new DateFilterSheetBinding((LinearLayout) rootView, allTimeCard, pastDayCard,
          pastMonthCard, pastWeekCard, pastYearCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
