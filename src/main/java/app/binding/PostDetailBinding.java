/*
 * Binds the post detail fragment: a nested feed section, a counter floating action button and a
 * nested message input bar, with each included layout wrapped in its own binding. inflate builds
 * the tree and passes it to bind, which walks the children in order and throws, naming the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.util.CounterFloatingActionButton;

public final class PostDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PartialFeedBinding partialFeed;

  public final CounterFloatingActionButton fabScroll;

  /**
   * The same ConstraintLayout object as the root; bind passes the cast root into both slots.
   */
  public final ConstraintLayout layoutContent;

  public final MessageInputBinding viewMessageBar;

  /**
   * Parameter names differ from the fields they fill: commonFeed becomes partialFeed, counterFab
   * becomes fabScroll, contentLayout becomes layoutContent, and messageBar becomes viewMessageBar.
   */
  private PostDetailBinding(final ConstraintLayout rootView, final PartialFeedBinding commonFeed,
      final CounterFloatingActionButton counterFab, final ConstraintLayout contentLayout,
      final MessageInputBinding messageBar) {
    this.rootView = rootView;
    this.partialFeed = commonFeed;
    this.fabScroll = counterFab;
    this.layoutContent = contentLayout;
    this.viewMessageBar = messageBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PostDetailBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PostDetailBinding.bind(root);
  }

  public static PostDetailBinding bind(final View rootView) {
    int id = R.id.common_feed_layout;
    final View commonFeed = ViewBindings.findChildViewById(rootView, id);
    if (commonFeed != null) {
      // Each nested binding is built as soon as its root is found, so an exception from
      // PartialFeedBinding.bind propagates before counter_fab is searched.
      final PartialFeedBinding commonFeedBind = PartialFeedBinding.bind(commonFeed);
      id = R.id.counter_fab;
      final CounterFloatingActionButton counterFab = ViewBindings.findChildViewById(rootView, id);
      if (counterFab != null) {
        // The cast runs only after the feed and button are found; a root that is not a
        // ConstraintLayout then throws ClassCastException.
        final ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        id = R.id.view_message_bar;
        final View messageBar = ViewBindings.findChildViewById(rootView, id);
        if (messageBar != null) {
          final MessageInputBinding messageBarBind = MessageInputBinding.bind(messageBar);
          return new PostDetailBinding(contentLayout, commonFeedBind, counterFab, contentLayout, messageBarBind);
        }
      }
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
