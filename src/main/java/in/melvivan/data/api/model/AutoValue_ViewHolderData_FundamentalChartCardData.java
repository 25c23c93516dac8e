/*
 * Holds a chart type number and a list of fundamental ticks for a chart card and writes them to a
 * Parcel. The int goes first and the list second in both writeToParcel and CREATOR, and the
 * rebuilt pair is passed to the superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_FundamentalChartCardData extends $AutoValue_ViewHolderData_FundamentalChartCardData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_FundamentalChartCardData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_FundamentalChartCardData>() {
            @Override
            public AutoValue_ViewHolderData_FundamentalChartCardData createFromParcel(Parcel in) {
                // readArrayList returns an untyped ArrayList, so the element type is not checked
                // here. It holds FundamentalTickData items only because writeToParcel wrote them,
                // and a null list written by writeList reads back as null.
                return new AutoValue_ViewHolderData_FundamentalChartCardData(
                    in.readInt(),
                    in.readArrayList(in.melvivan.data.api.model.ViewHolderData.FundamentalChartCardData.class.getClassLoader()));
            }

            @Override
            public AutoValue_ViewHolderData_FundamentalChartCardData[] newArray(int size) {
                return new AutoValue_ViewHolderData_FundamentalChartCardData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.getChartType());
            dest.writeList(this.getTicks());
        }

        AutoValue_ViewHolderData_FundamentalChartCardData(
            int chartType,
            java.util.List<in.melvivan.data.api.model.StockDetailsData.FundamentalTickData> ticks) {
            super(chartType, ticks);
        }

    }
