/*
 * Entry point for a trade submission carrying cuid and trade strings: create builds the concrete
 * value, and typeAdapter supplies the Gson adapter that serializes it.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class TradeSubmitRequest {

    @SerializedName("cuid")
    public abstract String getCuid();

    @SerializedName("trade")
    public abstract String getTrade();

    public static TradeSubmitRequest create(String cuid, String trade) {
        return new AutoValue_TradeSubmitRequest(cuid,trade);
    }

    public static TypeAdapter<TradeSubmitRequest> typeAdapter(Gson gson) {
        return new AutoValue_TradeSubmitRequest.TradeSubmitRequestTypeAdapter(gson);
    }
}
