/*
 * Carries a url, a description, a title and an int id. from builds it from an ItemInfo, and Gson
 * reads and writes it through typeAdapter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.ItemInfo;

public abstract class FormInfoData extends DataModel {

    /**
     * Takes all four values from the given ItemInfo in one call with no checks. A null itemInfo
     * throws NullPointerException before anything is built.
     */
    public static FormInfoData from(ItemInfo itemInfo) {
        return new AutoValue_FormInfoData(itemInfo.getImageUrl(), itemInfo.getSubtitle(),
                itemInfo.getName(), itemInfo.getCount());
    }

    public abstract String getUrl();

    public abstract String getDescription();

    public abstract String getTitle();

    public abstract int getId();

    public static TypeAdapter<FormInfoData> typeAdapter(Gson gson) {
        return new $AutoValue_FormInfoData.FormInfoDataTypeAdapter(gson);
    }
}
