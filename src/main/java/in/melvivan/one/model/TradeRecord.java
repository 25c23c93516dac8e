/*
 * Abstract model of one trade order: exchange, segment, symbol, order type, quantity, amount, and
 * creation and update times. It is read and written through the Gson adapter in
 * TrialPlanInfoValue, and none of its getters carries a SerializedName key.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

public abstract class TradeRecord {

    public static TypeAdapter<TradeRecord> typeAdapter(Gson gson) {
        return new TrialPlanInfoValue.TrialPlanInfoAdapter(gson);
    }

    public abstract String getExchange();

    public abstract String getSegment();

    public abstract String getSymbol();

    public abstract Date getCreatedAt();

    public abstract Date getUpdatedAt();

    public abstract String getOrderType();

    public abstract int getQuantity();

    public abstract double getAmount();

}
