/*
 * Immutable pair of texts with an update time, read from JSON under "updated_at" and the accessor
 * names, or built from a StockSnapshotInfo.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.StockSnapshotInfo;

import java.util.Date;

@AutoValue
public abstract class StockSnapshotData extends DataModel {
    public abstract String secondaryText();

    public abstract String primaryText();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<StockSnapshotData> typeAdapter(Gson gson) {
        return new $AutoValue_StockSnapshotData.StockSnapshotDataTypeAdapter(gson);
    }

    /**
     * By constructor position, the body becomes secondaryText and the title becomes primaryText. A
     * null argument throws at getBody().
     */
    public static StockSnapshotData fromModel(StockSnapshotInfo timedText) {
        return new AutoValue_StockSnapshotData(timedText.getBody(), timedText.getTitle(), timedText.getUpdatedAt());
    }
}
