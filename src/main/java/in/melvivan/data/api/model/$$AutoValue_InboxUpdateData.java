/*
 * Holds one inbox update as an immutable value. The constructor takes three ints, four required
 * references and an optional epochTime. Equals and hashCode cover all eight fields in the same
 * order, and toString prints them. The routeUrl field is reported under the name route both in its
 * null-check message and in toString.
 */
package in.melvivan.data.api.model;

import java.util.Date;

abstract class $$AutoValue_InboxUpdateData extends InboxUpdateData {
    private final int subjectId;
    private final int activityType;
    private final int pubId;
    private final String snippet;
    /**
     * Compared and hashed through ActivityMetaData's own equals and hashCode, so those methods
     * decide whether two updates with otherwise matching fields are equal.
     */
    private final ActivityMetaData metaData;
    private final Date time;
    private final String routeUrl;
    /**
     * The only nullable field: it is stored unchecked, matched null-safely in equals and hashed as
     * 0 when null.
     */
    private final Long epochTime;

    /**
     * Checks snippet, metaData, time and routeUrl in that order and throws on the first null; a
     * null routeUrl is reported as "Null route".
     */
    $$AutoValue_InboxUpdateData(
            int subjectId,
            int activityType,
            int pubId,
            String snippet,
            ActivityMetaData metaData,
            Date time,
            String routeUrl,
            Long epochTime) {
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
        if (routeUrl == null) {
            throw new NullPointerException("Null route");
        }
        this.routeUrl = routeUrl;
        this.epochTime = epochTime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any InboxUpdateData. It matches time with the other object's getDate and
        // metaData with getMetadata, the getters this class exposes them through.
        if (o instanceof InboxUpdateData) {
            InboxUpdateData that = (InboxUpdateData) o;
            return (this.subjectId == that.getSubjectId())
                && (this.activityType == that.getActivityType())
                && (this.pubId == that.getPubId())
                && (this.snippet.equals(that.getSnippet()))
                && (this.metaData.equals(that.getMetadata()))
                && (this.time.equals(that.getDate()))
                && (this.routeUrl.equals(that.getRouteUrl()))
                && ((this.epochTime == null) ? (that.getEpochTime() == null) : this.epochTime.equals(that.getEpochTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, for each field in turn, multiplies by 1000003 and then XORs in that
        // field's value or hash, letting int overflow wrap.
        int h = 1;
        h *= 1000003;
        h ^= subjectId;
        h *= 1000003;
        h ^= activityType;
        h *= 1000003;
        h ^= pubId;
        h *= 1000003;
        h ^= snippet.hashCode();
        h *= 1000003;
        h ^= metaData.hashCode();
        h *= 1000003;
        h ^= time.hashCode();
        h *= 1000003;
        h ^= routeUrl.hashCode();
        h *= 1000003;
        h ^= (epochTime == null) ? 0 : epochTime.hashCode();
        return h;
    }

    @com.google.gson.annotations.SerializedName("activityType") @Override public int getActivityType() {
        return activityType;
    }

    @com.google.gson.annotations.SerializedName("epoch_time") @Override public Long getEpochTime() {
        return epochTime;
    }

    @com.google.gson.annotations.SerializedName("metadata") @Override public ActivityMetaData getMetadata() {
        return metaData;
    }

    @com.google.gson.annotations.SerializedName("pub_id") @Override public int getPubId() {
        return pubId;
    }

    @com.google.gson.annotations.SerializedName("route_url") @Override public String getRouteUrl() {
        return routeUrl;
    }

    @com.google.gson.annotations.SerializedName("snippet") @Override public String getSnippet() {
        return snippet;
    }

    @com.google.gson.annotations.SerializedName("subject_id") @Override public int getSubjectId() {
        return subjectId;
    }

    /**
     * The only getter here without a serialized-name annotation.
     */
    @Override public Date getDate() {
        return time;
    }

    @Override
    public String toString() {
        return "InboxUpdateData{"
            + "subjectId=" + subjectId
            + ", activityType=" + activityType
            + ", pubId=" + pubId
            + ", snippet=" + snippet
            + ", metaData=" + metaData
            + ", time=" + time
            + ", route=" + routeUrl
            + ", epochTime=" + epochTime
            + "}";
    }

}
