package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Activity2;
import in.melvivan.one.model.Message;
import in.melvivan.one.model.SyncResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class InboxDataWrapper extends DataModel {

    @ha.c_2("readMsgId")
    public abstract int getReadMsgId();

    @ha.c_2("last_read_msg_time")
    public abstract long getLastReadMsgTime();

    @ha.c_2("active_sub_page")
    public abstract String getActiveSubPage();

    @ha.c_2("unreads")
    public abstract UnreadInboxTabInfoData getUnreads();

    @ha.c_2("messages")
    public abstract List<InboxMessageData> getMessages();

    @ha.c_2("updates")
    public abstract List<InboxUpdateData> getUpdates();

    /**
     * A null messages or updates list stays null instead of becoming empty, so readers must handle
     * both null and empty. Each message and each update is converted in its original order.
     */
    public static InboxDataWrapper from(SyncResponse syncResponse) {
        List<InboxMessageData> messages = null;
        if (syncResponse.getMessages() != null) {
            messages = new ArrayList<>(syncResponse.getMessages().size());
            for (Message message : syncResponse.getMessages()) {
                messages.add(InboxMessageData.from(message));
            }
        }

        List<InboxUpdateData> updates = null;
        if (syncResponse.getUpdates() != null) {
            updates = new ArrayList<>(syncResponse.getUpdates().size());
            for (Activity2 activity : syncResponse.getUpdates()) {
                updates.add(InboxUpdateData.create(activity));
            }
        }

        // Unread counts are converted by UnreadInboxTabInfoData.fromResponse. A null syncResponse
        // has already thrown NullPointerException before this point.
        return new AutoValue_InboxDataWrapper(syncResponse.getReadMsgId(),
                syncResponse.getLastReadMsgTime(), syncResponse.getActiveSubPage(),
                messages, updates, UnreadInboxTabInfoData.fromResponse(syncResponse.getUnreads()));
    }

    public static TypeAdapter<InboxDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_InboxDataWrapper.InboxDataWrapperTypeAdapter(gson);
    }
}
