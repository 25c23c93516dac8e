/*
 * Declares reads that each return an RxJava3 Flowable of a model: Item, PaymentGatewayInfo,
 * TradeRecord, VpaDetails, PlanInfo and the premium wrappers. The only default, translate, passes
 * its map straight to fetchSearchResults.
 */
package app.api;

import in.melvivan.one.model.ActionButton;
import in.melvivan.one.model.Item;
import in.melvivan.one.model.PaymentGatewayInfo;
import in.melvivan.one.model.PlanInfo;
import in.melvivan.one.model.TradeRecord;
import in.melvivan.one.model.VpaDetails;
import premium.PremiumInvoiceWrapper;
import premium.PremiumPaymentFailureWrapper;
import premium.SubscriptionWrapper;
import io.reactivex.rxjava3.core.Flowable;
import java.util.HashMap;

/**
 * Data port of DelegatingRemoteApi.
 */
public interface DictionaryApi {

    Flowable<Item> fetchSearchResults(HashMap<String, String> parts);

    /**
     * Takes a url with offset and limit, then three boxed id filters and three name strings. The
     * ids may be null; offset and limit may not.
     */
    Flowable<PaymentGatewayInfo> fetchFilteredList(String url, int offset, int limit, Integer typeIds, Integer remarks, Integer accessIds, String typeNames, String remarkNames, String accessNames);

    Flowable<TradeRecord> fetchByCode(int code);

    Flowable<VpaDetails> fetchBannerList(String clientName, int clientCode);

    Flowable<PlanInfo> fetchHomeFeed();

    Flowable<PremiumInvoiceWrapper> fetchSettings();

    Flowable<PremiumPaymentFailureWrapper> fetchProfile();

    Flowable<ActionButton> fetchDetail(String planId);

    Flowable<SubscriptionWrapper> fetchPair(String getEmail, String getClass);

    // The names the use cases call these by.
    default Flowable<Item> translate(HashMap<String, String> parts) { return fetchSearchResults(parts); }

}
