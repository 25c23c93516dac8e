/*
 * Holds typed fields for a watchlist panel under a ConstraintLayout root: stock name, ticker,
 * price, title, subtitle and caption text, plus an included divider and share layout. inflate
 * builds the tree from partial_paper_trade_watchlist and hands it to bind. bind finds each child
 * by id, wraps the two includes in their own bindings, and either builds the instance or throws
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class PaperTradeWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RootViewBinding divider;

  @NonNull
  public final WhatsappShareBinding whatsappShare;

  @NonNull
  public final TextView textStockName;

  @NonNull
  public final TextView textStockPrice;

  @NonNull
  public final TextView textStockTicker;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TextView textTitleCaption;

  private PaperTradeWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RootViewBinding divider, @NonNull WhatsappShareBinding whatsappShare,
      @NonNull TextView textStockName, @NonNull TextView textStockPrice,
      @NonNull TextView textStockTicker, @NonNull TextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull TextView textTitleCaption) {
    this.rootView = rootView;
    this.divider = divider;
    this.whatsappShare = whatsappShare;
    this.textStockName = textStockName;
    this.textStockPrice = textStockPrice;
    this.textStockTicker = textStockTicker;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textTitleCaption = textTitleCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperTradeWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters for the root,
    // while adding the view is left to the explicit addView below.
    View root = inflater.inflate(R.layout.partial_paper_trade_watchlist, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when attaching was requested the returned binding's
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static PaperTradeWatchlistBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The divider id maps to the divider field and include_whatsapp_share maps to whatsappShare;
      // both found views are passed on to their own bind methods.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      RootViewBinding binding_divider = RootViewBinding.bind(divider);

      id = R.id.include_whatsapp_share;
      View includeWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (includeWhatsappShare == null) {
        break missingId;
      }
      WhatsappShareBinding binding_includeWhatsappShare = WhatsappShareBinding.bind(includeWhatsappShare);

      id = R.id.text_stock_name;
      TextView textStockName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStockName == null) {
        break missingId;
      }

      id = R.id.text_stock_price;
      TextView textStockPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStockPrice == null) {
        break missingId;
      }

      id = R.id.text_stock_ticker;
      TextView textStockTicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStockTicker == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      // Only this id is cast to AppCompatTextView, while the other text ids accept any TextView,
      // so changing this view's type in the layout can fail here alone.
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_caption;
      TextView textTitleCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleCaption == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed, so a different
      // root type fails here with ClassCastException.
      return new PaperTradeWatchlistBinding((ConstraintLayout) rootView, binding_divider,
          binding_includeWhatsappShare, textStockName, textStockPrice, textStockTicker,
          textSubtitle, textTitle, textTitleCaption);
    }
    // id still holds the lookup that failed; for a missing text_stock_price the message ends with
    // :id/text_stock_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
