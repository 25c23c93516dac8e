/*
 * Reserves no leading margin and draws with the paint it is handed, so the break takes the text's
 * own colour.
 */
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Draws a thematic break as a line across the middle of its line.
 */
public class CustomThematicBreakSpan implements LeadingMarginSpan {

    @Override
    public int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        float middle = (top + bottom) / 2f;
        // When dir is positive (left-to-right) the line runs from x to the canvas's right edge,
        // otherwise to its left edge. For example, top 10 and bottom 30 put it at y 20.
        c.drawLine(x, middle, dir > 0 ? c.getWidth() : 0, middle, p);
    }
}
