package in.melvivan.one.model;

import com.google.gson.Gson;
import in.melvivan.one.model.TypeAdapter;

import java.util.Date;

public abstract class Activity2 {
    @ha.c_2("activityType")
    public abstract int getActivityType();

    @ha.c_2("pub_id")
    public abstract int getPubId();

    @ha.c_2("subject_id")
    public abstract int getSubjectId();

    @ha.c_2("snippet")
    public abstract String getSnippet();

    @ha.c_2("metadata")
    public abstract PublisherInfo getMetadata();

    /**
     * Epoch time is a boxed Long, so it may be null. newBuilder starts it at 0L.
     */
    @ha.c_2("epoch_time")
    public abstract Long getEpochTime();

    @ha.c_2("route_url")
    public abstract String getRouteUrl();

    public abstract Date getDate();

    public static TypeAdapter<Activity2> createAdapter(Gson gson) {
        return new InboxUpdate.InboxUpdateAdapter(gson);
    }

    /**
     * Starts activityType, subjectId and pubId at 0, snippet at "" and epochTime at 0L. Metadata,
     * routeUrl and date are not set here.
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

        Activity2 build();
    }
}
