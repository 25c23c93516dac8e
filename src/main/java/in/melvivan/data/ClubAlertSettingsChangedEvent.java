/*
 * A club's alert levels changed: the club id, its feed alert level and its push level.
 */
package in.melvivan.data;

public class ClubAlertSettingsChangedEvent {

    private final int clubId;
    private final int feedAlertLevel;
    private final int pushNotificationLevel;

    public ClubAlertSettingsChangedEvent(int clubId, int feedAlertLevel, int pushNotificationLevel) {
        this.clubId = clubId;
        this.feedAlertLevel = feedAlertLevel;
        this.pushNotificationLevel = pushNotificationLevel;
    }

    public int getClubId() {
        return clubId;
    }

    public int getFeedAlertLevel() {
        return feedAlertLevel;
    }

    public int getPushNotificationLevel() {
        return pushNotificationLevel;
    }
}
