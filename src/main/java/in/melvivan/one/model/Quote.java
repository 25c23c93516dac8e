/*
 * Gson model for a price snapshot: 52-week high and low, current price, previous close, high, low
 * and open as doubles, and volume as a long. Instances come from the QuoteBuilder that builder()
 * returns, and JSON conversion goes through PriceSummary.PriceSummaryAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Quote {
    @com.google.gson.annotations.SerializedName("high52Wk")
    public abstract double high52Week();

    @com.google.gson.annotations.SerializedName("low52Wk")
    public abstract double low52Week();

    @com.google.gson.annotations.SerializedName("c")
    public abstract double currentPrice();

    @com.google.gson.annotations.SerializedName("p")
    public abstract double previousClose();

    @com.google.gson.annotations.SerializedName("h")
    public abstract double high();

    @com.google.gson.annotations.SerializedName("l")
    public abstract double low();

    @com.google.gson.annotations.SerializedName("o")
    public abstract double open();

    @com.google.gson.annotations.SerializedName("v")
    public abstract long volume();

    /**
     * All eight fields are preset to 0 before the builder is handed out, so any setter the caller
     * skips leaves its field at 0. Example: builder().setCurrentPrice(10).build() gives a current
     * price of 10 and every other value 0.
     */
    public static QuoteBuilder builder() {
        return new PriceSummaryBase.PriceSummaryBuilderImpl()
                .setHigh52Week(0)
                .setLow52Week(0)
                .setPreviousClose(0)
                .setCurrentPrice(0)
                .setHigh(0)
                .setOpen(0)
                .setLow(0)
                .setVolume(0);
    }

    /**
     * Each setter returns a QuoteBuilder so calls chain, as builder() relies on.
     */
    public interface QuoteBuilder {
        QuoteBuilder setHigh52Week(double high52week);
        QuoteBuilder setLow52Week(double low52week);
        QuoteBuilder setPreviousClose(double previous);
        QuoteBuilder setCurrentPrice(double price);
        QuoteBuilder setHigh(double high);
        QuoteBuilder setOpen(double open);
        QuoteBuilder setLow(double low);
        QuoteBuilder setVolume(long volume);
        Quote build();
    }

    public static TypeAdapter<Quote> typeAdapter(Gson gson) {
        return new PriceSummary.PriceSummaryAdapter(gson);
    }
}
