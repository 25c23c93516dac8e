/*
 * Parcels one emoji reaction: a count, the emoji string and the list of reactor ids. The count is
 * declared Integer but travels as a plain int, so it always comes back non-null. The id list goes
 * through writeList and readArrayList, which carry each Integer element as a tagged value.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ChatReactionsData_ReactionData extends $AutoValue_ChatReactionsData_ReactionData {

    AutoValue_ChatReactionsData_ReactionData(
            final Integer count,
            final String emoji,
            final List<Integer> reactorIds) {
        super(count, emoji, reactorIds);
    }

    public static final Parcelable.Creator<AutoValue_ChatReactionsData_ReactionData> CREATOR
            = new Parcelable.Creator<AutoValue_ChatReactionsData_ReactionData>() {
        @Override
        public AutoValue_ChatReactionsData_ReactionData createFromParcel(Parcel in) {
            // readInt is autoboxed into the Integer parameter, so a written count of 3 arrives as
            // Integer.valueOf(3). The list is read last, matching writeToParcel.
            return new AutoValue_ChatReactionsData_ReactionData(
                    in.readInt(),
                    in.readString(),
                    in.readArrayList(ChatReactionsData.ReactionData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ChatReactionsData_ReactionData[] newArray(int size) {
            return new AutoValue_ChatReactionsData_ReactionData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getCount());
        dest.writeString(getEmoji());
        dest.writeList(getReactorIds());
    }
}
