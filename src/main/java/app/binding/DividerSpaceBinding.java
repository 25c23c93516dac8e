/*
 * Wraps a LinearLayout root that holds a divider view and two Space children, and exposes those
 * children as typed fields. bind resolves each child by id in a fixed order. Only once all three
 * are found does it call the private constructor, so every instance has non-null fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

/**
 * A ViewBinding object for the Divider Space UI.
 *
 * @see DividerSpaceBinding#bind(View)
 */
public final class DividerSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  private DividerSpaceBinding(@NonNull LinearLayout rootView, @NonNull View itemDivider,
      @NonNull Space spaceBottom, @NonNull Space spaceTop) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerSpaceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a check breaks out of the labeled block the
    // code after it still knows which child was not found.
    int id;
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException, even when all three children exist.
      return new DividerSpaceBinding((LinearLayout) rootView, itemDivider, spaceBottom, spaceTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
