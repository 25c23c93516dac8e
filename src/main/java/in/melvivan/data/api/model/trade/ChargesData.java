/*
 * Immutable set of charge amounts for a trade, which Gson reads and writes under the snake_case
 * names in the annotations. Instances come from a TradeChargesData response through fromResponse,
 * or as a copy with a new total through withTotalCharges; both return null when given null.
 */
package in.melvivan.data.api.model.trade;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import app.trading.TradeChargesData;

import in.melvivan.data.api.model.DataModel;

@AutoValue
public abstract class ChargesData extends DataModel {
    @SerializedName("payable")
    public abstract double getPayable();
    @SerializedName("brokerage_charge")
    public abstract double getBrokerageCharge();
    @SerializedName("sebi_turnover")
    public abstract double getSebiTurnover();
    @SerializedName("exchange_turnover")
    public abstract double getExchangeTurnover();

    @SerializedName("stamp_duty")
    public abstract double getStampDuty();

    @SerializedName("stt")
    public abstract double getStt();

    @SerializedName("gst")
    public abstract double getGst();

    @SerializedName("total_charges")
    public abstract Double getTotalCharges();


    /**
     * Copies every amount and replaces only total_charges: a value with payable 100 and total 5,
     * given totalCharges 7.5, yields payable 100 and total 7.5.
     */
    public static ChargesData withTotalCharges(ChargesData chargesData, double totalCharges) {
        if (chargesData == null) return null;

        // Arguments go in the order the getters are declared, so adding or moving a getter means
        // updating this call and the one in fromResponse.
        return new AutoValue_ChargesData(chargesData.getPayable(),
                chargesData.getBrokerageCharge(),
                chargesData.getSebiTurnover(),
                chargesData.getExchangeTurnover(),
                chargesData.getStampDuty(),
                chargesData.getStt(),
                chargesData.getGst(),
                totalCharges);
    }

    public static ChargesData fromResponse(TradeChargesData response) {
        if (response == null) return null;

        return new AutoValue_ChargesData(response.getPayable(),
                response.getBrokerageCharge(),
                response.getSebiTurnover(),
                response.getExchangeTurnover(),
                response.getStampDuty(),
                response.getStt(),
                response.getGst(),
                response.getTotalCharges());
    }

    public static TypeAdapter<ChargesData> typeAdapter(Gson gson) {
        return new $AutoValue_ChargesData.ChargesDataTypeAdapter(gson);
    }
}
