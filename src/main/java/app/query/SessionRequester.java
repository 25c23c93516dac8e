package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class SessionRequester {
    private final ChatDataSource service;

    public SessionRequester(ChatDataSource service) {
        this.service = service;
    }

    /**
     * Sends the token first, then the session, the same order the constructor takes them.
     */
    public Flowable<Identifier> fetch(SessionRequester.SessionRequest sessionRequest) {
        return service.requestSession(
                SessionRequester.SessionRequest.getToken(sessionRequest),
                SessionRequester.SessionRequest.getSession(sessionRequest)
        );
    }

    /**
     * Holds one token and message pair. The fields are private and only the constructor sets them,
     * so the pair never changes.
     */
    public static class SessionRequest {
        private String token;
        private ChatMessage session;

        public SessionRequest(String token, ChatMessage session) {
            this.token = token;
            this.session = session;
        }

        static ChatMessage getSession(SessionRequester.SessionRequest sessionRequest) {
            return sessionRequest.session;
        }

        static String getToken(SessionRequester.SessionRequest sessionRequest) {
            return sessionRequest.token;
        }
    }
}
