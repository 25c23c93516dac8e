/*
 * Abstract model holding two lists of FinancialRatios under the "eqy_caps" and "debt_eqy" keys;
 * its Gson adapter is StockEarningRatios.EarningRatiosTypeAdapter, built around the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class CapitalStructure {

    @SerializedName("eqy_caps")
    public abstract List<FinancialRatios> getEquityCaps();

    @SerializedName("debt_eqy")
    public abstract List<FinancialRatios> getDebtEquity();

    public static TypeAdapter<CapitalStructure> typeAdapter(Gson gson) {

        return new StockEarningRatios.EarningRatiosTypeAdapter(gson);
    }
}
