/*
 * Turns one purchase record into a flat Parcel and back, so it can move between Android
 * components. The constructor hands all 23 values to the superclass, which stores them and
 * supplies the getters; writeToParcel reads the values through those getters, and CREATOR rebuilds
 * an instance from the same sequence. Start time, end time and plan name each carry a leading int
 * marker so that a null survives the round trip. Every other value is written directly.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of one purchase record. The parcel holds no field names, so createFromParcel
 * must read the 23 values in exactly the order writeToParcel writes them.
 */
final class AutoValue_PurchasesData extends $AutoValue_PurchasesData {

    /**
     * Android finds this public static field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_PurchasesData> CREATOR = new Parcelable.Creator<AutoValue_PurchasesData>() {
        @Override
        public AutoValue_PurchasesData createFromParcel(Parcel in) {
            // Each read consumes the next value in the stream, so the argument order here is the
            // wire format. For the three marked fields, 0 means a value follows, and any other int
            // gives null with nothing more read.
            return new AutoValue_PurchasesData(in.readInt(),
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readDouble(),
                in.readInt(),
                (java.util.Date) in.readSerializable(),
                in.readInt(),
                in.readInt() == 0 ? (Date) in.readSerializable() : null,
                in.readInt() == 0 ? (Date) in.readSerializable() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readDouble(),
                in.readInt(),
                (String) in.readString(),
                (String) in.readString(),
                (String) in.readString(),
                (String) in.readString(),
                (String) in.readString(),
                in.readDouble(),
                in.readInt(),
                (String) in.readString(),
                in.readInt());
        }

        @Override
        public AutoValue_PurchasesData[] newArray(int size) {
            // Only allocates an array of nulls of the requested length; Parcel fills it when
            // reading arrays of this type.
            return new AutoValue_PurchasesData[size];
        }
    };

    AutoValue_PurchasesData(
            final int id,
            final String txnId,
            final int channelId,
            final int userId,
            final int planId,
            final double amount,
            final int type,
            final Date txnEndTime,
            final int subId,
            final Date startTime,
            final Date endTime,
            final String planName,
            final double planAmount,
            final int planType,
            final String channelName,
            final String channelLabel,
            final String channelImage,
            final String ownerName,
            final String ownerDisplayName,
            final double txnAmount,
            final int txnStatus,
            final String purchaseInvoiceUrl,
            final int paymentMethod) {
        // Argument order must match the superclass constructor. Many neighbouring parameters share
        // the type int, double or String, so a swap would still compile.
        super(id, txnId, channelId, userId, planId, amount, type, txnEndTime, subId, startTime, endTime, planName, planAmount, planType, channelName, channelLabel, channelImage, ownerName, ownerDisplayName, txnAmount, txnStatus, purchaseInvoiceUrl, paymentMethod);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getTxnId());
        dest.writeInt(getChannelId());
        dest.writeInt(getUserId());
        dest.writeInt(getPlanId());
        dest.writeDouble(getAmount());
        dest.writeInt(getType());
        dest.writeSerializable(getTxnEndTime());
        dest.writeInt(getSubId());
        // Marker 1 stands for null and is followed by nothing; marker 0 is followed by the Date.
        // Example: a null start time writes just 1. The reader sees a non-zero marker and returns
        // null, and the next int it reads is the end-time marker.
        if (getStartTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getStartTime());
        }
        if (getEndTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getEndTime());
        }
        if (getPlanName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPlanName());
        }
        // From here on values go out without markers, in the fixed order the creator reads them.
        dest.writeDouble(getPlanAmount());
        dest.writeInt(getPlanType());
        dest.writeString(getChannelName());
        dest.writeString(getChannelLabel());
        dest.writeString(getChannelImage());
        dest.writeString(getOwnerName());
        dest.writeString(getOwnerDisplayName());
        dest.writeDouble(getTxnAmount());
        dest.writeInt(getTxnStatus());
        dest.writeString(getPurchaseInvoiceUrl());
        dest.writeInt(getPaymentMethod());
    }
}
