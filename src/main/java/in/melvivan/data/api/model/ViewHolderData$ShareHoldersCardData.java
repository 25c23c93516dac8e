package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$ShareHoldersCardData extends DataModel {

    public abstract List<StockDetailsData$ShareHoldingData> getShareHolders();
    public abstract boolean isExpanded();

    /**
     * Returns null instead of throwing when the list is null, so callers must check the result
     * before adding it.
     */
    public static ViewHolderData$ShareHoldersCardData of(List<StockDetailsData$ShareHoldingData> shareHolders, boolean isExpanded) {
        if (shareHolders == null)
            return null;
        return new AutoValue_ViewHolderData_ShareHoldersCardData(shareHolders, isExpanded);
    }

    public static TypeAdapter<ViewHolderData$ShareHoldersCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_ShareHoldersCardData.ShareHoldersCardDataTypeAdapter(gson);
    }
}
