/*
 * Moves one source record, which mixes profile, instrument and course fields, through a Parcel.
 * writeToParcel emits 47 values, and CREATOR.createFromParcel reads 47 back by position into the
 * constructor, which hands them to the superclass. Three encodings are mixed: writeInt for
 * primitive ints, writeString for strings, and writeValue for boxed numbers, dates, the tag list
 * and the quote. Each read must use the call that matches its write, or every read after it drifts
 * onto the wrong bytes.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;
import java.util.List;

/**
 * Final SourceData value: the constructor over $AutoValue_SourceData and its Parcelable form.
 */
final class AutoValue_SourceData extends $AutoValue_SourceData {

  AutoValue_SourceData(int id, String username, String displayName, String bio, String thumbUrl, String bodyPlain, int pubId, String name, String label, String about, String imgUrl, String coverUrl, int type, int subType, int instrumentId, String aka, String company, String ownerName, String ownerDisplayName, int numFollowers, int joinStatus, int entityType, Date time, StockQuoteData stockQuoteData, String exchange, Integer instrumentType, Date expiryDate, Double tickSize, List<String> tags, Integer qualified, Integer ownerQualified, Integer isPrivate, Integer lotSize, Integer language, Integer level, Integer sessions, Integer hours, Integer durationUnit, Integer duration, Double nextBatchPrice, Date nextBatchDate, Integer numBatches, Double avgRating, Integer numRatings, Double coursePrice, Double numMembers, Integer expiryType) {
    super(id, username, displayName, bio, thumbUrl, bodyPlain, pubId, name, label, about, imgUrl, coverUrl, type, subType, instrumentId, aka, company, ownerName, ownerDisplayName, numFollowers, joinStatus, entityType, time, stockQuoteData, exchange, instrumentType, expiryDate, tickSize, tags, qualified, ownerQualified, isPrivate, lotSize, language, level, sessions, hours, durationUnit, duration, nextBatchPrice, nextBatchDate, numBatches, avgRating, numRatings, coursePrice, numMembers, expiryType);
  }

  /**
   * Class loader passed to every readValue below, so readValue can find the classes of object
   * values such as the StockQuoteData.
   */
  private static final ClassLoader LOADER = AutoValue_SourceData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_SourceData> CREATOR = new Parcelable.Creator<AutoValue_SourceData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_SourceData createFromParcel(Parcel in) {
      // The argument list mirrors writeToParcel line for line. The first 22 reads are ints and
      // strings in constructor order. From the 23rd on, every value except the exchange string
      // comes through readValue and a cast, and that cast fails when the type written at that
      // position differs.
      return new AutoValue_SourceData(in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          (Date) in.readValue(LOADER),
          (StockQuoteData) in.readValue(LOADER),
          in.readString(),
          (Integer) in.readValue(LOADER),
          (Date) in.readValue(LOADER),
          (Double) in.readValue(LOADER),
          (List<String>) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Double) in.readValue(LOADER),
          (Date) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Double) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          (Double) in.readValue(LOADER),
          (Double) in.readValue(LOADER),
          (Integer) in.readValue(LOADER));
    }

    @Override
    public AutoValue_SourceData[] newArray(int size) {
      return new AutoValue_SourceData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Primitive ints carry no null, so a numFollowers of 0 comes back as 0 with nothing to mark it
    // as absent.
    dest.writeInt(getFlags());
    dest.writeString(getUsername());
    dest.writeString(getDisplayName());
    dest.writeString(getSymbol());
    dest.writeString(getThumbUrl());
    dest.writeString(getBodyPlain());
    dest.writeInt(getPubId());
    dest.writeString(getTitle());
    dest.writeString(getWebsite());
    dest.writeString(getDescription());
    dest.writeString(getImgUrl());
    dest.writeString(getCoverUrl());
    dest.writeInt(getType());
    dest.writeInt(getSubType());
    dest.writeInt(getInstrumentId());
    dest.writeString(getAka());
    dest.writeString(getCompany());
    dest.writeString(getOwnerName());
    dest.writeString(getOwnerDisplayName());
    dest.writeInt(getNumFollowers());
    dest.writeInt(getJoinStatus());
    dest.writeInt(getEventType());
    // From here the boxed and object fields use writeValue, which writes a type tag before each
    // value and records null as null. A null instrumentType therefore reads back as null, not as 0
    // as an int field would.
    dest.writeValue(getStartDate());
    dest.writeValue(getQuote());
    // This one string stays on writeString, so the matching read in createFromParcel is
    // readString, not readValue.
    dest.writeString(getDetails());
    dest.writeValue(getInstrumentType());
    dest.writeValue(getExpiryDate());
    dest.writeValue(getTickSize());
    // A list written through writeValue is read back as a new list and cast unchecked to
    // List<String>, so its element types are not checked on read.
    dest.writeValue(getTags());
    dest.writeValue(getQualified());
    dest.writeValue(getOwnerQualified());
    dest.writeValue(getVisibility());
    dest.writeValue(getLotSize());
    dest.writeValue(getLanguage());
    dest.writeValue(getLevel());
    dest.writeValue(getSessions());
    dest.writeValue(getHours());
    dest.writeValue(getDurationUnit());
    dest.writeValue(getDuration());
    dest.writeValue(getNextBatchPrice());
    dest.writeValue(getNextBatchDate());
    dest.writeValue(getNumBatches());
    dest.writeValue(getAvgRating());
    dest.writeValue(getNumRatings());
    dest.writeValue(getCoursePrice());
    dest.writeValue(getNumMembers());
    dest.writeValue(getExpiryType());
  }
}
