/*
 * Moves a bank record across a Parcel by position alone. writeToParcel writes two ints, five
 * strings, two more ints and then the date, and CREATOR reads the same kinds in the same order
 * into the constructor. Any reorder of the getters, the reads or the constructor parameters must
 * be made in all three places.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of a payout bank account, in constructor order; the date goes as a Serializable.
 */
final class AutoValue_BankData extends $AutoValue_BankData {
    public static final Parcelable.Creator<AutoValue_BankData> CREATOR = new Parcelable.Creator<AutoValue_BankData>() {
        @Override
        public AutoValue_BankData createFromParcel(Parcel in) {
            // Each read takes the next value written; a wrong read type or order here would shift
            // every later field.
            return new AutoValue_BankData(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readInt(), in.readInt(), (Date) in.readSerializable());
        }

        @Override
        public AutoValue_BankData[] newArray(int size) {
            return new AutoValue_BankData[size];
        }
    };

    AutoValue_BankData(int status, int ownerId, String bankName, String accountHolderName, String ifscCode,
            String accountNumber, String bankCode, int entityId, int entityType, Date createdAt) {
        super(status, ownerId, bankName, accountHolderName, ifscCode, accountNumber, bankCode, entityId, entityType, createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int fields have no null state, so they are written directly with writeInt.
        dest.writeInt(getStatus());
        dest.writeInt(getOwnerId());
        dest.writeString(getBankName());
        dest.writeString(getAccountHolderName());
        dest.writeString(getIfscCode());
        dest.writeString(getAccountNumber());
        dest.writeString(getBankCode());
        dest.writeInt(getEntityId());
        dest.writeInt(getEntityType());
        // writeSerializable stores a null date as null, and readSerializable returns null for it
        // in turn.
        dest.writeSerializable(getCreatedAt());
    }
}
