/*
 * Holds CapitalStructure's two ratio lists and gives them value semantics, so two instances are
 * equal when both lists match.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of CapitalStructure that StockEarningRatios extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class EarningRatiosData extends CapitalStructure {

    /**
     * The lists are kept as passed and returned as is, so a later change to either list changes
     * this object's equals and hashCode.
     */
    private final List<FinancialRatios> equityCaps;
    private final List<FinancialRatios> debtEquity;

    EarningRatiosData(List<FinancialRatios> equityCaps, List<FinancialRatios> debtEquity) {
        this.equityCaps = equityCaps;
        this.debtEquity = debtEquity;
    }

    @Override
    public List<FinancialRatios> getEquityCaps() {
        return equityCaps;
    }

    @Override
    public List<FinancialRatios> getDebtEquity() {
        return debtEquity;
    }

    @Override
    public String toString() {
        return "CapitalStructure{"
                + "equityCaps=" + equityCaps
                + ", debtEquity=" + debtEquity
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CapitalStructure) {
            CapitalStructure that = (CapitalStructure) o;
            // List.equals compares element by element in order, so the same FinancialRatios in
            // another order make the objects unequal. Two null lists match, but a null list and an
            // empty one do not.
            return (this.equityCaps == null ? that.getEquityCaps() == null : this.equityCaps.equals(that.getEquityCaps()))
                    && (this.debtEquity == null ? that.getDebtEquity() == null : this.debtEquity.equals(that.getDebtEquity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ ((equityCaps == null) ? 0 : equityCaps.hashCode());
        h = h * 1000003 ^ ((debtEquity == null) ? 0 : debtEquity.hashCode());
        return h;
    }
}
