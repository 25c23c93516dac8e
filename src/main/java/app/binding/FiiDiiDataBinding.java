/*
 * Binds the views of the fragment_fii_dii_data layout into fifteen public fields. Five are direct
 * views: two CustomTableLayout tables, the SwipeRefreshLayout and two AppCompatTextView labels.
 * The other ten are nested binding objects built from included sub-layouts; two share the
 * banner-ad binding type and two the divider type. inflate creates the layout and calls bind,
 * which looks up the children in a fixed order, wraps each included root with its own binding
 * class's bind, and throws an exception naming the first id it cannot find. getRoot returns the
 * root cast to FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.CustomTableLayout;

public final class FiiDiiDataBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Both banner fields share one binding type. They wrap different included instances, told
     * apart only by the ids they were found by: banner_ad_view for this one and
     * bottom_banner_ad_view for the next.
     */
    public final PartialBannerAdTemplateCardItemBinding bannerAdView;

    public final PartialBannerAdTemplateCardItemBinding bottomBannerAdView;

    /**
     * The two divider fields share RootViewBinding and are bound from divider_three and
     * divider_two respectively.
     */
    public final RootViewBinding dividerThree;

    public final RootViewBinding dividerTwo;

    public final CustomTableLayout fiiDiiCapitalMarketTable;

    public final CustomTableLayout fiiDiiDerivativeMarketTable;

    public final ImageTextBinding cashTrendWhatsappShare;

    public final ImageTextBinding derivativeWhatsappShare;

    public final MarketFlowBinding fiiDiiCashData;

    public final StockSummaryBinding fiiIndexStockData;

    public final FnoBanBinding fnoBanList;

    /**
     * Found directly as a SwipeRefreshLayout rather than wrapped in a nested binding.
     */
    public final SwipeRefreshLayout swipeRefreshContainer;

    public final AppCompatTextView cashTrendHowToReadText;

    public final AppCompatTextView derivativeHowToReadText;

    public final AnimatedEmptyViewBinding emptyScreen;

    /**
     * Private, and bind is its only caller, passing arguments in the same order as the parameters.
     * Several parameters share a type: two banner bindings, two dividers, two tables, two share
     * panels and two labels. Swapping any pair in either list would compile and silently cross the
     * fields.
     */
    private FiiDiiDataBinding(FrameLayout rootView,
                              PartialBannerAdTemplateCardItemBinding bannerAdView,
                              PartialBannerAdTemplateCardItemBinding bottomBannerAdView,
                              RootViewBinding dividerThree, RootViewBinding dividerTwo,
                              CustomTableLayout fiiDiiCapitalMarketTable,
                              CustomTableLayout fiiDiiDerivativeMarketTable,
                              ImageTextBinding cashTrendWhatsappShare,
                              ImageTextBinding derivativeWhatsappShare,
                              MarketFlowBinding fiiDiiCashData,
                              StockSummaryBinding fiiIndexStockData, FnoBanBinding fnoBanList,
                              SwipeRefreshLayout swipeRefreshContainer,
                              AppCompatTextView cashTrendHowToReadText,
                              AppCompatTextView derivativeHowToReadText,
                              AnimatedEmptyViewBinding emptyScreen) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.bottomBannerAdView = bottomBannerAdView;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.fiiDiiCapitalMarketTable = fiiDiiCapitalMarketTable;
        this.fiiDiiDerivativeMarketTable = fiiDiiDerivativeMarketTable;
        this.cashTrendWhatsappShare = cashTrendWhatsappShare;
        this.derivativeWhatsappShare = derivativeWhatsappShare;
        this.fiiDiiCashData = fiiDiiCashData;
        this.fiiIndexStockData = fiiIndexStockData;
        this.fnoBanList = fnoBanList;
        this.swipeRefreshContainer = swipeRefreshContainer;
        this.cashTrendHowToReadText = cashTrendHowToReadText;
        this.derivativeHowToReadText = derivativeHowToReadText;
        this.emptyScreen = emptyScreen;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiiDiiDataBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw below can report whichever id was being
        // looked up when a break occurred.
        int id;
        missingId: {
            id = R.id.banner_ad_view;
            // Included layouts are first found as a plain View and only then handed to the nested
            // binding's bind. A missing include is therefore reported by this method under its
            // include id.
            View bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }
            // The nested bind runs immediately, before the next id here is looked up. Any failure
            // it raises surfaces before a missing id further down could be reported.
            PartialBannerAdTemplateCardItemBinding bannerAdBinding = PartialBannerAdTemplateCardItemBinding.bind(bannerAdView);

            id = R.id.bottom_banner_ad_view;
            View bottomBannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBannerAdView == null) {
                break missingId;
            }
            PartialBannerAdTemplateCardItemBinding bottomBannerAdBinding = PartialBannerAdTemplateCardItemBinding.bind(bottomBannerAdView);

            id = R.id.divider_three;
            View dividerThree = ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }
            RootViewBinding dividerThreeBinding = RootViewBinding.bind(dividerThree);

            id = R.id.divider_two;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }
            RootViewBinding dividerTwoBinding = RootViewBinding.bind(dividerTwo);

            id = R.id.fii_dii_capital_market_table;
            // The generic findChildViewById infers CustomTableLayout from the assignment. A view
            // of another class with this id would fail with ClassCastException at this line.
            CustomTableLayout fiiDiiCapitalMarketTable = ViewBindings.findChildViewById(rootView, id);
            if (fiiDiiCapitalMarketTable == null) {
                break missingId;
            }

            id = R.id.fii_dii_derivative_market_table;
            CustomTableLayout fiiDiiDerivativeMarketTable = ViewBindings.findChildViewById(rootView, id);
            if (fiiDiiDerivativeMarketTable == null) {
                break missingId;
            }

            // The two share panels both use ImageTextBinding. They are distinguished only by the
            // include ids include_cash_trend_whatsapp_share and include_derivative_whatsapp_share.
            id = R.id.include_cash_trend_whatsapp_share;
            View includeCashTrendWhatsappShare = ViewBindings.findChildViewById(rootView, id);
            if (includeCashTrendWhatsappShare == null) {
                break missingId;
            }
            ImageTextBinding cashTrendShareBinding = ImageTextBinding.bind(includeCashTrendWhatsappShare);

            id = R.id.include_derivative_whatsapp_share;
            View includeDerivativeWhatsappShare = ViewBindings.findChildViewById(rootView, id);
            if (includeDerivativeWhatsappShare == null) {
                break missingId;
            }
            ImageTextBinding derivativeShareBinding = ImageTextBinding.bind(includeDerivativeWhatsappShare);

            id = R.id.include_fii_dii_cash_data;
            View includeFiiDiiCashData = ViewBindings.findChildViewById(rootView, id);
            if (includeFiiDiiCashData == null) {
                break missingId;
            }
            MarketFlowBinding fiiDiiCashDataBinding = MarketFlowBinding.bind(includeFiiDiiCashData);

            id = R.id.include_fii_index_stock_data;
            View includeFiiIndexStockData = ViewBindings.findChildViewById(rootView, id);
            if (includeFiiIndexStockData == null) {
                break missingId;
            }
            StockSummaryBinding fiiIndexStockDataBinding = StockSummaryBinding.bind(includeFiiIndexStockData);

            id = R.id.include_fno_ban_list;
            View includeFnoBanList = ViewBindings.findChildViewById(rootView, id);
            if (includeFnoBanList == null) {
                break missingId;
            }
            FnoBanBinding fnoBanListBinding = FnoBanBinding.bind(includeFnoBanList);

            id = R.id.swipe_refresh_container;
            // Not wrapped, despite the local name; the SwipeRefreshLayout itself goes into the
            // swipeRefreshContainer field.
            SwipeRefreshLayout swipeRefreshContainerBinding = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshContainerBinding == null) {
                break missingId;
            }

            id = R.id.text_how_to_read_this_cash_trend;
            AppCompatTextView cashTrendHowToReadText = ViewBindings.findChildViewById(rootView, id);
            if (cashTrendHowToReadText == null) {
                break missingId;
            }

            id = R.id.text_how_to_read_this_derivative;
            AppCompatTextView derivativeHowToReadText = ViewBindings.findChildViewById(rootView, id);
            if (derivativeHowToReadText == null) {
                break missingId;
            }

            // The last lookup. This include is required like every other child here; none of the
            // fifteen is optional.
            id = R.id.view_animated_empty_screen;
            View emptyScreen = ViewBindings.findChildViewById(rootView, id);
            if (emptyScreen == null) {
                break missingId;
            }
            AnimatedEmptyViewBinding emptyScreenBinding = AnimatedEmptyViewBinding.bind(emptyScreen);

            // Argument order mirrors the constructor's parameters. The FrameLayout cast throws
            // ClassCastException for any other root type.
            return new FiiDiiDataBinding((FrameLayout) rootView, bannerAdBinding, bottomBannerAdBinding,
                    dividerThreeBinding, dividerTwoBinding,
                    fiiDiiCapitalMarketTable, fiiDiiDerivativeMarketTable,
                    cashTrendShareBinding, derivativeShareBinding,
                    fiiDiiCashDataBinding, fiiIndexStockDataBinding,
                    fnoBanListBinding, swipeRefreshContainerBinding,
                    cashTrendHowToReadText,
                    derivativeHowToReadText, emptyScreenBinding);
        }
        // For example, with every id up to include_fno_ban_list found but swipe_refresh_container
        // missing, id still equals R.id.swipe_refresh_container, and the message carries its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FiiDiiDataBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflating against parent without attaching gives root layout params derived from parent.
        // When attachToParent is true, addView follows, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_fii_dii_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
