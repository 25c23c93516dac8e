/*
 * Makes ChargesData an Android Parcelable: writeToParcel writes the eight amounts as doubles in a
 * fixed order, and CREATOR reads them back in that same order to rebuild an instance. The
 * constructor passes its arguments to the superclass unchanged.
 */
package in.melvivan.data.api.model.trade;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ChargesData extends $AutoValue_ChargesData {
  public static final Parcelable.Creator<AutoValue_ChargesData> CREATOR = new Creator<AutoValue_ChargesData>() {
    @Override
    public AutoValue_ChargesData createFromParcel(Parcel in) {
      // Reads must follow the exact order of the writes in writeToParcel, because a Parcel stores
      // values by position, without keys. The local names here play no part; only the positions
      // count.
      double payable = in.readDouble();
      double brokerageCharge = in.readDouble();
      double turnover = in.readDouble();
      double tradeGst = in.readDouble();
      double brokerageGst = in.readDouble();
      double stt = in.readDouble();
      double creditedAmount = in.readDouble();
      // Read as a primitive and boxed by the constructor call, so it is never null on this path.
      double totalCharges = in.readDouble();
      return new AutoValue_ChargesData(payable, brokerageCharge, turnover, tradeGst, brokerageGst, stt, creditedAmount, totalCharges);
    }

    @Override
    public AutoValue_ChargesData[] newArray(int size) {
      return new AutoValue_ChargesData[size];
    }

  };

  AutoValue_ChargesData(
      final double payable,
      final double brokerageCharge,
      final double sebiTurnover,
      final double exchangeTurnover,
      final double stampDuty,
      final double stt,
      final double gst,
      final Double totalCharges) {
    super(payable, brokerageCharge, sebiTurnover, exchangeTurnover, stampDuty, stt, gst, totalCharges);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeDouble(getPayable());
    out.writeDouble(getBrokerageCharge());
    out.writeDouble(getSebiTurnover());
    out.writeDouble(getExchangeTurnover());
    out.writeDouble(getStampDuty());
    out.writeDouble(getStt());
    out.writeDouble(getGst());
    // getTotalCharges is unboxed for writeDouble; the superclass constructor keeps it non-null.
    out.writeDouble(getTotalCharges());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no special contents such as file descriptors.
    return 0;
  }
}
