/*
 * Gathers one inbox sync result: the last read message id and time, the active sub page, unread
 * info, messages and updates. from converts a SyncResponse: each Message goes through
 * InboxMessageData.from, each InboxUpdateItem through InboxUpdateData.create, and the unreads
 * through UnreadInboxTabInfoData.fromResponse. typeAdapter lets Gson read and write the same
 * shape.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.InboxUpdateItem;
import in.melvivan.one.model.Message;
import in.melvivan.one.model.SyncResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class InboxDataWrapper extends DataModel {

    /**
     * The key readMsgId is camelCase, unlike the snake_case keys around it.
     */
    @com.google.gson.annotations.SerializedName("readMsgId")
    public abstract int getReadMsgId();

    @com.google.gson.annotations.SerializedName("last_read_msg_time")
    public abstract long getLastReadMsgTime();

    @com.google.gson.annotations.SerializedName("active_sub_page")
    public abstract String getActiveSubPage();

    @com.google.gson.annotations.SerializedName("unreads")
    public abstract UnreadInboxTabInfoData getUnreads();

    @com.google.gson.annotations.SerializedName("messages")
    public abstract List<InboxMessageData> getMessages();

    @com.google.gson.annotations.SerializedName("updates")
    public abstract List<InboxUpdateData> getUpdates();

    public static InboxDataWrapper from(SyncResponse syncResponse) {
        // Stays null when the response has no messages list, so a missing list and an empty one
        // stay distinct. The updates below follow the same rule.
        List<InboxMessageData> messages = null;
        if (syncResponse.getMessages() != null) {
            // Presized to the source count; messages keep their order.
            messages = new ArrayList<>(syncResponse.getMessages().size());
            for (Message message : syncResponse.getMessages()) {
                messages.add(InboxMessageData.from(message));
            }
        }

        List<InboxUpdateData> updates = null;
        if (syncResponse.getUpdates() != null) {
            updates = new ArrayList<>(syncResponse.getUpdates().size());
            for (InboxUpdateItem activity : syncResponse.getUpdates()) {
                updates.add(InboxUpdateData.create(activity));
            }
        }

        // A null syncResponse never reaches this point, because it already throws at getMessages()
        // above.
        return new AutoValue_InboxDataWrapper(syncResponse.getReadMsgId(),
                syncResponse.getLastReadMsgTime(), syncResponse.getActiveSubPage(),
                messages, updates, UnreadInboxTabInfoData.fromResponse(syncResponse.getUnreads()));
    }

    public static TypeAdapter<InboxDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_InboxDataWrapper.InboxDataWrapperTypeAdapter(gson);
    }
}
