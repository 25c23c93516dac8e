/*
 * Holds an expiry string, exposed as getToken under the JSON key t, and a sub key. Both are
 * required, and equality and hash cover both, so an instance matches any OptionExpiry with equal
 * getToken and getSubKey.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class OptionChainExpiry extends OptionExpiry {

    private final String expiry;
    private final String subKey;

    OptionChainExpiry(String expiry, String subKey) {
        // Guard clauses
        Objects.requireNonNull(expiry, "Null t");
        this.expiry = expiry;
        Objects.requireNonNull(subKey, "Null subKey");
        this.subKey = subKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OptionExpiry) {
            OptionExpiry that = (OptionExpiry) o;
            return expiry.equals(that.getToken()) && subKey.equals(that.getSubKey());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The expiry hash goes in first, xored with 0xf4243 and multiplied by 1000003; the subKey
        // hash is then xored in.
        return (expiry.hashCode() ^ 0xf4243) * 1000003 ^ subKey.hashCode();
    }

    @Override
    @SerializedName("sub_key")
    public String getSubKey() {
        return subKey;
    }

    @Override
    @SerializedName("t")
    public String getToken() {
        return expiry;
    }

    @Override
    public String toString() {
        return "OptionChainExpiry{t=" + expiry + ", subKey=" + subKey + "}";
    }

}
