/*
 * Binds a search screen whose LinearLayout root holds two chips, a ChipGroup and an included feed
 * layout, to non-null fields. The feed layout is wrapped in a PartialFeedBinding. inflate
 * delegates to bind. bind resolves each child in order and builds the nested binding once its view
 * is found. It throws a NullPointerException naming the first ID that is absent.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import in.melvivan.one.R;

public final class SearchRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chipSort;

  @NonNull
  public final Chip chipTime;

  /**
   * A nested binding built from the view with ID common_feed_layout, not a raw View.
   */
  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  @NonNull
  public final ChipGroup containerFilterChips;

  private SearchRecentBinding(@NonNull LinearLayout rootView, @NonNull Chip chipSort,
      @NonNull Chip chipTime, @NonNull PartialFeedBinding commonFeedLayout,
      @NonNull ChipGroup containerFilterChips) {
    this.rootView = rootView;
    this.chipSort = chipSort;
    this.chipTime = chipTime;
    this.commonFeedLayout = commonFeedLayout;
    this.containerFilterChips = containerFilterChips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If container_filter_chips is missing, both chips and the
    // feed are bound first, and the exception names container_filter_chips.
    missingId: {
      id = R.id.chip_sort;
      Chip chipSort = ViewBindings.findChildViewById(rootView, id);
      if (chipSort == null) {
        break missingId;
      }

      id = R.id.chip_time;
      Chip chipTime = ViewBindings.findChildViewById(rootView, id);
      if (chipTime == null) {
        break missingId;
      }

      id = R.id.common_feed_layout;
      // Found as a plain View so that the included layout's root type does not matter. Its
      // presence is checked before it is handed to the nested bind.
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // Runs before the ChipGroup lookup, so anything thrown by the nested bind surfaces first.
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      id = R.id.container_filter_chips;
      ChipGroup containerFilterChips = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterChips == null) {
        break missingId;
      }

      return new SearchRecentBinding((LinearLayout) rootView, chipSort, chipTime,
          binding_commonFeedLayout, containerFilterChips);
    }
    // Reached only via break; the message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
