/*
 * Passes a SortRequest's direction and order to AiChatDataSource.fetchDetails and returns the
 * Flowable of AiChatExampleWrapperBase it yields.
 */
package app.query;

import app.api.AiChatDataSource;
import app.chat.AiChatExampleWrapperBase;
import io.reactivex.rxjava3.core.Flowable;

public class GetAiChatExamplesUseCase {
    private final AiChatDataSource service;

    public GetAiChatExamplesUseCase(AiChatDataSource service) {
        this.service = service;
    }

    public Flowable<AiChatExampleWrapperBase> load(GetAiChatExamplesUseCase.SortRequest sortRequest) {
        return service.fetchDetails(sortRequest.direction, sortRequest.order);
    }

    public static class SortRequest {
        // Per instance: each request supplies its own values.
        public int direction;
        /**
         * The fields are public and mutable. A caller can change them between construction and
         * load, and load reads whatever values are present at the moment it is called.
         */
        public int order;

        public SortRequest(int direction, int order) {
            this.direction = direction;
            this.order = order;
        }
    }
}
