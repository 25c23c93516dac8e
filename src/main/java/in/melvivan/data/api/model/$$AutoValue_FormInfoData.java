/*
 * Immutable form description of three required strings and an int. url backs getUrl, title backs
 * getDescription, subtitle backs getTitle and status backs getId, and equals compares each field
 * against the getter that returns it.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_FormInfoData extends FormInfoData {

  private final String url;

  private final String title;

  private final String subtitle;

  private final int status;

  $$AutoValue_FormInfoData(
      String url,
      String title,
      String subtitle,
      int status) {
    // The strings are checked in parameter order, so with several nulls the exception names the
    // first one: url, then title, then subtitle.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    this.status = status;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FormInfoData) {
      FormInfoData that = (FormInfoData) o;
      // For example, title "T" and subtitle "S" give getDescription "T" and getTitle "S", so the
      // other object must return those values from the same getters.
      return (this.url.equals(that.getUrl()))
           && (this.title.equals(that.getDescription()))
           && (this.subtitle.equals(that.getTitle()))
           && (this.status == that.getId());
    }
    return false;
  }

  @Override
  public int getId() {
    return status;
  }

  @Override
  public String getTitle() {
    return subtitle;
  }

  @Override
  public String getDescription() {
    return title;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= subtitle.hashCode();
    h *= 1000003;
    h ^= status;
    return h;
  }

  @Override
  public String toString() {
    // Labels follow field names, so "title=" shows getDescription, "subtitle=" getTitle and
    // "status=" getId.
    return "FormInfoData{"
        + "url=" + url + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "status=" + status
        + "}";
  }

}
