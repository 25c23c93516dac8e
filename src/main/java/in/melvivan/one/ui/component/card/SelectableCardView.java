/*
 * A card made of an icon, a title, an optional subtitle and a status icon, inflated from
 * component_selectable_card_layout and configured from SelectableCardView attributes. The
 * selectable and checkable flags hold its state: the container and the title mirror selectable,
 * and the status icon shows only when both flags are true. lockBackground removes the container
 * background and switches the card into a mode where setSelectable and setCheckable leave the
 * views alone and setSelectedItem drives the status icon instead. Clicks on the main container
 * reach a CardClickListener, which receives the card itself.
 */
package in.melvivan.one.ui.component.card;

import listener.CardClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.util.ViewHelper;

public class SelectableCardView extends LinearLayout {

    private LinearLayout mainContainer;
    private ShapeableImageView iconView;
    private MaterialTextView titleView;
    private MaterialTextView subTitleView;

    private CardClickListener cardClickListener;
    private Drawable icon;
    private AppCompatImageView statusIcon;

    /**
     * Both flags start false, so the status icon stays hidden until both are set.
     */
    private boolean selectable = false;
    private boolean checkable = false;

    /**
     * Only lockBackground sets this, and nothing in the class clears it again.
     */
    private boolean locked = false;

    public SelectableCardView(Context context) {
        this(context, null);
    }

    public SelectableCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SelectableCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context);
        applyAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initViews(Context context) {
        View.inflate(context, R.layout.component_selectable_card_layout, this);

        mainContainer = findViewById(R.id.container_main);
        // This selector background, and the title's color state list below, react to the selected
        // and enabled states that setSelectable and setMainEnabled apply later.
        mainContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_default_component_selectable_card));

        iconView = findViewById(R.id.image_view);

        titleView = findViewById(R.id.text_title);
        titleView.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_default_component_selected_text_color));

        subTitleView = findViewById(R.id.text_sub_title);

        statusIcon = findViewById(R.id.image_status);
    }

    /**
     * The drawable becomes the icon's background, not the card's. The 20 padding is in raw pixels
     * on every side. A null drawable leaves the icon unchanged.
     */
    public void setBgDrawable(Drawable bgDrawable) {
        if (bgDrawable != null) {
            iconView.setBackgroundDrawable(bgDrawable);
            iconView.setPadding(20, 20, 20, 20);
        }
    }

    /**
     * Passes the card rather than the clicked container, so the listener can query card state such
     * as isSelected.
     */
    private void onCardClick(View view) {
        if (cardClickListener != null) {
            cardClickListener.onCardClick(this);
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SelectableCardView, defStyleAttr, defStyleRes);

        if (array.hasValue(3)) {
            setIcon(array.getDrawable(3));
        }

        // setIconSize always runs: without the attribute, -1 falls back to wrap_content.
        if (array.hasValue(6)) {
            setIconSize(array.getDimensionPixelSize(6, 0));
        } else {
            setIconSize(-1);
        }

        // This must come after setIconSize, which replaces the icon's layout params and would
        // discard a gravity set earlier.
        if (array.hasValue(5)) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) iconView.getLayoutParams();
            layoutParams.gravity = array.getInt(5, 0);
            iconView.setLayoutParams(layoutParams);
        }

        if (array.hasValue(7)) {
            setIconTintColorInternal(array.getColor(7, Color.BLACK));
        }

        if (array.hasValue(4)) {
            setBgDrawable(array.getDrawable(4));
        }

        if (array.hasValue(16)) {
            setTitle(array.getString(16));
        }

        // An absent subtitle is explicitly hidden, not left with layout text.
        if (array.hasValue(15)) {
            setSubTitle(array.getString(15));
        } else {
            setSubTitle((String) null);
        }

        if (array.hasValue(9)) {
            setMinDescriptionLines(array.getInt(9, 2));
        }

        if (array.hasValue(0)) {
            setContainerMargin(array.getString(0));
        }

        // The lock is applied before setSelectable and setCheckable at the end, so on a locked
        // card the attribute values never reach the views.
        boolean lockBackground = array.getBoolean(8, false);
        if (lockBackground) {
            lockBackground();
        }

        boolean singleLineSubtitle = array.getBoolean(13, false);

        if (singleLineSubtitle) {
            setSingleLineSubTitle();
        }

        boolean iconBorder = array.getBoolean(2, false);
        if (iconBorder) {
            styleIconBorder();
        }

        if (array.hasValue(14)) {
            setStatusIconTintColorInternal(array.getColor(14, Color.BLACK));
        }

        // This runs after lockBackground, so a background given here shows even on a locked card.
        if (array.hasValue(11)) {
            mainContainer.setBackground(array.getDrawable(11));
        }

        // Overrides the selector text color set in initViews.
        if (array.hasValue(12)) {
            titleView.setTextColor(array.getColorStateList(12));
        }


        // Each setter recomputes the status icon's visibility, so after both calls it reflects
        // both attribute values.
        setSelectable(array.getBoolean(10, false));
        setCheckable(array.getBoolean(1, false));

        array.recycle();
    }

    /**
     * The corner radius is half of 32dp, which makes a 32dp square icon fully round.
     */
    private void styleIconBorder() {
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        iconView.setStrokeColorResource(R.color.color_img_border_primary);
        iconView.setStrokeWidth(iconView.getContext()
                .getResources()
                .getDimension(R.dimen.default_img_border_width));

        iconView.setAdjustViewBounds(false);

        iconView.setShapeAppearanceModel(iconView.getShapeAppearanceModel().toBuilder()
                .setAllCorners(0,
                        iconView.getContext()
                                .getResources()
                                .getDimension(R.dimen.dimen_32dp) / 2)
                .build());
    }

    private void setIconTintColorInternal(int iconColor) {
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(iconColor));
    }

    /**
     * Cannot be undone. From here on, selection visuals change only through setSelectedItem.
     */
    public void lockBackground() {
        locked = true;
        mainContainer.setBackground(null);
    }

    public void setDrawableIconStyle(int iconStyle, int iconColor, int iconBackground, int padding) {
        iconView.setPadding(padding, padding, padding, padding);
        ViewHelper.setIconTint(iconView, iconStyle, iconColor, iconBackground);
    }

    /**
     * A null icon sets the view to GONE, so it takes no space.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;

        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    /**
     * This drives the status icon, not the main icon. It forces the icon visible whatever the
     * flags are, until the next unlocked setSelectable or setCheckable recomputes visibility.
     */
    public void setIconDrawable(Drawable iconDrawable) {
        statusIcon.setImageDrawable(iconDrawable);
        statusIcon.setVisibility(VISIBLE);
    }

    public void setIconDrawableTint(ColorStateList colorStateList) {
        statusIcon.setImageTintList(colorStateList);
    }

    /**
     * size is in pixels; 0 or a negative value means wrap_content. The new params replace any
     * gravity or margins set on the icon before.
     */
    public void setIconSize(int size) {
        if (size > 0) {
            LayoutParams params = new LayoutParams(size, size);
            iconView.setLayoutParams(params);
        } else {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iconView.setLayoutParams(params);
        }

        invalidate();
    }

    /**
     * Takes a color resource id and resolves it to a color before tinting.
     */
    public void setIconTintColor(int iconTintColor) {
        setIconTintColorInternal(ContextCompat.getColor(getContext(), iconTintColor));
    }

    /**
     * Parses comma-separated dp values. Four values map to left, top, right, bottom. Two map to
     * horizontal then vertical: "8,4" gives 8dp left and right and 4dp top and bottom. Any other
     * count uses general_spacing_ten on all sides. A null string or a part that fails to parse,
     * such as " 4" in "8, 4", is swallowed and the container keeps its previous params.
     */
    public void setContainerMargin(String padding) {

        try {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            String[] paddingSplit = padding.split(",");
            if (paddingSplit.length == 4) {
                layoutParams.setMargins(NumberUtils.systemDpToPx(Integer.parseInt(paddingSplit[0]))
                        , NumberUtils.systemDpToPx(Integer.parseInt(paddingSplit[1]))
                        , NumberUtils.systemDpToPx(Integer.parseInt(paddingSplit[2]))
                        , NumberUtils.systemDpToPx(Integer.parseInt(paddingSplit[3])));
            } else if (paddingSplit.length == 2) {
                layoutParams.setMargins(NumberUtils.systemDpToPx(Integer.parseInt(paddingSplit[0]))
                        , NumberUtils.systemDpToPx(Integer.parseInt(paddingSplit[1]))
                        , NumberUtils.systemDpToPx(Integer.parseInt(paddingSplit[0]))
                        , NumberUtils.systemDpToPx(Integer.parseInt(paddingSplit[1])));
            } else {
                int space = getResources().getDimensionPixelSize(R.dimen.general_spacing_ten);
                layoutParams.setMargins(space, space, space, space);
            }
            mainContainer.setLayoutParams(layoutParams);
        } catch (Exception e) {
            //can ignore
        }
    }

    private void setSingleLineSubTitle() {
        subTitleView.setSingleLine();
    }

    public void setSubTitle(String message) {
        if (!TextUtils.isEmpty(message)) {
            subTitleView.setText(message);
            subTitleView.setVisibility(VISIBLE);
        } else {
            subTitleView.setVisibility(GONE);
        }
    }

    public void setSubTitle(int stringResId) {
        setSubTitle(getContext().getString(stringResId));
    }

    public void setTitle(String message) {
        titleView.setText(message);
    }

    public void setTitle(int stringResId) {
        setTitle(getContext().getString(stringResId));
    }

    /**
     * Overload resolution matters here: an int argument binds to the int overload below, and only
     * a boxed Integer reaches this extension-function path.
     */
    public void setTitleStyle(Integer titleStyle) {
        ViewExtensionFunctionsKt.setTextAppearanceCompat(titleView, titleStyle);
    }

    public void setTitleStyle(int titleStyle) {
        titleView.setTextAppearance(getContext(), titleStyle);
    }

    /**
     * Only the container and the title change their enabled state; the subtitle and both icons do
     * not.
     */
    public void setMainEnabled(boolean enabled) {
        mainContainer.setEnabled(enabled);
        titleView.setEnabled(enabled);
    }

    public void setMinDescriptionLines(int minDescriptionLines) {
        subTitleView.setMinLines(minDescriptionLines);
    }

    public void setSelectable(boolean selectable) {

        // The value is stored even when the card is locked, so isSelected still reports it, but
        // the views are left as they are.
        this.selectable = selectable;

        if (locked) {
            return;
        }

        mainContainer.setSelected(this.selectable);
        titleView.setSelected(this.selectable);

        statusIcon.setVisibility(this.selectable && checkable ? VISIBLE : GONE);
    }

    public void setCheckable(boolean checkable) {
        // Unlike setSelectable, a locked card does not store the value at all.
        if (locked) {
            return;

        }

        this.checkable = checkable;

        statusIcon.setVisibility(selectable && this.checkable ? VISIBLE : GONE);
    }

    @Override
    public boolean isSelected() {
        // Reports the selectable flag, not the View's own selected state.
        return selectable;
    }

    public void setSelectedItem(boolean state) {

        // Has an effect only on a locked card; otherwise it does nothing.
        if (!locked) {
            return;
        }

        statusIcon.setVisibility(state ? VISIBLE : GONE);
    }

    public void setState(boolean checkable, boolean selectable) {
        // setSelectable runs last and recomputes the status icon with both new values.
        setCheckable(checkable);
        setSelectable(selectable);
    }

    public void setCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;

        // The listener is attached to the inner container, not to this view. The lambda reads the
        // field at click time, so a later listener replaces the earlier one.
        mainContainer.setOnClickListener(v -> onCardClick(v));
    }

    public void setStatusIconTintColor(int tintColor) {
        // Takes a color resource id and resolves it before tinting the status icon.
        setStatusIconTintColorInternal(ContextCompat.getColor(getContext(), tintColor));
    }

    private void setStatusIconTintColorInternal(int color) {
        ImageViewCompat.setImageTintList(statusIcon, ColorStateList.valueOf(color));
    }
}
