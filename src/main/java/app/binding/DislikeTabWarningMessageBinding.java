/*
 * Binds the dislike-tab warning message layout, a LinearLayout holding a rich text, a body text
 * and a title text, into typed references. Both inflate overloads lead to bind. The one-argument
 * form creates a root with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class DislikeTabWarningMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView richText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The constructor takes richTextView before bodyText, unlike the field order. Both are TextView,
   * so swapping the two arguments in bind would compile and mix the fields up.
   */
  private DislikeTabWarningMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView richTextView, @NonNull TextView bodyText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.richText = richTextView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DislikeTabWarningMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent layout params. The call
    // never reaches parent.addView, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DislikeTabWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the root is added by hand below. A true attachToParent requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.partial_dislike_tab_warning_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DislikeTabWarningMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is richText, text_body, text_title, and the first absent id is the one
      // reported.
      id = R.id.richText;
      TextView richText = ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups, so a wrong root type surfaces
      // as ClassCastException here.
      return new DislikeTabWarningMessageBinding((LinearLayout) rootView, richText, bodyText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
