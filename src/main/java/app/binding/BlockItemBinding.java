package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a block item layout.
 * It provides access to the views within the layout.
 */
public final class BlockItemBinding implements ViewBinding {

  // The root view of the layout.
  @NonNull
  private final ConstraintLayout rootView;

  // The root layout, also exposed as the container.
  @NonNull
  public final ConstraintLayout container;

  // The ShapeableImageView that displays the block's icon.
  @NonNull
  public final ShapeableImageView imageIcBlock;

  // The TextView that displays the block's subtitle.
  @NonNull
  public final MaterialTextView textBlockSubtitle;

  // The TextView that displays the block's title.
  @NonNull
  public final MaterialTextView textBlockTitle;

  /**
   * Constructor for the BlockItemBinding class.
   * It is private to ensure that the binding objects are created only through the
   * static bind() method.
   *
   * @param rootView            The root view of the layout.
   * @param container           The root layout as container.
   * @param imageIcBlock        The ImageView for the block's icon.
   * @param textBlockSubtitle   The TextView for the block's subtitle.
   * @param textBlockTitle      The TextView for the block's title.
   */
  private BlockItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView imageIcBlock,
      @NonNull MaterialTextView textBlockSubtitle,
      @NonNull MaterialTextView textBlockTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageIcBlock = imageIcBlock;
    this.textBlockSubtitle = textBlockSubtitle;
    this.textBlockTitle = textBlockTitle;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the given root view to a new instance of the BlockItemBinding class.
   * It finds the required views by their IDs and wraps them in the binding class.
   * Throws a NullPointerException if any of the required views are not found.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new instance of BlockItemBinding.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static BlockItemBinding bind(@NonNull View rootView) {
    int id;
    // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails with
    // ClassCastException before any missing-view message. container and rootView end up as the
    // same object.
    ConstraintLayout container = (ConstraintLayout) rootView;

    id = R.id.image_ic_block;
    ShapeableImageView imageIcBlock = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
    if (imageIcBlock == null) {
      // Throws at the first missing view, checked in the order icon, subtitle, title. For example,
      // a missing icon gives "Missing required view with ID: <package>:id/image_ic_block".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.text_block_subtitle;
    MaterialTextView textBlockSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (textBlockSubtitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.text_block_title;
    MaterialTextView textBlockTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (textBlockTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast repeats the earlier one on the same object, so it cannot fail once that one
    // passed.
    return new BlockItemBinding((ConstraintLayout) rootView, container, imageIcBlock, textBlockSubtitle,
        textBlockTitle);
  }
}
