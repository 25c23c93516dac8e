package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.FinancialRatios;

/**
 * One reporting period of financial ratios. Every ratio is boxed and nullable, so a period may
 * carry only some of them.
 */
@AutoValue
public abstract class StockDetailsData$FundamentalTickData extends DataModel {

    public abstract long timestamp();

    /**
     * Gson matches keys case-sensitively, so these mixed-case names must match the JSON exactly.
     */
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


    public static TypeAdapter<StockDetailsData$FundamentalTickData> typeAdapter(Gson gson) {
        return new $AutoValue_StockDetailsData_FundamentalTickData.FundamentalTickDataTypeAdapter(gson);
    }


    /**
     * The period id of the source becomes the timestamp. A null source gives null.
     */
    public static StockDetailsData$FundamentalTickData fromModel(FinancialRatios currentRatios) {
        if(currentRatios == null)
            return null;
        return new AutoValue_StockDetailsData_FundamentalTickData(currentRatios.getPeriodId(), currentRatios.getNetSales(),
                currentRatios.getProfitAfterTax(), currentRatios.getGrossMarginPercent(), currentRatios.getNetMarginPercent(),
                currentRatios.getRoe(), currentRatios.getRoce(), currentRatios.getTotalDebtEquity());
    }

}
