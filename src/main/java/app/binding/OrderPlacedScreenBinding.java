/*
 * Binds the fragment_order_placed_screen layout under a LinearLayout root. The bound views are a
 * done button, a Lottie completion animation, title and subtitle texts, a ScrollView, and three
 * nested bindings: one for an included banner ad and two for included dividers. inflate builds the
 * layout and calls bind. bind looks up eight ids in a fixed order, wraps each include with its
 * binding class, and throws an exception naming the first id missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class OrderPlacedScreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PartialBannerAdTemplateCardItemBinding bannerAdView;

    public final MaterialButton doneButton;

    public final LottieAnimationView completionImage;

    /**
     * Both divider fields share RootViewBinding: lowerDivider comes from lower_divider and
     * upperDivider from upper_divider. The constructor takes lowerDivider fourth and upperDivider
     * last, so the two must not be swapped in a call.
     */
    public final RootViewBinding lowerDivider;

    public final ScrollView scrollView;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    public final RootViewBinding upperDivider;

    /**
     * Private, and only bind calls it, so every field is non-null whenever an instance exists.
     */
    private OrderPlacedScreenBinding(LinearLayout rootView,
                                     PartialBannerAdTemplateCardItemBinding bannerAdView,
                                     MaterialButton doneButton,
                                     LottieAnimationView completionImage,
                                     RootViewBinding lowerDivider, ScrollView scrollView,
                                     MaterialTextView subtitleText, MaterialTextView titleText,
                                     RootViewBinding upperDivider) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.doneButton = doneButton;
        this.completionImage = completionImage;
        this.lowerDivider = lowerDivider;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.upperDivider = upperDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderPlacedScreenBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it keeps the failing id after a break.
        int id;
        missingId: {
            // Lookups run in this order: banner ad, button, animation, lower divider, scroll view,
            // subtitle, title, upper divider. The first null breaks out and is the one reported.
            id = R.id.banner_ad_view;
            View bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }
            // The included banner root is bound right away, before the remaining ids here are
            // checked.
            PartialBannerAdTemplateCardItemBinding bannerAdBinding = PartialBannerAdTemplateCardItemBinding.bind(bannerAdView);

            id = R.id.button_done;
            MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.completion_image;
            LottieAnimationView completionImage = ViewBindings.findChildViewById(rootView, id);
            if (completionImage == null) {
                break missingId;
            }

            id = R.id.lower_divider;
            View lowerDivider = ViewBindings.findChildViewById(rootView, id);
            if (lowerDivider == null) {
                break missingId;
            }
            RootViewBinding lowerDividerBinding = RootViewBinding.bind(lowerDivider);

            id = R.id.nestedScrollView;
            // The view with id nestedScrollView is read as a ScrollView. A view of an unrelated
            // class with this id fails with ClassCastException at this assignment.
            ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.text_view_sub_title;
            MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubTitle == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.upper_divider;
            View upperDivider = ViewBindings.findChildViewById(rootView, id);
            if (upperDivider == null) {
                break missingId;
            }
            RootViewBinding upperDividerBinding = RootViewBinding.bind(upperDivider);

            // Throws ClassCastException unless the root is a LinearLayout.
            return new OrderPlacedScreenBinding((LinearLayout) rootView, bannerAdBinding, buttonDone,
                    completionImage, lowerDividerBinding,
                    nestedScrollView, textViewSubTitle, textViewTitle,
                    upperDividerBinding);
        }
        // For example, if only upper_divider is absent, all seven earlier lookups succeed. id ends
        // as R.id.upper_divider, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderPlacedScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // parent is passed with attachToRoot false so root gets layout params built from parent.
        // When attachToParent is true, root is then added with addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_order_placed_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
