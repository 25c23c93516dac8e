package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.AuthToken;

import java.util.Date;

/**
 * Holds the models of the user's linked social accounts and their auth entries.
 */
public final class SocialAuthGroupData {
    /**
     * One linked account's auth entry. The generated classes join the outer and nested names with an
     * underscore, as in AutoValue_SocialAuthGroupData_SocialAuthData.
     */
    @AutoValue
    public abstract static class SocialAuthData extends DataModel {

        public abstract int getUserId();

        public abstract String getProfileName();

        public abstract String getSocialId();

        @SerializedName("use_signature")
        public abstract int getUseSignature();

        public abstract int getAuthId();

        @SerializedName("token_expiry")
        public abstract Date getTokenExpiry();

        public abstract Date getCreatedAt();


        /**
         * authToken must be non-null. Values go in by position, following getter declaration order.
         */
        public static SocialAuthGroupData.SocialAuthData create(AuthToken authToken) {
            return new AutoValue_SocialAuthGroupData_SocialAuthData(
                    authToken.userId(),
                    authToken.refreshToken(),
                    authToken.accessToken(),
                    authToken.useSignature(),
                    authToken.sessionId(),
                    authToken.tokenExpiry(),
                    authToken.time()
            );
        }

        static public TypeAdapter<SocialAuthGroupData.SocialAuthData> typeAdapter(Gson gson) {
            return new $AutoValue_SocialAuthGroupData_SocialAuthData.SocialAuthDataTypeAdapter(gson);
        }
    }
}
