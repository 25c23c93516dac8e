/*
 * Immutable AutoValue result of OTP verification that holds a status, an optional user, a token
 * and a transaction id. It is built from an AuthResponse or read by its Gson adapter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.AuthResponse;

@AutoValue
public abstract class VerifyOtpData extends DataModel {
    /**
     * Converts the user only when one is present, so a response without a user keeps user null
     * rather than passing null to UserData.fromModel; response itself must not be null.
     */
    public static VerifyOtpData fromResponse(AuthResponse response) {
        return new AutoValue_VerifyOtpData(response.getStatus(),
                response.getUser() != null ? UserData.fromModel(response.getUser()) : null,
                response.getToken(), response.getTxnId());
    }

    @SerializedName("status")
    public abstract int getStatus();

    @SerializedName("user")
    public abstract UserData getUser();

    @SerializedName("token")
    public abstract String getToken();

    @SerializedName("txnId")
    public abstract String getTxnId();

    public static TypeAdapter<VerifyOtpData> typeAdapter(Gson gson) {
        return new $AutoValue_VerifyOtpData.VerifyOtpDataTypeAdapter(gson);
    }
}
