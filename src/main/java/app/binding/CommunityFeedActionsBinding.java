/*
 * Binds the layout bottom_sheet_community_feed_actions, whose LinearLayout root holds seven
 * PreferenceView rows. Both inflate overloads route through bind, which finds each row by ID and
 * throws at the first missing one, so every field of a returned binding is non-null. The
 * one-argument inflate is a shortcut that uses no parent and never attaches.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

public final class CommunityFeedActionsBinding implements ViewBinding {
    /**
     * getRoot returns this as a LinearLayout so callers can work with the container directly.
     */
    private final LinearLayout rootView;

    public final PreferenceView addForumPreference;

    public final PreferenceView detailPreference;

    public final PreferenceView disclaimerPreference;

    public final PreferenceView guidelinePreference;

    public final PreferenceView helpSupportPreference;

    public final PreferenceView searchPreference;

    public final PreferenceView sharePreference;

    /**
     * The parameter searchCommunityPreference is stored in searchPreference. All seven view
     * parameters are PreferenceView, so the compiler cannot detect a swapped argument; the call in
     * bind has to keep this exact order.
     */
    private CommunityFeedActionsBinding(
        LinearLayout rootView,
        PreferenceView addForumPreference,
        PreferenceView detailPreference,
        PreferenceView disclaimerPreference,
        PreferenceView guidelinePreference,
        PreferenceView helpSupportPreference,
        PreferenceView searchCommunityPreference,
        PreferenceView sharePreference
    ) {
        this.rootView = rootView;
        this.addForumPreference = addForumPreference;
        this.detailPreference = detailPreference;
        this.disclaimerPreference = disclaimerPreference;
        this.guidelinePreference = guidelinePreference;
        this.helpSupportPreference = helpSupportPreference;
        this.searchPreference = searchCommunityPreference;
        this.sharePreference = sharePreference;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The seven lookups follow alphabetical ID order, from preference_add_forum to
     * preference_share. If several rows are missing, only the first in that order appears in the
     * exception message.
     */
    public static CommunityFeedActionsBinding bind(View rootView) {
        PreferenceView addForumPreference = ViewBindings.findChildViewById(rootView, R.id.preference_add_forum);
        if (addForumPreference == null) {
            int id = R.id.preference_add_forum;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        PreferenceView detailPreference = ViewBindings.findChildViewById(rootView, R.id.preference_detail);
        if (detailPreference == null) {
            int id = R.id.preference_detail;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        PreferenceView disclaimerPreference = ViewBindings.findChildViewById(rootView, R.id.preference_disclaimer);
        if (disclaimerPreference == null) {
            int id = R.id.preference_disclaimer;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        PreferenceView guidelinePreference = ViewBindings.findChildViewById(rootView, R.id.preference_guideline);
        if (guidelinePreference == null) {
            int id = R.id.preference_guideline;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        PreferenceView helpSupportPreference = ViewBindings.findChildViewById(rootView, R.id.preference_help_support);
        if (helpSupportPreference == null) {
            int id = R.id.preference_help_support;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        PreferenceView searchCommunityPreference = ViewBindings.findChildViewById(rootView, R.id.preference_search_community);
        if (searchCommunityPreference == null) {
            int id = R.id.preference_search_community;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        PreferenceView sharePreference = ViewBindings.findChildViewById(rootView, R.id.preference_share);
        if (sharePreference == null) {
            int id = R.id.preference_share;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after every row is found; a root that is not a LinearLayout throws
        // ClassCastException here.
        return new CommunityFeedActionsBinding((LinearLayout) rootView, addForumPreference, detailPreference,
            disclaimerPreference, guidelinePreference, helpSupportPreference, searchCommunityPreference, sharePreference);
    }

    /**
     * With a null parent, inflation cannot resolve the root's layout_* attributes against a
     * container, and the view stays detached until the caller adds it somewhere.
     */
    public static CommunityFeedActionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommunityFeedActionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated detached and attached manually below, so bind receives the
        // inflated layout whether or not a parent is given.
        View root = inflater.inflate(R.layout.bottom_sheet_community_feed_actions, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; if parent is null in that case, this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
