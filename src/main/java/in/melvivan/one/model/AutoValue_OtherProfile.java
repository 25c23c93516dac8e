/*
 * Value holder for two strings, disclaimer and info, exposed through getName and getInfoOther,
 * with equality, hashing and a string form over both. The nested builder rejects null at each
 * setter and checks at build time that both were set, then creates an OtherProfileValue.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class AutoValue_OtherProfile extends OtherInfo {

  private final String disclaimer;
  private final String info;

  AutoValue_OtherProfile(
      String disclaimer,
      String info) {
    // Both values are required to be non-null, which lets equals and hashCode use them without
    // guards.
    Objects.requireNonNull(disclaimer, "Null disclaimer");
    this.disclaimer = disclaimer;
    Objects.requireNonNull(info, "Null info");
    this.info = info;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OtherInfo) {
      OtherInfo that = (OtherInfo) o;
      // Matches any OtherInfo whose getName equals the disclaimer and whose getInfoOther equals
      // the info.
      return (this.disclaimer.equals(that.getName()))
          && (this.info.equals(that.getInfoOther()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= disclaimer.hashCode();
    h *= 1000003;
    h ^= info.hashCode();
    return h;
  }

  @Override
  public String getName() {
    return disclaimer;
  }

  @Override
  @SerializedName("info_other")
  public String getInfoOther() {
    return info;
  }

  @Override
  public String toString() {
    return "OtherProfile{disclaimer=" + disclaimer + ", info=" + info + "}";
  }

  static class AutoValue_OtherProfileBuilder implements OtherInfo.Builder {

    private String disclaimer;
    private String info;

    @Override
    public OtherInfo.Builder setName(String name) {
      // Rejects null at the call instead of at build time. The error message names the stored
      // field, disclaimer, not the setter's name.
      if (name == null) {
        throw new NullPointerException("Null disclaimer");
      }
      this.disclaimer = name;
      return this;
    }

    @Override
    public OtherInfo.Builder setInfoOther(String infoOther) {
      if (infoOther == null) {
        throw new NullPointerException("Null info");
      }
      this.info = infoOther;
      return this;
    }

    @Override
    public OtherInfo build() {
      // A field is null here only if its setter was never called. Calling just setName gives
      // "Missing required properties: info".
      String missing = "";
      if (this.disclaimer == null) {
        missing += " disclaimer";
      }
      if (this.info == null) {
        missing += " info";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new OtherProfileValue(
          this.disclaimer,
          this.info);
    }
  }

}
