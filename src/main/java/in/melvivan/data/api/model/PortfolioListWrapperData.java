/*
 * Holds a list of portfolio snapshots together with a creation time. It is read from JSON or
 * converted from a PortfolioResetHistory, whose MarginSummary entries each go through
 * PortfolioData.fromModel.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.MarginSummary;
import in.melvivan.one.model.PortfolioResetHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class PortfolioListWrapperData extends DataModel {
    @SerializedName("portfolios")
    public abstract List<PortfolioData> getPortfolios();

    @SerializedName("created_at")
    public abstract Date getCreatedAt();


    public static PortfolioListWrapperData fromModel(PortfolioResetHistory portfolioListWrapper2) {

        // A null history yields null rather than an empty wrapper, so callers must check the
        // result.
        if ( portfolioListWrapper2 == null) {
            return null;
        }
        List<PortfolioData> portfolios = new ArrayList<>();
        // The history's portfolio list is iterated without a check, so it must be non-null; the
        // output keeps its order.
        for (MarginSummary ms: portfolioListWrapper2.getPortfolios()) {
            portfolios.add(PortfolioData.fromModel(ms));
        }
        return new AutoValue_PortfolioListWrapperData(
                portfolios, portfolioListWrapper2.getCreatedAt()
        );
    }

    public static TypeAdapter<PortfolioListWrapperData> typeAdapter(Gson gson) {
        return new $AutoValue_PortfolioListWrapperData.PortfolioListWrapperDataAdapter(gson);
    }

}
