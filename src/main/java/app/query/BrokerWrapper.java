/*
 * execute() unpacks a BrokerWrapperTypeAdapter's nine values and passes them in a fixed order to
 * DictionaryApi.fetchFilteredList, returning that Flowable of PaymentGatewayInfo. placeOrder()
 * makes the same call under another name.
 */
package app.query;

import app.api.DictionaryApi;
import in.melvivan.one.model.PaymentGatewayInfo;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Starts a payment (a plan purchase or a donation) and answers with the gateway's details.
 */
public class BrokerWrapper {
    private final DictionaryApi service;

    public BrokerWrapper(DictionaryApi service) {
        this.service = service;
    }

    public Flowable<PaymentGatewayInfo> execute(BrokerWrapperTypeAdapter params) {
        // The argument order must match fetchFilteredList's parameters. The values are positional,
        // so swapping two of the same type, such as donorName and donorPan, still compiles but
        // sends each value in the other's place.
        return service.fetchFilteredList(params.gateway, params.purchaseType, params.deviceType, params.planId,
                params.pubId, params.amount, params.donorName, params.donorPan, params.discountCode);
    }

    public Flowable<PaymentGatewayInfo> placeOrder(BrokerWrapperTypeAdapter params) {
        return execute(params);
    }

    public static class BrokerWrapperTypeAdapter {
        private final String gateway;
        private final int purchaseType;
        private final int deviceType;
        private final Integer planId;
        private Integer pubId;
        private Integer amount;
        private String donorName;
        private String donorPan;
        private final String discountCode;

        /**
         * This short form leaves pubId, amount, donorName and donorPan null, so execute() sends
         * those four as null.
         */
        public BrokerWrapperTypeAdapter(String gateway, int purchaseType, int deviceType, Integer planId,
                                        String discountCode) {
            this.gateway = gateway;
            this.purchaseType = purchaseType;
            this.deviceType = deviceType;
            this.planId = planId;
            this.discountCode = discountCode;
        }

        /**
         * Delegates to the short form for the five final fields, then sets the four optional ones.
         */
        public BrokerWrapperTypeAdapter(String gateway, int purchaseType, int deviceType, Integer planId,
                                        Integer pubId, Integer amount, String donorName, String donorPan,
                                        String discountCode) {
            this(gateway, purchaseType, deviceType, planId, discountCode);
            this.pubId = pubId;
            this.amount = amount;
            this.donorName = donorName;
            this.donorPan = donorPan;
        }
    }
}
