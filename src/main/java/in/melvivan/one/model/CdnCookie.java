/*
 * Holds an immutable pair of an integer id, exposed as the version, and a cookie string, and both
 * are required. A nested builder collects the same two values, rejects null or missing ones, and
 * then creates a CdnConfigValue. Equality and hashing go through the CdnConfig getters, so an
 * instance matches any CdnConfig that reports the same version and cookie.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class CdnCookie extends CdnConfig {

    private final Integer id;
    private final String cdnCookie;

    /**
     * Both arguments are null-checked before assignment, so every instance holds non-null fields,
     * and equals, hashCode and toString can use them without null checks.
     */
    CdnCookie(Integer id, String cdnCookie) {
        Objects.requireNonNull(id, "Null id");
        this.id = id;
        Objects.requireNonNull(cdnCookie, "Null cdnCookie");
        this.cdnCookie = cdnCookie;
    }

    @Override
    public Integer getVersion() {
        // getVersion returns the id field, so the version and the id are one value.
        return id;
    }

    @Override
    @SerializedName("cdn_cookie")
    public String getCdnCookie() {
        return cdnCookie;
    }

    static class CdnCookieBuilder implements CdnConfig.Builder {

        private Integer id;
        private String cdnCookie;

        @Override
        public Builder setVersion(Integer value) {
            // Setters fail at once on null, so build only has to catch values that were never set.
            if (value == null) {
                throw new NullPointerException("Null id");
            }
            this.id = value;
            return this;
        }

        @Override
        public Builder setCdnCookie(String value) {
            if (value == null) {
                throw new NullPointerException("Null cdnCookie");
            }
            this.cdnCookie = value;
            return this;
        }

        @Override
        public CdnConfig build() {
            // Names of unset fields are appended in order; with neither set, the message reads
            // "Missing required properties: id cdnCookie".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.cdnCookie == null) {
                missing += " cdnCookie";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new  CdnConfigValue(
                    this.id, this.cdnCookie);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CdnConfig) {
            CdnConfig that = (CdnConfig) o;
            // Compares the other object's getters, not its fields, so any CdnConfig implementation
            // with the same version and cookie counts as equal.
            return (this.id.equals(that.getVersion()))
                    && (this.cdnCookie.equals(that.getCdnCookie()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XORing in each field; hashing the same two fields that
        // equals compares keeps equal objects at equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.cdnCookie.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Cookie{"
                + "id=" + id + ", "
                + "cdnCookie=" + cdnCookie
                + "}";
    }
}
