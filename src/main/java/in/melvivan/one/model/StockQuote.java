/*
 * Defines an immutable stock quote made of prices, moving averages, volume, a server time and
 * several optional attributes, each mapped to a short JSON key by SerializedName. Instances come
 * from four routes. empty gives a zeroed quote, create takes every value positionally, and builder
 * returns a StockQuoteValue.Builder with defaults already set. typeAdapter supplies a Gson adapter
 * from AutoValue_StockQuote. The nested Builder interface has one setter per property plus build.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class StockQuote {
    public static StockQuote empty() {
        // Every primitive slot gets zero and both string slots get empty strings, while the date
        // slot and the last five slots are null.
        return new AutoValue_StockQuote(0, "", 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0L, null, 0.0, 0.0, 0.0, 0.0, 0.0,
                "", null, null, null, null, null);
    }

    public static StockQuote create(int id, String stockName, double current_price, double open_price, double high, double low,
                                double prev_close, double difference, double difference_percent, double low_52Week, double high_52Week,
                                long volume, Date server_time, double average_20Day, double average_30Day, double average_50Day,
                                double average_100Day, double average_200Day, Integer pub_id, Boolean is_amo, String chart_symbol,
                                Integer type, String product) {
        // Arguments are forwarded in order, except that an empty string is inserted after the
        // 200-day average in a slot callers cannot set through this method. The boxed parameters
        // may be null.
        return new AutoValue_StockQuote(id, stockName, current_price, open_price, high, low,
                prev_close, difference, difference_percent, low_52Week, high_52Week, volume, server_time,
                average_20Day, average_30Day, average_50Day, average_100Day, average_200Day, "", pub_id, is_amo,
                chart_symbol, type, product);
    }

    public static TypeAdapter<StockQuote> typeAdapter(Gson gson) {
        return new AutoValue_StockQuote.StockQuoteTypeAdapter(gson);
    }

    public static Builder builder() {
        // Every property except the server time is preset: the numbers to 0, the stock name and
        // exchange to "", and the five nullable properties explicitly to null. A caller then only
        // sets the values it cares about.
        return new StockQuoteValue.Builder().setStockName("").setId(0).setVolume(0L)
                .setCurrentPrice(0.0).setOpenPrice(0.0).setHighPrice(0.0).setLowPrice(0.0)
                .setClosePrice(0.0).setDifference(0.0).setDifferencePercent(0.0).setLow52Week(0.0)
                .setHigh52Week(0.0).setAverage20Day(0.0).setAverage30Day(0.0).setAverage50Day(0.0)
                .setAverage100Day(0.0).setAverage200Day(0.0).setExchange("")
                .setPubId(null).setIsAmo(null).setChartSymbol(null).setType(null).setProduct(null);
    }

    @SerializedName("dma30") public abstract double getAverage30Day();
    @SerializedName("dma100") public abstract double getAverage100Day();
    @SerializedName("dma50") public abstract double getAverage50Day();
    @SerializedName("dma200") public abstract double getAverage200Day();
    @SerializedName("dma20") public abstract double getAverage20Day();
    @SerializedName("h") abstract public double getHighPrice();
    @SerializedName("l") abstract public double getLowPrice();
    @SerializedName("high52Wk") abstract public double getHigh52Week();
    @SerializedName("low52Wk") abstract public double getLow52Week();
    /**
     * The value key is the primary name, and Gson also accepts the alternate on reading, so an id
     * may arrive as instrumentId and a stock name as sym.
     */
    @SerializedName(alternate={"instrumentId"}, value="id") public abstract int getId();
    @SerializedName(alternate={"sym"}, value="s") public abstract String getStockName();
    @SerializedName("p") abstract public double getCurrentPrice();
    @SerializedName("c") abstract public double getClosePrice();
    @SerializedName("o") abstract public double getOpenPrice();
    @SerializedName("v") abstract public long getVolume();
    @SerializedName("exc") abstract public String getExchange();
    @SerializedName("d") abstract public double getDifference();
    @SerializedName("dp") abstract public double getDifferencePercent();
    @SerializedName("st") abstract public Date getServerTime();
    /**
     * These last five properties use boxed types, so unlike the primitives above they can hold
     * null.
     */
    @SerializedName("pub_id") abstract public Integer getPubId();
    @SerializedName("is_amo") abstract public Boolean isAmo();
    @SerializedName("chart_sym") abstract public String getChartSymbol();
    @SerializedName("type") abstract public Integer getType();
    @SerializedName("product") abstract public String getProduct();

    /**
     * Each setter returns the builder for chaining, and the setters that take boxed types accept
     * null.
     */
    public interface Builder {
        Builder setId(int id);
        Builder setOpenPrice(double openPrice);
        StockQuote build();
        Builder setLowPrice(double lowPrice);
        Builder setCurrentPrice(double currentPrice);
        Builder setHighPrice(double highPrice);
        Builder setVolume(long volume);
        Builder setClosePrice(double closePrice);
        Builder setDifferencePercent(double differencePercent);
        Builder setType(Integer product);
        Builder setDifference(double difference);
        Builder setLow52Week(double low52Week);
        Builder setHigh52Week(double high52Week);
        Builder setServerTime(Date serverTime);
        Builder setIsAmo(Boolean isAmo);
        Builder setStockName(String stockName);
        Builder setExchange(String exchange);
        Builder setPubId(Integer pupId);
        Builder setProduct(String product);
        Builder setAverage100Day(double average100Day);
        Builder setAverage30Day(double average30Day);
        Builder setChartSymbol(String chartSymbol);
        Builder setAverage200Day(double average200Day);
        Builder setAverage20Day(double average20Day);
        Builder setAverage50Day(double average50Day);
    }
}
