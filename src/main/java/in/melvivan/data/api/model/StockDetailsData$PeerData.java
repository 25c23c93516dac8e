package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.CompanyMetrics;

/**
 * One peer company row.
 */
@AutoValue
public abstract class StockDetailsData$PeerData extends DataModel {

    @SerializedName("company")
    public abstract String company();

    @SerializedName("mkt_cap")
    public abstract @Nullable Double marketCap();

    public abstract @Nullable Double price();

    public abstract @Nullable Double pbRatio();

    public abstract @Nullable Double peRatio();

    public static TypeAdapter<StockDetailsData$PeerData> typeAdapter(Gson gson) {
        return new $AutoValue_StockDetailsData_PeerData.PeerDataTypeAdapter(gson);
    }


    /**
     * Returns null for a null source. Otherwise the peer metrics are copied as they are.
     */
    public static StockDetailsData$PeerData fromModel(CompanyMetrics metrics) {
        if(metrics == null)
            return null;
        return new AutoValue_StockDetailsData_PeerData(metrics.getCompany(), metrics.getMarketCap(),
                metrics.getDividendYield(), metrics.getPbRatio(), metrics.getPeRatio());
    }

}
