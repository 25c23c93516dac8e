/*
 * Binds one row of an option-chain chart, a LinearLayout root, into typed references. It holds
 * call and put containers, each with a guideline, a value text, a percentage text and a bottom
 * view, plus a strike price text and two divider views. inflate creates the row and passes its
 * root to bind. bind looks up the thirteen children by id and returns a binding only if all are
 * found, otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class OptionChainChartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout callValuesContainer;

  /**
   * Exposed as a Guideline, so its ConstraintLayout guideline settings can be reached without a
   * cast.
   */
  @NonNull
  public final Guideline callValueGuideline;

  /**
   * Bound as a plain View, so any view type under view_call_bottom is accepted. The same holds for
   * putBottomView and both dividers.
   */
  @NonNull
  public final View callBottomView;

  @NonNull
  public final AppCompatTextView textCallValuePercentage;

  @NonNull
  public final AppCompatTextView textCallValue;

  /**
   * firstDividerView comes from id view2, and secondDividerView comes from id view3. Both are
   * plain Views, so the id mapping in bind is the only thing that tells them apart.
   */
  @NonNull
  public final View firstDividerView;

  @NonNull
  public final AppCompatTextView textPutValuePercentage;

  @NonNull
  public final AppCompatTextView textPutValue;

  @NonNull
  public final Guideline putValueGuideline;

  @NonNull
  public final ConstraintLayout putValuesContainer;

  @NonNull
  public final View putBottomView;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final AppCompatTextView strikePriceText;

  /**
   * The constructor groups its parameters as call/put pairs, not in field order. Values are stored
   * under other names: callValueText goes to textCallValue, and callValuePercentText goes to
   * textCallValuePercentage. Runs of same-typed parameters (Guideline, AppCompatTextView, View)
   * mean a swapped argument still compiles.
   */
  private OptionChainChartItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout callValuesContainer,
      @NonNull ConstraintLayout putValuesContainer, @NonNull Guideline callValueGuideline,
      @NonNull Guideline putValueGuideline, @NonNull AppCompatTextView callValueText,
      @NonNull AppCompatTextView callValuePercentText, @NonNull AppCompatTextView putValueText,
      @NonNull AppCompatTextView putValuePercentText,
      @NonNull AppCompatTextView strikePriceText, @NonNull View firstDividerView,
      @NonNull View secondDividerView, @NonNull View callBottomView, @NonNull View putBottomView) {
    this.rootView = rootView;
    this.callValuesContainer = callValuesContainer;
    this.putValuesContainer = putValuesContainer;
    this.callValueGuideline = callValueGuideline;
    this.putValueGuideline = putValueGuideline;
    this.textCallValue = callValueText;
    this.textCallValuePercentage = callValuePercentText;
    this.textPutValue = putValueText;
    this.textPutValuePercentage = putValuePercentText;
    this.strikePriceText = strikePriceText;
    this.firstDividerView = firstDividerView;
    this.secondDividerView = secondDividerView;
    this.callBottomView = callBottomView;
    this.putBottomView = putBottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionChainChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.partial_option_chain_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionChainChartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the order below, and the first absent id stops the scan. For example, if both
    // view2 and view_put_bottom are missing, the message names view2.
    missingId: {
      id = R.id.container_call_values;
      ConstraintLayout callValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (callValuesContainer == null) {
        break missingId;
      }

      id = R.id.container_put_values;
      ConstraintLayout putValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (putValuesContainer == null) {
        break missingId;
      }

      id = R.id.guideline_call_value;
      Guideline callValueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (callValueGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_put_value;
      Guideline putValueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (putValueGuideline == null) {
        break missingId;
      }

      id = R.id.text_call_value;
      AppCompatTextView callValueText = ViewBindings.findChildViewById(rootView, id);
      if (callValueText == null) {
        break missingId;
      }

      id = R.id.text_call_value_percentage;
      AppCompatTextView callValuePercentText = ViewBindings.findChildViewById(rootView, id);
      if (callValuePercentText == null) {
        break missingId;
      }

      id = R.id.text_put_value;
      AppCompatTextView putValueText = ViewBindings.findChildViewById(rootView, id);
      if (putValueText == null) {
        break missingId;
      }

      id = R.id.text_put_value_percentage;
      AppCompatTextView putValuePercentText = ViewBindings.findChildViewById(rootView, id);
      if (putValuePercentText == null) {
        break missingId;
      }

      id = R.id.text_strike_price;
      AppCompatTextView strikePriceText = ViewBindings.findChildViewById(rootView, id);
      if (strikePriceText == null) {
        break missingId;
      }

      // A plain View local accepts any view type under view2, so only a missing id, never a type
      // mismatch, can fail this step.
      id = R.id.view2;
      View firstDividerView = ViewBindings.findChildViewById(rootView, id);
      if (firstDividerView == null) {
        break missingId;
      }

      id = R.id.view3;
      View secondDividerView = ViewBindings.findChildViewById(rootView, id);
      if (secondDividerView == null) {
        break missingId;
      }

      id = R.id.view_call_bottom;
      View callBottomView = ViewBindings.findChildViewById(rootView, id);
      if (callBottomView == null) {
        break missingId;
      }

      id = R.id.view_put_bottom;
      View putBottomView = ViewBindings.findChildViewById(rootView, id);
      if (putBottomView == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all thirteen lookups, so a root of another type throws
      // ClassCastException even when every child exists.
      return new OptionChainChartItemBinding((LinearLayout) rootView, callValuesContainer,
          putValuesContainer, callValueGuideline, putValueGuideline, callValueText,
          callValuePercentText, putValueText, putValuePercentText, strikePriceText,
          firstDividerView, secondDividerView, callBottomView, putBottomView);
    }
    // The id is converted to its package:type/entry name, so a missing strike price text is
    // reported with an entry ending in ":id/text_strike_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
