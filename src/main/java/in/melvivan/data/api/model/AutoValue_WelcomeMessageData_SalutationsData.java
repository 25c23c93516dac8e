/*
 * Parcelable implementation for a salutations record of three instrument quotes named nifty50,
 * gainer and loser. writeToParcel writes the three as nested Parcelables in that order, and
 * CREATOR reads three of them back and hands them to the constructor by position.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WelcomeMessageData_SalutationsData extends $AutoValue_WelcomeMessageData_SalutationsData {

    public static final Parcelable.Creator<AutoValue_WelcomeMessageData_SalutationsData> CREATOR = new Parcelable.Creator<AutoValue_WelcomeMessageData_SalutationsData>() {
        @Override
        public AutoValue_WelcomeMessageData_SalutationsData createFromParcel(Parcel in) {
            // All three reads share the same type and cast, so only their order tells them apart.
            // The first becomes nifty50, the second gainer and the third loser, matching the write
            // order.
            return new AutoValue_WelcomeMessageData_SalutationsData(
                    (WelcomeMessageData.InstrumentQuoteData) in.readParcelable(WelcomeMessageData.SalutationsData.class.getClassLoader()),
                    (WelcomeMessageData.InstrumentQuoteData) in.readParcelable(WelcomeMessageData.SalutationsData.class.getClassLoader()),
                    (WelcomeMessageData.InstrumentQuoteData) in.readParcelable(WelcomeMessageData.SalutationsData.class.getClassLoader()));
        }

        @Override
        public AutoValue_WelcomeMessageData_SalutationsData[] newArray(int size) {
            return new AutoValue_WelcomeMessageData_SalutationsData[size];
        }
    };

    AutoValue_WelcomeMessageData_SalutationsData(WelcomeMessageData.InstrumentQuoteData nifty50, WelcomeMessageData.InstrumentQuoteData gainer, WelcomeMessageData.InstrumentQuoteData loser) {
        super(nifty50, gainer, loser);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getNifty50(), flags);
        dest.writeParcelable(getGainer(), flags);
        dest.writeParcelable(getLoser(), flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
