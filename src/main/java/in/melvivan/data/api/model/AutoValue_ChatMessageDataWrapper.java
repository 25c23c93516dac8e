/*
 * Parcels one page of chat messages with its limit and offset. writeToParcel writes the message
 * list, then limit, then offset, and CREATOR reads the same three in the same order. Because limit
 * and offset are both plain ints, they would silently trade values if the order changed on only
 * one side.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ChatMessageDataWrapper extends $AutoValue_ChatMessageDataWrapper {
    public static final Parcelable.Creator<AutoValue_ChatMessageDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_ChatMessageDataWrapper>() {
        @Override
        public AutoValue_ChatMessageDataWrapper createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which is what lines the reads up with
            // writeList, writeInt(limit) and writeInt(offset).
            return new AutoValue_ChatMessageDataWrapper(
                    in.readArrayList(ChatMessageDataWrapper.class.getClassLoader()),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_ChatMessageDataWrapper[] newArray(int size) {
            return new AutoValue_ChatMessageDataWrapper[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getMessages());
        dest.writeInt(getLimit());
        dest.writeInt(getOffset());
    }

    AutoValue_ChatMessageDataWrapper(List<MessageData> messages, int limit, int offset) {
        super(messages, limit, offset);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
