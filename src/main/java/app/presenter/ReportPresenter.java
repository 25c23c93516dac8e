/*
 * Submits an abuse report for one post through AbuseReportUseCase and tells a ReportView about
 * progress, success and errors. Either setPostId or attachView creates the CompositeDisposable.
 * The post id must be set before submitReport, which sends it with the chosen report id and
 * comment. detachView disposes pending requests and drops the view.
 */
package app.presenter;

import app.query.AbuseReportUseCase;

import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ReportPresenter {

    /**
     * Package-visible and not set in this class; it must be assigned before submitReport.
     */
    AbuseReportUseCase reportRepository;
    private ReportView view;
    /**
     * Stays 0 until setPostId is called.
     */
    private int postId;
    private CompositeDisposable disposables;

    private void onReportError(final Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(appError, "Failed to Report Post"));
        view.showError(appError);
    }

    public void setPostId(int postId) {
        this.postId = postId;
        ensureDisposables();
    }

    /**
     * The request's first field is null. Progress is hidden by doOnError on failure or by
     * onReportComplete on completion, and onReportDone fires for each emitted Identifier. After
     * detachView without a new attachView or setPostId, the composite is disposed, so RxJava
     * disposes the added request at once.
     */
    public void submitReport(final int reportID, final String Comment) {
        view.showProgress();
        disposables.add(
                reportRepository.loadRecordsByDate(
                        new AbuseReportUseCase.RecordRequest(null, postId, reportID, Comment))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onReportFailed)
                        .subscribe(this::onReportSubmitted,
                                this::onReportError, this::onReportComplete));
    }

    private void onReportFailed(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onReportComplete() throws Throwable {
        view.hideProgress();
    }

    private void onReportSubmitted(Identifier response) throws Throwable {
        view.onReportDone();
    }

    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void attachView(ReportView reportView) {
        view = reportView;
        ensureDisposables();
    }

    public void detachView() {
        if (disposables != null) {
            disposables.dispose();
        }
        view = null;
    }

    public interface ReportView {

        void showProgress();

        void hideProgress();

        void showError(ErrorResponse errorModel);

        void onReportDone();
    }
}
