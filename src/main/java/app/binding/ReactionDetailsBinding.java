/*
 * Binds a LinearLayout root that holds an upvote text view and a feed section represented by its
 * own PartialFeedBinding. inflate inflates R.layout.fragment_reaction_details and defers to bind,
 * which must find both children before it builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the 'fragment_reaction_details' layout file. */
public final class ReactionDetailsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final PartialFeedBinding commonFeedLayout;

  @NonNull public final TextView textUpvotes;

  /**
   * The parameter names differ from the fields: commonFeed is stored in commonFeedLayout and
   * upvotesText in textUpvotes.
   */
  private ReactionDetailsBinding(
      @NonNull LinearLayout rootView,
      @NonNull PartialFeedBinding commonFeed,
      @NonNull TextView upvotesText) {
    this.rootView = rootView;
    this.commonFeedLayout = commonFeed;
    this.textUpvotes = upvotesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_feed_layout;
      View viewcommonFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewcommonFeed == null) {
        break missingId;
      }
      // The feed view is bound through PartialFeedBinding before text_upvotes is searched. Any
      // failure inside that nested bind therefore surfaces first and propagates out of this method
      // unchanged.
      PartialFeedBinding commonFeed = PartialFeedBinding.bind(viewcommonFeed);

      id = R.id.text_upvotes;
      TextView upvotesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upvotesText == null) {
        break missingId;
      }

      return new ReactionDetailsBinding((LinearLayout) rootView, commonFeed, upvotesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_reaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
