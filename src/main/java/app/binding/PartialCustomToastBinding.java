/*
 * Inflates or binds the partial_custom_toast layout, a CardView root holding a colour strip, an
 * image and a text view, and exposes the three children as final fields. The inflate method
 * delegates to bind. bind checks the children in order and constructs the instance only when all
 * of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PartialCustomToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View colorStripView;

  @NonNull
  public final ImageView leftDrawableImageView;

  @NonNull
  public final TextView textToast;

  private PartialCustomToastBinding(@NonNull CardView rootView, @NonNull View colorStripView,
      @NonNull ImageView leftDrawableImageView, @NonNull TextView textToast) {
    this.rootView = rootView;
    this.colorStripView = colorStripView;
    this.leftDrawableImageView = leftDrawableImageView;
    this.textToast = textToast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new CardView root is what gets bound. When
    // attachToParent is true, addView attaches it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.partial_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialCustomToastBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.color_strip_view;
      View colorStripView = ViewBindings.findChildViewById(rootView, id);
      if (colorStripView == null) {
        break missingId;
      }

      id = R.id.left_drawable_image_view;
      ImageView leftDrawableImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawableImageView == null) {
        break missingId;
      }

      id = R.id.text_toast;
      TextView textToast = ViewBindings.findChildViewById(rootView, id);
      if (textToast == null) {
        break missingId;
      }

      // The cast requires a CardView root. Any other root type throws ClassCastException here.
      return new PartialCustomToastBinding((CardView) rootView, colorStripView,
          leftDrawableImageView, textToast);
    }
    // id names the first absent child. With color_strip_view present and left_drawable_image_view
    // absent, the message names left_drawable_image_view, and text_toast is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
