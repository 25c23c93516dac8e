package app.repository;

import fj.b_2;

import in.melvivan.one.model.ChatSummary;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import qg.e_2;

import sg.j_2;

/**
 * Turns each fetched ChatSummary into a buffered stream that StatusUpdateEmitter stores. The
 * status is fixed when the mapper is created.
 */
class StatusUpdateMapper implements j_2<ChatSummary, b_2<? extends ChatSummary>> {
    final ChatStore chatStore;
    final int status;

    StatusUpdateMapper(ChatStore chatStore, int status) {
        this.chatStore = chatStore;
        this.status = status;
    }

    @Override
    public b_2<? extends ChatSummary> apply(ChatSummary summary) throws Exception {

        return e_2.g(new StatusUpdateEmitter(this, summary),
                BackpressureStrategy.BUFFER);
    }
}
