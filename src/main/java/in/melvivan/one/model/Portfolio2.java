/*
 * Wraps a list of PubStock holdings under the JSON key holdings; Gson converts it through the
 * UserHoldingsWrapper adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Portfolio2 {
    @SerializedName("holdings")
    public abstract List<PubStock> getHoldings();

    public static TypeAdapter<Portfolio2> typeAdapter(Gson gson){
        return new UserHoldingsWrapper.UserHoldingsWrapperAdapter(gson);
    }
}
