/*
 * Inflates or binds the fragment_group_ban layout, a NestedScrollView root holding an image and a
 * text view, and exposes both children as final fields. bind resolves the two children in order,
 * fails on the first absent one, and casts the root only after both are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

public final class FragmentGroupBanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView imageUserSuspend;

  @NonNull
  public final TextView textUserBan;

  private FragmentGroupBanBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView imageUserSuspend, @NonNull TextView textUserBan) {
    this.rootView = rootView;
    this.imageUserSuspend = imageUserSuspend;
    this.textUserBan = textUserBan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root instead of parent. Attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.fragment_group_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image_user_suspend;
      ShapeableImageView imageUserSuspend = ViewBindings.findChildViewById(rootView, id);
      if (imageUserSuspend == null) {
        break missingId;
      }

      id = R.id.text_user_ban;
      TextView textUserBan = ViewBindings.findChildViewById(rootView, id);
      if (textUserBan == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root. Any other root type throws ClassCastException,
      // even though both children were found.
      return new FragmentGroupBanBinding((NestedScrollView) rootView, imageUserSuspend,
          textUserBan);
    }
    // If image_user_suspend is absent, id still holds it here, and text_user_ban is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
