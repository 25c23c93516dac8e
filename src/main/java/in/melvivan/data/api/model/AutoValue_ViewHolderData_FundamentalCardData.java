/*
 * Carries a fundamental data value plus an expanded flag for a card, and round-trips both through
 * a Parcel. writeToParcel and CREATOR share one field order: the parcelable first, then the flag
 * as an int.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_FundamentalCardData extends $AutoValue_ViewHolderData_FundamentalCardData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_FundamentalCardData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_FundamentalCardData>() {
            @Override
            public AutoValue_ViewHolderData_FundamentalCardData createFromParcel(Parcel in) {
                // The flag is decoded as true only for 1. A written true (1) comes back true, and
                // any other int, such as 0, comes back false.
                return new AutoValue_ViewHolderData_FundamentalCardData(
                    (in.melvivan.data.api.model.StockDetailsData.FundamentalData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.FundamentalCardData.class.getClassLoader()),
                    in.readInt() == 1);
            }

            @Override
            public AutoValue_ViewHolderData_FundamentalCardData[] newArray(int size) {
                return new AutoValue_ViewHolderData_FundamentalCardData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.getFundamental(), flags);
            // Booleans travel as ints here: expanded true writes 1 and false writes 0.
            dest.writeInt(this.isExpanded() ? 1 : 0);
        }

        AutoValue_ViewHolderData_FundamentalCardData(
            in.melvivan.data.api.model.StockDetailsData.FundamentalData fundamental,
            boolean expanded) {
            super(fundamental, expanded);
        }

    }
