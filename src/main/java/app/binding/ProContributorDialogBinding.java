package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the dialog_pro_contributor.xml layout file,
 * responsible for the "Pro Contributor" dialog.
 * It provides a way to access the views within the layout.
 */
public final class ProContributorDialogBinding implements ViewBinding {

  // The root view of the layout, which is a ConstraintLayout.
  @NonNull
  private final ConstraintLayout rootView;

  // The ImageView for the dismiss button.
  @NonNull
  public final AppCompatImageView imageDismiss;

  // The ImageView for the main pro contributor image.
  @NonNull
  public final AppCompatImageView imageViewProContributor;

  // The TextView for the dialog's description.
  @NonNull
  public final AppCompatTextView textDescription;

  // The TextView for the dialog's title.
  @NonNull
  public final AppCompatTextView textTitle;

  // The plain view with the id "view".
  @NonNull
  public final View view;

  /**
   * Constructor for the ProContributorDialogBinding class.
   * It is private to ensure that the binding objects are created only through the
   * static bind() and inflate() methods.
   *
   * @param rootView                The root view of the layout.
   * @param imageDismiss            The ImageView for the dismiss icon.
   * @param imageViewProContributor The ImageView for the contributor image.
   * @param textDescription         The TextView for the dialog description.
   * @param textTitle               The TextView for the dialog title.
   * @param view                    The plain view with the id "view".
   */
  private ProContributorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageDismiss, @NonNull AppCompatImageView imageViewProContributor,
      @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageDismiss = imageDismiss;
    this.imageViewProContributor = imageViewProContributor;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.view = view;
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
   * Inflates the dialog_pro_contributor.xml layout and returns a new instance of
   * the binding class.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of ProContributorDialogBinding.
   */
  @NonNull
  public static ProContributorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes get no layout params when parent is null. Whatever the view is
    // later added to must supply them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with a specified parent and returns a new instance of the
   * binding class.
   *
   * @param inflater   The LayoutInflater used to inflate the layout.
   * @param parent     The optional parent view to which the inflated layout will
   *                   be attached.
   * @param attachToParent Whether the inflated layout should be attached to the
   *                     parent view.
   * @return A new instance of ProContributorDialogBinding.
   */
  @NonNull
  public static ProContributorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the inflated root is bound rather than the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pro_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to a new instance of the ProContributorDialogBinding
   * class.
   * It finds the required views by their IDs and wraps them in the binding class.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new instance of ProContributorDialogBinding.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ProContributorDialogBinding bind(@NonNull View rootView) {
    // Finds each view and breaks out with the id of the first missing one.
    int id;
    // The order is image_dismiss, image_view_pro_contributor, text_description, text_title, then
    // view. id keeps the id being tried, so the first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.image_dismiss;
      AppCompatImageView imageDismiss = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      id = R.id.image_view_pro_contributor;
      AppCompatImageView imageViewProContributor = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewProContributor == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // No cast is applied here, so a widget of any type with the id view satisfies this lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and only after all five
      // lookups have succeeded.
      return new ProContributorDialogBinding((ConstraintLayout) rootView,
          imageDismiss, imageViewProContributor,
          textDescription, textTitle, view);
    }
    // If any view is missing, throw a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing dismiss icon gives "Missing required view with ID:
    // <package>:id/image_dismiss".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
