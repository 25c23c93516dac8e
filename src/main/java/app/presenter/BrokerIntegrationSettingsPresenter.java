/*
 * Loads the user's broker list and disconnects a broker, running each request on the IO scheduler
 * and delivering results to an attached BrokerView on the Android main thread. Both request
 * methods call the view and add to disposables straight away, so attachView and ensureDisposables
 * must run first. The last fetched list is kept in brokers so resume can replay it to a new view.
 * detachView disposes pending work and drops the view.
 */
package app.presenter;

import app.query.EmptyRepository;
import app.query.PageRepository;

import in.melvivan.data.api.model.BrokerAuthData;
import in.melvivan.data.api.model.BrokerAuthDataWrapper;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import logging.Logger;

import mapper.BrokerAuthConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BrokerIntegrationSettingsPresenter {

    PageRepository disconnectUseCase;
    EmptyRepository brokersUseCase;

    BrokerAuthConverter brokerMapper;
    private BrokerView view;
    private CompositeDisposable disposables;
    /**
     * Last successful broker list; null until the first fetch succeeds, and a failed fetch leaves
     * it unchanged.
     */
    private List<BrokerAuthData> brokers;

    /**
     * Disposal comes before the view is cleared; ensureDisposables replaces a disposed container,
     * so it must run again before new requests.
     */
    public void detachView() {
        DisposableUtils.dispose(disposables);
        view = null;
    }

    /**
     * i and str go into the PageRequest unchanged. Alert progress is hidden on error, by doOnError
     * before onDisconnectError shows the error, or on completion, not when an item arrives; an
     * emitted item only triggers onBrokerDisconnected.
     */
    public void disconnectBroker(int i, String str) {
        view.showAlertProgress();
        disposables.add(disconnectUseCase.loadPage(new PageRepository.PageRequest(i, str))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideAlertProgressOnDisconnectError)
                .subscribe(identifier -> this.onBrokerDisconnected(),
                        this::onDisconnectError,
                        this::hideAlertProgressOnDisconnectComplete));
    }

    private void hideAlertProgressOnDisconnectError(Throwable t) {
        view.hideAlertProgress();
    }

    private void onDisconnectError(Throwable t) {
        Logger.error(t, ErrorUtils.formatException(t, "Failed to disconnect broker"));
        view.showError(ErrorUtils.toErrorInfo(t));
    }

    private void onBrokerDisconnected() {
        view.onBrokerDisconnect();
    }

    private void hideAlertProgressOnDisconnectComplete() {
        view.hideAlertProgress();
    }

    /**
     * Must run before fetchBrokers or disconnectBroker, which add to disposables without checking
     * it; a live container is kept, a null or disposed one is replaced.
     */
    public void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void onDestroy() {
    }

    /**
     * The response is converted by brokerMapper and reduced to getBrokerages. doOnNext hides
     * progress before onBrokersFetched hands the list to the view; on failure progress is hidden
     * before the error is logged and shown.
     */
    public void fetchBrokers() {

        view.showProgress();
        disposables.add(brokersUseCase.loadEmpty(new EmptyRepository.EmptyRequest())
                .map(brokerMapper::convert)
                .map(BrokerAuthDataWrapper::getBrokerages)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideProgressOnBrokersError)
                .doOnNext(this::hideProgressOnBrokersFetched)
                .subscribe(this::onBrokersFetched, this::onBrokersFetchError)
        );
    }

    private void hideProgressOnBrokersError(Throwable t) {
        view.hideProgress();
    }

    private void hideProgressOnBrokersFetched(List<BrokerAuthData> brokerAuthDataList) {
        view.hideProgress();
    }

    private void onBrokersFetched(List<BrokerAuthData> brokerAuthData) {
        brokers = brokerAuthData;
        view.onBrokersFetchSuccess(brokerAuthData);
    }

    /**
     * A later resume (a retained fragment's new view) gets the last fetched brokers again; before
     * any result it does nothing.
     */
    public void resume() {
        if (brokers != null) {
            view.onBrokersFetchSuccess(brokers);
        }
    }

    /**
     * Unlike onDisconnectError, this converts the throwable to an ErrorResponse first and builds
     * the log message from that.
     */
    private void onBrokersFetchError(Throwable t) {
        final ErrorResponse errInfo = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(errInfo, "Failed to fetch user brokers"));
        view.showError(errInfo);
    }

    public void attachView(BrokerView view) {
        this.view = view;
    }

    /**
     * Two separate indicators: showProgress and hideProgress bracket the broker fetch,
     * showAlertProgress and hideAlertProgress bracket a disconnect.
     */
    public interface BrokerView {

        void onBrokersFetchSuccess(List<BrokerAuthData> brokers);

        void onBrokerDisconnect();

        void showError(ErrorResponse errorResponse);

        void showAlertProgress();

        void hideProgress();

        void hideAlertProgress();

        void showProgress();
    }
}
