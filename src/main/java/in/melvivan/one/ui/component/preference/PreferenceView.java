/*
 * Builds a settings row by inflating a fixed child layout into itself, then reading styled
 * attributes to set the text, drawables, tints and visibility of those children; the public
 * setters change the same children later at runtime. Construction must run initViews before
 * applyAttributes, because every attribute handler writes to a child looked up there. The leading
 * icon drawable is kept in a field because the title's right icon is shown only while that field
 * is non-null, so the leading icon has to be set first. Button and switch callbacks are stored in
 * fields and read by wrapper listeners when an event fires.
 */
package in.melvivan.one.ui.component.preference;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import listener.PreferenceCheckedListener;
import listener.PreferenceClickListener;

import in.melvivan.one.R;

/**
 * Settings row: leading icon, title with an optional right icon, subtitle, switch, action button,
 * status icon and divider. All are inflated into this LinearLayout and configured from the
 * R.styleable.PreferenceView attributes.
 */
public class PreferenceView extends LinearLayout {

    private AppCompatImageView iconView;
    private MaterialTextView titleView;
    private MaterialTextView subTitleView;
    private SwitchMaterial switchView;
    private MaterialButton buttonView;
    private AppCompatImageView statusIconView;
    private View dividerView;
    private PreferenceClickListener buttonListener;
    private PreferenceCheckedListener checkedListener;
    private AppCompatImageView titleRightIconView;

    /**
     * Last drawable passed to setIcon, possibly null; setTitleRightIconDrawable reads it to decide
     * whether the right icon is visible.
     */
    private Drawable iconDrawable;

    public PreferenceView(Context context) {
        this(context, null);
    }

    public PreferenceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PreferenceView(Context context, AttributeSet attributeSet, int defStyle) {
        this(context, attributeSet, defStyle, 0);
    }

    /**
     * Every other constructor ends here, passing 0 for any style argument it lacks.
     */
    public PreferenceView(Context context, AttributeSet attributeSet, int defStyleAttrs, int defStyleRes) {
        super(context, attributeSet, defStyleAttrs, defStyleRes);

        initViews(context);

        applyAttributes(context, attributeSet, defStyleAttrs, defStyleRes);
    }

    private void initViews(Context context) {
        // Attaches the layout's children directly to this row; each findViewById below returns
        // null if the layout lacks that id.
        inflate(context, R.layout.componet_preference_layout, this);
        iconView = findViewById(R.id.image_view);
        titleRightIconView = findViewById(R.id.image_title_right);
        titleView = findViewById(R.id.text_title);
        subTitleView = findViewById(R.id.text_sub_title);
        switchView = findViewById(R.id.switch_toggle);
        buttonView = findViewById(R.id.button_action);
        statusIconView = findViewById(R.id.image_status);
        dividerView = findViewById(R.id.item_divider);
    }


    private void applyAttributes(Context context, AttributeSet attribute, int defStyleAttrs, int defStyleRes) {

        // The numeric indices below are positions in the R.styleable.PreferenceView array.
        // Reordering that array changes which attribute each index reads.
        TypedArray ta = context.obtainStyledAttributes(attribute, R.styleable.PreferenceView, defStyleAttrs, defStyleRes);


        // Handlers run in a fixed order: the background and leading icon come first because the
        // title right icon further down checks the stored leading icon.
        if (ta.hasValue(5)) {
            setBgDrawable(ta.getDrawable(5));
        }
        if (ta.hasValue(3)) {
            setIcon(ta.getDrawable(3));
        }

        if (ta.hasValue(6)) {
            // The cast assumes the icon's parent gives it LinearLayout.LayoutParams; the int read
            // is used directly as its gravity.
            LayoutParams params = (LayoutParams) iconView.getLayoutParams();
            params.gravity = ta.getInt(6, 0);
            iconView.setLayoutParams(params);
        }

        if (ta.hasValue(4)) {
            // The Color.BLACK fallbacks here and below are never used, because each read is
            // guarded by hasValue.
            setIconTintColorInternal(ta.getColor(4, Color.BLACK));
        }

        if (ta.hasValue(12)) {
            setTitle(ta.getString(12));
        }
        if (ta.hasValue(13)) {
            titleView.setTextColor(ta.getColor(13, Color.BLACK));
        }

        if (ta.hasValue(14)) {
            // Runs after setIcon, so with no leading icon attribute this hides the right icon even
            // when a right icon drawable is given.
            setTitleRightIconDrawable(ta.getDrawable(14));
        }

        if (ta.hasValue(15)) {
            setTitleRightIconTintColorInternal(ta.getColor(15, Color.BLACK));
        }

        if (ta.hasValue(10)) {
            setSubTitle(ta.getString(10));
        } else {
            // Hides the subtitle explicitly when the attribute is absent.
            setSubTitle(null);
        }
        if (ta.hasValue(11)) {
            subTitleView.setTextColor(ta.getColor(11, Color.BLACK));
        }

        if (ta.hasValue(1)) {
            // A null listener here installs a wrapper that ignores clicks until
            // setButtonClickListener is called with a real one.
            setButton(ta.getString(1), null);
        }
        if (ta.hasValue(2)) {
            buttonView.setTextColor(ta.getColor(2, Color.BLACK));
        }
        if (ta.hasValue(0)) {
            buttonView.setRippleColor(ColorStateList.valueOf(ta.getColor(0, Color.BLACK)));
        }


        // These flags are applied last and override earlier visibility: a button text at index 1
        // makes the button visible, but if index 7 is absent getBoolean returns false and the
        // button ends up GONE.
        setSwitchVisibility(ta.getBoolean(9, false));
        setButtonVisibility(ta.getBoolean(7, false));
        setDividerVisibility(ta.getBoolean(8, false));

        // Every read is finished here; the TypedArray must not be touched after recycle.
        ta.recycle();
    }

    public void setSwitchVisibility(boolean visibility) {
        switchView.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setSwitchChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setButton(@StringRes int text, @Nullable PreferenceClickListener clickListener) {
        setButton(getContext().getString(text), clickListener);
    }

    /**
     * A null text only hides the button; the previous click listener stays in place.
     */
    public void setButton(final String text, final PreferenceClickListener clickListener) {
        if (text != null) {
            buttonView.setVisibility(VISIBLE);
            buttonView.setText(text);
            setButtonClickListener(clickListener);
        } else {
            buttonView.setVisibility(GONE);
        }

    }

    /**
     * Each call replaces the button's OnClickListener with a wrapper that reads buttonListener at
     * click time and passes this row, so one listener can serve several rows; a null listener
     * makes clicks do nothing.
     */
    public void setButtonClickListener(final PreferenceClickListener clickListener) {
        this.buttonListener = clickListener;
        buttonView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonListener != null) {
                    buttonListener.onButtonClick(PreferenceView.this);
                }
            }
        });
    }

    /**
     * Same show/hide rule as setButton but leaves the click listener untouched.
     */
    public void setButtonText(String text) {
        if (text != null) {
            buttonView.setVisibility(VISIBLE);
            buttonView.setText(text);
        } else {
            buttonView.setVisibility(GONE);
        }
    }

    public void setStatusVisibility(boolean visibility) {
        statusIconView.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setDividerVisibility(boolean visibility) {
        dividerView.setVisibility(visibility ? VISIBLE : GONE);
    }


    /**
     * The wrapper passes this row, the switch and the new checked state. setSwitchChecked also
     * fires it when the state actually changes, because CompoundButton notifies on every change,
     * not only user taps.
     */
    public void setCheckedChangeListener(final PreferenceCheckedListener listener) {
        this.checkedListener = listener;
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(PreferenceView.this, compoundButton, b);
                }
            }
        });


    }

    /**
     * Null hides the icon view but keeps the last image in it; it also makes later
     * setTitleRightIconDrawable calls hide the right icon.
     */
    public void setIcon(Drawable icon) {
        this.iconDrawable = icon;
        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    private void setIconTintColorInternal(@ColorInt int colorTint) {
        ColorStateList colorStateList = ColorStateList.valueOf(colorTint);
        ImageViewCompat.setImageTintList(iconView, colorStateList);
    }

    /**
     * Takes a color resource id and resolves it to a color int before tinting.
     */
    public void setIconTintColor(@ColorRes int colorTint) {
        setIconTintColorInternal(ContextCompat.getColor(getContext(), colorTint));
    }

    public void setSubTitle(@StringRes int text) {
        setSubTitle(getContext().getString(text));
    }

    /**
     * Null or empty text hides the subtitle but leaves the old text in the view.
     */
    public void setSubTitle(final String text) {
        if (!TextUtils.isEmpty(text)) {
            subTitleView.setText(text);
            subTitleView.setVisibility(VISIBLE);
        } else {
            subTitleView.setVisibility(GONE);
        }
    }

    public void setTitle(final String text) {
        titleView.setText(text);
    }

    public void setTitle(@StringRes int text) {
        setTitle(getContext().getString(text));
    }

    // The right icon is only shown while a leading icon is set.
    public void setTitleRightIconDrawable(Drawable icon) {
        if (iconDrawable != null) {
            titleRightIconView.setVisibility(VISIBLE);
            // The drawable is applied even when null, which leaves a visible but empty right icon.
            titleRightIconView.setImageDrawable(icon);
        } else {
            titleRightIconView.setVisibility(GONE);
        }
    }

    private void setTitleRightIconTintColorInternal(@ColorInt int colorTint) {
        ColorStateList colorStateList = ColorStateList.valueOf(colorTint);
        ImageViewCompat.setImageTintList(titleRightIconView, colorStateList);
    }

    public void setBgDrawable(Drawable bgDrawable) {
        if (bgDrawable != null) {
            // The background goes on the leading icon view, not the row; a null argument is
            // ignored, so this cannot clear it.
            iconView.setBackgroundDrawable(bgDrawable);
        }
    }

    public void setButtonTextAppearance(@StyleRes int textAppearance) {
        TextViewCompat.setTextAppearance(buttonView, textAppearance);
    }

    public void setTitleTextAppearance(@StyleRes int textAppearance) {
        TextViewCompat.setTextAppearance(titleView, textAppearance);
    }

    /**
     * Takes a color int, while setButtonTextColorResource below takes a color resource id.
     */
    public void setButtonTextColor(int tint) {
        buttonView.setTextColor(ColorStateList.valueOf(tint));
    }

    public void setButtonTextColorResource(@ColorRes int tint) {
        buttonView.setTextColor(ContextCompat.getColor(getContext(), tint));
    }

    public void setButtonRippleColor(@ColorRes int colorId) {
        buttonView.setRippleColorResource(colorId);
    }

    public void setButtonVisibility(boolean visibility) {
        buttonView.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * Accepts VISIBLE, INVISIBLE or GONE directly; the boolean overload can only produce VISIBLE
     * or GONE.
     */
    public void setButtonVisibility(int visibility) {
        buttonView.setVisibility(visibility);
    }
}
