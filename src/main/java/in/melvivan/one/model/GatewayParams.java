/*
 * Stores five required gateway strings (mid, order id, amount, callback URL and transaction token)
 * behind the AccountDetails getters, so callers read them through account-named methods. getIfsc
 * returns mid, getAccountType returns orderId, getAccountNumber returns callbackUrl, getHolderName
 * returns txnToken and getBankName returns amount. The nested builder's setters follow the same
 * mapping, and build passes the values to AccountDetailsValue. Equality and hashing compare all
 * five values through those getters.
 */
package in.melvivan.one.model;

import java.util.Objects;

abstract class GatewayParams extends AccountDetails {

    private final String mid;
    private final String orderId;
    private final String amount;
    private final String callbackUrl;
    private final String txnToken;

    /**
     * Each argument is null-checked before assignment, so all five fields are non-null when equals
     * and hashCode dereference them.
     */
    GatewayParams(String mid, String orderId, String amount, String callbackUrl, String txnToken) {
        Objects.requireNonNull(mid, "Null mid");
        this.mid = mid;
        Objects.requireNonNull(orderId, "Null orderId");
        this.orderId = orderId;
        Objects.requireNonNull(amount, "Null amount");
        this.amount = amount;
        Objects.requireNonNull(callbackUrl, "Null callbackUrl");
        this.callbackUrl = callbackUrl;
        Objects.requireNonNull(txnToken, "Null txnToken");
        this.txnToken = txnToken;
    }

    @Override
    public String getIfsc() {
        // The mid is reported as the IFSC; any code reading AccountDetails from this object gets
        // gateway values under account names.
        return mid;
    }

    @Override
    public String getAccountType() {
        return orderId;
    }

    @Override
    public String getAccountNumber() {
        // The callback URL is reported as the account number.
        return callbackUrl;
    }

    @Override
    public String getHolderName() {
        return txnToken;
    }

    @Override
    public String getBankName() {
        // The amount is reported as the bank name; the builder's setBankName fills this same
        // field.
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccountDetails) {
            AccountDetails that = (AccountDetails) o;
            // Matches through the AccountDetails getters, so any AccountDetails whose ifsc,
            // account type, bank name, account number and holder name equal this object's mid,
            // orderId, amount, callbackUrl and txnToken is equal.
            return (this.mid.equals(that.getIfsc()))
                    && (this.orderId.equals(that.getAccountType()))
                    && (this.amount.equals(that.getBankName()))
                    && (this.callbackUrl.equals(that.getAccountNumber()))
                    && (this.txnToken.equals(that.getHolderName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields enter the hash in the order mid, orderId, amount, callbackUrl, txnToken, each
        // after a multiply by 1000003; equals compares the same five, so equal objects hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.mid.hashCode();
        h$ *= 1000003;
        h$ ^= this.orderId.hashCode();
        h$ *= 1000003;
        h$ ^= this.amount.hashCode();
        h$ *= 1000003;
        h$ ^= this.callbackUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.txnToken.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "GateWayParams{"
                + "mid=" + mid + ", "
                + "orderId=" + orderId + ", "
                + "amount=" + amount + ", "
                + "callbackUrl=" + callbackUrl + ", "
                + "txnToken=" + txnToken
                + "}";
    }

    /**
     * Collects the five values through the account-named setters; each setter rejects null
     * immediately, and build reports any value never set.
     */
    static class GatewayParamsBuilder implements Builder {
        private String mid;
        private String orderId;
        private String amount;
        private String callbackUrl;
        private String txnToken;

        @Override
        public Builder setIfsc(String value) {
            if (value == null) {
                throw new NullPointerException("Null mid");
            }
            this.mid = value;
            return this;
        }

        @Override
        public Builder setAccountType(String value) {
            if (value == null) {
                throw new NullPointerException("Null orderId");
            }
            this.orderId = value;
            return this;
        }

        @Override
        public Builder setBankName(String value) {
            if (value == null) {
                throw new NullPointerException("Null amount");
            }
            this.amount = value;
            return this;
        }

        @Override
        public Builder setAccountNumber(String value) {
            if (value == null) {
                throw new NullPointerException("Null callbackUrl");
            }
            this.callbackUrl = value;
            return this;
        }

        @Override
        public Builder setHolderName(String value) {
            if (value == null) {
                throw new NullPointerException("Null txnToken");
            }
            this.txnToken = value;
            return this;
        }

        @Override
        public AccountDetails build() {
            // Names of unset fields are appended in order; if only amount and txnToken were never
            // set, the message is "Missing required properties: amount txnToken".
            String missing = "";
            if (this.mid == null) {
                missing += " mid";
            }
            if (this.orderId == null) {
                missing += " orderId";
            }
            if (this.amount == null) {
                missing += " amount";
            }
            if (this.callbackUrl == null) {
                missing += " callbackUrl";
            }
            if (this.txnToken == null) {
                missing += " txnToken";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Values are passed positionally as mid, orderId, amount, callbackUrl, txnToken; all
            // five are Strings, so a wrong order would still compile.
            return new AccountDetailsValue(
                    this.mid, this.orderId, this.amount, this.callbackUrl, this.txnToken);
        }
    }
}
