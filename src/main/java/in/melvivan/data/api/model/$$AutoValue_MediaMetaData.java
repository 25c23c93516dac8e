/*
 * Keeps four strings (image, audio, video and pdf) behind getters whose names differ from the
 * fields. equals, hashCode and toString are derived from all four.
 */
package in.melvivan.data.api.model;

/**
 * Four optional strings, each of which may be null.
 */
abstract class $$AutoValue_MediaMetaData extends MediaMetaData {

  private final String image;
  private final String audio;
  private final String video;
  private final String pdf;

  $$AutoValue_MediaMetaData(
      String image,
      String audio,
      String video,
      String pdf) {
    this.image = image;
    this.audio = audio;
    this.video = video;
    this.pdf = pdf;
  }

  /**
   * getImageCount returns the image field. In the same way, getAudioDurations, getVideoDurations
   * and getPdfPages return audio, video and pdf, and equals pairs each field with that getter.
   */
  @Override
  public String getImageCount() {
    return image;
  }

  @Override
  public String getAudioDurations() {
    return audio;
  }

  @Override
  public String getVideoDurations() {
    return video;
  }

  @Override
  public String getPdfPages() {
    return pdf;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MediaMetaData) {
      MediaMetaData that = (MediaMetaData) o;
      return (this.image == null ? (that.getImageCount() == null) : this.image.equals(that.getImageCount()))
           && (this.audio == null ? (that.getAudioDurations() == null) : this.audio.equals(that.getAudioDurations()))
           && (this.video == null ? (that.getVideoDurations() == null) : this.video.equals(that.getVideoDurations()))
           && (this.pdf == null ? (that.getPdfPages() == null) : this.pdf.equals(that.getPdfPages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash order is image, audio, video, pdf. With all four null the result is 1000003 raised
    // to the fourth power, wrapped to an int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    h$ *= 1000003;
    h$ ^= (audio == null) ? 0 : audio.hashCode();
    h$ *= 1000003;
    h$ ^= (video == null) ? 0 : video.hashCode();
    h$ *= 1000003;
    h$ ^= (pdf == null) ? 0 : pdf.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // The labels use the field names, so the text reads image=, audio=, video=, pdf= rather than
    // the getter names, and a null prints as null.
    return "MediaMetaData{"
        + "image=" + image + ", "
        + "audio=" + audio + ", "
        + "video=" + video + ", "
        + "pdf=" + pdf
        + "}";
  }
}
