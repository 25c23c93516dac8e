package app.presenter;

import app.query.ReputationApi;

import mapper.ReputationMapper;

/**
 * Writes dependencies straight into ReputationPresenter fields. It must run before the presenter
 * uses them.
 */
public final class ReputationPresenterInjector {
    public static void setReputationApi(ReputationPresenter instance, ReputationApi firstService) {
        instance.reputationApi = firstService;
    }

    public static void setReputationMapper(ReputationPresenter instance, ReputationMapper secondService) {
        instance.reputationMapper = secondService;
    }
}
