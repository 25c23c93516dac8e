/*
 * Parcelable value for a transaction's status: an id string, an int status and an error string,
 * stored in the parcel as string, int, string.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Final TxnStatusData value over its generated adapter and value holder. */
final class AutoValue_TxnStatusData extends $AutoValue_TxnStatusData {

  AutoValue_TxnStatusData(String txnId, int status, String error) {
    super(txnId, status, error);
  }

  public static final Parcelable.Creator<AutoValue_TxnStatusData> CREATOR = new Parcelable.Creator<AutoValue_TxnStatusData>() {
    @Override
    public AutoValue_TxnStatusData createFromParcel(Parcel in) {
      // Reads by position. readString returns null wherever writeString wrote null, so both
      // strings can round-trip as null.
      return new AutoValue_TxnStatusData(in.readString(), in.readInt(), in.readString());
    }

    @Override
    public AutoValue_TxnStatusData[] newArray(int size) {
      return new AutoValue_TxnStatusData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Three writes that match the three reads slot for slot by type: string, int, string.
    dest.writeString(getMessage());
    dest.writeInt(getCode());
    dest.writeString(getStatus());
  }
}
