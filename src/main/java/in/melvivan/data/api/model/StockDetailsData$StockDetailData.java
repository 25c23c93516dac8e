package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.CompanyMetrics;
import in.melvivan.one.model.OrderSummary;
import in.melvivan.one.model.ShareholdingPattern;

import java.util.ArrayList;
import java.util.List;

/**
 * Aggregate of all stock-detail sections. Each section is nullable, so one missing section does
 * not stop the others being read.
 */
@AutoValue
public abstract class StockDetailsData$StockDetailData extends DataModel {
    @SerializedName("fin_mode")
    @Nullable
    public abstract String financialMode();

    @SerializedName("fin_mode_types")
    @Nullable
    public abstract ArrayList<String> financialModeTypes();

    @Nullable
    public abstract StockDetailsData$PriceSummaryData priceSummary();

    @Nullable
    public abstract StockDetailsData$TechnicalData technicalData();

    @Nullable
    public abstract StockDetailsData$FundamentalData fundamentals();

    @SerializedName("ratios")
    @Nullable
    public abstract StockDetailsData$EarningRatiosData earningRatios();

    @Nullable
    public abstract StockDetailsData$ValuationsData valuations();

    @SerializedName("shp_summary")
    @Nullable
    public abstract List<StockDetailsData$ShareHoldingData> shareHoldingSummary();

    @Nullable
    public abstract List<StockDetailsData$PeerData> peers();

    public static TypeAdapter<StockDetailsData$StockDetailData> typeAdapter(Gson gson) {
        return new $AutoValue_StockDetailsData_StockDetailData.StockDetailDataTypeAdapter(gson);
    }


    /**
     * Returns null for a null summary. Each section is converted on its own, so a null source
     * section gives a null field only for that section.
     */
    public static StockDetailsData$StockDetailData fromModel(OrderSummary summary) {
        if(summary == null)
            return null;
        // The share-holding and peer lists are always non-null here, empty when the source list is
        // null. A null source entry becomes a null element.
        List<StockDetailsData$ShareHoldingData> shareHolding = new ArrayList<>();
        if(summary.getShipmentSummaries() != null) {
            for (ShareholdingPattern s : summary.getShipmentSummaries()) {
                shareHolding.add(StockDetailsData$ShareHoldingData.fromModel(s));
            }
        }

        List<StockDetailsData$PeerData> peers = new ArrayList<>();
        if(summary.getItems() != null) {
            for (CompanyMetrics p : summary.getItems()) {
                peers.add(StockDetailsData$PeerData.fromModel(p));
            }
        }
        // Arguments must follow the accessor declaration order: mode, mode types, price,
        // technical, fundamentals, ratios, valuations, share holding, peers.
        return new AutoValue_StockDetailsData_StockDetailData(summary.getFinMode(), summary.getFinModeTypes(),
                StockDetailsData$PriceSummaryData.fromModel(summary.getShipping()),
                StockDetailsData$TechnicalData.fromModel(summary.getWarranty()),
                StockDetailsData$FundamentalData.fromModel(summary.getDetails()),
                StockDetailsData$EarningRatiosData.fromModel(summary.getRatios()),
                StockDetailsData$ValuationsData.fromModel(summary.getTaxes()),
                shareHolding, peers
                );
    }
}
