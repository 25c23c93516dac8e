/*
 * Exposes broker account actions as Flowables from ApiService: listing brokers and their
 * authorisations, disconnecting an account, choosing the primary broker and sending broker
 * feedback.
 */
package app.repository;

import com.squareup.sqlbrite3.BriteDatabase;

import app.api2.ApiService;
import app.api.BrokerDataSource;

import in.melvivan.one.model.BrokeragesResponse;
import in.melvivan.one.model.BrokerageWrapper;
import in.melvivan.one.model.Identifier;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Each method hands its arguments to one ApiService call and returns that stream unchanged.
 */
public class ListingRepository implements BrokerDataSource {

    private ApiService api;
    private BriteDatabase database;

    public ListingRepository(ApiService api,
                             BriteDatabase database) {
        this.api = api;
        this.database = database;
    }


    @Override
    public Flowable<Identifier> disconnectBrokerAccount(int brokerId,
                                              String accountId) {
        return api.disconnectBroker(brokerId, accountId);
    }


    @Override
    public Flowable<Identifier> setPrimaryBroker(String loginOption) {
        return api.savePrimaryBroker(loginOption);
    }

    @Override
    public Flowable<BrokerageWrapper> fetchBrokerList() {
        // The broker list and the broker authorisations come from separate endpoints with separate
        // result types.
        return api.getBrokerList();
    }

    @Override
    public Flowable<BrokeragesResponse> fetchBrokerAuths() {
        return api.getBrokerAuths();
    }

    @Override
    public Flowable<Identifier> sendBrokerFeedback(int loginOption, String brokerName) {
        // Here loginOption is sent as an int, while setPrimaryBroker sends its loginOption as a
        // String.
        return api.brokerFeedback(loginOption, brokerName);
    }
}
