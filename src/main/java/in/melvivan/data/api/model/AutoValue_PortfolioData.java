/*
 * Parcels a portfolio snapshot: an account id, margin and P&L figures as doubles, two Dates, a
 * trade count, a nested ChargesData and an optional boxed total. writeToParcel and CREATOR walk
 * the same thirteen values in constructor order. resetAt and totalCharges each get a presence
 * marker; the rest are written directly.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import in.melvivan.data.api.model.trade.ChargesData;

import java.util.Date;

final class AutoValue_PortfolioData extends $AutoValue_PortfolioData {

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(getAccountId());
        out.writeDouble(getMarginAvailable());
        out.writeDouble(getStartAmt());
        out.writeDouble(getMarginUsed());
        out.writeDouble(getTotalValue());
        out.writeDouble(getPnl());
        out.writeDouble(getPnlAmt());
        // Marker 1 means no resetAt. Marker 0 means a serialized Date follows.
        if (getResetAt() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeSerializable(getResetAt());
        }
        // createdAt has no marker; writeSerializable and readSerializable carry a null themselves.
        out.writeSerializable(getCreatedAt());
        out.writeDouble(getPositionPnl());
        out.writeInt(getNumTrades());
        out.writeParcelable(getCharges(), flags);
        // The marker is required here, because writeDouble takes a primitive and unboxing a null
        // Double would throw. For example, null writes only 1, while 12.5 writes 0 and then 12.5.
        if (getTotalCharges() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeDouble(getTotalCharges());
        }
    }
    
    public static final Parcelable.Creator<AutoValue_PortfolioData> CREATOR = new Parcelable.Creator<AutoValue_PortfolioData>() {
        @Override
        public AutoValue_PortfolioData createFromParcel(Parcel in) {
            // Reads follow constructor order. Each marker int is consumed before its optional
            // value, and that value is read only when the marker is 0.
            return new AutoValue_PortfolioData(
                in.readInt(),
                in.readDouble(),
                in.readDouble(),
                in.readDouble(),
                in.readDouble(),
                in.readDouble(),
                in.readDouble(),
                in.readInt() == 0 ? (Date) in.readSerializable() : null,
                (Date) in.readSerializable(),
                in.readDouble(),
                in.readInt(),
                in.readParcelable(PortfolioData.class.getClassLoader()),
                in.readInt() == 0 ? Double.valueOf(in.readDouble()) : null);
        }

        @Override
        public AutoValue_PortfolioData[] newArray(int size) {
            return new AutoValue_PortfolioData[size];
        }
    };

    AutoValue_PortfolioData(
            int accountId,
            double marginAvailable,
            double startAmt,
            double marginUsed,
            double totalValue,
            double pnl,
            double pnlAmt,
            Date resetAt,
            Date createdAt,
            double positionPnl,
            int numTrades,
            ChargesData charges,
            Double totalCharges
    ) {
        super(accountId, marginAvailable, startAmt, marginUsed, totalValue, pnl, pnlAmt, resetAt, createdAt, positionPnl, numTrades, charges, totalCharges);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
