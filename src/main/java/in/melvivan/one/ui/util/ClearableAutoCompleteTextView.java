/*
 * An autocomplete text field that can show a tinted search icon at its start and a clear icon at
 * its end, and reports taps on the end icon through a listener. Every constructor loads and tints
 * both icons and installs the touch listener, and the visibility setters rebuild the compound
 * drawables from two flags. The default listener empties the text, and any listener set later
 * takes over that job.
 */
package in.melvivan.one.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.melvivan.one.R;

public class ClearableAutoCompleteTextView extends MaterialAutoCompleteTextView {
    public Drawable clearIcon;
    public Drawable searchIcon;

    /**
     * Set true after a tap on the clear icon and never reset by this class.
     */
    boolean cleared = false;
    /**
     * Both flags start false even though setUpIcons displays both icons, so the first visibility
     * setter call rebuilds from the flags and hides whichever icon has not been turned on.
     */
    boolean searchButtonVisible = false;
    boolean clearButtonVisible = false;
    private OnClearListener defaultListener = new OnClearListener() {
        @Override
        public void onClearClicked() {
            setText("");
        }

        @Override
        public void onIconNotClicked() {
        }
    };
    private OnClearListener listener = defaultListener;

    public ClearableAutoCompleteTextView(Context context) {
        super(context);
        setUpIcons(context);
    }

    private void updateDrawables() {
        Drawable startDrawable = searchButtonVisible ? searchIcon : null;
        Drawable endDrawable = clearButtonVisible ? clearIcon : null;
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null);

    }

    void setUpIcons(Context context) {
        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_close_24dp);
        searchIcon = ContextCompat.getDrawable(context, R.drawable.ic_outline_magnify_24);
        DrawableCompat.setTint(clearIcon, context.getResources().getColor(R.color.color_tint_secondary));
        DrawableCompat.setTint(searchIcon, context.getResources().getColor(R.color.color_tint_secondary));
        setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, clearIcon, null);

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final ClearableAutoCompleteTextView editText = ClearableAutoCompleteTextView.this;
                // Index 2 is the end drawable. While it is absent, every touch event, not just a
                // release, is reported as a miss.
                if (editText.getCompoundDrawables()[2] == null) {
                    listener.onIconNotClicked();
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A release counts as a clear when x falls within the icon's width of the right
                // padding. For example, width 600, right padding 16 and a 48 px icon give x > 536.
                if (event.getX() > editText.getWidth() - editText.getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                    listener.onClearClicked();
                    cleared = true;
                } else {
                    listener.onIconNotClicked();
                }
                // Returning false leaves the event to the view's normal touch handling, so cursor
                // placement and focus still happen.
                return false;
            }
        });
    }

    public void setClearButtonVisibility(boolean visibility) {
        clearButtonVisible = visibility;
        updateDrawables();
    }

    public void setSearchButtonVisibility(boolean visibility) {
        searchButtonVisible = visibility;
        updateDrawables();
    }

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpIcons(context);
    }

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpIcons(context);
    }

    public void setImageClearButtonColor(Context context, Integer color) {
        DrawableCompat.setTint(clearIcon, context.getResources().getColor(color));
    }

    /**
     * Only swaps the stored drawable, which appears once a visibility setter runs. The clear hit
     * area uses its intrinsic width.
     */
    public void setImgClearButton(Drawable drawable_img_Clear) {
        this.clearIcon = drawable_img_Clear;
    }

    public void setImgSearchButton(Drawable drawable_img_search) {
        this.searchIcon = drawable_img_search;
    }

    public void setOnAutoClearTextListener(OnClearListener listener) {
        this.listener = listener;
    }

    public interface OnClearListener {
        void onIconNotClicked();

        void onClearClicked();
    }
}
