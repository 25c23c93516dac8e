package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_on_boarding.xml layout file.
 * It gives typed access to the views in the layout.
 */
public final class OnBoardingBinding implements ViewBinding {

  // The root view of the layout, which is always a FrameLayout in this case.
  @NonNull
  private final FrameLayout rootView;

  // The root FrameLayout, also exposed as the container.
  @NonNull
  public final FrameLayout container;

  /**
   * Constructor for the OnBoardingBinding class.
   * It is private to ensure that the binding objects are created only through the
   * static bind() and inflate() methods.
   *
   * @param rootView  The root view of the layout.
   * @param container The root layout as container.
   */
  private OnBoardingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    // bind passes the same FrameLayout for both arguments, so container is always the same object
    // as rootView.
    this.container = container;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and returns a new instance of the
   * binding class.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of OnBoardingBinding.
   */
  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped. Whatever the view is later added to must supply them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the specified parent and returns a new instance of
   * the binding class.
   *
   * @param inflater     The LayoutInflater used to inflate the layout.
   * @param parent       The optional parent view to which the inflated layout
   *                     will be attached.
   * @param attachToParent  Whether the inflated layout should be attached to the
   *                       parent view.
   * @return A new instance of OnBoardingBinding.
   */
  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the binding wraps the inflated root rather
    // than the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind casts the root to FrameLayout, so a layout whose root is another type fails here with
    // ClassCastException.
    return bind(root);
  }

  /**
   * Binds the given root view to a new instance of the OnBoardingBinding class.
   * The root view itself serves as the container.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new instance of OnBoardingBinding.
   * @throws NullPointerException if the root view is null.
   */
  @NonNull
  public static OnBoardingBinding bind(@NonNull View rootView) {
    // Fails fast when no root view is given.
    if (rootView == null) {
      // Reached only when a caller ignores @NonNull. The message names the argument.
      throw new NullPointerException("rootView");
    }

    // Cast the root view to the expected type.
    FrameLayout container = (FrameLayout) rootView;

    // Return a new instance with the root view and the container view.
    return new OnBoardingBinding((FrameLayout) rootView, container);
  }
}
