/*
 * Binds a LinearLayout-rooted screen with a title, three numbered subtitle images and texts, and a
 * button. The one-argument inflate delegates to the three-argument form with no parent, which
 * inflates the layout and hands the root to bind. bind looks up eight children in a fixed order.
 * It either returns the binding or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

/**
 * View binding for {@code res/layout/fragment_primary_watchlist_education.xml}.
 */
public final class PrimaryWatchlistEducationBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final android.widget.Button buttonGetStarted;
    public final AppCompatImageView imageSubtitle1;
    public final AppCompatImageView imageSubtitle2;
    public final AppCompatImageView imageSubtitle3;
    public final MaterialTextView textSubtitle1;
    public final MaterialTextView textSubtitle2;
    public final MaterialTextView textSubtitle3;
    public final MaterialTextView textTitle;

    private PrimaryWatchlistEducationBinding(
            @NonNull LinearLayout rootView,
            android.widget.Button buttonGetStarted,
            AppCompatImageView imageSubtitle1,
            AppCompatImageView imageSubtitle2,
            AppCompatImageView imageSubtitle3,
            MaterialTextView textSubtitle1,
            MaterialTextView textSubtitle2,
            MaterialTextView textSubtitle3,
            MaterialTextView textTitle
    ) {
        this.rootView = rootView;
        this.buttonGetStarted = buttonGetStarted;
        this.imageSubtitle1 = imageSubtitle1;
        this.imageSubtitle2 = imageSubtitle2;
        this.imageSubtitle3 = imageSubtitle3;
        this.textSubtitle1 = textSubtitle1;
        this.textSubtitle2 = textSubtitle2;
        this.textSubtitle3 = textSubtitle3;
        this.textTitle = textTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater ignores the root's own layout attributes and the view is
     * not added anywhere, so the caller must attach the returned root itself.
     */
    @NonNull
    public static PrimaryWatchlistEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater and adds the root here only when attachToParent is true, so a
     * non-null parent supplies layout params in both cases.
     */
    @NonNull
    public static PrimaryWatchlistEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_primary_watchlist_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to LinearLayout happens only in the return statement, after all eight lookups
     * succeed.
     */
    @NonNull
    public static PrimaryWatchlistEducationBinding bind(@NonNull View rootView) {
        int id = R.id.button_get_started;
        android.widget.Button buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
        if (buttonGetStarted != null) {
            // All three subtitle images are looked up before any subtitle text, and that order
            // decides which id is reported when several views are absent. For example, with image
            // 3 and text 1 both missing, the chain stops at image_education_subtitle_3 and the
            // message names that one.
            id = R.id.image_education_subtitle_1;
            AppCompatImageView imageSubtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (imageSubtitle1 != null) {
                id = R.id.image_education_subtitle_2;
                AppCompatImageView imageSubtitle2 = ViewBindings.findChildViewById(rootView, id);
                if (imageSubtitle2 != null) {
                    id = R.id.image_education_subtitle_3;
                    AppCompatImageView imageSubtitle3 = ViewBindings.findChildViewById(rootView, id);
                    if (imageSubtitle3 != null) {
                        id = R.id.text_education_subtitle_1;
                        MaterialTextView textSubtitle1 = ViewBindings.findChildViewById(rootView, id);
                        if (textSubtitle1 != null) {
                            id = R.id.text_education_subtitle_2;
                            MaterialTextView textSubtitle2 = ViewBindings.findChildViewById(rootView, id);
                            if (textSubtitle2 != null) {
                                id = R.id.text_education_subtitle_3;
                                MaterialTextView textSubtitle3 = ViewBindings.findChildViewById(rootView, id);
                                if (textSubtitle3 != null) {
                                    id = R.id.text_education_title;
                                    MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (textTitle != null) {
                                        return new PrimaryWatchlistEducationBinding((LinearLayout) rootView,
                                                buttonGetStarted, imageSubtitle1, imageSubtitle2, imageSubtitle3,
                                                textSubtitle1, textSubtitle2, textSubtitle3, textTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after one lookup returned null; getResourceName converts the id left in id
        // into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
