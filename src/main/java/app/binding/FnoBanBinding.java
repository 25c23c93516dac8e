package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the F&O ban layout.
 * It provides access to the views within the layout.
 */
public final class FnoBanBinding implements ViewBinding {

  // The root view of the layout.
  @NonNull
  private final ConstraintLayout rootView;

  // The binding for the second divider.
  @NonNull
  public final RootViewBinding dividerTwo;

  // The included layout for the "Share on WhatsApp" widget.
  @NonNull
  public final ImageTextBinding includeWhatsappShare;

  // The LinearLayout for the F&O ban list.
  @NonNull
  public final LinearLayout linearLayoutFnoBan;

  // The root layout, also exposed as the container.
  @NonNull
  public final ConstraintLayout container;

  // The TextView for the FnoBan headline.
  @NonNull
  public final AppCompatTextView textHeadline;

  // The TextView for the "Updated At" timestamp.
  @NonNull
  public final AppCompatTextView textUpdatedAt;

  /**
   * Constructor for the FnoBanBinding class.
   * It is private to ensure that the binding objects are created only through the
   * static bind() method.
   *
   * @param rootView              The root view of the layout.
   * @param dividerTwo            The binding for the second divider.
   * @param includeWhatsappShare  The binding object for the included WhatsApp share layout.
   * @param linearLayoutFnoBan    The LinearLayout for the F&O ban list.
   * @param container             The root layout as container.
   * @param textHeadline          The TextView for the headline.
   * @param textUpdatedAt         The TextView for the updated timestamp.
   */
  private FnoBanBinding(@NonNull ConstraintLayout rootView, @NonNull RootViewBinding dividerTwo,
      @NonNull ImageTextBinding includeWhatsappShare,
      @NonNull LinearLayout linearLayoutFnoBan, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView textHeadline,
      @NonNull AppCompatTextView textUpdatedAt) {
    this.rootView = rootView;
    this.dividerTwo = dividerTwo;
    this.includeWhatsappShare = includeWhatsappShare;
    this.linearLayoutFnoBan = linearLayoutFnoBan;
    this.container = container;
    this.textHeadline = textHeadline;
    this.textUpdatedAt = textUpdatedAt;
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
   * Binds the given root view to a new instance of the FnoBanBinding class.
   * It finds the required views by their IDs and wraps them in the binding class.
   * Throws a NullPointerException if any of the required views are not found.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new instance of FnoBanBinding.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static FnoBanBinding bind(@NonNull View rootView) {
    // Lookups run in the order divider_two, include_whatsapp_share, linear_layout_fno_ban,
    // text_headline, text_updated_at. The first missing one is the one reported.
    int id;

    id = R.id.divider_two;
    View dividerTwoView = ViewBindings.findChildViewById(rootView, id);
    if (dividerTwoView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The nested bind runs only after the null check. A view missing inside the divider layout
    // makes RootViewBinding.bind throw with that layout's own id.
    RootViewBinding dividerTwo = RootViewBinding.bind(dividerTwoView);

    id = R.id.include_whatsapp_share;
    View includeWhatsappShareView = ViewBindings.findChildViewById(rootView, id);
    if (includeWhatsappShareView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ImageTextBinding.bind may likewise throw with an id from inside the share layout.
    ImageTextBinding includeWhatsappShare = ImageTextBinding.bind(includeWhatsappShareView);

    id = R.id.linear_layout_fno_ban;
    LinearLayout linearLayoutFnoBan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (linearLayoutFnoBan == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root of this layout is a ConstraintLayout, which is itself the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The root cast above comes after three lookups. A missing divider, share layout or list is
    // therefore reported before a root of the wrong type surfaces as ClassCastException.
    id = R.id.text_headline;
    AppCompatTextView textHeadline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (textHeadline == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.text_updated_at;
    AppCompatTextView textUpdatedAt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (textUpdatedAt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // container and rootView are the same object. This second cast cannot fail once the first one
    // passed.
    return new FnoBanBinding((ConstraintLayout) rootView, dividerTwo, includeWhatsappShare,
        linearLayoutFnoBan, container, textHeadline, textUpdatedAt);
  }
}
