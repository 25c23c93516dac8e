package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$ValuationsCardData extends DataModel {

    public abstract int getCount();
    public abstract List<StockTickData> getTicks();

    /**
     * Count is stored separately and is not checked against ticks.size(); the tick list must be
     * non-null.
     */
    public static ViewHolderData$ValuationsCardData of(int count, List<StockTickData> ticks) {
        return new AutoValue_ViewHolderData_ValuationsCardData(count, ticks);
    }

    public static TypeAdapter<ViewHolderData$ValuationsCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_ValuationsCardData.ValuationsCardDataTypeAdapter(gson);
    }
}
