/*
 * Abstract shape of a reason with an int id, a text and an api string, keyed "reason_id", "text"
 * and "api", plus a Gson TypeAdapter factory.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ReasonInfo {

    @SerializedName("reason_id")
    public abstract int getReasonId();

    @SerializedName("text")
    public abstract String getText();

    @SerializedName("api")
    public abstract String getApi();

    public static TypeAdapter<ReasonInfo> typeAdapter(Gson gson) {
        return new PremiumFailureReasonValue.PremiumFailureReasonValueTypeAdapter(gson);
    }
}
