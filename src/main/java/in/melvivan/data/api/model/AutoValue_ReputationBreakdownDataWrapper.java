/*
 * Carries a list of reputation breakdown entries through a Parcel as one list value. writeToParcel
 * writes the list, and CREATOR reads it back as an ArrayList. The reader uses this wrapper's class
 * loader to resolve the class recorded for each element.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ReputationBreakdownDataWrapper extends $AutoValue_ReputationBreakdownDataWrapper {

    public static final Parcelable.Creator<AutoValue_ReputationBreakdownDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_ReputationBreakdownDataWrapper>() {
        @Override
        public AutoValue_ReputationBreakdownDataWrapper createFromParcel(Parcel in) {
            // The unchecked cast relies on the list having been written by writeToParcel below.
            return new AutoValue_ReputationBreakdownDataWrapper(
            (java.util.List<in.melvivan.data.api.model.ReputationBreakdownData>) in.readArrayList(ReputationBreakdownDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_ReputationBreakdownDataWrapper[] newArray(int size) {
            return new AutoValue_ReputationBreakdownDataWrapper[size];
        }
    };

    AutoValue_ReputationBreakdownDataWrapper(
            final List<ReputationBreakdownData> reputation) {
        super(reputation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getReputation());
    }
}
