/*
 * Immutable embed preview made of a title, a thumbnail URL and a boxed width and height. Each
 * dimension can therefore be absent (null) rather than forced to 0, and equality, hash and
 * toString cover all four properties.
 */
package in.melvivan.data.api.model;

/** Value holder for YoutubeEmbedData: one final field per property, in the constructor order of $AutoValue_YoutubeEmbedData. */
abstract class $$AutoValue_YoutubeEmbedData extends YoutubeEmbedData {

  private final String title;
  private final Integer thumbnailWidth;
  private final Integer thumbnailHeight;
  private final String thumbnailUrl;

  /**
   * Width comes before height and both are Integer, so swapping them compiles; null is accepted
   * for every argument.
   */
  $$AutoValue_YoutubeEmbedData(String title, Integer thumbnailWidth, Integer thumbnailHeight, String thumbnailUrl) {
    this.title = title;
    this.thumbnailWidth = thumbnailWidth;
    this.thumbnailHeight = thumbnailHeight;
    this.thumbnailUrl = thumbnailUrl;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public Integer getThumbnailWidth() {
    return thumbnailWidth;
  }

  @Override
  public Integer getThumbnailHeight() {
    return thumbnailHeight;
  }

  @Override
  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  @Override
  public String toString() {
    return "YoutubeEmbedData{"
        + "title=" + title
        + ", thumbnailWidth=" + thumbnailWidth
        + ", thumbnailHeight=" + thumbnailHeight
        + ", thumbnailUrl=" + thumbnailUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof YoutubeEmbedData) {
      YoutubeEmbedData that = (YoutubeEmbedData) o;
      // Width and height are compared with Integer.equals rather than ==, so two separately boxed
      // values such as 1280 still match. A null dimension equals only another null, never 0.
      return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.thumbnailWidth == null ? that.getThumbnailWidth() == null : this.thumbnailWidth.equals(that.getThumbnailWidth()))
          && (this.thumbnailHeight == null ? that.getThumbnailHeight() == null : this.thumbnailHeight.equals(that.getThumbnailHeight()))
          && (this.thumbnailUrl == null ? that.getThumbnailUrl() == null : this.thumbnailUrl.equals(that.getThumbnailUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    // A null dimension adds 0 and Integer.hashCode returns the value itself. A width of 0 and a
    // missing width therefore hash the same, while equals keeps them apart.
    h$ ^= (thumbnailWidth == null) ? 0 : thumbnailWidth.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailHeight == null) ? 0 : thumbnailHeight.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
    return h$;
  }
}
