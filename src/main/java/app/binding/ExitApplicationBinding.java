/*
 * Binds the fragment_exit_application layout, whose LinearLayoutCompat root holds a ScrollView,
 * two MaterialTextViews, two MaterialButtons and an included banner section. bind resolves the
 * included view first and wraps it in its own PartialBannerAdTemplateCardItemBinding. It then
 * finds the remaining children in alphabetical ID order and throws at the first one that is
 * missing. inflate builds the tree detached, attaches it on request, and hands the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class ExitApplicationBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * This is a nested binding rather than a view, so the banner's inner views are reached through
     * its fields, and its own root stands for the included view.
     */
    public final PartialBannerAdTemplateCardItemBinding bannerAdView;

    public final MaterialButton exitButton;

    public final MaterialButton goBackButton;

    public final ScrollView scrollView;

    public final MaterialTextView subTitle;

    public final MaterialTextView title;

    /**
     * The parameter adBannerView is stored in the field bannerAdView.
     */
    private ExitApplicationBinding(
        LinearLayoutCompat rootView,
        PartialBannerAdTemplateCardItemBinding adBannerView,
        MaterialButton exitButton,
        MaterialButton goBackButton,
        ScrollView scrollView,
        MaterialTextView subTitle,
        MaterialTextView title
    ) {
        this.rootView = rootView;
        this.bannerAdView = adBannerView;
        this.exitButton = exitButton;
        this.goBackButton = goBackButton;
        this.scrollView = scrollView;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ExitApplicationBinding bind(View rootView) {
        // The included section is looked up as a plain View because its inner structure belongs to
        // the nested binding. This null check covers only the include's own ID, banner_ad_view.
        View _adBannerView = ViewBindings.findChildViewById(rootView, R.id.banner_ad_view);
        if (_adBannerView == null) {
            int id = R.id.banner_ad_view;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The nested bind runs before the buttons are searched, so whatever it requires of the
        // banner's children is handled first.
        PartialBannerAdTemplateCardItemBinding adBannerView = PartialBannerAdTemplateCardItemBinding.bind(_adBannerView);
        MaterialButton exitButton = ViewBindings.findChildViewById(rootView, R.id.button_exit);
        if (exitButton == null) {
            int id = R.id.button_exit;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialButton goBackButton = ViewBindings.findChildViewById(rootView, R.id.button_go_back);
        if (goBackButton == null) {
            int id = R.id.button_go_back;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The view with ID nestedScrollView is assigned to a ScrollView, so it must be a
        // ScrollView or a subclass, or the assignment throws ClassCastException.
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
        if (scrollView == null) {
            int id = R.id.nestedScrollView;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        MaterialTextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
        if (subTitle == null) {
            int id = R.id.subTitle;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // This ID comes from butterknife.R instead of the app's R, so the title view must be
        // declared with that library's resource ID. The error message resolves its name from that
        // same ID.
        MaterialTextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
        if (title == null) {
            int id = butterknife.R.id.title;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ExitApplicationBinding((LinearLayoutCompat) rootView, adBannerView, exitButton, goBackButton, scrollView,
            subTitle, title);
    }

    /**
     * Like the other inflate methods, this returns bind's result even when the root is attached to
     * parent.
     */
    public static ExitApplicationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exit_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
