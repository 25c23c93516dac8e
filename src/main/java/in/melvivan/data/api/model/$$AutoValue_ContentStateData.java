/*
 * Holds a document's content as a map from String keys to EntityMapMetaData plus an ordered list
 * of TotalBlockData, under the JSON names entityMap and blocks. The constructor requires both
 * collections, and equals and hashCode combine them in that order.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import java.util.List;

abstract class $$AutoValue_ContentStateData extends ContentStateData {

  private final HashMap<String, EntityMapMetaData> entityMap;

  private final List<TotalBlockData> blocks;

  $$AutoValue_ContentStateData(
      HashMap<String, EntityMapMetaData> entityMap,
      List<TotalBlockData> blocks) {
    // Both collections are required but may be empty; they are stored as passed in.
    if (entityMap == null) {
      throw new NullPointerException("Null entityMap");
    }
    this.entityMap = entityMap;
    if (blocks == null) {
      throw new NullPointerException("Null blocks");
    }
    this.blocks = blocks;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentStateData) {
      ContentStateData that = (ContentStateData) o;
      // Map equality ignores entry order while list equality depends on it, so reordered blocks
      // make two otherwise equal values unequal.
      return this.entityMap.equals(that.getEntityMap())
           && this.blocks.equals(that.getBlocks());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in the map hash and then the list hash, matching the field
    // order in equals.
    int h = 1;
    h *= 1000003;
    h ^= entityMap.hashCode();
    h *= 1000003;
    h ^= blocks.hashCode();
    return h;
  }

  @SerializedName("blocks")
  @Override
  public List<TotalBlockData> getBlocks() {
    return blocks;
  }

  @SerializedName("entityMap")
  @Override
  public HashMap<String, EntityMapMetaData> getEntityMap() {
    return entityMap;
  }

  @Override
  public String toString() {
    return "ContentStateData{"
        + "entityMap=" + entityMap + ", "
        + "blocks=" + blocks
        + "}";
  }

}
