/*
 * Draws a numeric badge over a Material floating action button. setCount stores the number and
 * invalidates, and onDraw paints a red circle with white centred text after the button itself. The
 * badge sits in the top-right corner, and its radius is a sixth of the width.
 */
package in.melvivan.one.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button with a count badge at its top right, such as the number of new posts.
 * A count of 0 or less shows no badge.
 */
public class CounterFloatingActionButton extends FloatingActionButton {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;

    public CounterFloatingActionButton(Context context) {
        this(context, null);
    }

    public CounterFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.floatingActionButtonStyle);
    }

    public CounterFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 11 sp turned into pixels with the font scale, so the badge text follows the user's font
        // size setting.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        // For a 56 px wide button the radius is about 9.33 px, and the centre sits that far in
        // from the top and right edges.
        float radius = getWidth() / 6f;
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        // Counts above 99 show as "99+" so the text fits in the circle.
        String text = count > 99 ? "99+" : String.valueOf(count);
        // Moving the baseline by half of descent plus ascent centres the glyphs on cy. Ascent is
        // negative, so ascent -10 with descent 3 puts the baseline 3.5 px below the centre.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
