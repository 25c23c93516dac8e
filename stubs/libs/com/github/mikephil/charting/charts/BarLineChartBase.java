// Part of the MPAndroidChart stand-in (library not served by any registry): a chart on x and y axes: grid, labels, limit lines, legend, touch highlight and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    protected final RectF content = new RectF();
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Zooming is not offered by this stand-in; the settings are kept. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** The y range the data needs; bar charts include zero. */
    protected float[] yRange(T data) {
        return new float[]{data.getYMin(), data.getYMax()};
    }

    protected float toPixelX(float x) {
        XAxis xAxis = getXAxis();
        return content.left + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * content.width();
    }

    /**
     * Every series is placed by the left axis range; the library places series that depend on the
     * right axis by the right axis.
     */
    protected float toPixelY(float y) {
        return content.bottom - (y - axisLeft.getAxisMinimum()) / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * content.height();
    }

    protected abstract void drawData(Canvas canvas);

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private void styleText(ComponentBase component) {
        textPaint.setColor(component.getTextColor());
        textPaint.setTextSize(dp(component.getTextSize()));
        textPaint.setTypeface(component.getTypeface());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        T data = getData();
        XAxis xAxis = getXAxis();
        xAxis.calculate(data.getXMin(), data.getXMax());
        float[] y = yRange(data);
        axisLeft.calculate(y[0], y[1]);
        // The right axis gets the same range as the left but is never drawn here, unlike the
        // library, which draws an enabled right axis with its own labels, grid lines and axis
        // line.
        axisRight.calculate(y[0], y[1]);

        float labelWidth = 0f;
        if (showsLabels(axisLeft)) {
            styleText(axisLeft);
            for (float v : axisLeft.getLabelValues()) {
                labelWidth = Math.max(labelWidth, textPaint.measureText(axisLeft.getValueFormatter().getFormattedValue(v)));
            }
            labelWidth += dp(4f);
        }
        float legendHeight = getLegend().isEnabled() ? dp(getLegend().getTextSize()) * 2f : 0f;
        styleText(xAxis);
        float xLabelHeight = showsLabels(xAxis) ? textPaint.getTextSize() * 1.6f : 0f;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(getPaddingLeft() + dp(extraOffsets[0]) + labelWidth,
                getPaddingTop() + dp(extraOffsets[1]) + dp(8f) + (xOnTop ? xLabelHeight : 0f),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]),
                getHeight() - getPaddingBottom() - dp(extraOffsets[3]) - legendHeight - (xOnTop ? 0f : xLabelHeight));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(null);
        linePaint.setStrokeWidth(dp(1f));
        if (axisLeft.isEnabled()) {
            for (float v : axisLeft.getLabelValues()) {
                float py = toPixelY(v);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    linePaint.setColor(axisLeft.getGridColor());
                    linePaint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
                    canvas.drawLine(content.left, py, content.right, py, linePaint);
                }
                if (axisLeft.isDrawLabelsEnabled()) {
                    styleText(axisLeft);
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v), content.left - dp(4f), py + textPaint.getTextSize() / 3f, textPaint);
                }
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                linePaint.setColor(axisLeft.getGridColor());
                canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
            }
        }
        if (xAxis.isEnabled()) {
            for (float v : xAxis.getLabelValues()) {
                float px = toPixelX(v);
                if (xAxis.isDrawGridLinesEnabled()) {
                    linePaint.setColor(xAxis.getGridColor());
                    linePaint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
                    canvas.drawLine(px, content.top, px, content.bottom, linePaint);
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    styleText(xAxis);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    float py = xOnTop ? content.top - dp(4f) : content.bottom + textPaint.getTextSize() * 1.2f;
                    String label = xAxis.getValueFormatter().getFormattedValue(v);
                    float half = textPaint.measureText(label) / 2f;
                    canvas.drawText(label, Math.max(half, Math.min(getWidth() - half, px)), py, textPaint);
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                linePaint.setColor(xAxis.getGridColor());
                float py = xOnTop ? content.top : content.bottom;
                canvas.drawLine(content.left, py, content.right, py, linePaint);
            }
        }

        drawData(canvas);
        drawLimitLines(canvas);
        drawHighlight(canvas);
        drawLegend(canvas, legendHeight);
    }

    private void drawLimitLines(Canvas canvas) {
        // Only left-axis limit lines are drawn; the library also draws those added to the right
        // axis and the x axis.
        for (LimitLine line : axisLeft.getLimitLines()) {
            float py = toPixelY(line.getLimit());
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(line.getLineColor());
            linePaint.setStrokeWidth(dp(line.getLineWidth()));
            linePaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(content.left, py, content.right, py, linePaint);
            linePaint.setPathEffect(null);
            if (line.getLabel() != null) {
                styleText(line);
                boolean right = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                boolean below = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(line.getLabel(), right ? content.right : content.left,
                        below ? py + textPaint.getTextSize() * 1.2f : py - dp(3f), textPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlightedEntry == null) {
            return;
        }
        float px = toPixelX(highlightedEntry.getX());
        float py = toPixelY(highlightedEntry.getY());
        drawHighlightLines(canvas, px, py);
        if (getMarker() != null) {
            getMarker().draw(canvas, px, py);
        }
    }

    /** Line charts draw cross-hair lines at the touched value. */
    protected void drawHighlightLines(Canvas canvas, float px, float py) {
    }

    private void drawLegend(Canvas canvas, float legendHeight) {
        if (legendHeight <= 0f) {
            return;
        }
        styleText(getLegend());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(getLegend().getFormSize());
        float x = content.left;
        float baseline = getHeight() - getPaddingBottom() - legendHeight / 3f;
        linePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < getData().getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = getData().getDataSetByIndex(i);
            if (set.getLabel() == null) {
                continue;
            }
            linePaint.setColor(set.getColor(0));
            canvas.drawRect(x, baseline - form, x + form, baseline, linePaint);
            x += form + dp(4f);
            canvas.drawText(set.getLabel(), x, baseline, textPaint);
            x += textPaint.measureText(set.getLabel()) + dp(12f);
        }
    }

    /** A touch selects the value of the first series nearest to it along x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData() || getData().getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        // Only the first series is searched; the library picks the nearest highlightable entry
        // across all series.
        IDataSet<? extends Entry> set = getData().getDataSetByIndex(0);
        if (!set.isHighlightEnabled() || set.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            Entry nearest = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(toPixelX(e.getX()) - event.getX()) < Math.abs(toPixelX(nearest.getX()) - event.getX())) {
                    nearest = e;
                }
            }
            // A highlight is only replaced, never cleared; in the library, tapping the highlighted
            // value again removes the highlight and calls onNothingSelected.
            if (nearest != highlightedEntry) {
                highlightedEntry = nearest;
                highlight = new Highlight(nearest.getX(), nearest.getY(), 0);
                if (getMarker() != null) {
                    getMarker().refreshContent(nearest, highlight);
                }
                if (getOnChartValueSelectedListener() != null) {
                    getOnChartValueSelectedListener().onValueSelected(nearest, highlight);
                }
                invalidate();
            }
        }
        return true;
    }
}
