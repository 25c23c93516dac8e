/*
 * Passes a NoteRequest's int id and text, in that order, to BrokerDataSource.loadNote and returns
 * the Flowable of Identifier it produces. load reads the request's fields directly through package
 * access.
 */
package app.query;

import app.api.BrokerDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class NoteLoader {
    private final BrokerDataSource service;

    public NoteLoader(BrokerDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> load(NoteLoader.NoteRequest noteRequest) {
        return service.loadNote(noteRequest.id, noteRequest.text);
    }

    public static class NoteRequest {
        int id;
        String text;

        public NoteRequest(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }
}
