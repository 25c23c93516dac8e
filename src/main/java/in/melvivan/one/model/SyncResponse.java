/*
 * Abstract model of an inbox sync payload: a read message id and time, an active sub page, a
 * message list, unread settings and an update list. builder() returns an AutoValue_InboxWrapper
 * builder with the two numeric fields seeded, create() builds an InboxWrapperValue directly, and
 * typeAdapter supplies InboxWrapperValue.InboxWrapperAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SyncResponse {

    public interface Builder {


        Builder setMessages(List<Message> value);

        Builder setReadMsgId(int s);

        SyncResponse build();

        Builder setUpdates(List<InboxUpdateItem> value);

        Builder setUnreads(NotificationSettings value);

        Builder setActiveSubPage(String s);

        Builder setLastReadMsgTime(long anLong);
    }

    public static Builder builder() {
        // Only readMsgId and lastReadMsgTime are seeded, both to zero; the lists, settings and sub
        // page keep whatever the builder starts with.
        return new AutoValue_InboxWrapper.AutoValue_InboxWrapperBuilder()
                .setReadMsgId(0)
                .setLastReadMsgTime(0L);
    }

    @SerializedName("readMsgId")
    public abstract int getReadMsgId();

    @SerializedName("active_sub_page")
    public abstract String getActiveSubPage();

    @SerializedName("last_read_msg_time")
    public abstract long getLastReadMsgTime();

    @SerializedName("messages")
    public abstract List<Message> getMessages();

    @SerializedName("unreads")
    public abstract NotificationSettings getUnreads();

    @SerializedName("updates")
    public abstract List<InboxUpdateItem> getUpdates();

    public static SyncResponse create(long lastReadMsgTime, List<Message> messages,
                                      String activeSubPage) {

        // Passes 0 as the first argument and null for the two trailing ones, so only
        // lastReadMsgTime, activeSubPage and messages come from the caller.
        return new InboxWrapperValue(0, lastReadMsgTime, activeSubPage,
                messages, null, null);
    }

    public static TypeAdapter<SyncResponse> typeAdapter(Gson gson) {
        return new InboxWrapperValue.InboxWrapperAdapter(gson);
    }
}
