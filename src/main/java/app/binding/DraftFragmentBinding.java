/*
 * Binds the draft screen layout and exposes a LinearLayout container plus a nested binding for the
 * animated empty screen. inflate builds R.layout.fragment_draft and defers to bind, which finds
 * both children by id before it constructs the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the 'fragment_draft' layout file. */
public final class DraftFragmentBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout draftContainer;

  /**
   * This field holds a nested binding rather than a view: bind finds the
   * view_animated_empty_screen child and leaves its inner lookups to
   * AnimatedEmptyViewBinding.bind.
   */
  @NonNull public final AnimatedEmptyViewBinding emptyScreen;

  private DraftFragmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout draftContainer,
      @NonNull AnimatedEmptyViewBinding emptyScreen) {
    this.rootView = rootView;
    this.draftContainer = draftContainer;
    this.emptyScreen = emptyScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draft_container;
      LinearLayout draftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (draftContainer == null) {
        break missingId;
      }

      id = R.id.view_animated_empty_screen;
      View viewemptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewemptyScreen == null) {
        break missingId;
      }
      // This runs only after the container has been found, so a missing container is reported
      // before any failure inside the nested bind, which propagates out of this method unchanged.
      AnimatedEmptyViewBinding emptyScreen = AnimatedEmptyViewBinding.bind(viewemptyScreen);

      return new DraftFragmentBinding((ConstraintLayout) rootView, draftContainer, emptyScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DraftFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the parent only supplies layout params. The
    // manual addView below does the attaching, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
