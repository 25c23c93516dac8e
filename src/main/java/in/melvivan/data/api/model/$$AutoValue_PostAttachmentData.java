/*
 * Holds an immutable attachment record: two int values, instrument id and data type, and three
 * optional strings. Each getter returns one fixed field. equals and hashCode use the same
 * field-to-getter pairings, so two attachments are equal only when every pair matches, with null
 * matching only null.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_PostAttachmentData extends PostAttachmentData {

  private final int instrumentId;

  private final int dataType;

  private final String interval;

  private final String title;

  private final String url;

  $$AutoValue_PostAttachmentData(
      int instrumentId,
      int dataType,
      String interval,
      String title,
      String url) {
    this.instrumentId = instrumentId;
    this.dataType = dataType;
    this.interval = interval;
    this.title = title;
    this.url = url;
  }

  @Override
  @com.google.gson.annotations.SerializedName("instrument_id")
  public int getInstrumentId() {
    return instrumentId;
  }

  @Override
  @com.google.gson.annotations.SerializedName("data_type")
  public int getDataType() {
    return dataType;
  }

  @Override
  public String getUrl() {
    // getUrl returns the field named interval, getMimeType returns title and getFileName returns
    // url. equals relies on these pairings when it reads the other object, so changing one pairing
    // means changing both places.
    return interval;
  }

  @Override
  public String getMimeType() {
    return title;
  }

  @Override
  public String getFileName() {
    return url;
  }

  @Override
  public String toString() {
    return "PostAttachmentData{"
        + "instrumentId=" + instrumentId + ", "
        + "dataType=" + dataType + ", "
        + "interval=" + interval + ", "
        + "title=" + title + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostAttachmentData) {
      PostAttachmentData that = (PostAttachmentData) o;
      // The two ints are compared with == first, and the && chain stops there on a mismatch, so
      // the string comparisons run only when both ints agree.
      return (this.instrumentId == that.getInstrumentId())
           && (this.dataType == that.getDataType())
           && ((this.interval == null) ? (that.getUrl() == null) : this.interval.equals(that.getUrl()))
           && ((this.title == null) ? (that.getMimeType() == null) : this.title.equals(that.getMimeType()))
           && ((this.url == null) ? (that.getFileName() == null) : this.url.equals(that.getFileName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the ints directly as their values and each string by String.hashCode, with 0 for a
    // null string, in declaration order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= instrumentId;
    h$ *= 1000003;
    h$ ^= dataType;
    h$ *= 1000003;
    h$ ^= (interval == null) ? 0 : interval.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

}
