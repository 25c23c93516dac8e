/*
 * Immutable value holder for two lists of FinancialRatios, exposed as getEquityCaps and
 * getDebtEquity. Equality, hashing and the text form are computed from both lists. Either list may
 * be null, and equals and hashCode treat null as a distinct value instead of failing.
 */
package in.melvivan.one.model;

import java.util.List;

abstract class $AutoValue_CapitalStructure extends CapitalStructure {

    /**
     * This list is returned by getEquityCaps, not by a getter of its own name, so equals reads the
     * other object's matching list through getEquityCaps.
     */
    private final List<FinancialRatios> revenueEquityRatios;
    private final List<FinancialRatios> debtEquityRatios;

    $AutoValue_CapitalStructure(
            List<FinancialRatios> revenueEquityRatios,
            List<FinancialRatios> debtEquityRatios
    ){
        this.revenueEquityRatios = revenueEquityRatios;
        this.debtEquityRatios = debtEquityRatios;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CapitalStructure) {
            CapitalStructure that = (CapitalStructure) o;
            // Each list matches when both sides are null or when List.equals holds, which compares
            // elements in order.
            return (this.revenueEquityRatios == null ? that.getEquityCaps() == null : this.revenueEquityRatios.equals(that.getEquityCaps()))
                    && (this.debtEquityRatios == null ? that.getDebtEquity() == null : this.debtEquityRatios.equals(that.getDebtEquity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1, then for each list multiplies by 1000003 and XORs in its hash, with null
        // counting as 0. With both lists null the result is 1000003 squared wrapped to int, which
        // is -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.revenueEquityRatios == null) ? 0 : this.revenueEquityRatios.hashCode();
        h$ *= 1000003;
        h$ ^= (this.debtEquityRatios == null) ? 0 : this.debtEquityRatios.hashCode();
        return h$;
    }

    @com.google.gson.annotations.SerializedName("debt_eqy")
    @Override
    public List<FinancialRatios> getDebtEquity(){
        return debtEquityRatios;
    }

    @com.google.gson.annotations.SerializedName("eqy_caps")
    @Override
    public List<FinancialRatios> getEquityCaps(){
        return revenueEquityRatios;
    }

    @Override
    public String toString() {
        List<FinancialRatios> revenueEquityRatios = this.revenueEquityRatios;
        List<FinancialRatios> debtEquityRatios = this.debtEquityRatios;
        return "EarningRatios{"+
                "revenueEquityRatios="+ revenueEquityRatios +
                ", debtEquityRatios="+ debtEquityRatios +
                "}";
    }
}
