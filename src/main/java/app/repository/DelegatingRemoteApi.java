/*
 * Implements DictionaryApi by forwarding each method to exactly one ApiService call with its
 * arguments unchanged. No caching, mapping or error handling happens here. Method names do not
 * match their targets: fetchByCode calls startTrial, fetchBannerList calls savePaymentInfo and
 * fetchSearchResults calls endPaytmTxn. Each result is the ApiService Flowable itself, so its
 * subscription timing and threading are whatever ApiService gives.
 */
package app.repository;

import app.api.DictionaryApi;
import app.api2.ApiService;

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

public class DelegatingRemoteApi implements DictionaryApi {

    /**
     * Set once in the constructor; every method reads it and nothing else.
     */
    private final ApiService remote;

    public DelegatingRemoteApi(ApiService remoteApi) {
        this.remote = remoteApi;
    }

    @Override
    public Flowable<Item> fetchSearchResults(HashMap<String, String> parts) {
        return remote.endPaytmTxn(parts);
    }

    @Override
    public Flowable<PaymentGatewayInfo> fetchFilteredList(String url, int offset, int limit, Integer typeIds, Integer remarks, Integer accessIds, String typeNames, String remarkNames, String accessNames) {
        // All nine arguments pass through in the same order, including the nullable Integer
        // filters.
        return remote.startPaytmTxn(url, offset, limit, typeIds, remarks, accessIds, typeNames, remarkNames, accessNames);
    }

    @Override
    public Flowable<TradeRecord> fetchByCode(int code) {
        return remote.startTrial(code);
    }

    @Override
    public Flowable<VpaDetails> fetchBannerList(String clientName, int clientCode) {
        return remote.savePaymentInfo(clientName, clientCode);
    }

    @Override
    public Flowable<PlanInfo> fetchHomeFeed() {
        return remote.getRazorpayPlans();
    }

    @Override
    public Flowable<PremiumInvoiceWrapper> fetchSettings() {
        return remote.getRazorpayInvoices();
    }

    @Override
    public Flowable<PremiumPaymentFailureWrapper> fetchProfile() {
        return remote.getRazorpayFailureReasons();
    }

    @Override
    public Flowable<ActionButton> fetchDetail(String planId) {
        // The plan id is passed through as given.
        return remote.getPaymentOffer(planId);
    }

    @Override
    public Flowable<SubscriptionWrapper> fetchPair(String getEmail, String getClass) {
        return remote.createRazorpaySubscription(getEmail, getClass);
    }
}
