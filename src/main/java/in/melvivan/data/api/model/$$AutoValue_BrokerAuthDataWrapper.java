/*
 * Wraps the list of BrokerAuthData found under the JSON key "brokerages". Equality and hashing
 * delegate to that list, so two wrappers are equal when their lists hold equal elements in the
 * same order.
 */
package in.melvivan.data.api.model;

import java.util.List;

// @formatter:off
abstract class $$AutoValue_BrokerAuthDataWrapper extends BrokerAuthDataWrapper {

  private final List<BrokerAuthData> brokerAuthDataList;

    $$AutoValue_BrokerAuthDataWrapper(
      List<BrokerAuthData> brokerAuthDataList) {
    // The list reference is stored as passed, and a null list fails here, so equals and hashCode
    // never see null.
    if (brokerAuthDataList == null) {
      throw new NullPointerException("Null brokerAuthDataList");
    }
    this.brokerAuthDataList = brokerAuthDataList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrokerAuthDataWrapper) {
      BrokerAuthDataWrapper that = (BrokerAuthDataWrapper) o;
      return (this.brokerAuthDataList.equals(that.getBrokerages()));
    }
    return false;
  }

  @com.google.gson.annotations.SerializedName("brokerages")
  @Override
  public List<BrokerAuthData> getBrokerages() {
    return brokerAuthDataList;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= brokerAuthDataList.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "BrokerAuthDataWrapper{"
        + "brokerAuthDataList=" + brokerAuthDataList
        + "}";
  }

}
// @formatter:on
