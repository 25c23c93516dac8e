/*
 * Inflates or binds the fragment_paper_trade_exit layout over a ConstraintLayout root. It exposes
 * two cards, a divider, a lock image and a toolbar as final fields, and wraps the
 * common_feed_layout child in a nested PartialFeedBinding. Both inflate overloads end in bind.
 * bind resolves the children in order, binds the nested layout as soon as its root is found, and
 * constructs the instance only after all six lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.melvivan.one.R;

public final class PaperTradeExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView buttonExit;

  /**
   * Holds a binding, not a view. bind passes the child found under common_feed_layout to
   * PartialFeedBinding.bind and stores the result here.
   */
  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageLock;

  @NonNull
  public final MaterialCardView materialCardActions;

  @NonNull
  public final Toolbar toolbar;

  private PaperTradeExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView buttonExit, @NonNull PartialFeedBinding commonFeedLayout,
      @NonNull View divider, @NonNull AppCompatImageView imageLock,
      @NonNull MaterialCardView materialCardActions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.commonFeedLayout = commonFeedLayout;
    this.divider = divider;
    this.imageLock = imageLock;
    this.materialCardActions = materialCardActions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperTradeExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperTradeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paper_trade_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperTradeExitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_exit;
      MaterialCardView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // The nested bind runs before divider, image_lock, material_card_actions and toolbar are
      // checked. An exception from it leaves this method first, and any of those later ids that
      // are also absent go unreported.
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_lock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.material_card_actions;
      MaterialCardView materialCardActions = ViewBindings.findChildViewById(rootView, id);
      if (materialCardActions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Otherwise it throws ClassCastException after
      // all the lookups have passed.
      return new PaperTradeExitBinding((ConstraintLayout) rootView, buttonExit,
          binding_commonFeedLayout, divider, imageLock, materialCardActions, toolbar);
    }
    // id holds the failed lookup. If button_exit is absent, it is named, and nothing else is
    // looked up, not even the nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
