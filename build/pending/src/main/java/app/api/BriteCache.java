package app.api;

import in.melvivan.one.model.BrokeragesResponse;
import in.melvivan.one.model.BrokerageWrapper;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of ListingRepository.
 */
public interface BriteCache {

    Flowable<Identifier> fetchListingDetail(int brokerId, String accountId);

    Flowable<Identifier> fetchListingByName(String loginOption);

    Flowable<BrokerageWrapper> fetchListingTypes();

    Flowable<BrokeragesResponse> fetchListingSummaries();

    Flowable<Identifier> fetchListingPage(int loginOption, String brokerName);

}
