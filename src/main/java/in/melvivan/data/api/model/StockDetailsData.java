package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Quote;
import in.melvivan.one.model.TechnicalIndicators;
import androidx.annotation.Nullable;
import in.melvivan.one.model.CompanyMetrics;

/**
 * Holds the stock details models (price summary, fundamentals, technicals, valuations, peers, share holding, earnings).
 */
public final class StockDetailsData {
    /**
     * Price snapshot keyed by single letters, the same keys StockQuoteData uses for these prices. All
     * fields are primitive, so none can be null.
     */
    @AutoValue
    public abstract static class PriceSummaryData extends DataModel {

        @SerializedName("p")
        public abstract double previousClose();

        @SerializedName("o")
        public abstract double openPrice();

        @SerializedName("h")
        public abstract double highPrice();

        @SerializedName("l")
        public abstract double lowPrice();

        @SerializedName("c")
        public abstract double currentPrice();

        @SerializedName("high52Wk")
        public abstract double high52Week();

        @SerializedName("low52Wk")
        public abstract double low52Week();

        @SerializedName("v")
        public abstract long volume();

        public static TypeAdapter<StockDetailsData.PriceSummaryData> typeAdapter(Gson gson) {
            return new $AutoValue_StockDetailsData_PriceSummaryData.PriceSummaryDataTypeAdapter(gson);
        }


        /**
         * Returns null for a null quote. Constructor arguments are matched by position, so their order
         * must follow the accessor declarations.
         */
        public static StockDetailsData.PriceSummaryData fromModel(Quote quote) {
            if(quote == null)
                return null;
            return new AutoValue_StockDetailsData_PriceSummaryData(quote.previousClose(), quote.open(),
                    quote.high(), quote.low(), quote.currentPrice(), quote.low52Week(), quote.high52Week(), quote.volume());
        }

    }

    /**
     * Daily moving averages, keyed in JSON by the accessor names. All are primitive doubles.
     */
    @AutoValue
    public abstract static class TechnicalData extends DataModel {
        public abstract double dma12();

        public abstract double dma50();

        public abstract double dma100();

        public abstract double dma200();

        public static TypeAdapter<StockDetailsData.TechnicalData> typeAdapter(Gson gson) {
            return new $AutoValue_StockDetailsData_TechnicalData.TechnicalDataTypeAdapter(gson);
        }


        /**
         * Returns null for null indicators. Each average is copied by position, so the argument order
         * must match the declarations.
         */
        public static StockDetailsData.TechnicalData fromModel(TechnicalIndicators indicators) {
            if(indicators == null)
                return null;
            return new AutoValue_StockDetailsData_TechnicalData(indicators.getDma12(), indicators.getDma50(),
                    indicators.getDma100(), indicators.getDma200());
        }

    }

    /**
     * One peer company row.
     */
    @AutoValue
    public abstract static class PeerData extends DataModel {

        @SerializedName("company")
        public abstract String company();

        @SerializedName("mkt_cap")
        public abstract @Nullable Double marketCap();

        public abstract @Nullable Double price();

        public abstract @Nullable Double pbRatio();

        public abstract @Nullable Double peRatio();

        public static TypeAdapter<StockDetailsData.PeerData> typeAdapter(Gson gson) {
            return new $AutoValue_StockDetailsData_PeerData.PeerDataTypeAdapter(gson);
        }


        /**
         * Returns null for a null source. Otherwise the peer metrics are copied as they are.
         */
        public static StockDetailsData.PeerData fromModel(CompanyMetrics metrics) {
            if(metrics == null)
                return null;
            return new AutoValue_StockDetailsData_PeerData(metrics.getCompany(), metrics.getMarketCap(),
                    metrics.getDividendYield(), metrics.getPbRatio(), metrics.getPeRatio());
        }

    }
}
