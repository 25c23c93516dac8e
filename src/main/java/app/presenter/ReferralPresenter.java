/*
 * start must run first, because it creates the CompositeDisposable that fetchReferralDetails adds
 * to, and attachView must supply the view before the fetch. The lookup subscribes on the io
 * scheduler and delivers on the main thread. doOnError and doOnNext hide progress before the
 * success or error handler runs. dispose cancels the lookup but keeps the view, while stop also
 * clears it.
 */
package app.presenter;

import app.query.NameLookupRepository;

import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Fetches the referral details for a referral code and reports progress,
 * success and errors to the {@link ReferralView}.
 */
public class ReferralPresenter {

    /**
     * Used only by fetchReferralDetails, through loadByName.
     */
    NameLookupRepository referralUseCase;

    private CompositeDisposable disposable;

    private ReferralView view;

    public ReferralPresenter() {}

    public interface ReferralView {

        void showProgress();

        void hideProgress();

        void showError(ErrorResponse error);

        void showReferralDetails();
    }

    public void fetchReferralDetails(String referralCode) {

        view.showProgress();

        // The code is wrapped in a NameLookupRequest as given, with no null or empty check at this
        // point. The response itself is not passed on to the view.
        disposable.add(referralUseCase.loadByName(new NameLookupRepository.NameLookupRequest(referralCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((e) -> hideProgressOnError())
                .doOnNext((result) -> hideProgressOnSuccess(result))
                .subscribe((result) -> onReferralDetailsLoaded(result),
                        (error) -> {
                            //
                            // unexpected error show error view
                            //
                            onReferralDetailsError(error);
                        }));
    }

    /**
     * start only calls this method, which is public. It replaces the container when none exists or
     * the old one has been disposed.
     */
    public void initDisposable() {
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    private void hideProgressOnError() {
        view.hideProgress();
    }

    private void hideProgressOnSuccess(Identifier result) {
        view.hideProgress();
    }

    private void onReferralDetailsLoaded(Identifier result) {
        view.showReferralDetails();
    }

    private void onReferralDetailsError(Throwable error) {
        // Converts the throwable to an ErrorResponse, logs it and hands the same object to the
        // view, so the log and the view show the same error.
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(error);
        Timber.e(error, ErrorUtils.formatError(errorInfo, "Failed to fetch Referral Details"));
        view.showError(errorInfo);
    }

    public void attachView(ReferralView view) {
        this.view = view;
    }

    public void start() {
        initDisposable();
    }

    public void dispose() {
        DisposableUtils.dispose(disposable);
    }

    public void stop() {
        // Disposing before clearing the view stops further main-thread callbacks from reaching it.
        dispose();
        view = null;
    }
}
