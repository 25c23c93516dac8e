/*
 * Groups the Gson-serialisable value types that make up a stock's detail payload, along with
 * converters that build each one from the in.melvivan.one.model classes. StockDetailData.fromModel
 * is the entry point. It calls each nested type's fromModel on one part of an OrderSummary, and
 * the list-holding types then map every element through FundamentalTickData.fromModel or
 * StockTickData.fromModel. Every fromModel returns null for a null source. Every list these
 * converters build is a new ArrayList, which is empty rather than null when its source list is
 * null. The static typeAdapter factories give Gson the generated adapters, which use the
 * SerializedName keys on the accessors.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Quote;
import in.melvivan.one.model.TechnicalIndicators;
import androidx.annotation.Nullable;
import in.melvivan.one.model.CompanyMetrics;
import in.melvivan.one.model.CapitalStructure;
import in.melvivan.one.model.FinancialRatios;
import java.util.ArrayList;
import java.util.List;
import in.melvivan.one.model.ShareholdingPattern;
import in.melvivan.one.model.OrderSummary;
import in.melvivan.one.model.PriceTick;
import in.melvivan.one.model.TickHistory;

/**
 * Holds the stock details models (price summary, fundamentals, technicals, valuations, peers, share holding, earnings).
 */
public final class StockDetailsData {
    /**
     * The fields are primitive double and long, so none of them can be null, unlike the boxed
     * Double fields of PeerData and the tick types.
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

        /**
         * Gson obtains the generated adapter for this type through this factory; every nested type
         * below has the same kind of factory.
         */
        public static TypeAdapter<StockDetailsData.PriceSummaryData> typeAdapter(Gson gson) {
            return new $AutoValue_StockDetailsData_PriceSummaryData.PriceSummaryDataTypeAdapter(gson);
        }


        /**
         * A null quote gives null, so StockDetailData.fromModel can pass a missing quote straight
         * through as a null priceSummary.
         */
        public static StockDetailsData.PriceSummaryData fromModel(Quote quote) {
            if(quote == null)
                return null;
            // AutoValue's generated constructor takes values positionally, in accessor declaration
            // order, so any change to the accessors above must be mirrored in this argument list.
            return new AutoValue_StockDetailsData_PriceSummaryData(quote.previousClose(), quote.open(),
                    quote.high(), quote.low(), quote.currentPrice(), quote.low52Week(), quote.high52Week(), quote.volume());
        }

    }

    /**
     * Four dma values, held as primitive doubles, so a built instance always has all four.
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
         * Null indicators give a null technicalData; otherwise getDma12, getDma50, getDma100 and
         * getDma200 fill the four slots in that order.
         */
        public static StockDetailsData.TechnicalData fromModel(TechnicalIndicators indicators) {
            if(indicators == null)
                return null;
            return new AutoValue_StockDetailsData_TechnicalData(indicators.getDma12(), indicators.getDma50(),
                    indicators.getDma100(), indicators.getDma200());
        }

    }

    /**
     * One peer company row; every numeric field is a nullable Double, so a peer with missing
     * figures still deserialises and converts.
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
         * A null metrics gives null, and StockDetailData.fromModel still adds that result to its
         * peers list as a null element.
         */
        public static StockDetailsData.PeerData fromModel(CompanyMetrics metrics) {
            if(metrics == null)
                return null;
            return new AutoValue_StockDetailsData_PeerData(metrics.getCompany(), metrics.getMarketCap(),
                    metrics.getDividendYield(), metrics.getPbRatio(), metrics.getPeRatio());
        }

    }

    /**
     * Two series of per-period FundamentalTickData; either list may be null when read from JSON,
     * but never when built by fromModel.
     */
    @AutoValue
    public abstract static class EarningRatiosData extends DataModel {
        @Nullable
        @SerializedName("eqy_caps")
        public abstract List<StockDetailsData.FundamentalTickData> equityCapTicks();

        @Nullable
        @SerializedName("debt_eqy")
        public abstract List<StockDetailsData.FundamentalTickData> debtEquityTicks();

        public static TypeAdapter<StockDetailsData.EarningRatiosData> typeAdapter(Gson gson) {
            return new $AutoValue_StockDetailsData_EarningRatiosData.EarningRatiosDataTypeAdapter(gson);
        }


        /**
         * Each source list is converted element by element in order. A null source list yields an
         * empty list rather than null.
         */
        public static StockDetailsData.EarningRatiosData fromModel(CapitalStructure ratios) {
            if(ratios == null)
                return null;
            List<StockDetailsData.FundamentalTickData> equityCaps = new ArrayList<>();
            if(ratios.getEquityCaps() != null){
                for (FinancialRatios ratio: ratios.getEquityCaps()) {
                    // A null element in the source list becomes a null entry, because
                    // FundamentalTickData.fromModel returns null for it.
                    equityCaps.add(StockDetailsData.FundamentalTickData.fromModel(ratio));
                }
            }

            List<StockDetailsData.FundamentalTickData> debtEquities = new ArrayList<>();
            if(ratios.getDebtEquity() != null){
                for (FinancialRatios debt: ratios.getDebtEquity()) {
                    debtEquities.add(StockDetailsData.FundamentalTickData.fromModel(debt));
                }
            }
            return new AutoValue_StockDetailsData_EarningRatiosData(equityCaps, debtEquities);
        }

    }

    /**
     * Market cap, enterprise value, share count, pe and pb are primitive doubles and so always
     * present. roe, tde and both tick lists are nullable.
     */
    @AutoValue
    public abstract static class FundamentalData extends DataModel {

        @SerializedName("mkt_cap")
        public abstract double marketCap();

        @SerializedName("ent_value")
        public abstract double enterpriseValue();

        @SerializedName("num_shares")
        public abstract double numShares();

        @SerializedName("pe")
        public abstract double priceToEarnings();

        @SerializedName("pb")
        public abstract double priceToBook();

        @SerializedName("roe")
        public abstract @Nullable Double returnOnEquity();

        @SerializedName("tde")
        public abstract @Nullable Double tdeRatio();

        @SerializedName("biz_growth")
        public abstract @Nullable List<StockDetailsData.FundamentalTickData> bizGrowthTicks();

        @SerializedName("ops_margin")
        public abstract @Nullable List<StockDetailsData.FundamentalTickData> operatingMarginTicks();


        public static TypeAdapter<StockDetailsData.FundamentalData> typeAdapter(Gson gson) {
            return new $AutoValue_StockDetailsData_FundamentalData.FundamentalDataTypeAdapter(gson);
        }


        /**
         * The parameter is the one.model FundamentalData, which has the same simple name as this
         * nested class, so its type must be written fully qualified. Both series are rebuilt the
         * same way as in EarningRatiosData.fromModel, empty when the source list is null.
         */
        public static StockDetailsData.FundamentalData fromModel(in.melvivan.one.model.FundamentalData data) {
            if(data == null)
                return null;
            List<StockDetailsData.FundamentalTickData> bizGrowthList = new ArrayList<>();
            if(data.bizGrowth() != null){
                for (FinancialRatios growth:data.bizGrowth()){
                    bizGrowthList.add(StockDetailsData.FundamentalTickData.fromModel(growth));
                }
            }
            List<StockDetailsData.FundamentalTickData> opsMarginList = new ArrayList<>();
            if(data.opsMargin() != null){
                for (FinancialRatios marginRatio:data.opsMargin()){
                    opsMarginList.add(StockDetailsData.FundamentalTickData.fromModel(marginRatio));
                }
            }
            // Arguments run in accessor order: the five doubles, then roe and tde, then the growth
            // list and the margin list.
            return new AutoValue_StockDetailsData_FundamentalData(data.mktCap(), data.entValue(), data.numShares(), data.pe(), data.pb(),
                    data.roe(), data.tde(), bizGrowthList, opsMarginList);
        }

    }

    /**
     * One period's figures, identified by timestamp; every figure is a nullable Double, so a
     * period that lacks some of them is still representable.
     */
    @AutoValue
    public abstract static class FundamentalTickData extends DataModel {

        public abstract long timestamp();

        @SerializedName("Net_sales")
        public abstract @Nullable Double netSales();

        @SerializedName("Profit_after_tax")
        public abstract @Nullable Double profitAfterTax();

        @SerializedName("Gross_margin_p")
        public abstract @Nullable Double grossMarginPercent();

        @SerializedName("Net_margin_p")
        public abstract @Nullable Double netMarginPercent();

        @SerializedName("ROE")
        public abstract @Nullable Double roe();

        @SerializedName("ROCE")
        public abstract @Nullable Double roce();

        @SerializedName("Total_Debt_Equity")
        public abstract @Nullable Double totalDebtEquity();


        public static TypeAdapter<StockDetailsData.FundamentalTickData> typeAdapter(Gson gson) {
            return new $AutoValue_StockDetailsData_FundamentalTickData.FundamentalTickDataTypeAdapter(gson);
        }


        /**
         * getPeriodId supplies the timestamp. A null currentRatios gives null, and the callers in
         * this class add that null to their lists as-is.
         */
        public static StockDetailsData.FundamentalTickData fromModel(FinancialRatios currentRatios) {
            if(currentRatios == null)
                return null;
            return new AutoValue_StockDetailsData_FundamentalTickData(currentRatios.getPeriodId(), currentRatios.getNetSales(),
                    currentRatios.getProfitAfterTax(), currentRatios.getGrossMarginPercent(), currentRatios.getNetMarginPercent(),
                    currentRatios.getRoe(), currentRatios.getRoce(), currentRatios.getTotalDebtEquity());
        }

    }

    /**
     * Holding figures for one timestamp under the Promoter, FII, DII, Public and Others JSON keys,
     * each nullable.
     */
    @AutoValue
    public abstract static class ShareHoldingData extends DataModel {

        public abstract long timestamp();

        @SerializedName("Promoter")
        public abstract @Nullable Double promoterHolding();

        @SerializedName("FII")
        public abstract @Nullable Double foreignInstitutionalHolding();

        @SerializedName("DII")
        public abstract @Nullable Double domesticInstitutionalHolding();

        @SerializedName("Public")
        public abstract @Nullable Double publicHolding();

        @SerializedName("Others")
        public abstract @Nullable Double otherHolding();

        public static TypeAdapter<StockDetailsData.ShareHoldingData> typeAdapter(Gson gson) {
            return new $AutoValue_StockDetailsData_ShareHoldingData.ShareHoldingDataTypeAdapter(gson);
        }


        /**
         * A null pattern gives null. Otherwise the timestamp and the five holding getters fill the
         * slots in accessor order.
         */
        public static StockDetailsData.ShareHoldingData fromModel(ShareholdingPattern pattern) {
            if(pattern == null)
                return null;
            return new AutoValue_StockDetailsData_ShareHoldingData(pattern.getTimestamp(), pattern.getPromoter(),
                    pattern.getFii(), pattern.getDii(), pattern.getPublicHolding(), pattern.getOthers());
        }
    }

    /**
     * Top-level payload that ties the other types together; every section is nullable, so a
     * response may omit any of them.
     */
    @AutoValue
    public abstract static class StockDetailData extends DataModel {
        @SerializedName("fin_mode")
        @Nullable
        public abstract String financialMode();

        @SerializedName("fin_mode_types")
        @Nullable
        public abstract ArrayList<String> financialModeTypes();

        @Nullable
        public abstract StockDetailsData.PriceSummaryData priceSummary();

        @Nullable
        public abstract StockDetailsData.TechnicalData technicalData();

        @Nullable
        public abstract StockDetailsData.FundamentalData fundamentals();

        @SerializedName("ratios")
        @Nullable
        public abstract StockDetailsData.EarningRatiosData earningRatios();

        @Nullable
        public abstract StockDetailsData.ValuationsData valuations();

        @SerializedName("shp_summary")
        @Nullable
        public abstract List<StockDetailsData.ShareHoldingData> shareHoldingSummary();

        @Nullable
        public abstract List<StockDetailsData.PeerData> peers();

        public static TypeAdapter<StockDetailsData.StockDetailData> typeAdapter(Gson gson) {
            return new $AutoValue_StockDetailsData_StockDetailData.StockDetailDataTypeAdapter(gson);
        }


        /**
         * Builds the share-holding and peer lists first, then converts each section with its own
         * fromModel, which turns a missing part into a null field.
         */
        public static StockDetailsData.StockDetailData fromModel(OrderSummary summary) {
            if(summary == null)
                return null;
            // getShipmentSummaries supplies the share-holding rows; a null list leaves this empty.
            List<StockDetailsData.ShareHoldingData> shareHolding = new ArrayList<>();
            if(summary.getShipmentSummaries() != null) {
                for (ShareholdingPattern s : summary.getShipmentSummaries()) {
                    shareHolding.add(StockDetailsData.ShareHoldingData.fromModel(s));
                }
            }

            // getItems supplies the peer rows; a null element stays a null entry because
            // PeerData.fromModel returns null for it.
            List<StockDetailsData.PeerData> peers = new ArrayList<>();
            if(summary.getItems() != null) {
                for (CompanyMetrics p : summary.getItems()) {
                    peers.add(StockDetailsData.PeerData.fromModel(p));
                }
            }
            // getShipping feeds priceSummary, getWarranty technicalData, getDetails fundamentals,
            // getRatios earningRatios and getTaxes valuations. getFinModeTypes is passed through
            // as it is, so financialModeTypes can be null, while shareHolding and peers never are.
            return new AutoValue_StockDetailsData_StockDetailData(summary.getFinMode(), summary.getFinModeTypes(),
                    StockDetailsData.PriceSummaryData.fromModel(summary.getShipping()),
                    StockDetailsData.TechnicalData.fromModel(summary.getWarranty()),
                    StockDetailsData.FundamentalData.fromModel(summary.getDetails()),
                    StockDetailsData.EarningRatiosData.fromModel(summary.getRatios()),
                    StockDetailsData.ValuationsData.fromModel(summary.getTaxes()),
                    shareHolding, peers
                    );
        }
    }

    /**
     * Two StockTickData series; unlike the other list fields in this class, neither is marked
     * Nullable, and fromModel always supplies both.
     */
    @AutoValue
    public abstract static class ValuationsData extends DataModel {

        @SerializedName("pe")
        public abstract List<StockTickData> priceToEarningsTicks();

        @SerializedName("pb")
        public abstract List<StockTickData> priceToBookTicks();

        public static TypeAdapter<StockDetailsData.ValuationsData> typeAdapter(Gson gson) {
            return new $AutoValue_StockDetailsData_ValuationsData.ValuationsDataTypeAdapter(gson);
        }


        /**
         * priceToEarningsTicks is built from getEndTicks and priceToBookTicks from getBeginTicks,
         * tick by tick, each empty when its source is null. A null tickHistory gives null.
         */
        public static StockDetailsData.ValuationsData fromModel(TickHistory tickHistory) {
            if(tickHistory == null)
                return null;
            List<StockTickData> pe = new ArrayList<>();
            if (tickHistory.getEndTicks() != null){
                for (PriceTick tick: tickHistory.getEndTicks()) {
                    pe.add(StockTickData.fromModel(tick));
                }
            }

            List<StockTickData> pb = new ArrayList<>();
            if(tickHistory.getBeginTicks() != null) {
                for (PriceTick tick : tickHistory.getBeginTicks()) {
                    pb.add(StockTickData.fromModel(tick));
                }
            }
            return new AutoValue_StockDetailsData_ValuationsData(pe, pb);
        }

    }
}
