/*
 * Gives typed handles to the headline and subtitle texts of the similar-posts header. inflate
 * builds the layout, and bind looks up both texts, throwing with the missing id if either is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class SimilarPostsHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView headlineText;

  public final TextView subtitleText;

  private SimilarPostsHeaderBinding(final ConstraintLayout rootView, final TextView headlineText,
      final TextView subtitleText) {
    this.rootView = rootView;
    this.headlineText = headlineText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SimilarPostsHeaderBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates unattached and adds to parent by hand, so attachToParent true needs a non-null
    // parent, and the method still returns the header root rather than the parent.
    final View root = inflater.inflate(R.layout.partial_similar_posts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SimilarPostsHeaderBinding.bind(root);
  }

  public static SimilarPostsHeaderBinding bind(final View rootView) {
    // If text_headline is missing, the subtitle is never looked up and the message names
    // text_headline; otherwise id moves on to text_subtitle.
    int id = R.id.text_headline;
    final TextView headlineText = ViewBindings.findChildViewById(rootView, id);
    if (headlineText != null) {
      id = R.id.text_subtitle;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText != null) {
        return new SimilarPostsHeaderBinding((ConstraintLayout) rootView, headlineText, subtitleText);
      }
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
