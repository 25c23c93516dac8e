/*
 * Abstract value type for a company name, a market capitalisation and three valuation ratios,
 * whose Gson adapter comes from AutoStockDetailsPeer; every number is a boxed Double, so a missing
 * value can be held as null.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CompanyMetrics {

    public static TypeAdapter<CompanyMetrics> typeAdapter(Gson gson) {
        return new AutoStockDetailsPeer.AutoStockDetailsPeerTypeAdapter(gson);
    }

    @SerializedName("company")
    public abstract String getCompany();

    @SerializedName("mkt_cap")
    public abstract Double getMarketCap();

    public abstract Double getPeRatio();

    public abstract Double getPbRatio();

    public abstract Double getDividendYield();

}
