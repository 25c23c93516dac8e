/*
 * Binds the holder_full_news layout, whose root is a CardView. inflate creates the tree, and bind
 * finds six required children, among them an AspectRatioImageView and a RecyclerView, then stores
 * them with the root in final fields. A failed lookup stops bind at that id and throws, so every
 * field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.view.AspectRatioImageView;

public final class HoldFullNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerDraftPost;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final LinearLayout newsItem;

  @NonNull
  public final RecyclerView quotesRecyclerView;

  @NonNull
  public final TextView textMeta;

  @NonNull
  public final TextView textTitle;

  private HoldFullNewsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerDraftPost, @NonNull AspectRatioImageView imageView,
      @NonNull LinearLayout newsItem, @NonNull RecyclerView quotesRecyclerView,
      @NonNull TextView textMeta, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerDraftPost = containerDraftPost;
    this.imageView = imageView;
    this.newsItem = newsItem;
    this.quotesRecyclerView = quotesRecyclerView;
    this.textMeta = textMeta;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldFullNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params. The
    // explicit addView below attaches when asked, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.holder_full_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldFullNewsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Checks run in the order written and stop at the first null. The value left in id at that
    // point is the one named in the exception.
    missingId: {
      id = R.id.container_draft_post;
      LinearLayout containerDraftPost = ViewBindings.findChildViewById(rootView, id);
      if (containerDraftPost == null) {
        break missingId;
      }

      id = R.id.image_view;
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.news_item;
      LinearLayout newsItem = ViewBindings.findChildViewById(rootView, id);
      if (newsItem == null) {
        break missingId;
      }

      id = R.id.quotes_recyclerView;
      RecyclerView quotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotesRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_meta;
      TextView textMeta = ViewBindings.findChildViewById(rootView, id);
      if (textMeta == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting to CardView requires the bound view to be this layout's root. Any other root type
      // fails with ClassCastException only after every lookup has passed.
      return new HoldFullNewsBinding((CardView) rootView, containerDraftPost, imageView, newsItem,
          quotesRecyclerView, textMeta, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
