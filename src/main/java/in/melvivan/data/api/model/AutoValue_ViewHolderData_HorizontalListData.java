/*
 * Holds one list of DataModel items for a horizontal list row and moves it through a Parcel. The
 * list is the only field: it is written with writeList and read with readArrayList.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_HorizontalListData extends $AutoValue_ViewHolderData_HorizontalListData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_HorizontalListData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_HorizontalListData>() {
            @Override
            public AutoValue_ViewHolderData_HorizontalListData createFromParcel(Parcel in) {
                return new AutoValue_ViewHolderData_HorizontalListData(
                    in.readArrayList(in.melvivan.data.api.model.ViewHolderData.HorizontalListData.class.getClassLoader()));
            }

            @Override
            public AutoValue_ViewHolderData_HorizontalListData[] newArray(int size) {
                return new AutoValue_ViewHolderData_HorizontalListData[size];
            }
        };

        AutoValue_ViewHolderData_HorizontalListData(
            java.util.List<in.melvivan.data.api.model.DataModel> items) {
            super(items);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes each element with Parcel.writeValue, so every item must be a type
            // Parcel can write, such as a Parcelable. Otherwise writing throws at runtime.
            dest.writeList(this.getItems());
        }

    }
