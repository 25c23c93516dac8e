package app.presenter;

import app.query.ReputationApi;

import mapper.ReputationMapper;

/**
 * Writes dependencies straight into ReputationPresenter fields. It must run before the presenter
 * uses them.
 */
public final class ReputationPresenterInjector {
    public static void setFirstService(ReputationPresenter instance, ReputationApi firstService) {
        instance.reputationApi = firstService;
    }

    public static void setSecondService(ReputationPresenter instance, ReputationMapper secondService) {
        instance.reputationMapper = secondService;
    }
}
