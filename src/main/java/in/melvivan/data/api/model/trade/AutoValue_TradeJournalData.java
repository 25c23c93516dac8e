/*
 * Adds the Parcelable form on top of the twelve fields of $AutoValue_TradeJournalData.
 * writeToParcel and CREATOR must stay in lockstep: fields are written and read in the same order
 * with matching calls. writeValue and readValue handle the boxed numbers and dates, writeString
 * and readString the two texts, and writeInt and readInt handle tradeId.
 */
package in.melvivan.data.api.model.trade;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/**
 * Final TradeJournalData value: the constructor over $AutoValue_TradeJournalData and its Parcelable form.
 */
final class AutoValue_TradeJournalData extends $AutoValue_TradeJournalData {

  AutoValue_TradeJournalData(Integer id, Integer userId, int tradeId, Integer instrumentId, String text, String label, Double returnPnl, Double returnAmount, Date createdDate, Date updatedDate, Double investment, Double charges) {
    super(id, userId, tradeId, instrumentId, text, label, returnPnl, returnAmount, createdDate, updatedDate, investment, charges);
  }

  private static final ClassLoader LOADER = AutoValue_TradeJournalData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_TradeJournalData> CREATOR = new Parcelable.Creator<AutoValue_TradeJournalData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_TradeJournalData createFromParcel(Parcel in) {
      // Each readValue returns an Object that is cast back. The type tag written by writeValue
      // lets a null Integer, Double or Date come back as null.
      return new AutoValue_TradeJournalData((Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          in.readInt(),
          (Integer) in.readValue(LOADER),
          in.readString(),
          in.readString(),
          (Double) in.readValue(LOADER),
          (Double) in.readValue(LOADER),
          (Date) in.readValue(LOADER),
          (Date) in.readValue(LOADER),
          (Double) in.readValue(LOADER),
          (Double) in.readValue(LOADER));
    }

    @Override
    public AutoValue_TradeJournalData[] newArray(int size) {
      return new AutoValue_TradeJournalData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getRecordId());
    dest.writeValue(getUserId());
    // tradeId is a primitive int, so it alone goes through writeInt and cannot be null.
    dest.writeInt(getTradeId());
    dest.writeValue(getInstrumentId());
    dest.writeString(getDescription());
    dest.writeString(getLabel());
    dest.writeValue(getReturn());
    dest.writeValue(getReturnAmount());
    dest.writeValue(getCreatedAt());
    dest.writeValue(getUpdatedAt());
    dest.writeValue(getTradeInvestment());
    dest.writeValue(getAmountValue());
  }
}
