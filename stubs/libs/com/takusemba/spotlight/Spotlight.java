// Stand-in for Spotlight (library not served by any registry): dims the screen, cuts a hole over each target in turn and shows its overlay.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Spotlight {
    private final SpotlightView view;
    private final ViewGroup container;
    private final List<Target> targets;
    private final long duration;
    private final TimeInterpolator interpolator;
    private int current = -1;

    private Spotlight(Builder builder) {
        this.container = builder.container != null ? builder.container
                : (ViewGroup) builder.activity.getWindow().getDecorView();
        this.targets = builder.targets;
        this.duration = builder.duration;
        this.interpolator = builder.interpolator;
        this.view = new SpotlightView(builder.activity, builder.backgroundColor);
    }

    public void start() {
        if (view.getParent() == null) {
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start();
        }
        show(0);
    }

    /** Shows the target at that index; past the last one the tour finishes. */
    public void show(int index) {
        if (index < 0 || index >= targets.size()) {
            finish();
            return;
        }
        current = index;
        // The hole moves straight to the new target, where Spotlight animates the shape in over
        // the set duration.
        view.showTarget(targets.get(index));
    }

    public void next() {
        show(current + 1);
    }

    /**
     * The view is removed at once with no fade-out, unlike Spotlight, which animates the dim layer
     * away. No listener is told either, because this Builder has no way to set one.
     */
    public void finish() {
        current = -1;
        view.removeAllViews();
        if (view.getParent() != null) {
            container.removeView(view);
        }
    }

    private static class SpotlightView extends FrameLayout {
        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int backgroundColor;
        private Target target;

        SpotlightView(Context context, int backgroundColor) {
            super(context);
            this.backgroundColor = backgroundColor;
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
        }

        void showTarget(Target target) {
            this.target = target;
            removeAllViews();
            if (target.overlay != null) {
                if (target.overlay.getParent() instanceof ViewGroup) {
                    ((ViewGroup) target.overlay.getParent()).removeView(target.overlay);
                }
                addView(target.overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(backgroundColor);
            if (target != null && target.anchor != null) {
                target.shape.draw(canvas, target.centerIn(this), holePaint);
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private long duration = 1000L;
        private TimeInterpolator interpolator;
        private ViewGroup container;
        private int backgroundColor = 0x99000000;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The list is kept, not copied: targets added to it later are shown too. */
        public Builder setTargets(List<Target> targets) {
            this.targets = targets;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setBackgroundColorRes(int colorRes) {
            this.backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Spotlight build() {
            return new Spotlight(this);
        }
    }
}
