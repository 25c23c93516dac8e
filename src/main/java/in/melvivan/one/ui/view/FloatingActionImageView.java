/*
 * Draws the view's drawable as a circle-cropped image inside a FloatingActionButton, with an
 * optional filled circle behind it and an optional stroked ring around it. Each image setter goes
 * through reloadBitmap, which turns the current drawable into a Bitmap, and then updateShader,
 * which rebuilds the paints, the two circle rects and radii, and the shader matrix; size and
 * padding changes also call updateShader. Updates requested before initView has run only set
 * pendingUpdate and are replayed at the end of the constructor. onDraw, onTouchEvent and the
 * outline provider all read the rects and radii that updateShader computed, and touches outside
 * the circle are not passed on.
 */
package in.melvivan.one.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.melvivan.one.R;

/**
 * Class that implements the functionality of [Floating Action Button] and 
 * also as an [ImageView]
 */
public class FloatingActionImageView
        extends FloatingActionButton {
    /**
     * Fixed scale type: setScaleType ignores every call and getScaleType always returns this
     * value.
     */
    private static final ImageView.ScaleType SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    private static final int DEFAULT_BORDER_COLOR = 0xFF000000;
    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_CIRCLE_BACKGROUND_COLOR = 0;

    /**
     * Area the image circle is centred in: equal to borderRect, or inset by the border width minus
     * one pixel when the border is not overlaid.
     */
    private final RectF imageRect = new RectF();
    /**
     * The whole view bounds; the ring, the touch test and the outline all take their centre from
     * this rect.
     */
    private final RectF borderRect = new RectF();

    private final Matrix shaderMatrix = new Matrix();

    private final Paint bitmapPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint circleBackgroundPaint = new Paint();

    private int borderColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = DEFAULT_BORDER_WIDTH;
    private int circleBackgroundColor = DEFAULT_CIRCLE_BACKGROUND_COLOR;

    /**
     * Source of the shader; null when there is no drawable, the conversion fails or circular
     * cropping is off, and onDraw then draws nothing or defers to super.
     */
    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * Radius of the image and background circles: half the shorter side of imageRect.
     */
    private float drawRadius;

    /**
     * Radius of the ring's stroke centre line: half the shorter side after subtracting the border
     * width, so the stroke ends at the view edge. A 100x80 view with border 4 gives min(38, 48) =
     * 38, and the stroke reaches 38 + 2 = 40.
     */
    private float borderRadius;

    private ColorFilter colorFilter;

    /**
     * Set by initView; until then updateShader only records pendingUpdate, because the super
     * constructor can set an image before this class's setup has run.
     */
    private boolean initialized;
    private boolean borderOverlay;
    private boolean disableCircularTransformation;
    private boolean pendingUpdate;

    /**
     * Constructor with [context]
     * @param context The [Context] object
     */
    public FloatingActionImageView(Context context) {
        super(context);
        initView();
    }

    /**
     * Constructor with [context] and [attrs]
     * @param context The [Context] object
     * @param attrs The [AttributeSet] object.
     */
    public FloatingActionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor with [context] and [attrs] and [defStyleAttr]
     * @param context The [Context] object
     * @param attrs The [AttributeSet] object.
     * @param defStyleAttr The defStyleAttr.
     */
    public FloatingActionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The attributes are read by index into R.styleable.FloatingActionImageView, so reordering
        // that array changes which value each read picks up.
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.FloatingActionImageView,
                defStyleAttr, 0);

        // A border width of zero turns off both the ring in onDraw and the image inset in
        // updateShader.
        borderWidth = a.getDimensionPixelSize(2, DEFAULT_BORDER_WIDTH);
        borderColor = a.getColor(0, DEFAULT_BORDER_COLOR);
        borderOverlay = a.getBoolean(1, false);
        circleBackgroundColor = a.getColor(3, DEFAULT_CIRCLE_BACKGROUND_COLOR);

        // The TypedArray must be recycled before leaving; its values have already been copied into
        // fields.
        a.recycle();

        // Runs after the attributes are read, so any update deferred during super construction
        // uses the XML border and background values.
        initView();
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Other drawables are rendered into a new
     * ARGB_8888 bitmap: 2x2 for a ColorDrawable, which has no intrinsic size, otherwise at the
     * intrinsic size. Any exception, such as a non-positive intrinsic size rejected by
     * createBitmap, is printed and gives null.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // Bounds must cover the whole bitmap, or the drawable would paint only part of it.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sets the scale type and outline and applies a pending shader update.
     */
    private void initView() {
        // Calls super directly because this class's own setScaleType discards every value.
        super.setScaleType(SCALE_TYPE);
        initialized = true;

        setOutlineProvider(new RoundOutlineProvider());

        // Replays an update that arrived before initialized was set.
        if (pendingUpdate) {
            updateShader();
            pendingUpdate = false;
        }
    }

    /**
     * Compares squared distances with the squared ring radius. With centre (50, 40) and radius 38,
     * the point (50, 2) gives 38² ≤ 38² and counts as inside, while (50, 1) gives 39² and does
     * not.
     */
    private boolean isPointInCircle(float x, float y) {
        return Math.pow(x - borderRect.centerX(), 2) + Math.pow(y - borderRect.centerY(), 2) <= Math.pow(borderRadius, 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With circular cropping off, the normal ImageView drawing of the drawable is used
        // instead.
        if (disableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }

        if (bitmap == null) {
            return;
        }

        // Drawn in order background, image, ring, so the ring sits on top; a zero background
        // colour skips the fill.
        if (circleBackgroundColor != 0) {
            canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), drawRadius, circleBackgroundPaint);
        }

        canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), drawRadius, bitmapPaint);

        if (borderWidth > 0) {
            canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), borderRadius, borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radii and the shader matrix depend on width and height, so they are recomputed on
        // every size change.
        updateShader();
    }

    private RectF createViewRect() {
        return new RectF(0.0F, 0.0F, getWidth(), getHeight());
    }

    private void applyColorFilter() {
        bitmapPaint.setColorFilter(colorFilter);
    }

    private void updateShader() {
        if (!initialized) {
            pendingUpdate = true;
            return;
        }

        // With no size yet there is nothing to lay out; onSizeChanged calls back once layout gives
        // the view a size.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }

        // Redraws so a previous image is no longer shown.
        if (bitmap == null) {
            invalidate();
            return;
        }

        // A new shader each time, because the bitmap may have been replaced since the last update.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        circleBackgroundPaint.setStyle(Paint.Style.FILL);
        circleBackgroundPaint.setAntiAlias(true);
        circleBackgroundPaint.setColor(circleBackgroundColor);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        borderRect.set(createViewRect());
        borderRadius = Math.min((borderRect.height() - borderWidth) / 2.0F, (borderRect.width() - borderWidth) / 2.0F);

        imageRect.set(borderRect);
        if (!borderOverlay && borderWidth > 0) {
            // Pulls the image in by one pixel less than the border, so its edge sits just under
            // the ring. For a 100x80 view with border 4, the inset of 3 gives a 94x74 rect,
            // drawRadius 37, and the ring's inner edge at 38 - 2 = 36.
            imageRect.inset(borderWidth - 1.0F, borderWidth - 1.0F);
        }

        drawRadius = Math.min(imageRect.height() / 2.0F, imageRect.width() / 2.0F);

        applyColorFilter();
        updateShaderMatrix();
        invalidate();
    }

    /**
     * Centre-crop scaling: the bitmap is scaled to cover imageRect on both axes and the overflow
     * is split evenly. A 200x100 bitmap in a 94x74 rect has 200*74 = 14800 > 94*100 = 9400, so
     * scale = 0.74, the scaled width is 148 and dx = (94 - 148) / 2 = -27.
     */
    private void updateShaderMatrix() {
        // Resets to the identity first, so the scale and translation are not applied on top of the
        // previous ones.
        shaderMatrix.set(null);

        final float dx;
        final float dy;
        final float scale;

        // Cross-multiplied aspect comparison, so no division is needed for the test.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5F;
            dy = 0.0F;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dx = 0.0F;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5F;
        }

        shaderMatrix.setScale(scale, scale);
        // Adds 0.5 and truncates to whole pixels, then shifts by the rect's corner. Truncation
        // goes toward zero, so -27 becomes -26, and with left = 3 the final x is -23.
        shaderMatrix.postTranslate((int) (dx + 0.5F) + imageRect.left, (int) (dy + 0.5F) + imageRect.top);

        shader.setLocalMatrix(shaderMatrix);
    }

    /**
     * Sets the border color
     * @param color The color value
     */
    public void setBorderColor(int color) {
        if (color == borderColor) {
            return;
        }

        borderColor = color;
        // Only the paint colour changes and no geometry depends on it, so a redraw is enough.
        borderPaint.setColor(borderColor);
        invalidate();
    }


    /**
     * Gets the border color.
     * @return The border color value.
     */
    public int getBorderColor() {
        return borderColor;
    }

    /**
     * Enabled or disables the border overlay.
     * @param b Whether the border is drawn over the image.
     */
    public void setBorderOverlay(boolean b) {
        if (b == borderOverlay) {
            return;
        }

        borderOverlay = b;
        // Overlay changes whether imageRect is inset, so the full geometry is rebuilt.
        updateShader();
    }


    /**
     * Sets the border width
     * @param borderWidth width in pixels
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // The width feeds borderRadius, the inset and the stroke, so the full update is needed.
        updateShader();
    }


    /**
     * Gets the border width.
     * @return The border width in pixel.
     */
    public int getBorderWidth() {
        return borderWidth;
    }


    /**
     * Sets the background color.
     * @param color The background color.
     */
    public void setCircleBackgroundColor(int color) {
        if (color == circleBackgroundColor) {
            return;
        }

        circleBackgroundColor = color;
        // Only paint colour, like setBorderColor; onDraw reads circleBackgroundColor to decide
        // whether to fill.
        circleBackgroundPaint.setColor(color);
        invalidate();
    }


    /**
     * Sets the resource for the given color.
     * @param colorRes The color resource.
     */
    public void setCircleBackgroundColorResource(int colorRes) {
        // Resolves through the context's resources and then goes through the setter, so an
        // unchanged colour is still skipped.
        setCircleBackgroundColor(getContext().getResources().getColor(colorRes));
    }


    /**
     * Gets background color.
     * @return A background color.
     */
    public int getCircleBackgroundColor() {
        return circleBackgroundColor;
    }


    @Override
    public void setColorFilter(ColorFilter cf) {
        // The filter is kept in its own field and applied to the bitmap paint rather than passed
        // to super; the comparison is by reference.
        if (cf == colorFilter) {
            return;
        }

        colorFilter = cf;
        applyColorFilter();
        invalidate();
    }


    /**
     * Gets the color filter.
     * @return A color filter.
     */
    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }


    /**
     * Turns the circular cropping of the image off or on.
     * @param disableCircularTransformation true to draw the image without the circular crop.
     */
    public void setDisableCircularTransformation(boolean disableCircularTransformation) {
        // Toggling reloads the bitmap: turning cropping off drops it so onDraw defers to super,
        // and turning it on converts the drawable again.
        if (this.disableCircularTransformation == disableCircularTransformation) {
            return;
        }

        this.disableCircularTransformation = disableCircularTransformation;
        reloadBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Super runs first so that getDrawable inside reloadBitmap returns the new image; the
        // other image setters follow the same order.
        super.setImageBitmap(bm);
        reloadBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reloadBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        reloadBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        reloadBitmap();
    }

    /**
     * Keeps bitmap null while cropping is off, which makes onDraw and onTouchEvent fall back to
     * super.
     */
    private void reloadBitmap() {
        if (disableCircularTransformation) {
            bitmap = null;
        } else {
            bitmap = drawableToBitmap(getDrawable());
        }

        updateShader();
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {}

    @Override
    public void setScaleType(ScaleType scaleType) {}

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Triggers a rebuild and redraw; the circle rects come from the full width and height, so
        // padding does not shrink them.
        super.setPadding(left, top, right, bottom);
        updateShader();
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        updateShader();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawn circle the border rect is not computed, so every touch goes to super.
        if (disableCircularTransformation || bitmap == null) {
            return super.onTouchEvent(event);
        }

        // Short-circuits: super only sees touches inside the ring radius; touches outside return
        // false and are not consumed.
        return isPointInCircle(event.getX(), event.getY()) && super.onTouchEvent(event);
    }

    /**
     * Rounded rect whose corner radius is half the rounded-out width of borderRect, which gives a
     * circle for a square view. borderRect stays empty until updateShader has run with a bitmap.
     */
    private class RoundOutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            borderRect.roundOut(rect);
            outline.setRoundRect(rect, (float) rect.width() / 2.0F);
        }
    }
}
