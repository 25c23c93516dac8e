/*
 * Holds typed references to twenty-five views inside the partial_paper_trade_portfolio_data
 * layout, whose root is a ConstraintLayout. Besides text fields and plain background views it
 * exposes ConstraintLayout helpers (two Barriers, two Groups and two Guidelines), which bind
 * treats as required like any other view. inflate builds the view tree and passes its root to
 * bind. bind looks up every id in a fixed order and stops at the first missing one, reporting it
 * by resource name; otherwise it hands all results to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class PartialPaperTradePortfolioDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers position other views from their referenced siblings' edges but are still ordinary
   * children found by id, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrierHeader;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * groupPaperPerformance can show or hide several views at once.
   */
  @NonNull
  public final Group groupPaperPerformance;

  @NonNull
  public final Group groupPaperPositions;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * A nested ConstraintLayout held as a plain view; unlike an included layout it gets no binding
   * of its own.
   */
  @NonNull
  public final ConstraintLayout layoutBgGrey;

  /**
   * The three grey-container titles and the three values below come from separate ids ending in
   * _1, _2 and _3, and the digit in each field name matches that suffix.
   */
  @NonNull
  public final MaterialTextView textGreyContainerTitle1;

  @NonNull
  public final MaterialTextView textGreyContainerTitle2;

  @NonNull
  public final MaterialTextView textGreyContainerTitle3;

  @NonNull
  public final MaterialTextView textGreyContainerValue1;

  @NonNull
  public final MaterialTextView textGreyContainerValue2;

  @NonNull
  public final MaterialTextView textGreyContainerValue3;

  @NonNull
  public final MaterialTextView textLabelRecyclerTitle;

  @NonNull
  public final MaterialTextView textPerformanceValue;

  /**
   * This field is found by the id text_position_p_n_l_value, and textTotalPnl by text_total_p_n_l,
   * so search the layout by those ids rather than by the field names.
   */
  @NonNull
  public final MaterialTextView textPositionPnlValue;

  @NonNull
  public final MaterialTextView textTitleInvestedAmount;

  @NonNull
  public final MaterialTextView textTitlePortfolioValue;

  @NonNull
  public final MaterialTextView textTotalPnl;

  @NonNull
  public final MaterialTextView textTotalPortfolioValue;

  /**
   * Plain View fields expose only View methods; callers needing a narrower type must cast.
   */
  @NonNull
  public final View viewPerformanceBg;

  @NonNull
  public final View viewPositionBg;

  @NonNull
  public final View viewExtra;

  @NonNull
  public final MaterialTextView textEducation;

  /**
   * Because this field is typed as View, bind accepts any view class at icon_education, while the
   * typed fields above make the assignment in bind throw ClassCastException on a mismatched class.
   */
  @NonNull
  public final View iconEducation;

  /**
   * Private so instances come only from bind. The argument order must match the call at the end of
   * bind, since many neighbouring parameters share a type and a swap would still compile.
   */
  private PartialPaperTradePortfolioDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull Barrier barrierHeader,
      @NonNull Group groupPaperPerformance, @NonNull Group groupPaperPositions,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout layoutBgGrey, @NonNull MaterialTextView textGreyContainerTitle1,
      @NonNull MaterialTextView textGreyContainerTitle2,
      @NonNull MaterialTextView textGreyContainerTitle3,
      @NonNull MaterialTextView textGreyContainerValue1,
      @NonNull MaterialTextView textGreyContainerValue2,
      @NonNull MaterialTextView textGreyContainerValue3,
      @NonNull MaterialTextView textLabelRecyclerTitle,
      @NonNull MaterialTextView textPerformanceValue,
      @NonNull MaterialTextView textPositionPnlValue,
      @NonNull MaterialTextView textTitleInvestedAmount,
      @NonNull MaterialTextView textTitlePortfolioValue, @NonNull MaterialTextView textTotalPnl,
      @NonNull MaterialTextView textTotalPortfolioValue, @NonNull View viewPerformanceBg,
      @NonNull View viewPositionBg, @NonNull View viewExtra,
      @NonNull MaterialTextView textEducation, @NonNull View iconEducation) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.barrierHeader = barrierHeader;
    this.groupPaperPerformance = groupPaperPerformance;
    this.groupPaperPositions = groupPaperPositions;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.layoutBgGrey = layoutBgGrey;
    this.textGreyContainerTitle1 = textGreyContainerTitle1;
    this.textGreyContainerTitle2 = textGreyContainerTitle2;
    this.textGreyContainerTitle3 = textGreyContainerTitle3;
    this.textGreyContainerValue1 = textGreyContainerValue1;
    this.textGreyContainerValue2 = textGreyContainerValue2;
    this.textGreyContainerValue3 = textGreyContainerValue3;
    this.textLabelRecyclerTitle = textLabelRecyclerTitle;
    this.textPerformanceValue = textPerformanceValue;
    this.textPositionPnlValue = textPositionPnlValue;
    this.textTitleInvestedAmount = textTitleInvestedAmount;
    this.textTitlePortfolioValue = textTitlePortfolioValue;
    this.textTotalPnl = textTotalPnl;
    this.textTotalPortfolioValue = textTotalPortfolioValue;
    this.viewPerformanceBg = viewPerformanceBg;
    this.viewPositionBg = viewPositionBg;
    this.viewExtra = viewExtra;
    this.textEducation = textEducation;
    this.iconEducation = iconEducation;
  }

  /**
   * Returns the ConstraintLayout root, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPaperTradePortfolioDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters for the root without adding it;
    // attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.partial_paper_trade_portfolio_data, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPaperTradePortfolioDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception with id still set to the failing lookup.
    missingId: {
      // Lookups follow field order, so if both guideline2 and text_education were missing, the
      // exception names guideline2, the earlier one.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.group_paper_performance;
      Group groupPaperPerformance = ViewBindings.findChildViewById(rootView, id);
      if (groupPaperPerformance == null) {
        break missingId;
      }

      id = R.id.group_paper_positions;
      Group groupPaperPositions = ViewBindings.findChildViewById(rootView, id);
      if (groupPaperPositions == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.layout_bg_grey;
      ConstraintLayout layoutBgGrey = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgGrey == null) {
        break missingId;
      }

      id = R.id.text_grey_container_title_1;
      MaterialTextView textGreyContainerTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textGreyContainerTitle1 == null) {
        break missingId;
      }

      id = R.id.text_grey_container_title_2;
      MaterialTextView textGreyContainerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textGreyContainerTitle2 == null) {
        break missingId;
      }

      id = R.id.text_grey_container_title_3;
      MaterialTextView textGreyContainerTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textGreyContainerTitle3 == null) {
        break missingId;
      }

      id = R.id.text_grey_container_value_1;
      MaterialTextView textGreyContainerValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textGreyContainerValue1 == null) {
        break missingId;
      }

      id = R.id.text_grey_container_value_2;
      MaterialTextView textGreyContainerValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textGreyContainerValue2 == null) {
        break missingId;
      }

      id = R.id.text_grey_container_value_3;
      MaterialTextView textGreyContainerValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textGreyContainerValue3 == null) {
        break missingId;
      }

      id = R.id.text_label_recycler_title;
      MaterialTextView textLabelRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLabelRecyclerTitle == null) {
        break missingId;
      }

      id = R.id.text_performance_value;
      MaterialTextView textPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceValue == null) {
        break missingId;
      }

      id = R.id.text_position_p_n_l_value;
      MaterialTextView textPositionPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (textPositionPnlValue == null) {
        break missingId;
      }

      id = R.id.text_title_invested_amount;
      MaterialTextView textTitleInvestedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInvestedAmount == null) {
        break missingId;
      }

      id = R.id.text_title_portfolio_value;
      MaterialTextView textTitlePortfolioValue = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePortfolioValue == null) {
        break missingId;
      }

      id = R.id.text_total_p_n_l;
      MaterialTextView textTotalPnl = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPnl == null) {
        break missingId;
      }

      id = R.id.text_total_portfolio_value;
      MaterialTextView textTotalPortfolioValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPortfolioValue == null) {
        break missingId;
      }

      id = R.id.view_performance_bg;
      View viewPerformanceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPerformanceBg == null) {
        break missingId;
      }

      id = R.id.view_position_bg;
      View viewPositionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPositionBg == null) {
        break missingId;
      }

      id = R.id.view_extra;
      View viewExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewExtra == null) {
        break missingId;
      }

      id = R.id.text_education;
      MaterialTextView textEducation = ViewBindings.findChildViewById(rootView, id);
      if (textEducation == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the return only after all twenty-five views have
      // been found.
      id = R.id.icon_education;
      View iconEducation = ViewBindings.findChildViewById(rootView, id);
      if (iconEducation == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; rootView is never looked up by
      // id, so only its type is checked here.
      return new PartialPaperTradePortfolioDataBinding((ConstraintLayout) rootView, barrier2,
          barrierHeader, groupPaperPerformance, groupPaperPositions, guideline, guideline2,
          layoutBgGrey, textGreyContainerTitle1, textGreyContainerTitle2, textGreyContainerTitle3,
          textGreyContainerValue1, textGreyContainerValue2, textGreyContainerValue3,
          textLabelRecyclerTitle, textPerformanceValue, textPositionPnlValue,
          textTitleInvestedAmount, textTitlePortfolioValue, textTotalPnl, textTotalPortfolioValue,
          viewPerformanceBg, viewPositionBg, viewExtra, textEducation, iconEducation);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // names the layout entry to look for rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
