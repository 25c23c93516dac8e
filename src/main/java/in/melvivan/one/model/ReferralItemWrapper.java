/*
 * Wraps one optional ReferralInfo exposed under the ref JSON key. equals, hashCode and toString
 * all treat a null reference as a value of its own.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class ReferralItemWrapper extends Reference {
  private final ReferralInfo referralInfo;

  ReferralItemWrapper(ReferralInfo referralInfo) {
    this.referralInfo = referralInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reference) {
      Reference that = (Reference) o;
      // Matches any Reference whose getRef is equal, including two that both hold null.
      return referralInfo == null ? that.getRef() == null : referralInfo.equals(that.getRef());
    }
    return false;
  }

  @Override
  @SerializedName("ref")
  public ReferralInfo getRef() {
    return referralInfo;
  }

  @Override
  public int hashCode() {
    // With no referral the hash is 0 ^ 1000003 = 1000003.
    return (referralInfo == null ? 0 : referralInfo.hashCode()) ^ 1000003;
  }

  @Override
  public String toString() {
    return "ReferralItemWrapper{referralInfo=" + referralInfo + "}";
  }
}
