// Stand-in for MPAndroidChart's LineChart (library not served by any registry): draws each series as a plain line, with circles, fill and values as set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return getData();
    }

    @Override
    protected void drawData(Canvas canvas) {
        LineData data = getData();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            if (shown == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
                } else {
                    line.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, line, shown);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            // The whole line takes the first colour here, while the library's renderer draws each
            // segment in its own colour when the set has more than one.
            linePaint.setColor(set.getColor(0));
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            linePaint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(line, linePaint);
            linePaint.setPathEffect(null);
            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                // Circles are drawn solid here, while the library's line data sets draw a hole in
                // each circle by default.
                if (set.isDrawCirclesEnabled()) {
                    linePaint.setColor(set.getCircleColor());
                    canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), dp(set.getCircleRadius()), linePaint);
                }
                if (set instanceof com.github.mikephil.charting.data.DataSet
                        && ((com.github.mikephil.charting.data.DataSet<?>) set).isDrawValuesEnabled()) {
                    // Values here take the series colour and the left axis formatter, where the
                    // library uses the set's value text colour and the set's value formatter.
                    textPaint.setColor(set.getColor(i));
                    textPaint.setTextSize(dp(((com.github.mikephil.charting.data.DataSet<?>) set).getValueTextSize()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(getAxisLeft().getValueFormatter().getFormattedValue(e.getY()),
                            toPixelX(e.getX()), toPixelY(e.getY()) - dp(5f), textPaint);
                }
            }
        }
    }

    /** Fills between the line and the fill formatter's level (the bottom of the chart by default). */
    private void drawFill(Canvas canvas, ILineDataSet set, Path line, int shown) {
        float level = set.getFillFormatter() != null
                ? toPixelY(set.getFillFormatter().getFillLinePosition(set, this)) : content.bottom;
        Path area = new Path(line);
        area.lineTo(toPixelX(set.getEntryForIndex(shown - 1).getX()), level);
        area.lineTo(toPixelX(set.getEntryForIndex(0).getX()), level);
        area.close();
        int saved = canvas.save();
        canvas.clipPath(area);
        Drawable fill = set.getFillDrawable();
        if (fill != null) {
            fill.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            fill.draw(canvas);
        } else {
            // The default fill here is the series' first colour at alpha 0x55, while the library
            // fills with the set's own fill colour and fill alpha.
            canvas.drawColor((set.getColor(0) & 0x00FFFFFF) | 0x55000000);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    protected void drawHighlightLines(Canvas canvas, float px, float py) {
        ILineDataSet set = getData().getDataSetByIndex(highlight.getDataSetIndex());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getHighLightColor());
        // The width is fixed here at 0.5dp, while the library takes the set's highlight line width
        // (0.5dp by default).
        linePaint.setStrokeWidth(dp(0.5f));
        linePaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(px, content.top, px, content.bottom, linePaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, py, content.right, py, linePaint);
        }
        linePaint.setPathEffect(null);
    }
}
