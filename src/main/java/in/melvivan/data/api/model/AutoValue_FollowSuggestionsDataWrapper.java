/*
 * Parcels follow suggestions as an int suggestion type followed by a list of UserData.
 * writeToParcel appears before the constructor, but only the stream order matters: int first, then
 * list, exactly as CREATOR reads them.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_FollowSuggestionsDataWrapper extends $AutoValue_FollowSuggestionsDataWrapper {

    public static final Creator<AutoValue_FollowSuggestionsDataWrapper> CREATOR =
            new Creator<AutoValue_FollowSuggestionsDataWrapper>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_FollowSuggestionsDataWrapper createFromParcel(Parcel in) {
                    // For a type of 2 and three users, the stream holds the int 2 and then the
                    // list of three, and the constructor receives them as suggestionType and
                    // users.
                    return new AutoValue_FollowSuggestionsDataWrapper(
                            in.readInt(),
                            (List<UserData>) in.readArrayList(FollowSuggestionsDataWrapper.class
                                    .getClassLoader()));
                }

                @Override
                public AutoValue_FollowSuggestionsDataWrapper[] newArray(int size) {
                    return new AutoValue_FollowSuggestionsDataWrapper[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getSuggestionType());
        dest.writeList(getUsers());
    }

    AutoValue_FollowSuggestionsDataWrapper(
            final int suggestionType,
            final List<UserData> users) {
        super(suggestionType, users);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
