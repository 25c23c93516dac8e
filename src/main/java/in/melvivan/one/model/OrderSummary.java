/*
 * Abstract aggregate of stock data: CompanyMetrics items, FundamentalData details,
 * CapitalStructure ratios, ShareholdingPattern summaries, the list of fin_mode options and the
 * selected fin_mode, plus a Quote, a TickHistory and TechnicalIndicators.
 * StockDetailImpl.StockDetailTypeAdapter, created with the given Gson, handles JSON conversion.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderSummary {
    public abstract List<CompanyMetrics> getItems();

    public abstract FundamentalData getDetails();

    @SerializedName("ratios")
    public abstract CapitalStructure  getRatios();

    /**
     * The key shp_summary feeds a list of ShareholdingPattern entries.
     */
    @SerializedName("shp_summary")
    public abstract List<ShareholdingPattern> getShipmentSummaries();

    @SerializedName("fin_mode_types")
    public abstract ArrayList<String> getFinModeTypes();

    @SerializedName("fin_mode")
    public abstract String getFinMode();

    public abstract Quote getShipping();

    public abstract TickHistory getTaxes();

    public abstract TechnicalIndicators  getWarranty();

    public static TypeAdapter<OrderSummary> typeAdapter(Gson gson) {
        return  new StockDetailImpl.StockDetailTypeAdapter(gson);
    }

}
