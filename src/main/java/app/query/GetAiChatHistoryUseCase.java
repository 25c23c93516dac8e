/*
 * Forwards four kinds of AI chat call to AiChatDataSource, each returning the data source's
 * Flowable unchanged. Only findById takes a params object; the other three pass their plain
 * arguments straight through in the same order.
 */
package app.query;

import app.api.AiChatDataSource;
import app.chat.AiChatMessageWrapperBase;
import app.chat.AiMessageReactionResponse;
import app.chat.AiStreamChatResponseBody;
import app.chat.AiStreamBody;

public class GetAiChatHistoryUseCase {

    private final AiChatDataSource repository;

    public GetAiChatHistoryUseCase(AiChatDataSource repository) {
        this.repository = repository;
    }

    public io.reactivex.rxjava3.core.Flowable<AiChatMessageWrapperBase> findById(ItemParams params) {
        // itemId is a boxed Integer copied from the constructor argument, so a null id reaches
        // fetchCopilotChats as null.
        return repository.fetchCopilotChats(params.itemId);
    }

    public io.reactivex.rxjava3.core.Flowable<AiChatMessageWrapperBase> findRange(int min, int max) {
        return repository.fetchCopilotMessages(min, max);
    }

    /**
     * page and size go to reactToCopilotMessage as its first and second arguments.
     */
    public io.reactivex.rxjava3.core.Flowable<AiMessageReactionResponse> findPage(int page, int size) {
        return repository.reactToCopilotMessage(page, size);
    }

    public io.reactivex.rxjava3.core.Flowable<AiStreamChatResponseBody> findByFilter(AiStreamBody filter) {
        return repository.streamUpdates(filter);
    }


    public static class ItemParams {

        Integer itemId;

        public ItemParams(Integer id) {
            this.itemId = id;
        }
    }

}
