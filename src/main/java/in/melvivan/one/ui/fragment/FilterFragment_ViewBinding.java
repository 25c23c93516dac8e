/*
 * Finds the required RecyclerView in the filter fragment's layout and assigns it to the fragment's
 * list field, failing at once if that id is missing or of another type.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class FilterFragment_ViewBinding implements Unbinder {

    private FilterFragment target;

    public FilterFragment_ViewBinding(final FilterFragment target, View source) {
        this.target = target;

        target.mFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment,
                "field 'mFragmentRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nulls the target first, so a second unbind throws instead of running twice.
        FilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentRecyclerView = null;
    }
}
