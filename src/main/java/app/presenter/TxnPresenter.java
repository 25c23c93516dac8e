/*
 * Submits a transaction request and reports its status to a TxnView. Collaborators arrive through
 * the constructor. submitTxn recreates the composite itself, so it works again after detachView.
 * The view may be absent at any time: every UI step checks for null, and logging on failure still
 * happens without a view.
 */
package app.presenter;

import app.query.TranslationPresenter;

import in.melvivan.data.api.model.TxnStatusData;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Item;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import logging.Logger;

import mapper.TxnStatusConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class TxnPresenter {

    private final TranslationPresenter txnApi;
    private CompositeDisposable subscriptions;
    private TxnStatusConverter txnMapper;
    private TxnView view;

    public TxnPresenter(TranslationPresenter txnApi, TxnStatusConverter txnMapper) {
        this.txnApi = txnApi;
        this.txnMapper = txnMapper;
    }

    private void ensureSubscriptions() {
        if (subscriptions == null || subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }
    }

    /**
     * The id is not sent with the request. It is only handed back to showTxnStatus next to the
     * converted result.
     */
    public void submitTxn(HashMap<String, String> request, String id) {
        ensureSubscriptions();
        if (view != null) {
            view.showProgress();
        }
        // On error, doOnError hides the progress before onTxnFailed runs. On success, the progress
        // is hidden only in onTxnComplete.
        subscriptions.add(txnApi
                .execute(new TranslationPresenter.Params(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(o -> onTxnRequestFailed(o))
                .subscribe(
                        data -> onTxnSucceeded(id, data),
                        e -> onTxnFailed(e),
                        () -> onTxnComplete()
                )
        );
    }

    public void detachView() {
        disposeSubscriptions();
        view = null;
    }

    private void onTxnRequestFailed(Throwable e) throws Throwable {
        if (view == null) return;
        view.hideProgress();
    }

    /**
     * Converts the response item into TxnStatusData with txnMapper before showing it.
     */
    private void onTxnSucceeded(String id, Item data) throws Throwable {
        if (view == null) return;
        view.showTxnStatus(txnMapper.convert(data), id);
    }

    /**
     * The error is logged before the view check, so it is recorded even when no view is attached.
     * With a view, the error is shown and the transaction dialog is closed.
     */
    private void onTxnFailed(Throwable e) throws Throwable {
        ErrorResponse errorModel = ErrorUtils.toErrorInfo(e);
        Logger.error(e, ErrorUtils.formatError(errorModel, "Failed to end PayTm Txn"));
        if (view == null) return;
        view.showError(errorModel);
        view.hideTxnDialog();
    }

    private void onTxnComplete() throws Throwable {
        if (view == null) return;
        view.hideProgress();
    }

    public void disposeSubscriptions() {
        DisposableUtils.dispose(subscriptions);
    }

    public void setView(TxnView view) {
        this.view = view;
    }

    public interface TxnView {
        void showTxnStatus(TxnStatusData data, String id);

        void hideTxnDialog();

        void hideProgress();

        void showError(ErrorResponse errorModel);

        void showProgress();
    }
}
