package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.CapitalStructure;
import in.melvivan.one.model.FinancialRatios;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups two per-period ratio series, equity caps and debt to equity. Either list may be null when
 * read from JSON, but never when built by fromModel.
 */
@AutoValue
public abstract class StockDetailsData$EarningRatiosData extends DataModel {
    @Nullable
    @SerializedName("eqy_caps")
    public abstract List<StockDetailsData$FundamentalTickData> equityCapTicks();

    @Nullable
    @SerializedName("debt_eqy")
    public abstract List<StockDetailsData$FundamentalTickData> debtEquityTicks();

    public static TypeAdapter<StockDetailsData$EarningRatiosData> typeAdapter(Gson gson) {
        return new $AutoValue_StockDetailsData_EarningRatiosData.EarningRatiosDataTypeAdapter(gson);
    }


    /**
     * Returns null for a null source. A null source list gives an empty list, and a null element
     * stays a null element.
     */
    public static StockDetailsData$EarningRatiosData fromModel(CapitalStructure ratios) {
        if(ratios == null)
            return null;
        List<StockDetailsData$FundamentalTickData> equityCaps = new ArrayList<>();
        if(ratios.getEquityCaps() != null){
            for (FinancialRatios ratio: ratios.getEquityCaps()) {
                equityCaps.add(StockDetailsData$FundamentalTickData.fromModel(ratio));
            }
        }

        List<StockDetailsData$FundamentalTickData> debtEquities = new ArrayList<>();
        if(ratios.getDebtEquity() != null){
            for (FinancialRatios debt: ratios.getDebtEquity()) {
                debtEquities.add(StockDetailsData$FundamentalTickData.fromModel(debt));
            }
        }
        // Arguments follow the declaration order of the accessors: equity caps first, then debt to
        // equity.
        return new AutoValue_StockDetailsData_EarningRatiosData(equityCaps, debtEquities);
    }

}
