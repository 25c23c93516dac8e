/*
 * Declares the chat operations: requests and approvals, thread messages that are loaded, synced
 * and saved, reactions, and read state. Most methods return RxJava3 Flowables. hasChat, the three
 * per-thread int lookups and findChatByChatter return directly instead, so they run on the
 * caller's thread. Each default method forwards to one abstract method with its arguments in the
 * same order.
 */
package app.api;

import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.ChatSummary;
import in.melvivan.one.model.ChatThread;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ItemValue;
import in.melvivan.one.model.MessageList;
import in.melvivan.one.model.Relation;
import in.melvivan.one.model.ThreadMessages;
import java.util.ArrayList;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of ChatStore.
 */
public interface ChatDataSource {

    Flowable<Identifier> approveChat(int result, int recipient_id);

    Flowable<ChatSummary> getChatRequests(int status);

    Flowable<Identifier> saveSentMessage(String threadId, ChatMessage message);

    Flowable<MessageList> observeMessages(String threadId);

    /**
     * Takes both a message string and a text string plus an attachment list; recipient_id and
     * messageType are primitives and cannot be null.
     */
    Flowable<ChatMessage> sendMessage( int recipient_id, String thread_id, String message, ArrayList<FileAttachment> attachments, int messageType, String text);

    boolean hasChat(String threadId);

    Flowable<ItemValue> fetchChatInfo(String threadId);

    Flowable<ItemValue> fetchChatSettings(Integer recipient_id, String accept);

    Flowable<Relation> getUserRelation(Integer userId, Integer myId);

    Flowable<MessageList> syncChatDetails(String threadId, Integer block, int status);

    Flowable<ChatSummary> observeActiveChats();

    Flowable<MessageList> syncThreadMessages(String threadId, Integer block, boolean cleanup, int status);

    Flowable<MessageList> syncMessageHistory(String threadId, Integer block, int status);

    Flowable<Identifier> markChatRead(String threadId, int lastReadMsgId, int unreadCount);

    Flowable<ChatSummary> syncChatStatus(int status);

    int getLastReadId(String threadId);

    int findMaxMessageId(String threadId);

    int countUnread(String threadId);

    ChatThread findChatByChatter(int postId);

    Flowable<ChatMessage> saveMessageLocal(ChatMessage message);

    Flowable<ThreadMessages> fetchMessages(int messageId, String type);

    Flowable<ChatMessage> saveMessageWithReactions(ChatMessage message);

    // The names the use cases call these by.
    default Flowable<ChatSummary> getChat(int status) { return syncChatStatus(status); }

    /**
     * This reaches getChatRequests, while getChat above reaches syncChatStatus. Both take the same
     * status int, so swapping the two aliases changes which source is read.
     */
    default Flowable<ChatSummary> getChatSummary(int status) { return getChatRequests(status); }

    /**
     * Passes threadId and message to saveSentMessage unchanged.
     */
    default Flowable<Identifier> requestSession(String threadId, ChatMessage message) { return saveSentMessage(threadId, message); }

    default Flowable<ChatMessage> fetchInvoices(ChatMessage message) { return saveMessageLocal(message); }

    /**
     * fetchInvoices and this alias differ only in their target: saveMessageLocal versus
     * saveMessageWithReactions.
     */
    default Flowable<ChatMessage> refreshMessage(ChatMessage message) { return saveMessageWithReactions(message); }

    // ChatListPresenter's newer messages (BatchQueries, prepended) and the messages around the unread one (ValueSubmitApi, replacing the list)
    default Flowable<MessageList> getMessageList(String threadId, Integer block, int status) {
        // Goes to syncMessageHistory, while submit below goes to syncChatDetails with the same
        // three arguments.
        return syncMessageHistory(threadId, block, status);
    }

    default Flowable<MessageList> submit(String threadId, Integer block, int status) {
        return syncChatDetails(threadId, block, status);
    }

    /**
     * The three int aliases here are synchronous: fetchVersion gives getLastReadId, fetchRevision
     * gives findMaxMessageId and fetchTotal gives countUnread, each for the same threadId.
     */
    default int fetchVersion(String threadId) { return getLastReadId(threadId); }

    default int fetchRevision(String threadId) { return findMaxMessageId(threadId); }

    default int fetchTotal(String threadId) { return countUnread(threadId); }

}
