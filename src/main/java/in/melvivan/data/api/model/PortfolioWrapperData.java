/*
 * Groups one account snapshot, its trades and a performance summary. It is read from JSON or built
 * from a TradeBook by converting the account, each trade and the summary into their data types.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Post;
import in.melvivan.one.model.TradeBook;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PortfolioWrapperData extends DataModel {
    public abstract PortfolioData getPortfolio();
    @SerializedName("trades")
    public abstract List<TradeData> getTrades();
    public abstract PerformanceData getPerformance();

    public static PortfolioWrapperData fromModel(TradeBook tradeBook) {
        List<TradeData> tradeDataList = new ArrayList<>();
        // A null trade list becomes an empty list, so getTrades() on a result built here is never
        // null.
        if (tradeBook.getTrades() != null) {
            for (Post trade : tradeBook.getTrades()) {
                tradeDataList.add(TradeData.fromResponse(trade));
            }
        }
        // The account and summary are optional: each is converted only when present and otherwise
        // passed as null.
        return new AutoValue_PortfolioWrapperData(
                tradeBook.getAccount() != null ? PortfolioData.fromModel(tradeBook.getAccount()) : null,
                tradeDataList,
                tradeBook.getSummary() != null ? PerformanceData.fromModel(tradeBook.getSummary()) : null
            );
    }
    public static TypeAdapter<PortfolioWrapperData> typeAdapter(Gson gson) {
        return new $AutoValue_PortfolioWrapperData.PortfolioWrapperDataAdapter(
                gson);
    }
}
