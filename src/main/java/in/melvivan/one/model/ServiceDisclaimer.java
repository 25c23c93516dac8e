/*
 * Gson model holding one service disclaimer string under the key svc_disclaimer. Its adapter comes
 * from DisclaimerValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ServiceDisclaimer {
    public static TypeAdapter<ServiceDisclaimer> typeAdapter(Gson gson) {
        return new DisclaimerValue.DisclaimerTypeAdapter(gson);
    }

    @SerializedName("svc_disclaimer")
    public abstract String getSvcDisclaimer();
}
