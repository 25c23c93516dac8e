package app.ui.adapter.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Delegate that reads its item from the whole list and a position: isForItem, createViewHolder and
 * bindViewHolder stand for the library's isForViewType, onCreateViewHolder and onBindViewHolder.
 */
public abstract class AdapterDelegate2<T> extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T> {

    protected abstract boolean isForItem(T items, int position);

    protected abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    protected abstract void bindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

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
