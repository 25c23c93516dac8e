/*
 * Passes a SessionRequest's token string and ChatMessage to ChatDataSource.requestSession, token
 * first, and returns the Flowable of Identifier it produces.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class UnReadChatMessageUseCase {
    private final ChatDataSource service;

    public UnReadChatMessageUseCase(ChatDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> fetch(UnReadChatMessageUseCase.SessionRequest sessionRequest) {
        return service.requestSession(
                UnReadChatMessageUseCase.SessionRequest.getToken(sessionRequest),
                UnReadChatMessageUseCase.SessionRequest.getSession(sessionRequest)
        );
    }

    /**
     * Pairs a token with a ChatMessage. The reference is stored as given, so any change made to
     * that ChatMessage before fetch is what requestSession receives. Neither field is checked for
     * null.
     */
    public static class SessionRequest {
        private String token;
        private ChatMessage session;

        public SessionRequest(String token, ChatMessage session) {
            this.token = token;
            this.session = session;
        }

        static ChatMessage getSession(UnReadChatMessageUseCase.SessionRequest sessionRequest) {
            return sessionRequest.session;
        }

        static String getToken(UnReadChatMessageUseCase.SessionRequest sessionRequest) {
            return sessionRequest.token;
        }
    }
}
