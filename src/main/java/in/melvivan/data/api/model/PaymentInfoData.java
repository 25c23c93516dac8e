/*
 * Immutable payment plan summary with gateway parameters, currency, dates, status and plan name.
 * It is read or written as JSON by the adapter from typeAdapter, or converted from a
 * PaymentGatewayInfo.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PaymentGatewayInfo;

import java.util.Date;

@AutoValue
public abstract class PaymentInfoData extends DataModel {

    @SerializedName("gatewayParams")
    public abstract GateWayParamsData getGatewayParams();

    public abstract String getCurrency();

    public abstract Date getStartDate();

    public abstract Date getEndDate();

    public abstract String getStatus();

    public abstract String getPlanName();


    public static PaymentInfoData fromModel(PaymentGatewayInfo model) {
        // model must be non-null. Its gateway params go through GateWayParamsData.from, and the
        // rest pass by position to the generated constructor.
        return new AutoValue_PaymentInfoData(GateWayParamsData.from(model.getGatewayParams()), model.getCurrency(), model.getStatus(),
                model.getOrderId(),model.getUpdatedAt(), model.getCreatedAt());
    }

    public static TypeAdapter<PaymentInfoData> typeAdapter(Gson gson) {
        return new $AutoValue_PaymentInfoData.PaymentInfoDataTypeAdapter(gson);
    }
}
