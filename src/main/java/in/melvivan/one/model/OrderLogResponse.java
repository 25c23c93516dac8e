/*
 * Gson model pairing a "margin_availability_error" string with an "order_log" Post. JSON
 * conversion is delegated to TradeModifyResponse.TradeModifyResponseAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class OrderLogResponse {
    @com.google.gson.annotations.SerializedName("margin_availability_error")
    public abstract String marginAvailabilityError();

    @com.google.gson.annotations.SerializedName("order_log")
    public abstract Post orderLog();

    public static TypeAdapter<OrderLogResponse> typeAdapter(Gson gson) {
        return new TradeModifyResponse.TradeModifyResponseAdapter(gson);
    }
}
