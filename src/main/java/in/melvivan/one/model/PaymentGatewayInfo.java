/*
 * Abstract record of a payment with gateway parameters, an order id, a status, a currency and
 * created and updated times. builder() returns an AbstractPaymentInfo.Builder with the gateway
 * params preset to AccountDetails.empty(), and typeAdapter() supplies the AutoPaymentInfo Gson
 * adapter. Only gatewayParams has its JSON key set explicitly.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class PaymentGatewayInfo {

    public static PaymentGatewayInfo.PaymentGatewayInfoBuilder builder() {
        // Only the gateway params get a default here; the other five properties are not given
        // defaults by this method.
        return new AbstractPaymentInfo.Builder().setGatewayParams(AccountDetails.empty());
    }

    public static TypeAdapter<PaymentGatewayInfo> typeAdapter(Gson gson) {
        return new AutoPaymentInfo.AutoPaymentInfoTypeAdapter(gson);
    }

    @SerializedName("gatewayParams")
    public abstract AccountDetails getGatewayParams();

    public abstract String getOrderId();

    public abstract String getStatus();

    public abstract String getCurrency();

    public abstract Date getCreatedAt();

    public abstract Date getUpdatedAt();

    public interface PaymentGatewayInfoBuilder {
        PaymentGatewayInfoBuilder setGatewayParams(AccountDetails gatewayParams);
        PaymentGatewayInfoBuilder setCreatedAt(Date createdAt);
        PaymentGatewayInfoBuilder setUpdatedAt(Date updatedAt);
        PaymentGatewayInfo build();
        PaymentGatewayInfoBuilder setStatus(String status);
        PaymentGatewayInfoBuilder setCurrency(String currency);
        PaymentGatewayInfoBuilder setOrderId(String orderId);
    }

}
