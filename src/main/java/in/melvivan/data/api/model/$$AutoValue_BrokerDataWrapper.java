/*
 * Holds the list of BrokerData found under the JSON key "brokerages". equals and hashCode both
 * delegate to that list, so the two stay consistent.
 */
package in.melvivan.data.api.model;

import java.util.List;

// @formatter:off
abstract class $$AutoValue_BrokerDataWrapper extends BrokerDataWrapper {

  private final List<BrokerData> brokersData;

    $$AutoValue_BrokerDataWrapper(
      List<BrokerData> brokersData) {
    // A null list is refused at construction, so the later brokersData.equals and hashCode calls
    // cannot hit null. The list reference itself is kept as passed.
    if (brokersData == null) {
      throw new NullPointerException("Null brokersData");
    }
    this.brokersData = brokersData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrokerDataWrapper) {
      BrokerDataWrapper that = (BrokerDataWrapper) o;
      return (this.brokersData.equals(that.getBrokerages()));
    }
    return false;
  }

  @com.google.gson.annotations.SerializedName("brokerages")
  @Override
  public List<BrokerData> getBrokerages() {
    return brokersData;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= brokersData.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "BrokerDataWrapper{"
        + "brokersData=" + brokersData
        + "}";
  }

}
// @formatter:on
