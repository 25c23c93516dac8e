/*
 * Binds the views of the fragment_about_pro_club layout to typed fields so callers avoid repeated
 * id lookups. inflate builds the view tree and hands its root to bind. bind finds each required
 * child by id, wraps the included toolbar layout in its own binding, and builds the instance
 * through the private constructor. All fields are final, so a binding always points at the tree it
 * was built from; binding a new tree means calling bind again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class AboutProClubBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageProClub;

  @NonNull
  public final MaterialTextView textPageTitle;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final CollapsingAppBarBinding toolbarLayout;

  @NonNull
  public final View view;

  private AboutProClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageProClub, @NonNull MaterialTextView textPageTitle,
      @NonNull CollapsingAppBarBinding toolbarLayout, @NonNull View view) {
    this.rootView = rootView;
    this.imageProClub = imageProClub;
    this.textPageTitle = textPageTitle;
    this.toolbarLayout = toolbarLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutProClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // which is what bind needs; attaching is then done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_pro_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutProClubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_pro_club;
      AppCompatImageView imageProClub = ViewBindings.findChildViewById(rootView, id);
      if (imageProClub == null) {
        break missingId;
      }

      id = R.id.text_page_title;
      MaterialTextView textPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The found view is passed to the nested binding, and that binding, not the raw view, is
      // what gets stored.
      CollapsingAppBarBinding binding_toolbarLayout = CollapsingAppBarBinding.bind(toolbarLayout);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new AboutProClubBinding((ConstraintLayout) rootView, imageProClub, textPageTitle,
          binding_toolbarLayout, view);
    }
    // Reached only after a break, with id still holding the first lookup that failed; for example
    // a missing text_page_title yields a message naming that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
