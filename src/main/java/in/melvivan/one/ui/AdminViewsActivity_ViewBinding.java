/*
 * Butter Knife binding that assigns AdminViewsActivity's frame and toolbar after the base binding
 * runs, and clears them in unbind.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class AdminViewsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AdminViewsActivity target;

    public AdminViewsActivity_ViewBinding(AdminViewsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    }

    @Override
    public void unbind() {
        AdminViewsActivity target = this.target;
        // Throws on a second unbind; otherwise the fields are nulled before the base binding is
        // unbound.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFrameLayout = null;
        target.mToolBar = null;

        super.unbind();
    }
}
