package app.api;

import in.melvivan.one.model.BrokeragesResponse;
import in.melvivan.one.model.BrokerageWrapper;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of ListingRepository.
 */
public interface BrokerDataSource {

    Flowable<Identifier> fetchListingDetail(int brokerId, String accountId);

    Flowable<Identifier> fetchListingByName(String loginOption);

    Flowable<BrokerageWrapper> fetchListingTypes();

    Flowable<BrokeragesResponse> fetchListingSummaries();

    Flowable<Identifier> fetchListingPage(int loginOption, String brokerName);

    // The names the use cases call these by.
    default Flowable<Identifier> loadNote(int loginOption, String brokerName) { return fetchListingPage(loginOption, brokerName); }

    default Flowable<Identifier> fetchPage(int brokerId, String accountId) { return fetchListingDetail(brokerId, accountId); }

}
