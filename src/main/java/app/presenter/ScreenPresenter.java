/*
 * Keeps the attached view and screen type between attachView and detachView. detachView runs init,
 * whose body is empty, and then drops the view.
 */
package app.presenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import app.query.ResetPortfolioUseCase;

import mapper.PortfolioConverter;

public class ScreenPresenter {
    private ScreenView view;
    private int screenType;

    PortfolioConverter converter;
    ResetPortfolioUseCase resetPortfolioUseCase;
    CacheSharedPreferences preferences;
    RemoteConfigManager remoteConfig;
    RxBus bus;

    // Method to attach the view to the presenter
    public void attachView(ScreenView view, int screenType) {
        this.view = view;
        this.screenType = screenType;
    }

    /**
     * detachView calls init, so anything placed here also runs on every detach.
     */
    public void init() {
    }

    public void detachView() {
        init();
        view = null;
    }

    public interface ScreenView {
    }
}
