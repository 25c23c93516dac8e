/*
 * Fetches a prompt for a given status through LevelApi, converts it with PromptConverter and shows
 * the result on a view. attachView must come before loadPrompt, which calls the view at once.
 * loadPrompt makes its own CompositeDisposable when none is live, so it still works after
 * detachView and a new attachView. Progress is hidden when the stream completes or fails, not when
 * an item arrives.
 */
package app.presenter;

import app.query.LevelApi;

import in.melvivan.data.api.model.PromptData;
import in.melvivan.data.api.model.PromptDataWrapper;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.PromptWrapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger;
import mapper.PromptConverter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class DonationPromptPresenter {

    private final LevelApi repository;
    private DonationPromptView view;

    private CompositeDisposable disposables;

    private PromptConverter mapper;

    public DonationPromptPresenter(LevelApi repository, PromptConverter mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }

    private void ensureDisposable() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void loadPrompt(int status) {
        ensureDisposable();

        view.showProgress();

        // The third consumer hides progress on completion. On failure, doOnError hides it before
        // onPromptError logs and shows the error, so each ending path hides it once.
        Disposable disposable = repository.fetchLevel(new LevelApi.LevelParams(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onProgressError)
                .subscribe(this::onPromptLoaded, this::onPromptError, this::onPromptComplete);

        disposables.add(disposable);

    }

    private void onProgressError(Throwable error) throws Throwable {
        view.hideProgress();
    }

    private void onPromptLoaded(PromptWrapper prompt) throws Throwable {
        PromptDataWrapper wrapper = mapper.convert(prompt);
        // A null conversion result shows nothing, and progress still waits for completion.
        if (wrapper != null) {
            view.showPrompt(wrapper.getPromptData());
        }
    }

    private void onPromptComplete() throws Throwable {
        view.hideProgress();
    }

    private void onPromptError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to fetch Donation Prompt Data"));
        view.showError(errorInfo);
    }

    public void disposeAll() {
        DisposableUtils.dispose(disposables);
    }

    /**
     * Disposes first so no callback runs after the view is cleared.
     */
    public void detachView() {
        disposeAll();
        view = null;
    }

    public interface DonationPromptView {
        void showProgress();
        void hideProgress();
        void showError(ErrorResponse errorInfo);
        void showPrompt(PromptData prompt);
    }
    public void attachView(DonationPromptView view) {
        this.view = view;
    }
}
