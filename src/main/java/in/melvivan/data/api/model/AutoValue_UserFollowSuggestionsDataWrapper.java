/*
 * Parcels a follow-suggestion payload made of the suggestions list, a grouped-users object and an
 * integer order list, in that sequence. writeToParcel and createFromParcel must keep the same
 * sequence, because each read takes the next value in the stream; swapping the two lists would
 * read the order integers back as suggestions.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UserFollowSuggestionsDataWrapper extends $AutoValue_UserFollowSuggestionsDataWrapper {

    public static final Parcelable.Creator<AutoValue_UserFollowSuggestionsDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_UserFollowSuggestionsDataWrapper>() {
        @Override
        public AutoValue_UserFollowSuggestionsDataWrapper createFromParcel(Parcel in) {
            // All three reads share this class's loader, which resolves the UserData list elements
            // and the grouped object from the class names written with them.
            return new AutoValue_UserFollowSuggestionsDataWrapper(
                in.readArrayList(UserFollowSuggestionsDataWrapper.class.getClassLoader()),
                in.readParcelable(UserFollowSuggestionsDataWrapper.class.getClassLoader()),
                in.readArrayList(UserFollowSuggestionsDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_UserFollowSuggestionsDataWrapper[] newArray(int size) {
            return new AutoValue_UserFollowSuggestionsDataWrapper[size];
        }
    };

    AutoValue_UserFollowSuggestionsDataWrapper(
        final List<UserData> suggestions,
        final GroupedFollowSuggestionsData groupedUsers,
        final List<Integer> order
    ) {
        super(suggestions, groupedUsers, order);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(suggestions());
        dest.writeParcelable(groupedUsers(), flags);
        // order is written last, so createFromParcel must read it last.
        dest.writeList(order());
    }
}
