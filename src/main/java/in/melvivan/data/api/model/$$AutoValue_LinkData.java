/*
 * Holds six strings (url, description, title, author, image url and source) as one immutable value
 * and provides the Builder that creates it. The Builder rejects null in every setter, and build()
 * refuses to finish until all six are set, so Builder-made values never hold null. The constructor
 * itself accepts null, and equals and hashCode handle it.
 */
package in.melvivan.data.api.model;

/** Value holder for LinkData: one final field per property, in the constructor order of $AutoValue_LinkData. */
abstract class $$AutoValue_LinkData extends LinkData {

  private final String url;
  private final String description;
  private final String title;
  private final String author;
  private final String imageUrl;
  private final String source;

  /**
   * The parameter order is url, description, title, author, imageUrl, source, and build() passes
   * arguments in that order. All six are Strings, so swapping two of them still compiles and
   * quietly mixes up the fields.
   */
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
  public String getDescription() {
    return description;
  }

  @Override
  public String getAuthor() {
    return author;
  }

  @Override
  public String getSource() {
    return source;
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
      // Title is checked before description, unlike the field order. This only changes where the
      // check stops, not the result. Any LinkData implementation with equal getter values matches.
      return (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.author == null ? that.getAuthor() == null : this.author.equals(that.getAuthor()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.source == null ? that.getSource() == null : this.source.equals(that.getSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash follows field order rather than the equals order: url, description, title, author,
    // imageUrl, source. Each step multiplies by 1000003 and XORs the field in, with null counting
    // as 0.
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

  /**
   * Collects the six strings one setter at a time. Each setter returns this so calls can chain,
   * and a second call to the same setter keeps the last value.
   */
  static class Builder implements LinkData.Builder {
    private String url;
    private String description;
    private String title;
    private String author;
    private String imageUrl;
    private String source;

    Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException that names the property, so a field can
     * only go from unset to a non-null string.
     */
    @Override
    public LinkData.Builder setUrl(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }

    @Override
    public LinkData.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public LinkData.Builder setDescription(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }

    @Override
    public LinkData.Builder setAuthor(String author) {
      if (author == null) {
        throw new NullPointerException("Null author");
      }
      this.author = author;
      return this;
    }

    @Override
    public LinkData.Builder setImageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public LinkData.Builder setSource(String source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }

    @Override
    public LinkData build() {
      // Names every unset property before failing rather than stopping at the first. With only url
      // and title set, the message reads "Missing required properties: description author imageUrl
      // source".
      String missing = "";
      if (this.url == null) {
        missing += " url";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.author == null) {
        missing += " author";
      }
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (this.source == null) {
        missing += " source";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its state after build(), so it can be called again. Each call returns a
      // new AutoValue_LinkData holding the current six values.
      return new AutoValue_LinkData(this.url, this.description, this.title, this.author, this.imageUrl, this.source);
    }
  }
}
