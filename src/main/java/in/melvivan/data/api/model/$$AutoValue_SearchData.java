/*
 * Holds one search hit: a required string id under _id and a required SourceData under _source.
 * equals and hashCode combine both fields, so hit equality also depends on how SourceData defines
 * equality.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SearchData extends SearchData {

  private final String id;

  private final SourceData sourceData;

  $$AutoValue_SearchData(
      String id,
      SourceData sourceData) {
    // id is checked before sourceData, so if both are null the message is "Null id".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (sourceData == null) {
      throw new NullPointerException("Null sourceData");
    }
    this.sourceData = sourceData;
  }

  @SerializedName("_id")
  @Override
  public String getId() {
    return id;
  }

  @SerializedName("_source")
  @Override
  public SourceData getSource() {
    return sourceData;
  }

  @Override
  public String toString() {
    return "SearchData{"
        + "id=" + id + ", "
        + "sourceData=" + sourceData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchData) {
      SearchData that = (SearchData) o;
      // The second operand relies on SourceData.equals and SourceData.hashCode. Hits with the same
      // id but different sources are unequal.
      return (this.id.equals(that.getId()))
           && (this.sourceData.equals(that.getSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= sourceData.hashCode();
    return h;
  }

}
