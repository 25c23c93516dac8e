package app.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite3.BriteDatabase;

import org.reactivestreams.Publisher;

import app.api2.ApiService;
import app.api.CommentDataSource;

import in.melvivan.data.api.model.CommentDataWrapper;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.CommentsLoadedEvent;
import in.melvivan.data.PostUpdatedEvent;
import in.melvivan.data.util.MultipartUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.CommentHolder;
import in.melvivan.one.model.AiAudioTranscription;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.Post2;
import in.melvivan.one.model.CommentsResponse;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public class PostCache implements CommentDataSource {

    private ApiService api;
    private BriteDatabase database;
    private RxBus eventBus;
    private CacheSharedPreferences preferences;

    public PostCache(ApiService api, BriteDatabase database, RxBus eventBus, CacheSharedPreferences preferences) {
        this.api = api;
        this.database = database;
        this.eventBus = eventBus;
        this.preferences = preferences;
    }

    /**
     * Create a flowable that increments the comment count of a post.
     *
     * @param id Post ID
     * @param response CommentHolder
     * @return Flowable
     */
    private Publisher<CommentHolder> commentCountUpdate(final int id, final CommentHolder response) throws Throwable {
        return Flowable.create(emitter -> incrementCommentCount(id, response, emitter), BackpressureStrategy.BUFFER);
    }

    /**
     * Increment comment count for the post and emit the response
     *
     * @param id Post ID
     * @param response CommentHolder
     * @param emitter Flowable emitter
     */
    private void incrementCommentCount(final int id, final CommentHolder response, FlowableEmitter emitter) throws Throwable {
        // A subscriber that has already cancelled gets no database write and no emission.
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            ContentValues values = new ContentValues();
            // The new count is the stored value plus one. A post with no row reads as 0, the
            // update then matches no row and writes nothing, and the response is still emitted.
            values.put("num_comments", getCommentCount(id) + 1);
            database.update("post", SQLiteDatabase.CONFLICT_IGNORE, values, "id = " + id);
            emitter.onNext(response);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            // Any exception from the read or the update goes to the emitter as an error, and D0
            // still runs in the finally block.
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Reads the number of comments a post has from DB.
     *
     * @param id Post ID
     * @return Number of comments
     */
    public int getCommentCount(int id) {
        int comments = 0;
        // If more than one row carries this id, DESC ordering with moveToFirst takes the highest
        // num_comments.
        Cursor cursor = database.query(new StringBuilder()
                .append("SELECT ")
                .append("num_comments")
                .append(" FROM ").append("post")
                .append(" WHERE ").append("id").append(" = ").append(id)
                .append(" ORDER BY ").append("num_comments").append(" DESC ")
                .toString());
        // A null cursor or an empty result leaves the count at 0, and the cursor is closed in
        // either case.
        if (cursor != null && cursor.moveToFirst()) {
            comments = cursor.getInt(cursor.getColumnIndexOrThrow("num_comments"));
        }
        if (cursor != null) {
            cursor.close();
        }
        return comments;
    }

    /**
     * Publish an event with the loaded comments
     *
     * @param response CommentsResponse
     */
    private void cacheComments(final CommentsResponse response) throws Throwable {
        // An empty comment list publishes no event.
        if (!response.comments().isEmpty()) {
            // The event uses the op id of the first comment only, so every comment in this
            // response is reported under that one id.
            Post2 post = response.comments().get(0);

            final CommentDataWrapper commentDataWrapper = CommentDataWrapper.fromComments(response.comments(),
                    response.liveCommentCount());

            eventBus.publish(new CommentsLoadedEvent(commentDataWrapper.getComments(), post.getOriginalPostId()));
        }
    }

    /**
     * Request comments of a post from the network.
     *
     * @param postId Post ID
     * @return CommentsResponse Flowable
     */
    @Override
    public Flowable<CommentsResponse> getComments(int postId, Integer since, Integer limit, String take, Integer activity, Integer offset) {
        return api.getPostComments(postId, since, limit, take, activity, offset)
                .doOnNext(commentsResponse -> cacheComments(commentsResponse));
    }

    /**
     * Send the attachment to the network.
     *
     * @param request FileAttachment
     * @return Flowable with the AiAudioTranscription
     */
    @Override
    public Flowable<AiAudioTranscription> getUserProfile(FileAttachment request) {
        return api.transcribeCopilot(MultipartUtils.toMultipartPart(request));
    }

    /**
     * Publish a post update event when the post status is 1.
     *
     * @param commentResponse CommentHolder
     */
    private void cachePost(final CommentHolder commentResponse) throws Throwable {
        final PostData postData = PostData.fromRecord(commentResponse.getComment());

        // Only a record with status 1 triggers a PostUpdatedEvent. Any other status publishes
        // nothing.
        if (postData.status() == 1) {
            eventBus.publish(new PostUpdatedEvent(postData.pubId(), postData.opId(),
                    postData.id(), postData, false));

        }
    }

    /**
     * Submit a comment to the network, increment the cached comment count
     * and publish the updated post.
     *
     * @param id Post ID
     * @return CommentHolder Flowable
     */
    @Override
    public Flowable<CommentHolder> getPost(String content, String imageUrl, int id, int take) {
        // The local count is bumped only after the network returns a response, and cachePost gets
        // the response that commentCountUpdate emits, not the raw network one.
        return api.submitPostComment(content, imageUrl, id, take)
                .switchMap(commentResponse -> commentCountUpdate(id, commentResponse))
                .delay(200L, TimeUnit.MILLISECONDS)
                .doOnNext(commentResponse -> cachePost(commentResponse));
    }

    /**
     * Increment the cached comment count of a post and emit a status of 200.
     */
    @Override
    public Flowable<Identifier> updateCommentCount(final int id, final int take) {
        return Flowable.create(
                new FlowableOnSubscribe<Identifier>() {
                    @Override
                    public void subscribe(FlowableEmitter<Identifier> emitter) throws Exception {
                        // As in incrementCommentCount, a cancelled subscriber gets no write.
                        if (emitter.isCancelled()) {
                            return;
                        }

                        BriteDatabase.Transaction transaction = database.newTransaction();
                        try {
                            ContentValues values = new ContentValues();
                            // This is the same read-plus-one update as incrementCommentCount, but
                            // it emits a fixed Identifier of 200 instead of a network response.
                            values.put("num_comments", getCommentCount(id) + 1);
                            database.update("post", SQLiteDatabase.CONFLICT_IGNORE, values, "id = " + id);
                            emitter.onNext(Identifier.create(200));
                            transaction.markSuccessful();
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.onError(e);
                        } finally {
                            transaction.end();
                        }
                    }
                }, BackpressureStrategy.BUFFER);
    }

}
