/*
 * Holds typed references to the post-detail screen's views. inflate builds the
 * activity_post_detail layout and passes its root to bind. bind looks up each required child by
 * ID, wraps the included toolbar in its own binding, and returns an instance only when every view
 * is found. The root also serves as the coordinatorLayout field, so both references point to one
 * object. A missing view ends bind with a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class ActivityPostDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final CollapsingAppBarBinding toolbarView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityPostDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout frameMain,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull CollapsingAppBarBinding toolbarView) {
    this.rootView = rootView;
    this.frameMain = frameMain;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated view stays detached and layout_* attributes
    // on the layout root are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand. Because of that, parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it still holds the ID that was not found.
    missingId: {
      id = R.id.frame_main;
      FrameLayout frameMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CoordinatorLayout raises
      // ClassCastException here, not the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // The included toolbar is fetched as a plain View and only wrapped after the null check, so
      // a missing include reports toolbar_view itself.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      CollapsingAppBarBinding binding_toolbarView = CollapsingAppBarBinding.bind(toolbarView);

      return new ActivityPostDetailBinding((CoordinatorLayout) rootView, frameMain, coordinatorLayout,
          swipeRefreshContainer, binding_toolbarView);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
