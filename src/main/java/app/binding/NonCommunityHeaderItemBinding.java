package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

/**
 * Binding of the stock forum header that FeedActivityV2 fills: title, description and the watchlist icon.
 */
public final class NonCommunityHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textGroupTitle;

  @NonNull
  public final TextView textCommunityDescription;

  @NonNull
  public final ImageView imageWatchlist;

  private NonCommunityHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutHeader, @NonNull TextView textGroupTitle, @NonNull TextView textCommunityDescription, @NonNull ImageView imageWatchlist) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.textGroupTitle = textGroupTitle;
    this.textCommunityDescription = textCommunityDescription;
    this.imageWatchlist = imageWatchlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonCommunityHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.non_community_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonCommunityHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.text_group_title;
      TextView textGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGroupTitle == null) {
        break missingId;
      }

      id = R.id.text_community_description;
      TextView textCommunityDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityDescription == null) {
        break missingId;
      }

      id = R.id.image_watchlist;
      ImageView imageWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (imageWatchlist == null) {
        break missingId;
      }

      return new NonCommunityHeaderItemBinding((LinearLayout) rootView, layoutHeader, textGroupTitle, textCommunityDescription, imageWatchlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
