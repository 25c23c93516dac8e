/*
 * Immutable pair of a link string and a code string, both required. Because the constructor
 * rejects null for either, equals and hashCode call their methods directly. equals accepts any
 * ReferralLink2 and compares both values through its getters, so subclasses with equal values
 * match.
 */
package in.melvivan.one.model;

import java.util.Objects;

abstract class AbstractReferralLink extends ReferralLink2 {
    AbstractReferralLink(final String link,
            final String code) {
        this.link = Objects.requireNonNull(link, "Null link");
        this.code = Objects.requireNonNull(code, "Null code");
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ReferralLink{link=" + link + ", code=" + code + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReferralLink2) {
            ReferralLink2 that = (ReferralLink2) o;
            return this.link.equals(that.getLink())
                    && this.code.equals(that.getCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each string's hash is XORed in after multiplying the running value by 1000003.
        h$ ^= this.link.hashCode();
        h$ *= 1000003;
        h$ ^= this.code.hashCode();
        return h$;
    }

    private final String link;
    private final String code;
}
