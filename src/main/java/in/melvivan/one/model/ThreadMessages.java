/*
 * Gson model grouping a "message_id" int, a list of RankedIds and a "thread_id" string. JSON
 * conversion is delegated to AutoValue_ThreadMessages.ThreadMessagesTypeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ThreadMessages {
    @com.google.gson.annotations.SerializedName("message_id")
    public abstract int messageId();

    public abstract List<RankedIds> messages();

    @com.google.gson.annotations.SerializedName("thread_id")
    public abstract String threadId();

    public static TypeAdapter<ThreadMessages> typeAdapter(Gson gson) {
        return new AutoValue_ThreadMessages.ThreadMessagesTypeAdapter(gson);
    }
}
