/*
 * Wraps the list of FiiEntry values found under the JSON key fii; typeAdapter gives Gson a
 * DerivativeMarketTrendImpl adapter to read and write it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class FiiWrapper {
    @SerializedName("fii")
    public abstract List<FiiEntry> getFii();
    public static TypeAdapter<FiiWrapper> typeAdapter(Gson gson){
        return new DerivativeMarketTrendImpl.DerivativeMarketTrendTypeAdapter(gson);
    }
}
