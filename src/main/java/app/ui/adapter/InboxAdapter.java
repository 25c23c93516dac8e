/*
 * Adapts an InboxListPresenter to a RecyclerView, taking the row count from presenter.getCount()
 * and registering itself as the presenter's InboxListView. notifyAdapter, the view callback,
 * rebinds everything with notifyDataSetChanged. Every position reports view type 1, so rows are
 * created as inbox message holders from partial_inbox_item_view.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmptyViewItemBinding;
import app.presenter.InboxListPresenter;

import fragmentinjection.Injector;

import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.InboxMessageViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SpacerViewHolder;

public class InboxAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> implements InboxListPresenter.InboxListView {
    Context context;
    InboxListPresenter presenter;
    private InboxListener listener;

    public InboxAdapter(Injector injector, InboxListener listener) {
        super(injector);
        // Injection has to precede setView, since presenter and context are package-private fields
        // filled from outside by InboxAdapterInjector; calling setView first would dereference a
        // null presenter.
        injector.inject(this);
        presenter.setView(this);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return presenter.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflates with the injected context rather than the parent's, so context must be set
            // before the first row is created.
            LayoutInflater inflater = LayoutInflater.from(context);
            View itemView = inflater.inflate(R.layout.partial_inbox_item_view, parent, false);
            return new InboxMessageViewHolder(itemView, null);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            EmptyViewItemBinding binding = EmptyViewItemBinding.inflate(inflater, parent, false);
            return new SpacerViewHolder(binding);
        }
    }

    public InboxListPresenter getInboxPresenter() {
        return presenter;
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    public interface InboxListener {

    }
}
