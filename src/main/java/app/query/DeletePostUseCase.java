/*
 * execute() picks one of two PostDataSource calls from the Params. A non-null reason sends the
 * post id and reason to hidePost; otherwise deletePost gets the id, parent id, kind and reply
 * count. deletePost, deleteSubscriberPost and fetch all forward to execute, so they behave the
 * same.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Deletes a post (with its parent, kind and reply count, so the counts around it can be kept), or
 * takes it down with a reason.
 */
public class DeletePostUseCase {

    private final PostDataSource repository;

    public DeletePostUseCase(PostDataSource repository) {
        this.repository = repository;
    }

    public Flowable<Identifier> execute(Params params) {
        // For example, new Params(42, "spam") has reason "spam" and goes to hidePost(42, "spam").
        // new Params(42, 7, 1) has a null reason and calls deletePost(42, 7, 1, 0).
        if (params.reason != null) {
            return repository.hidePost(params.postId, params.reason);
        }
        return repository.deletePost(params.postId, params.parentId, params.postKind, params.replyCount);
    }

    public Flowable<Identifier> deletePost(Params params) {
        return execute(params);
    }

    public Flowable<Identifier> deleteSubscriberPost(Params params) {
        return execute(params);
    }

    public Flowable<Identifier> fetch(Params params) {
        return execute(params);
    }

    public static class Params {
        final int postId;
        final int parentId;
        final int postKind;
        final int replyCount;
        final String reason;

        public Params(int postId, int parentId, int postKind, int replyCount) {
            this.postId = postId;
            this.parentId = parentId;
            this.postKind = postKind;
            this.replyCount = replyCount;
            this.reason = null;
        }

        public Params(int postId, int parentId, int postKind) {
            this(postId, parentId, postKind, 0);
        }

        /**
         * The three counts are zeroed because the reason branch reads only postId and reason. If a
         * null reason is passed here, execute() instead calls deletePost(postId, 0, 0, 0).
         */
        public Params(int postId, String reason) {
            this.postId = postId;
            this.parentId = 0;
            this.postKind = 0;
            this.replyCount = 0;
            this.reason = reason;
        }
    }

    public static class DeletePostParams extends Params {

        public DeletePostParams(int postId, int parentId, int postKind, int replyCount) {
            super(postId, parentId, postKind, replyCount);
        }

        public DeletePostParams(int postId, String reason) {
            super(postId, reason);
        }
    }
}
