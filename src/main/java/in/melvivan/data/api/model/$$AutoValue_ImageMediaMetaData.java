/*
 * Holds three optional image URL strings as an immutable value. equals and hashCode treat every
 * field as nullable.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ImageMediaMetaData extends ImageMediaMetaData{

  private final String url;
  private final String thumbUrl;
  private final String shareUrl;

  $$AutoValue_ImageMediaMetaData(
      String url,
      String thumbUrl,
      String shareUrl) {
    // Any of the three may be null. No field is checked.
    this.url = url;
    this.thumbUrl = thumbUrl;
    this.shareUrl = shareUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageMediaMetaData) {
      ImageMediaMetaData that = (ImageMediaMetaData) o;
      // The url field is read back through getMediaUrl, and the comparison uses that pairing.
      return (this.url == null ? (that.getMediaUrl() == null) : this.url.equals(that.getMediaUrl()))
           && (this.thumbUrl == null ? (that.getThumbUrl() == null) : this.thumbUrl.equals(that.getThumbUrl()))
           && (this.shareUrl == null ? (that.getShareUrl() == null) : this.shareUrl.equals(that.getShareUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null URL contributes 0 to the hash. Equal objects always have equal hashes, whichever
    // fields are null.
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbUrl == null) ? 0 : thumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
    return h$;
  }

  @SerializedName("share_url")
  @Override
   public String getShareUrl() {
    return shareUrl;
  }

  @SerializedName("thumb_url")
  @Override
   public String getThumbUrl() {
    return thumbUrl;
  }

  @Override
    public String getMediaUrl() {
    return url;
  }

  @Override
  public String toString() {
    // toString prints the field name url, not getMediaUrl, and shows null fields as "null".
    return "ImageMediaMetaData{"
        + "url=" + url + ", "
        + "thumbUrl=" + thumbUrl + ", "
        + "shareUrl=" + shareUrl
        + "}";
  }
}
