/*
 * Passes the ChatMessage held in an InvoiceRequest to ChatDataSource.fetchInvoices and returns its
 * Flowable of ChatMessage as is.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.ChatMessage;
import io.reactivex.rxjava3.core.Flowable;

public class InsertNewMessageUseCase {
    private final ChatDataSource service;

    public InsertNewMessageUseCase(ChatDataSource service) {
        this.service = service;
    }

    public Flowable<ChatMessage> loadInvoices(InvoiceRequest request) {
        return service.fetchInvoices(InvoiceRequest.filter(request));
    }

    public static class InvoiceRequest {
        /**
         * Held by reference, so any change made to the message after the request is built is what
         * fetchInvoices sees.
         */
        private ChatMessage filter;

        public InvoiceRequest(ChatMessage filter) {
            this.filter = filter;
        }

        static ChatMessage filter(InvoiceRequest request) {
            return request.filter;
        }
    }
}
