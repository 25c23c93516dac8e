/*
 * Binds a CoordinatorLayout-rooted screen holding a feed sub-layout, a toolbar, a drawer toggle
 * image and a container with a warning image and text, a settings text and a close image. inflate
 * creates the layout and calls bind. bind looks up eight required children in order and wraps the
 * feed view in PartialFeedBinding. If a lookup fails, it throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

/**
 * View binding for {@code res/layout/fragment_inbox_v2.xml}.
 */
public final class InboxBinding implements ViewBinding {

    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * commonFeedLayout is a nested binding over the included feed view, so that view's children
     * are reached through it rather than through fields of this class.
     */
    public final PartialFeedBinding commonFeedLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout containerAllowNotification;
    public final AppCompatImageView imageClose;
    public final AppCompatImageView imageToggleDrawer;
    public final AppCompatImageView imageWarning;
    public final AppCompatTextView textGoToSettings;
    public final AppCompatTextView textWarning;
    public final androidx.appcompat.widget.Toolbar toolbar;

    private InboxBinding(
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            PartialFeedBinding commonFeedLayout,
            androidx.constraintlayout.widget.ConstraintLayout containerAllowNotification,
            AppCompatImageView imageClose,
            AppCompatImageView imageToggleDrawer,
            AppCompatImageView imageWarning,
            AppCompatTextView textGoToSettings,
            AppCompatTextView textWarning,
            androidx.appcompat.widget.Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.commonFeedLayout = commonFeedLayout;
        this.containerAllowNotification = containerAllowNotification;
        this.imageClose = imageClose;
        this.imageToggleDrawer = imageToggleDrawer;
        this.imageWarning = imageWarning;
        this.textGoToSettings = textGoToSettings;
        this.textWarning = textWarning;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so parent only supplies layout params, then adds the root to
     * parent here when attachToParent is true before binding.
     */
    @NonNull
    public static InboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_inbox_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike a cast at the top, the cast to CoordinatorLayout happens only in the return
     * statement, after all lookups. A missing child therefore fails first with
     * NullPointerException, and a root of the wrong type fails with ClassCastException only when
     * every child is present.
     */
    @NonNull
    public static InboxBinding bind(@NonNull View rootView) {
        int id = R.id.common_feed_layout;
        View commonFeedLayoutView = ViewBindings.findChildViewById(rootView, id);
        if (commonFeedLayoutView != null) {
            // The feed view is bound through PartialFeedBinding immediately after it is found,
            // before the container lookup, so PartialFeedBinding's own work runs ahead of the
            // remaining checks.
            PartialFeedBinding commonFeedLayout = PartialFeedBinding.bind(commonFeedLayoutView);
            id = R.id.container_allow_notification;
            androidx.constraintlayout.widget.ConstraintLayout containerAllowNotification = ViewBindings.findChildViewById(rootView, id);
            if (containerAllowNotification != null) {
                id = R.id.image_close;
                AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
                if (imageClose != null) {
                    id = R.id.image_toggle_drawer;
                    AppCompatImageView imageToggleDrawer = ViewBindings.findChildViewById(rootView, id);
                    if (imageToggleDrawer != null) {
                        id = R.id.image_warning;
                        AppCompatImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
                        if (imageWarning != null) {
                            id = R.id.text_go_to_settings;
                            AppCompatTextView textGoToSettings = ViewBindings.findChildViewById(rootView, id);
                            if (textGoToSettings != null) {
                                id = R.id.text_warning;
                                AppCompatTextView textWarning = ViewBindings.findChildViewById(rootView, id);
                                if (textWarning != null) {
                                    // id is overwritten before each lookup; if the toolbar is the
                                    // only absent view, the seven earlier checks pass and id is
                                    // left as R.id.toolbar, which the failure message then names.
                                    id = R.id.toolbar;
                                    androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        return new InboxBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
                                                commonFeedLayout, containerAllowNotification, imageClose, imageToggleDrawer,
                                                imageWarning, textGoToSettings, textWarning, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; getResourceName resolves the
        // last assigned id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
