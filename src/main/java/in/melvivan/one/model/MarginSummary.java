/*
 * Abstract model of a trading account summary: trade count, total value, margin used and
 * available, start amount, profit and loss figures, charges, and creation and reset dates, each
 * mapped to a JSON key. Instances come either from JSON through PortfolioAdapter or from
 * builder(), which returns a Portfolio.Builder seeded with defaults. Callers then override what
 * differs and call build().
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import app.trading.TradeChargesData;

public abstract class MarginSummary {

    public static TypeAdapter<MarginSummary> typeAdapter(Gson gson) {
        return new PortfolioValue.PortfolioAdapter(gson);
    }

    /**
     * Unlike the other getters, the id has no SerializedName key.
     */
    public abstract int getId();

    @SerializedName("num_trades")
    public abstract int getNumTrades();

    @SerializedName("total_value")
    public abstract double getTotalValue();

    @SerializedName("margin_used")
    public abstract double getMarginUsed();

    @SerializedName("pnl_amt")
    public abstract double getPnlAmount();

    @SerializedName("margin_available")
    public abstract double getMarginAvailable();

    @SerializedName("start_amt")
    public abstract double getStartAmount();

    @SerializedName("position_pnl")
    public abstract double getPositionPnl();

    @SerializedName("pnl")
    public abstract double getPnl();

    @SerializedName("created_at")
    public abstract Date getCreatedAt();

    @SerializedName("charges")
    public abstract TradeChargesData getCharges();

    /**
     * Total charges is a boxed Double, unlike the primitive totals, so it can hold null. builder()
     * starts it at 0.0.
     */
    @SerializedName("total_charges")
    public abstract Double getTotalCharges();

    @SerializedName("reset_at")
    public abstract Date getResetAt();

    /**
     * Starts a builder with every numeric field zeroed, charges set to null, and total charges set
     * to 0.0. Created-at and reset-at are not preset here, so a caller who needs them must set
     * them. A caller only has to override the values that differ.
     */
    public static MarginSummaryBuilder builder(){
        return new Portfolio.Builder()
                .setId(0)
                .setNumTrades(0)
                .setMarginAvailable(0)
                .setMarginUsed(0)
                .setTotalValue(0)
                .setPnlAmount(0)
                .setStartAmount(0)
                .setPnl(0)
                .setPositionPnl(0)
                .setCharges(null)
                .setTotalCharges(0.0);
    }

    /**
     * Every setter returns the builder so calls can be chained. The int and double setters cannot
     * receive null, but the Date, charges and total-charges setters take reference types.
     */
    public interface MarginSummaryBuilder{

        MarginSummaryBuilder setId(int id);
        MarginSummaryBuilder setNumTrades(int trades);
        MarginSummaryBuilder setTotalValue(double val);
        MarginSummaryBuilder setMarginUsed(double used);
        MarginSummaryBuilder setPnlAmount(double pamt);
        MarginSummaryBuilder setMarginAvailable(double avail);
        MarginSummaryBuilder setStartAmount(double amt);
        MarginSummaryBuilder setPositionPnl(double pnl);
        MarginSummaryBuilder setPnl(double pnl);
        MarginSummaryBuilder setCreatedAt(Date date);
        MarginSummaryBuilder setCharges(TradeChargesData charges);
        MarginSummaryBuilder setTotalCharges(Double tcharges);
        MarginSummaryBuilder setResetAt(Date rdate);
        MarginSummary build();
    }
}
