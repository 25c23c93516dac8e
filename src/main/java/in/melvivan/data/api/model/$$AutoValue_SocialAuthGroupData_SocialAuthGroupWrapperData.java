/*
 * Wraps one required SocialAuthWrapperData under the key socialAuths. toString, equals and
 * hashCode delegate to that nested object.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData extends SocialAuthGroupData.SocialAuthGroupWrapperData {

  private final SocialAuthGroupData.SocialAuthWrapperData socialAuths;

  $$AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData(
      SocialAuthGroupData.SocialAuthWrapperData socialAuths) {
    // Rejecting null keeps equals and hashCode free of null branches for the single field.
    if (socialAuths == null) {
      throw new NullPointerException("Null socialAuths");
    }
    this.socialAuths = socialAuths;
  }

  @SerializedName(value="socialAuths")
  @Override
  public SocialAuthGroupData.SocialAuthWrapperData getSocialAuths() {
    return socialAuths;
  }

  @Override
  public String toString() {
    return "SocialAuthGroupWrapperData{"
        + "socialAuths=" + socialAuths
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialAuthGroupData.SocialAuthGroupWrapperData) {
      SocialAuthGroupData.SocialAuthGroupWrapperData that = (SocialAuthGroupData.SocialAuthGroupWrapperData) o;
      // Equality rests on SocialAuthWrapperData.equals, which compares its four platform lists in
      // order and treats null safely.
      return (this.socialAuths.equals(that.getSocialAuths()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 ^ socialAuths.hashCode(), so two wrappers of equal nested data get
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= socialAuths.hashCode();
    return h$;
  }

}
