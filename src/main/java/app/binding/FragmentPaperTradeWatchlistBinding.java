/*
 * Binds the paper trade watchlist screen: an included feed section plus an empty-state set of
 * button, image, title, description and a Group. inflate builds the tree, optionally attaches it,
 * and calls bind, which resolves the six IDs in alphabetical order of their names and throws
 * naming the first one absent, so a returned binding has every view set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaperTradeWatchlistBinding implements ViewBinding {
   public final PartialFeedBinding commonFeed;
   public final MaterialButton emptyWatchlistButton;
   public final TextView emptyDescription;
   /**
    * A ConstraintLayout Group helper, which refers to other views by ID rather than containing
    * them.
    */
   public final Group emptyGroup;
   public final AppCompatImageView emptyImage;
   public final TextView emptyTitle;
   private final ConstraintLayout rootView;

   private FragmentPaperTradeWatchlistBinding(ConstraintLayout rootView, MaterialButton emptyWatchlistButton, PartialFeedBinding commonFeed, Group emptyGroup, AppCompatImageView emptyImage, TextView emptyDescription, TextView emptyTitle) {
      this.rootView = rootView;
      this.emptyWatchlistButton = emptyWatchlistButton;
      this.commonFeed = commonFeed;
      this.emptyGroup = emptyGroup;
      this.emptyImage = emptyImage;
      this.emptyDescription = emptyDescription;
      this.emptyTitle = emptyTitle;
   }

   public static FragmentPaperTradeWatchlistBinding bind(View view) {
      // Each id assignment precedes its lookup, so after any failed check id still holds the view
      // that was not found, e.g. empty_group when button and feed were present.
      int id = in.melvivan.one.R.id.btn_empty_watchlist;
      MaterialButton emptyWatchlistButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
      if (emptyWatchlistButton != null) {
         id = in.melvivan.one.R.id.common_feed_layout;
         View feedView = ViewBindings.findChildViewById(view, id);
         if (feedView != null) {
            // The nested bind runs before the empty-state lookups, so if it throws, a later
            // missing ID here goes unreported.
            PartialFeedBinding commonFeed = PartialFeedBinding.bind(feedView);
            id = in.melvivan.one.R.id.empty_group;
            Group emptyGroup = (Group)ViewBindings.findChildViewById(view, id);
            if (emptyGroup != null) {
               id = in.melvivan.one.R.id.image_empty_view;
               AppCompatImageView emptyImage = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
               if (emptyImage != null) {
                  id = in.melvivan.one.R.id.text_empty_description;
                  TextView emptyDescription = (TextView)ViewBindings.findChildViewById(view, id);
                  if (emptyDescription != null) {
                     id = in.melvivan.one.R.id.text_empty_title;
                     TextView emptyTitle = (TextView)ViewBindings.findChildViewById(view, id);
                     if (emptyTitle != null) {
                        return new FragmentPaperTradeWatchlistBinding((ConstraintLayout)view, emptyWatchlistButton, commonFeed, emptyGroup, emptyImage, emptyDescription, emptyTitle);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the int ID into its
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static FragmentPaperTradeWatchlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with false keeps view as this layout's root for bind's cast; parent must be
      // non-null when attachToParent is true.
      View view = inflater.inflate(in.melvivan.one.R.layout.fragment_paper_trade_watchlist, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
