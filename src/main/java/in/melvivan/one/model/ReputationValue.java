/*
 * Holds a user's reputation and trading statistics as an immutable value: five integer reputation
 * counts, total trade returns, trade counts and a profitable-call percentage. The fields use
 * "Reputation" names, while the UserKarma accessors and their JSON keys use "karma" and "trade"
 * names. Each accessor returns the field in the same declaration position. The nested Builder
 * requires all nine values before it constructs AutoValue_Reputation. equals maps each field to
 * its matching accessor on the other object, and hashCode folds the same nine values together.
 */
package in.melvivan.one.model;

abstract class ReputationValue extends UserKarma {
    /**
     * Returned by totalKarma; likewise postReputation by postKarma, commentReputation by
     * commentKarma, threeMonthReputation by karma3Months and thirtyDayReputation by karma30Days.
     */
    private final int totalReputation;
    private final int postReputation;
    private final int commentReputation;
    private final int threeMonthReputation;
    private final int thirtyDayReputation;
    /**
     * Returned by tradeReturns. tradeCalls is returned by tradeCount and profitableTradeCalls by
     * tradeProfited.
     */
    private final double totalReturns;
    private final int tradeCalls;
    private final int profitableTradeCalls;
    /**
     * Returned by profitableCallsPercent. No check ties it to tradeCalls and profitableTradeCalls;
     * it is stored exactly as passed in.
     */
    private final double profitableTradeCallsPerCentage;

    ReputationValue(
            int totalReputation,
            int postReputation,
            int commentReputation,
            int threeMonthReputation,
            int thirtyDayReputation,
            double totalReturns,
            int tradeCalls,
            int profitableTradeCalls,
            double profitableTradeCallsPerCentage) {
        this.totalReputation = totalReputation;
        this.postReputation = postReputation;
        this.commentReputation = commentReputation;
        this.threeMonthReputation = threeMonthReputation;
        this.thirtyDayReputation = thirtyDayReputation;
        this.totalReturns = totalReturns;
        this.tradeCalls = tradeCalls;
        this.profitableTradeCalls = profitableTradeCalls;
        this.profitableTradeCallsPerCentage = profitableTradeCallsPerCentage;
    }

    @Override
    public String toString() {
        return "Reputation{"
            + "totalReputation=" + totalReputation + ", "
            + "postReputation=" + postReputation + ", "
            + "commentReputation=" + commentReputation + ", "
            + "threeMonthReputation=" + threeMonthReputation + ", "
            + "thirtyDayReputation=" + thirtyDayReputation + ", "
            + "totalReturns=" + totalReturns + ", "
            + "tradeCalls=" + tradeCalls + ", "
            + "profitableTradeCalls=" + profitableTradeCalls + ", "
            + "profitableTradeCallsPerCentage=" + profitableTradeCallsPerCentage
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserKarma) {
            UserKarma that = (UserKarma) o;
            // Compares the doubles by their bit patterns from Double.doubleToLongBits rather than
            // with ==. As a result NaN equals NaN, while 0.0 and -0.0 are unequal, which matches
            // how hashCode treats them.
            return (this.totalReputation == that.totalKarma())
                && (this.postReputation == that.postKarma())
                && (this.commentReputation == that.commentKarma())
                && (this.threeMonthReputation == that.karma3Months())
                && (this.thirtyDayReputation == that.karma30Days())
                && (Double.doubleToLongBits(this.totalReturns) == Double.doubleToLongBits(that.tradeReturns()))
                && (this.tradeCalls == that.tradeCount())
                && (this.profitableTradeCalls == that.tradeProfited())
                && (Double.doubleToLongBits(this.profitableTradeCallsPerCentage)
                == Double.doubleToLongBits(that.profitableCallsPercent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= totalReputation;
        h$ *= 1000003;
        h$ ^= postReputation;
        h$ *= 1000003;
        h$ ^= commentReputation;
        h$ *= 1000003;
        h$ ^= threeMonthReputation;
        h$ *= 1000003;
        h$ ^= thirtyDayReputation;
        h$ *= 1000003;
        // Folds the 64-bit pattern of the double into an int by XORing its high half into its low
        // half. For 1.0 the bits are 0x3FF0000000000000, so the value XORed in is 0x3FF00000
        // (1072693248).
        h$ ^= (int) ((Double.doubleToLongBits(this.totalReturns) >>> 32) ^ Double.doubleToLongBits(this.totalReturns));
        h$ *= 1000003;
        h$ ^= tradeCalls;
        h$ *= 1000003;
        h$ ^= profitableTradeCalls;
        h$ *= 1000003;
        // The percentage gets the same fold, so two values that equals treats as equal always
        // produce the same hash contribution.
        h$ ^= (int) ((Double.doubleToLongBits(this.profitableTradeCallsPerCentage) >>> 32)
            ^ Double.doubleToLongBits(this.profitableTradeCallsPerCentage));
        return h$;
    }

    @com.google.gson.annotations.SerializedName("total_karma")
    @Override
    public int totalKarma() {
        return totalReputation;
    }

    @com.google.gson.annotations.SerializedName("post_karma")
    @Override
    public int postKarma() {
        return postReputation;
    }

    @com.google.gson.annotations.SerializedName("comment_karma")
    @Override
    public int commentKarma() {
        return commentReputation;
    }

    @com.google.gson.annotations.SerializedName("karma_3_months")
    @Override
    public int karma3Months() {
        return threeMonthReputation;
    }

    @com.google.gson.annotations.SerializedName("karma_30_days")
    @Override
    public int karma30Days() {
        return thirtyDayReputation;
    }

    @com.google.gson.annotations.SerializedName("trade_returns")
    @Override
    public double tradeReturns() {
        return totalReturns;
    }

    @com.google.gson.annotations.SerializedName("trade_count")
    @Override
    public int tradeCount() {
        return tradeCalls;
    }

    @com.google.gson.annotations.SerializedName("trade_profited")
    @Override
    public int tradeProfited() {
        return profitableTradeCalls;
    }

    /**
     * The JSON key profitable_calls_per is shorter than both the accessor and the field name.
     */
    @com.google.gson.annotations.SerializedName("profitable_calls_per")
    @Override
    public double profitableCallsPercent() {
        return profitableTradeCallsPerCentage;
    }

    static class Builder implements UserKarma.Builder {
        /**
         * Boxed wrappers let build tell a property that was never set (null) from one set to 0 or
         * 0.0.
         */
        private Integer totalReputation;
        private Integer postReputation;
        private Integer commentReputation;
        private Integer threeMonthReputation;
        private Integer thirtyDayReputation;
        private Double totalReturns;
        private Integer tradeCalls;
        private Integer profitableTradeCalls;
        private Double profitableTradeCallsPerCentage;

        @Override
        public UserKarma.Builder setTotalReputation(int totalReputation) {
            this.totalReputation = totalReputation;
            return this;
        }

        @Override
        public UserKarma.Builder setPostReputation(int postReputation) {
            this.postReputation = postReputation;
            return this;
        }

        @Override
        public UserKarma.Builder setCommentReputation(int commentReputation) {
            this.commentReputation = commentReputation;
            return this;
        }

        @Override
        public UserKarma.Builder setThreeMonthReputation(int threeMonthReputation) {
            this.threeMonthReputation = threeMonthReputation;
            return this;
        }

        @Override
        public UserKarma.Builder setThirtyDayReputation(int thirtyDayReputation) {
            this.thirtyDayReputation = thirtyDayReputation;
            return this;
        }

        @Override
        public UserKarma.Builder setTotalReturns(double totalReturns) {
            this.totalReturns = totalReturns;
            return this;
        }

        @Override
        public UserKarma.Builder setTradeCalls(int tradeCalls) {
            this.tradeCalls = tradeCalls;
            return this;
        }

        @Override
        public UserKarma.Builder setProfitableTradeCalls(int profitableTradeCalls) {
            this.profitableTradeCalls = profitableTradeCalls;
            return this;
        }

        @Override
        public UserKarma.Builder setProfitableTradeCallsPerCentage(double profitableTradeCallsPerCentage) {
            this.profitableTradeCallsPerCentage = profitableTradeCallsPerCentage;
            return this;
        }

        @Override
        public UserKarma build() {
            // All nine properties are required and none has a default. A builder with only
            // setTotalReputation called reports the other eight names in one
            // IllegalStateException.
            String missing = "";
            if (this.totalReputation == null) {
                missing += " totalReputation";
            }
            if (this.postReputation == null) {
                missing += " postReputation";
            }
            if (this.commentReputation == null) {
                missing += " commentReputation";
            }
            if (this.threeMonthReputation == null) {
                missing += " threeMonthReputation";
            }
            if (this.thirtyDayReputation == null) {
                missing += " thirtyDayReputation";
            }
            if (this.totalReturns == null) {
                missing += " totalReturns";
            }
            if (this.tradeCalls == null) {
                missing += " tradeCalls";
            }
            if (this.profitableTradeCalls == null) {
                missing += " profitableTradeCalls";
            }
            if (this.profitableTradeCallsPerCentage == null) {
                missing += " profitableTradeCallsPerCentage";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Integer and Double values unbox into primitives here; the checks above guarantee
            // that none of them is null.
            return new AutoValue_Reputation(
                this.totalReputation,
                this.postReputation,
                this.commentReputation,
                this.threeMonthReputation,
                this.thirtyDayReputation,
                this.totalReturns,
                this.tradeCalls,
                this.profitableTradeCalls,
                this.profitableTradeCallsPerCentage);
        }
    }
}
