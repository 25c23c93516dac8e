/*
 * Binds an already-inflated view whose root is a LinearLayout, exposing the ticker container and
 * the three text views found beneath it. With no inflate method, bind is the only way in. bind
 * casts the root first, then looks up each child in order, and either returns a new instance or
 * throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class CommunityTickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout stockTickerContainer;

  @NonNull
  public final MaterialTextView communityNameText;

  @NonNull
  public final MaterialTextView communityTitleText;

  @NonNull
  public final AppCompatTextView tradeText;

  private CommunityTickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout stockTickerContainer,
      @NonNull MaterialTextView communityNameText,
      @NonNull MaterialTextView communityTitleText, @NonNull AppCompatTextView tradeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.stockTickerContainer = stockTickerContainer;
    this.communityNameText = communityNameText;
    this.communityTitleText = communityTitleText;
    this.tradeText = tradeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // When the root has no children every lookup returns null, and the exception names
      // container_stock_ticker because it is searched first.
      id = R.id.container_stock_ticker;
      LinearLayout stockTickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockTickerContainer == null) {
        break missingId;
      }

      id = R.id.text_community_name;
      MaterialTextView communityNameText = ViewBindings.findChildViewById(rootView, id);
      if (communityNameText == null) {
        break missingId;
      }

      id = R.id.text_community_title;
      MaterialTextView communityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (communityTitleText == null) {
        break missingId;
      }

      id = R.id.text_trade;
      AppCompatTextView tradeText = ViewBindings.findChildViewById(rootView, id);
      if (tradeText == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, as the same cast already succeeded at the top of
      // the block.
      return new CommunityTickerBinding((LinearLayout) rootView, contentLayout,
          stockTickerContainer, communityNameText, communityTitleText, tradeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
