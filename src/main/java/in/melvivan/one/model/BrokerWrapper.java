/*
 * Holds a required, non-null list of ClubSection brokers and exposes it as the brokerages value.
 * Equality and hashing depend only on that list.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Model for the list of brokers */
 abstract class BrokerWrapper extends BrokerageWrapper {
  private final List<ClubSection> brokers;

   BrokerWrapper(List<ClubSection> brokers) {
    // Null is rejected at construction, so equals, hashCode and toString never see a null list.
    if (brokers == null) {
      throw new NullPointerException("Null brokers");
    }
    this.brokers = brokers;
  }

  /** List of brokers */
  @Override
  @SerializedName("brokerages")
  public List<ClubSection> getBrokerages() {
    return brokers;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any BrokerageWrapper and compares its getBrokerages() result to this list
    // using List.equals.
    if (o instanceof BrokerageWrapper) {
      BrokerageWrapper that = (BrokerageWrapper) o;
      return this.brokers.equals(that.getBrokerages());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The list hash is mixed into a fixed constant by XOR, so equal lists give equal hashes.
    int h = 1000003;
    h ^= brokers.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BrokerWrapper{" + "brokers=" + brokers + "}";
  }
}
