/*
 * Describes a notification channel as an immutable value with seventeen properties, some bound to
 * snake_case JSON keys. create builds one from every argument. withId and copyWithSound copy an
 * existing config while replacing some properties. builder starts a fluent builder with the
 * numeric and boolean properties preset. Instances come from NotificationChannelMetaValue or
 * BaseNotificationChannelMeta.Builder, and typeAdapter exposes the matching Gson adapter.
 */
package in.melvivan.one.model;

import android.app.NotificationManager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class NotificationChannelConfig {
    public abstract int getId();
    public abstract String getChannelName();
    public abstract String getName();
    @SerializedName("group_id") public abstract String getGroupId();
    public abstract int getPriority();
    public abstract int getImportance();
    @SerializedName("light_color") public abstract int getLightColor();
    @SerializedName("lock_screen_visibility") public abstract int getLockScreenVisibility();
    @SerializedName("sound_uri") public abstract String getSoundUri();
    @SerializedName("enable_lights") public abstract boolean isEnableLights();
    @SerializedName("enable_vibration") public abstract boolean isEnableVibration();
    @SerializedName("vibrate_type") public abstract int getVibrateType();
    @SerializedName("popup_config") public abstract int getPopupConfig();
    @SerializedName("channel_key")public abstract String getChannelKey();
    @SerializedName("notice_type")public abstract int getNoticeType();
    public abstract int getBadge();
    public abstract int getVisibility();

    /**
     * Copies every property of channel except the id, routing through create so the argument order
     * lives in one place. For example, withId(5, c) matches c in every property but has id 5. A
     * null channel throws NullPointerException at the first getter.
     */
    public static NotificationChannelConfig withId(int id, NotificationChannelConfig channel) {
        return create(id, channel.getChannelName(), channel.getName(), channel.getGroupId(),
            channel.getPriority(), channel.getImportance(), channel.getLightColor(),
            channel.getLockScreenVisibility(), channel.getSoundUri(), channel.isEnableLights(),
            channel.isEnableVibration(), channel.getVibrateType(), channel.getPopupConfig(),
                channel.getChannelKey(), channel.getNoticeType(), channel.getBadge(),
                channel.getVisibility());
    }

    public static NotificationChannelConfig create(int id, String chName, String name, String groupId, int priority, int importance, int lightColor,
                                              int lockScreenVisibility, String sound, boolean enableLight, boolean enableVibration, int vibrateType, int popupConfig,
                                              String channelKey, int noticeType, int badge, int visibility) {
        // Argument order: create receives priority then importance, but passes importance then
        // priority to the constructor. Any change to either signature must keep these two in step.
        return new NotificationChannelMetaValue(id, chName, name, groupId, importance, priority, lightColor, lockScreenVisibility,
                sound, enableLight, enableVibration, vibrateType, popupConfig,
                channelKey, noticeType, badge, visibility);
    }

    /**
     * Keeps id, both names, group id, lock-screen visibility, light enabling, channel key, notice
     * type, badge and visibility from channel. Sound, vibration type and switch, popup config,
     * light colour, priority and importance come from the arguments.
     */
    public static NotificationChannelConfig copyWithSound(NotificationChannelConfig channel, String sound, int vibrateType,
                                                     boolean enableVibrate, int popupConfig, int lightColor,
                                                     int priority, int importance) {
        // Same importance-before-priority order as in create.
        return new NotificationChannelMetaValue(channel.getId(), channel.getChannelName(), channel.getName(), channel.getGroupId(),
                importance, priority, lightColor, channel.getLockScreenVisibility(),
                sound, channel.isEnableLights(), enableVibrate, vibrateType, popupConfig,
                channel.getChannelKey(), channel.getNoticeType(), channel.getBadge(),
                channel.getVisibility());

    }

    /**
     * Presets every int and boolean property, with importance at
     * NotificationManager.IMPORTANCE_NONE. The string properties (channel name, name, group id,
     * sound URI and channel key) are not preset here, so callers set them before build.
     */
    public static NotificationChannelBuilder builder() {
        return new BaseNotificationChannelMeta.Builder()
                .setId(0)
                .setImportance(NotificationManager.IMPORTANCE_NONE)
                .setLightColor(0)
                .setVisibility(0)
                .setPopupConfig(0)
                .setBadge(0)
                .setPriority(0)
                .setNoticeType(0)
                .setLockScreenVisibility(0)
                .setVibrateType(0)
                .setEnableLights(false)
                .setEnableVibration(false);
    }

    /**
     * Each setter returns the builder so calls chain, and build produces the config.
     */
    public interface NotificationChannelBuilder {

        NotificationChannelBuilder setId(int id);

        NotificationChannelBuilder setChannelName(String  channelName);

        NotificationChannelBuilder setName(String name);

        NotificationChannelBuilder setGroupId(String groupId);

        NotificationChannelBuilder setPriority(int priority);

        NotificationChannelBuilder setImportance(int importance);

        NotificationChannelBuilder setLightColor(int color);

        NotificationChannelBuilder setLockScreenVisibility(int visibility);

        NotificationChannelBuilder setSoundUri(String uri);

        NotificationChannelBuilder setEnableLights(boolean enableLights);

        NotificationChannelBuilder setEnableVibration(boolean enableVibration);

        NotificationChannelBuilder setVibrateType(int type);

        NotificationChannelBuilder setPopupConfig(int config);

        NotificationChannelBuilder setChannelKey(String key);

        NotificationChannelBuilder setNoticeType(int type);

        NotificationChannelBuilder setBadge(int badge);

        NotificationChannelBuilder setVisibility(int visibility);
        NotificationChannelConfig build();
        
    }


    /**
     * Returns a new NotificationChannelMetaValue adapter on each call.
     */
    public static TypeAdapter<NotificationChannelConfig> typeAdapter(Gson gson) {
        return new NotificationChannelMetaValue.NotificationChannelMetaTypeAdapter(gson);
    }
}
