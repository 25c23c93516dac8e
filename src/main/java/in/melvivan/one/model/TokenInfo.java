/*
 * Single-string TextValue whose token is required to be non-null and is returned by getText;
 * equality and hash depend on that string alone, so an instance equals any TextValue with the same
 * text.
 */
package in.melvivan.one.model;

import java.util.Objects;

abstract class TokenInfo extends TextValue {

    private final String token;

    TokenInfo(String token) {
        // Guard clauses
        Objects.requireNonNull(token, "Null token");
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TextValue) {
            TextValue that = (TextValue) o;
            return token.equals(that.getText());
        }
        return false;
    }

    @Override
    public String getText() {
        return token;
    }

    @Override
    public int hashCode() {
        // Because 0xf4243 is nonzero, the result always differs from the token's bare String hash.
        return token.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "TokenInfo{token=" + token + "}";
    }

}
