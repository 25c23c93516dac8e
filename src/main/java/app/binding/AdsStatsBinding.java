/*
 * Binds a card-shaped stats layout whose MaterialCardView root holds four rows, each with an icon,
 * a title text and a count text. No inflate method is offered, so callers must pass bind a view
 * that is already inflated. bind finds all twelve children before it builds the binding, so a
 * partly bound card can never be returned.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class AdsStatsBinding implements ViewBinding {
    /**
     * Callers reach the root only through getRoot, which is typed as MaterialCardView so that card
     * methods are available without a cast.
     */
    private final MaterialCardView rootView;

    public final AppCompatImageView adsAvoidedIcon;

    public final AppCompatImageView amoIcon;

    public final AppCompatImageView capitalAddedIcon;

    /**
     * This field is declared in a different position from the other count fields. Field order has
     * no effect here; only the position of each constructor parameter has to agree with bind.
     */
    public final MaterialTextView tradesPlacedCount;

    public final AppCompatImageView tradesPlacedIcon;

    public final MaterialTextView adsAvoidedTitle;

    public final MaterialTextView adsAvoidedCount;

    public final MaterialTextView amoTitle;

    public final MaterialTextView amoCount;

    public final MaterialTextView capitalAddedTitle;

    public final MaterialTextView capitalAddedCount;

    public final MaterialTextView tradesPlacedTitle;

    /**
     * The parameters list the four icons first and then title/count pairs, with tradesPlacedCount
     * last. bind passes its arguments in this same order. Every icon shares one type and every
     * text shares another, so swapping two arguments would compile without error and silently
     * attach the wrong view to a field.
     */
    private AdsStatsBinding(
        MaterialCardView rootView,
        AppCompatImageView adsAvoidedIcon,
        AppCompatImageView amoIcon,
        AppCompatImageView capitalAddedIcon,
        AppCompatImageView tradesPlacedIcon,
        MaterialTextView adsAvoidedTitle,
        MaterialTextView adsAvoidedCount,
        MaterialTextView amoTitle,
        MaterialTextView amoCount,
        MaterialTextView capitalAddedTitle,
        MaterialTextView capitalAddedCount,
        MaterialTextView tradesPlacedTitle,
        MaterialTextView tradesPlacedCount
    ) {
        this.rootView = rootView;
        this.adsAvoidedIcon = adsAvoidedIcon;
        this.amoIcon = amoIcon;
        this.capitalAddedIcon = capitalAddedIcon;
        this.tradesPlacedCount = tradesPlacedCount;
        this.tradesPlacedIcon = tradesPlacedIcon;
        this.adsAvoidedTitle = adsAvoidedTitle;
        this.adsAvoidedCount = adsAvoidedCount;
        this.amoTitle = amoTitle;
        this.amoCount = amoCount;
        this.capitalAddedTitle = capitalAddedTitle;
        this.capitalAddedCount = capitalAddedCount;
        this.tradesPlacedTitle = tradesPlacedTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * findChildViewById searches only descendants of rootView, so an ID placed on the card itself
     * would not match. Each result is assigned to a typed local, so a child of the wrong class
     * fails with ClassCastException instead of the missing-view exception.
     */
    public static AdsStatsBinding bind(View rootView) {
        AppCompatImageView adsAvoidedIcon = ViewBindings.findChildViewById(rootView, R.id.image_item_ads_avoided);
        if (adsAvoidedIcon == null) {
            int id = R.id.image_item_ads_avoided;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatImageView amoIcon = ViewBindings.findChildViewById(rootView, R.id.image_item_amo);
        if (amoIcon == null) {
            int id = R.id.image_item_amo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatImageView capitalAddedIcon = ViewBindings.findChildViewById(rootView, R.id.image_item_capital_added);
        if (capitalAddedIcon == null) {
            int id = R.id.image_item_capital_added;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatImageView tradesPlacedIcon = ViewBindings.findChildViewById(rootView, R.id.image_item_trades_placed);
        if (tradesPlacedIcon == null) {
            int id = R.id.image_item_trades_placed;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Each row's title and count are looked up as adjacent IDs, for example
        // text_title_ads_avoided followed by text_title_ads_avoided_count. A count without its
        // title is therefore reported under the title's ID first.
        MaterialTextView adsAvoidedTitle = ViewBindings.findChildViewById(rootView, R.id.text_title_ads_avoided);
        if (adsAvoidedTitle == null) {
            int id = R.id.text_title_ads_avoided;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialTextView adsAvoidedCount = ViewBindings.findChildViewById(rootView, R.id.text_title_ads_avoided_count);
        if (adsAvoidedCount == null) {
            int id = R.id.text_title_ads_avoided_count;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialTextView amoTitle = ViewBindings.findChildViewById(rootView, R.id.text_title_amo);
        if (amoTitle == null) {
            int id = R.id.text_title_amo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialTextView amoCount = ViewBindings.findChildViewById(rootView, R.id.text_title_amo_count);
        if (amoCount == null) {
            int id = R.id.text_title_amo_count;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialTextView capitalAddedTitle = ViewBindings.findChildViewById(rootView, R.id.text_title_capital_added);
        if (capitalAddedTitle == null) {
            int id = R.id.text_title_capital_added;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialTextView capitalAddedCount = ViewBindings.findChildViewById(rootView, R.id.text_title_capital_added_count);
        if (capitalAddedCount == null) {
            int id = R.id.text_title_capital_added_count;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialTextView tradesPlacedTitle = ViewBindings.findChildViewById(rootView, R.id.text_title_trades_placed);
        if (tradesPlacedTitle == null) {
            int id = R.id.text_title_trades_placed;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialTextView tradesPlacedCount = ViewBindings.findChildViewById(rootView, R.id.text_title_trades_placed_count);
        if (tradesPlacedCount == null) {
            int id = R.id.text_title_trades_placed_count;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // This cast runs only after all twelve lookups have succeeded; a root that is not a
        // MaterialCardView throws ClassCastException here.
        return new AdsStatsBinding((MaterialCardView) rootView, adsAvoidedIcon, amoIcon, capitalAddedIcon, tradesPlacedIcon,
            adsAvoidedTitle, adsAvoidedCount, amoTitle, amoCount, capitalAddedTitle, capitalAddedCount, tradesPlacedTitle,
            tradesPlacedCount);
    }

}
