/*
 * Turns a block metadata value into an Android Parcel and back, so it can be passed wherever
 * Android needs a Parcelable. writeToParcel walks every property in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order and passes them by position to the
 * constructor, which hands them to the $AutoValue_BlockMetaData superclass that stores them.
 * Nullable number, string, boolean and date properties are each preceded by an int flag (0 means
 * present, 1 means null). The image list and the three nested Parcelable properties rely on
 * Parcel's own null handling instead. The write order, read order and constructor parameter order
 * must stay in step.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Adds only Parcelable support; all values and their getters come from the superclass through the
 * constructor below.
 */
final class AutoValue_BlockMetaData extends $AutoValue_BlockMetaData {
    /**
     * Android requires a public static CREATOR field on every Parcelable class and uses it to
     * rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_BlockMetaData> CREATOR = new Parcelable.Creator<AutoValue_BlockMetaData>() {
        @Override
        public AutoValue_BlockMetaData createFromParcel(Parcel source) {
            // Java evaluates these arguments left to right, and each ternary's readInt() runs
            // before its branch, so every flag is consumed just before its value, matching
            // writeToParcel field for field. For example, a null details was written as the single
            // int 1: readInt() gives 1, the branch yields null and reads nothing more, so the next
            // read is the image list. A present strategyId written as 0 then 42 reads 0, then 42,
            // which is boxed to Integer. One swapped or missing read shifts every later field and
            // corrupts the object or throws.
            return new AutoValue_BlockMetaData(source.readInt() == 0 ? source.readString() : null, (java.util.List<in.melvivan.data.api.model.ImageMediaMetaData>) source.readArrayList(in.melvivan.data.api.model.BlockMetaData.class.getClassLoader()), source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readParcelable(in.melvivan.data.api.model.BlockMetaData.class.getClassLoader()), source.readParcelable(in.melvivan.data.api.model.BlockMetaData.class.getClassLoader()), source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? (java.util.Date) source.readSerializable() : null, source.readInt() == 0 ? (java.util.Date) source.readSerializable() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readLong() : null, source.readInt() == 0 ? source.readLong() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readDouble() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? (java.util.Date) source.readSerializable() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readInt() == 1 : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readParcelable(in.melvivan.data.api.model.BlockMetaData.class.getClassLoader()), source.readInt() == 0 ? source.readInt() : null);
        }

        // Parcel calls this when it reads typed arrays; it returns an array of the requested size
        // filled with nulls.
        @Override
        public AutoValue_BlockMetaData[] newArray(int size) {
            return new AutoValue_BlockMetaData[size];
        }
    };

    /**
     * The value holds no file descriptors, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field is written in the exact order the CREATOR reads it; flags is only forwarded to
     * the nested Parcelable writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 marks null and has no payload; flag 0 is followed by the value, which keeps the
        // unboxing or string write in the else branch from ever seeing null.
        if (this.getDetails() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getDetails());
        }
        // No flag here: Parcel's writeList records a null list itself, and readArrayList gives
        // null back; each element is written together with its type, so it can be rebuilt through
        // the class loader passed on read.
        dest.writeList(this.getImages());
        if (this.getCategory() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getCategory());
        }
        if (this.getLabel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getLabel());
        }
        // Nested Parcelables are written with their class name, or with a null marker, and
        // readParcelable uses the BlockMetaData class loader to find their CREATORs.
        dest.writeParcelable(this.getThumb(), flags);
        dest.writeParcelable(this.getShare(), flags);
        if (this.getStrategyId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getStrategyId());
        }
        if (this.getSide() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getSide());
        }
        if (this.getCount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getCount());
        }
        if (this.getSymbol() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getSymbol());
        }
        if (this.getInstrumentId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getInstrumentId());
        }
        if (this.getEntryPrice() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // A double's payload follows the int flag, and the reader pairs it with readDouble, so
            // changing a property's type means changing both sides.
            dest.writeDouble(this.getEntryPrice());
        }
        if (this.getEntryPriceL() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getEntryPriceL());
        }
        if (this.getCmp() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getCmp());
        }
        if (this.getInitPrice() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getInitPrice());
        }
        if (this.getTgt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getTgt());
        }
        if (this.getTgtL() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getTgtL());
        }
        if (this.getSl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getSl());
        }
        if (this.getSlL() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getSlL());
        }
        if (this.getExitPrice() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getExitPrice());
        }
        if (this.getTimeframeType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getTimeframeType());
        }
        if (this.getTimeframe() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Dates go through Java serialization rather than being stored as a number, and the
            // reader casts the result of readSerializable back to Date.
            dest.writeSerializable(this.getTimeframe());
        }
        if (this.getTimeframeL() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.getTimeframeL());
        }
        if (this.getLotSize() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getLotSize());
        }
        if (this.getAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getAmount());
        }
        if (this.getOtId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getOtId());
        }
        if (this.getRank() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getRank());
        }
        if (this.getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getId());
        }
        if (this.getReturn() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getReturn());
        }
        if (this.getTradeCurrentPrice() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getTradeCurrentPrice());
        }
        if (this.getDuration() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Long values use writeLong, and their slots in the reader use readLong; mixing int
            // and long reads at this point would misalign the rest of the stream.
            dest.writeLong(this.getDuration());
        }
        if (this.getTimestamp() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(this.getTimestamp());
        }
        if (this.getPostId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getPostId());
        }
        if (this.getReturnAmt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(this.getReturnAmt());
        }
        // Strings use the same flag scheme as numbers: a present string costs one int plus the
        // string payload, and a null string costs only the int.
        if (this.getAuthorUsername() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getAuthorUsername());
        }
        if (this.getAuthorDisplayName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getAuthorDisplayName());
        }
        if (this.getAuthorId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getAuthorId());
        }
        if (this.getAuthorThumbUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getAuthorThumbUrl());
        }
        if (this.getAuthorPvt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getAuthorPvt());
        }
        if (this.getAuthorQualified() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getAuthorQualified());
        }
        if (this.getAuthorKarma() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getAuthorKarma());
        }
        // createdAt is the third Date in the stream, after timeframe and timeframeL, and it is
        // read back in the same serialized way.
        if (this.getCreatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.getCreatedAt());
        }
        if (this.getNumViews() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getNumViews());
        }
        if (this.getText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getText());
        }
        if (this.getUserName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getUserName());
        }
        if (this.getUserVerified() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The Boolean becomes a nested int. True is written as 0 then 1, and false as 0 then
            // 0. The reader rebuilds it by comparing the second int with 1.
            dest.writeInt(this.getUserVerified() ? 1 : 0);
        }
        if (this.getUserImage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getUserImage());
        }
        if (this.getDataType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getDataType());
        }
        if (this.getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getTitle());
        }
        if (this.getSubtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getSubtitle());
        }
        // Like thumb and share, the embed data has no flag, because writeParcelable handles null.
        dest.writeParcelable(this.getEmbedData(), flags);
        // The trade type is the last field in the stream; a new property has to be added at the
        // same position here, in the CREATOR and in the constructor's parameter list.
        if (this.getTradeType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.getTradeType());
        }

    }

    /**
     * Parameters are bound by position, so their order must equal the order in which the CREATOR
     * reads values; the parameter names play no part in that match.
     */
    AutoValue_BlockMetaData(String details, List<ImageMediaMetaData> images, String category, String label, ThumbData thumb, ShareData share, Integer strategyId, Integer side, Integer count, String symbol, Integer instrumentId, Double entryPrice, Double entryPriceL, Double cmp, Double initPrice, Double tgt, Double tgtL, Double sl, Double slL, Double exitPrice, Integer timeframeType, Date timeframe, Date timeframeL, Integer lotSize, Double amount, Integer otId, Integer rank, Integer id, Double returnValue, Double netValue, Long duration, Long timestamp, Integer postId, Double returnAmt, String authorUsername, String authorDisplayName, Integer authorId, String authorThumbUrl, Integer authorPvt, Integer authorQualified, Integer authorKarma, Date createdAt, Integer numViews, String text, String userName, Boolean userVerified, String userImage, Integer dataType, String title, String subtitle, YoutubeEmbedData embedData, Integer tradeType) {
        // All values go straight to the superclass; nothing is checked or transformed in this
        // constructor.
        super(details, images, category, label, thumb, share, strategyId, side, count, symbol, instrumentId, entryPrice, entryPriceL, cmp, initPrice, tgt, tgtL, sl, slL, exitPrice, timeframeType, timeframe, timeframeL, lotSize, amount, otId, rank, id, returnValue, netValue, duration, timestamp, postId, returnAmt, authorUsername, authorDisplayName, authorId, authorThumbUrl, authorPvt, authorQualified, authorKarma, createdAt, numViews, text, userName, userVerified, userImage, dataType, title, subtitle, embedData, tradeType);
    }
}
