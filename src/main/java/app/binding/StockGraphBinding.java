/*
 * Binds partial_stock_graph: a FrameLayout root with a LineChart inside a chart container, five
 * period buttons in their own container, a suspended-stock container, and a Lottie animation for
 * an invalid stock. inflate builds the tree detached, and bind resolves all ten children in the
 * order the fields are declared. It fails with the first missing ID before anything is
 * constructed. The binding only gives typed access to these views and sets no visibility or data
 * itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five MaterialButton fields are looked up by IDs matching their names, from
   * button_five_days through button_one_year.
   */
  @NonNull
  public final MaterialButton buttonFiveDays;

  @NonNull
  public final MaterialButton buttonFiveYear;

  @NonNull
  public final MaterialButton buttonOneDay;

  @NonNull
  public final MaterialButton buttonOneMonth;

  @NonNull
  public final MaterialButton buttonOneYear;

  @NonNull
  public final LinearLayout containerChart;

  /**
   * Stored under a different name than its ID, container_chart_period_buttons, and its constructor
   * parameter, containerChartPeriodButtons.
   */
  @NonNull
  public final LinearLayout chartPeriodContainer;

  @NonNull
  public final LinearLayout containerStockSuspended;

  /**
   * A LottieAnimationView found by image_invalid_stock. The lookup's generic type comes from the
   * assigned variable, so the view in the layout must be of this type or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imageInvalidStock;

  @NonNull
  public final LineChart stockChart;

  private StockGraphBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonFiveDays, @NonNull MaterialButton buttonFiveYear,
      @NonNull MaterialButton buttonOneDay, @NonNull MaterialButton buttonOneMonth,
      @NonNull MaterialButton buttonOneYear, @NonNull LinearLayout containerChart,
      @NonNull LinearLayout containerChartPeriodButtons,
      @NonNull LinearLayout containerStockSuspended, @NonNull LottieAnimationView imageInvalidStock,
      @NonNull LineChart stockChart) {
    this.rootView = rootView;
    this.buttonFiveDays = buttonFiveDays;
    this.buttonFiveYear = buttonFiveYear;
    this.buttonOneDay = buttonOneDay;
    this.buttonOneMonth = buttonOneMonth;
    this.buttonOneYear = buttonOneYear;
    this.containerChart = containerChart;
    this.chartPeriodContainer = containerChartPeriodButtons;
    this.containerStockSuspended = containerStockSuspended;
    this.imageInvalidStock = imageInvalidStock;
    this.stockChart = stockChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_stock_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockGraphBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order. A missing button_one_month, for example, means the first
    // three buttons were found and id holds R.id.button_one_month when control leaves the block.
    missingId: {
      id = R.id.button_five_days;
      MaterialButton buttonFiveDays = ViewBindings.findChildViewById(rootView, id);
      if (buttonFiveDays == null) {
        break missingId;
      }

      id = R.id.button_five_year;
      MaterialButton buttonFiveYear = ViewBindings.findChildViewById(rootView, id);
      if (buttonFiveYear == null) {
        break missingId;
      }

      id = R.id.button_one_day;
      MaterialButton buttonOneDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneDay == null) {
        break missingId;
      }

      id = R.id.button_one_month;
      MaterialButton buttonOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneMonth == null) {
        break missingId;
      }

      id = R.id.button_one_year;
      MaterialButton buttonOneYear = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneYear == null) {
        break missingId;
      }

      id = R.id.container_chart;
      LinearLayout containerChart = ViewBindings.findChildViewById(rootView, id);
      if (containerChart == null) {
        break missingId;
      }

      id = R.id.container_chart_period_buttons;
      LinearLayout containerChartPeriodButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerChartPeriodButtons == null) {
        break missingId;
      }

      id = R.id.container_stock_suspended;
      LinearLayout containerStockSuspended = ViewBindings.findChildViewById(rootView, id);
      if (containerStockSuspended == null) {
        break missingId;
      }

      id = R.id.image_invalid_stock;
      LottieAnimationView imageInvalidStock = ViewBindings.findChildViewById(rootView, id);
      if (imageInvalidStock == null) {
        break missingId;
      }

      id = R.id.stock_chart;
      LineChart stockChart = ViewBindings.findChildViewById(rootView, id);
      if (stockChart == null) {
        break missingId;
      }

      // The FrameLayout cast expects that root type. This argument list must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new StockGraphBinding((FrameLayout) rootView, buttonFiveDays, buttonFiveYear,
          buttonOneDay, buttonOneMonth, buttonOneYear, containerChart, containerChartPeriodButtons,
          containerStockSuspended, imageInvalidStock, stockChart);
    }
    // Reached only by a break. The exception carries the resource name of the unresolved ID, for
    // example one ending in id/stock_chart when only the chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
