/*
 * Runs one background request built from an instrument id and a community id, maps the result and
 * passes the instrument data to an attached view, showing progress while it runs. A caller
 * attaches a view, sets the two ids (which also creates the disposable container), then calls
 * unfollow. detachView disposes every pending request and drops the view. Results and errors
 * arrive on the Android main thread, so all view calls happen there.
 */
package app.presenter;

import app.query.SlotQueries;

import in.melvivan.data.api.model.InstrumentData;
import in.melvivan.data.api.model.InstrumentDataWrapper;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import timber.log.Timber;

import mapper.InstrumentMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CommunityUnfollowPresenter {
    private CommunityUnfollowView view;
    InstrumentMapper instrumentMapper;
    SlotQueries communityService;
    private int communityId;
    private int instrumentId;
    /**
     * Created by setCommunityIds through ensureDisposable and disposed by detachView; unfollow
     * adds to it without a null check.
     */
    private CompositeDisposable disposables;

    public void attachView(CommunityUnfollowView view) {
        this.view = view;
    }

    /**
     * Replaces the container when it is missing or already disposed, because a disposed
     * CompositeDisposable disposes anything added to it at once.
     */
    private void ensureDisposable() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Precondition: a view is attached and setCommunityIds has run. Progress is hidden on the
     * first item, on error, and again on completion.
     */
    public void unfollow() {
        view.showProgress();

        disposables.add(communityService
                .loadSlot(new SlotQueries.SlotArgs(instrumentId, communityId))
                .map(instrumentMapper::map)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideProgressOnError)
                .doOnNext(this::hideProgressOnSuccess)
                .subscribe(this::showInstrument,
                        this::onUnfollowError,
                        this::hideProgressOnComplete));
    }

    public void setCommunityIds(int instrumentId, int communityId) {
        this.instrumentId = instrumentId;
        this.communityId = communityId;
        ensureDisposable();
    }

    public void detachView() {
        DisposableUtils.dispose(disposables);
        view = null;
    }

    private void onUnfollowError(Throwable throwable) throws Throwable {
        ErrorResponse error= ErrorUtils.toErrorInfo(throwable);
        Timber.e(throwable, ErrorUtils.formatError(error, "Failed to UnFollow Community"));
        view.showError(error);
    }

    private void hideProgressOnError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }
    private void hideProgressOnSuccess(InstrumentDataWrapper instrumentDataWrapper) throws Throwable {
        view.hideProgress();
    }

    private void showInstrument(InstrumentDataWrapper instrumentDataWrapper) throws Throwable {
        view.showInstrument(instrumentDataWrapper.getData());
    }

    private void hideProgressOnComplete() throws Throwable {
        view.hideProgress();
    }


    public interface CommunityUnfollowView {
        void showProgress();
        void hideProgress();
        void showInstrument(InstrumentData instrument);
        void showError(ErrorResponse error);
    }
}
