// Part of the Spotlight stand-in (library not served by any registry): a view to light up, its overlay and the hole's shape.
package com.takusemba.spotlight;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.Shape;

public class Target {
    final View anchor;
    final View overlay;
    final Shape shape;

    private Target(View anchor, View overlay, Shape shape) {
        this.anchor = anchor;
        this.overlay = overlay;
        this.shape = shape;
    }

    /** Centre of the anchor, relative to the given container. */
    PointF centerIn(View container) {
        int[] anchorAt = new int[2];
        int[] containerAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        container.getLocationInWindow(containerAt);
        return new PointF(anchorAt[0] - containerAt[0] + anchor.getWidth() / 2f,
                anchorAt[1] - containerAt[1] + anchor.getHeight() / 2f);
    }

    public static class Builder {
        private View anchor;
        private View overlay;
        private Shape shape = new Circle(100);

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Target build() {
            return new Target(anchor, overlay, shape);
        }
    }
}
