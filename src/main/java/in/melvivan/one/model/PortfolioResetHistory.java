/*
 * Read-only view over the portfolio list under "portfolios" and the "created_at" time; typeAdapter
 * returns a new PortfolioListWrapper.GsonTypeAdapter bound to the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/** A list of portfolios with the time it was made. */
public abstract class PortfolioResetHistory {
    @SerializedName("portfolios")
    public abstract List<MarginSummary> getPortfolios();

    @SerializedName("created_at")
    public abstract Date getCreatedAt();

    public static TypeAdapter<PortfolioResetHistory> typeAdapter(Gson gson) {
        return new PortfolioListWrapper.GsonTypeAdapter(gson);
    }
}
