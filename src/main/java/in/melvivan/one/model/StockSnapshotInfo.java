/*
 * Abstract model of a title, a body and an update time, with the time mapped to the JSON key
 * updated_at. createTypeAdapter returns a new Gson adapter for reading and writing it each call.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class StockSnapshotInfo {
    public abstract String getTitle();

    public abstract String getBody();

    @SerializedName("updated_at")
    public abstract Date getUpdatedAt();

  /**
   * Prepares a gson TypeAdapter for serializing {@link StockSnapshotInfo} objects.
   */
  public static TypeAdapter<StockSnapshotInfo> createTypeAdapter(Gson gson) {
    return new AutoValue_StockSnapshotInfo.StockSnapshotInfoTypeAdapter(gson);
  }
}
