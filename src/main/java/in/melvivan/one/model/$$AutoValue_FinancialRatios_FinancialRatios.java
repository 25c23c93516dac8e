/*
 * Holds one period's financial ratios as eight immutable fields set once by the constructor, which
 * Builder.build reaches through FundamentalTickValue. Getters return the fields as stored, and
 * equals and hashCode both use every field, so two objects that agree on periodId and all seven
 * Double values are equal and hash alike. Builder collects values in any order and hands them over
 * in the constructor's order.
 */
package in.melvivan.one.model;

/**
 * Value part of FinancialRatios that FundamentalTickValue extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $$AutoValue_FinancialRatios_FinancialRatios extends FinancialRatios {

    /**
     * periodId is a primitive long, so it is never null and compares with ==; the seven ratio
     * fields are Double and may be null when a value is absent.
     */
    private final long periodId;
    private final Double totalDebtEquity;
    private final Double grossMarginPercent;
    private final Double netMarginPercent;
    private final Double profitAfterTax;
    private final Double netSales;
    private final Double roce;
    private final Double roe;

    $$AutoValue_FinancialRatios_FinancialRatios(long periodId, Double totalDebtEquity, Double grossMarginPercent, Double netMarginPercent, Double profitAfterTax, Double netSales, Double roce, Double roe) {
        this.periodId = periodId;
        this.totalDebtEquity = totalDebtEquity;
        this.grossMarginPercent = grossMarginPercent;
        this.netMarginPercent = netMarginPercent;
        this.profitAfterTax = profitAfterTax;
        this.netSales = netSales;
        this.roce = roce;
        this.roe = roe;
    }

    @Override
    public long getPeriodId() {
        return periodId;
    }

    @Override
    public Double getNetSales() {
        return netSales;
    }

    @Override
    public Double getProfitAfterTax() {
        return profitAfterTax;
    }

    @Override
    public Double getNetMarginPercent() {
        return netMarginPercent;
    }

    @Override
    public Double getGrossMarginPercent() {
        return grossMarginPercent;
    }

    @Override
    public Double getRoe() {
        return roe;
    }

    @Override
    public Double getRoce() {
        return roce;
    }

    @Override
    public Double getTotalDebtEquity() {
        return totalDebtEquity;
    }

    @Override
    public String toString() {
        return "FinancialRatios{"
                + "periodId=" + periodId
                + ", totalDebtEquity=" + totalDebtEquity
                + ", grossMarginPercent=" + grossMarginPercent
                + ", netMarginPercent=" + netMarginPercent
                + ", profitAfterTax=" + profitAfterTax
                + ", netSales=" + netSales
                + ", roce=" + roce
                + ", roe=" + roe
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the FinancialRatios type, and the other side is read through its
        // getters, so any FinancialRatios implementation with the same values is equal, not only
        // instances of this class.
        if (o instanceof FinancialRatios) {
            FinancialRatios that = (FinancialRatios) o;
            // Each Double is null-checked first and then compared with Double.equals. Two nulls
            // match, and a null never matches a value. NaN equals NaN, and 0.0 differs from -0.0,
            // which keeps equals in step with Double.hashCode below.
            return this.periodId == that.getPeriodId()
                    && (this.netSales == null ? that.getNetSales() == null : this.netSales.equals(that.getNetSales()))
                    && (this.profitAfterTax == null ? that.getProfitAfterTax() == null : this.profitAfterTax.equals(that.getProfitAfterTax()))
                    && (this.netMarginPercent == null ? that.getNetMarginPercent() == null : this.netMarginPercent.equals(that.getNetMarginPercent()))
                    && (this.grossMarginPercent == null ? that.getGrossMarginPercent() == null : this.grossMarginPercent.equals(that.getGrossMarginPercent()))
                    && (this.roe == null ? that.getRoe() == null : this.roe.equals(that.getRoe()))
                    && (this.roce == null ? that.getRoce() == null : this.roce.equals(that.getRoce()))
                    && (this.totalDebtEquity == null ? that.getTotalDebtEquity() == null : this.totalDebtEquity.equals(that.getTotalDebtEquity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // The 64-bit periodId is folded into an int by XOR of its high and low halves. For
        // periodId 5 the high half is 0, so the term is 5 and h becomes 1 * 1000003 ^ 5 = 1000006.
        // Multiplication binds tighter than ^, so each line multiplies first and then mixes in the
        // next field.
        h = h * 1000003 ^ ((int) ((periodId >>> 32) ^ periodId));
        // A null field adds 0, so null and 0.0 (whose Double hash is 0) contribute the same here;
        // equals still tells them apart.
        h = h * 1000003 ^ ((totalDebtEquity == null) ? 0 : totalDebtEquity.hashCode());
        h = h * 1000003 ^ ((grossMarginPercent == null) ? 0 : grossMarginPercent.hashCode());
        h = h * 1000003 ^ ((netMarginPercent == null) ? 0 : netMarginPercent.hashCode());
        h = h * 1000003 ^ ((profitAfterTax == null) ? 0 : profitAfterTax.hashCode());
        h = h * 1000003 ^ ((netSales == null) ? 0 : netSales.hashCode());
        h = h * 1000003 ^ ((roce == null) ? 0 : roce.hashCode());
        h = h * 1000003 ^ ((roe == null) ? 0 : roe.hashCode());
        return h;
    }

    /**
     * Starts with periodId 0 and every ratio null. Each setter overwrites one field and returns
     * this for chaining, and nothing is checked, so build succeeds even if no setter ran.
     */
    static final class Builder implements FinancialRatios.FinancialRatiosBuilder {
        private long periodId;
        private Double totalDebtEquity;
        private Double grossMarginPercent;
        private Double netMarginPercent;
        private Double profitAfterTax;
        private Double netSales;
        private Double roce;
        private Double roe;

        @Override
        public FinancialRatios.FinancialRatiosBuilder setPeriodId(long periodId) {
            this.periodId = periodId;
            return this;
        }

        @Override
        public FinancialRatios.FinancialRatiosBuilder setTotalDebtEquity(Double totalDebtEquity) {
            this.totalDebtEquity = totalDebtEquity;
            return this;
        }

        @Override
        public FinancialRatios.FinancialRatiosBuilder setGrossMarginPercent(Double grossMarginPercent) {
            this.grossMarginPercent = grossMarginPercent;
            return this;
        }

        @Override
        public FinancialRatios.FinancialRatiosBuilder setNetMarginPercent(Double netMarginPercent) {
            this.netMarginPercent = netMarginPercent;
            return this;
        }

        @Override
        public FinancialRatios.FinancialRatiosBuilder setProfitAfterTax(Double profitAfterTax) {
            this.profitAfterTax = profitAfterTax;
            return this;
        }

        @Override
        public FinancialRatios.FinancialRatiosBuilder setNetSales(Double netSales) {
            this.netSales = netSales;
            return this;
        }

        @Override
        public FinancialRatios.FinancialRatiosBuilder setRoce(Double roce) {
            this.roce = roce;
            return this;
        }

        @Override
        public FinancialRatios.FinancialRatiosBuilder setRoe(Double roe) {
            this.roe = roe;
            return this;
        }

        @Override
        public FinancialRatios build() {
            // Each call makes a new object from the current values, so the builder can be reused
            // and later setter calls do not affect objects already built.
            return new FundamentalTickValue(periodId, totalDebtEquity, grossMarginPercent, netMarginPercent, profitAfterTax, netSales, roce, roe);
        }
    }
}
