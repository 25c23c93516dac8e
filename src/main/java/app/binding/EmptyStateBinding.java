/*
 * Binds an empty-state view that has already been inflated, exposing its action button, info
 * image, title and description through typed fields. There is no inflate method, so callers pass
 * an existing FrameLayout-rooted view to bind, which checks each required child in turn and
 * throws, naming the first missing id, if any is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class EmptyStateBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton actionButton;

  /**
   * The same FrameLayout as rootView; the constructor receives the cast root twice.
   */
  public final FrameLayout container;

  public final ImageView itemInfoImage;

  public final MaterialTextView descriptionText;

  public final MaterialTextView titleText;

  private EmptyStateBinding(final FrameLayout rootView, final MaterialButton actionButton,
      final FrameLayout container, final ImageView itemInfoImage,
      final MaterialTextView descriptionText, final MaterialTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.itemInfoImage = itemInfoImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static EmptyStateBinding bind(final View rootView) {
    int id = R.id.empty_button_action;
    final MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton != null) {
      // The cast comes after the action button check, so a root that is not a FrameLayout fails
      // with ClassCastException only once the button has been found.
      final FrameLayout container = (FrameLayout) rootView;
      id = R.id.image_item_info;
      final ImageView itemInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoImage != null) {
        id = R.id.text_empty_desc;
        final MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText != null) {
          id = R.id.text_empty_title;
          final MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
          if (titleText != null) {
            return new EmptyStateBinding(container, actionButton, container, itemInfoImage, descriptionText, titleText);
          }
        }
      }
    }
    // id is set before every lookup, so the message names the one that returned null, e.g.
    // text_empty_desc when the button and image exist but the description does not.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
