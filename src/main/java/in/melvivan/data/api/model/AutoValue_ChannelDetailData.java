/*
 * Implements Android Parcelable for a channel-detail value by writing its seven components to a
 * Parcel in a fixed order and reading them back through CREATOR in that same order. Six components
 * are nested Parcelables and one is a List written with writeList. All of them are restored with
 * the ChannelDetailData class loader, so model classes in this package can be resolved on read.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ChannelDetailData extends $AutoValue_ChannelDetailData {

    AutoValue_ChannelDetailData(
            ChannelData details,
            PromptData prompt,
            StockQuoteData quote,
            TradesSummaryData tradeSummary,
            StockTickDataWrapper quoteTicks,
            List<PlanData> plans,
            ServiceRatingData userRating) {
        super(details, prompt, quote, tradeSummary, quoteTicks, plans, userRating);
    }

    public static final Parcelable.Creator<AutoValue_ChannelDetailData> CREATOR
            = new Parcelable.Creator<AutoValue_ChannelDetailData>() {
        @Override
        public AutoValue_ChannelDetailData createFromParcel(Parcel in) {
            // Arguments are consumed by position. The fifth readParcelable feeds quoteTicks and
            // the readArrayList feeds plans, so any change to the order in writeToParcel must be
            // mirrored here.
            return new AutoValue_ChannelDetailData(
                    in.readParcelable(ChannelDetailData.class.getClassLoader()),
                    in.readParcelable(ChannelDetailData.class.getClassLoader()),
                    in.readParcelable(ChannelDetailData.class.getClassLoader()),
                    in.readParcelable(ChannelDetailData.class.getClassLoader()),
                    in.readParcelable(ChannelDetailData.class.getClassLoader()),
                    in.readArrayList(ChannelDetailData.class.getClassLoader()),
                    in.readParcelable(ChannelDetailData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ChannelDetailData[] newArray(int size) {
            return new AutoValue_ChannelDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getDetails(), flags);
        dest.writeParcelable(getPrompt(), flags);
        dest.writeParcelable(getQuote(), flags);
        dest.writeParcelable(getTradeSummary(), flags);
        dest.writeParcelable(getQuoteTicks(), flags);
        // writeList stores each element as a tagged value, which is what lets readArrayList
        // rebuild the plan entries; a null list is written as a marker and comes back as null.
        dest.writeList(getPlans());
        dest.writeParcelable(getUserRating(), flags);
    }
}
