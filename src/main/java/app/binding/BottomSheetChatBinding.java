/*
 * Binds the bottom_sheet_chat layout to typed fields. inflate builds the view tree, optionally
 * attaches it, and hands the root to bind. bind looks up a FrameLayout and an included sub-layout
 * by ID, wraps the sub-layout in SingleImageBinding, and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class BottomSheetChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final SingleImageBinding includedLayout;

  private BottomSheetChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContainer, @NonNull SingleImageBinding includedLayout) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from its
    // parent without adding it; adding happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so the
    // code after the block can name it in the error.
    missingId: {
      id = R.id.frame_layout_container;
      FrameLayout frameLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      SingleImageBinding binding_includedLayout = SingleImageBinding.bind(includedLayout);

      return new BottomSheetChatBinding((ConstraintLayout) rootView, frameLayoutContainer,
          binding_includedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
