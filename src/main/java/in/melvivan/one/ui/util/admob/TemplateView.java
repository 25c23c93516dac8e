/*
 * Builds a native ad card in code: the outer frame holds nativeAdView, which holds a vertical
 * column of headline and advertiser text. setNativeAd copies those two texts from the ad.
 * setMargin turns the margin model's dp values into the outer frame's padding, and setBorderType
 * turns the border type into a one-dp top or bottom padding inside nativeAdView. The two paddings
 * sit on different views, so margin and border never overwrite each other.
 */
package in.melvivan.one.ui.util.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import in.melvivan.data.api.model.BorderType;
import in.melvivan.data.api.model.Margin;

/**
 * Card that shows a native ad: its headline and advertiser inside nativeAdView, spaced by the
 * card's margin (dp) and drawn with its border type.
 */
public class TemplateView extends FrameLayout {

    private final FrameLayout nativeAdView;
    private final TextView headlineView;
    private final TextView advertiserView;
    private BorderType borderType = BorderType.NONE;
    private Margin margin = new Margin();

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nativeAdView = new FrameLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        headlineView = new TextView(context);
        advertiserView = new TextView(context);
        content.addView(headlineView);
        content.addView(advertiserView);
        nativeAdView.addView(content);
        addView(nativeAdView);
    }

    public void setNativeAd(NativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
        advertiserView.setText(nativeAd.getAdvertiser());
    }

    public FrameLayout getNativeAdView() {
        return nativeAdView;
    }

    public BorderType getBorderType() {
        return borderType;
    }

    /**
     * TOP, BOTTOM and BOTH leave a one-pixel gap on those edges; NONE leaves none.
     */
    public void setBorderType(BorderType borderType) {
        this.borderType = borderType;
        // One dp in whole pixels, rounded, so a density of 2.625 gives 3 px.
        int line = Math.round(getResources().getDisplayMetrics().density);
        boolean top = borderType == BorderType.TOP || borderType == BorderType.BOTH;
        boolean bottom = borderType == BorderType.BOTTOM || borderType == BorderType.BOTH;
        nativeAdView.setPadding(0, top ? line : 0, 0, bottom ? line : 0);
    }

    public Margin getMargin() {
        return margin;
    }

    public void setMargin(Margin margin) {
        this.margin = margin;
        float density = getResources().getDisplayMetrics().density;
        // Top and bottom add the margin and the inner padding of that edge before the dp
        // conversion. For example, top margin 8 and paddingTop 4 at density 2 give 24 px.
        setPadding(Math.round(margin.getStartMargin() * density), Math.round((margin.getTopMargin() + margin.getPaddingTop()) * density),
                Math.round(margin.getEndMargin() * density), Math.round((margin.getBottomMargin() + margin.getPaddingBottom()) * density));
    }
}
