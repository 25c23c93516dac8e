package app.api;

import app.chat.AiChatExampleWrapperBase;
import app.chat.AiChatMessageWrapper2;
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

    Flowable<AiChatMessageWrapper2> fetchCopilotChats(Integer sessionId);

    Flowable<AiChatMessageWrapper2> fetchCopilotMessages(int sessionId, int updateStartPage);

    Flowable<AiChatExampleWrapperBase> fetchDetails(int productId, int itemId);

    Flowable<AiMessageReactionResponse> reactToCopilotMessage(int messageId, int reaction);

}
