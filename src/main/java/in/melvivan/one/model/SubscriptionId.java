/*
 * Holds a single int subscription id, serialized as "subId", and treats any SubscriptionRef with
 * the same id as equal.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class SubscriptionId extends SubscriptionRef {
  private final int subscriptionId;

  SubscriptionId(int subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriptionRef) {
      SubscriptionRef that = (SubscriptionRef) o;
      return subscriptionId == that.getSubId();
    }
    return false;
  }

  @Override
  @SerializedName("subId")
  public int getSubId() {
    return subscriptionId;
  }

  @Override
  public int hashCode() {
    // The id alone drives the hash; for example, id 0 hashes to 0xf4243, which is 1000003.
    return subscriptionId ^ 0xf4243;
  }

  @Override
  public String toString() {
    return "SubscriptionId{subscriptionId=" + subscriptionId + "}";
  }
}
