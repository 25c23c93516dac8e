/*
 * Wraps a single heat map value for a graph card and moves it through a Parcel. writeToParcel
 * writes only the heat map, and CREATOR reads that one parcelable back and passes it to the
 * superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_HeatMapGraphData extends $AutoValue_ViewHolderData_HeatMapGraphData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_HeatMapGraphData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_HeatMapGraphData>() {
            @Override
            public AutoValue_ViewHolderData_HeatMapGraphData createFromParcel(Parcel in) {
                // The class loader of ViewHolderData.HeatMapGraphData is used to find the class
                // named in the parcel. If the stored object is not a HeatMapData, the cast fails.
                return new AutoValue_ViewHolderData_HeatMapGraphData(
                    (in.melvivan.data.api.model.HeatMapData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.HeatMapGraphData.class.getClassLoader()));
            }

            @Override
            public AutoValue_ViewHolderData_HeatMapGraphData[] newArray(int size) {
                return new AutoValue_ViewHolderData_HeatMapGraphData[size];
            }
        };

        AutoValue_ViewHolderData_HeatMapGraphData(
            in.melvivan.data.api.model.HeatMapData heatMap) {
            super(heatMap);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.getHeatMap(), flags);
        }

    }
