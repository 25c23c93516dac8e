/*
 * Gives typed access to the views of the paper-trade buy and sell fragment layout, including price
 * and ticker labels, buy and sell text views, news and chart entries, two constraint barriers and
 * a scroll container. The inflate method builds the layout and hands its root to bind. Bind looks
 * up twenty-one children by ID in a fixed order and stops at the first one absent. Four of those
 * children are included layouts, and bind wraps each in its own binding type. Callers reach them
 * through those nested objects rather than through a plain View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

/**
 * A view binding for the fragment_paper_trade_buy_sell.xml
 */
public final class PaperTradeBuySellBinding implements ViewBinding {
    /**
     * Set by casting the view passed to bind, so a root that is not a ConstraintLayout makes bind
     * throw ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Holds the binding built from the view found under R.id.banner_ad_view, not that view itself.
     */
    public final PartialBannerAdTemplateCardItemBinding bannerAdView;

    /**
     * A Barrier is a ConstraintLayout helper view, so this field and barrierTrade are looked up
     * and null-checked the same way as any other child.
     */
    public final Barrier barrier;

    public final Barrier barrierTrade;

    public final TextView cardBuy;

    public final TextView cardSell;

    public final LinearLayoutCompat containerNonPaperTrade;

    public final NestedScrollView containerScrollView;

    /**
     * The three divider fields share the RootViewBinding type, each built from a different ID:
     * divider, divider_three and divider_two.
     */
    public final RootViewBinding divider;

    public final RootViewBinding dividerThree;

    public final RootViewBinding dividerTwo;

    public final AppCompatImageView imageAddInstrument;

    public final AppCompatImageView imageAiStockNews;

    public final AppCompatTextView textAiStockNews;

    public final AppCompatTextView textCharts;

    public final TextView textExchangeLabel;

    public final AppCompatTextView textNews;

    public final TextView textStockPrice;

    public final TextView textStockTicker;

    public final TextView textTitle;

    public final AppCompatTextView textViewMore;

    public final View viewAiStockNews;

    private PaperTradeBuySellBinding(ConstraintLayout rootView,
            PartialBannerAdTemplateCardItemBinding bannerAdView, Barrier barrier,
            Barrier barrierTrade, TextView cardBuy, TextView cardSell,
            LinearLayoutCompat containerNonPaperTrade,
            NestedScrollView containerScrollView, RootViewBinding divider,
            RootViewBinding dividerThree, RootViewBinding dividerTwo,
            AppCompatImageView imageAddInstrument,
            AppCompatImageView imageAiStockNews,
            AppCompatTextView textAiStockNews, AppCompatTextView textCharts,
            TextView textExchangeLabel, AppCompatTextView textNews,
            TextView textStockPrice, TextView textStockTicker,
            TextView textTitle, AppCompatTextView textViewMore,
            View viewAiStockNews) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.barrier = barrier;
        this.barrierTrade = barrierTrade;
        this.cardBuy = cardBuy;
        this.cardSell = cardSell;
        this.containerNonPaperTrade = containerNonPaperTrade;
        this.containerScrollView = containerScrollView;
        this.divider = divider;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.imageAddInstrument = imageAddInstrument;
        this.imageAiStockNews = imageAiStockNews;
        this.textAiStockNews = textAiStockNews;
        this.textCharts = textCharts;
        this.textExchangeLabel = textExchangeLabel;
        this.textNews = textNews;
        this.textStockPrice = textStockPrice;
        this.textStockTicker = textStockTicker;
        this.textTitle = textTitle;
        this.textViewMore = textViewMore;
        this.viewAiStockNews = viewAiStockNews;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PaperTradeBuySellBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, so parent only supplies layout params and the
        // explicit addView below does the attaching. A true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_paper_trade_buy_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaperTradeBuySellBinding bind(View rootView) {
        // Tracks the ID under test, so a break from the labeled block leaves it naming the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.banner_ad_view;
            // Looked up as a plain View because only its binding is stored. A null result still
            // takes the break before any nested bind runs.
            View bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }
            // Runs only after the null check, so this method never passes null to the nested bind.
            PartialBannerAdTemplateCardItemBinding binding_bannerAdView = PartialBannerAdTemplateCardItemBinding.bind(bannerAdView);

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrier_trade;
            Barrier barrierTrade = ViewBindings.findChildViewById(rootView, id);
            if (barrierTrade == null) {
                break missingId;
            }

            id = R.id.card_buy;
            TextView cardBuy = ViewBindings.findChildViewById(rootView, id);
            if (cardBuy == null) {
                break missingId;
            }

            id = R.id.card_sell;
            TextView cardSell = ViewBindings.findChildViewById(rootView, id);
            if (cardSell == null) {
                break missingId;
            }

            id = R.id.container_non_paper_trade;
            LinearLayoutCompat containerNonPaperTrade = ViewBindings.findChildViewById(rootView, id);
            if (containerNonPaperTrade == null) {
                break missingId;
            }

            id = R.id.container_scroll_view;
            NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
            if (containerScrollView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The three dividers are each found, checked and wrapped in the same three steps, in
            // the order divider, divider_three, divider_two. That order decides which missing ID
            // is reported if several are absent.
            RootViewBinding binding_divider = RootViewBinding.bind(divider);

            id = R.id.divider_three;
            View dividerThree = ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }
            RootViewBinding binding_dividerThree = RootViewBinding.bind(dividerThree);

            id = R.id.divider_two;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }
            RootViewBinding binding_dividerTwo = RootViewBinding.bind(dividerTwo);

            id = R.id.image_add_instrument;
            AppCompatImageView imageAddInstrument = ViewBindings.findChildViewById(rootView, id);
            if (imageAddInstrument == null) {
                break missingId;
            }

            id = R.id.image_ai_stock_news;
            AppCompatImageView imageAiStockNews = ViewBindings.findChildViewById(rootView, id);
            if (imageAiStockNews == null) {
                break missingId;
            }

            id = R.id.text_ai_stock_news;
            AppCompatTextView textAiStockNews = ViewBindings.findChildViewById(rootView, id);
            if (textAiStockNews == null) {
                break missingId;
            }

            id = R.id.text_charts;
            AppCompatTextView textCharts = ViewBindings.findChildViewById(rootView, id);
            if (textCharts == null) {
                break missingId;
            }

            // The plain TextView fields differ from the AppCompatTextView ones only in declared
            // type. The generic lookup returns whatever type the variable declares, so a class
            // mismatch in the layout shows up as ClassCastException at the assignment.
            id = R.id.text_exchange_label;
            TextView textExchangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (textExchangeLabel == null) {
                break missingId;
            }

            id = R.id.text_news;
            AppCompatTextView textNews = ViewBindings.findChildViewById(rootView, id);
            if (textNews == null) {
                break missingId;
            }

            id = R.id.text_stock_price;
            TextView textStockPrice = ViewBindings.findChildViewById(rootView, id);
            if (textStockPrice == null) {
                break missingId;
            }

            id = R.id.text_stock_ticker;
            TextView textStockTicker = ViewBindings.findChildViewById(rootView, id);
            if (textStockTicker == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_view_more;
            AppCompatTextView textViewMore = ViewBindings.findChildViewById(rootView, id);
            if (textViewMore == null) {
                break missingId;
            }

            id = R.id.view_ai_stock_news;
            View viewAiStockNews = ViewBindings.findChildViewById(rootView, id);
            if (viewAiStockNews == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeed. The nested binding objects are
            // passed in place of the raw views found for them.
            return new PaperTradeBuySellBinding((ConstraintLayout) rootView, binding_bannerAdView,
                    barrier, barrierTrade, cardBuy, cardSell, containerNonPaperTrade,
                    containerScrollView, binding_divider, binding_dividerThree, binding_dividerTwo,
                    imageAddInstrument, imageAiStockNews, textAiStockNews, textCharts,
                    textExchangeLabel, textNews, textStockPrice, textStockTicker, textTitle,
                    textViewMore, viewAiStockNews);
        }
        // Example: if divider_two is missing, the lookups up to divider_three pass and id is
        // R.id.divider_two, so the message ends in a name like package:id/divider_two.
        // getResourceName itself throws if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
