/*
 * Inflates or binds the fragment_ai_chat_message_bar layout and exposes its text field, send image
 * and a plain view as final fields over a ConstraintLayout root. Both inflate overloads funnel
 * into bind. bind checks the three children in order and builds the instance only when every one
 * is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.AutoCompleteImeBackListenerEditText;

public final class FragmentAiChatMessageBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be an AutoCompleteImeBackListenerEditText or a subclass.
   * findChildViewById returns its result cast to the declared local type, so a view of another
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final AutoCompleteImeBackListenerEditText editTextMessageBar;

  @NonNull
  public final AppCompatImageView imageSend;

  @NonNull
  public final View view;

  private FragmentAiChatMessageBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteImeBackListenerEditText editTextMessageBar,
      @NonNull AppCompatImageView imageSend, @NonNull View view) {
    this.rootView = rootView;
    this.editTextMessageBar = editTextMessageBar;
    this.imageSend = imageSend;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiChatMessageBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiChatMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_chat_message_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing child is
    // reported the same way in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentAiChatMessageBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edit_text_message_bar;
      AutoCompleteImeBackListenerEditText editTextMessageBar = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessageBar == null) {
        break missingId;
      }

      id = R.id.image_send;
      AppCompatImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentAiChatMessageBarBinding((ConstraintLayout) rootView, editTextMessageBar,
          imageSend, view);
    }
    // id is left on the failed lookup. With edit_text_message_bar present and image_send absent,
    // the message names image_send, and view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
