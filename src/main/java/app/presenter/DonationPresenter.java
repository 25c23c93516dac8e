/*
 * Starts a donation by placing an order through the broker wrapper. The returned payment gateway
 * info is converted to PaymentInfoData and handed back to an attached DonationView. attachView
 * must come before startDonation, because startDonation calls the view directly. detachView
 * disposes pending requests and drops the view, and the next startDonation creates a fresh
 * CompositeDisposable.
 */
package app.presenter;

import app.query.BrokerWrapper;

import in.melvivan.data.api.model.PaymentInfoData;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.PaymentGatewayInfo;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mapper.PaymentInfoConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class DonationPresenter {

    private PaymentInfoConverter paymentInfoConverter;
    private CompositeDisposable disposables;

    private final BrokerWrapper brokerWrapper;
    private DonationView view;

    public DonationPresenter(BrokerWrapper brokerWrapper, PaymentInfoConverter paymentInfoConverter) {
        this.brokerWrapper = brokerWrapper;
        this.paymentInfoConverter = paymentInfoConverter;
    }

    public void disposeAll() {
        DisposableUtils.dispose(disposables);
    }

    public void attachView(DonationView view) {
        this.view = view;
    }

    public void detachView() {
        disposeAll();
        this.view = null;
    }

    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * name, title and paid are not sent with the order; they are only handed back to the view with
     * the payment info on success. The order is built from message, two fixed numbers, targetId,
     * userId, phone and email, with two null slots.
     */
    public void startDonation(int targetId, String name, String title, int paid, String phone, String email, Integer userId, String message) {
        ensureDisposables();
        view.showProgress();

        // On error, doOnError hides progress before onStartDonationError logs and shows the error.
        // On success the view gets the payment info, and progress is hidden only when the source
        // completes.
        disposables.add(this.brokerWrapper
                .placeOrder(new BrokerWrapper.BrokerWrapperTypeAdapter(
                        message,
                        5,
                        1,
                        null,
                        targetId,
                        userId,
                        phone,
                        email,
                        null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onDonationError(throwable))
                .subscribe(
                        paymentGatewayInfo -> onDonationSuccess(targetId, name, title, paid, message, paymentGatewayInfo),
                        throwable -> onStartDonationError(throwable),
                        () -> onDonationComplete()
                ));
    }

    private void onDonationError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onDonationSuccess(int targetId, String name, String title, int paid, String message, PaymentGatewayInfo paymentGatewayInfo) throws Throwable {
        view.showPaymentInfo(targetId, name, title, paid, message, paymentInfoConverter.convert(paymentGatewayInfo));
    }

    private void onDonationComplete() throws Throwable {
        view.hideProgress();
    }

    /**
     * Does not hide progress itself, because the doOnError step upstream has already done so.
     */
    private void onStartDonationError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to start Donation Txn"));
        view.showError(errorInfo);
    }

    public interface DonationView {
        void showPaymentInfo(int targetId, String name, String title, int paid, String message, PaymentInfoData paymentInfo);

        void showError(ErrorResponse errorInfo);

        void showProgress();

        void hideProgress();

    }
}
