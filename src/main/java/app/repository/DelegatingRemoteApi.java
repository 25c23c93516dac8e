package app.repository;

import app.api.DictionaryApi;
import app.api2.ApiService;

import in.melvivan.one.model.ActionButton;
import in.melvivan.one.model.Item;
import in.melvivan.one.model.PaymentGatewayInfo;
import in.melvivan.one.model.PlanInfo;
import in.melvivan.one.model.TradeRecord;
import in.melvivan.one.model.VpaInfo2;

import premium.PremiumInvoiceWrapper;
import premium.PremiumPaymentFailureWrapper;
import premium.SubscriptionWrapper;

import reactive.Observable2;

import java.util.HashMap;

/**
 * Implements DictionaryApi by forwarding each method to exactly one ApiService call. The names
 * differ on the two sides, for example fetchSearchResults calls endPaytmTxn. Arguments go through
 * unchanged and in the same order. Nothing is cached or transformed, so results and errors are
 * those of the remote call.
 */
public class DelegatingRemoteApi implements DictionaryApi {

    private final ApiService remote;

    public DelegatingRemoteApi(ApiService remoteApi) {
        this.remote = remoteApi;
    }

    @Override
    public Observable2<Item> fetchSearchResults(HashMap<String, String> parts) {
        return remote.endPaytmTxn(parts);
    }

    @Override
    public Observable2<PaymentGatewayInfo> fetchFilteredList(String url, int offset, int limit, Integer typeIds, Integer remarks, Integer accessIds, String typeNames, String remarkNames, String accessNames) {
        return remote.startPaytmTxn(url, offset, limit, typeIds, remarks, accessIds, typeNames, remarkNames, accessNames);
    }

    @Override
    public Observable2<TradeRecord> fetchByCode(int code) {
        return remote.startTrial(code);
    }

    @Override
    public Observable2<VpaInfo2> fetchBannerList(String clientName, int clientCode) {
        return remote.savePaymentInfo(clientName, clientCode);
    }

    @Override
    public Observable2<PlanInfo> fetchHomeFeed() {
        return remote.getRazorpayPlans();
    }

    @Override
    public Observable2<PremiumInvoiceWrapper> fetchSettings() {
        return remote.getRazorpayInvoices();
    }

    @Override
    public Observable2<PremiumPaymentFailureWrapper> fetchProfile() {
        return remote.getRazorpayFailureReasons();
    }

    @Override
    public Observable2<ActionButton> fetchDetail(String planId) {
        return remote.getPaymentOffer(planId);
    }

    @Override
    public Observable2<SubscriptionWrapper> fetchPair(String getEmail, String getClass) {
        return remote.createRazorpaySubscription(getEmail, getClass);
    }
}
