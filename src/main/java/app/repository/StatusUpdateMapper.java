/*
 * Acts as the switchMap function in ChatStore.syncChatStatus. Each chat summary from the server
 * becomes a Flowable backed by a new StatusUpdateEmitter, which reads this mapper's store and
 * status.
 */
package app.repository;

import org.reactivestreams.Publisher;

import in.melvivan.one.model.ChatSummary;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.functions.Function;

class StatusUpdateMapper implements Function<ChatSummary, Publisher<? extends ChatSummary>> {
    final ChatStore chatStore;
    final int status;

    StatusUpdateMapper(ChatStore chatStore, int status) {
        this.chatStore = chatStore;
        this.status = status;
    }

    @Override
    public Publisher<? extends ChatSummary> apply(ChatSummary summary) throws Exception {

        // Nothing is written until the returned Flowable is subscribed.
        return Flowable.create(new StatusUpdateEmitter(this, summary),
                BackpressureStrategy.BUFFER);
    }
}
