/*
 * Gson models for a user's linked social auth entries, plus conversions into them from the
 * AuthToken and SocialAuthGroup models. SocialAuthGroupWrapperData.create hands the group to
 * SocialAuthWrapperData.create. That method maps each platform's token list through one
 * SocialAuthDataMapper into SocialAuthData lists under the TW, FB, LI and TG keys, and the result
 * is wrapped under socialAuths.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.AuthToken;

import mapper.ListMapper;
import mapper.SocialAuthDataMapper;
import in.melvivan.one.model.SocialAccounts;
import in.melvivan.one.model.SocialAuthGroup;
import java.util.Date;
import java.util.List;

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

        public abstract String getCode();

        public abstract String getSocialId();

        @SerializedName("use_signature")
        public abstract int getUseSignature();

        public abstract int getAuthId();

        @SerializedName("token_expiry")
        public abstract Date getTokenExpiry();

        public abstract Date getCreatedAt();


        /**
         * Copies an AuthToken into the properties by position, in declaration order: userId to
         * userId, refreshToken to code, accessToken to socialId, useSignature as is, sessionId to
         * authId, tokenExpiry as is, and time to createdAt. A null token throws
         * NullPointerException at the first call.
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

        /**
         * Gson reads and writes SocialAuthData through the generated adapter returned here; the
         * two wrapper types follow the same pattern.
         */
        static public TypeAdapter<SocialAuthGroupData.SocialAuthData> typeAdapter(Gson gson) {
            return new $AutoValue_SocialAuthGroupData_SocialAuthData.SocialAuthDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class SocialAuthGroupWrapperData extends DataModel {

        @SerializedName("socialAuths")
        public abstract SocialAuthGroupData.SocialAuthWrapperData getSocialAuths();

        public static SocialAuthGroupData.SocialAuthGroupWrapperData create(SocialAuthGroup accounts) {
            // The nested wrapper does all the mapping; this level only adds the socialAuths layer
            // that the JSON has.
            SocialAuthGroupData.SocialAuthWrapperData sa = SocialAuthGroupData.SocialAuthWrapperData.create(accounts);
            return new AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData(sa);
        }

        public static TypeAdapter<SocialAuthGroupData.SocialAuthGroupWrapperData> typeAdapter(Gson gson) {
            return new $AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData.SocialAuthGroupWrapperDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class SocialAuthWrapperData extends DataModel {
        @SerializedName("TW")
        public abstract List<SocialAuthGroupData.SocialAuthData> getTwitterAuths();

        @SerializedName("FB")
        public abstract List<SocialAuthGroupData.SocialAuthData> getFacebookAuths();

        @SerializedName("LI")
        public abstract List<SocialAuthGroupData.SocialAuthData> getLinkedInAuths();

        @SerializedName("TG")
        public abstract List<SocialAuthGroupData.SocialAuthData> getTelegramAuths();

        public static SocialAuthGroupData.SocialAuthWrapperData create(SocialAuthGroup accounts) {
            // A null group throws NullPointerException here, before any mapping starts.
            SocialAccounts sa = accounts.getSocialAuths();
            // One mapper instance converts all four lists. Each mapList call produces one
            // platform's list, passed in constructor order TW, FB, LI, TG.
            ListMapper<AuthToken, SocialAuthGroupData.SocialAuthData> mapper = new SocialAuthDataMapper();
            return new AutoValue_SocialAuthGroupData_SocialAuthWrapperData(
                    mapper.mapList(sa.getTw()),
                    mapper.mapList(sa.getFb()),
                    mapper.mapList(sa.getLi()),
                    mapper.mapList(sa.getTg())
            );
        }

        public static TypeAdapter<SocialAuthGroupData.SocialAuthWrapperData> typeAdapter(Gson gson) {
            return new $AutoValue_SocialAuthGroupData_SocialAuthWrapperData.SocialAuthWrapperDataTypeAdapter(gson);
        }
    }
}
