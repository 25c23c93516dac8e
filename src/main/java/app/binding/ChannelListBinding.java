/*
 * Wraps the view tree of the channel list screen so callers get typed handles to its main frame
 * and its included app bar instead of looking views up by id. inflate builds the tree from the
 * layout and hands it to bind, which finds each required child in a fixed order and fails with the
 * name of the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class ChannelListBinding implements ViewBinding {
  /**
   * The same CoordinatorLayout instance as coordinator; bind passes the cast root into both slots.
   */
  private final CoordinatorLayout rootView;

  public final FrameLayout frameMain;

  public final CollapsingAppBarBinding appBar;

  public final CoordinatorLayout coordinator;

  private ChannelListBinding(final CoordinatorLayout rootView, final FrameLayout frameMain,
      final CollapsingAppBarBinding appBar, final CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.frameMain = frameMain;
    this.appBar = appBar;
    this.coordinator = coordinator;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ChannelListBinding inflate(final LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller adds
    // it where needed.
    return ChannelListBinding.inflate(inflater, null, false);
  }

  public static ChannelListBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the inflated root rather than
    // the parent; attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ChannelListBinding.bind(root);
  }

  public static ChannelListBinding bind(final View rootView) {
    // id always holds the id currently being searched, so a failed lookup is reported by name; for
    // example, if frame_main is present but include_app_bar is not, the message names
    // include_app_bar.
    int id = R.id.frame_main;
    final FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
    if (frameMain != null) {
      id = R.id.include_app_bar;
      final View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar != null) {
        final CollapsingAppBarBinding appBarBind = CollapsingAppBarBinding.bind(appBar);
        // The root must be a CoordinatorLayout; any other root type throws ClassCastException here
        // rather than the missing-view error.
        final CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
        return new ChannelListBinding(coordinator, frameMain, appBarBind, coordinator);
      }
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
