/*
 * Reads a DrawingView's stroke colour and width from the view's attributes into its state.
 */
package render;

import android.content.Context;
import android.util.AttributeSet;

import model.DrawingState;

public class AttributeReader {
    private final DrawingState state;

    public AttributeReader(DrawingState state) {
        this.state = state;
    }

    /**
     * With no attributes given, the paint is left as it is. Otherwise each value is read from the
     * android namespace and falls back to the paint's current colour or width, so an attribute
     * absent from the layout keeps what the state already held.
     */
    public void init(Context context, AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        state.paint.setColor(attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "color", state.paint.getColor()));
        state.paint.setStrokeWidth(attributeSet.getAttributeFloatValue("http://schemas.android.com/apk/res/android", "strokeWidth", state.paint.getStrokeWidth()));
    }
}
