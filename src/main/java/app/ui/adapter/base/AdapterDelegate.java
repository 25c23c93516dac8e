package app.ui.adapter.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * Delegate for one kind of item of a list. Subclasses implement either the library's
 * isForViewType/onCreateViewHolder/onBindViewHolder or the isForItem/createViewHolder/bindViewHolder
 * names; the library's methods hand on to the latter.
 */
public abstract class AdapterDelegate<I extends T, T, VH extends RecyclerView.ViewHolder>
        extends AbsListItemAdapterDelegate<I, T, VH> {

    @Override
    protected boolean isForViewType(T item, List<T> items, int position) {
        return isForItem(item, items, position);
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(I item, VH holder, List<Object> payloads) {
        bindViewHolder(item, holder, payloads);
    }

    protected boolean isForItem(T item, List<T> items, int position) {
        return false;
    }

    protected VH createViewHolder(ViewGroup parent) {
        return null;
    }

    protected void bindViewHolder(I item, VH holder, List<Object> payloads) {
    }
}
