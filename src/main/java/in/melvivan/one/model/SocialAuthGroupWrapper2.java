/*
 * Wraps one required SocialAccounts value. Equality and hash defer to it, so any SocialAuthGroup
 * whose getSocialAuths returns an equal object compares equal. The getter carries the Gson name
 * socialAuths.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class SocialAuthGroupWrapper2 extends SocialAuthGroup {

  private final SocialAccounts socialAuths;

  SocialAuthGroupWrapper2(SocialAccounts socialAuths) {
    // Failing fast on null here is what lets equals and hashCode call socialAuths directly with no
    // null branch.
    Objects.requireNonNull(socialAuths, "Null socialAuths");
    this.socialAuths = socialAuths;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialAuthGroup) {
      SocialAuthGroup that = (SocialAuthGroup) o;
      return this.socialAuths.equals(that.getSocialAuths());
    }
    return false;
  }

  @Override
  @SerializedName("socialAuths")
  public SocialAccounts getSocialAuths() {
    return socialAuths;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.socialAuths.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SocialAuthGroupWrapper{"
        + "socialAuths=" + socialAuths
        + "}";
  }
}
