/*
 * Validates a VPA and withdraws an amount, reporting both results to the attached view on the
 * Android main thread. start must run before validateVpa or withdraw, since it creates the
 * CompositeDisposable they add to, and detachView disposes it again. Each request shows progress
 * first and hides it on success and on error. On error, both doOnError and the error handler call
 * hideProgress.
 */
package app.presenter;

import app.query.AmountApi;
import app.query.GenreLoader;

import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.TxnIdResponse;
import in.melvivan.one.model.VpaDetails;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.net.HttpURLConnection;

import mapper.BankItemConverter;

public class VpaWithdrawPresenter {

    private WithdrawView view;

    private CompositeDisposable disposables;

    GenreLoader validateVpaUseCase;
    AmountApi amountApi;
    BankItemConverter converter;

    // Method to attach the view to the presenter
    public void attachView(WithdrawView view) {
        this.view = view;
    }

    // Ensure that the disposables object is initialized
    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * accountExists is passed on as the statusCode argument of showValidation; the error path
     * passes 0 there instead.
     */
    private void onVpaValidated(String vpa, VpaDetails detailsResult) {
        view.showValidation(detailsResult.getAccountExists(), vpa, detailsResult.getNameAtBank(), detailsResult.getMessage());
        view.hideProgress();
    }

    /**
     * Example: a 400 response shows the server message with the validation result, while any other
     * status, such as 500, passes a null message. The VPA and account holder are null on every
     * error.
     */
    private void onValidateError(Throwable e) {
        ErrorResponse error = ErrorUtils.toErrorInfo(e);
        timber.log.Timber.e(e, ErrorUtils.formatError(error, "Failed to Validate VPA"));
        view.hideProgress();
        view.showValidation(0, null, null, error.getStatus() == HttpURLConnection.HTTP_BAD_REQUEST ? error.getMessage():null);
    }

    private void hideProgressOnValidateError(Throwable throwable) {
        view.hideProgress();
    }

    public void validateVpa(String item) {
        view.showProgress();
        // The lambda captures the typed VPA, so onVpaValidated can echo it back with the lookup
        // result.
        disposables.add(validateVpaUseCase.load(new GenreLoader.GenreRequest(item, 2))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(this::hideProgressOnValidateError)
                .subscribe(info -> onVpaValidated(item, info),
                        this::onValidateError)
        );
    }

    private void onWithdrawSuccess(Double amount, String vpa, TxnIdResponse id) {
        view.onWithdrawn(amount, vpa, id.getTxnId());
        view.hideProgress();
    }

    /**
     * The failure callback receives the fixed status text "undefined" after the error itself has
     * been shown.
     */
    private void onWithdrawError(Double amount, String vpa, Throwable throwable) {
        ErrorResponse error = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(error, "Failed to Withdraw money"));
        view.showError(error);
        view.hideProgress();
        view.onWithdrawFailed(amount, vpa, "undefined");
    }

    private void hideProgressOnWithdrawError(Throwable throwable) {
        view.hideProgress();
    }

    public void withdraw(Double amount, String vpa) {
        view.showProgress();
        // Only the amount goes into the request; vpa is carried through the lambdas solely to
        // report success or failure to the view.
        disposables.add(amountApi.fetchAmount((new AmountApi.AmountParams(amount)))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(this::hideProgressOnWithdrawError)
                .subscribe(id -> onWithdrawSuccess(amount, vpa, id),
                        throwable -> onWithdrawError(amount, vpa, throwable))
        );
    }

    // Detach the view and clear disposables
    public void detachView() {
        DisposableUtils.dispose(disposables);
        view = null;
    }

    /**
     * Call this again after detachView, because a disposed container would cancel any new request
     * the moment it is added.
     */
    public void start() {
        ensureDisposables();
    }

    public interface WithdrawView {
        void showProgress();
        void hideProgress();
        void showError(ErrorResponse e);

        void showValidation(int statusCode, String vpa, String accountHolder, String message);

        void onWithdrawn(Double amount, String vpa, String txnId);

        void onWithdrawFailed(Double amount, String vpa, String status);
    }
}
