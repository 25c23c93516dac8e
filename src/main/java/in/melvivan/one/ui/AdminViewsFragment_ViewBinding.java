/*
 * Butter Knife binding that assigns AdminViewsFragment's list view from the inflated layout and
 * clears it on unbind.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class AdminViewsFragment_ViewBinding implements Unbinder {
    private AdminViewsFragment target;

    public AdminViewsFragment_ViewBinding(AdminViewsFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        AdminViewsFragment target = this.target;
        // A second unbind throws; otherwise the target is dropped and mListView is set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mListView = null;
    }
}
