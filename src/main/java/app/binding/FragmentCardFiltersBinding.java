/*
 * Binds the card filter layout, a LinearLayout root holding three SelectableCardView choices.
 * inflate builds the tree without attaching, optionally adds it to the parent, then calls bind,
 * which looks up the cards in the order card, compact, slim and throws naming the first ID it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.ui.component.card.SelectableCardView;

public final class FragmentCardFiltersBinding implements ViewBinding {
   public final SelectableCardView cardCardView;
   public final SelectableCardView cardCompactView;
   /**
    * Same object as rootView: bind passes the cast root for both, so container is a public alias
    * of the root layout.
    */
   public final LinearLayout container;
   private final LinearLayout rootView;
   public final SelectableCardView cardSlimView;

   private FragmentCardFiltersBinding(LinearLayout rootView, SelectableCardView cardView, SelectableCardView compactView, SelectableCardView slimView, LinearLayout container) {
      this.rootView = rootView;
      this.cardCardView = cardView;
      this.cardCompactView = compactView;
      this.cardSlimView = slimView;
      this.container = container;
   }

   public static FragmentCardFiltersBinding bind(View view) {
      int id = in.melvivan.one.R.id.card_card_view;
      SelectableCardView cardView = (SelectableCardView)ViewBindings.findChildViewById(view, id);
      if (cardView != null) {
         id = in.melvivan.one.R.id.card_compact_view;
         SelectableCardView compactView = (SelectableCardView)ViewBindings.findChildViewById(view, id);
         if (compactView != null) {
            id = in.melvivan.one.R.id.card_slim_view;
            SelectableCardView slimView = (SelectableCardView)ViewBindings.findChildViewById(view, id);
            if (slimView != null) {
               // A root of any other type fails this cast with ClassCastException, not the
               // missing-view exception.
               LinearLayout layout = (LinearLayout)view;
               return new FragmentCardFiltersBinding(layout, cardView, compactView, slimView, layout);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static FragmentCardFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent is used only for layout params here; it must be non-null when attachToParent is
      // true, since addView is called on it.
      View view = inflater.inflate(in.melvivan.one.R.layout.fragment_card_filters, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
