/*
 * Flattens a credit list and a double total into a Parcel and back. CREATOR reads the fields in
 * exactly the order writeToParcel writes them, list first and total second, because a Parcel is a
 * plain sequential stream with no field names.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_CreditDataWrapper extends $AutoValue_CreditDataWrapper {

    public static final Creator<AutoValue_CreditDataWrapper> CREATOR =
            new Creator<AutoValue_CreditDataWrapper>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_CreditDataWrapper createFromParcel(Parcel in) {
                    // readArrayList rebuilds the list written by writeList; the unchecked cast to
                    // List<CreditData> holds only if every element was a CreditData.
                    return new AutoValue_CreditDataWrapper(
                            (List<CreditData>) in.readArrayList(CreditDataWrapper.class.getClassLoader()),
                            in.readDouble());
                }

                @Override
                public AutoValue_CreditDataWrapper[] newArray(int size) {
                    return new AutoValue_CreditDataWrapper[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getCredits());
        dest.writeDouble(getTotal());
    }

    AutoValue_CreditDataWrapper(
            final List<CreditData> credits,
            final double total) {
        super(credits, total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
