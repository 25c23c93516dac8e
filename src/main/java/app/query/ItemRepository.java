package app.query;

import app.api.BookApi;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.NameHolder;
import io.reactivex.rxjava3.core.Flowable;

public class ItemRepository {
    private final BookApi service;

    public ItemRepository(BookApi service) {
        this.service = service;
    }

    public Flowable<NameHolder> loadItem(ItemRequest request) {
        return service.getUserProfile(ItemRequest.item(request));
    }

    public static class ItemRequest {
        /**
         * Final, so a request always refers to the attachment it was built with. That reference
         * may still be null.
         */
        private final FileAttachment item;

        public ItemRequest(FileAttachment item) {
            this.item = item;
        }

        static FileAttachment item(ItemRequest request) {
            return request.item;
        }
    }
}
