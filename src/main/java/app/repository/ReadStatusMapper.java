package app.repository;

import fj.b_2;

import in.melvivan.one.model.ChatSummary;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import qg.e_2;

import sg.j_2;

/**
 * Turns each fetched ChatSummary into a buffered stream that ReadStatusEmitter stores. The status
 * is fixed when the mapper is created.
 */
class ReadStatusMapper implements j_2<ChatSummary, b_2<? extends ChatSummary>> {

    final ChatStore chatStore;
    final int status;

    ReadStatusMapper(ChatStore accountStore, int status) {
        this.chatStore = accountStore;
        this.status = status;
    }

    @Override
    public b_2<? extends ChatSummary> apply(ChatSummary summary) throws Exception {

        return e_2.g(new ReadStatusEmitter(this, summary),
                BackpressureStrategy.BUFFER);
    }
}
