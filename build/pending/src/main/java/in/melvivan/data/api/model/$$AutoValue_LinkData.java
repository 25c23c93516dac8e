package in.melvivan.data.api.model;

/** Value holder for LinkData: one final field per property, in the constructor order of $AutoValue_LinkData. */
abstract class $$AutoValue_LinkData extends LinkData {

  private final String url;
  private final String description;
  private final String title;
  private final String author;
  private final String imageUrl;
  private final String source;

  $$AutoValue_LinkData(String url, String description, String title, String author, String imageUrl, String source) {
    this.url = url;
    this.description = description;
    this.title = title;
    this.author = author;
    this.imageUrl = imageUrl;
    this.source = source;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "LinkData{"
        + "url=" + url
        + ", description=" + description
        + ", title=" + title
        + ", author=" + author
        + ", imageUrl=" + imageUrl
        + ", source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkData) {
      LinkData that = (LinkData) o;
      return (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (author == null) ? 0 : author.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : source.hashCode();
    return h$;
  }
}
