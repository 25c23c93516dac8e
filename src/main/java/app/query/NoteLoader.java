package app.query;

import app.api.BriteCache;
import in.melvivan.one.model.Identifier;
import reactive.Observable2;

public class NoteLoader {
    private final BriteCache service;

    public NoteLoader(BriteCache service) {
        this.service = service;
    }

    public Observable2<Identifier> load(NoteLoader.NoteRequest noteRequest) {
        // Sends id, then text. id is an int and always set, while text may be null.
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
