// Part of the MPAndroidChart stand-in (library not served by any registry): the base chart view: data, description, legend, x axis, marker and the "no data" text.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private String noDataText = "No chart data available.";
    protected final float[] extraOffsets = new float[4];
    protected float phaseX = 1f;
    protected Highlight highlight;
    protected Entry highlightedEntry;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Removes the data: the chart shows its "no data" text. */
    public void clear() {
        data = null;
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    protected OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    /** Extra space around the plot, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    /** Reveals the data from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        // ValueAnimator's default accelerate-decelerate interpolator applies here, so the reveal
        // eases in and out, unlike the library's animateX, which runs linearly by default.
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    /** 50dp each way unless its parent fixes the size, so a MATCH_PARENT chart in a table row (CustomTableLayout) stays a row tall. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    /**
     * Children are never laid out in this stub, unlike the library's Chart, which lays out each
     * child view to the chart's full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Data that holds no entries also shows the no-data text here, while the library's Chart
        // shows that text only when the data is null.
        if (!hasData()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(canvas);
    }

    protected abstract void drawChart(Canvas canvas);
}
