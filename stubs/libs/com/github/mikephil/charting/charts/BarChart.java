// Stand-in for MPAndroidChart's BarChart (library not served by any registry): draws one bar per entry from zero, coloured as set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    @Override
    protected float[] yRange(BarData data) {
        return new float[]{Math.min(0f, data.getYMin()), Math.max(0f, data.getYMax())};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Half a bar of room at both ends.
        BarData data = getData();
        getXAxis().setAxisMinimum(data.getXMin() - 0.5f);
        getXAxis().setAxisMaximum(data.getXMax() + 0.5f);
        super.drawChart(canvas);
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData data = getData();
        // Each bar takes 80% of one x step; the library takes the bar width from BarData, 0.85 by
        // default.
        float halfWidth = content.width() / Math.max(1f, data.getXMax() - data.getXMin() + 1f) * 0.4f;
        float zero = toPixelY(0f);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float px = toPixelX(e.getX());
                // Bar heights grow with phaseX; the library grows them with phaseY and uses phaseX
                // to limit how many entries are drawn.
                float top = zero + (toPixelY(e.getY()) - zero) * phaseX;
                if (drawBarShadow) {
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(0x22000000);
                    canvas.drawRect(px - halfWidth, content.top, px + halfWidth, content.bottom, linePaint);
                }
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getColor(i));
                canvas.drawRect(px - halfWidth, Math.min(top, zero), px + halfWidth, Math.max(top, zero), linePaint);
                if (set.isDrawValuesEnabled()) {
                    // Value text takes the bar's colour and the left axis formatter; the library
                    // uses the data set's own value text colour and value formatter.
                    textPaint.setColor(set.getColor(i));
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    float y = drawValueAboveBar ? Math.min(top, zero) - dp(3f) : Math.min(top, zero) + textPaint.getTextSize();
                    canvas.drawText(getAxisLeft().getValueFormatter().getFormattedValue(e.getY()), px, y, textPaint);
                }
            }
        }
    }
}
