/*
 * Turns each chat-request summary reaching switchMap in ChatStore.getChatRequests into a Flowable
 * that stores it locally. It keeps the store and requested status for ReadStatusEmitter to read.
 */
package app.repository;

import org.reactivestreams.Publisher;

import in.melvivan.one.model.ChatSummary;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.functions.Function;

class ReadStatusMapper implements Function<ChatSummary, Publisher<? extends ChatSummary>> {

    final ChatStore chatStore;
    final int status;

    ReadStatusMapper(ChatStore accountStore, int status) {
        this.chatStore = accountStore;
        this.status = status;
    }

    @Override
    public Publisher<? extends ChatSummary> apply(ChatSummary summary) throws Exception {

        // A new emitter per summary gives each page its own transaction when subscribed.
        return Flowable.create(new ReadStatusEmitter(this, summary),
                BackpressureStrategy.BUFFER);
    }
}
