/*
 * Abstract notification-settings record for a club. It holds integer levels for push, feed alerts,
 * mentions and a default, plus a title, a description and a subtype. typeAdapter returns a
 * ClubAlertValue.TypeAdapter bound to the given Gson for JSON conversion.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ClubNotificationSettings {
    @SerializedName("push_notification_level")
    public abstract  int getPushNotificationLevel();

    @SerializedName("feed_alert_level")
    public abstract  int getFeedAlertLevel();

    public abstract  int getMentionLevel();

    public abstract  int getDefaultLevel();

    public abstract String getTitle();

    public abstract String getDescription();

    @SerializedName("sub_type")
    public abstract  int getSubType();

    public static TypeAdapter<ClubNotificationSettings> typeAdapter(Gson gson) {
        return  new ClubAlertValue.TypeAdapter(gson);
    }
}
