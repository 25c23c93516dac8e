/*
 * Wraps the empty-item layout, whose LinearLayout root is exposed both as the root and as content.
 * bind does no child lookups at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/** A view binding class for the 'empty_view_item' layout file. */
public final class EmptyViewItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either field act
   * on one view.
   */
  @NonNull public final LinearLayout content;

  private EmptyViewItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewItemBinding bind(@NonNull View view) {
    // A null view is rejected with a NullPointerException whose message is rootView. A non-null
    // view that is not a LinearLayout fails at the cast below with ClassCastException.
    Objects.requireNonNull(view, "rootView");
    LinearLayout content = (LinearLayout) view;
    return new EmptyViewItemBinding(
      (LinearLayout) view,
      content);
  }

  @NonNull
  public static EmptyViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.empty_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
