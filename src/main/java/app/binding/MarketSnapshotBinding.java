/*
 * Binds the market snapshot screen: a ScrollView holding a container, nine included card layouts
 * and two included banner ad layouts. bind finds each included layout's root by id and passes it
 * to that layout's own binding class, so each card field is a nested binding rather than a plain
 * view. Lookups and nested binds alternate in a fixed order. A missing outer id, or an exception
 * from a nested bind, stops the process at that point. The root serves both as getRoot() and as
 * the scrollView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class MarketSnapshotBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding over the included bottom banner layout; its views are reached through this
   * object.
   */
  @NonNull
  public final PartialBannerAdTemplateCardItemBinding bottomBannerAdView;

  @NonNull
  public final LinearLayoutCompat marketSnapshotContainer;

  /**
   * All nine card fields use the same card binding class, each built from a different included
   * layout id, so the same child field names exist once per card.
   */
  @NonNull
  public final MarketSnapshotCardBinding aiTimeline;

  @NonNull
  public final MarketSnapshotCardBinding fiiDiiData;

  @NonNull
  public final MarketSnapshotCardBinding globalIndices;

  @NonNull
  public final MarketSnapshotCardBinding heatmap;

  @NonNull
  public final MarketSnapshotCardBinding optionChain;

  @NonNull
  public final MarketSnapshotCardBinding topFnoGainers;

  @NonNull
  public final MarketSnapshotCardBinding topFnoLosers;

  @NonNull
  public final MarketSnapshotCardBinding topNiftyGainers;

  @NonNull
  public final MarketSnapshotCardBinding topNiftyLosers;

  /**
   * Same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PartialBannerAdTemplateCardItemBinding topBannerAdView;

  private MarketSnapshotBinding(@NonNull ScrollView rootView,
      @NonNull PartialBannerAdTemplateCardItemBinding bottomBannerAdView,
      @NonNull LinearLayoutCompat marketSnapshotContainer,
      @NonNull MarketSnapshotCardBinding aiTimeline,
      @NonNull MarketSnapshotCardBinding fiiDiiData,
      @NonNull MarketSnapshotCardBinding globalIndices, @NonNull MarketSnapshotCardBinding heatmap,
      @NonNull MarketSnapshotCardBinding optionChain,
      @NonNull MarketSnapshotCardBinding topFnoGainers,
      @NonNull MarketSnapshotCardBinding topFnoLosers,
      @NonNull MarketSnapshotCardBinding topNiftyGainers,
      @NonNull MarketSnapshotCardBinding topNiftyLosers, @NonNull ScrollView scrollView,
      @NonNull PartialBannerAdTemplateCardItemBinding topBannerAdView) {
    this.rootView = rootView;
    this.bottomBannerAdView = bottomBannerAdView;
    this.marketSnapshotContainer = marketSnapshotContainer;
    this.aiTimeline = aiTimeline;
    this.fiiDiiData = fiiDiiData;
    this.globalIndices = globalIndices;
    this.heatmap = heatmap;
    this.optionChain = optionChain;
    this.topFnoGainers = topFnoGainers;
    this.topFnoLosers = topFnoLosers;
    this.topNiftyGainers = topNiftyGainers;
    this.topNiftyLosers = topNiftyLosers;
    this.scrollView = scrollView;
    this.topBannerAdView = topBannerAdView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Only a three-argument inflate exists here; passing attachToParent true needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static MarketSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSnapshotBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves the failing id for the error message
    // after the block.
    missingId: {
      id = R.id.bottom_banner_ad_view;
      View bottomBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerAdView == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found; if it throws, that exception leaves
      // this method and later ids are never checked.
      PartialBannerAdTemplateCardItemBinding _bottomBannerAdView = PartialBannerAdTemplateCardItemBinding.bind(bottomBannerAdView);

      id = R.id.container_market_snapshot;
      LinearLayoutCompat marketSnapshotContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketSnapshotContainer == null) {
        break missingId;
      }

      id = R.id.layout_ai_timeline;
      View layoutAiTimeline = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiTimeline == null) {
        break missingId;
      }
      // Each card follows the same pattern: find the included root, break if it is absent, then
      // wrap it in its own binding.
      MarketSnapshotCardBinding _layoutAiTimeline = MarketSnapshotCardBinding.bind(layoutAiTimeline);

      id = R.id.layout_fii_dii_data;
      View layoutFiiDiiData = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiiDiiData == null) {
        break missingId;
      }
      MarketSnapshotCardBinding _layoutFiiDiiData = MarketSnapshotCardBinding.bind(layoutFiiDiiData);

      id = R.id.layout_global_indices;
      View layoutGlobalIndices = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlobalIndices == null) {
        break missingId;
      }
      MarketSnapshotCardBinding _layoutGlobalIndices = MarketSnapshotCardBinding.bind(layoutGlobalIndices);

      id = R.id.layout_heatmap;
      View layoutHeatmap = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatmap == null) {
        break missingId;
      }
      MarketSnapshotCardBinding _layoutHeatmap = MarketSnapshotCardBinding.bind(layoutHeatmap);

      id = R.id.layout_option_chain;
      View layoutOptionChain = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionChain == null) {
        break missingId;
      }
      MarketSnapshotCardBinding _layoutOptionChain = MarketSnapshotCardBinding.bind(layoutOptionChain);

      id = R.id.layout_top_fno_gainers;
      View layoutTopFnoGainers = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFnoGainers == null) {
        break missingId;
      }
      MarketSnapshotCardBinding _layoutTopFnoGainers = MarketSnapshotCardBinding.bind(layoutTopFnoGainers);

      id = R.id.layout_top_fno_losers;
      View layoutTopFnoLosers = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFnoLosers == null) {
        break missingId;
      }
      MarketSnapshotCardBinding _layoutTopFnoLosers = MarketSnapshotCardBinding.bind(layoutTopFnoLosers);

      id = R.id.layout_top_nifty_gainers;
      View layoutTopNiftyGainers = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopNiftyGainers == null) {
        break missingId;
      }
      MarketSnapshotCardBinding _layoutTopNiftyGainers = MarketSnapshotCardBinding.bind(layoutTopNiftyGainers);

      id = R.id.layout_top_nifty_losers;
      View layoutTopNiftyLosers = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopNiftyLosers == null) {
        break missingId;
      }
      MarketSnapshotCardBinding _layoutTopNiftyLosers = MarketSnapshotCardBinding.bind(layoutTopNiftyLosers);

      // The root cast happens here, between lookups, and throws ClassCastException if the layout
      // root is not a ScrollView; because it uses no id, a cast failure is not turned into the
      // missing-id message.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.top_banner_ad_view;
      View topBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerAdView == null) {
        break missingId;
      }
      PartialBannerAdTemplateCardItemBinding _topBannerAdView = PartialBannerAdTemplateCardItemBinding.bind(topBannerAdView);

      // Argument order must match the constructor: the two banner bindings bracket the container
      // and the nine cards, and scrollView is given both for the root and for its own field.
      return new MarketSnapshotBinding(scrollView, _bottomBannerAdView,
          marketSnapshotContainer, _layoutAiTimeline, _layoutFiiDiiData, _layoutGlobalIndices,
          _layoutHeatmap, _layoutOptionChain, _layoutTopFnoGainers, _layoutTopFnoLosers,
          _layoutTopNiftyGainers, _layoutTopNiftyLosers, scrollView, _topBannerAdView);
    }
    // Reached only through a break; getResourceName yields the package:type/entry name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
