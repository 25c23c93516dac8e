package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ShareholdingPattern;

/**
 * Share-holding split for one timestamp. Each category is boxed and may be null when absent.
 */
@AutoValue
public abstract class StockDetailsData$ShareHoldingData extends DataModel {

    public abstract long timestamp();

    @SerializedName("Promoter")
    public abstract @Nullable Double promoterHolding();

    @SerializedName("FII")
    public abstract @Nullable Double foreignInstitutionalHolding();

    @SerializedName("DII")
    public abstract @Nullable Double domesticInstitutionalHolding();

    @SerializedName("Public")
    public abstract @Nullable Double publicHolding();

    @SerializedName("Others")
    public abstract @Nullable Double otherHolding();

    public static TypeAdapter<StockDetailsData$ShareHoldingData> typeAdapter(Gson gson) {
        return new $AutoValue_StockDetailsData_ShareHoldingData.ShareHoldingDataTypeAdapter(gson);
    }


    /**
     * Returns null for a null pattern. The public-holding getter feeds the "Public" key, and the
     * others feed the keys of the same names.
     */
    public static StockDetailsData$ShareHoldingData fromModel(ShareholdingPattern pattern) {
        if(pattern == null)
            return null;
        return new AutoValue_StockDetailsData_ShareHoldingData(pattern.getTimestamp(), pattern.getPromoter(),
                pattern.getFii(), pattern.getDii(), pattern.getPublicHolding(), pattern.getOthers());
    }
}
