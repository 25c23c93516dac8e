package animation;

import android.view.Gravity;

import androidx.transition.Slide;

/**
 * The sideways step between two sign-up screens: views slide in from and out towards the end edge
 * when moving forward, the start edge when going back. The first argument is the start delay in ms.
 */
public class SlideTransition extends Slide {

    public SlideTransition(long startDelay, boolean forward) {
        super(forward ? Gravity.END : Gravity.START);
        setStartDelay(startDelay);
    }
}
