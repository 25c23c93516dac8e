/*
 * Parcels a chat list together with a request count. writeToParcel writes the list and then the
 * int. CREATOR reads them back in that order into the package-private constructor, resolving list
 * elements with the ChatDataWrapper class loader.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ChatDataWrapper extends $AutoValue_ChatDataWrapper {

    public static final Parcelable.Creator<AutoValue_ChatDataWrapper> CREATOR
            = new Parcelable.Creator<AutoValue_ChatDataWrapper>() {
        @Override
        public AutoValue_ChatDataWrapper createFromParcel(Parcel in) {
            return new AutoValue_ChatDataWrapper(
                    in.readArrayList(ChatDataWrapper.class.getClassLoader()),
                    in.readInt());
        }

        @Override
        public AutoValue_ChatDataWrapper[] newArray(int size) {
            return new AutoValue_ChatDataWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list must come before the count because createFromParcel evaluates readArrayList
        // first and readInt second, following Java's left-to-right argument order.
        dest.writeList(getChats());
        dest.writeInt(getChatRequestCount());
    }

    AutoValue_ChatDataWrapper(
            List<ChatData> chats,
            int chatRequestCount) {
        super(chats, chatRequestCount);
    }
}
