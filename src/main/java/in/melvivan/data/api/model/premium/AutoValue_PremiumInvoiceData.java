/*
 * Final, Parcelable form of the invoice value. writeToParcel writes the id, both billing times,
 * the net amount, the link and the cycle, and CREATOR reads string, long, long, int, string,
 * string in the same sequence to rebuild it.
 */
package in.melvivan.data.api.model.premium;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PremiumInvoiceData extends $AutoValue_PremiumInvoiceData {

    AutoValue_PremiumInvoiceData(
            String id,
            long billingStart,
            long billingEnd,
            int netAmount,
            String link,
            String cycle) {
        super(
                id,
                billingStart,
                billingEnd,
                netAmount,
                link,
                cycle);
    }

    public static final Parcelable.Creator<AutoValue_PremiumInvoiceData> CREATOR = new Parcelable.Creator<AutoValue_PremiumInvoiceData>() {

        @Override
        public AutoValue_PremiumInvoiceData createFromParcel(Parcel in) {
            // Each read takes the next slot in write order. Because the constructor rejects null
            // strings, a parcel whose id, link or cycle reads back null throws
            // NullPointerException.
            return new AutoValue_PremiumInvoiceData( in.readString(), in.readLong(), in.readLong(), in.readInt(), in.readString(), in.readString()
            );
        }

        @Override
        public AutoValue_PremiumInvoiceData[] newArray(int size) {
            return new AutoValue_PremiumInvoiceData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeLong(getBillingStart());
        dest.writeLong(getBillingEnd());
        dest.writeInt(getNetAmount());
        dest.writeString(getLink());
        dest.writeString(getCycle());

    }
}
