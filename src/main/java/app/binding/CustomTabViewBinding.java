/*
 * Gives typed access to the two text views of the custom tab layout, rooted in a FrameLayout. Both
 * inflate methods build the tree and pass it to bind, which throws on the first child ID it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomTabViewBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final TextView textIndicator;
   public final TextView textLabel;

   private CustomTabViewBinding(FrameLayout rootView, TextView textIndicator, TextView textLabel) {
      this.rootView = rootView;
      this.textIndicator = textIndicator;
      this.textLabel = textLabel;
   }

   public static CustomTabViewBinding bind(View view) {
      // id is reassigned before each lookup so the exception names the first missing view, e.g.
      // text_label when only the indicator was found.
      int id = in.melvivan.one.R.id.text_indicator;
      TextView textIndicator = (TextView)ViewBindings.findChildViewById(view, id);
      if (textIndicator != null) {
         id = in.melvivan.one.R.id.text_label;
         TextView textLabel = (TextView)ViewBindings.findChildViewById(view, id);
         if (textLabel != null) {
            return new CustomTabViewBinding((FrameLayout)view, textIndicator, textLabel);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static CustomTabViewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CustomTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with false keeps the returned view as the layout root that bind casts; parent
      // must be non-null when attachToParent is true.
      View view = inflater.inflate(in.melvivan.one.R.layout.custom_tab_view, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
