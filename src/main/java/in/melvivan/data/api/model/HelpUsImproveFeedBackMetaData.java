package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class HelpUsImproveFeedBackMetaData extends DataModel {

    @ha.c_2("screen_name")
    public abstract String getScreenName();

    @ha.c_2("notice_type")
    public abstract Integer getNoticeType();

    @ha.c_2("activity_type")
    public abstract Integer getActivityType();

    @ha.c_2("body")
    public abstract String getBody();

    @ha.c_2("route_url")
    public abstract String getRouteUrl();

    /**
     * All five values are passed through as given, in the order screen name, notice type, activity
     * type, body, route URL.
     */
    public static HelpUsImproveFeedBackMetaData createWithDetails(String screenName, Integer noticeType,
                                                                  Integer activityType, String body, String routeUrl) {
        return new AutoValue_HelpUsImproveFeedBackMetaData(screenName, noticeType, activityType, body, routeUrl);
    }

    /**
     * Only the screen name is set. Notice type, activity type, body and route URL are all null.
     */
    public static HelpUsImproveFeedBackMetaData create(String screenName) {
        return new AutoValue_HelpUsImproveFeedBackMetaData(screenName, null, null, null, null);
    }

    public static TypeAdapter<HelpUsImproveFeedBackMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_HelpUsImproveFeedBackMetaData.HelpUsImproveFeedBackMetaDataTypeAdapter(gson);
    }
}
