/*
 * Read-only record with an int id, a title, a page count, a subtitle, a body and a date, with a
 * Builder and a Gson adapter factory.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

public abstract class ReadRecord {

    public abstract int id();

    public abstract String title();

    public abstract int pageCount();

    public abstract String subtitle();

    public abstract String body();

    public abstract Date date();

    /**
     * The builder comes back with payload id and sender id at 0 and the sender image URL set to an
     * empty string. Time and the two sender names have no preset.
     */
    public static ReadRecord.Builder builder() {
        return new FollowUserPayload.FollowUserPayloadBuilder()
                .setPayloadId(0)
                .setSenderId(0)
                .setSenderImgUrl("");
    }

    public static TypeAdapter<ReadRecord> createAdapter(Gson gson) {
        return new AutoValue_FollowUserPayload.FollowUserPayloadTypeAdapter(gson);
    }

    /**
     * Builder for {@link ReadRecord}
     */
    public interface Builder {

        Builder setPayloadId(int val);

        Builder setTime(Date val);

        Builder setSenderId(int val);

        ReadRecord.Builder setSenderDisplayName(String val);

        Builder setSenderName(String val);

        Builder setSenderImgUrl(String val);

        ReadRecord build();

    }

}
