/*
 * Binds the paper-trade form in fragment_create_paper_trade to typed fields: buy and sell cards,
 * entry price, quantity, stop loss, target and time frame inputs, charges and margin texts, AMO
 * and notification rows, the toolbar and a refresh container. inflate creates the views and hands
 * the root to bind. bind looks up forty children in a fixed order and wraps three included layouts
 * (banner, error panel, divider) in their own bindings. It returns only when all forty are
 * present, so every public field is non-null for the life of the instance. Five fields carry names
 * that differ from their layout IDs, which matters when searching the layout for a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;
import in.melvivan.one.ui.component.card.SelectableCardView;

/**
 * Instances expose views only; nothing here reads inputs or holds state beyond the references set
 * once in the constructor.
 */
public final class FragmentCreatePaperTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included layout with ID banner_ad_view; its own child views are reached
   * through it, not through this class.
   */
  @NonNull
  public final PartialBannerAdTemplateCardItemBinding bannerAdView;

  /**
   * A ConstraintLayout Barrier positions itself at the outer edge of the views it references in
   * the layout, so other views can align to whichever of them is largest.
   */
  @NonNull
  public final Barrier barrierEntryPriceAndQuantity;

  @NonNull
  public final Barrier barrierTradeOptions;

  @NonNull
  public final SelectableCardView cardBuy;

  @NonNull
  public final MaterialCardView cardPlaceOrder;

  @NonNull
  public final SelectableCardView cardSell;

  @NonNull
  public final MaterialCardView cardSubmit;

  @NonNull
  public final ConstraintLayout containerAmo;

  /**
   * Set from the view with ID container_error_message, wrapped in TradeErrorBinding; the field
   * name does not match that ID.
   */
  @NonNull
  public final TradeErrorBinding layoutTradeError;

  /**
   * Set from the view with ID container_ltp.
   */
  @NonNull
  public final LinearLayoutCompat layoutQuote;

  /**
   * Binding for the included layout with ID divider, not the divider view itself.
   */
  @NonNull
  public final DividerSpaceBinding divider;

  @NonNull
  public final TextInputEditText editTextEntryPrice;

  @NonNull
  public final TextInputEditText editTextQuantity;

  @NonNull
  public final TextInputEditText editTextStopLoss;

  @NonNull
  public final TextInputEditText editTextTarget;

  @NonNull
  public final TextInputEditText editTextTimeFrame;

  /**
   * Set from the ConstraintLayout Group with ID group_trade_options. A Group applies visibility
   * changes to every view it references, so hiding it hides all of them together.
   */
  @NonNull
  public final Group containerTradeType;

  @NonNull
  public final AppCompatImageView imageAmo;

  @NonNull
  public final AppCompatImageView imageLock;

  @NonNull
  public final AppCompatImageView imageReload;

  @NonNull
  public final TextInputLayout layoutTextStopLoss;

  @NonNull
  public final TextInputLayout layoutTextTarget;

  @NonNull
  public final TextInputLayout layoutTimeFrame;

  @NonNull
  public final ProgressBar progressCharges;

  @NonNull
  public final MaterialTextView showMoreText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final AppCompatTextView textAmo;

  @NonNull
  public final AppCompatTextView textAmoMessage;

  @NonNull
  public final MaterialTextView textAvailableMargin;

  @NonNull
  public final MaterialTextView textCharges;

  @NonNull
  public final TextInputLayout textInputEntryPrice;

  @NonNull
  public final TextInputLayout textInputQuantity;

  @NonNull
  public final AppCompatTextView textInstrumentName;

  /**
   * Set from the view with ID text_stock_price.
   */
  @NonNull
  public final AppCompatTextView textCurrentPrice;

  @NonNull
  public final AppCompatTextView textStockTicker;

  /**
   * Set from the view with ID text_submit_button.
   */
  @NonNull
  public final AppCompatTextView textSubmit;

  @NonNull
  public final AppCompatTextView textTurnOnNotification;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout layoutMoreOptions;

  /**
   * Private and called only from bind. Many arguments share a type (five TextInputEditText,
   * several AppCompatTextView), so swapping two in bind's call would still compile and silently
   * assign views to the wrong fields. The argument order here must therefore match that call.
   */
  private FragmentCreatePaperTradeBinding(@NonNull LinearLayout rootView,
      @NonNull PartialBannerAdTemplateCardItemBinding bannerAdView,
      @NonNull Barrier barrierEntryPriceAndQuantity, @NonNull Barrier barrierTradeOptions,
      @NonNull SelectableCardView cardBuy, @NonNull MaterialCardView cardPlaceOrder,
      @NonNull SelectableCardView cardSell, @NonNull MaterialCardView cardSubmit,
      @NonNull ConstraintLayout containerAmo, @NonNull TradeErrorBinding containerErrorMessage,
      @NonNull LinearLayoutCompat containerLtp, @NonNull DividerSpaceBinding divider,
      @NonNull TextInputEditText editTextEntryPrice, @NonNull TextInputEditText editTextQuantity,
      @NonNull TextInputEditText editTextStopLoss, @NonNull TextInputEditText editTextTarget,
      @NonNull TextInputEditText editTextTimeFrame, @NonNull Group groupTradeOptions,
      @NonNull AppCompatImageView imageAmo, @NonNull AppCompatImageView imageLock,
      @NonNull AppCompatImageView imageReload, @NonNull TextInputLayout layoutTextStopLoss,
      @NonNull TextInputLayout layoutTextTarget, @NonNull TextInputLayout layoutTimeFrame,
      @NonNull ProgressBar progressCharges, @NonNull MaterialTextView showMoreText,
      @NonNull SwipeRefreshLayout swipeRefreshContainer, @NonNull AppCompatTextView textAmo,
      @NonNull AppCompatTextView textAmoMessage, @NonNull MaterialTextView textAvailableMargin,
      @NonNull MaterialTextView textCharges, @NonNull TextInputLayout textInputEntryPrice,
      @NonNull TextInputLayout textInputQuantity, @NonNull AppCompatTextView textInstrumentName,
      @NonNull AppCompatTextView textStockPrice, @NonNull AppCompatTextView textStockTicker,
      @NonNull AppCompatTextView textSubmitButton, @NonNull AppCompatTextView textTurnOnNotification,
      @NonNull MaterialToolbar toolbar, @NonNull View view,
      @NonNull LinearLayout layoutMoreOptions) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.barrierEntryPriceAndQuantity = barrierEntryPriceAndQuantity;
    this.barrierTradeOptions = barrierTradeOptions;
    this.cardBuy = cardBuy;
    this.cardPlaceOrder = cardPlaceOrder;
    this.cardSell = cardSell;
    this.cardSubmit = cardSubmit;
    this.containerAmo = containerAmo;
    // container_error_message is stored under the name layoutTradeError.
    this.layoutTradeError = containerErrorMessage;
    // container_ltp is stored under the name layoutQuote.
    this.layoutQuote = containerLtp;
    this.divider = divider;
    this.editTextEntryPrice = editTextEntryPrice;
    this.editTextQuantity = editTextQuantity;
    this.editTextStopLoss = editTextStopLoss;
    this.editTextTarget = editTextTarget;
    this.editTextTimeFrame = editTextTimeFrame;
    // group_trade_options is stored under the name containerTradeType.
    this.containerTradeType = groupTradeOptions;
    this.imageAmo = imageAmo;
    this.imageLock = imageLock;
    this.imageReload = imageReload;
    this.layoutTextStopLoss = layoutTextStopLoss;
    this.layoutTextTarget = layoutTextTarget;
    this.layoutTimeFrame = layoutTimeFrame;
    this.progressCharges = progressCharges;
    this.showMoreText = showMoreText;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.textAmo = textAmo;
    this.textAmoMessage = textAmoMessage;
    this.textAvailableMargin = textAvailableMargin;
    this.textCharges = textCharges;
    this.textInputEntryPrice = textInputEntryPrice;
    this.textInputQuantity = textInputQuantity;
    this.textInstrumentName = textInstrumentName;
    // text_stock_price is stored under the name textCurrentPrice.
    this.textCurrentPrice = textStockPrice;
    this.textStockTicker = textStockTicker;
    // text_submit_button is stored under the name textSubmit.
    this.textSubmit = textSubmitButton;
    this.textTurnOnNotification = textTurnOnNotification;
    this.toolbar = toolbar;
    this.view = view;
    this.layoutMoreOptions = layoutMoreOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every field is a descendant of this LinearLayout, since each was found by searching under it
    // in bind.
    return rootView;
  }

  /**
   * Only the three-argument form exists in this class, so every caller states the parent and
   * whether to attach.
   */
  @NonNull
  public static FragmentCreatePaperTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked. With attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_create_paper_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePaperTradeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error path below always reports the exact view
    // that was missing.
    missingId: {
      id = R.id.banner_ad_view;
      // Included layouts are read as plain View and wrapped only after the null check. A missing
      // include therefore reports its own ID rather than failing inside the nested bind.
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups run, so an exception raised inside the nested bind
      // surfaces before any later ID is checked.
      PartialBannerAdTemplateCardItemBinding binding_bannerAdView = PartialBannerAdTemplateCardItemBinding.bind(bannerAdView);

      id = R.id.barrier_entry_price_and_quantity;
      // Each cast assumes the layout declares that exact class or a subclass at this ID. A
      // mismatch throws ClassCastException, not the missing-view error.
      Barrier barrierEntryPriceAndQuantity = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierEntryPriceAndQuantity == null) {
        break missingId;
      }

      id = R.id.barrier_trade_options;
      Barrier barrierTradeOptions = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTradeOptions == null) {
        break missingId;
      }

      id = R.id.card_buy;
      // SelectableCardView comes from the app's own component package. The layout must use it for
      // both card_buy and card_sell.
      SelectableCardView cardBuy = (SelectableCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBuy == null) {
        break missingId;
      }

      id = R.id.card_place_order;
      MaterialCardView cardPlaceOrder = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceOrder == null) {
        break missingId;
      }

      id = R.id.card_sell;
      SelectableCardView cardSell = (SelectableCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSell == null) {
        break missingId;
      }

      id = R.id.card_submit;
      MaterialCardView cardSubmit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.container_amo;
      ConstraintLayout containerAmo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAmo == null) {
        break missingId;
      }

      id = R.id.container_error_message;
      View containerErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerErrorMessage == null) {
        break missingId;
      }
      // TradeErrorBinding performs its own lookups under the error panel's root, so its
      // missing-view errors name IDs inside that panel.
      TradeErrorBinding binding_containerErrorMessage = TradeErrorBinding.bind(containerErrorMessage);

      id = R.id.container_ltp;
      // Read from container_ltp, passed on as containerLtp and stored as layoutQuote.
      LinearLayoutCompat containerLtp = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerLtp == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerSpaceBinding binding_divider = DividerSpaceBinding.bind(divider);

      id = R.id.edit_text_entry_price;
      TextInputEditText editTextEntryPrice = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextEntryPrice == null) {
        break missingId;
      }

      id = R.id.edit_text_quantity;
      TextInputEditText editTextQuantity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextQuantity == null) {
        break missingId;
      }

      id = R.id.edit_text_stop_loss;
      TextInputEditText editTextStopLoss = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextStopLoss == null) {
        break missingId;
      }

      id = R.id.edit_text_target;
      TextInputEditText editTextTarget = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextTarget == null) {
        break missingId;
      }

      id = R.id.edit_text_time_frame;
      TextInputEditText editTextTimeFrame = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeFrame == null) {
        break missingId;
      }

      id = R.id.group_trade_options;
      // Read from group_trade_options and stored as containerTradeType.
      Group groupTradeOptions = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTradeOptions == null) {
        break missingId;
      }

      id = R.id.image_amo;
      AppCompatImageView imageAmo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAmo == null) {
        break missingId;
      }

      id = R.id.image_lock;
      AppCompatImageView imageLock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.image_reload;
      AppCompatImageView imageReload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageReload == null) {
        break missingId;
      }

      id = R.id.layout_text_stop_loss;
      TextInputLayout layoutTextStopLoss = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTextStopLoss == null) {
        break missingId;
      }

      id = R.id.layout_text_target;
      TextInputLayout layoutTextTarget = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTextTarget == null) {
        break missingId;
      }

      id = R.id.layout_time_frame;
      TextInputLayout layoutTimeFrame = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeFrame == null) {
        break missingId;
      }

      id = R.id.progress_charges;
      ProgressBar progressCharges = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCharges == null) {
        break missingId;
      }

      id = R.id.show_more_text;
      MaterialTextView showMoreText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.text_amo;
      AppCompatTextView textAmo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmo == null) {
        break missingId;
      }

      id = R.id.text_amo_message;
      AppCompatTextView textAmoMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmoMessage == null) {
        break missingId;
      }

      id = R.id.text_available_margin;
      MaterialTextView textAvailableMargin = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAvailableMargin == null) {
        break missingId;
      }

      id = R.id.text_charges;
      MaterialTextView textCharges = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCharges == null) {
        break missingId;
      }

      id = R.id.text_input_entry_price;
      TextInputLayout textInputEntryPrice = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputEntryPrice == null) {
        break missingId;
      }

      id = R.id.text_input_quantity;
      TextInputLayout textInputQuantity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputQuantity == null) {
        break missingId;
      }

      id = R.id.text_instrument_name;
      AppCompatTextView textInstrumentName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentName == null) {
        break missingId;
      }

      id = R.id.text_stock_price;
      // Read from text_stock_price and stored as textCurrentPrice.
      AppCompatTextView textStockPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textStockPrice == null) {
        break missingId;
      }

      id = R.id.text_stock_ticker;
      AppCompatTextView textStockTicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textStockTicker == null) {
        break missingId;
      }

      id = R.id.text_submit_button;
      // Read from text_submit_button and stored as textSubmit.
      AppCompatTextView textSubmitButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubmitButton == null) {
        break missingId;
      }

      id = R.id.text_turn_on_notification;
      AppCompatTextView textTurnOnNotification = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast, so any view type with this ID is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.layout_more_options;
      // No explicit cast: findChildViewById is generic, so LinearLayout is inferred from the
      // variable. A view of another type still fails with ClassCastException at this assignment.
      LinearLayout layoutMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreOptions == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, and the root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentCreatePaperTradeBinding((LinearLayout) rootView, binding_bannerAdView,
          barrierEntryPriceAndQuantity, barrierTradeOptions, cardBuy, cardPlaceOrder, cardSell,
          cardSubmit, containerAmo, binding_containerErrorMessage, containerLtp, binding_divider,
          editTextEntryPrice, editTextQuantity, editTextStopLoss, editTextTarget, editTextTimeFrame,
          groupTradeOptions, imageAmo, imageLock, imageReload, layoutTextStopLoss, layoutTextTarget,
          layoutTimeFrame, progressCharges, showMoreText, swipeRefreshContainer, textAmo,
          textAmoMessage, textAvailableMargin, textCharges, textInputEntryPrice, textInputQuantity,
          textInstrumentName, textStockPrice, textStockTicker, textSubmitButton,
          textTurnOnNotification, toolbar, view, layoutMoreOptions);
    }
    // After any break, id holds the first missing ID in lookup order. For example, if both
    // card_buy and toolbar are absent, the message names card_buy because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
