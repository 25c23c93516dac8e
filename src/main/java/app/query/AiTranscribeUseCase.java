/*
 * Forwards the FileAttachment held in an ItemRequest to CommentDataSource.getUserProfile and
 * returns the resulting Flowable of AiAudioTranscription unchanged. execute is an alias of
 * loadItem, and Params is a constructor-only subclass.
 */
package app.query;

import app.api.CommentDataSource;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.AiAudioTranscription;
import io.reactivex.rxjava3.core.Flowable;

public class AiTranscribeUseCase {
    private final CommentDataSource service;

    public AiTranscribeUseCase(CommentDataSource service) {
        this.service = service;
    }

    public Flowable<AiAudioTranscription> loadItem(ItemRequest request) {
        return service.getUserProfile(ItemRequest.item(request));
    }

    public static class ItemRequest {
        /**
         * Final, so a request always refers to the attachment it was given at construction.
         */
        private final FileAttachment item;

        public ItemRequest(FileAttachment item) {
            this.item = item;
        }

        static FileAttachment item(ItemRequest request) {
            return request.item;
        }
    }

    // The names the view models use.
    public Flowable<AiAudioTranscription> execute(ItemRequest request) {
        return loadItem(request);
    }

    /**
     * Params adds no fields, so passing one to execute behaves exactly like an ItemRequest with
     * the same attachment.
     */
    public static class Params extends ItemRequest {
        public Params(FileAttachment item) {
            super(item);
        }
    }
}
