/*
 * Parcelable implementation for a card with an int count and a list of stock ticks. writeToParcel
 * writes the count and then the list, and CREATOR reads an int and then an ArrayList in that
 * order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ViewHolderData_ValuationsCardData extends $AutoValue_ViewHolderData_ValuationsCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ValuationsCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_ValuationsCardData>() {
        @Override
        public AutoValue_ViewHolderData_ValuationsCardData createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_ValuationsCardData(
                    in.readInt(),
                    in.readArrayList(ViewHolderData.ValuationsCardData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_ValuationsCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_ValuationsCardData[size];
        }
    };

    AutoValue_ViewHolderData_ValuationsCardData(int count, List<StockTickData> ticks) {
        super(count, ticks);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The count is stored as its own value beside the list, so the reader must take the int
        // before the list.
        dest.writeInt(getCount());
        dest.writeList(getTicks());
    }

    @Override public int describeContents() {
        return 0;
    }
}
