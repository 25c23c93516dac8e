/*
 * Holds one immutable auth token record: seven values set once in the constructor and exposed
 * through AuthToken's accessors, with equals, hashCode and toString built from the same seven
 * fields. Only code and time are required and null-checked here; account and tokenExpiry may be
 * null. Equality and hashing read the same fields, so two instances that compare equal also hash
 * alike.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.Objects;

abstract class $AutoValue_AuthToken extends AuthToken {
    private final int authId, status, useSignature;
    private final String code, account;
    private final Date tokenExpiry, time;

    /**
     * Fails fast with NullPointerException ("Null code" or "Null time"), which lets equals and
     * hashCode call methods on these two fields without null checks; account and tokenExpiry are
     * stored as passed.
     */
    $AutoValue_AuthToken(int authId, String code, String account, int useSignature, int status, Date tokenExpiry, Date time) {
        this.authId = authId;
        this.code = Objects.requireNonNull(code, "Null code");
        this.account = account;
        this.useSignature = useSignature;
        this.status = status;
        this.tokenExpiry = tokenExpiry;
        this.time = Objects.requireNonNull(time, "Null time");
    }

    /**
     * accessToken() answers with the account field and refreshToken() with code; userId() and
     * sessionId() below likewise read authId and status, and equals matches each field against the
     * accessor that returns it.
     */
    @Override
    public String accessToken() {
        return account;
    }

    @Override
    public String refreshToken() {
        return code;
    }

    @Override
            public int userId() {
                return authId;
            }

    @Override
            public int sessionId() {
                return status;
            }

    @com.google.gson.annotations.SerializedName("time")
    @Override
            public Date time() {
                return time;
            }

    @com.google.gson.annotations.SerializedName("token_expiry")
    @Override
            public Date tokenExpiry() {
                return tokenExpiry;
            }

    @com.google.gson.annotations.SerializedName("use_signature")
    @Override
            public int useSignature() {
                return useSignature;
            }

    /**
     * Accepts any AuthToken, not only this class, and compares through the other object's
     * accessors; account and tokenExpiry are compared null-safely, while code and time are
     * dereferenced directly because the constructor rejects null for them.
     */
    @Override
                    public boolean equals(Object o) {
                        if (o == this) {
                            return true;
                        }
                        if (o instanceof AuthToken) {
                            AuthToken that = (AuthToken) o;
                            return (this.authId == that.userId())
                                && (this.code.equals(that.refreshToken()))
                                && ((this.account == null) ? (that.accessToken() == null) : this.account.equals(that.accessToken()))
                                && (this.useSignature == that.useSignature())
                                && (this.status == that.sessionId())
                                && ((this.tokenExpiry == null) ? (that.tokenExpiry() == null) : this.tokenExpiry.equals(that.tokenExpiry()))
                                && (this.time.equals(that.time()));
                        }
                        return false;
                    }

    @Override
                    public int hashCode() {
                        // Multiplies the running value by the same constant before XORing in each
                        // field, so field order changes the result: with authId 5 the first steps
                        // give 1000003, then 1000003 ^ 5 = 1000006. A null optional field
                        // contributes 0.
                        int h$ = 1;
                        h$ *= 1000003;
                        h$ ^= authId;
                        h$ *= 1000003;
                        h$ ^= code.hashCode();
                        h$ *= 1000003;
                        h$ ^= (account == null) ? 0 : account.hashCode();
                        h$ *= 1000003;
                        h$ ^= useSignature;
                        h$ *= 1000003;
                        h$ ^= status;
                        h$ *= 1000003;
                        h$ ^= (tokenExpiry == null) ? 0 : tokenExpiry.hashCode();
                        h$ *= 1000003;
                        h$ ^= time.hashCode();
                        return h$;
                    }

    @Override
                    public String toString() {
                        return "SocialAuth{"
                            + "id=" + authId + ", "
                            + "code=" + code + ", "
                            + "account=" + account + ", "
                            + "useSignature=" + useSignature + ", "
                            + "status=" + status + ", "
                            + "tokenExpiry=" + tokenExpiry + ", "
                            + "time=" + time
                            + "}";
                    }

    

}
