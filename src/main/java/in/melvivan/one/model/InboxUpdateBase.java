/*
 * Immutable inbox entry with eight values, of which only epochTime may be null. The constructor
 * rejects a null snippet, metaData, time or route, so equals, hashCode and toString can use those
 * fields without null checks. Getters carry Gson SerializedName keys. The nested builder collects
 * values one by one, rejects null object values in its setters, and build() reports every unset
 * required value in one exception before constructing an InboxUpdate.
 */
package in.melvivan.one.model;

import java.util.Date;

/**
 * Inbox entry object
 */
abstract class InboxUpdateBase extends InboxUpdateItem {

    private final int subjectId;
    private final int activityType;
    private final int pubId;
    private final String snippet;
    private final PublisherInfo metaData;
    private final Date time;
    private final String route;
    /**
     * The only object field allowed to be null. Every method that reads it checks for null first.
     */
    private final Long epochTime;

    /**
     * Null checks run in the order snippet, metaData, time, route, so only the first null one is
     * named in the exception.
     */
    InboxUpdateBase(int subjectId, int activityType, int pubId, String snippet, PublisherInfo metaData, Date time, String route, Long epochTime) {
        this.subjectId = subjectId;
        this.activityType = activityType;
        this.pubId = pubId;
        if (snippet == null) {
            throw new NullPointerException("Null snippet");
        }
        this.snippet = snippet;
        if (metaData == null) {
            throw new NullPointerException("Null metaData");
        }
        this.metaData = metaData;
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        this.time = time;
        if (route == null) {
            throw new NullPointerException("Null route");
        }
        this.route = route;
        this.epochTime = epochTime;
    }

    /**
     * This accepts any InboxUpdateItem, not only this class, and compares through the getters. Another
     * InboxUpdateItem with the same eight values is therefore equal. Keep this in step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InboxUpdateItem) {
            InboxUpdateItem that = (InboxUpdateItem) o;
            return (this.subjectId == that.getSubjectId())
                    && (this.activityType == that.getActivityType())
                    && (this.pubId == that.getPubId())
                    && (this.snippet.equals(that.getSnippet()))
                    && (this.metaData.equals(that.getMetadata()))
                    && (this.time.equals(that.getDate()))
                    && (this.route.equals(that.getRouteUrl()))
                    && ((this.epochTime == null) ? (that.getEpochTime() == null) :
                    this.epochTime.equals(that.getEpochTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash; int
        // overflow just wraps. Example: subjectId 5 gives 1000003 ^ 5 = 1000006 after the first
        // field. A null epochTime adds 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.subjectId;
        h$ *= 1000003;
        h$ ^= this.activityType;
        h$ *= 1000003;
        h$ ^= this.pubId;
        h$ *= 1000003;
        h$ ^= this.snippet.hashCode();
        h$ *= 1000003;
        h$ ^= this.metaData.hashCode();
        h$ *= 1000003;
        h$ ^= this.time.hashCode();
        h$ *= 1000003;
        h$ ^= this.route.hashCode();
        h$ *= 1000003;
        h$ ^= (this.epochTime == null) ? 0 : this.epochTime.hashCode();
        return h$;
    }

    @Override
    @com.google.gson.annotations.SerializedName("activityType")
    public int getActivityType() {
        return activityType;
    }

    @Override
    @com.google.gson.annotations.SerializedName("epoch_time")
    public Long getEpochTime() {
        return epochTime;
    }

    @Override
    @com.google.gson.annotations.SerializedName("metadata")
    public PublisherInfo getMetadata() {
        return metaData;
    }

    @Override
    @com.google.gson.annotations.SerializedName("pub_id")
    public int getPubId() {
        return pubId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("route_url")
    public String getRouteUrl() {
        return route;
    }

    @Override
    @com.google.gson.annotations.SerializedName("snippet")
    public String getSnippet() {
        return snippet;
    }

    @Override
    @com.google.gson.annotations.SerializedName("subject_id")
    public int getSubjectId() {
        return subjectId;
    }

    @Override
    public Date getDate() {
        return time;
    }

    @Override
    public String toString() {
        // The label is "InboxUpdate" and fields appear under their field names, such as route, not
        // the JSON keys.
        return "InboxUpdate{"
                + "subjectId=" + subjectId + ", "
                + "activityType=" + activityType + ", "
                + "pubId=" + pubId + ", "
                + "snippet=" + snippet + ", "
                + "metaData=" + metaData + ", "
                + "time=" + time + ", "
                + "route=" + route + ", "
                + "epochTime=" + epochTime
                + "}";
    }

    /**
     * Boxed fields let null mean "not set yet", which build() checks. int setters therefore never
     * fail.
     */
    static class InboxUpdateBuilderImpl implements InboxUpdateItem.ActivityBuilder {
        private Integer subjectId;
        private Integer activityType;
        private Integer pubId;
        private String snippet;
        private PublisherInfo metaData;
        private Date time;
        private String route;
        private Long epochTime;
        @Override
        public InboxUpdateItem.ActivityBuilder setDate(Date time) {
            if (time == null) {
                throw new NullPointerException("Null time");
            }
            this.time = time;
            return this;
        }

        @Override
        public InboxUpdateItem build() {
            // Names build up with a leading space each. With pubId and route unset, the message is
            // "Missing required properties: pubId route".
            String missing = "";
            if (this.subjectId == null) {
                missing += " subjectId";
            }
            if (this.activityType == null) {
                missing += " activityType";
            }
            if (this.pubId == null) {
                missing += " pubId";
            }
            if (this.snippet == null) {
                missing += " snippet";
            }
            if (this.metaData == null) {
                missing += " metaData";
            }
            if (this.time == null) {
                missing += " time";
            }
            if (this.route == null) {
                missing += " route";
            }
            // epochTime is not checked here, so it may remain null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new InboxUpdate(
                    this.subjectId,
                    this.activityType,
                    this.pubId,
                    this.snippet,
                    this.metaData,
                    this.time,
                    this.route,
                    this.epochTime);
        }

        @Override
        public InboxUpdateItem.ActivityBuilder setSnippet(String snippet) {
            if (snippet == null) {
                throw new NullPointerException("Null snippet");
            }
            this.snippet = snippet;
            return this;
        }

        @Override
        public InboxUpdateItem.ActivityBuilder setMetadata(PublisherInfo metaData) {
            if (metaData == null) {
                throw new NullPointerException("Null metaData");
            }
            this.metaData = metaData;
            return this;
        }

        @Override
        public InboxUpdateItem.ActivityBuilder setRouteUrl(String route) {
            if (route == null) {
                throw new NullPointerException("Null route");
            }
            this.route = route;
            return this;
        }

        @Override
        public InboxUpdateItem.ActivityBuilder setActivityType(int subjectId) {
            this.activityType = subjectId;
            return this;
        }

        @Override
        public InboxUpdateItem.ActivityBuilder setEpochTime(Long epochTime) {
            this.epochTime = epochTime;
            return this;
        }

        @Override
        public InboxUpdateItem.ActivityBuilder setPubId(int pubId) {
            this.pubId = pubId;
            return this;
        }

        @Override
        public InboxUpdateItem.ActivityBuilder setSubjectId(int activityType) {
            this.subjectId = activityType;
            return this;
        }
    }

}
