/*
 * Wraps the emoji view layout, a ConstraintLayout root with one MaterialTextView. The
 * single-argument inflate delegates with no parent and no attaching; both paths end in bind, which
 * throws naming text_view_emoji when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartialEmojiViewBinding implements ViewBinding {
   public final MaterialTextView emojiText;
   private final ConstraintLayout rootView;

   private PartialEmojiViewBinding(ConstraintLayout rootView, MaterialTextView emojiText) {
      this.rootView = rootView;
      this.emojiText = emojiText;
   }

   public static PartialEmojiViewBinding bind(View view) {
      int id = in.melvivan.one.R.id.text_view_emoji;
      MaterialTextView emojiText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
      if (emojiText != null) {
         return new PartialEmojiViewBinding((ConstraintLayout)view, emojiText);
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
   }

   public static PartialEmojiViewBinding inflate(LayoutInflater inflater) {
      // With a null parent no layout params are generated for the root from a parent, so whoever
      // adds the view later must supply them.
      return inflate(inflater, null, false);
   }

   public static PartialEmojiViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      View view = inflater.inflate(in.melvivan.one.R.layout.partial_emoji_view, parent, false);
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
