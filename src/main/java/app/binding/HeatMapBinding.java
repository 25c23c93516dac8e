/*
 * Binds the heat map layout, rooted at a SwipeRefreshLayout, to typed fields for its filter area,
 * instrument status card, counter texts, table, list and two banner ad slots. inflate builds the
 * tree and passes the root to bind. bind looks up twenty-three required descendants in a fixed
 * order and wraps the two banner slots in their own bindings. It constructs the object only when
 * every lookup succeeds, and reports the first missing id by name in the exception it throws. The
 * fields are final, so a tree inflated again needs a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.helpers.NestedScrollableHost;
import in.melvivan.one.ui.component.CustomTableLayout;

public final class HeatMapBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * Binding over the view found as bottom_banner_ad_view. topBannerAdView is built the same way
   * from a separate id, so the two slots are distinct bindings.
   */
  @NonNull
  public final PartialBannerAdTemplateCardItemBinding bottomBannerAdView;

  @NonNull
  public final ChipGroup filterChips;

  @NonNull
  public final ConstraintLayout heatmapContainer;

  /**
   * bind requires a view with the container_horizontal_scroll id and stores it under this type.
   */
  @NonNull
  public final NestedScrollableHost horizontalScrollHost;

  @NonNull
  public final MaterialCardView instrumentStatusCard;

  @NonNull
  public final AppCompatImageView dropDownImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up: bind takes the root itself, so this field and getRoot return the same
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CustomTableLayout heatmapTable;

  @NonNull
  public final AppCompatTextView advancesText;

  @NonNull
  public final AppCompatTextView declinesText;

  @NonNull
  public final AppCompatTextView gainsText;

  @NonNull
  public final AppCompatTextView instrumentNameText;

  @NonNull
  public final AppCompatTextView lastUpdateText;

  @NonNull
  public final AppCompatTextView marketCapText;

  @NonNull
  public final AppCompatTextView stockPercentText;

  @NonNull
  public final AppCompatTextView stockPriceText;

  @NonNull
  public final AppCompatTextView tableTitleText;

  @NonNull
  public final AppCompatTextView unchangedText;

  @NonNull
  public final PartialBannerAdTemplateCardItemBinding topBannerAdView;

  /**
   * Found under the id view and kept as a plain View, so callers must cast to use anything beyond
   * View methods.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialCardView filterCard;

  /**
   * The parameter order must match the argument order in bind. Runs of parameters share a type,
   * such as the ten consecutive AppCompatTextView ones, so a swap would still compile but wire the
   * wrong views. The parameters bottomBannerAd and topBannerAd fill bottomBannerAdView and
   * topBannerAdView.
   */
  private HeatMapBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView headerText, @NonNull PartialBannerAdTemplateCardItemBinding bottomBannerAd,
      @NonNull ChipGroup filterChips, @NonNull ConstraintLayout heatmapContainer,
      @NonNull NestedScrollableHost horizontalScrollHost,
      @NonNull MaterialCardView instrumentStatusCard, @NonNull AppCompatImageView dropDownImage,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CustomTableLayout heatmapTable, @NonNull AppCompatTextView advancesText,
      @NonNull AppCompatTextView declinesText, @NonNull AppCompatTextView gainsText,
      @NonNull AppCompatTextView instrumentNameText, @NonNull AppCompatTextView lastUpdateText,
      @NonNull AppCompatTextView marketCapText, @NonNull AppCompatTextView stockPercentText,
      @NonNull AppCompatTextView stockPriceText, @NonNull AppCompatTextView tableTitleText,
      @NonNull AppCompatTextView unchangedText, @NonNull PartialBannerAdTemplateCardItemBinding topBannerAd,
      @NonNull View contentView, @NonNull View dividerView, @NonNull MaterialCardView filterCard) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.bottomBannerAdView = bottomBannerAd;
    this.filterChips = filterChips;
    this.heatmapContainer = heatmapContainer;
    this.horizontalScrollHost = horizontalScrollHost;
    this.instrumentStatusCard = instrumentStatusCard;
    this.dropDownImage = dropDownImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.heatmapTable = heatmapTable;
    this.advancesText = advancesText;
    this.declinesText = declinesText;
    this.gainsText = gainsText;
    this.instrumentNameText = instrumentNameText;
    this.lastUpdateText = lastUpdateText;
    this.marketCapText = marketCapText;
    this.stockPercentText = stockPercentText;
    this.stockPriceText = stockPriceText;
    this.tableTitleText = tableTitleText;
    this.unchangedText = unchangedText;
    this.topBannerAdView = topBannerAd;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.filterCard = filterCard;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here, so callers always pass a parent and an attach flag.
   * Passing true with a null parent fails at addView.
   */
  @NonNull
  public static HeatMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than the parent,
    // which bind needs for its casts. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_heat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatMapBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The header text is found under the id appCompatTextView. The lookup order decides which id
      // is reported when several are missing: if this id and view_filter are both absent, only
      // appCompatTextView is named.
      id = R.id.appCompatTextView;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.bottom_banner_ad_view;
      View bottomBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerAd == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never handed a null root.
      PartialBannerAdTemplateCardItemBinding binding_bottomBannerAd = PartialBannerAdTemplateCardItemBinding.bind(bottomBannerAd);

      id = R.id.container_filter_chips;
      ChipGroup filterChips = ViewBindings.findChildViewById(rootView, id);
      if (filterChips == null) {
        break missingId;
      }

      id = R.id.container_heatmap;
      ConstraintLayout heatmapContainer = ViewBindings.findChildViewById(rootView, id);
      if (heatmapContainer == null) {
        break missingId;
      }

      id = R.id.container_horizontal_scroll;
      NestedScrollableHost horizontalScrollHost = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollHost == null) {
        break missingId;
      }

      id = R.id.container_instrument_status;
      MaterialCardView instrumentStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (instrumentStatusCard == null) {
        break missingId;
      }

      id = R.id.image_drop_down;
      AppCompatImageView dropDownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after the first eight lookups have succeeded.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.table_heatmap;
      CustomTableLayout heatmapTable = ViewBindings.findChildViewById(rootView, id);
      if (heatmapTable == null) {
        break missingId;
      }

      id = R.id.text_advances;
      AppCompatTextView advancesText = ViewBindings.findChildViewById(rootView, id);
      if (advancesText == null) {
        break missingId;
      }

      id = R.id.text_declines;
      AppCompatTextView declinesText = ViewBindings.findChildViewById(rootView, id);
      if (declinesText == null) {
        break missingId;
      }

      id = R.id.text_gains;
      AppCompatTextView gainsText = ViewBindings.findChildViewById(rootView, id);
      if (gainsText == null) {
        break missingId;
      }

      id = R.id.text_instrument_name;
      AppCompatTextView instrumentNameText = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNameText == null) {
        break missingId;
      }

      id = R.id.text_last_update;
      AppCompatTextView lastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateText == null) {
        break missingId;
      }

      id = R.id.text_market_cap;
      AppCompatTextView marketCapText = ViewBindings.findChildViewById(rootView, id);
      if (marketCapText == null) {
        break missingId;
      }

      id = R.id.text_stock_percent;
      AppCompatTextView stockPercentText = ViewBindings.findChildViewById(rootView, id);
      if (stockPercentText == null) {
        break missingId;
      }

      id = R.id.text_stock_price;
      AppCompatTextView stockPriceText = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceText == null) {
        break missingId;
      }

      id = R.id.text_table_title;
      AppCompatTextView tableTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tableTitleText == null) {
        break missingId;
      }

      id = R.id.text_unchanged;
      AppCompatTextView unchangedText = ViewBindings.findChildViewById(rootView, id);
      if (unchangedText == null) {
        break missingId;
      }

      id = R.id.top_banner_ad_view;
      View topBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (topBannerAd == null) {
        break missingId;
      }
      // Same pattern as the bottom banner: the slot is wrapped only after its view is confirmed
      // present.
      PartialBannerAdTemplateCardItemBinding binding_topBannerAd = PartialBannerAdTemplateCardItemBinding.bind(topBannerAd);

      id = R.id.view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_filter;
      MaterialCardView filterCard = ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The root is cast again here and
      // passed as rootView, while refreshLayout carries the same object a second time.
      return new HeatMapBinding((SwipeRefreshLayout) rootView, headerText, binding_bottomBannerAd,
          filterChips, heatmapContainer, horizontalScrollHost, instrumentStatusCard, dropDownImage,
          recyclerView, refreshLayout, heatmapTable, advancesText, declinesText, gainsText,
          instrumentNameText, lastUpdateText, marketCapText, stockPercentText, stockPriceText,
          tableTitleText, unchangedText, binding_topBannerAd, contentView, dividerView, filterCard);
    }
    // id still holds the value whose lookup returned null. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
