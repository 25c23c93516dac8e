/*
 * Declares the AI chat operations: a reply stream for a request body, chats and messages for a
 * session, details by product and item id, and feedback or a reaction on a message. All six return
 * RxJava3 Flowables, and there is no state and no default method.
 */
package app.api;

import app.chat.AiChatExampleWrapperBase;
import app.chat.AiChatMessageWrapperBase;
import app.chat.AiMessageReactionResponse;
import app.chat.AiStreamChatResponseBody;
import app.chat.AiStreamBody;
import in.melvivan.one.model.Identifier;
import java.util.List;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of NetworkRepository.
 */
public interface AiChatDataSource {

    Flowable<AiStreamChatResponseBody> streamUpdates(AiStreamBody chatRequest);

    Flowable<Identifier> sendCopilotFeedback(int messageId, List<String> context);

    Flowable<AiChatMessageWrapperBase> fetchCopilotChats(Integer sessionId);

    Flowable<AiChatMessageWrapperBase> fetchCopilotMessages(int sessionId, int updateStartPage);

    Flowable<AiChatExampleWrapperBase> fetchDetails(int productId, int itemId);

    Flowable<AiMessageReactionResponse> reactToCopilotMessage(int messageId, int reaction);

}
