/*
 * Binds partial_performance_filters_viewholder: a ConstraintLayout root with sort and time text
 * chips, a LinearLayout holding the chips, and a download image. inflate creates the tree detached
 * and passes it to bind. bind requires all four children in a fixed order and otherwise throws,
 * naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PerformanceFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chipSort;

  @NonNull
  public final AppCompatTextView chipTime;

  /**
   * Resolved from the ID container_filter_chips, whose word order differs from the field name.
   */
  @NonNull
  public final LinearLayout filterChipsContainer;

  @NonNull
  public final AppCompatImageView imageDownload;

  private PerformanceFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chipSort, @NonNull AppCompatTextView chipTime,
      @NonNull LinearLayout filterChipsContainer, @NonNull AppCompatImageView imageDownload) {
    this.rootView = rootView;
    this.chipSort = chipSort;
    this.chipTime = chipTime;
    this.filterChipsContainer = filterChipsContainer;
    this.imageDownload = imageDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a parent given, the root receives the parent's layout params
    // but is not added to it, so the caller decides when to add it.
    View root = inflater.inflate(R.layout.partial_performance_filters_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so at a break id names exactly the view that failed.
    // For instance, a missing chip_time leaves id at R.id.chip_time, and the chip_sort already
    // found is discarded.
    missingId: {
      id = R.id.chip_sort;
      AppCompatTextView chipSort = ViewBindings.findChildViewById(rootView, id);
      if (chipSort == null) {
        break missingId;
      }

      id = R.id.chip_time;
      AppCompatTextView chipTime = ViewBindings.findChildViewById(rootView, id);
      if (chipTime == null) {
        break missingId;
      }

      id = R.id.container_filter_chips;
      LinearLayout filterChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterChipsContainer == null) {
        break missingId;
      }

      id = R.id.image_download;
      AppCompatImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      return new PerformanceFiltersBinding((ConstraintLayout) rootView, chipSort, chipTime,
          filterChipsContainer, imageDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
