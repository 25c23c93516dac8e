/*
 * Holds the service disclaimer text under svc_disclaimer. fromDisclaimer copies it from a
 * ServiceDisclaimer, and Gson reads or writes it through typeAdapter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.ServiceDisclaimer;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DisclaimerData extends DataModel {
    public static DisclaimerData fromDisclaimer(ServiceDisclaimer disclaimer) {
        return new AutoValue_DisclaimerData(disclaimer.getSvcDisclaimer());
    }
    public static TypeAdapter<DisclaimerData> typeAdapter(Gson gson) {
        return new AutoValue_DisclaimerData.GsonTypeAdapter(gson);
    }

    @SerializedName("svc_disclaimer")
    abstract public String getSvcDisclaimer();
}
