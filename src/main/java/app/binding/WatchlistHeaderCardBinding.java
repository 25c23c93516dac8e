/*
 * Binds the partial_watchlist_header_card layout: a ConstraintLayout root with a Barrier, two
 * images and a title text. inflate builds the tree and delegates to bind. bind finds the four
 * views by ID in order and returns the binding, or throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class WatchlistHeaderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier helper; bind requires it even though it is a layout aid rather than
   * a widget with content.
   */
  @NonNull
  public final Barrier barrierWatchlistNews;

  @NonNull
  public final AppCompatImageView imagePrimaryWatchlist;

  @NonNull
  public final AppCompatImageView imageWatchlistTitle;

  @NonNull
  public final AppCompatTextView textWatchlistTitle;

  private WatchlistHeaderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierWatchlistNews, @NonNull AppCompatImageView imagePrimaryWatchlist,
      @NonNull AppCompatImageView imageWatchlistTitle,
      @NonNull AppCompatTextView textWatchlistTitle) {
    this.rootView = rootView;
    this.barrierWatchlistNews = barrierWatchlistNews;
    this.imagePrimaryWatchlist = imagePrimaryWatchlist;
    this.imageWatchlistTitle = imageWatchlistTitle;
    this.textWatchlistTitle = textWatchlistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name partial_watchlist_header_card does not match the class name; this
    // reference is what ties the class to that layout file.
    View root = inflater.inflate(R.layout.partial_watchlist_header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistHeaderCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after the block with id still set to the failed lookup; for example, a
    // missing image_watchlist_title skips the text lookup and is named in the error.
    missingId: {
      id = R.id.barrier_watchlist_news;
      Barrier barrierWatchlistNews = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierWatchlistNews == null) {
        break missingId;
      }

      id = R.id.image_primary_watchlist;
      AppCompatImageView imagePrimaryWatchlist = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePrimaryWatchlist == null) {
        break missingId;
      }

      id = R.id.image_watchlist_title;
      AppCompatImageView imageWatchlistTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageWatchlistTitle == null) {
        break missingId;
      }

      id = R.id.text_watchlist_title;
      AppCompatTextView textWatchlistTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textWatchlistTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four IDs were found, so a wrong root
      // type shows up as ClassCastException, not as a missing-ID error.
      return new WatchlistHeaderCardBinding((ConstraintLayout) rootView, barrierWatchlistNews,
          imagePrimaryWatchlist, imageWatchlistTitle, textWatchlistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
