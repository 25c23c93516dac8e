/*
 * Describes a trial plan's price, start and end dates, name, id, type, duration in days and
 * currency. fromResponse fills it from a TradeRecord, and Gson uses the generated adapter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import in.melvivan.one.model.TradeRecord;

import java.util.Date;

public abstract class TrialPlanInfoData extends DataModel {

    public abstract double getPrice();

    public abstract Date getStartDate();

    public abstract String getPlanName();

    public abstract Date getEndDate();

    public abstract String getPlanId();

    public abstract String getPlanType();

    public abstract int getDurationDays();

    public abstract String getCurrency();

    /**
     * Each TradeRecord value goes to the field that its adapter writes under the same key.
     */
    public static TrialPlanInfoData fromResponse(TradeRecord record) {
        // The record must be non-null, since it is dereferenced with no check. Its eight values
        // are passed by position, so the constructor's parameter order alone decides which getter
        // returns each one.
        return new AutoValue_TrialPlanInfoData(record.getOrderType(), record.getQuantity(),
                record.getAmount(), record.getSegment(), record.getExchange(), record.getSymbol(),
                record.getUpdatedAt(), record.getCreatedAt());
    }

    public static TypeAdapter<TrialPlanInfoData> typeAdapter(Gson gson) {
        return new $AutoValue_TrialPlanInfoData.TrialPlanInfoDataTypeAdapter(gson);
    }
}
