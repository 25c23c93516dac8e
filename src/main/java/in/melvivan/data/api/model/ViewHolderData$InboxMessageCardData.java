package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$InboxMessageCardData extends DataModel {

    public abstract InboxMessageData getMessage();
    public abstract boolean isRead();

    /**
     * Read state sits beside the message rather than inside it, so the same message can appear
     * read or unread.
     */
    public static ViewHolderData$InboxMessageCardData create(InboxMessageData message, boolean read) {
        return new AutoValue_ViewHolderData_InboxMessageCardData(message, read);
    }

    public static TypeAdapter<ViewHolderData$InboxMessageCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_InboxMessageCardData.InboxMessageCardDataTypeAdapter(gson);
    }
}
