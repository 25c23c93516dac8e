package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$ChatMessageData extends DataModel {

    public abstract MessageData getMessage();

    public abstract boolean isMine();

    /**
     * Message is required: AutoValue rejects a null message with NullPointerException. isMine is
     * stored as given.
     */
    public static ViewHolderData$ChatMessageData of(MessageData message, boolean isMine) {
        return new AutoValue_ViewHolderData_ChatMessageData(message, isMine);
    }

    public static TypeAdapter<ViewHolderData$ChatMessageData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_ChatMessageData.ChatMessageDataTypeAdapter(gson);
    }
}
