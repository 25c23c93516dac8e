/*
 * Wraps one required url string, read back through getLink. Equality and the hash depend on that
 * string only.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ShareData extends ShareData {

  private final String url;

  $$AutoValue_ShareData(
      String url) {
    // Because of this check, equals and hashCode can dereference url directly. The hash is 1000003
    // ^ url.hashCode().
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String getLink() {
    return url;
  }

  @Override
  public String toString() {
    return "ShareData{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShareData) {
      ShareData that = (ShareData) o;
      return (this.url.equals(that.getLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

}
