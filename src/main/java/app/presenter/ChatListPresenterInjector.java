/*
 * Writes dependencies into a ChatListPresenter one field at a time. Each static method takes the
 * presenter and one value and assigns that value to a matching field, with no checks and no return
 * value. The methods touch separate fields, so they can be called in any order. Calling one twice
 * keeps only the last value, and a null argument leaves the field null. The presenter itself must
 * not be null, or the assignment throws NullPointerException.
 */
package app.presenter;

import app.query.GetChatReactionUseCase;
import app.query.BatchQueries;
import app.query.CountQueries;
import app.query.GetNotificationsUseCase;
import app.query.IdRangeQuery;
import app.query.ItemRequest;
import app.query.ItemSearchApi;
import app.query.LoginPresenter;
import app.query.MessagesAroundRequest;
import app.query.PairIdQuery;
import app.query.SortPresenter;
import app.query.GetRecentChatMessageUseCase;
import app.query.ValueSubmitApi;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.ChatConverter;
import mapper.ChatMessageConverter;
import mapper.MessageInfoConverter;
import mapper.SubRelationConverter;

/**
 * Holds no state of its own; every method writes straight into the presenter it is given, and
 * those fields must be visible in this package because they are accessed directly.
 */
public final class ChatListPresenterInjector {

    public static void injectChatInfoRequest(ChatListPresenter presenter, LoginPresenter chatInfoRequest) {
        presenter.chatInfoRequest = chatInfoRequest;
    }

    public static void injectPreferences(ChatListPresenter presenter, CacheSharedPreferences preferences) {
        presenter.preferences = preferences;
    }

    public static void injectChatMessageMapper(ChatListPresenter presenter, ChatMessageConverter chatMessageMapper) {
        presenter.chatMessageMapper = chatMessageMapper;
    }

    public static void injectChatListMapper(ChatListPresenter presenter, ChatConverter chatListMapper) {
        presenter.chatListMapper = chatListMapper;
    }

    public static void injectChatRequestApi(ChatListPresenter presenter, IdRangeQuery chatRequestApi) {
        presenter.chatRequestApi = chatRequestApi;
    }

    /**
     * Stores a CountQueries in unblockUserRequest; the blocking counterpart below stores a
     * SortPresenter in a separate field, so the two can hold unrelated objects.
     */
    public static void injectUnblockUserRequest(ChatListPresenter presenter, CountQueries unblockUser2Request) {
        presenter.unblockUserRequest = unblockUser2Request;
    }

    /**
     * Assigns to blockUserRequest, the field that injectUnblockUserRequest above leaves untouched.
     */
    public static void injectBlockUserRequest(ChatListPresenter presenter, SortPresenter unblockUserRequest) {
        presenter.blockUserRequest = unblockUserRequest;
    }

    public static void injectSendMessageRequest(ChatListPresenter presenter, ItemSearchApi sendMessageRequest) {
        presenter.sendMessageRequest = sendMessageRequest;
    }

    public static void injectMessagesAroundRequest(ChatListPresenter presenter,
                                                   MessagesAroundRequest messagesAroundRequest) {
        presenter.messagesAroundRequest = messagesAroundRequest;
    }

    public static void injectChatReadRequest(ChatListPresenter presenter, GetNotificationsUseCase chatReadRequest) {
        presenter.chatReadRequest = chatReadRequest;
    }

    public static void injectSubRelationRequest(ChatListPresenter presenter, PairIdQuery subRelationRequest) {
        presenter.subRelationRequest = subRelationRequest;
    }

    public static void injectChatListRequest(ChatListPresenter presenter, ItemRequest chatListRequest) {
        presenter.chatListRequest = chatListRequest;
    }

    public static void injectNewMessagesRequest(ChatListPresenter presenter, ValueSubmitApi newMessagesRequest) {
        presenter.newMessagesRequest = newMessagesRequest;
    }

    public static void injectSubRelationMapper(ChatListPresenter presenter, SubRelationConverter subRelationMapper) {
        presenter.subRelationMapper = subRelationMapper;
    }

    /**
     * Only stores the reference; nothing is subscribed to the bus here, so the same RxBus can be
     * handed to several presenters.
     */
    public static void injectEventBus(ChatListPresenter presenter, RxBus eventBus) {
        presenter.eventBus = eventBus;
    }

    public static void injectChatMessageRepository(ChatListPresenter presenter, GetRecentChatMessageUseCase chatMessageRepository) {
        presenter.chatMessageRepository = chatMessageRepository;
    }

    public static void injectMessageInfoMapper(ChatListPresenter presenter, MessageInfoConverter messageInfoMapper) {
        presenter.messageInfoMapper = messageInfoMapper;
    }

    /**
     * messagesBeforeRequest is set apart from messagesAroundRequest, so a presenter that needs
     * both must receive both calls.
     */
    public static void injectMessagesBeforeRequest(ChatListPresenter presenter, BatchQueries messagesBeforeRequest) {
        presenter.messagesBeforeRequest = messagesBeforeRequest;
    }

    public static void injectReportMessageRequest(ChatListPresenter presenter, GetChatReactionUseCase reportMessageRequest) {
        presenter.reportMessageRequest = reportMessageRequest;
    }

}
