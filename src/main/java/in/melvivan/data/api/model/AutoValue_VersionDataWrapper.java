/*
 * Moves a list of version records through a Parcel as one list value. writeToParcel writes
 * getVersions() with writeList, and CREATOR rebuilds it with readArrayList, whose class loader
 * resolves the element classes.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_VersionDataWrapper extends $AutoValue_VersionDataWrapper {

    public static final Parcelable.Creator<AutoValue_VersionDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_VersionDataWrapper>() {
        @Override
        public AutoValue_VersionDataWrapper createFromParcel(Parcel in) {
            return new AutoValue_VersionDataWrapper((List<VersionData>) in.readArrayList(VersionDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_VersionDataWrapper[] newArray(int size) {
            return new AutoValue_VersionDataWrapper[size];
        }
    };

    AutoValue_VersionDataWrapper(
        final List<VersionData> versions
    ) {
        super(versions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and read back as null.
        dest.writeList(getVersions());
    }
}
