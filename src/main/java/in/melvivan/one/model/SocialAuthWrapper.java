/*
 * Holds the seven values of an AuthToken in final fields that the package-private constructor sets
 * once, and returns them through the AuthToken getters. It also gives the token value semantics.
 * equals compares all seven fields against any AuthToken through its getters, hashCode mixes the
 * same seven fields in declaration order, and toString prints them under an AuthToken label.
 */
package in.melvivan.one.model;

import java.util.Date;
/**
 * Value part of AuthToken that SocialAuthImpl extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class SocialAuthWrapper extends AuthToken {

    private final int userId;
    private final String refreshToken;
    private final String accessToken;
    private final int useSignature;
    private final int sessionId;
    private final Date tokenExpiry;
    private final Date time;

    /**
     * Stores each argument as given with no null check, so either token string and either date may
     * be null. equals, hashCode and toString each handle null for those four fields.
     */
    SocialAuthWrapper(int userId, String refreshToken, String accessToken, int useSignature, int sessionId, Date tokenExpiry, Date time) {
        this.userId = userId;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.useSignature = useSignature;
        this.sessionId = sessionId;
        this.tokenExpiry = tokenExpiry;
        this.time = time;
    }

    @Override
    public int userId() {
        return userId;
    }

    @Override
    public String accessToken() {
        return accessToken;
    }

    @Override
    public String refreshToken() {
        return refreshToken;
    }

    @Override
    public int sessionId() {
        return sessionId;
    }

    @Override
    public int useSignature() {
        return useSignature;
    }

    @Override
    public Date tokenExpiry() {
        return tokenExpiry;
    }

    @Override
    public Date time() {
        return time;
    }

    @Override
    public String toString() {
        return "AuthToken{"
                + "userId=" + userId
                + ", refreshToken=" + refreshToken
                + ", accessToken=" + accessToken
                + ", useSignature=" + useSignature
                + ", sessionId=" + sessionId
                + ", tokenExpiry=" + tokenExpiry
                + ", time=" + time
                + "}";
    }

    /**
     * Accepts any AuthToken, not only this class, and reads the other side through its getters.
     * The ints compare with ==. Each reference field matches when both sides are null or equals
     * holds, and Date equality compares the millisecond instant.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AuthToken) {
            AuthToken that = (AuthToken) o;
            return this.userId == that.userId()
                    && (this.refreshToken == null ? that.refreshToken() == null : this.refreshToken.equals(that.refreshToken()))
                    && (this.accessToken == null ? that.accessToken() == null : this.accessToken.equals(that.accessToken()))
                    && this.useSignature == that.useSignature()
                    && this.sessionId == that.sessionId()
                    && (this.tokenExpiry == null ? that.tokenExpiry() == null : this.tokenExpiry.equals(that.tokenExpiry()))
                    && (this.time == null ? that.time() == null : this.time.equals(that.time()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // the field, with null counting as 0. For userId 5 the first step gives 1000003 ^ 5 =
        // 1000006. Later products overflow int and wrap silently, so negative results are normal.
        int h = 1;
        h = h * 1000003 ^ (userId);
        h = h * 1000003 ^ ((refreshToken == null) ? 0 : refreshToken.hashCode());
        h = h * 1000003 ^ ((accessToken == null) ? 0 : accessToken.hashCode());
        h = h * 1000003 ^ (useSignature);
        h = h * 1000003 ^ (sessionId);
        h = h * 1000003 ^ ((tokenExpiry == null) ? 0 : tokenExpiry.hashCode());
        h = h * 1000003 ^ ((time == null) ? 0 : time.hashCode());
        return h;
    }
}
