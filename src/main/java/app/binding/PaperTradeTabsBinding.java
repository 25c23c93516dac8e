/*
 * Binds the paper trade tabs screen, whose CoordinatorLayout root holds a toolbar, watchlist
 * selection and filter controls, a notification prompt, a warning row, and three included layouts.
 * Those three are bound through their own binding classes: the base tabs, an error banner and a
 * success banner. inflate inflates the screen detached, optionally attaches it to parent, and
 * calls bind. bind looks up twenty ids one after another and stops at the first one absent,
 * reporting it by resource name. Otherwise it passes everything positionally to the constructor,
 * whose parameter order differs from the lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.melvivan.one.R;

public final class PaperTradeTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView dropDownWatchlistImage;

  @NonNull
  public final AppCompatImageView filterWatchlistImage;

  @NonNull
  public final AppCompatTextView filterWatchlistText;

  @NonNull
  public final AppCompatImageView premiumStateImage;

  @NonNull
  public final AppCompatImageView primaryWatchlistIcon;

  @NonNull
  public final AppCompatTextView selectedWatchlistText;

  @NonNull
  public final AppCompatImageView toggleDrawerImage;

  /**
   * Set from the constructor parameter allowNotificationContainer, which bind finds under id
   * container_allow_notification.
   */
  @NonNull
  public final ConstraintLayout containerAllowNotification;

  /**
   * A nested binding rather than a view. bind finds the included view under id fragBaseTabs and
   * stores what BaseTabsBinding.bind returns for it.
   */
  @NonNull
  public final BaseTabsBinding fragBaseTabs;

  @NonNull
  public final View dividerView;

  /**
   * Set from the parameter watchlistFilterContainer, found under id container_watchlist_filter;
   * this is a MaterialCardView, while watchlistFilterView is a plain View.
   */
  @NonNull
  public final MaterialCardView containerWatchlistFilter;

  @NonNull
  public final View watchlistFilterView;

  @NonNull
  public final AppCompatTextView warningText;

  @NonNull
  public final AppCompatImageView warningImage;

  @NonNull
  public final View showWatchlistView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Like tradeSuccessBanner, this holds a nested binding built from the included banner view, not
   * the banner view itself.
   */
  @NonNull
  public final TradeErrorBinding tradeErrorBanner;

  @NonNull
  public final TradeSuccessBinding tradeSuccessBanner;

  @NonNull
  public final AppCompatTextView turnOnNotificationText;

  /**
   * Parameters are positional and many share the type AppCompatImageView, AppCompatTextView or
   * View. The call in bind must keep this exact order, because swapping two same-typed arguments
   * compiles and binds the wrong view.
   */
  private PaperTradeTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView dropDownWatchlistImage,
      @NonNull AppCompatImageView filterWatchlistImage,
      @NonNull AppCompatTextView filterWatchlistText, @NonNull AppCompatImageView premiumStateImage,
      @NonNull AppCompatImageView primaryWatchlistIcon,
      @NonNull AppCompatTextView selectedWatchlistText,
      @NonNull AppCompatImageView toggleDrawerImage,
      @NonNull ConstraintLayout allowNotificationContainer, @NonNull BaseTabsBinding baseTabs,
      @NonNull View dividerView, @NonNull MaterialCardView watchlistFilterContainer,
      @NonNull View watchlistFilterView, @NonNull AppCompatTextView warningText,
      @NonNull AppCompatImageView warningImage, @NonNull View showWatchlistView,
      @NonNull Toolbar toolbar, @NonNull TradeErrorBinding tradeErrorBanner,
      @NonNull TradeSuccessBinding tradeSuccessBanner,
      @NonNull AppCompatTextView turnOnNotificationText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dropDownWatchlistImage = dropDownWatchlistImage;
    this.filterWatchlistImage = filterWatchlistImage;
    this.filterWatchlistText = filterWatchlistText;
    this.premiumStateImage = premiumStateImage;
    this.primaryWatchlistIcon = primaryWatchlistIcon;
    this.selectedWatchlistText = selectedWatchlistText;
    this.toggleDrawerImage = toggleDrawerImage;
    this.containerAllowNotification = allowNotificationContainer;
    this.fragBaseTabs = baseTabs;
    this.dividerView = dividerView;
    this.containerWatchlistFilter = watchlistFilterContainer;
    this.watchlistFilterView = watchlistFilterView;
    this.warningText = warningText;
    this.warningImage = warningImage;
    this.showWatchlistView = showWatchlistView;
    this.toolbar = toolbar;
    this.tradeErrorBanner = tradeErrorBanner;
    this.tradeSuccessBanner = tradeSuccessBanner;
    this.turnOnNotificationText = turnOnNotificationText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the ViewBinding root type to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static PaperTradeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attachToParent alone triggers addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paper_trade_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperTradeTabsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run alphabetically by id, not in constructor order. Each step assigns id before
    // searching, so a break from any of the twenty checks reports that step's id.
    missingId: {
      id = R.id.container_allow_notification;
      ConstraintLayout allowNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (allowNotificationContainer == null) {
        break missingId;
      }

      id = R.id.container_watchlist_filter;
      MaterialCardView watchlistFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchlistFilterContainer == null) {
        break missingId;
      }

      // The included base tabs view is looked up like any other child first, so
      // BaseTabsBinding.bind is never handed null.
      id = R.id.fragBaseTabs;
      View fragBaseTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragBaseTabs == null) {
        break missingId;
      }
      // This call is outside the missing-id reporting, so any exception it raises passes straight
      // out of bind.
      BaseTabsBinding baseTabs = BaseTabsBinding.bind(fragBaseTabs);

      id = R.id.image_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.image_drop_down_watchlist;
      AppCompatImageView dropDownWatchlistImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownWatchlistImage == null) {
        break missingId;
      }

      id = R.id.image_filter_watchlist;
      AppCompatImageView filterWatchlistImage = ViewBindings.findChildViewById(rootView, id);
      if (filterWatchlistImage == null) {
        break missingId;
      }

      id = R.id.image_premium_state;
      AppCompatImageView premiumStateImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumStateImage == null) {
        break missingId;
      }

      id = R.id.image_primary_watchlist_icon;
      AppCompatImageView primaryWatchlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryWatchlistIcon == null) {
        break missingId;
      }

      id = R.id.image_toggle_drawer;
      AppCompatImageView toggleDrawerImage = ViewBindings.findChildViewById(rootView, id);
      if (toggleDrawerImage == null) {
        break missingId;
      }

      id = R.id.image_warning;
      AppCompatImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      // The error banner follows the same two steps: find the included view, and only then build
      // its binding.
      id = R.id.layout_trade_error_message_banner;
      View layoutTradeErrorMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeErrorMessageBanner == null) {
        break missingId;
      }
      // Runs only after the null check above. As with the base tabs, a failure inside
      // TradeErrorBinding.bind is not converted into this method's missing-view message.
      TradeErrorBinding tradeErrorBanner = TradeErrorBinding.bind(layoutTradeErrorMessageBanner);

      id = R.id.layout_trade_success_message_banner;
      View layoutTradeSuccessMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeSuccessMessageBanner == null) {
        break missingId;
      }
      // Reached only when the success banner view exists. At this point both banner bindings have
      // been built before the remaining text views are checked.
      TradeSuccessBinding tradeSuccessBanner = TradeSuccessBinding.bind(layoutTradeSuccessMessageBanner);

      id = R.id.text_filter_watchlist;
      AppCompatTextView filterWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (filterWatchlistText == null) {
        break missingId;
      }

      id = R.id.text_selected_watchlist;
      AppCompatTextView selectedWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (selectedWatchlistText == null) {
        break missingId;
      }

      id = R.id.text_turn_on_notification;
      AppCompatTextView turnOnNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotificationText == null) {
        break missingId;
      }

      id = R.id.text_warning;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_show_watchlist;
      View showWatchlistView = ViewBindings.findChildViewById(rootView, id);
      if (showWatchlistView == null) {
        break missingId;
      }

      id = R.id.view_watchlist_filter;
      View watchlistFilterView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistFilterView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups and the three nested binds succeed. The root is cast
      // here, so a root that is not a CoordinatorLayout throws ClassCastException.
      return new PaperTradeTabsBinding((CoordinatorLayout) rootView, closeImage,
          dropDownWatchlistImage, filterWatchlistImage, filterWatchlistText, premiumStateImage,
          primaryWatchlistIcon, selectedWatchlistText, toggleDrawerImage, allowNotificationContainer,
          baseTabs, dividerView, watchlistFilterContainer, watchlistFilterView, warningText,
          warningImage, showWatchlistView, toolbar, tradeErrorBanner, tradeSuccessBanner,
          turnOnNotificationText);
    }
    // For example, if image_warning is absent, id still holds that value and the message names it,
    // and the error and success banners are never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
