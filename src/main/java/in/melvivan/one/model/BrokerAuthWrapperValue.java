/*
 * Holds the brokerages list for a BrokeragesResponse and refuses null at construction. equals,
 * hashCode and toString all depend on that one list.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_BrokeragesResponse extends BrokeragesResponse {
  private final List<BrokerInfo> brokerages;
  $AutoValue_BrokeragesResponse(
      List<BrokerInfo> brokerages) {
    if (brokerages == null) {
      throw new NullPointerException("Null brokerAuthList");
    }
    this.brokerages = brokerages;
  }

  @SerializedName("brokerages")
  @Override
  public List<BrokerInfo> getBrokerages() {
    return brokerages;
  }

  @Override
  public String toString() {
    return "BrokerAuthWrapper{"
        + "brokerAuthList=" + brokerages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BrokeragesResponse can be equal, since the other side is read through getBrokerages.
    if (o instanceof BrokeragesResponse) {
      BrokeragesResponse that = (BrokeragesResponse) o;
      return this.brokerages.equals(that.getBrokerages());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With an empty list (hash 1) the result is 1000003 ^ 1 = 1000002.
    h$ ^= brokerages.hashCode();
    return h$;
  }
}
