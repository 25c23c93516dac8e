/*
 * Parcels the reactions attached to one chat message: its id, its thread id and the list of
 * ReactionData entries. writeToParcel writes them in that order and CREATOR reads them back by
 * position. The list elements are restored through the ReactionDataWrapper class loader.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ChatReactionsData_ReactionDataWrapper extends $AutoValue_ChatReactionsData_ReactionDataWrapper {
    public static final Parcelable.Creator<AutoValue_ChatReactionsData_ReactionDataWrapper> CREATOR
            = new Parcelable.Creator<AutoValue_ChatReactionsData_ReactionDataWrapper>() {
        @Override
        public AutoValue_ChatReactionsData_ReactionDataWrapper createFromParcel(Parcel in) {
            return new AutoValue_ChatReactionsData_ReactionDataWrapper(
                    in.readInt(),
                    in.readString(),
                    in.readArrayList(ChatReactionsData.ReactionDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_ChatReactionsData_ReactionDataWrapper[] newArray(int size) {
            return new AutoValue_ChatReactionsData_ReactionDataWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // messageId is an Integer that writeInt unboxes, so it has no null flag; the reader boxes
        // the int it gets back into the constructor's Integer parameter.
        dest.writeInt(getMessageId());
        dest.writeString(getThreadId());
        dest.writeList(getReactions());
    }

    AutoValue_ChatReactionsData_ReactionDataWrapper(Integer messageId, String threadId, List<ChatReactionsData.ReactionData> reactions) {
        super(messageId, threadId, reactions);
    }
}
