/*
 * Carries three tag lists (trending, featured and recent) through a Parcel. Each is written with
 * writeValue and read back in the same order with the class loader of TagDataWrapper.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

final class AutoValue_TagDataWrapper extends $AutoValue_TagDataWrapper {
    public static final Parcelable.Creator<AutoValue_TagDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_TagDataWrapper>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_TagDataWrapper createFromParcel(Parcel source) {
            // The casts to ArrayList<TagData> are unchecked. Only the outer list type is enforced
            // here, so a list holding other element types would fail later, where its elements are
            // used.
            return new AutoValue_TagDataWrapper(
                    (ArrayList<TagData>) source.readValue(TagDataWrapper.class.getClassLoader()),
                    (ArrayList<TagData>) source.readValue(TagDataWrapper.class.getClassLoader()),
                    (ArrayList<TagData>) source.readValue(TagDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_TagDataWrapper[] newArray(int size) {
            return new AutoValue_TagDataWrapper[size];
        }
    };

    AutoValue_TagDataWrapper(ArrayList<TagData> trendingTags, ArrayList<TagData> featuredTags, ArrayList<TagData> recentTags) {
        super(trendingTags, featuredTags, recentTags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(trendingTags());
        dest.writeValue(featuredTags());
        dest.writeValue(recentTags());
    }
}
