/*
 * Binds the premium education layout, rooted at a ConstraintLayout, to fields for a person view, a
 * premium badge, info and profile name texts, a header view and an included divider. inflate
 * creates the tree and passes its root to bind. bind looks up six required descendants in order,
 * wraps the divider's view in its own binding, and throws naming the first id it cannot find.
 * Unlike the other bindings that expose their root, this one has no container field; the root is
 * reached only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PremiumEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View although its id is image_person; bind does not require any particular
   * widget type for it.
   */
  @NonNull
  public final View personImage;

  @NonNull
  public final AppCompatImageView premiumBadgeImage;

  /**
   * Binding built over the view found as list_divider, so the divider's contents are reached
   * through RootViewBinding rather than directly.
   */
  @NonNull
  public final RootViewBinding listDivider;

  @NonNull
  public final AppCompatTextView premiumInfoText;

  @NonNull
  public final AppCompatTextView profileNameText;

  @NonNull
  public final View headerView;

  private PremiumEducationBinding(@NonNull ConstraintLayout rootView, @NonNull View personImage,
      @NonNull AppCompatImageView premiumBadgeImage, @NonNull RootViewBinding listDivider,
      @NonNull AppCompatTextView premiumInfoText, @NonNull AppCompatTextView profileNameText,
      @NonNull View headerView) {
    this.rootView = rootView;
    this.personImage = personImage;
    this.premiumBadgeImage = premiumBadgeImage;
    this.listDivider = listDivider;
    this.premiumInfoText = premiumInfoText;
    this.profileNameText = profileNameText;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind to cast; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_premium_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumEducationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_person;
      View personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.image_premium_badge;
      AppCompatImageView premiumBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadgeImage == null) {
        break missingId;
      }

      id = R.id.list_divider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never given a null view.
      RootViewBinding binding_listDivider = RootViewBinding.bind(listDivider);

      id = R.id.text_premium_info;
      AppCompatTextView premiumInfoText = ViewBindings.findChildViewById(rootView, id);
      if (premiumInfoText == null) {
        break missingId;
      }

      id = R.id.text_view_profile_name;
      AppCompatTextView profileNameText = ViewBindings.findChildViewById(rootView, id);
      if (profileNameText == null) {
        break missingId;
      }

      id = R.id.view_header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of a missing-id error.
      return new PremiumEducationBinding((ConstraintLayout) rootView, personImage,
          premiumBadgeImage, binding_listDivider, premiumInfoText, profileNameText, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
