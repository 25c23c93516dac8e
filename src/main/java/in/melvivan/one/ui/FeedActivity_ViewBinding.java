/*
 * Connects FeedActivity's five view fields to views under the given root by id, checking each
 * view's type, and clears them again on unbind; the parent class binds and clears its own fields
 * in both steps.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class FeedActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private FeedActivity target;

    /**
     * Each lookup throws with the field name when the id is missing or the view has another type,
     * so a layout change shows up at bind time rather than as a later null.
     */
    public FeedActivity_ViewBinding(FeedActivity target, View view) {
        super(target, view);
        this.target = target;
        target.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
        target.mCreateFab = Utils.findRequiredViewAsType(view, R.id.fab_create_post, "field 'mCreateFab'", FloatingActionButton.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(view, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(view, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind takes the exception
        // branch, and super.unbind runs only on the first call.
        final FeedActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mToolBar = null;
            target.mCreateFab = null;
            target.mAppBarLayout = null;
            target.mCollapsingToolbarLayout = null;
            target.mFrameLayout = null;
            super.unbind();
        }
        else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
