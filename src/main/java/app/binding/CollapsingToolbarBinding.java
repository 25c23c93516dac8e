/*
 * Wraps an already inflated collapsing toolbar, whose root is itself a CollapsingToolbarLayout,
 * with references to its drawer-toggle image, search-hint text and toolbar. Only bind is offered,
 * so the caller must inflate the view first and pass its root. The root is stored twice: as the
 * private rootView returned by getRoot and as the public collapsingToolbar field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class CollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView drawerToggleImage;

  @NonNull
  public final MaterialTextView searchHintText;

  @NonNull
  public final Toolbar toolbar;

  private CollapsingToolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView drawerToggleImage, @NonNull MaterialTextView searchHintText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerToggleImage = drawerToggleImage;
    this.searchHintText = searchHintText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no id lookup, but this cast runs before any child is checked. A root of
      // another type therefore throws ClassCastException before a missing child could be reported.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      // Children are checked in the order image_toggle_drawer, text_search_fp_hint, toolbar, and
      // the first one absent is the one named in the exception.
      id = R.id.image_toggle_drawer;
      AppCompatImageView drawerToggleImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerToggleImage == null) {
        break missingId;
      }

      id = R.id.text_search_fp_hint;
      MaterialTextView searchHintText = ViewBindings.findChildViewById(rootView, id);
      if (searchHintText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CollapsingToolbarBinding((CollapsingToolbarLayout) rootView, collapsingToolbar,
          drawerToggleImage, searchHintText, toolbar);
    }
    // The numeric id becomes a package:type/entry name, so a missing toolbar is reported with an
    // entry ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
