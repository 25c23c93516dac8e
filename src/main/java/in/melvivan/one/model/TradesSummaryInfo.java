package in.melvivan.one.model;

/**
 * Model that TradesSummary holds the values of: the getters it implements and its builder.
 */
public abstract class TradesSummaryInfo {
    public abstract int getNumAuthors();
    public abstract int getNumBuys();
    public abstract int getBuyPercent();
    public abstract int getSellPercent();
    public abstract int getNumSells();
    public abstract double getTotalInvestment();
    public abstract int getNumTrades();

    public static Builder builder() {
        return new TradesSummary.TradesSummaryBuilder();
    }

    public interface Builder {
        TradesSummaryInfo build();
        Builder setNumAuthors(int authors);
        Builder setNumTrades(int trades);
        Builder setNumBuys(int buys);
        Builder setBuyPercent(int percentageOfBuys);
        Builder setTotalInvestment(double totalInvestment);
        Builder setNumSells(int sells);
        Builder setSellPercent(int percentageOfSells);
    }
}
