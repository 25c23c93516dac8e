package app.ui.adapter.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Delegate that reads its item from the whole list and a position. Subclasses implement either the
 * library's isForViewType/onCreateViewHolder/onBindViewHolder or the isForItem/createViewHolder/
 * bindViewHolder names; the library's methods hand on to the latter.
 */
public abstract class PositionalAdapterDelegate<T> extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T> {

    protected boolean isForItem(T items, int position) {
        return false;
    }

    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return null;
    }

    protected void bindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
    }

    @Override
    protected boolean isForViewType(T items, int position) {
        return isForItem(items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        bindViewHolder(items, position, holder, payloads);
    }
}
