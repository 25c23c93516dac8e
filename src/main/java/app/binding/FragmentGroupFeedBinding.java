/*
 * Binds the group feed layout, a ConstraintLayout whose only bound child is the included feed
 * section, wrapped in its own PartialFeedBinding. inflate builds and optionally attaches the tree,
 * then bind resolves the include.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGroupFeedBinding implements ViewBinding {
   public final PartialFeedBinding commonFeed;
   private final ConstraintLayout rootView;

   private FragmentGroupFeedBinding(ConstraintLayout rootView, PartialFeedBinding commonFeed) {
      this.rootView = rootView;
      this.commonFeed = commonFeed;
   }

   public static FragmentGroupFeedBinding bind(View view) {
      int id = in.melvivan.one.R.id.common_feed_layout;
      // The include is found by its ID in this layout, then the found view is bound again as a
      // PartialFeedBinding, so failures inside that nested bind surface from it, not from here.
      View feedView = ViewBindings.findChildViewById(view, id);
      if (feedView != null) {
         return new FragmentGroupFeedBinding((ConstraintLayout)view, PartialFeedBinding.bind(feedView));
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
   }

   public static FragmentGroupFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(in.melvivan.one.R.layout.fragment_group_feed, parent, false);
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
