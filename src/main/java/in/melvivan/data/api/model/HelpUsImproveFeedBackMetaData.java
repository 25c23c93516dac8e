/*
 * Describes a feedback report: a screen name plus an optional notice type, activity type, body and
 * route url. createWithDetails sets all five, while create sets only the screen name and leaves
 * the other four null. typeAdapter lets Gson read and write them under snake_case keys.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class HelpUsImproveFeedBackMetaData extends DataModel {

    @com.google.gson.annotations.SerializedName("screen_name")
    public abstract String getScreenName();

    /**
     * The two type codes are boxed Integers so that create can leave them null.
     */
    @com.google.gson.annotations.SerializedName("notice_type")
    public abstract Integer getNoticeType();

    @com.google.gson.annotations.SerializedName("activity_type")
    public abstract Integer getActivityType();

    @com.google.gson.annotations.SerializedName("body")
    public abstract String getBody();

    @com.google.gson.annotations.SerializedName("route_url")
    public abstract String getRouteUrl();

    public static HelpUsImproveFeedBackMetaData createWithDetails(String screenName, Integer noticeType,
                                                                  Integer activityType, String body, String routeUrl) {
        return new AutoValue_HelpUsImproveFeedBackMetaData(screenName, noticeType, activityType, body, routeUrl);
    }

    /**
     * Use createWithDetails when anything beyond the screen name must be sent.
     */
    public static HelpUsImproveFeedBackMetaData create(String screenName) {
        return new AutoValue_HelpUsImproveFeedBackMetaData(screenName, null, null, null, null);
    }

    public static TypeAdapter<HelpUsImproveFeedBackMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_HelpUsImproveFeedBackMetaData.HelpUsImproveFeedBackMetaDataTypeAdapter(gson);
    }
}
