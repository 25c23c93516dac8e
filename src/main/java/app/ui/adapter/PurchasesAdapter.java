/*
 * Lists purchases in a RecyclerView from an injected PurchasesPresenter, and the constructor
 * registers the adapter as that presenter's view. Every row is a purchase row while the presenter
 * reports view type 600, and a blank spacer otherwise. Each purchase holder passes its item to its
 * own presenter and dispatches it, and notifyAdapter rebinds all rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.PurchasesPresenter;

import app.binding.EmptyViewItemBinding;

import fragmentinjection.Injector;

import in.melvivan.data.api.model.PurchasesData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.PurchasesItemViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SpacerViewHolder;

public class PurchasesAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder>
        implements PurchasesPresenter.PurchasesView {
    public interface PurchasesListener {

        void onInvoiceClick(PurchasesData data, int position);

        void onChannelThumbnailClick(PurchasesData data, int position);

        void onChannelNameClick(PurchasesData data, int position);

    }

    Context context;

    PurchasesPresenter presenter;

    private PurchasesListener listener;

    public PurchasesAdapter(Injector sharedInjector, PurchasesListener listener) {
        super(sharedInjector);
        // inject must set presenter and context, because presenter is used on the next line.
        sharedInjector.inject(this);
        presenter.setView(this);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Purchase rows are only shown while the presenter reports view type 600
        if (presenter.getViewType() != 600) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Spacer holders have nothing to bind and are skipped.
        if (holder instanceof PurchasesItemViewHolder) {
            ((PurchasesItemViewHolder) holder).getPresenter().setPurchases(
                    presenter.getPurchase(position))
                    .dispatch();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1 :
                return new PurchasesItemViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.partial_purchases_item_view,
                                parent,
                                false),
                        createAdapterComponent(),
                        listener);
            default:
                return new SpacerViewHolder(EmptyViewItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
        }
    }

    @Override
    public int getItemCount() {
        return presenter.getCount();
    }

    public PurchasesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }
}
