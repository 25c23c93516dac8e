/*
 * Binds the header used for feeds that are not communities. bind looks up the watchlist image, the
 * header layout, the description and the title in that order. It throws a NullPointerException
 * naming the first one missing, and otherwise builds the binding through the private constructor,
 * so every public field is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

/**
 * Binding of the header that the feed screen shows for feeds that are not communities: title, description and the watchlist toggle.
 */
public final class NonCommunityHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageWatchlist;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textCommunityDescription;

  @NonNull
  public final TextView textGroupTitle;

  /**
   * Only bind calls this, after all four views have been found.
   */
  private NonCommunityHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageWatchlist, @NonNull LinearLayout layoutHeader, @NonNull TextView textCommunityDescription, @NonNull TextView textGroupTitle) {
    this.rootView = rootView;
    this.imageWatchlist = imageWatchlist;
    this.layoutHeader = layoutHeader;
    this.textCommunityDescription = textCommunityDescription;
    this.textGroupTitle = textGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonCommunityHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the missing view's id.
    missingId: {
      id = R.id.image_watchlist;
      // This is the first lookup, so a layout without image_watchlist fails here before any other
      // view is checked.
      ImageView imageWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (imageWatchlist == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.text_community_description;
      TextView textCommunityDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityDescription == null) {
        break missingId;
      }

      id = R.id.text_group_title;
      TextView textGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGroupTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new NonCommunityHeaderItemBinding((LinearLayout) rootView, imageWatchlist, layoutHeader, textCommunityDescription, textGroupTitle);
    }
    // Converts the failing id to its resource name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
