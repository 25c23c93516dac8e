/*
 * Immutable pair of two required strings; the constructor throws NullPointerException naming the
 * first null argument, checking disclaimer before info. Field names and accessor names do not
 * match: getName returns disclaimer and getInfoOther returns info, and equals, hashCode and
 * toString all follow that pairing.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_OtherProfileData extends OtherProfileData {

  private final String disclaimer;

  private final String info;

  $$AutoValue_OtherProfileData(
      final String disclaimer,
      final String info) {
    if (disclaimer == null) {
      throw new NullPointerException("Null disclaimer");
    }
    this.disclaimer = disclaimer;
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
  }

  @Override
  public String getName() {
    return disclaimer;
  }

  @SerializedName("info_other")
  @Override
  public String getInfoOther() {
    return info;
  }

  @Override
  public String toString() {
    return "OtherProfileData{"
        + "disclaimer=" + disclaimer + ", "
        + "info=" + info
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OtherProfileData) {
      OtherProfileData that = (OtherProfileData) o;
      // Compares through the other side's accessors, so a different OtherProfileData subclass
      // holding the same two strings is equal.
      return (this.disclaimer.equals(that.getName()))
           && (this.info.equals(that.getInfoOther()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.disclaimer.hashCode();
    h *= 1000003;
    h ^= this.info.hashCode();
    return h;
  }

}
