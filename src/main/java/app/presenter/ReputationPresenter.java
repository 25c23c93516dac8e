/*
 * Loads and shows the reputation for one user. init stores the name and userId and creates the
 * composite. loadReputation then fetches on the io scheduler, maps the result on the main thread
 * and hands it to ReputationView. The last result and the last error are kept in fields, and
 * saveState and restoreState carry the reputation, name and userId through a Bundle. setView must
 * come before loadReputation, because the view is used without null checks.
 */
package app.presenter;

import android.os.Bundle;

import app.query.ReputationApi;

import in.melvivan.data.api.model.ReputationData;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mapper.ReputationMapper;

import org.parceler.Parcels;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ReputationPresenter {
    ReputationApi reputationApi;
    ReputationMapper reputationMapper;

    private CompositeDisposable subscriptions;
    private ReputationView view;
    private ErrorResponse error;

    private ReputationData reputation;
    private int userId;
    private String name;

    /**
     * The result is stored so that saveState can persist it. Progress is hidden after the data is
     * shown.
     */
    private void onReputationLoaded(ReputationData data) throws Throwable {
        reputation = data;
        view.showReputation(data);
        view.hideProgress();
    }

    /**
     * The converted error stays in the error field after it is shown.
     */
    private void onReputationFailed(Throwable e) throws Throwable {
        error = ErrorUtils.toErrorInfo(e);
        view.showError(error);
        view.hideProgress();
    }

    public void detachView() {
        disposeSubscriptions();
        view = null;
    }

    public void loadReputation() {
        view.showProgress();

        // map runs after observeOn, so reputationMapper works on the main thread.
        subscriptions.add(reputationApi
                .fetch(new ReputationApi.ReputationParams(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(reputationMapper::map)
                .subscribe(this::onReputationLoaded, this::onReputationFailed));
    }

    public void init(String name, int userId) {
        this.name = name;
        this.userId = userId;
        ensureSubscriptions();
    }

    /**
     * Public, so it can recreate the composite after restoreState or detachView without calling
     * init again.
     */
    public void ensureSubscriptions() {
        if (subscriptions == null || subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }
    }

    /**
     * The bundle must be non-null. This does not create subscriptions, so call init or
     * ensureSubscriptions before loadReputation.
     */
    public void restoreState(Bundle savedInstanceState) {
        reputation = Parcels.unwrap(savedInstanceState.getParcelable("EXTRA_REPUTATION_SAVE"));
        name = savedInstanceState.getString("EXTRA_NAME_SAVE");
        userId = savedInstanceState.getInt("EXTRA_USER_ID");
    }

    public void saveState(Bundle outState) {
        outState.putParcelable("EXTRA_REPUTATION_SAVE", Parcels.wrap(reputation));
        outState.putString("EXTRA_NAME_SAVE", name);
        outState.putInt("EXTRA_USER_ID", userId);
    }

    public void disposeSubscriptions() {
        DisposableUtils.dispose(subscriptions);
    }

    public String getName() {
        return name;
    }

    public void setView(ReputationView view) {
        this.view = view;
    }

    public interface ReputationView {
        void showReputation(ReputationData reputationData);

        void showError(ErrorResponse error);

        void showProgress();

        void hideProgress();
    }
}
