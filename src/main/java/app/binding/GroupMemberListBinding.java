/*
 * Binds the group member list screen: a LinearLayout root holding a toolbar with its icon and
 * title, plus the shared feed layout. The feed is bound through PartialFeedBinding, so its
 * recycler, shimmer, refresh and empty-state views are reached through partialFeed. inflate hands
 * the new tree to bind, which resolves the feed first, then the toolbar views, and throws on the
 * first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

public final class GroupMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialFeedBinding partialFeed;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private GroupMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull PartialFeedBinding partialFeed, @NonNull AppCompatImageView imageIcon,
      @NonNull TextView toolbarTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.partialFeed = partialFeed;
    this.imageIcon = imageIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The feed is found by common_feed_layout, not by an id matching the partialFeed field name;
      // the view found there becomes the root passed to PartialFeedBinding.bind.
      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // A view missing inside the feed makes this nested bind throw with the nested id, before any
      // of the toolbar lookups below run.
      PartialFeedBinding partialFeed = PartialFeedBinding.bind(commonFeedLayout);

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // Field and id names differ here: toolbarTitle is read from text_toolbar_title.
      id = R.id.text_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new GroupMemberListBinding((LinearLayout) rootView, partialFeed, imageIcon,
          toolbarTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
