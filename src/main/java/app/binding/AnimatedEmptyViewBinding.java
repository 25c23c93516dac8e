/*
 * Wraps an already-inflated empty-state view tree rooted at a ConstraintLayout and exposes its
 * button, Lottie animation view and two text views as final fields. It has no inflate method, so
 * it is reached only through bind, for example from PartialFeedBinding with the view found under
 * view_animated_empty_screen. bind checks each child in a fixed order and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public final class AnimatedEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmpty;

  @NonNull
  public final LottieAnimationView lottieEmptyView;

  @NonNull
  public final TextView textAnimatedEmptyDesc;

  @NonNull
  public final TextView textAnimatedEmptyTitle;

  private AnimatedEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmpty, @NonNull LottieAnimationView lottieEmptyView,
      @NonNull TextView textAnimatedEmptyDesc, @NonNull TextView textAnimatedEmptyTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.lottieEmptyView = lottieEmptyView;
    this.textAnimatedEmptyDesc = textAnimatedEmptyDesc;
    this.textAnimatedEmptyTitle = textAnimatedEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return and leaves id on the id that
    // failed. For example, if btn_empty is found but lottie_animation_empty_view is not, the
    // message names the Lottie id and the two text lookups never run.
    missingId: {
      id = R.id.btn_empty;
      // findChildViewById searches the views below rootView, so rootView itself never matches, and
      // it returns null when no descendant carries the id.
      MaterialButton btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.lottie_animation_empty_view;
      LottieAnimationView lottieEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (lottieEmptyView == null) {
        break missingId;
      }

      id = R.id.text_animated_empty_desc;
      TextView textAnimatedEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (textAnimatedEmptyDesc == null) {
        break missingId;
      }

      id = R.id.text_animated_empty_title;
      TextView textAnimatedEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAnimatedEmptyTitle == null) {
        break missingId;
      }

      return new AnimatedEmptyViewBinding((ConstraintLayout) rootView, btnEmpty, lottieEmptyView,
          textAnimatedEmptyDesc, textAnimatedEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
