package in.melvivan.data.api.model.ai;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.chat.AiChatMessageWrapperBase;
import app.chat.AiMessageChatResponse;
import in.melvivan.data.api.model.DataModel;

/**
 * One page of the AI chat history, newest first as the server sends it.
 */
public abstract class AiChatMessageWrapperData extends DataModel {

    public abstract List<AiMessageChatResponseData> messages();

    /** A null page or message list gives an empty page. */
    public static AiChatMessageWrapperData from(AiChatMessageWrapperBase wrapper) {
        List<AiMessageChatResponseData> messages = new ArrayList<>();
        if (wrapper != null && wrapper.getMessages() != null) {
            for (AiMessageChatResponse message : wrapper.getMessages()) {
                messages.add(AiMessageChatResponseData.fromAiMessage(message));
            }
        }
        return new AutoValue_AiChatMessageWrapperData(messages);
    }

    public static TypeAdapter<AiChatMessageWrapperData> typeAdapter(Gson gson) {
        return new $AutoValue_AiChatMessageWrapperData.AiChatMessageWrapperDataTypeAdapter(gson);
    }
}
