/*
 * Static setters place a ReputationApi and a ReputationMapper into a ReputationPresenter's
 * package-visible fields after it is built, overwriting any earlier value.
 */
package app.presenter;

import app.query.ReputationApi;

import mapper.ReputationMapper;

public final class ReputationPresenterInjector {
    public static void setReputationApi(ReputationPresenter instance, ReputationApi reputationApi) {
        instance.reputationApi = reputationApi;
    }

    public static void setReputationMapper(ReputationPresenter instance, ReputationMapper reputationMapper) {
        instance.reputationMapper = reputationMapper;
    }
}
