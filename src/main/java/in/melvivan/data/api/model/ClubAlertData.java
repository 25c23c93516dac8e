/*
 * Per-club alert settings, built from ClubNotificationSettings or copied with new alert levels,
 * and mapped to JSON by Gson. withAlertLevels treats a null level as keeping the current one, so a
 * caller can change one level and leave the other. fromAlerts maps a whole list through fromAlert
 * in order.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.ClubNotificationSettings;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ClubAlertData extends DataModel {
    /**
     * Copies every field and replaces only the levels passed non-null. For example,
     * withAlertLevels(data, null, 2) keeps the feed level and sets the push level to 2. The null
     * checks ensure that each Integer holds a value before it is unboxed into the int constructor
     * parameters, so no NullPointerException is raised there.
     */
    public static ClubAlertData withAlertLevels(ClubAlertData clubNotificationSettingsData,
                                                Integer feedAlertLevel,
                                                Integer pushNotificationLevel) {
        if(feedAlertLevel == null) {
            feedAlertLevel = clubNotificationSettingsData.getFeedAlertLevel();
        }
        if(pushNotificationLevel == null) {
            pushNotificationLevel = clubNotificationSettingsData.getPushNotificationLevel();
        }
        return new AutoValue_ClubAlertData(
                clubNotificationSettingsData.getClubId(),
                clubNotificationSettingsData.getDescription(),
                clubNotificationSettingsData.getTitle(),
                clubNotificationSettingsData.getClubType(),
                clubNotificationSettingsData.getSubType(),
                feedAlertLevel,
                pushNotificationLevel
        );
    }

    /**
     * Fills the getters in declaration order, so getMentionLevel() becomes getClubId and
     * getDefaultLevel() becomes getClubType. The other values go to the getters with matching
     * names.
     */
    public static ClubAlertData fromAlert(ClubNotificationSettings clubNotificationSettings) {
        return new AutoValue_ClubAlertData(
                clubNotificationSettings.getMentionLevel(),
                clubNotificationSettings.getDescription(),
                clubNotificationSettings.getTitle(),
                clubNotificationSettings.getDefaultLevel(),
                clubNotificationSettings.getSubType(),
                clubNotificationSettings.getFeedAlertLevel(),
                clubNotificationSettings.getPushNotificationLevel()
        );
    }

    /**
     * The result list is sized to the input and keeps its order; an empty input gives an empty
     * list.
     */
    public static List<ClubAlertData> fromAlerts(List<ClubNotificationSettings> clubNotifSettings) {
        List<ClubAlertData> clubNotificationSettingsData = new ArrayList<>(clubNotifSettings.size());
        for(ClubNotificationSettings config: clubNotifSettings) {
            clubNotificationSettingsData.add(fromAlert(config));
        }
        return clubNotificationSettingsData;
    }

    public static TypeAdapter<ClubAlertData> typeAdapter(Gson gson) {
        return new $AutoValue_ClubAlertData.ClubAlertDataTypeAdapter(gson);
    }

    abstract public int getClubId();

    abstract public String getDescription();

    abstract public String getTitle();

    abstract public int getClubType();

    @SerializedName("sub_type")
    abstract public int getSubType();

    @SerializedName("feed_alert_level")
    abstract public int getFeedAlertLevel();

    @SerializedName("push_notification_level")
    abstract public int getPushNotificationLevel();
}
