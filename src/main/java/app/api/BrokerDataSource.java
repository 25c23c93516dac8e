/*
 * Declares the broker account operations, each returned as an RxJava3 Flowable, plus two default
 * aliases that forward to them.
 */
package app.api;

import in.melvivan.one.model.BrokeragesResponse;
import in.melvivan.one.model.BrokerageWrapper;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of ListingRepository.
 */
public interface BrokerDataSource {

    Flowable<Identifier> disconnectBrokerAccount(int brokerId, String accountId);

    Flowable<Identifier> setPrimaryBroker(String loginOption);

    Flowable<BrokerageWrapper> fetchBrokerList();

    Flowable<BrokeragesResponse> fetchBrokerAuths();

    Flowable<Identifier> sendBrokerFeedback(int loginOption, String brokerName);

    // The names the use cases call these by.
    default Flowable<Identifier> loadNote(int loginOption, String brokerName) { return sendBrokerFeedback(loginOption, brokerName); }

    /**
     * Passes brokerId and accountId unchanged to disconnectBrokerAccount, so it has exactly that
     * method's effect and result.
     */
    default Flowable<Identifier> fetchPage(int brokerId, String accountId) { return disconnectBrokerAccount(brokerId, accountId); }

}
