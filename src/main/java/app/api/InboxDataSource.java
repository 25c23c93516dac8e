/*
 * Declares inbox operations that return SyncResponse, Message or Identifier streams as RxJava3
 * Flowables; only getLastInboxId returns a plain int directly.
 */
package app.api;

import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.Message;
import in.melvivan.one.model.SyncResponse;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of InboxRepository.
 */
public interface InboxDataSource {

    Flowable<SyncResponse> fetchInbox(String mode, Integer itemId);

    Flowable<SyncResponse> fetchRecentUpdates();

    Flowable<SyncResponse> fetchRecentMessages(Integer messageId);

    Flowable<SyncResponse> observeInbox(String mode);

    /**
     * This one is synchronous, unlike the rest, so the caller gets the value at once.
     */
    int getLastInboxId();

    Flowable<Message> insertInboxItem(Message message);

    Flowable<Identifier> saveLastReadMsg(String type);

    Flowable<Identifier> saveInboxLastReadMsgId(Integer feedId);

}
