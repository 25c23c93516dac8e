/*
 * Holds one required thumbnail URL string, compared and hashed by that string alone.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ThumbData extends ThumbData {

  private final String url;

  $$AutoValue_ThumbData(
      String url) {
    // Throws NullPointerException for a null URL, which lets equals and hashCode dereference it
    // freely.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String thumbUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "ThumbData{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThumbData) {
      ThumbData that = (ThumbData) o;
      return (this.url.equals(that.thumbUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1000003 XOR the URL's String hash. For an empty URL that is 1000003 ^ 0, which
    // is 1000003.
    h$ ^= url.hashCode();
    return h$;
  }

}
