/*
 * Declares the shape of an authentication reply (status, token, transaction id, user profile) with
 * a JSON name on each getter; values are assembled through Builder, and Gson reads or writes them
 * with the adapter that typeAdapter returns.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AuthResponse {

    public static Builder builder() {
        // Status starts at 0, so callers may skip setStatus; the other three properties get no
        // default here.
        return new $AutoValue_AuthResponse.Builder()
                .setStatus(0);
    }

    public static TypeAdapter<AuthResponse> typeAdapter(Gson gson) {
        return new AutoVerifyOtp.VerifyOtpAdapter(gson);
    }

    @SerializedName("status")
    public abstract int getStatus();

    @SerializedName("token")
    public abstract String getToken();

    @SerializedName("txnId")
    public abstract String getTxnId();

    @SerializedName("user")
    public abstract UserProfile getUser();

    public interface Builder {
        Builder setStatus(int status);
        Builder setToken(String token);
        Builder setTxnId(String txnId);
        Builder setUser(UserProfile user);

        AuthResponse build();
    }
}
