/*
 * Loads the user's purchases through SearchQuery for a PurchasesView and reports progress, data or
 * errors back to it. attachView must run before fetchPurchases, which shows progress and starts a
 * search on io that delivers on the main thread. Results pass through PurchasesConverter to
 * onDataChange. Subscriptions live in a CompositeDisposable that fetchPurchases recreates after
 * dispose() or stop().
 */
package app.presenter;

import android.os.Bundle;

import app.query.SearchQuery;

import in.melvivan.data.api.model.PurchasesDataWrapper;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.PurchasesHolder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mapper.PurchasesConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PurchasesFragmentPresenter {
    private final SearchQuery repository;
    private PurchasesConverter purchasesMapper;
    private PurchasesView view;
    private CompositeDisposable disposables;

    public PurchasesFragmentPresenter(SearchQuery repository, PurchasesConverter purchasesMapper) {
        super();
        this.repository = repository;
        this.purchasesMapper = purchasesMapper;
    }

    /**
     * Only state 600 starts a request; any other state shows progress and leaves it shown, since
     * nothing later hides it. The two boolean flags play no part in the request and are passed
     * back unchanged to onDataChange.
     */
    public void fetchPurchases(final Integer text,
                               final int state,
                               final boolean instances,
                               final boolean entities) {
        ensureDisposables();
        view.showProgress();
        Disposable comments = null;
        switch (state) {
            case 600 -> comments = repository.search(new SearchQuery.SearchParams(text))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(this::onPurchasesFailed)
                    .subscribe(
                            store -> onPurchasesLoaded(instances, entities, store),
                            this::onPurchasesError);
        }

        if (comments != null) {
            disposables.add(comments);
        }
    }

    /**
     * doOnError hides progress before onPurchasesError shows the error.
     */
    private void onPurchasesFailed(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Disposes pending work and detaches the view, so a later fetch needs attachView again.
     */
    public void stop() {
        dispose();
        this.view = null;
    }

    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * empty is true only for a non-null wrapper with no purchases; a null wrapper yields false and
     * is passed to the view as null.
     */
    private void onPurchasesLoaded(boolean instances, boolean entities, final PurchasesHolder data) throws Throwable {
        final PurchasesDataWrapper dataWrapper = purchasesMapper.convert(data);

        view.onDataChange(dataWrapper, instances, entities, dataWrapper != null && dataWrapper.getPurchases().isEmpty());
        view.hideProgress();
    }

    private void onPurchasesError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(appError, "Failed to fetch All User Purchases"));
        view.showError(appError);
    }

    public void dispose() {
        DisposableUtils.dispose(disposables);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void restore() {
        view.restore();
    }

    public void onSaveState(Bundle outState) {
    }

    public void attachView(PurchasesView purchasesView) {
        view = purchasesView;
    }

    public interface PurchasesView extends TitledView {
        void showProgress();

        void hideProgress();

        void showError(ErrorResponse appError);

        void onDataChange(final PurchasesDataWrapper dataWrapper,
                          final boolean instances,
                          final boolean search,
                          final boolean empty);
    }
}
