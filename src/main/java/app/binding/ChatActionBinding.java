/*
 * Binds the fragment_chat_action layout: a reply PreferenceView, five emoji text views and one
 * text view that opens an emoji menu, all under a ConstraintLayout. inflate creates the tree and
 * calls bind. bind resolves the seven children by id in field order and throws a
 * NullPointerException naming the first id it cannot find. On success every field is non-null and
 * fixed for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

public final class ChatActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreferenceView preferenceViewReply;

  /**
   * The five emoji views are separate fields bound to text_view_emoji1 through text_view_emoji5.
   * Nothing here groups them, so code that treats them as a row must list all five.
   */
  @NonNull
  public final MaterialTextView textViewEmoji1;

  @NonNull
  public final MaterialTextView textViewEmoji2;

  @NonNull
  public final MaterialTextView textViewEmoji3;

  @NonNull
  public final MaterialTextView textViewEmoji4;

  @NonNull
  public final MaterialTextView textViewEmoji5;

  @NonNull
  public final MaterialTextView textViewOpenEmojiMenu;

  private ChatActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreferenceView preferenceViewReply, @NonNull MaterialTextView textViewEmoji1,
      @NonNull MaterialTextView textViewEmoji2, @NonNull MaterialTextView textViewEmoji3,
      @NonNull MaterialTextView textViewEmoji4, @NonNull MaterialTextView textViewEmoji5,
      @NonNull MaterialTextView textViewOpenEmojiMenu) {
    this.rootView = rootView;
    this.preferenceViewReply = preferenceViewReply;
    this.textViewEmoji1 = textViewEmoji1;
    this.textViewEmoji2 = textViewEmoji2;
    this.textViewEmoji3 = textViewEmoji3;
    this.textViewEmoji4 = textViewEmoji4;
    this.textViewEmoji5 = textViewEmoji5;
    this.textViewOpenEmojiMenu = textViewOpenEmojiMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the value returned is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_chat_action, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if only text_view_open_emoji_menu is absent, the six earlier lookups succeed and
      // the block exits on the last check with id set to R.id.text_view_open_emoji_menu.
      id = R.id.preference_view_reply;
      PreferenceView preferenceViewReply = ViewBindings.findChildViewById(rootView, id);
      if (preferenceViewReply == null) {
        break missingId;
      }

      id = R.id.text_view_emoji1;
      MaterialTextView textViewEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmoji1 == null) {
        break missingId;
      }

      id = R.id.text_view_emoji2;
      MaterialTextView textViewEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmoji2 == null) {
        break missingId;
      }

      id = R.id.text_view_emoji3;
      MaterialTextView textViewEmoji3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmoji3 == null) {
        break missingId;
      }

      id = R.id.text_view_emoji4;
      MaterialTextView textViewEmoji4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmoji4 == null) {
        break missingId;
      }

      id = R.id.text_view_emoji5;
      MaterialTextView textViewEmoji5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmoji5 == null) {
        break missingId;
      }

      id = R.id.text_view_open_emoji_menu;
      MaterialTextView textViewOpenEmojiMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenEmojiMenu == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a wrong root type is reported only when every child
      // was found.
      return new ChatActionBinding((ConstraintLayout) rootView, preferenceViewReply,
          textViewEmoji1, textViewEmoji2, textViewEmoji3, textViewEmoji4, textViewEmoji5,
          textViewOpenEmojiMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
