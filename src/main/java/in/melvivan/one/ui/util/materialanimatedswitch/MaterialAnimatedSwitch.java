package in.melvivan.one.ui.util.materialanimatedswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import in.melvivan.one.ui.util.materialanimatedswitch.observer.BallFinishObservable;

/**
 * A two-state switch drawn as a track with a ball: a tap moves the ball to the other end and
 * reports the new state to the listener. On is a green track with the ball on the right, off a
 * grey track with the ball on the left.
 */
public class MaterialAnimatedSwitch extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BallFinishObservable ballFinishObservable = new BallFinishObservable();
    private MaterialAnimatedSwitchState actualState = MaterialAnimatedSwitchState.INIT;
    private OnCheckedChangeListener onCheckedChangeListener;
    private boolean checked;

    public MaterialAnimatedSwitch(Context context) {
        this(context, null);
    }

    public MaterialAnimatedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Moves the ball to the other end and tells the listener. */
    public void toggle() {
        checked = !checked;
        actualState = checked ? MaterialAnimatedSwitchState.PRESS : MaterialAnimatedSwitchState.RELEASE;
        ballFinishObservable.setState(checked ? BallFinishObservable.BallState.PRESS : BallFinishObservable.BallState.RELEASE);
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        float radius = h / 2f;
        paint.setColor(checked ? Color.rgb(76, 175, 80) : Color.rgb(189, 189, 189));
        canvas.drawRoundRect(0, h / 4f, w, h * 3 / 4f, h / 4f, h / 4f, paint);
        paint.setColor(actualState == MaterialAnimatedSwitchState.PRESS ? Color.rgb(46, 125, 50) : Color.WHITE);
        canvas.drawCircle(checked ? w - radius : radius, radius, radius, paint);
    }
}
