package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$HorizontalListData extends DataModel {

    public abstract List<DataModel> getItems();

    /**
     * Items may mix any DataModel subtypes; the list must be non-null, and equality compares it
     * element by element.
     */
    public static ViewHolderData$HorizontalListData of(List<DataModel> items) {
        return new AutoValue_ViewHolderData_HorizontalListData(items);
    }

    public static TypeAdapter<ViewHolderData$HorizontalListData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_HorizontalListData.HorizontalListDataTypeAdapter(gson);
    }
}
