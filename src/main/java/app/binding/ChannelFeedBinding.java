/*
 * Binds the activity_channel_feed layout: a CoordinatorLayout root holding an action button, a
 * subscription bar, a floating action button, a main frame and an included app bar. inflate builds
 * the tree and passes its root to bind. bind finds each child by id and wraps the included app bar
 * in its own CollapsingAppBarBinding. Any id not found makes bind throw instead of returning a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.melvivan.one.R;

public final class ChannelFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from R.id.button_action; the field name differs from the id.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout subscriptionBar;

  @NonNull
  public final FloatingActionButton fabCreatePost;

  @NonNull
  public final FrameLayout frameMain;

  /**
   * Holds a nested binding, not a view; the included view is passed to
   * CollapsingAppBarBinding.bind and is not kept here.
   */
  @NonNull
  public final CollapsingAppBarBinding appBar;

  private ChannelFeedBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button,
      @NonNull LinearLayout subscriptionBar, @NonNull FloatingActionButton fabCreatePost,
      @NonNull FrameLayout frameMain, @NonNull CollapsingAppBarBinding appBar) {
    this.rootView = rootView;
    this.button = button;
    this.subscriptionBar = subscriptionBar;
    this.fabCreatePost = fabCreatePost;
    this.frameMain = frameMain;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so attachment is skipped because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_channel_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelFeedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_action;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container_subscription_bar;
      LinearLayout subscriptionBar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBar == null) {
        break missingId;
      }

      id = R.id.fab_create_post;
      FloatingActionButton fabCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (fabCreatePost == null) {
        break missingId;
      }

      id = R.id.frame_main;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      // The include is found by its own id, include_app_bar. CollapsingAppBarBinding.bind runs
      // only after the null check, so it never receives null.
      id = R.id.include_app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      CollapsingAppBarBinding binding_appBar = CollapsingAppBarBinding.bind(appBar);

      // A root other than a CoordinatorLayout makes this cast throw ClassCastException.
      return new ChannelFeedBinding((CoordinatorLayout) rootView, button, subscriptionBar,
          fabCreatePost, frameMain, binding_appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
