/*
 * Thin aliases over AdapterDelegatesManager: each method forwards its arguments unchanged to the
 * library method it stands for. The AdapterDelegate used here is the library's own type, imported
 * explicitly, not the same-named base class in this package.
 */
package app.ui.adapter.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

/**
 * The library's delegates manager, with the short names some adapters call: add, bind,
 * createViewHolder and getDelegate.
 */
public class DelegateAdapterManager<T> extends AdapterDelegatesManager<T> {

    /**
     * Returns this so several view types can be registered in one chained expression.
     */
    public DelegateAdapterManager<T> add(int viewType, AdapterDelegate<T> delegate) {
        addDelegate(viewType, delegate);
        return this;
    }

    public void bind(T items, int position, RecyclerView.ViewHolder holder) {
        onBindViewHolder(items, position, holder);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public AdapterDelegate<T> getDelegate(int viewType) {
        return getDelegateForViewType(viewType);
    }
}
