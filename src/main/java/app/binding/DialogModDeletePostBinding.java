/*
 * Holds typed references to the views of the dialog_mod_delete_post layout, whose root is a
 * NestedScrollView: a MaterialCheckBox, an EditText and an included quote block wrapped in its own
 * QuoteBinding. The inflate methods produce the root view and hand it to bind. bind finds each
 * required child in a fixed order and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class DialogModDeletePostBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCheckBox checkBoxStartChat;

  @NonNull
  public final EditText editTextDeleteMessage;

  /**
   * Exposes the included quote layout through its own binding, so its inner views are reached
   * through partialPostQuoteLayout's fields.
   */
  @NonNull
  public final QuoteBinding partialPostQuoteLayout;

  private DialogModDeletePostBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCheckBox checkBoxStartChat, @NonNull EditText editTextDeleteMessage,
      @NonNull QuoteBinding partialPostQuoteLayout) {
    this.rootView = rootView;
    this.checkBoxStartChat = checkBoxStartChat;
    this.editTextDeleteMessage = editTextDeleteMessage;
    this.partialPostQuoteLayout = partialPostQuoteLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModDeletePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModDeletePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent still supplies layout parameters; attaching happens separately,
    // which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mod_delete_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModDeletePostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_box_start_chat;
      MaterialCheckBox checkBoxStartChat = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxStartChat == null) {
        break missingId;
      }

      id = R.id.edit_text_delete_message;
      EditText editTextDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeleteMessage == null) {
        break missingId;
      }

      id = R.id.partial_post_quote_layout;
      View partialPostQuoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialPostQuoteLayout == null) {
        break missingId;
      }
      // The included view is passed to QuoteBinding.bind only after it is found, and the nested
      // binding, not the raw view, goes into the constructor.
      QuoteBinding binding_partialPostQuoteLayout = QuoteBinding.bind(partialPostQuoteLayout);

      // The cast expects the layout's root to be a NestedScrollView; a root of any other type
      // throws ClassCastException here.
      return new DialogModDeletePostBinding((NestedScrollView) rootView, checkBoxStartChat,
          editTextDeleteMessage, binding_partialPostQuoteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
