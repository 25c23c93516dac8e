// Stand-in for FABProgressCircle (the served 1.01 needs the unserved support-v4 library): a frame that shows a spinning ring around its button.
package com.github.jorgecastilloprz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class FABProgressCircle extends FrameLayout {
    private ProgressBar ring;

    public FABProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        if (ring == null) {
            ring = new ProgressBar(getContext());
            ring.setIndeterminate(true);
            addView(ring, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        ring.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (ring != null) {
            ring.setVisibility(View.GONE);
        }
    }
}
