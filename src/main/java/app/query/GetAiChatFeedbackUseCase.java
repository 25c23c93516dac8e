/*
 * Forwards a page number and a list of account ids from AccountListParams to
 * AiChatDataSource.sendCopilotFeedback and returns its Flowable of Identifier.
 */
package app.query;

import app.api.AiChatDataSource;
import in.melvivan.one.model.Identifier;

import java.util.List;

public class GetAiChatFeedbackUseCase {

    private final AiChatDataSource service;

    public GetAiChatFeedbackUseCase(AiChatDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<Identifier> fetchAccounts(AccountListParams params) {
        return service.sendCopilotFeedback(params.pageNumber, params.accountIds);
    }

    public static class AccountListParams {
        int pageNumber;
        List<String> accountIds;

        /**
         * The list is kept by reference, so changes the caller makes before fetchAccounts runs are
         * sent as well.
         */
        public AccountListParams(int pageNumber, List<String> accountIds) {
            this.pageNumber = pageNumber;
            this.accountIds = accountIds;
        }
    }
}
