/*
 * Sends one update request through updateUseCase.loadHealth and shows an alert-style progress
 * indicator while it runs. The presenter then tells the view when the update succeeds. start
 * creates the CompositeDisposable, so it must run before updateUserProfile, and attachView must
 * supply the view first. dispose cancels pending work but keeps the view, while detachView does
 * both.
 */
package app.presenter;

import app.query.BaseQueries;
import app.query.HealthQueries;

import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ProfileInfo;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BatteryOptimizationPresenter {

    BaseQueries userProfileUseCase;

    HealthQueries updateUseCase;

    private UserProfileView view;

    private CompositeDisposable disposable;

    public BatteryOptimizationPresenter() {
    }

    public interface UserProfileView extends Restorable {

        void showAlertProgress();

        void hideAlertProgress();

        void showProfileUpdated();
    }

    public void updateUserProfile() {

        // Throws a NullPointerException if no view is attached; the progress indicator appears
        // before the request is even subscribed.
        view.showAlertProgress();

        // doOnError and doOnNext run before the subscribe handlers, so the progress indicator is
        // hidden before showProfileUpdated is called. On failure the progress is hidden and the
        // error is only logged.
        disposable.add(updateUseCase.loadHealth(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((e) -> onUpdateProfileFailure())
                .doOnNext((result) -> onUpdateProfileSuccess(result))
                .subscribe((result) -> onProfileUpdateSuccess(result),
                        (error) -> {
                            Timber.e(error, ErrorUtils.formatException(error, "Failed to update User Profile"));
                        }));
    }

    private void initDisposable() {
        // After dispose the old container is unusable, so start must build a new one before
        // another update.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    private void onUpdateProfileFailure() {
        view.hideAlertProgress();
    }

    private void onUpdateProfileSuccess(ProfileInfo result) {
        view.hideAlertProgress();
    }

    private void onProfileUpdateSuccess(ProfileInfo result) {
        view.showProfileUpdated();
    }

    public void attachView(UserProfileView view) {
        this.view = view;
    }

    public void start() {
        initDisposable();
    }

    public void dispose() {
        DisposableUtils.dispose(disposable);
    }

    public void detachView() {
        // Disposing first stops further main-thread callbacks before the view reference is
        // cleared.
        dispose();
        view = null;
    }
}
