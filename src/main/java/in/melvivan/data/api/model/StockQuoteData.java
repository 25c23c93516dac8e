/*
 * Immutable stock quote that Gson reads from and writes to JSON through the generated adapter
 * returned by typeAdapter, using the short keys given in each @SerializedName. The two factory
 * methods build the same value from the app's StockQuote and LiveQuote models. Both pass every
 * property to the generated constructor by position, in the order the abstract accessors are
 * declared. Adding, removing or reordering an accessor changes that order, so both calls must be
 * updated with it.
 */
package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.LiveQuote;
import in.melvivan.one.model.StockQuote;

import java.util.Date;

@AutoValue
public abstract class StockQuoteData extends DataModel {

    /**
     * When reading JSON, Gson accepts either "id" or "instrumentId" for this value, but it writes
     * only "id".
     */
    @SerializedName(value = "id", alternate = "instrumentId")
    public abstract int instrumentId();

    @Nullable
    @SerializedName(value = "s", alternate = "sym")
    public abstract String symbol();

    @SerializedName("c")
    public abstract double currentPrice();

    @SerializedName("o")
    public abstract double openPrice();

    @SerializedName("h")
    public abstract double highPrice();

    @SerializedName("l")
    public abstract double lowPrice();

    @SerializedName("p")
    public abstract double previousClose();

    @SerializedName("d")
    public abstract double difference();

    @SerializedName("dp")
    public abstract double differencePercent();

    @SerializedName("dma50")
    public abstract double movingAverage50();

    @SerializedName("dma30")
    public abstract double movingAverage30();

    @SerializedName("v")
    public abstract long volume();

    @SerializedName("st")
    public abstract Date serverTime();

    @SerializedName("dma100")
    public abstract double movingAverage100();

    @SerializedName("dma200")
    public abstract double movingAverage200();

    @SerializedName("dma20")
    public abstract double movingAverage20();

    @SerializedName("high52Wk")
    public abstract double high52Week();

    @SerializedName("low52Wk")
    public abstract double low52Week();

    @Nullable
    @SerializedName("exc")
    public abstract String exchange();

    @SerializedName("product")
    @Nullable
    public abstract String product();

    @SerializedName("pub_id")
    @Nullable
    public abstract Integer publisherId();

    @Nullable
    @SerializedName("type")
    public abstract Integer quoteType();

    @Nullable
    @SerializedName("chart_sym")
    public abstract String chartSymbol();

    @SerializedName("is_amo")
    @Nullable
    public abstract Boolean isAmo();

    /**
     * Gson uses this adapter both to read and to write, taking each JSON key from the annotation
     * on its accessor.
     */
    public static TypeAdapter<StockQuoteData> typeAdapter(Gson gson) {
        return new $AutoValue_StockQuoteData.StockQuoteDataTypeAdapter(gson);
    }

    /**
     * Returns null for a null quote. All 24 values are passed by position, so their order must
     * follow the AutoValue_StockQuoteData constructor exactly.
     */
    public static StockQuoteData fromQuote(StockQuote quote) {
        if (quote == null)
            return null;
        return new AutoValue_StockQuoteData(quote.getId(), quote.getStockName(), quote.getCurrentPrice(), quote.getOpenPrice(),
                quote.getHighPrice(), quote.getLowPrice(), quote.getClosePrice(), quote.getDifference(), quote.getDifferencePercent(),
                quote.getLow52Week(), quote.getHigh52Week(), quote.getVolume(), quote.getServerTime(),
                quote.getAverage20Day(), quote.getAverage30Day(), quote.getAverage50Day(), quote.getAverage100Day(), quote.getAverage200Day(),
                quote.getExchange(), quote.getPubId(), quote.isAmo(), quote.getChartSymbol(), quote.getType(), quote.getProduct());
    }

    /**
     * Fills only what a LiveQuote carries. The moving averages and 52-week values become 0,
     * exchange becomes an empty string, and the five nullable fields after it become null. A null
     * quote returns null.
     */
    public static StockQuoteData fromLiveQuote(LiveQuote quote) {
        if (quote == null)
            return null;

        // serverTime() must not return null here, because AutoValue rejects null for that
        // unannotated property.
        return new AutoValue_StockQuoteData(quote.id(), quote.stockName(), quote.currentPrice(), quote.openPrice(),
                quote.highPrice(), quote.lowPrice(), quote.closePrice(), quote.difference(), quote.differencePercent(),
                0, 0, quote.volume(), quote.serverTime(),
                0, 0, 0,
                0, 0, "", null, null, null, null, null);
    }
}
