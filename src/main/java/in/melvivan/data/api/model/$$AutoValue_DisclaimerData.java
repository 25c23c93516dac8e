/*
 * Wraps one optional disclaimer string as an immutable value, exposed by getSvcDisclaimer under
 * the serialized name svc_disclaimer.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_DisclaimerData extends DisclaimerData {

  private final String serviceDisclaimer;

  $$AutoValue_DisclaimerData(
      String serviceDisclaimer) {
    this.serviceDisclaimer = serviceDisclaimer;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisclaimerData) {
      DisclaimerData that = (DisclaimerData) o;
      // Null is allowed, so two instances whose disclaimers are both null are equal.
      return (this.serviceDisclaimer == null ? that.getSvcDisclaimer() == null : this.serviceDisclaimer.equals(that.getSvcDisclaimer()));
    }
    return false;
  }

  @SerializedName("svc_disclaimer")
  @Override
  public String getSvcDisclaimer() {
    return serviceDisclaimer;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null disclaimer hashes as 0, which agrees with the null-aware equals above.
    h ^= (serviceDisclaimer == null) ? 0 : serviceDisclaimer.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DisclaimerData{"
        + "serviceDisclaimer=" + serviceDisclaimer
        + "}";
  }

}
