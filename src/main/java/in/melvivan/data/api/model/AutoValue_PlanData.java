/*
 * Parcels a plan record of eighteen values: ints, two strings, doubles, a serialized Date and one
 * optional trailing string. writeToParcel writes them in sequence. CREATOR reads back the same
 * types in the same order and passes them positionally to the constructor. The trailing string
 * carries an int presence marker in front of it.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_PlanData extends $AutoValue_PlanData {

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(getTier());
        out.writeInt(getPubId());
        out.writeString(getCurrency());
        out.writeString(getName());
        out.writeDouble(getAmount());
        out.writeInt(getDurationType());
        out.writeInt(getDurationDays());
        out.writeInt(getPlanLimit());
        out.writeInt(getPublic());
        out.writeInt(getSortOrder());
        out.writeInt(getMaxUsers());
        // Written by Java serialization with no presence marker; readSerializable returns null for
        // a null value.
        out.writeSerializable(getExpiry());
        out.writeInt(getRefApplied());
        out.writeInt(getRefOffPct());
        out.writeDouble(getRefDiscount());
        out.writeDouble(getRefCredit());
        out.writeDouble(getRate());
        // Presence marker: 1 means absent and 0 means a string follows. For example, a null value
        // writes only 1; the reader sees 1, reads nothing more and passes null. A value of "x"
        // writes 0 and then "x".
        if (getDescription() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(getDescription());
        }
    }

    public static final Parcelable.Creator<AutoValue_PlanData> CREATOR = new Parcelable.Creator<AutoValue_PlanData>() {
        @Override
        public AutoValue_PlanData createFromParcel(Parcel in) {
            // The final ternary reads the marker first and reads the string only when the marker
            // is 0. This keeps the reads in step with the two-branch write above.
            return new AutoValue_PlanData(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readDouble(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), (Date) in.readSerializable(), in.readInt(), in.readInt(), in.readDouble(), in.readDouble(), in.readDouble(), in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_PlanData[] newArray(int size) {
            return new AutoValue_PlanData[size];
        }
    };

    AutoValue_PlanData(
            int id,
            int sortOrder,
            String name,
            String description,
            double price,
            int months,
            int duration,
            int discountPercent,
            int trialDays,
            int maxUsers,
            int tier,
            Date startDate,
            int autoRenew,
            int isActive,
            double originalPrice,
            double discountPrice,
            double tax,
            String couponCode
    ) {
        super(id, sortOrder, name, description, price, months, duration, discountPercent, trialDays, maxUsers, tier, startDate, autoRenew, isActive, originalPrice, discountPrice, tax, couponCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
