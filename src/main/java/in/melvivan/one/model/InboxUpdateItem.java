/*
 * Abstract inbox activity entry whose getters carry the JSON keys Gson maps; createAdapter returns
 * an InboxUpdate adapter for the caller's Gson. Instances can also be assembled through
 * ActivityBuilder, whose setters each return the builder so calls chain until build.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

public abstract class InboxUpdateItem {
    @com.google.gson.annotations.SerializedName("activityType")
    public abstract int getActivityType();

    @com.google.gson.annotations.SerializedName("pub_id")
    public abstract int getPubId();

    @com.google.gson.annotations.SerializedName("subject_id")
    public abstract int getSubjectId();

    @com.google.gson.annotations.SerializedName("snippet")
    public abstract String getSnippet();

    @com.google.gson.annotations.SerializedName("metadata")
    public abstract PublisherInfo getMetadata();

    @com.google.gson.annotations.SerializedName("epoch_time")
    public abstract Long getEpochTime();

    @com.google.gson.annotations.SerializedName("route_url")
    public abstract String getRouteUrl();

    /**
     * No JSON key is declared for the date, unlike the seven other getters here.
     */
    public abstract Date getDate();

    public static TypeAdapter<InboxUpdateItem> createAdapter(Gson gson) {
        return new InboxUpdate.TypeAdapter(gson);
    }

    /**
     * The builder starts with activity type, subject id and pub id at 0, an empty snippet and
     * epoch time 0L. Metadata, route URL and date are left for the caller to set.
     */
    public static ActivityBuilder newBuilder() {
        return new InboxUpdateBase.InboxUpdateBuilderImpl().setActivityType(0).setSubjectId(0).setPubId(0).setSnippet("").setEpochTime(0L);
    }

    public interface ActivityBuilder {
        ActivityBuilder setActivityType(int activityType);

        ActivityBuilder setSubjectId(int subjectId);

        ActivityBuilder setPubId(int pubId);

        ActivityBuilder setSnippet(String snippet);

        ActivityBuilder setMetadata(PublisherInfo metadata);

        ActivityBuilder setEpochTime(Long epochTime);

        ActivityBuilder setRouteUrl(String routeUrl);

        ActivityBuilder setDate(Date date);

        InboxUpdateItem build();
    }
}
