/*
 * Parcelable value for one user holding: quantity, publisher id, name, label and types, ticker,
 * average price, an optional quote and instrument id, and the holding's name and type. Primitives
 * and strings use the typed Parcel calls, while the two object fields use writeValue and readValue
 * with a shared loader.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final UserHoldingData value: the constructor over $AutoValue_UserHoldingData and its Parcelable form.
 */
final class AutoValue_UserHoldingData extends $AutoValue_UserHoldingData {

  AutoValue_UserHoldingData(int quantity, int pubId, String pubName, String pubLabel, int pubType, int pubSubType, String ticker, double averagePrice, StockQuoteData quote, Integer instrumentId, String holdingName, int holdingType) {
    super(quantity, pubId, pubName, pubLabel, pubType, pubSubType, ticker, averagePrice, quote, instrumentId, holdingName, holdingType);
  }

  /**
   * Looked up once so that both readValue calls in createFromParcel resolve classes such as
   * StockQuoteData through this package's loader.
   */
  private static final ClassLoader LOADER = AutoValue_UserHoldingData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_UserHoldingData> CREATOR = new Parcelable.Creator<AutoValue_UserHoldingData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_UserHoldingData createFromParcel(Parcel in) {
      // Twelve reads in constructor order. quote and instrumentId come back through readValue,
      // which returns null where null was written; the strings do the same through readString.
      return new AutoValue_UserHoldingData(in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readDouble(),
          (StockQuoteData) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          in.readString(),
          in.readInt());
    }

    @Override
    public AutoValue_UserHoldingData[] newArray(int size) {
      return new AutoValue_UserHoldingData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes in exactly the order createFromParcel reads. The int and double slots carry no tag,
    // so only their position identifies them.
    dest.writeInt(quantity());
    dest.writeInt(pubId());
    dest.writeString(pubName());
    dest.writeString(pubLabel());
    dest.writeInt(pubType());
    dest.writeInt(pubSubType());
    dest.writeString(ticker());
    dest.writeDouble(averagePrice());
    dest.writeValue(quote());
    dest.writeValue(instrumentId());
    dest.writeString(holdingName());
    dest.writeInt(holdingType());
  }
}
