/*
 * Abstract view of capital with buy and sell amounts, keyed for JSON by @SerializedName; Gson
 * converts it through the CapitalAmountsImpl adapter returned by typeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CapitalSummary {
    @SerializedName("capital")
    public abstract double getCapital();

    /**
     * Boxed Double, unlike capital, so buy and sell amounts may be null.
     */
    @SerializedName("buy_amount")
    public abstract Double getBuyAmount();

    @SerializedName("sell_amount")
    public abstract Double getSellAmount();


    public static TypeAdapter<CapitalSummary> typeAdapter(Gson gson) {
        return new CapitalAmountsImpl.CapitalAmountsTypeAdapter(gson);
    }
}
