package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$HeatMapGraphData extends DataModel {

    public abstract HeatMapData getHeatMap();

    /**
     * Wraps a single heat map; the AutoValue constructor rejects null with NullPointerException.
     */
    public static ViewHolderData$HeatMapGraphData of(HeatMapData heatMap) {
        return new AutoValue_ViewHolderData_HeatMapGraphData(heatMap);
    }

    public static TypeAdapter<ViewHolderData$HeatMapGraphData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_HeatMapGraphData.HeatMapGraphDataTypeAdapter(gson);
    }
}
