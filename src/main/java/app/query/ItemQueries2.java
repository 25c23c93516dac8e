package app.query;

import app.api.ApiCache;
import app.chat.AiChatMessageWrapper2;
import app.chat.AiMessageReactionResponse;
import app.chat.AiStreamChatResponseBody;
import app.chat.ChatFilterRequest;

public class ItemQueries2 {

    private final ApiCache repository;

    public ItemQueries2(ApiCache repository) {
        this.repository = repository;
    }

    /**
     * Reads itemId directly, so an ItemParams built with null passes null on.
     */
    public qg.e_2<AiChatMessageWrapper2> findById(ItemParams params) {
        return repository.getMessage(params.itemId);
    }

    /**
     * min and max go out in that order, and nothing here checks how they relate.
     */
    public qg.e_2<AiChatMessageWrapper2> findRange(int min, int max) {
        return repository.getMessagesInRange(min, max);
    }

    public qg.e_2<AiMessageReactionResponse> findPage(int page, int size) {
        return repository.getReactions(page, size);
    }

    public qg.e_2<AiStreamChatResponseBody> findByFilter(ChatFilterRequest filter) {
        return repository.streamChat(filter);
    }


    /**
     * itemId is a boxed Integer and not final, so same-package code may reassign it.
     */
    public static class ItemParams {

        Integer itemId;

        public ItemParams(Integer id) {
            this.itemId = id;
        }
    }

}
