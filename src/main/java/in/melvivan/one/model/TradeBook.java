/*
 * Abstract value combining a MarginSummary, a list of Post under "trades" and a
 * PerformanceSummary. create builds an AutoValue_TradeBook from the three values in that order,
 * and typeAdapter returns the adapter nested in that same class.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class TradeBook {
    public abstract MarginSummary getAccount();

    @SerializedName("trades")
    public abstract List<Post> getTrades();

    public abstract PerformanceSummary getSummary();

    public static TradeBook create(MarginSummary account, List<Post> trades, PerformanceSummary performanceSummary) {
        return new AutoValue_TradeBook(account, trades, performanceSummary);
    }

    public static TypeAdapter<TradeBook> typeAdapter(Gson gson) {
        return new AutoValue_TradeBook.PortfolioWrapperTypeAdapter(gson);
    }
}
