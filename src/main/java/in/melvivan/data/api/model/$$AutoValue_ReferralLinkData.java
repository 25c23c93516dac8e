/*
 * Holds two required strings, link and code, with no @SerializedName on either getter. getUrl
 * returns code and getText returns link. equals and hashCode use both fields, comparing link
 * through getText and code through getUrl on the other object.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ReferralLinkData extends ReferralLinkData {

  private final String link;

  private final String code;

  $$AutoValue_ReferralLinkData(
      String link,
      String code) {
    // link is checked before code, so if both are null the message is "Null link".
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
  }

  @Override
  public String getUrl() {
    return code;
  }

  @Override
  public String getText() {
    return link;
  }

  @Override
  public String toString() {
    return "ReferralLinkData{"
        + "link=" + link + ", "
        + "code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReferralLinkData) {
      ReferralLinkData that = (ReferralLinkData) o;
      return (this.link.equals(that.getText()))
           && (this.code.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= link.hashCode();
    h *= 1000003;
    // Order matters: link is mixed in before code, so swapping the two values generally gives a
    // different hash.
    h ^= code.hashCode();
    return h;
  }

}
