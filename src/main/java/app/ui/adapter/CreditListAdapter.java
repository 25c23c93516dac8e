/*
 * Feeds a RecyclerView from the item list of a CreditsPresenter obtained through a provider. View
 * creation, view typing and binding for each position are handed to a DelegateAdapterManager. The
 * presenter is looked up again on every call, so count, type and bind always read the provider's
 * current presenter. Delegates are registered under view type 1 for credit items and 0 for the
 * default card.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.CreditsPresenter;
import app.ui.delegate.CreditItemDelegate;
import app.ui.delegate.DefaultCardAdapter;

import fragmentinjection.Injector;

import app.ui.adapter.base.DelegateAdapterManager;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.CreditItemViewHolder;

import java.util.List;

public class CreditListAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {
    private DelegateAdapterManager<List<DataModel>> delegates;
    Context context;
    private final CreditPresenterProvider presenterProvider;

    public CreditListAdapter(Injector injector, CreditPresenterProvider presenterProvider,
                             CreditItemViewHolder.CreditCardListener creditCardListener) {
        super(injector);
        // Runs before the delegates are built because the credit item delegate is created with
        // LayoutInflater.from(context), and the context field is assigned only from outside, by
        // CreditListAdapterInjector.injectContext; a null context would reach LayoutInflater.from.
        injector.inject(this);
        this.presenterProvider = presenterProvider;
        delegates = new DelegateAdapterManager<>();
        delegates.addDelegate(1, new CreditItemDelegate(LayoutInflater.from(context),
                creditCardListener))
                .addDelegate(0, new DefaultCardAdapter());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                                 List<Object> payloads) {
        // Payload binds are passed to BaseFeedAdapter's version rather than straight to the
        // delegates.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.onBindViewHolder(presenterProvider.getPresenter().getItems(), position, holder);
    }

    @Override
    public int getItemCount() {
        return presenterProvider.getPresenter().getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegates.getItemViewType(presenterProvider.getPresenter().getItems(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(parent, viewType);
    }

    public interface CreditPresenterProvider {
        CreditsPresenter getPresenter();
    }
}
