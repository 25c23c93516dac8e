package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Reaction list for one message in one thread. There is no factory here, so instances come from
 * the type adapter.
 */
@AutoValue
public abstract class ChatReactionsData$ReactionDataWrapper extends DataModel{
    public static TypeAdapter<ChatReactionsData$ReactionDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ChatReactionsData_ReactionDataWrapper.ReactionDataWrapperTypeAdapter(gson);
    }

    @SerializedName("reactions")
    abstract public List<ChatReactionsData$ReactionData> getReactions();

    @SerializedName("message_id")
    abstract public Integer getMessageId();

    @SerializedName("thread_id")
    abstract public String getThreadId();
}
