/*
 * Abstract wrapper around the list of club notification settings stored under the JSON key
 * clubs_alerts. Its Gson adapter comes from ClubAlertWrapperValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ClubsAlerts {

    public static TypeAdapter<ClubsAlerts> typeAdapter(Gson gson) {
        return new ClubAlertWrapperValue.ClubAlertWrapperAdapter(gson);
    }

    @SerializedName("clubs_alerts")
    abstract public List<ClubNotificationSettings> getClubsAlerts();
}
