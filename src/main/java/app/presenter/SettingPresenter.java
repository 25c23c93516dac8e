/*
 * Sends an account privacy setting update through SetAccountPrivacyUseCase and shows any error on
 * an attached view. prepare must be called before updateSetting, since updateSetting adds its
 * subscription to disposables, which is null until prepare creates it. release disposes the
 * subscriptions and drops the view, and a later prepare starts over with a new composite. The use
 * case and preferences fields are assigned from outside.
 */
package app.presenter;

import app.query.SetAccountPrivacyUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SettingPresenter {

    private SettingView view;
    private CompositeDisposable disposables;


    SetAccountPrivacyUseCase settingsApi;

    CacheSharedPreferences preferences;

    public SettingPresenter() {
    }

    private void ensureDisposables() {
        if( disposables == null || disposables.isDisposed() ) {
            disposables = new CompositeDisposable();
        }
    }

    public void prepare() {
        ensureDisposables();
    }

    public void release() {
        DisposableUtils.dispose(disposables);
        view = null;
    }

    public void updateSetting(int setting) {
        // The update runs on the io scheduler and its result arrives on the main thread; success
        // does nothing, and an error goes to onUpdateError.
        disposables.add(settingsApi.update(new SetAccountPrivacyUseCase.Params( setting))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(e -> onUpdated(e), throwable -> onUpdateError(throwable)));
    }

    private static void onUpdated(Identifier id ) throws Throwable {

    }

    /**
     * The throwable is converted by toErrorInfo twice, once for the view and once for the log
     * line.
     */
    private void onUpdateError(Throwable throwable)  throws Throwable {
        view.showError(ErrorUtils.toErrorInfo(throwable));
        Logger.error(throwable, ErrorUtils.formatError(ErrorUtils.toErrorInfo(throwable), "Failed to update setting!"));
    }


    public void attachView(SettingView view) {
        this.view = view;
    }

    public interface SettingView {
        void showError(ErrorResponse error );
    }
}
