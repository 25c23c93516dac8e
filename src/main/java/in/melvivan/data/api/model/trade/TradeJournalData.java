/*
 * Immutable journal entry for one trade, mapped to JSON by Gson. It is built either from a
 * TradeJournal response or as a stub that carries only the trade id, and withOther copies an entry
 * with new description text. getUniqueId returns the trade id, so a stub and a full entry for the
 * same trade share one identity.
 */
package in.melvivan.data.api.model.trade;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import app.trading.TradeJournal;

import in.melvivan.data.api.model.DataModel;

import java.util.Date;

@AutoValue
public abstract class TradeJournalData extends DataModel {

    /**
     * recordId holds the response's own id, which is separate from tradeId; getUniqueId uses
     * tradeId, not this.
     */
    public abstract Integer getRecordId();

    @SerializedName("user_id")
    public abstract Integer getUserId();

    @SerializedName("trade_id")
    public abstract int getTradeId();

    @SerializedName("instrument_id")
    public abstract Integer getInstrumentId();

    public abstract String getDescription();

    public abstract String getLabel();

    @SerializedName("return")
    public abstract Double getReturn();

    @SerializedName("return_amt")
    public abstract Double getReturnAmount();

    @SerializedName("created_at")
    public abstract Date getCreatedAt();

    @SerializedName("updated_at")
    public abstract Date getUpdatedAt();

    @SerializedName("trade_investment")
    public abstract Double getTradeInvestment();

    public abstract Double getAmountValue();

    /**
     * Never returns null: a missing response yields the stub from fromTradeId(id) instead.
     */
    public static TradeJournalData fromResponseOrId(TradeJournal response, int id){
        if(response == null) return fromTradeId(id);
        return fromResponse(response);

    }

    public static TradeJournalData fromResponse(TradeJournal response) {
        if (response == null) return null;

        // Some fields change names on the way: the response id becomes recordId, getText becomes
        // description, getReturnAmt becomes returnAmount and getCharges fills amountValue.
        return new AutoValue_TradeJournalData(response.getId(),
                response.getUserId(),
                response.getTradeId(),
                response.getInstrumentId(),
                response.getText(),
                response.getLabel(),
                response.getReturn(),
                response.getReturnAmt(),
                response.getCreatedAt(),
                response.getUpdatedAt(),
                response.getTradeInvestment(),
                response.getCharges());
    }

    /**
     * Only tradeId is set, so fromTradeId(42) gives an entry whose getUniqueId() is 42 and whose
     * other getters return null.
     */
    public static TradeJournalData fromTradeId(int tradeId) {
        return new AutoValue_TradeJournalData(null,
                null,
                tradeId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
    }

    @Override
    public Object getUniqueId() {
        return getTradeId();
    }

    /**
     * Copies every field and replaces only description with other; null data gives null rather
     * than a stub.
     */
    public static TradeJournalData withOther(TradeJournalData data, String other){
        if(data == null) return null;
        return new AutoValue_TradeJournalData(data.getRecordId(),
                data.getUserId(),
                data.getTradeId(),
                data.getInstrumentId(),
                other,
                data.getLabel(),
                data.getReturn(),
                data.getReturnAmount(),
                data.getCreatedAt(),
                data.getUpdatedAt(),
                data.getTradeInvestment(),
                data.getAmountValue());
    }

    public static TypeAdapter<TradeJournalData> typeAdapter(Gson gson) {
        return new $AutoValue_TradeJournalData.TradeJournalDataTypeAdapter(gson);
    }
}
