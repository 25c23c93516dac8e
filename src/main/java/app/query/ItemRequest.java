/*
 * Wraps chat lookups on the chat data source: one chat by id, a stored check by name, and a stream
 * of active chats. getChats, getCachedChats and hasThread each delegate to one of these.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.ChatSummary;
import io.reactivex.rxjava3.core.Flowable;

public class ItemRequest {

    private final ChatDataSource service;

    public ItemRequest(ChatDataSource service) {
        this.service = service;
    }

    public Flowable<ChatSummary> fetchItem(ItemParams params) {
        return service.getChat(ItemParams.getId(params));
    }

    /**
     * Returns a plain boolean rather than a Flowable, so the result is ready as soon as hasChat
     * returns.
     */
    public boolean hasItemNamed(ItemParams params) {
        return service.hasChat(ItemParams.getName(params));
    }

    // params are not used by this request
    public Flowable<ChatSummary> fetchAllItems(ItemParams params) {
        return service.observeActiveChats();
    }

    public static class ItemParams {
        private int id;
        private String name;

        /**
         * The name constructor leaves id at 0, and the id constructor leaves name null. Build the
         * one that matches the method being called.
         */
        public ItemParams(String name) {
            this.name = name;
        }

        public ItemParams(int id) {
            this.id = id;
        }

        static int getId(ItemParams params) {
            return params.id;
        }

        static String getName(ItemParams params) {
            return params.name;
        }
    }

    // The names ChatListPresenter uses: the chats from the server, the cached ones, and whether a
    // thread is stored.
    public Flowable<ChatSummary> getChats(ItemParams params) {
        return fetchItem(params);
    }

    public Flowable<ChatSummary> getCachedChats(ItemParams params) {
        return fetchAllItems(params);
    }

    public boolean hasThread(ItemParams params) {
        return hasItemNamed(params);
    }
}
