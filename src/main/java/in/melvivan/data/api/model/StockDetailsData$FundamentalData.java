package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.FinancialRatios;
import in.melvivan.one.model.FundamentalData;

import java.util.ArrayList;
import java.util.List;

/**
 * Headline valuation figures plus two per-period series. The first five values are primitive
 * doubles and can never be null; return on equity and tde are boxed and may be null.
 */
@AutoValue
public abstract class StockDetailsData$FundamentalData extends DataModel {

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

    /**
     * Boxed so that a missing value stays null instead of reading as 0.
     */
    @SerializedName("roe")
    public abstract @Nullable Double returnOnEquity();

    @SerializedName("tde")
    public abstract @Nullable Double tdeRatio();

    @SerializedName("biz_growth")
    public abstract @Nullable List<StockDetailsData$FundamentalTickData> bizGrowthTicks();

    @SerializedName("ops_margin")
    public abstract @Nullable List<StockDetailsData$FundamentalTickData> operatingMarginTicks();


    public static TypeAdapter<StockDetailsData$FundamentalData> typeAdapter(Gson gson) {
        return new $AutoValue_StockDetailsData_FundamentalData.FundamentalDataTypeAdapter(gson);
    }


    /**
     * Returns null for a null source. Business growth and operating margin lists are always
     * non-null here, empty when the source list is null.
     */
    public static StockDetailsData$FundamentalData fromModel(FundamentalData data) {
        if(data == null)
            return null;
        List<StockDetailsData$FundamentalTickData> bizGrowthList = new ArrayList<>();
        if(data.bizGrowth() != null){
            for (FinancialRatios growth:data.bizGrowth()){
                // A null source entry becomes a null element, because the tick fromModel returns
                // null for it.
                bizGrowthList.add(StockDetailsData$FundamentalTickData.fromModel(growth));
            }
        }
        List<StockDetailsData$FundamentalTickData> opsMarginList = new ArrayList<>();
        if(data.opsMargin() != null){
            for (FinancialRatios marginRatio:data.opsMargin()){
                opsMarginList.add(StockDetailsData$FundamentalTickData.fromModel(marginRatio));
            }
        }
        // Arguments must follow the accessor declaration order, which is also the order of the
        // JSON fields.
        return new AutoValue_StockDetailsData_FundamentalData(data.mktCap(), data.entValue(), data.numShares(), data.pe(), data.pb(),
                data.roe(), data.tde(), bizGrowthList, opsMarginList);
    }

}
