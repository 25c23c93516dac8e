/*
 * Collects view helpers for showing and hiding views and the soft keyboard, tinting, replaying
 * ripples, menu item state, broker logos and Material toolbar badges. Both link builders return
 * link-builder Link objects whose taps go through openLink. openLink sends URLs that match the
 * app's own host pattern to AppLinksHandlingActivity and every other URL to UrlOpener. Badges live
 * in two static SparseArrays keyed by menu item id, shared by every caller in the process, with
 * weak references to the owning toolbar. The keyboard helpers are instance methods and need a
 * ViewHelper object; the rest are static.
 */
package in.melvivan.one.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

import in.melvivan.one.R;
import in.melvivan.one.ui.AppLinksHandlingActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.regex.Pattern;

import browser.UrlOpener;

import com.klinker.android.link_builder.Link;

public class ViewHelper {

    /**
     * Does nothing for a null view or when the input method service is unavailable. SHOW_IMPLICIT
     * asks for the keyboard without forcing it.
     */
    public void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Null entries are skipped, so optional views can be passed directly.
     */
    public static void showViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * GONE also removes the views from layout, unlike INVISIBLE; null entries are skipped.
     */
    public static void hideViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Exact, case-sensitive match on the broker id. Null and unknown ids both fall back to the
     * generic trade icon, which is a 20dp drawable while the broker logos are 72dp.
     */
    public static int getBrokerLogo(String brokerId) {
        if (brokerId == null) {
            return R.drawable.ic_new_trade_20dp;
        }
        switch (brokerId) {
            case "zerodha":
                return R.drawable.ic_zerodha_72dp;
            case "hdfc":
                return R.drawable.ic_hdfc_72dp;
            case "angel":
                return R.drawable.ic_angel_72dp;
            case "upstox":
                return R.drawable.ic_upstox_72dp;
            case "sharekhan":
                return R.drawable.ic_sheru_72dp;
            case "samco":
                return R.drawable.ic_samco_72dp;
            case "groww":
                return R.drawable.ic_groww_72dp;
            case "sbi":
                return R.drawable.ic_sbi_72dp;
            case "kotak":
                return R.drawable.ic_kotak_72dp;
            case "aliceblue":
                return R.drawable.ic_aliceblue_72dp;
            case "edelweiss":
                return R.drawable.ic_edelweiss_72dp;
            case "iifl":
                return R.drawable.ic_iifl_72dp;
            case "5paisa":
                return R.drawable.ic_5paisa_72dp;
            case "axisdirect":
                return R.drawable.ic_axis_direct_72dp;
            case "trustline":
                return R.drawable.ic_trustline_72dp;
            default:
                return R.drawable.ic_new_trade_20dp;
        }
    }

    /**
     * DrawableCompat applies the tint on older API levels as well.
     */
    public static void setDrawableTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /**
     * Hides the keyboard for the window that holds the view; flags 0 means no condition on how it
     * was shown.
     */
    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        Context ctx = view.getContext();
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Runs showKeyboard 200 ms later on the view's message queue; the captured view is used as it
     * is at that moment.
     */
    public void showKeyboardDelayed(View view) {
        if (view == null) {
            return;
        }
        view.postDelayed(() -> showKeyboard(view), 200L);
    }

    /**
     * Walks the ContextWrapper base chain recursively and returns the first Activity. An
     * application context ends in a base that is not a wrapper, so it yields null.
     */
    public static Activity findActivity(Context ctx) {
        if (ctx == null) {
            return null;
        }
        if (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            return findActivity(((ContextWrapper) ctx).getBaseContext());
        }
        return null;
    }

    /**
     * SRC_IN keeps each drawable's shape and alpha and replaces its colour. Only the relative
     * start, top, end and bottom drawables are tinted, and empty slots are skipped.
     */
    public static void tintCompoundDrawables(TextView view, int color) {
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable == null) {
                continue;
            }
            drawable.setColorFilter(colorFilter);
        }
    }

    /**
     * alphaPercentage maps onto 0–255. For example, 20 gives 0.2 × 255 = 51, so the background
     * circle is the tint colour at alpha 51 while the icon gets the full tint. The view's
     * background must be a GradientDrawable.
     */
    public static void setIconTint(ImageView view, int srcResId, int tintColorResId, int alphaPercentage) {
        double alpha = alphaPercentage * 0.01 * 255.0;
        int tintColor = ContextCompat.getColor(view.getContext(), tintColorResId);
        int backgroundColor = Color.argb((int) Math.round(alpha), Color.red(tintColor), Color.green(tintColor), Color.blue(tintColor));
        view.setImageResource(srcResId);
        view.setColorFilter(tintColor);
        Drawable circleDrawable = view.getBackground();
        GradientDrawable d = (GradientDrawable) circleDrawable;
        d.setColor(backgroundColor);
    }

    /**
     * No null check is made, so every view must be present; use setClickListenersIfPresent for
     * optional views.
     */
    public static void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public static void setClickListenersIfPresent(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * Uses a 300 ms pressed state.
     */
    public static void showRipple(View view, MotionEvent event) {
        showRippleEffect(view, event, 300);
    }

    /**
     * Only RippleDrawable backgrounds react. The pressed and enabled state starts the ripple,
     * centred on the touch point when an event is given. A Handler on the calling thread's looper
     * resets the state after delay ms, so this must run on a looper thread.
     */
    public static void showRippleEffect(View view, MotionEvent event, int delay) {
        Drawable background = view.getBackground();
        if (background instanceof RippleDrawable) {
            final RippleDrawable ripple = (RippleDrawable) background;
            ripple.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
            if (event != null) {
                ripple.setHotspot(event.getX(), event.getY());
            }
            new Handler().postDelayed(() -> resetRipple(ripple), delay);
        }
    }

    public static void setMenuItemVisible(MenuItem item, boolean visible) {
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /**
     * setTitle returns the item, which allows setVisible to be chained onto it.
     */
    public static void setMenuItemTitle(MenuItem item, String title, boolean visible) {
        if (item != null) {
            item.setTitle(title).setVisible(visible);
        }
    }

    /**
     * An empty state set clears the pressed state, which ends the ripple.
     */
    private static void resetRipple(RippleDrawable ripple) {
        ripple.setState(new int[0]);
    }

    private static void openLink(Context context, boolean customLinks, String pattern, String link) {
        final Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        final String url = customLinks ? link : pattern;
        boolean inApp = Pattern.matches("^(http(s)?:\\/\\/)?(w{3}.)?sample(.example|live.example)?\\/.+", url);
        if (!inApp) {
            UrlOpener.open(activity, Uri.parse(!url.startsWith("http") ? "https://" + url : url));
        } else {
            final Intent intent = new Intent(context, AppLinksHandlingActivity.class);
            final Uri data = Uri.parse(url);
            intent.setData(data);
            activity.startActivity(intent);
        }
    }

    /**
     * A link on the label in the text appearance's colour. A tap opens url, or the label itself
     * when url is null, in the app when it is one of the app's links. With no label, url is a
     * pattern and a tap opens the text it matched.
     */
    public static Link getBuilderLink(Context context, String label, String url, int textAppearance) {
        // Reads only textColor from the text appearance, defaulting to blue; the TypedArray is
        // recycled before the Link is built.
        TypedArray attributes = context.obtainStyledAttributes(textAppearance, new int[]{android.R.attr.textColor});
        int color = attributes.getColor(0, Color.BLUE);
        attributes.recycle();
        return (label == null ? new Link(Pattern.compile(url)) : new Link(label))
                .setTextColor(color)
                .setUnderlined(false)
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String clickedText) {
                        // With both label and url, customLinks is false and url opens; with either
                        // one missing, the tapped text opens.
                        openLink(context, label == null || url == null, url, clickedText);
                    }
                });
    }

    /**
     * Badges are cached by menu item id for the toolbar they were created for, so repeated calls
     * on that toolbar update and reattach the same badge instead of creating new ones.
     */
    private static final SparseArray<BadgeDrawable> badgeCache = new SparseArray<>(5);
    /**
     * Same keys as badgeCache. Weak references let a dropped toolbar be collected while its badge
     * is still cached.
     */
    private static final SparseArray<WeakReference<Toolbar>> badgeOwners = new SparseArray<>(5);

    /**
     * Returns the cached badge only when it belongs to this toolbar. If a different, live toolbar
     * owns it, the badge is detached from that toolbar and null is returned so the caller creates
     * a new one. If the owner has been collected, it returns null without detaching.
     */
    private static BadgeDrawable cachedBadge(Toolbar toolbar, int menuItemId) {
        BadgeDrawable badge = badgeCache.get(menuItemId);
        WeakReference<Toolbar> owner = badgeOwners.get(menuItemId);
        Toolbar ownerToolbar = owner != null ? owner.get() : null;
        if (badge == null || ownerToolbar == toolbar) {
            return badge;
        }
        if (ownerToolbar != null) {
            BadgeUtils.detachBadgeDrawable(badge, ownerToolbar, menuItemId);
        }
        return null;
    }

    public static BadgeDrawable getBadgeWithCount(Context context, Toolbar toolbar, int menuItemId, int count) {
        BadgeDrawable badge = cachedBadge(toolbar, menuItemId);
        if (badge == null) {
            badge = BadgeDrawable.create(context);
            badge.setBackgroundColor(ContextCompat.getColor(context, R.color.color_accent_secondary));
            badgeCache.put(menuItemId, badge);
            badgeOwners.put(menuItemId, new WeakReference<>(toolbar));
        }
        // With a limit of 3 characters the badge shows at most 99; larger counts appear as 99+.
        badge.setNumber(count);
        badge.setMaxCharacterCount(3);
        BadgeUtils.attachBadgeDrawable(badge, toolbar, menuItemId);
        return badge;
    }

    /**
     * A new badge has no number and shows as a dot. A badge reused from getBadgeWithCount keeps
     * the number it had.
     */
    public static BadgeDrawable getBadge(Context context, Toolbar toolbar, int menuItemId) {
        BadgeDrawable badge = cachedBadge(toolbar, menuItemId);
        if (badge == null) {
            badge = BadgeDrawable.create(context);
            badge.setBackgroundColor(ContextCompat.getColor(context, R.color.color_accent_secondary));
            badgeCache.put(menuItemId, badge);
            badgeOwners.put(menuItemId, new WeakReference<>(toolbar));
        }
        BadgeUtils.attachBadgeDrawable(badge, toolbar, menuItemId);
        return badge;
    }

    // A link starting with "(https?" makes every URL in the text clickable instead of one fixed link text.
    public static Link linkify(Context ctx, String linkText, String link, int style) {
        // Only the "(https?" prefix is checked. The link string is never compiled; the built-in
        // URL pattern below is used instead.
        final boolean matchLinksPattern = Objects.nonNull(link) && link.startsWith("(https?");
        final Link builder;
        if (matchLinksPattern) {
            builder = new Link(Pattern.compile("(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
                    Pattern.CASE_INSENSITIVE));
        } else if (Objects.nonNull(linkText)) {
            builder = new Link(linkText);
        } else {
            // With neither a pattern link nor link text, an empty Link with no colour, font or
            // listener is returned.
            return new Link("");
        }
        // Index 3 is read as a colour and index 10 as a font resource, each only when the style
        // sets it. A font that can't be loaded leaves the default typeface.
        final TypedArray styles = ctx.obtainStyledAttributes(style, R.styleable.TextAppearance);
        if (styles.hasValue(3)) {
            builder.setTextColor(styles.getColor(3,
                    ContextCompat.getColor(ctx, R.color.color_text_primary)));
        }
        if (styles.hasValue(10)) {
            final int fontId = styles.getResourceId(10, R.font.inter_regular);
            Typeface typeface = null;
            try {
                typeface = ResourcesCompat.getFont(ctx, fontId);
            } catch (Resources.NotFoundException e) {
                // keep the default typeface
            }
            if (typeface != null) {
                builder.setTypeface(typeface);
            }
        }
        styles.recycle();
        // Link text with no link gets no click listener. In pattern mode openLink opens the tapped
        // URL; otherwise it opens the fixed link.
        if (matchLinksPattern || Objects.nonNull(link)) {
            builder.setOnClickListener((com.klinker.android.link_builder.Link.OnClickListener) url -> openLink(ctx, matchLinksPattern, link, url));
        }
        builder.setUnderlined(false);
        return builder;
    }

    /**
     * Only a length of 0 hides; any other value, negative included, shows.
     */
    public static int visibilityFor(int length) {
        return length == 0 ? View.GONE : View.VISIBLE;
    }
}
