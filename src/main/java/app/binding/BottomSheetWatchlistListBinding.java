/*
 * Inflates or binds the bottom_sheet_watchlist_list layout, whose root is a LinearLayout, and
 * exposes two container layouts, a divider and an image as final fields. bind checks the four
 * children in order. Once all are present, it casts the root and passes it in twice: as the
 * private root returned by getRoot and as the public rootLayout. Only the three-argument inflate
 * is offered, so callers choose the parent and whether to attach every time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class BottomSheetWatchlistListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAddWatchlist;

  @NonNull
  public final LinearLayout containerWatchlistList;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageJoin;

  // The root layout itself, exposed under its own id.
  @NonNull
  public final LinearLayout rootLayout;

  private BottomSheetWatchlistListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAddWatchlist,
      @NonNull LinearLayout containerWatchlistList, @NonNull View divider,
      @NonNull ImageView imageJoin, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.containerAddWatchlist = containerAddWatchlist;
    this.containerWatchlistList = containerWatchlistList;
    this.divider = divider;
    this.imageJoin = imageJoin;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used only to build LayoutParams during inflation. The root is added to it by addView
   * when attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static BottomSheetWatchlistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_watchlist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWatchlistListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container_add_watchlist;
      LinearLayout containerAddWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (containerAddWatchlist == null) {
        break missingId;
      }

      id = R.id.container_watchlist_list;
      LinearLayout containerWatchlistList = ViewBindings.findChildViewById(rootView, id);
      if (containerWatchlistList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_join;
      ImageView imageJoin = ViewBindings.findChildViewById(rootView, id);
      if (imageJoin == null) {
        break missingId;
      }

      // The root needs no lookup. This one object fills both rootView and rootLayout, so the two
      // fields refer to the same view. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new BottomSheetWatchlistListBinding(rootLayout, containerAddWatchlist,
          containerWatchlistList, divider, imageJoin, rootLayout);
    }
    // Only a break reaches this point, leaving id on the absent child. For example, if the first
    // three lookups succeed and image_join does not, the message names image_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
