/*
 * Response pairing a margin availability error message with a TradeSummary under the keys
 * margin_availability_error and trade, read and written by the TradeDetailsWrapperImpl Gson
 * adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MarginTradeStatus {

    public static TypeAdapter<MarginTradeStatus> typeAdapter(Gson gson) {
        return new TradeDetailsWrapperImpl.TradeDetailsWrapperAdapter(gson);
    }

    @SerializedName("margin_availability_error")
    public abstract String getMarginAvailabilityError();

    @SerializedName("trade")
    public abstract TradeSummary getTrade();

}
