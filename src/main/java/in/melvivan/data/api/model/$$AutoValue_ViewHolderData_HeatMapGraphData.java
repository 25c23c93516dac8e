/*
 * Immutable value wrapping one HeatMapData, compared and hashed by that object alone.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_HeatMapGraphData extends ViewHolderData.HeatMapGraphData {

  private final HeatMapData heatMapData;

  $$AutoValue_ViewHolderData_HeatMapGraphData(HeatMapData heatMapData) {
    this.heatMapData = heatMapData;
  }

  @Override
  public HeatMapData getHeatMap() {
    // Returns the heatMapData field under the name getHeatMap(), which equals uses when reading
    // the other object.
    return heatMapData;
  }

  @Override
  public String toString() {
    return "HeatMapGraphData{"
        + "heatMapData=" + heatMapData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.HeatMapGraphData) {
      ViewHolderData.HeatMapGraphData that = (ViewHolderData.HeatMapGraphData) o;
      // Null-safe: a null heat map equals only a null one; otherwise HeatMapData.equals decides.
      return (this.heatMapData == null ? that.getHeatMap() == null : this.heatMapData.equals(that.getHeatMap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null heat map leaves the hash at 1000003.
    h$ ^= (heatMapData == null) ? 0 : heatMapData.hashCode();
    return h$;
  }

}
