package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.TechnicalIndicators;

/**
 * Daily moving averages, keyed in JSON by the accessor names. All are primitive doubles.
 */
@AutoValue
public abstract class StockDetailsData$TechnicalData extends DataModel {
    public abstract double dma12();

    public abstract double dma50();

    public abstract double dma100();

    public abstract double dma200();

    public static TypeAdapter<StockDetailsData$TechnicalData> typeAdapter(Gson gson) {
        return new $AutoValue_StockDetailsData_TechnicalData.TechnicalDataTypeAdapter(gson);
    }


    /**
     * Returns null for null indicators. Each average is copied by position, so the argument order
     * must match the declarations.
     */
    public static StockDetailsData$TechnicalData fromModel(TechnicalIndicators indicators) {
        if(indicators == null)
            return null;
        return new AutoValue_StockDetailsData_TechnicalData(indicators.getDma12(), indicators.getDma50(),
                indicators.getDma100(), indicators.getDma200());
    }

}
