package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

public abstract class AuthToken {

    public abstract String accessToken();

    public abstract String refreshToken();

    public abstract int userId();

    public abstract int sessionId();

    @SerializedName("token_expiry")
    public abstract Date tokenExpiry();

    @SerializedName("time")
    public abstract Date time();

    @SerializedName("use_signature")
    public abstract int useSignature();

    /**
     * AuthToken is abstract and cannot be constructed directly, so reading and writing it goes
     * through this adapter.
     */
    public static TypeAdapter<AuthToken> typeAdapter(Gson gson) {
        return new SocialAuthImpl.SocialAuthTypeAdapter(gson);
    }
}
