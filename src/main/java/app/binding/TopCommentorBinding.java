/*
 * Binds a top commenter item layout: a badge image and title, subtitle and body text under a
 * ConstraintLayout root. inflate creates the layout detached, attaches it to parent only when
 * asked, and hands it to bind. bind finds the four children by id in a fixed order and constructs
 * the binding only when all exist. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class TopCommentorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commenterBadgeImage;

  @NonNull
  public final AppCompatTextView commenterBodyText;

  @NonNull
  public final AppCompatTextView commenterSubtitleText;

  @NonNull
  public final AppCompatTextView commenterTitleText;

  /**
   * The three text parameters share the type AppCompatTextView and are matched by position, so the
   * call in bind must keep the body, subtitle, title order.
   */
  private TopCommentorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commenterBadgeImage,
      @NonNull AppCompatTextView commenterBodyText,
      @NonNull AppCompatTextView commenterSubtitleText,
      @NonNull AppCompatTextView commenterTitleText) {
    this.rootView = rootView;
    this.commenterBadgeImage = commenterBadgeImage;
    this.commenterBodyText = commenterBodyText;
    this.commenterSubtitleText = commenterSubtitleText;
    this.commenterTitleText = commenterTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCommentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the root view is returned and addView does the
    // attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_top_commentor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopCommentorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run as badge, body, subtitle, title. Each one sets id before searching, so on a
    // break id names the view that was absent.
    missingId: {
      id = R.id.image_commenter_badge;
      AppCompatImageView commenterBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (commenterBadgeImage == null) {
        break missingId;
      }

      id = R.id.text_commenter_body;
      AppCompatTextView commenterBodyText = ViewBindings.findChildViewById(rootView, id);
      if (commenterBodyText == null) {
        break missingId;
      }

      // For example, if text_commenter_subtitle is absent while the badge and body exist, the
      // block exits here, and text_commenter_title is never searched.
      id = R.id.text_commenter_subtitle;
      AppCompatTextView commenterSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (commenterSubtitleText == null) {
        break missingId;
      }

      id = R.id.text_commenter_title;
      AppCompatTextView commenterTitleText = ViewBindings.findChildViewById(rootView, id);
      if (commenterTitleText == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new TopCommentorBinding((ConstraintLayout) rootView, commenterBadgeImage,
          commenterBodyText, commenterSubtitleText, commenterTitleText);
    }
    // The message carries the full resource name of the first absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
