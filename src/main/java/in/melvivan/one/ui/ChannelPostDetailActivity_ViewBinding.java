/*
 * Binds and releases the three views that ChannelPostDetailActivity declares with @BindView, on
 * top of the bindings of BaseActivity_ViewBinding.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class ChannelPostDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChannelPostDetailActivity target;

    public ChannelPostDetailActivity_ViewBinding(ChannelPostDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type; the quoted
        // field name appears in that error.
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field \'mParentLayout\'", CoordinatorLayout.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field \'mFrameLayout\'", FrameLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'mToolBar\'", MaterialToolbar.class);
    }

    @Override
    public void unbind() {
        ChannelPostDetailActivity target = this.target;
        // A second unbind throws, since target is cleared by the first; the activity's fields are
        // nulled before the parent bindings are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mParentLayout = null;
        target.mFrameLayout = null;
        target.mToolBar = null;

        super.unbind();
    }
}
