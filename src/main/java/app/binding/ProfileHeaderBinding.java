/*
 * Binds a profile header whose root is a CollapsingToolbarLayout holding a user thumbnail, a
 * section spacer and a toolbar. bind is the only factory: it requires each of the three ids and
 * either returns a binding or throws naming the first absent id. Callers inflate the layout
 * themselves.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Refers to the same object as the private root; both come from the one rootView argument.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ShapeableImageView userThumb;

  @NonNull
  public final Space sectionSpace;

  @NonNull
  public final Toolbar toolbar;

  private ProfileHeaderBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ShapeableImageView userThumb,
      @NonNull Space sectionSpace, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.userThumb = userThumb;
    this.sectionSpace = sectionSpace;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting up front means a root of another type fails with ClassCastException before any
      // child lookup.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      id = R.id.image_user_thumb;
      ShapeableImageView userThumb = ViewBindings.findChildViewById(rootView, id);
      if (userThumb == null) {
        break missingId;
      }

      id = R.id.space_section;
      Space sectionSpace = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpace == null) {
        break missingId;
      }

      // Resolved as the appcompat Toolbar; a view with this id of an unrelated type fails at the
      // assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ProfileHeaderBinding((CollapsingToolbarLayout) rootView, collapsingToolbar,
          userThumb, sectionSpace, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
