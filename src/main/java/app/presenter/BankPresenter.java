/*
 * Fetches a bank summary through bankUseCase off the main thread, converts it with bankMapper and
 * keeps the resulting BankData for getBank. start makes sure a live subscription container exists
 * and then begins the fetch. stop cancels any fetch still running and drops the view. bankUseCase
 * and bankMapper are written from outside and must be set before start.
 */
package app.presenter;

import app.query.SummaryRepository;

import in.melvivan.data.api.model.BankData;
import in.melvivan.data.api.model.BankItemDataWrapper;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

import mapper.BankItemConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BankPresenter {

    SummaryRepository bankUseCase;

    BankItemConverter bankMapper;

    private CompositeDisposable disposable;

    private BankView view;

    private BankData bank;

    public BankPresenter() {}

    public interface BankView {
    }

    private void loadBankInfo() {

        // Adding the fetch to disposable lets stop cancel it, and disposable is non-null only
        // after start has run ensureDisposable.
        disposable.add(bankUseCase.loadSummary(new SummaryRepository.SummaryRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bankWrapper) -> {
                    BankItemDataWrapper bankData = bankMapper.convert(bankWrapper);

                    // If the conversion gives null or a wrapper without a bank, bank keeps its
                    // earlier value, which is null if no fetch has succeeded.
                    if (bankData == null || bankData.getBank() == null) {
                        return;
                    }

                    bank = bankData.getBank();
                }, (error) -> {
                    ErrorResponse errorInfo = ErrorUtils.toErrorInfo(error);
                    Timber.e(error, ErrorUtils.formatError(errorInfo, "Failed to fetch Bank Info"));
                }));
    }

    public BankData getBank() {
        return bank;
    }

    private void ensureDisposable() {
        // A disposed CompositeDisposable disposes anything added to it later, so calling start
        // after stop needs a fresh one.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    public void attachView(BankView view) {
        this.view = view;
    }

    public void start() {
        ensureDisposable();
        loadBankInfo();
    }

    public void stop() {
        DisposableUtils.dispose(disposable);
        view = null;
    }
}
