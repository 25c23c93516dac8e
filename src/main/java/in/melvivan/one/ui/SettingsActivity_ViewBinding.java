/*
 * Binds the settings screen's fragment container and toolbar from the inflated view into the
 * activity's fields. unbind clears both fields after calling nothing else, then delegates to the
 * parent. The container must be bound before onCreate hands its id to the fragment navigator.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsActivity target;

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // Unbinding twice throws here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFrameLayout = null;
        target.mToolBar = null;

        super.unbind();
    }
}
