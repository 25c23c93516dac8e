/*
 * Drives a broker screen through BrokerView: it loads the broker list, saves a chosen primary
 * broker and sends feedback. Each of these is an RxJava stream that runs on the IO scheduler and
 * reports back on the Android main thread. Every public request shows the alert progress first and
 * hides it either on completion or, through doOnError, just before the error handler logs the
 * failure and passes an ErrorResponse to the view. Callers must call initialize and attachView
 * before any request, since the disposable composite and the view are set only there; detach
 * disposes pending streams and drops the view.
 */
package app.presenter;

import in.melvivan.data.api.model.BrokerData;
import in.melvivan.data.api.model.BrokerDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import mapper.BrokerConverter;

import app.query.ConfigRepository;
import app.query.LookupRequester;
import app.query.NoteLoader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BrokerPresenter {

  /**
   * These fields are package-visible so they can be assigned from outside; nothing in this class
   * sets them, so each must be filled before the request that uses it runs.
   */
  ConfigRepository brokerRepository;
  LookupRequester primaryBrokerRepository;
  BrokerConverter brokerMapper;
  CacheSharedPreferences prefs;
  NoteLoader feedbackRepository;

  private BrokerView view;
  private CompositeDisposable disposables;
  /**
   * Holds the last list received by fetchBrokers and is replaced on each load.
   */
  private ArrayList<BrokerData> brokers = new ArrayList<>();


  /**
   * A disposed CompositeDisposable disposes anything added to it later, so a new one is made when
   * the old one is null or already disposed, for example after clearDisposables.
   */
  private void prepareDisposables() {
    if (disposables == null || disposables.isDisposed()) {
      disposables = new CompositeDisposable();
    }
  }

  private void onBrokersLoaded(List<BrokerData> brokerList) throws Throwable {
    // The incoming list is copied into a new ArrayList, so the view receives the presenter's own
    // instance.
    brokers = new ArrayList<>(brokerList);
    view.showBrokers(brokers);
  }

  private void onBrokersError(Throwable error) throws Throwable {
    Logger.e(error, ErrorUtils.formatException(error, "Failed to fetch brokers list"));
    view.showError(ErrorUtils.toErrorInfo(error));
  }

  private void onPrimaryBrokerError(Throwable error) throws Throwable {
    Logger.e(error, ErrorUtils.formatException(error, "Failed to save primary broker"));
    view.showError(ErrorUtils.toErrorInfo(error));
  }

  private void onFeedbackError(Throwable error) throws Throwable {
    Logger.e(error, ErrorUtils.formatException(error, "Failed to send feedback"));
    view.showError(ErrorUtils.toErrorInfo(error));
  }

  public void detach() {
    clearDisposables();
    view = null;
  }

  public void savePrimaryBroker(String identifier) {

    view.showAlertProgress();

    // The request carries only the identifier; on success the view gets that same identifier back,
    // and the returned Identifier is not used.
    disposables.add(primaryBrokerRepository.fetch(new LookupRequester.LookupRequest(identifier))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(error -> hideProgressAfterSaveError(error))
        .subscribe(brandData -> onPrimarySaved(identifier, brandData),
            error -> onPrimaryBrokerError(error),
            () -> hideProgressAfterSave()));
  }

  public void sendFeedback(int index, String feedback) {

    view.showAlertProgress();

    // index and feedback go into the request unchanged; the returned value only signals that the
    // view should hear the feedback was sent.
    disposables.add(feedbackRepository.load(new NoteLoader.NoteRequest(index, feedback))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(error -> hideProgressAfterFeedbackError(error))
        .subscribe(splitData -> onFeedbackSent(splitData),
            error -> onFeedbackError(error),
            () -> hideProgressAfterFeedback()));
  }

  public void fetchBrokers() {
    view.showAlertProgress();

    // Both map steps come after observeOn, so the conversion and the getBrokerages extraction run
    // on the main thread. A failure in either step reaches onBrokersError just like a failed load.
    disposables.add(brokerRepository.loadConfig(new ConfigRepository.ConfigRequest())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(brokerMapper::convert)
        .map(BrokerDataWrapper::getBrokerages)
        .doOnError(error -> hideProgressAfterBrokersError(error))
        .subscribe(brokers -> onBrokersLoaded(brokers),
            error -> onBrokersError(error),
            () -> hideProgressAfterBrokersLoaded()));
  }

  private void hideProgressAfterFeedbackError(Throwable error) throws Throwable {
    view.hideAlertProgress();
  }

  private void onFeedbackSent(Identifier splitData) throws Throwable {
    view.onFeedbackSent();
  }

  private void hideProgressAfterBrokersError(Throwable error) throws Throwable {
    view.hideAlertProgress();
  }

  private void hideProgressAfterBrokersLoaded() throws Throwable {
    view.hideAlertProgress();
  }

  private void hideProgressAfterSaveError(Throwable error) throws Throwable {
    view.hideAlertProgress();
  }

  private void onPrimarySaved(String value, Identifier brandData) throws Throwable {
    view.onPrimarySaved(value);
  }

  private void hideProgressAfterSave() throws Throwable {
    view.hideAlertProgress();
  }

  private void hideProgressAfterFeedback() throws Throwable {
    view.hideAlertProgress();
  }

  public void attachView(BrokerView view) {
    this.view = view;
  }

  public void clearDisposables() {
    DisposableUtils.dispose(disposables);
  }

  public void initialize() {
    prepareDisposables();
  }

  public interface BrokerView {

    void onFeedbackSent();

    void onPrimarySaved(String value);

    void hideAlertProgress();

    void showBrokers(ArrayList<BrokerData> brokers);

    void showAlertProgress();

    void showError(ErrorResponse errorInfo);
  }
}
