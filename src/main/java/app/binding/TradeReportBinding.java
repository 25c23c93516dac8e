/*
 * Binds the trade report screen, whose root is a NestedScrollView. inflate builds the tree, and
 * bind resolves seventeen children by id: text views, images, buttons, a progress bar, a
 * ConstraintLayout Group, two plain Views and a line chart from the MPAndroidChart library. The
 * lookups run in alphabetical order of id. The first id not found ends the method with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class TradeReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * accuracyTextView and accuracyTv are separate views with separate ids, as are the nifty and pnl
   * pairs, so each pair has to be reached through the right field.
   */
  @NonNull
  public final MaterialTextView accuracyTextView;

  @NonNull
  public final MaterialTextView accuracyTv;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ShapeableImageView badgeImage;

  @NonNull
  public final ShapeableImageView closeImage;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * affects several views at once rather than drawing anything itself.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final MaterialTextView marketPerformanceTextView;

  @NonNull
  public final MaterialTextView niftyPerformanceTextView;

  @NonNull
  public final MaterialTextView niftyTv;

  @NonNull
  public final MaterialTextView pnlTextView;

  @NonNull
  public final MaterialTextView pnlTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton reviewButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * bind only locates the chart; no data or styling is applied to it here.
   */
  @NonNull
  public final LineChart stockChart;

  @NonNull
  public final MaterialTextView titleTextView;

  private TradeReportBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView accuracyTextView, @NonNull MaterialTextView accuracyTv,
      @NonNull View background, @NonNull ShapeableImageView badgeImage,
      @NonNull ShapeableImageView closeImage, @NonNull View divider,
      @NonNull Group loadingGroup, @NonNull MaterialTextView marketPerformanceTextView,
      @NonNull MaterialTextView niftyPerformanceTextView, @NonNull MaterialTextView niftyTv,
      @NonNull MaterialTextView pnlTextView, @NonNull MaterialTextView pnlTv,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton reviewButton,
      @NonNull MaterialButton shareButton, @NonNull LineChart stockChart,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.accuracyTextView = accuracyTextView;
    this.accuracyTv = accuracyTv;
    this.background = background;
    this.badgeImage = badgeImage;
    this.closeImage = closeImage;
    this.divider = divider;
    this.loadingGroup = loadingGroup;
    this.marketPerformanceTextView = marketPerformanceTextView;
    this.niftyPerformanceTextView = niftyPerformanceTextView;
    this.niftyTv = niftyTv;
    this.pnlTextView = pnlTextView;
    this.pnlTv = pnlTv;
    this.progressBar = progressBar;
    this.reviewButton = reviewButton;
    this.shareButton = shareButton;
    this.stockChart = stockChart;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static TradeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added after inflation, so parent must then be
   * non-null; passing parent with attachToRoot false still lets the inflater build layout params
   * for the root.
   */
  @NonNull
  public static TradeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trade_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeReportBinding bind(@NonNull View rootView) {
    int id;
    // All seventeen lookups share one pattern: id is set, the view is searched for among
    // rootView's descendants, and a null result breaks out with id still naming it.
    missingId: {
      id = R.id.accuracy_text_view;
      MaterialTextView accuracyTextView = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTextView == null) {
        break missingId;
      }

      id = R.id.accuracy_tv;
      MaterialTextView accuracyTv = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTv == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.close_image;
      ShapeableImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // divider and background are looked up as plain Views, so any view type at those ids passes.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The Group must be present in the layout even though it only affects its referenced views,
      // because a missing id still fails the whole bind.
      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.market_performance_text_view;
      MaterialTextView marketPerformanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketPerformanceTextView == null) {
        break missingId;
      }

      id = R.id.nifty_performance_text_view;
      MaterialTextView niftyPerformanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (niftyPerformanceTextView == null) {
        break missingId;
      }

      id = R.id.nifty_tv;
      MaterialTextView niftyTv = ViewBindings.findChildViewById(rootView, id);
      if (niftyTv == null) {
        break missingId;
      }

      id = R.id.pnl_text_view;
      MaterialTextView pnlTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlTextView == null) {
        break missingId;
      }

      id = R.id.pnl_tv;
      MaterialTextView pnlTv = ViewBindings.findChildViewById(rootView, id);
      if (pnlTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.review_button;
      MaterialButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.stock_chart;
      LineChart stockChart = ViewBindings.findChildViewById(rootView, id);
      if (stockChart == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a NestedScrollView; it
      // runs only after all seventeen lookups have succeeded.
      return new TradeReportBinding((NestedScrollView) rootView, accuracyTextView, accuracyTv,
          background, badgeImage, closeImage, divider, loadingGroup, marketPerformanceTextView,
          niftyPerformanceTextView, niftyTv, pnlTextView, pnlTv, progressBar, reviewButton,
          shareButton, stockChart, titleTextView);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
