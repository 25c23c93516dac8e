/*
 * Stores a notification channel's settings in seventeen final fields and returns them through the
 * NotificationChannelConfig getters. Values come from the nested mutable Builder, whose setters
 * record each setting and return the builder for chaining. Its build method passes every setting,
 * in constructor order, to NotificationChannelMetaValue, which extends this class. Once built, a
 * value does not change, even if the builder is later changed or reused.
 */
package in.melvivan.one.model;

/**
 * Value part of NotificationChannelConfig that NotificationChannelMetaValue extends: the fields, their
 * getters, and the builder that NotificationChannelConfig.builder() presets.
 */
abstract class BaseNotificationChannelMeta extends NotificationChannelConfig {

    /**
     * All fields are final and set only by the constructor. The int and boolean fields cannot be
     * null, while channelName, name, groupId, soundUri and channelKey may be.
     */
    private final int id;
    private final String channelName;
    private final String name;
    private final String groupId;
    private final int importance;
    private final int priority;
    private final int lightColor;
    private final int lockScreenVisibility;
    private final String soundUri;
    private final boolean enableLights;
    private final boolean enableVibration;
    private final int vibrateType;
    private final int popupConfig;
    private final String channelKey;
    private final int noticeType;
    private final int badge;
    private final int visibility;

    /**
     * Parameter order here must match the argument order in Builder.build. Importance comes before
     * priority, and many neighbouring parameters are ints or Strings, so a swap would still
     * compile and would silently put values in the wrong fields.
     */
    BaseNotificationChannelMeta(int id, String channelName, String name, String groupId, int importance, int priority,
                                int lightColor, int lockScreenVisibility, String soundUri, boolean enableLights,
                                boolean enableVibration, int vibrateType, int popupConfig, String channelKey,
                                int noticeType, int badge, int visibility) {
        this.id = id;
        this.channelName = channelName;
        this.name = name;
        this.groupId = groupId;
        this.importance = importance;
        this.priority = priority;
        this.lightColor = lightColor;
        this.lockScreenVisibility = lockScreenVisibility;
        this.soundUri = soundUri;
        this.enableLights = enableLights;
        this.enableVibration = enableVibration;
        this.vibrateType = vibrateType;
        this.popupConfig = popupConfig;
        this.channelKey = channelKey;
        this.noticeType = noticeType;
        this.badge = badge;
        this.visibility = visibility;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public int getImportance() {
        return importance;
    }

    @Override
    public int getLightColor() {
        // No range check is done on any int setting, so whatever value the builder held is
        // returned as is, negative numbers included.
        return lightColor;
    }

    @Override
    public int getLockScreenVisibility() {
        return lockScreenVisibility;
    }

    @Override
    public String getSoundUri() {
        return soundUri;
    }

    @Override
    public boolean isEnableLights() {
        return enableLights;
    }

    @Override
    public boolean isEnableVibration() {
        return enableVibration;
    }

    @Override
    public int getVibrateType() {
        return vibrateType;
    }

    @Override
    public int getPopupConfig() {
        return popupConfig;
    }

    @Override
    public String getChannelKey() {
        return channelKey;
    }

    @Override
    public int getNoticeType() {
        return noticeType;
    }

    @Override
    public int getBadge() {
        return badge;
    }

    @Override
    public int getVisibility() {
        return visibility;
    }

    /**
     * Fields that are never set keep Java defaults. For example, a builder given only setId(7) and
     * setName("News") builds a value with importance 0, enableLights false and soundUri null.
     */
    static final class Builder implements NotificationChannelConfig.NotificationChannelBuilder {
        private int id;
        private String channelName;
        private String name;
        private String groupId;
        private int importance;
        private int priority;
        private int lightColor;
        private int lockScreenVisibility;
        private String soundUri;
        private boolean enableLights;
        private boolean enableVibration;
        private int vibrateType;
        private int popupConfig;
        private String channelKey;
        private int noticeType;
        private int badge;
        private int visibility;

        /**
         * Each setter overwrites the previous value and returns this. Calls can therefore be
         * chained in any order, and the last call for a field wins.
         */
        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setImportance(int importance) {
            this.importance = importance;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setLightColor(int color) {
            this.lightColor = color;
            return this;
        }

        /**
         * The parameter is named visibility, but this setter writes lockScreenVisibility. The
         * separate visibility field is set only by setVisibility.
         */
        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setLockScreenVisibility(int visibility) {
            this.lockScreenVisibility = visibility;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setSoundUri(String uri) {
            this.soundUri = uri;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setEnableLights(boolean enableLights) {
            this.enableLights = enableLights;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setEnableVibration(boolean enableVibration) {
            this.enableVibration = enableVibration;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setVibrateType(int type) {
            this.vibrateType = type;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setPopupConfig(int config) {
            this.popupConfig = config;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setChannelKey(String key) {
            this.channelKey = key;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setNoticeType(int type) {
            this.noticeType = type;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setBadge(int badge) {
            this.badge = badge;
            return this;
        }

        @Override
        public NotificationChannelConfig.NotificationChannelBuilder setVisibility(int visibility) {
            this.visibility = visibility;
            return this;
        }

        /**
         * Every call makes a new value from the builder's current state. One builder can therefore
         * produce several values, and later setter calls do not affect values already built. The
         * arguments follow the constructor's order, which differs from the setter order:
         * importance comes before priority here.
         */
        @Override
        public NotificationChannelConfig build() {
            return new NotificationChannelMetaValue(id, channelName, name, groupId, importance, priority, lightColor,
                    lockScreenVisibility, soundUri, enableLights, enableVibration, vibrateType, popupConfig, channelKey,
                    noticeType, badge, visibility);
        }
    }
}
