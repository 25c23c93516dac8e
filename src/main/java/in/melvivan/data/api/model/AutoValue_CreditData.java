/*
 * Moves one credit entry across an Android Parcel. writeToParcel writes eighteen slots, and
 * CREATOR.createFromParcel reads eighteen slots back into the package-private constructor, which
 * passes them to $AutoValue_CreditData. A Parcel keeps no field names, only bytes in sequence, so
 * the two sides stay in step only by making the same kind of Parcel call at each position. Both
 * follow the same pattern: int, int, double, int, six strings, two values, three strings, a value,
 * an int and a value.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of one credit entry, in constructor order; boxed amounts and the date go
 * through writeValue so a null reads back as null.
 */
final class AutoValue_CreditData extends $AutoValue_CreditData {
    public static final Parcelable.Creator<AutoValue_CreditData> CREATOR = new Parcelable.Creator<AutoValue_CreditData>() {
        @Override
        public AutoValue_CreditData createFromParcel(Parcel in) {
            // This loader is passed to every readValue below. The Double slots need no class
            // lookup, but the Date slot is stored as a Serializable and is deserialized through
            // it.
            ClassLoader loader = CreditData.class.getClassLoader();
            return new AutoValue_CreditData(in.readInt(), in.readInt(), in.readDouble(), in.readInt(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    (Double) in.readValue(loader), (Double) in.readValue(loader), in.readString(), in.readString(),
                    in.readString(), (Double) in.readValue(loader), in.readInt(), (Date) in.readValue(loader));
        }

        @Override
        public AutoValue_CreditData[] newArray(int size) {
            return new AutoValue_CreditData[size];
        }
    };

    AutoValue_CreditData(int id, int userId, double amount, int type, String txnId, String referentUserName,
            String referentDisplayName, String pubName, String pubLabel, String planName, Double planFullPrice,
            Double referralIncentive, String vpa, String ifsc, String accountNumber, Double txnAmount, int txnStatus,
            Date time) {
        super(id, userId, amount, type, txnId, referentUserName, referentDisplayName, pubName, pubLabel, planName,
                planFullPrice, referralIncentive, vpa, ifsc, accountNumber, txnAmount, txnStatus, time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeInt(getUserId());
        // The amount travels as a primitive double, so unlike the boxed Double slots it can never
        // read back as null.
        dest.writeDouble(getBalance());
        dest.writeInt(getType());
        dest.writeString(getTxnId());
        dest.writeString(getReferentUsername());
        dest.writeString(getReferentDisplayName());
        dest.writeString(getPubName());
        dest.writeString(getPubLabel());
        dest.writeString(getPlanName());
        dest.writeValue(getPlanFullPrice());
        dest.writeValue(getRefInc());
        dest.writeString(getNote());
        dest.writeString(getCreditType());
        dest.writeString(getAccountNumber());
        dest.writeValue(getTxnAmount());
        // txnStatus is a plain int in the constructor, so writeInt is used and the slot has no
        // null form.
        dest.writeInt(getTxnStatus());
        dest.writeValue(getDate());
    }
}
