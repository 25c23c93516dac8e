/*
 * Makes a chat history page Parcelable by writing its message list with Parcel.writeList and
 * reading it back with readArrayList, which resolves element classes through the class loader of
 * AiChatMessageWrapperData. The page carries no other state, so describeContents returns 0 and
 * flags are ignored.
 */
package in.melvivan.data.api.model.ai;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of a chat history page: its one message list.
 */
final class AutoValue_AiChatMessageWrapperData extends $AutoValue_AiChatMessageWrapperData {

    public static final Parcelable.Creator<AutoValue_AiChatMessageWrapperData> CREATOR = new Parcelable.Creator<AutoValue_AiChatMessageWrapperData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_AiChatMessageWrapperData createFromParcel(Parcel in) {
            // A list written as null comes back as null, not as an empty list.
            return new AutoValue_AiChatMessageWrapperData(in.readArrayList(AiChatMessageWrapperData.class.getClassLoader()));
        }

        @Override
        public AutoValue_AiChatMessageWrapperData[] newArray(int size) {
            return new AutoValue_AiChatMessageWrapperData[size];
        }
    };

    AutoValue_AiChatMessageWrapperData(List<AiMessageChatResponseData> messages) {
        super(messages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(messages());
    }
}
