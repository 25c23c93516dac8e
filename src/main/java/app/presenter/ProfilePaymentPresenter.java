/*
 * Runs two calls for a profile payment screen through ProfilePaymentView, each on the IO scheduler
 * with results delivered on the Android main thread. startPayment fires a health query whose
 * result and failure are only logged. updateProfile sends the profile and amount fields to the
 * repository and hands the converted gateway info to the view. Both call prepareDisposables first,
 * so no separate setup is needed; updateProfile also needs an attached view, and detach disposes
 * pending work and drops the view.
 */
package app.presenter;

import in.melvivan.data.api.model.PaymentInfoData;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.PaymentGatewayInfo;
import in.melvivan.one.model.ProfileInfo;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger;

import mapper.PaymentInfoConverter;

import app.query.BrokerWrapper;
import app.query.HealthQueries;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ProfilePaymentPresenter {

  private final BrokerWrapper repository;
  private final HealthQueries userService;
  private CompositeDisposable disposables;
  private ProfilePaymentView view;
  private PaymentInfoConverter paymentMapper;

  /**
   * All three collaborators arrive through the constructor rather than through field assignment.
   */
  public ProfilePaymentPresenter(BrokerWrapper repository, HealthQueries userService,
      PaymentInfoConverter paymentMapper) {
    this.repository = repository;
    this.userService = userService;
    this.paymentMapper = paymentMapper;
  }

  private void prepareDisposables() {
    if (disposables == null || disposables.isDisposed()) {
      disposables = new CompositeDisposable();
    }
  }

  /**
   * The error is converted once and reused for both the log message and the view; progress is
   * hidden before the error is shown.
   */
  private void handlePaymentError(Throwable error) throws Throwable {
    ErrorResponse errorInfo = ErrorUtils.toErrorInfo(error);
    Logger.e(error, ErrorUtils.formatError(errorInfo, "Failed to start Payment Txn"));
    view.hideProgress();
    view.showError(errorInfo);
  }

  public void detach() {
    clearDisposables();
    view = null;
  }

  public void startPayment() {
    prepareDisposables();
    // The query is given null as its argument, and both callbacks are static and never touch the
    // view, so this call works without an attached view.
    disposables.add(userService.loadHealth(null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(info -> onProfileUpdated(info),
            error -> onProfileUpdateError(error)));
  }

  /**
   * Work runs on the background scheduler and results arrive on the UI thread. hideProgress is
   * called from the completion callback and the error callback.
   */
  public void updateProfile(Integer profileId, String fName, int eType, Integer amount,
      Integer discount, String profileGstin, String dGstin, String email) {

    prepareDisposables();
    view.showProgress();

    // The third constructor argument is fixed at 1; the other values are passed through as given,
    // including null Integers.
    disposables.add(repository.execute(
        new BrokerWrapper.BrokerWrapperTypeAdapter(fName, eType, 1, profileId, amount, discount, profileGstin, dGstin, email))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(info -> onPaymentStarted(info),
            error -> handlePaymentError(error),
            () -> onUpdateComplete()));
  }

  private static void onProfileUpdated(ProfileInfo info) throws Throwable {
    Logger.log("Updated User Profile");
  }

  private static void onProfileUpdateError(Throwable error) throws Throwable {
    Logger.e(error, ErrorUtils.formatException(error, "Failed to update User Profile"));
  }

  private void onPaymentStarted(PaymentGatewayInfo info) throws Throwable {
    // The mapper turns the gateway response into the PaymentInfoData the view expects.
    view.showPaymentInfo(paymentMapper.convert(info));
  }

  private void onUpdateComplete() throws Throwable {
    view.hideProgress();
  }

  public void clearDisposables() {
    DisposableUtils.dispose(disposables);
  }

  public void attachView(ProfilePaymentView view) {
    this.view = view;
  }

  public interface ProfilePaymentView {
    void showPaymentInfo(PaymentInfoData info);

    void hideProgress();

    void showError(ErrorResponse errorInfo);

    void showProgress();
  }
}
