package in.melvivan.data.api.model;

/**
 * shortLink backs getShortLink and previewLink backs getPreviewLink, and equals compares through
 * the same pairing. Both are required, and a null throws NullPointerException.
 */
abstract class $$AutoValue_FireBaseDynamicLinkData extends FireBaseDynamicLinkData {

  private final String shortLink;

  private final String previewLink;

  $$AutoValue_FireBaseDynamicLinkData(
      String shortLink,
      String previewLink) {
    if (shortLink == null) {
      throw new NullPointerException("Null shortLink");
    }
    this.shortLink = shortLink;
    if (previewLink == null) {
      throw new NullPointerException("Null previewLink");
    }
    this.previewLink = previewLink;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FireBaseDynamicLinkData) {
      FireBaseDynamicLinkData that = (FireBaseDynamicLinkData) o;
      return (this.shortLink.equals(that.getShortLink()))
           && (this.previewLink.equals(that.getPreviewLink()));
    }
    return false;
  }

  @Override
  public String getPreviewLink() {
    return previewLink;
  }

  @Override
  public String getShortLink() {
    return shortLink;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= shortLink.hashCode();
    h *= 1000003;
    h ^= previewLink.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Labels are the field names, so "shortLink=" shows the getShortLink value.
    return "FireBaseDynamicLinkData{"
        + "shortLink=" + shortLink + ", "
        + "previewLink=" + previewLink
        + "}";
  }

}
