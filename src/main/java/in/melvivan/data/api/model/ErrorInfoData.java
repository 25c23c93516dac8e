/*
 * Error details from an API response (code, message and status), read by Gson from keys with the
 * same names.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ErrorInfoData extends DataModel {
    public static TypeAdapter<ErrorInfoData> typeAdapter(Gson gson) {
        return new $AutoValue_ErrorInfoData.ErrorInfoDataAdapter(gson);
    }

    @SerializedName("code")
    public abstract int getCode();

    @SerializedName("message")
    public abstract String getMessage();

    @SerializedName("status")
    public abstract int getStatus();
}
