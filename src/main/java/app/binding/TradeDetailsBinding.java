/*
 * Binds the fragment_paper_trade_details layout: a ConstraintLayout root holding submit and modify
 * buttons, cards for placing an order and for a deleted trade, a share button, a premium-state
 * image, a disclaimer text, a toolbar, a divider view and two nested layouts. inflate builds the
 * tree and calls bind. bind looks up eleven ids in a fixed order, wrapping common_feed_layout in a
 * PartialFeedBinding and divider in a RootViewBinding as soon as each is found. The first missing
 * id ends the walk with a NullPointerException; otherwise one holder with every reference is
 * returned.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class TradeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonModify;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final MaterialCardView cardPlaceOrder;

  @NonNull
  public final MaterialCardView cardTradeDeleted;

  /**
   * Nested binding made from the common_feed_layout view, not the view itself.
   */
  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  /**
   * A RootViewBinding over the view with id divider, not a View; the plain divider view is
   * viewOrderButtonDivider.
   */
  @NonNull
  public final RootViewBinding divider;

  @NonNull
  public final FloatingActionButton fabShareTrade;

  @NonNull
  public final AppCompatImageView imagePremiumState;

  @NonNull
  public final AppCompatTextView textTradeDeletedDisclaimer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewOrderButtonDivider;

  /**
   * Private; bind is the only caller and passes each reference only after its lookup succeeds, so
   * no field of a built instance is null.
   */
  private TradeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonModify, @NonNull MaterialButton buttonSubmit,
      @NonNull MaterialCardView cardPlaceOrder, @NonNull MaterialCardView cardTradeDeleted,
      @NonNull PartialFeedBinding commonFeedLayout, @NonNull RootViewBinding divider,
      @NonNull FloatingActionButton fabShareTrade,
      @NonNull AppCompatImageView imagePremiumState,
      @NonNull AppCompatTextView textTradeDeletedDisclaimer, @NonNull MaterialToolbar toolbar,
      @NonNull View viewOrderButtonDivider) {
    this.rootView = rootView;
    this.buttonModify = buttonModify;
    this.buttonSubmit = buttonSubmit;
    this.cardPlaceOrder = cardPlaceOrder;
    this.cardTradeDeleted = cardTradeDeleted;
    this.commonFeedLayout = commonFeedLayout;
    this.divider = divider;
    this.fabShareTrade = fabShareTrade;
    this.imagePremiumState = imagePremiumState;
    this.textTradeDeletedDisclaimer = textTradeDeletedDisclaimer;
    this.toolbar = toolbar;
    this.viewOrderButtonDivider = viewOrderButtonDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind needs;
    // parent only shapes layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paper_trade_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id an error names: with both card_trade_deleted and toolbar
      // absent, the message names card_trade_deleted, because the walk breaks at the first null.
      id = R.id.button_modify;
      MaterialButton buttonModify = ViewBindings.findChildViewById(rootView, id);
      if (buttonModify == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_place_order;
      MaterialCardView cardPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceOrder == null) {
        break missingId;
      }

      id = R.id.card_trade_deleted;
      MaterialCardView cardTradeDeleted = ViewBindings.findChildViewById(rootView, id);
      if (cardTradeDeleted == null) {
        break missingId;
      }

      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // The include is bound at once. A view missing inside it throws from PartialFeedBinding.bind,
      // before the ids after this point are checked.
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Bound right after its lookup, so anything RootViewBinding.bind throws propagates before
      // fab_share_trade and the later ids are checked.
      RootViewBinding binding_divider = RootViewBinding.bind(divider);

      id = R.id.fab_share_trade;
      FloatingActionButton fabShareTrade = ViewBindings.findChildViewById(rootView, id);
      if (fabShareTrade == null) {
        break missingId;
      }

      id = R.id.image_premium_state;
      AppCompatImageView imagePremiumState = ViewBindings.findChildViewById(rootView, id);
      if (imagePremiumState == null) {
        break missingId;
      }

      id = R.id.text_trade_deleted_disclaimer;
      AppCompatTextView textTradeDeletedDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textTradeDeletedDisclaimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // viewOrderButtonDivider is a plain View, so a view of any type with this id passes.
      id = R.id.view_order_button_divider;
      View viewOrderButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderButtonDivider == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups and both nested binds; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TradeDetailsBinding((ConstraintLayout) rootView, buttonModify, buttonSubmit,
          cardPlaceOrder, cardTradeDeleted, binding_commonFeedLayout, binding_divider,
          fabShareTrade, imagePremiumState, textTradeDeletedDisclaimer, toolbar,
          viewOrderButtonDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
