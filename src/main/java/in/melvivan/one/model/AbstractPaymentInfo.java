/*
 * Holds an immutable payment record with value-style toString, equals and hashCode. Its contents
 * are a gateway account-details object, two required strings and three optional values: one string
 * and two dates. The constructor throws NullPointerException for a null details object or either
 * required string and accepts null for the rest, so only the optional fields get null checks
 * later. The nested Builder gathers the same six values, lets the optional ones stay unset, and in
 * build passes them to AutoPaymentInfo after verifying the required three.
 */
package in.melvivan.one.model;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

abstract class AbstractPaymentInfo extends PaymentGatewayInfo {

    /**
     * Checks run in parameter order, so the exception names the first null required argument; a
     * null first argument is reported as "Null gateWayParams".
     */
    AbstractPaymentInfo(AccountDetails gateWayParams, String pubName, String pubLabel, String planName, Date planStart, Date planEnd) {
        if (gateWayParams == null) {
            throw new NullPointerException("Null gateWayParams");
        }
        this.gatewayParams = gateWayParams;
        if (pubName == null) {
            throw new NullPointerException("Null pubName");
        }
        this.pubName = pubName;
        if (pubLabel == null) {
            throw new NullPointerException("Null pubLabel");
        }
        this.pubLabel = pubLabel;
        this.planName = planName;
        this.planStart = planStart;
        this.planEnd = planEnd;
    }

    private final AccountDetails gatewayParams;

    @Override
    @SerializedName("gatewayParams")
    public AccountDetails getGatewayParams() {
        return gatewayParams;
    }

    private final String pubName;

    @Override
    public String getCurrency() {
        return pubName;
    }

    private final String pubLabel;

    @Override
    public String getStatus() {
        return pubLabel;
    }

    private final String planName;

    @Override
    public String getOrderId() {
        return planName;
    }

    private final Date planStart;

    @Override
    public Date getUpdatedAt() {
        return planStart;
    }

    private final Date planEnd;

    @Override
    public Date getCreatedAt() {
        return planEnd;
    }

    @Override
    public String toString() {
        return "PaymentInfo{"
                + "gateWayParams=" + gatewayParams + ", "
                + "pubName=" + pubName + ", "
                + "pubLabel=" + pubLabel + ", "
                + "planName=" + planName + ", "
                + "planStart=" + planStart + ", "
                + "planEnd=" + planEnd
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentGatewayInfo) {
            PaymentGatewayInfo that = (PaymentGatewayInfo) o;
            // Each stored field is compared with the getter that this class returns it from, so
            // the result agrees with what the getters expose. Optional fields follow a
            // null-equals-null rule, so two records that are identical except that both have a
            // null order id are still equal.
            return (this.gatewayParams.equals(that.getGatewayParams()))
                    && (this.pubName.equals(that.getCurrency()))
                    && (this.pubLabel.equals(that.getStatus()))
                    && ((this.planName == null) ? (that.getOrderId() == null) : this.planName.equals(that.getOrderId()))
                    && ((this.planStart == null) ? (that.getUpdatedAt() == null) : this.planStart.equals(that.getUpdatedAt()))
                    && ((this.planEnd == null) ? (that.getCreatedAt() == null) : this.planEnd.equals(that.getCreatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The required fields are hashed directly because the constructor ensures they are
        // non-null. Each null optional field contributes 0 after the multiply, which keeps the
        // hash consistent with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.gatewayParams.hashCode();
        h$ *= 1000003;
        h$ ^= this.pubName.hashCode();
        h$ *= 1000003;
        h$ ^= this.pubLabel.hashCode();
        h$ *= 1000003;
        h$ ^= (planName == null) ? 0 : this.planName.hashCode();
        h$ *= 1000003;
        h$ ^= (planStart == null) ? 0 : this.planStart.hashCode();
        h$ *= 1000003;
        h$ ^= (planEnd == null) ? 0 : this.planEnd.hashCode();
        return h$;
    }

    /**
     * The optional fields may stay null and build still succeeds; only the gateway details and the
     * two required strings are checked. Setters can be called in any order and repeated, and the
     * last value wins.
     */
    static class Builder implements PaymentGatewayInfoBuilder {
        private AccountDetails gatewayParams;
        private String pubName;
        private String pubLabel;
        private String planName;
        private Date planStart;
        private Date planEnd;

        @Override
        public PaymentGatewayInfoBuilder setGatewayParams(AccountDetails gatewayParams) {
            if (gatewayParams == null)
                throw new NullPointerException("Null gateWayParams");
            this.gatewayParams = gatewayParams;
            return this;
        }

        @Override
        public PaymentGatewayInfo build() {
            // For example, if only setGatewayParams was called, build throws with "Missing
            // required properties: pubName pubLabel".
            String missing = "";
            if (gatewayParams == null) {
                missing += " gateWayParams";
            }
            if (pubName == null) {
                missing += " pubName";
            }
            if (pubLabel == null) {
                missing += " pubLabel";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoPaymentInfo(gatewayParams, pubName, pubLabel, planName, planStart, planEnd);
        }

        @Override
        public PaymentGatewayInfoBuilder setStatus(String pubName) {
            if (pubName == null)
                throw new NullPointerException("Null pubName");
            this.pubName = pubName;
            return this;
        }

        @Override
        public PaymentGatewayInfoBuilder setCurrency(String pubLabel) {
            if (pubLabel == null)
                throw new NullPointerException("Null pubLabel");
            this.pubLabel = pubLabel;
            return this;
        }

        /**
         * Unlike the required setters, the two date setters and setOrderId accept null, which
         * clears any value set earlier.
         */
        @Override
        public PaymentGatewayInfoBuilder setCreatedAt(Date planStart) {
            this.planStart = planStart;
            return this;
        }

        @Override
        public PaymentGatewayInfoBuilder setUpdatedAt(Date planEnd) {
            this.planEnd = planEnd;
            return this;
        }

        @Override
        public PaymentGatewayInfoBuilder setOrderId(String planName) {
            this.planName = planName;
            return this;
        }
    }
}
