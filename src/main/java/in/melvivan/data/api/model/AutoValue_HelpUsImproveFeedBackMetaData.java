/*
 * Parcels the feedback context for a screen. All five fields are written with writeValue and read
 * back with readValue in the same order, so each one, including the two Integer codes, may be null
 * after the trip.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HelpUsImproveFeedBackMetaData extends $AutoValue_HelpUsImproveFeedBackMetaData {
    public static final Parcelable.Creator<AutoValue_HelpUsImproveFeedBackMetaData> CREATOR = new Parcelable.Creator<AutoValue_HelpUsImproveFeedBackMetaData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_HelpUsImproveFeedBackMetaData createFromParcel(Parcel source) {
            return new AutoValue_HelpUsImproveFeedBackMetaData(
                    (String) source.readValue(HelpUsImproveFeedBackMetaData.class.getClassLoader()),
                    (Integer) source.readValue(HelpUsImproveFeedBackMetaData.class.getClassLoader()),
                    (Integer) source.readValue(HelpUsImproveFeedBackMetaData.class.getClassLoader()),
                    (String) source.readValue(HelpUsImproveFeedBackMetaData.class.getClassLoader()),
                    (String) source.readValue(HelpUsImproveFeedBackMetaData.class.getClassLoader()));
        }

        @Override
        public AutoValue_HelpUsImproveFeedBackMetaData[] newArray(int size) {
            return new AutoValue_HelpUsImproveFeedBackMetaData[size];
        }
    };

    AutoValue_HelpUsImproveFeedBackMetaData(String screenName, Integer noticeType, Integer activityType, String body, String routeUrl) {
        super(screenName, noticeType, activityType, body, routeUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getScreenName());
        dest.writeValue(getNoticeType());
        dest.writeValue(getActivityType());
        dest.writeValue(getBody());
        dest.writeValue(getRouteUrl());
    }
}
