/*
 * Collects the views of the fragment_option_chain layout into one immutable holder. inflate
 * creates the tree and hands its root to bind. bind looks up seventeen children by id in a fixed
 * order and builds two nested bindings, for the banner ad and the partial feed, from the views it
 * finds. It constructs the holder only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.melvivan.one.R;

public final class OptionChainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the child with id banner_ad_view, not that View itself;
   * the view is reached through the nested binding.
   */
  @NonNull
  public final PartialBannerAdTemplateCardItemBinding bannerAd;

  @NonNull
  public final AppCompatImageView imageDropDown;

  @NonNull
  public final AppCompatImageView imageExpiry;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Nested binding built from the child with id partial_feed_fragment; the constructor parameter
   * keeps that longer name while the field drops the suffix.
   */
  @NonNull
  public final PartialFeedBinding partialFeed;

  @NonNull
  public final AppCompatTextView textCallValuesTitle;

  @NonNull
  public final AppCompatTextView textCurrentIndexExpiry;

  @NonNull
  public final AppCompatTextView textInstrumentName;

  @NonNull
  public final AppCompatTextView textLtpType;

  @NonNull
  public final AppCompatTextView textOiType;

  @NonNull
  public final AppCompatTextView textPutValuesTitle;

  /**
   * Typed as TextView; the local in bind is declared with the same type, and both must match the
   * class the layout really creates at that id.
   */
  @NonNull
  public final TextView textStockPercent;

  @NonNull
  public final AppCompatTextView textStockPrice;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewDate;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final MaterialCardView viewFilter;

  /**
   * Parameters follow the alphabetical order of the field names. Eight of them are text views, and
   * six of those share AppCompatTextView, so a swapped argument at the call in bind would compile
   * and silently cross-wire fields.
   */
  private OptionChainBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialBannerAdTemplateCardItemBinding bannerAd,
      @NonNull AppCompatImageView imageDropDown, @NonNull AppCompatImageView imageExpiry,
      @NonNull LinearLayout linearLayout, @NonNull PartialFeedBinding partialFeedFragment,
      @NonNull AppCompatTextView textCallValuesTitle,
      @NonNull AppCompatTextView textCurrentIndexExpiry,
      @NonNull AppCompatTextView textInstrumentName, @NonNull AppCompatTextView textLtpType,
      @NonNull AppCompatTextView textOiType, @NonNull AppCompatTextView textPutValuesTitle,
      @NonNull TextView textStockPercent, @NonNull AppCompatTextView textStockPrice,
      @NonNull View view, @NonNull LinearLayout viewDate, @NonNull View viewDivider,
      @NonNull MaterialCardView viewFilter) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.imageDropDown = imageDropDown;
    this.imageExpiry = imageExpiry;
    this.linearLayout = linearLayout;
    this.partialFeed = partialFeedFragment;
    this.textCallValuesTitle = textCallValuesTitle;
    this.textCurrentIndexExpiry = textCurrentIndexExpiry;
    this.textInstrumentName = textInstrumentName;
    this.textLtpType = textLtpType;
    this.textOiType = textOiType;
    this.textPutValuesTitle = textPutValuesTitle;
    this.textStockPercent = textStockPercent;
    this.textStockPrice = textStockPrice;
    this.view = view;
    this.viewDate = viewDate;
    this.viewDivider = viewDivider;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionChainBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, so passing attachToParent true with a null parent
    // cannot succeed.
    View root = inflater.inflate(R.layout.fragment_option_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionChainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.banner_ad_view;
      // Fetched as a plain View because it is only handed to the nested binding and is not stored
      // directly.
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // Built right away, so anything the nested bind throws stops every later lookup, from
      // image_drop_down onward.
      PartialBannerAdTemplateCardItemBinding binding_bannerAd = PartialBannerAdTemplateCardItemBinding.bind(bannerAd);

      id = R.id.image_drop_down;
      // findChildViewById takes its return type from this assignment; if the view found has
      // another class, a ClassCastException occurs here instead of the missing-view error.
      AppCompatImageView imageDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDropDown == null) {
        break missingId;
      }

      id = R.id.image_expiry;
      AppCompatImageView imageExpiry = ViewBindings.findChildViewById(rootView, id);
      if (imageExpiry == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.partial_feed_fragment;
      View partialFeedFragment = ViewBindings.findChildViewById(rootView, id);
      if (partialFeedFragment == null) {
        break missingId;
      }
      // The nested feed binding is created before text_call_values_title is looked up, so the
      // order of these steps decides which failure is seen first.
      PartialFeedBinding binding_partialFeedFragment = PartialFeedBinding.bind(partialFeedFragment);

      id = R.id.text_call_values_title;
      AppCompatTextView textCallValuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCallValuesTitle == null) {
        break missingId;
      }

      id = R.id.text_current_index_expiry;
      AppCompatTextView textCurrentIndexExpiry = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentIndexExpiry == null) {
        break missingId;
      }

      id = R.id.text_instrument_name;
      AppCompatTextView textInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentName == null) {
        break missingId;
      }

      id = R.id.text_ltp_type;
      AppCompatTextView textLtpType = ViewBindings.findChildViewById(rootView, id);
      if (textLtpType == null) {
        break missingId;
      }

      id = R.id.text_oi_type;
      AppCompatTextView textOiType = ViewBindings.findChildViewById(rootView, id);
      if (textOiType == null) {
        break missingId;
      }

      id = R.id.text_put_values_title;
      AppCompatTextView textPutValuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPutValuesTitle == null) {
        break missingId;
      }

      id = R.id.text_stock_percent;
      TextView textStockPercent = ViewBindings.findChildViewById(rootView, id);
      if (textStockPercent == null) {
        break missingId;
      }

      id = R.id.text_stock_price;
      AppCompatTextView textStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStockPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_date;
      LinearLayout viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_filter;
      MaterialCardView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a root of the wrong type
      // fails here with ClassCastException.
      return new OptionChainBinding((ConstraintLayout) rootView, binding_bannerAd,
          imageDropDown, imageExpiry, linearLayout, binding_partialFeedFragment,
          textCallValuesTitle, textCurrentIndexExpiry, textInstrumentName, textLtpType,
          textOiType, textPutValuesTitle, textStockPercent, textStockPrice, view, viewDate,
          viewDivider, viewFilter);
    }
    // id keeps the last id tried. If every child up to view_date exists but view_divider does not,
    // the message names view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
