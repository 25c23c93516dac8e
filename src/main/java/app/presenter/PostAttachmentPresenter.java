/*
 * Loads one post attachment by post id, entity and reference id, converts it to PostAttachmentData
 * and shows it in the attached view. Requests run on the IO scheduler and the result reaches the
 * view on the main thread. Progress is hidden on either outcome before the result or the error
 * reaches the view.
 */
package app.presenter;

import app.query.FilterPresenter;

import in.melvivan.data.api.model.PostAttachmentData;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import mapper.PostAttachmentConverter;

public class PostAttachmentPresenter {

    FilterPresenter attachmentUseCase;
    PostAttachmentConverter attachmentMapper;
    private PostAttachmentView view;
    private CompositeDisposable disposables;

    /**
     * Params takes postId, refId, postEntity in that order, unlike this method's signature. This
     * needs setView first and a non-null disposables, which only ensureDisposables creates here.
     */
    public void loadAttachment(int postId, String postEntity, int refId) {
        view.showProgress();
        disposables.add(attachmentUseCase.execute(
                new FilterPresenter.Params(postId, refId, postEntity)
        ).map(attachmentMapper::convert)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideProgressOnError)
                .doOnNext(this::hideProgressOnLoaded)
                .subscribe(this::onAttachmentLoaded, this::onAttachmentError));
    }

    private void onAttachmentError(Throwable t) {
        final ErrorResponse errInfo = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(errInfo, "Failed to fetch post attachment"));
        view.showError(errInfo);
    }

    /**
     * Runs through doOnError before onAttachmentError, so progress is gone when the error is
     * shown.
     */
    private void hideProgressOnError(Throwable t) {
        view.hideProgress();
    }

    private void hideProgressOnLoaded(PostAttachmentData postAttachmentData) {
        view.hideProgress();
    }

    private void onAttachmentLoaded(PostAttachmentData postAttachment) {
        view.showAttachment(postAttachment);
    }

    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void detachView() {
        ensureDisposables();
    }

    public void setView(PostAttachmentView view) {
        this.view = view;
    }

    public interface PostAttachmentView {

        void showAttachment(PostAttachmentData postAttachmentData);

        void showError(ErrorResponse errorResponse);

        void hideProgress();

        void showProgress();

    }

}
