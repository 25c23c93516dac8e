package in.melvivan.one.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import in.melvivan.data.api.model.StockTickData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.DateFormatUtil;

import java.util.Date;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;

/**
 * Chart marker showing the highlighted value and its date. It is pinned inside the chart bounds,
 * and its background is swapped by side.
 */
public class StockChartMarkerView extends MarkerView {

    private final TextView priceText;
    private final RelativeLayout container;

    /**
     * Reused for every draw call, so the returned instance is shared and changes on the next call.
     */
    private final MPPointF offsetCache = new MPPointF();

    private String dateFormat;
    private final boolean useCompactFormat;

    private boolean leftAligned = true;
    private MarkerType markerType = MarkerType.HEADER;

    public enum MarkerType {
        HEADER,
        FUNDAMENTAL_REVENUE,
        FUNDAMENTAL_MARGINS,
        FUNDAMENTAL_RATIOS,
        VALUATIONS
    }

    public StockChartMarkerView(Context context, int layoutResource, String dateFormat) {
        this(context, layoutResource, dateFormat, true);
    }

    public StockChartMarkerView(Context context, int layoutResource, String dateFormat, boolean useCompactFormat) {
        super(context, layoutResource);
        this.priceText = findViewById(R.id.text_price);
        this.container = findViewById(R.id.container_marker);
        this.dateFormat = dateFormat;
        this.useCompactFormat = useCompactFormat;
    }

    /**
     * Prefers the StockTickData timestamp. Otherwise the x value is taken as epoch milliseconds.
     */
    private Date getEntryDate(Entry entry) {
        if (entry.getData() instanceof StockTickData) {
            return new Date(((StockTickData) entry.getData()).timestamp());
        }

        return new Date((long) entry.getX());
    }

    private CharSequence formatEntry(Entry entry) {
        float value = entry.getY();

        String text = useCompactFormat ? NumberUtils.formatCurrencyOrZero(value) : NumberUtils.formatDecimalDefault(value);
        // Only revenue and margins get a suffix; the other types show the bare number.
        switch (markerType) {
            case FUNDAMENTAL_REVENUE:
                text += " Cr";
                break;
            case FUNDAMENTAL_MARGINS:
                text += "%";
                break;
        }

        String date = DateFormatUtil.formatDate(getEntryDate(entry), dateFormat);

        SpannableString spannableValue = new SpannableString(text + "\n" + date);

        // Bold covers the value and its suffix but not the date line.
        spannableValue.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableValue;
    }

    /**
     * leftAligned records which drawable is set, so callers swap it only when the side changes.
     */
    private void updateBackground(boolean left) {
        if (left)
            container.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.bg_chart_marker_left));
        else
            container.setBackground(ContextCompat.getDrawable(priceText.getContext(), R.drawable.bg_chart_marker_right));

        leftAligned = left;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        if (entry instanceof CandleEntry) {
            CandleEntry candleEntry = (CandleEntry) entry;
            // Candle entries show only a value, with no date line.
            priceText.setText(NumberUtils.formatCurrencyOrZero(Double.valueOf(candleEntry.getClose())));
        } else {
            priceText.setText(formatEntry(entry));
        }
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // By default the marker sits left of the point and is centred vertically. Example: a
        // 120x60 marker gives (-120, -30).
        return new MPPointF(-getWidth(), -(getHeight() / 2));
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        offsetCache.x = offset.x;
        offsetCache.y = offset.y;

        // May be null; then only the left and top edges are checked.
        ViewGroup chart = getChartView();

        float width = getWidth();
        float height = getHeight();

        // If the marker would cross the left edge, it is moved to start at the point and the left
        // background is used. Crossing the right edge only clamps and keeps the current
        // background. Fitting on the left uses the right background.
        if (posX + offsetCache.x < 0) {
            offsetCache.x = 0F;
            if (!leftAligned) {
                updateBackground(true);
            }
        } else if (chart != null && posX + width + offsetCache.x > chart.getWidth()) {
            offsetCache.x = chart.getWidth() - posX - width;
        } else {
            if (leftAligned) {
                updateBackground(false);
            }
        }

        // Vertical clamping keeps the marker inside the chart and never changes the background.
        if (posY + offsetCache.y < 0) {
            offsetCache.y = -posY;
        } else if (chart != null && posY + height + offsetCache.y > chart.getHeight()) {
            offsetCache.y = chart.getHeight() - posY - height;
        }

        return offsetCache;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setMarkerType(MarkerType markerType) {
        this.markerType = markerType;
    }
}
