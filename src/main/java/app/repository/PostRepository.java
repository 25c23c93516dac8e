/*
 * Implements the post data source by pairing each call on the API service with a local SQLite
 * cache kept through BriteDatabase, and with notifications sent on an RxBus. Feed fetches
 * switchMap each response into a Flowable.create block. That block rewrites the post rows stored
 * under a req_key string such as "fuc", "spf" or "up_<userId>", and the getCached* methods read
 * those rows back in idx order. Mutations such as reactions, deletes, pins and submits follow the
 * same shape: call the API, update the post table or the preference cache, then publish an event
 * from doOnNext. Follow status and publication membership come from CacheSharedPreferences and are
 * stamped onto posts as they pass through.
 */
package app.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.squareup.sqlbrite3.BriteDatabase;

import org.reactivestreams.Publisher;

import app.api.PostDataSource;

import in.melvivan.data.BookmarkSaveEvent;
import in.melvivan.data.Constants;
import in.melvivan.data.CountHolder;
import in.melvivan.data.DeletePostEvent;
import in.melvivan.data.OrderLogEvent;
import in.melvivan.data.PostAddedEvent;
import in.melvivan.data.PostEditedEvent;
import in.melvivan.data.PostIndexedEvent;
import in.melvivan.data.PostLikedEvent;
import in.melvivan.data.PostPinnedEvent;
import in.melvivan.data.PostReactionEvent;
import in.melvivan.data.ReadPubFeedEvent;
import in.melvivan.data.TradeLogAddedEvent;
import in.melvivan.data.UpVoteEvent;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.PostTable;
import in.melvivan.data.util.MultipartUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.CountByType;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.MarginTradeStatus;
import in.melvivan.one.model.OrderLogResponse;
import in.melvivan.one.model.Post2;
import in.melvivan.one.model.PostFeed;
import in.melvivan.one.model.PostResponse;
import in.melvivan.one.model.PostItemBase;
import in.melvivan.one.model.ReasonsHolder;
import in.melvivan.one.model.PubList;
import in.melvivan.one.model.Group2;
import in.melvivan.one.model.ReactionGroup;
import in.melvivan.one.model.ReputationWrapper;
import in.melvivan.one.model.TemplateList;
import in.melvivan.one.model.UserList;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.FlowableEmitter;

import app.api2.ApiService;

/**
 * Every database write here opens its own BriteDatabase transaction and ends it in finally. A
 * failure inside one write therefore rolls back only that write. The matching server call has
 * already succeeded by that point and is not undone.
 */
public class PostRepository implements PostDataSource {

    /**
     * Holds the post, channel and channel_post tables. Cached feed rows live in post, grouped by
     * their req_key column and ordered by their idx column.
     */
    private BriteDatabase database;
    /**
     * Preference-backed state that is read and written alongside the database. It covers followed
     * users, the current user, the profile pinned post id, the per-publication Group2 map and the
     * last-read following post id.
     */
    private CacheSharedPreferences cache;
    /**
     * Remote endpoints. Every public method starts from one of these Flowables, and nothing is
     * stored locally unless that Flowable emits.
     */
    private ApiService api;
    /**
     * Receives the events published after a write, so other parts of the app can refresh without
     * querying the database again.
     */
    private RxBus bus;

    /**
     * Only stores the collaborators. No request or query runs until a Flowable returned by one of
     * the methods is subscribed.
     */
    public PostRepository(ApiService api, BriteDatabase database, CacheSharedPreferences cache, RxBus bus){
        this.api = api;
        this.database = database;
        this.cache = cache;
        this.bus = bus;
    }

    /**
     * Reads the rows that writeUserFeed and writeSubmittedPost store under "up_<userId>" (for user
     * 42 that is "up_42") in idx order. Emits them as one PostFeed followed by completion. When
     * nothing is cached the feed is empty rather than an error.
     */
    private void loadCachedUserFeed(final int user_id, FlowableEmitter emitter) throws Throwable {
        Cursor cursor = null;
        try {
            List<Post2> posts = new ArrayList<>();
            // The key must be formatted exactly as in writeUserFeed and writeSubmittedPost.
            // Locale.US keeps the digits ASCII whatever the device locale is.
            cursor = database.query("SELECT * FROM post WHERE req_key = ?  ORDER BY idx ASC",
                String.format(Locale.US, "up_%d", user_id));

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    posts.add(PostTable.buildPost(cursor));
                }
            }

            emitter.onNext(PostFeed.create(posts));
            emitter.onComplete();
        } catch (Exception e) {
            // Query and row-mapping failures reach the subscriber as onError instead of escaping
            // from the create callback.
            emitter.onError(e);
        } finally {
            // Closing in finally releases the cursor on the success path and on the error path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /*
     * Publishes the delete event and, for community replies, reloads the parent post details.
     */
    private Publisher<? extends Identifier> publishRemoval(final int post_id, final int parent_id, final int pub_type, final int reply_count, final int source, Identifier identifier) {
        // The delete event is published before any network work, so listeners drop the post at
        // once whatever happens to the refetch. source tells listeners which path removed the
        // post: deletePost passes 2 and removePostOnReport passes 3.
        bus.publish(new DeletePostEvent(post_id, parent_id, pub_type, source));
        // Example: pub_type 2 with reply_count 5 refetches the parent with sort 1, limit 3 and
        // order 0, passing no pub_type, so the normal details endpoint is used. reply_count 3, or
        // any other pub_type, skips the request. The refetched post only runs through the maps,
        // and keepIdentifier swaps it back for the original identifier.
        if (pub_type == 2 && reply_count > 3) {
            return getPostDetails(parent_id, null, null, 1, 3, 0, null, null)
                .map(PostItemBase::getPost)
                .map(PostData::fromRecord)
                .map(data -> reverseRepliesIfAny(data))
                .map(data -> keepIdentifier(identifier, data));
        }

        // Without a refetch, the identifier from the delete call is emitted unchanged as a
        // one-item Flowable.
        return io.reactivex.rxjava3.core.Flowable.just(identifier);
    }

    /**
     * Turns the server's reaction tally into one net score in the likes column, and stores the
     * caller's own status in liked. Then it re-emits the same ReactionGroup so castDownvote can
     * publish its event.
     */
    private void writeReaction(ReactionGroup holder, final int post_id, FlowableEmitter emitter) throws Throwable {
        // switchMap may already have cancelled this inner Flowable because a newer response
        // arrived. Returning early leaves the database untouched and emits nothing.
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            ContentValues values = new ContentValues();
            List<CountByType> pos = holder.getReactions();

            // Downvotes subtract and every other type adds. Example: 5 reactions of another type
            // and 2 downvotes give likes = 3, and 1 of another type with 4 downvotes gives likes =
            // -3.
            int countFinal = 0;
            for (CountByType pm : pos) {
                if (pm.type() == Constants.ReactionType.DOWNVOTE.intValue()) {
                    countFinal -= pm.count();
                } else {
                    countFinal += pm.count();
                }
            }

            values.put("likes", countFinal);
            values.put("liked", holder.getStatus());
            // Conflict argument 4 is SQLiteDatabase.CONFLICT_IGNORE. The where clause matches all
            // rows with this post id, whichever req_key they are stored under.
            database.update("post", 4, values, "id = " + post_id);

            // onNext comes before markSuccessful, so downstream operators that run synchronously
            // see the item while the transaction is still open. end() in finally commits only if
            // markSuccessful was reached, and otherwise rolls the update back.
            emitter.onNext(holder);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Runs in doOnNext after storeReaction has emitted, so listeners hear of the reaction only
     * after the row update. Unlike the like and upvote events, this one also carries the reaction
     * type.
     */
    private void publishReactionEvent(final int post_id, final int post_entity_id, ReactionGroup holder) throws Throwable {
        bus.publish(new PostReactionEvent(post_id, holder.getStatus(), post_entity_id, holder.getReactions(), holder.getReactionType()));
    }

    /*
     * Builds the cache key under which a publication feed is stored.
     */
    private String buildReqKey(final int pub_id, final int pub_type, final String sort_key, final int tab, final int filter, final String age) {
        // pub_types 0 and 2 share one key family that includes sort, tab, filter and age, so each
        // variant of a publication's feed is cached separately. Example: pub_id 12, sort_key
        // "new", tab 2, filter 0 and a null age give "cop_12_new_2_0_". Types 1 and 5 keep one key
        // per publication.
        switch (pub_type) {
            case 0:
            case 2: {
                return String.format(Locale.US, "cop_%d_%s_%d_%d_%s", pub_id, sort_key, tab, filter, age == null ? "" : age);
            }
            case 1: {
                return String.format(Locale.US, "chp_%d", pub_id);
            }
            case 5: {
                return String.format(Locale.US, "gp_%d", pub_id);
            }
            // Any other pub_type yields null. Callers test the result with TextUtils.isEmpty and
            // skip the cache rather than use a null key.
            default: {
                Logger.error("Unsupported 'reqKey' for pubType (%d)", pub_type);
                return null;
            }
        }
    }

    /**
     * Reads the cache that writePubFeed fills. It must pass the same values to buildReqKey that
     * the writer used, or it looks up a different key and returns an empty feed.
     */
    private void loadCachedPubFeed(final int pub_id, final int pub_type, final String sort_key, final int tab, final int filter, final String age, FlowableEmitter emitter) throws Throwable {
        Cursor cursor = null;
        try {
            List<Post2> posts = new ArrayList<>();
            String reqKey = buildReqKey(pub_id, pub_type, sort_key, tab, filter, age);
            // For an unsupported pub_type no query runs, but an empty PostFeed is still emitted,
            // so callers get a result instead of an error.
            if (!TextUtils.isEmpty(reqKey)) {
                cursor = database.query("SELECT * FROM post WHERE req_key = ?  ORDER BY idx ASC", reqKey);

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        posts.add(PostTable.buildPost(cursor));
                    }
                }
            }

            emitter.onNext(PostFeed.create(posts));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Copies the preview and body returned after a trade explainer upload into every cached row of
     * the post, and sets its trade_log flag to 1. Columns not put into values keep their cached
     * contents.
     */
    private void writeTradeLog(PostResponse ph, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            Post2 post2 = ph.getPost();
            ContentValues values = new ContentValues();
            values.put("preview", post2.getPreview());
            values.put("body", post2.getBody());
            values.put("trade_log", 1);

            // Conflict argument 5 is SQLiteDatabase.CONFLICT_REPLACE. The logged number is the
            // count of rows the update matched, and 0 means the post was not cached under any key.
            Logger.debug("%d post are updated", (long) database.update("post", 5, values, "id = " + post2.getId()));

            emitter.onNext(ph);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Returns the saved-posts cache that writeSpfFeed fills under the fixed key "spf". Emits an
     * empty feed when nothing has been stored yet.
     */
    private void loadCachedSpfFeed(FlowableEmitter emitter) throws Throwable {
        Cursor cursor = null;
        try {
            List<Post2> posts = new ArrayList<>();
            cursor = database.query("SELECT * FROM post WHERE req_key = ?  ORDER BY idx ASC", "spf");

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    posts.add(PostTable.buildPost(cursor));
                }
            }

            emitter.onNext(PostFeed.create(posts));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Runs from doOnNext in modifyTrade. Nothing is published when the response has no order log.
     * side is unboxed here, so it must be non-null whenever an order log comes back.
     */
    private void publishOrderLog(Integer side, final int post_id, OrderLogResponse response) throws Throwable {
        if (response.orderLog() != null) {
            // Only side 6 also sends CountHolder(180), and it goes out before the OrderLogEvent.
            if (side.intValue() == 6) {
                bus.publish(new CountHolder(180));
            }
            bus.publish(new OrderLogEvent(response.orderLog(), post_id, side));
        }
    }

    /*
     * Stores the new pinned post id (profile or publication) and keeps the previous one in previous_pin.
     */
    private void writePinState(final boolean on_profile, final boolean is_reply, final AtomicInteger previous_pin, final int pin, final int post_id, final int pub_type, final int pub_id, Identifier identifier, FlowableEmitter emitter) throws Throwable {
        // Runs without a database transaction because only preference values change. previous_pin
        // is the AtomicInteger created in pinPost, so whatever is stored here is what
        // publishPinEvent reads after this Flowable emits.
        if (emitter.isCancelled()) {
            return;
        }

        try {
            // Profile pins apply only to top-level posts. A reply with on_profile set falls
            // through to the publication branch.
            if (on_profile && !is_reply) {
                previous_pin.set(cache.getProfilePinnedPostId());
                // pin 1 records the new post id, and any other pin value stores 0, which clears
                // the profile pin.
                if (pin == 1) {
                    cache.setProfilePinnedPostId(post_id);
                } else {
                    cache.setProfilePinnedPostId(0);
                }
            } else if (pub_type == 5 || pub_type == 1 && !is_reply) {
                HashMap<Integer, Group2> userGrouPubMap = cache.getUserPubMetaMap();
                Group2 pubMeta = userGrouPubMap.get(pub_id);
                // When the publication is not in the user's map, nothing is written and
                // previous_pin keeps its initial -1. The identifier is still emitted.
                if (pubMeta != null) {
                    // The pinned post id lives in the Group2 pendingCount slot. withPendingCount
                    // builds the replacement entry, and the whole map is then written back through
                    // setUserPubMetaMap.
                    previous_pin.set(pubMeta.pendingCount());
                    if (pin == 1) {
                        userGrouPubMap.put(pub_id, Group2.withPendingCount(pubMeta, post_id));
                    } else {
                        userGrouPubMap.put(pub_id, Group2.withPendingCount(pubMeta, 0));
                    }
                    cache.setUserPubMetaMap(userGrouPubMap);
                }
            }

            emitter.onNext(identifier);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Runs after the 200 ms delay in submitTradeExplainer. Only a returned post with status 1
     * triggers TradeLogAddedEvent.
     */
    private void publishTradeLogAdded(PostResponse ph) throws Throwable {
        PostData postData = PostData.fromRecord(ph.getPost());
        if (postData.status() == 1) {
            bus.publish(new TradeLogAddedEvent(postData));
        }
    }

    /**
     * Fires after storeSubmittedPost has emitted and the 200 ms delay has passed. Posts whose
     * status is not 1 publish no add or edit event.
     */
    private void publishSubmittedPost(final boolean shares, final String trd_amount, PostResponse ph) throws Throwable {
        PostData postData = PostData.fromRecord(ph.getPost());
        if (postData.status() == 1) {
            // A post that comes back with an editor (updated_by) is reported as an edit, and all
            // others as new posts.
            if (postData.updatedBy() != null) {
                bus.publish(new PostEditedEvent(postData.pubId(), postData.pubType(), postData.userFollowStatus(), postData, false));
            } else {
                // For a new post by a followed author (userFollowStatus 1), its id becomes the
                // cached last-read following post id.
                if (postData.userFollowStatus() == 1) {
                    cache.setLastReadFollowingPostId(postData.id());
                }
                bus.publish(new PostAddedEvent(postData.pubId(), postData.pubType(), postData.userFollowStatus(), postData, false, shares));
            }
        }

        // This check sits outside the status test, so a non-empty trd_amount publishes
        // CountHolder(180) even when no post event was sent.
        if (trd_amount != null && !trd_amount.isEmpty()) {
            bus.publish(new CountHolder(180));
        }
    }

    /**
     * Inserts a freshly submitted post into the cached feeds it belongs to, each at the index
     * PostTable.getPreviousIndex gives for that key, so it shows up without a refetch. Only posts
     * with type 1, status 1 and a content type other than 5 are cached. Any other post, or a
     * pubType other than 1, 2 or 3, passes through untouched.
     */
    private void writeSubmittedPost(PostResponse ph, final Integer pub_id, final Integer sort_key, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            Post2 post2 = ph.getPost();
            // Follow state is read once and reused for every copy inserted below.
            int isFollower = cache.isFollowingUser(post2.getAuthorId());
            if (post2.getType() == 1 && post2.getStatus() == 1 && post2.getContentType() != 5) {
                switch (post2.getPubType()){
                    case 1: {
                        // For pubType 1 the post goes under "chp_<pub_id>", the same format
                        // buildReqKey uses for pub_type 1.
                        String reqKey = String.format(Locale.US, "chp_%d", pub_id);
                        database.insert("post", 4, PostTable.toContentValues(
                            reqKey, PostTable.getPreviousIndex(database, reqKey), post2, isFollower)
                        );
                        break;
                    }

                    case 2: {
                        // pubType 2 posts go to the "fuc" following feed and, when pub_id is
                        // given, to the publication's cop key with tab 0, filter 2 and an empty
                        // age. Example: pub_id 7 and sort_key 3 give "cop_7_3_0_2_".
                        String reqKey = "fuc";
                        database.insert("post", 4, PostTable.toContentValues(
                            reqKey, PostTable.getPreviousIndex(database, reqKey), post2, isFollower)
                        );

                        if (pub_id != null) {
                            reqKey = String.format(Locale.US, "cop_%d_%s_%d_%d_%s", pub_id, sort_key, 0, 2, "");
                            database.insert("post", 4, PostTable.toContentValues(
                                reqKey, PostTable.getPreviousIndex(database, reqKey), post2, isFollower)
                            );
                        }
                        break;
                    }

                    case 3: {
                        // pubType 3 posts go to "fuc" and to the author's "up_<authorId>" profile
                        // feed, which loadCachedUserFeed reads.
                        String reqKey = "fuc";
                        database.insert("post", 4, PostTable.toContentValues(
                            reqKey, PostTable.getPreviousIndex(database, reqKey), post2, isFollower)
                        );
                        reqKey = String.format(Locale.US, "up_%d", post2.getAuthorId());
                        database.insert("post", 4, PostTable.toContentValues(
                            reqKey, PostTable.getPreviousIndex(database, reqKey), post2, isFollower)
                        );
                        break;
                    }
                }
            }

            emitter.onNext(ph);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Deletes every cached row of the post, whatever its req_key, once the report-removal request
     * has succeeded. The server's identifier is passed on unchanged to publishRemoval.
     */
    private void writeRemovedPost(final int post_id, Identifier identifier, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            // post_id is an int, so the concatenated where clause is always a plain numeric
            // comparison.
            database.delete("post", "id = " + post_id);
            emitter.onNext(identifier);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Performs the same row deletion as writeRemovedPost, but it is reached from deletePost.
     * onPostDeleted then publishes the event with source 2.
     */
    private void writeDeletedPost(final int post_id, Identifier identifier, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            database.delete("post", "id = " + post_id);
            emitter.onNext(identifier);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Drops all cached copies of a post hidden through deleteUgcPost. publishHiddenEvent then
     * tells listeners to remove it from their lists.
     */
    private void writeHiddenPost(final int post_id, Identifier identifier, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            database.delete("post", "id = " + post_id);
            emitter.onNext(identifier);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Uses the same net-score rule as writeReaction: each downvote count subtracts and other types
     * add. For example, 3 likes and 1 downvote store likes = 2. The holder is re-emitted for
     * publishUpvoteEvent.
     */
    private void writeUpvote(ReactionGroup holder, final int post_id, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            ContentValues values = new ContentValues();
            List<CountByType> pos = holder.getReactions();

            int countFinal = 0;
            for (CountByType pm : pos) {
                if (pm.type() == Constants.ReactionType.DOWNVOTE.intValue()) {
                    countFinal -= pm.count();
                } else {
                    countFinal += pm.count();
                }
            }

            values.put("likes", countFinal);
            values.put("liked", holder.getStatus());
            // Updates all rows with this post id, whichever feed cached them.
            database.update("post", 4, values, "id = " + post_id);

            emitter.onNext(holder);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Runs only after storeUpvote emits. Unlike PostReactionEvent, UpVoteEvent carries no reaction
     * type.
     */
    private void publishUpvoteEvent(final int post_id, final int post_entity_id, ReactionGroup holder) throws Throwable {
        bus.publish(new UpVoteEvent(post_id, holder.getStatus(), post_entity_id, holder.getReactions()));
    }

    /**
     * Handles featured feeds from getFeed. With a req_key the previous rows are replaced by this
     * page. With a null key nothing is stored, but the posts are still stamped with follow and
     * membership state, and the last-read id is still saved.
     */
    private void writeFeed(final String req_key, PostFeed feed, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            if (req_key != null) {
                // Every call with a key clears it first, so this cache holds only the latest
                // response, unlike the off-based feeds that append pages.
                database.delete("post", "req_key = ? ", req_key);
            }

            List<Post2> posts = new ArrayList<>();
            Integer index = null;
            if (req_key != null) {
                // index stays null when there is no key. The insert that advances it is skipped in
                // that case, so index is never unboxed while null.
                index = PostTable.getAdjacentIndex(database, req_key, true);
            }

            for (Post2 post : feed.getPosts()){
                if (req_key != null) {
                    // Conflict argument 5, CONFLICT_REPLACE, lets a row that collides with an
                    // existing one replace it instead of failing the whole transaction.
                    database.insert("post", 5,
                        PostTable.toContentValues(req_key, index++, post, cache.isFollowingUser(post.getAuthorId())));
                }

                // The emitted copy carries the author's follow status and a flag telling whether
                // the post's publication is in the user's publication map.
                posts.add(Post2.copyWithCount(post, cache.isFollowingUser(post.getAuthorId()), false,
                    Constants.Flag.of(cache.getUserPubMetaMap().containsKey(post.getPubId()))));
            }

            // The server's last-read id overwrites the cached one on every call. loadCachedLpFeed
            // and loadCachedFollowingFeed later emit that id alongside the cached rows.
            cache.setLastReadFollowingPostId(feed.getLastReadFeedPostId());
            emitter.onNext(PostFeed.create(posts, feed.getLastReadFeedPostId(), feed.getPubsToRate(),
                feed.getPinPost(), feed.getLastReadNewsId(), feed.getSalutations()));
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Caches the following feed under "fuc". A null off marks the first page and clears the key.
     * Later pages are inserted from the index getAdjacentIndex returns, so paging builds one
     * continuous cached list.
     */
    private void writeFucFeed(final Integer off, final String req_key, PostFeed feed, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            if (off == null) {
                database.delete("post", "req_key = ? ", req_key);
            }

            List<Post2> posts = new ArrayList<>();
            Integer index = PostTable.getAdjacentIndex(database, req_key, true);
            for (Post2 post : feed.getPosts()){
                database.insert("post", 5,
                    PostTable.toContentValues(req_key, index++, post, cache.isFollowingUser(post.getAuthorId())));
                // copyWithStatus stamps follow state only, without the publication-membership flag
                // that writeFhoFeed adds.
                posts.add(Post2.copyWithStatus(post, cache.isFollowingUser(post.getAuthorId()), false));
            }

            cache.setLastReadFollowingPostId(feed.getLastReadFeedPostId());
            emitter.onNext(PostFeed.create(posts, feed.getLastReadFeedPostId(), feed.getPubsToRate(),
                feed.getPinPost(), feed.getLastReadNewsId(), feed.getSalutations()));
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Applies the same first-page clear and append rule as writeFucFeed, for the key "fho". The
     * publication map is read once before the loop and reused for every post's membership flag.
     */
    private void writeFhoFeed(final Integer off, final String req_key, PostFeed feed, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            if (off == null) {
                database.delete("post", "req_key = ? ", req_key);
            }

            HashMap<Integer, Group2> userGrouPubMap = cache.getUserPubMetaMap();
            List<Post2> posts = new ArrayList<>();
            Integer index = PostTable.getAdjacentIndex(database, req_key, true);
            for (Post2 post : feed.getPosts()){
                database.insert("post", 5,
                    PostTable.toContentValues(req_key, index++, post, cache.isFollowingUser(post.getAuthorId())));
                posts.add(Post2.copyWithCount(post, cache.isFollowingUser(post.getAuthorId()), false,
                    Constants.Flag.of(userGrouPubMap.containsKey(post.getPubId()))));
            }

            cache.setLastReadFollowingPostId(feed.getLastReadFeedPostId());
            emitter.onNext(PostFeed.create(posts, feed.getLastReadFeedPostId(), feed.getPubsToRate(),
                feed.getPinPost(), feed.getLastReadNewsId(), feed.getSalutations()));
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Serves the "lp" rows that writeFeed stores when getFeed is called with type 11. They are
     * emitted together with the last-read following id from the cache.
     */
    private void loadCachedLpFeed(FlowableEmitter emitter) throws Throwable {
        Cursor cursor = null;
        try {
            List<Post2> posts = new ArrayList<>();
            cursor = database.query("SELECT * FROM post WHERE req_key = ?  ORDER BY idx ASC", "lp");

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    posts.add(PostTable.buildPost(cursor));
                }
            }

            emitter.onNext(PostFeed.create(posts, cache.getLastReadFollowingPostId(), null, null, 0));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Rebuilds the wrapper around a copy of its post that carries the current follow status and
     * publication-membership flag. The prompt and similar posts are kept as they were.
     * getPostDetails applies this to every response.
     */
    private PostItemBase withFollowState(PostItemBase postWrapper) throws Throwable {
        return PostItemBase.create(Post2.copyWithCount(postWrapper.getPost(), cache.isFollowingUser(postWrapper.getPost().getAuthorId()),
            false, Constants.Flag.of(cache.getUserPubMetaMap().containsKey(postWrapper.getPost().getPubId()))),
            postWrapper.getPrompt(), postWrapper.getSimilarPosts());
    }

    /**
     * Only order 1 changes anything: the comments list of a PostData built from the wrapper's post
     * is reversed in place. The same wrapper object is returned in every case.
     */
    private static PostItemBase reverseRepliesIfNeeded(final int order, PostItemBase postWrapper) throws Throwable {
        if (order == 1) {
            PostData parent = PostData.fromRecord(postWrapper.getPost());
            if (parent.comments().size() > 0) {
                Collections.reverse(parent.comments());
            }
        }

        return postWrapper;
    }

    /**
     * Saved posts page by number: page 1 clears "spf", and any other page appends after the
     * existing rows. Only the posts and the pin post reach the emitted feed; the feed's other
     * fields are dropped.
     */
    private void writeSpfFeed(final int page, PostFeed feed, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            if (page == 1) {
                database.delete("post", "req_key = ? ", "spf");
            }

            List<Post2> posts = new ArrayList<>();
            Integer index = PostTable.getAdjacentIndex(database, "spf", true);
            for (Post2 post : feed.getPosts()){
                database.insert("post", 5,
                    PostTable.toContentValues("spf", index++, post, cache.isFollowingUser(post.getAuthorId())));
                posts.add(Post2.copyWithStatus(post, cache.isFollowingUser(post.getAuthorId()), false));
            }

            emitter.onNext(PostFeed.create(posts, feed.getPinPost()));
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Caches a tag feed under the "tf_<tag>" key built in getTagFeed, clearing it when off is
     * null. Unlike writeFeed, the emitted PostFeed leaves out the salutations.
     */
    private void writeTagFeed(final Integer off, final String req_key, PostFeed feed, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            if (off == null) {
                database.delete("post", "req_key = ? ", req_key);
            }

            List<Post2> posts = new ArrayList<>();
            Integer index = PostTable.getAdjacentIndex(database, req_key, true);
            for (Post2 post : feed.getPosts()){
                database.insert("post", 5,
                    PostTable.toContentValues(req_key, index++, post, cache.isFollowingUser(post.getAuthorId())));
                posts.add(Post2.copyWithStatus(post, cache.isFollowingUser(post.getAuthorId()), false));
            }

            cache.setLastReadFollowingPostId(feed.getLastReadFeedPostId());
            emitter.onNext(PostFeed.create(posts, feed.getLastReadFeedPostId(), feed.getPubsToRate(),
                feed.getPinPost(), feed.getLastReadNewsId()));
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * savePost makes no local write, so this event is the only signal of the new bookmark. It
     * pairs the post id with the id the server returned.
     */
    private void publishSavedEvent(final int post_id, Identifier identifier) throws Throwable {
        bus.publish(new BookmarkSaveEvent(post_id, identifier.getId()));
    }

    /**
     * channel_type 1 resets unread_count and records last_read_post_id on the channel_post row for
     * channel_id. Every other type only clears the unread column of the channel row whose id is
     * channel_id.
     */
    private void writeChannelRead(final int channel_type, final int last_read_post_id, final int channel_id, Identifier identifier, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            ContentValues values = new ContentValues();
            if (channel_type == 1) {
                values.put("unread_count", 0);
                values.put("last_read_post_id", last_read_post_id);
                database.update("channel_post", 4, values, "channel_id = " + channel_id);
            } else {
                values.put("unread", 0);
                database.update("channel", 4, values, "id = " + channel_id);
            }

            emitter.onNext(identifier);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /*
     * Only the current user's own feed is cached; other users' posts are just mapped.
     */
    private void writeUserFeed(final int user_id, final Integer off, final PostFeed feed, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        // Own posts are inserted with follow status 0 and emitted exactly as received, without the
        // copyWithStatus stamping used for other users.
        if (cache.isCurrentUser(user_id)) {
            BriteDatabase.Transaction transaction = database.newTransaction();
            try {
                // A null off means a first page, so the old profile rows are removed before the
                // new ones are inserted.
                if (off == null) {
                    database.delete("post", "req_key = ? ", String.format(Locale.US, "up_%d", user_id));
                }

                String reqKey = String.format(Locale.US, "up_%d", user_id);
                Integer index = PostTable.getAdjacentIndex(database, reqKey, true);
                for (Post2 post : feed.getPosts()){
                    database.insert("post", 5, PostTable.toContentValues(reqKey, index++, post, 0));
                }

                emitter.onNext(feed);
                transaction.markSuccessful();
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                transaction.end();
            }
        } else {
            // For other users nothing touches the database, and only the posts survive into the
            // new PostFeed.
            List<Post2> p2s = new ArrayList<>();
            for (Post2 post : feed.getPosts()){
                p2s.add(Post2.copyWithStatus(post, cache.isFollowingUser(post.getAuthorId()), false));
            }
            emitter.onNext(PostFeed.create(p2s));
            emitter.onComplete();
        }
    }

    /**
     * The group-pin bookkeeping for pub_type 5 runs before the key check and outside the
     * transaction, so it happens even when caching is skipped. The feed's pin post id, or 0 when
     * there is none, goes into the Group2 pendingCount slot, the same slot writePinState updates.
     */
    private void writePubFeed(final int pub_type, final int pub_id, final PostFeed feed, final String sort_key, final int tab, final int filter, final String age, final Integer off, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        if (pub_type == 5) {
            HashMap<Integer, Group2> userGrouPubMap = cache.getUserPubMetaMap();
            Group2 pubMeta = userGrouPubMap.get(pub_id);
            if (pubMeta != null) {
                Post2 pinPost = feed.getPinPost();
                if (pinPost != null) {
                    userGrouPubMap.put(pub_id, Group2.withPendingCount(pubMeta, pinPost.getId()));
                } else {
                    userGrouPubMap.put(pub_id, Group2.withPendingCount(pubMeta, 0));
                }
                cache.setUserPubMetaMap(userGrouPubMap);
            }
        }

        String reqKey = buildReqKey(pub_id, pub_type, sort_key, tab, filter, age);
        // An unsupported pub_type still emits the feed exactly as received, without follow
        // stamping, so the UI gets data although nothing is cached.
        if (TextUtils.isEmpty(reqKey)) {
            Logger.error("Failed to insert or update posts into 'Post Table'. Check reqKey for pubType (%d)", pub_type);
            emitter.onNext(feed);
            emitter.onComplete();
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            // The cache is cleared for a first page (null off) and, for tab 1 only, also when off
            // is 0. Null is tested first, so off is never unboxed while null. Example: saveHotFeed
            // with off 0 clears the cache, while saveAllFeed with off 0 appends.
            if (off == null || tab == 1 && off == 0) {
                database.delete("post", "req_key = ? ", reqKey);
            }

            List<Post2> posts = new ArrayList<>();
            Integer index = PostTable.getAdjacentIndex(database, reqKey, true);
            for (Post2 post : feed.getPosts()){
                database.insert("post", 5,
                    PostTable.toContentValues(reqKey, index++, post, cache.isFollowingUser(post.getAuthorId())));
                posts.add(Post2.copyWithStatus(post, cache.isFollowingUser(post.getAuthorId()), false));
            }

            Post2 pinPost = feed.getPinPost();
            // The pin post gets the same follow stamping as the list, and a null pin stays null.
            Post2 piningPost = pinPost != null
                ? Post2.copyWithStatus(pinPost, cache.isFollowingUser(pinPost.getAuthorId()), false) : pinPost;
            emitter.onNext(PostFeed.create(posts, feed.getLastReadFeedPostId(), feed.getPubsToRate(),
                piningPost, feed.getLastReadNewsId()));
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Applies the same net-score rule as writeReaction and writeUpvote for likePost: downvote
     * counts subtract and other types add. The holder is re-emitted afterwards for
     * publishLikeEvent.
     */
    private void writeLike(ReactionGroup holder, final int post_id, FlowableEmitter emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            ContentValues values = new ContentValues();
            List<CountByType> pos = holder.getReactions();

            int countFinal = 0;
            for (CountByType pm : pos) {
                if (pm.type() == Constants.ReactionType.DOWNVOTE.intValue()) {
                    countFinal -= pm.count();
                } else {
                    countFinal += pm.count();
                }
            }

            values.put("likes", countFinal);
            values.put("liked", holder.getStatus());
            database.update("post", 4, values, "id = " + post_id);

            emitter.onNext(holder);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Reverses the comments in place and rewraps them with withChildren, keeping numComments. A
     * post without comments is returned as it came.
     */
    private static PostData reverseRepliesIfAny(PostData data) throws Throwable {
        if (data.comments().size() > 0) {
            Collections.reverse(data.comments());
            data = PostData.withChildren(data, data.comments(), data.numComments());
        }
        return data;
    }

    /**
     * Sent after storeLike has emitted. It carries the server counts so listeners can update
     * without reading the database.
     */
    private void publishLikeEvent(final int post_id, final int post_entity_id, ReactionGroup holder) throws Throwable {
        bus.publish(new PostLikedEvent(post_id, holder.getStatus(), post_entity_id, holder.getReactions()));
    }

    /**
     * type 13 reads the "fho" cache filled by getFhoFeed, and every other type reads "fuc", which
     * getFucFeed fills.
     */
    private void loadCachedFollowingFeed(final int type, FlowableEmitter emitter) throws Throwable {
        Cursor cursor = null;
        try {
            List<Post2> posts = new ArrayList<>();
            cursor = database.query("SELECT * FROM post WHERE req_key = ?  ORDER BY idx ASC", type == 13 ? "fho" : "fuc");

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    posts.add(PostTable.buildPost(cursor));
                }
            }

            emitter.onNext(PostFeed.create(posts, cache.getLastReadFollowingPostId(), null, null, 0));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void loadCachedTagFeed(final String tag, FlowableEmitter emitter) throws Throwable {
        // Must match the key format in getTagFeed; for example, tag "ipo" reads "tf_ipo".
        String reqKey = String.format(Locale.US, "tf_%s", tag);
        Cursor cursor = null;
        try {
            List<Post2> postWrappers = new ArrayList<>();
            cursor = database.query("SELECT * FROM post WHERE req_key = ?  ORDER BY idx ASC", reqKey);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    postWrappers.add(PostTable.buildPost(cursor));
                }
            }

            emitter.onNext(PostFeed.create(postWrappers, cache.getLastReadFollowingPostId(), null, null, 0));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * An updt_id of -1 is passed on as null. The result is neither cached nor published.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<UserList> getPostLikes(final int post_id, final int offset, final Integer updt_id) {
        return api.getPostLikes(post_id, offset, updt_id == -1 ? null : updt_id);
    }

    /**
     * Each response is written to "fho" through storeFhoFeed. If a newer response arrives,
     * switchMap cancels the write for the older one, and writeFhoFeed's isCancelled check then
     * skips it.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getFhoFeed(Integer kind, Integer limit, Integer off) {
        return api.getHotPosts(kind, limit, off).switchMap(feed -> storeFhoFeed(off, "fho", feed));
    }

    /**
     * The page number decides in writeSpfFeed whether the "spf" cache is cleared or appended to.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getSpfFeed(final int page) {
        return api.getSavedPosts(page).switchMap(feed -> storeSpfFeed(page, feed));
    }

    /**
     * Stored with sort_key "0", tab 0, filter 0 and no age. For pub_type 0 or 2 it therefore
     * shares the key "cop_<pub_id>_0_0_0_" with getPubFeedAfterId.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getPubFeed(final int pub_id, final String req_key, final int pub_type, final Integer off) {
        return api.getNearFeed(pub_id, req_key, off, 1).switchMap(feed -> savePubFeed(pub_id, pub_type, off, feed));
    }

    /**
     * Cached with tab 2, so top results never overwrite the all, hot or new variants of the same
     * publication.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getTopFeed(final int pub_id, final String req_key, final int pub_type, final String sort_key, final Integer off, final int filter, final int lmt) {
        return api.getTopFeed(pub_id, req_key, sort_key, off, filter, lmt)
            .switchMap(feed -> saveTopFeed(pub_id, pub_type, sort_key, off, filter, feed));
    }

    /**
     * Order matters: server delete, then local row delete, then the event and optional parent
     * refresh in publishRemoval. A failed API call ends the chain before the database is touched.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> deletePost(final int post_id, final int parent_id, final int pub_type, final int reply_count) {
        return api.deletePost(post_id)
            .switchMap(identifier -> storeDeletedPost(post_id, identifier))
            .switchMap(identifier -> onPostDeleted(post_id, parent_id, pub_type, reply_count, identifier));
    }

    /**
     * previousPin starts at -1 and is filled by storePinState before publishPinEvent reads it, so
     * listeners learn which post lost the pin. groupId is only sent for publication pins with
     * pub_type 5 or 1; profile pins send null. A post of type 2 counts as a reply.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> pinPost(final int post_id, final int pub_id, final int pub_type, final int pin, final boolean on_profile, final Post2 post) {
        AtomicInteger previousPin = new AtomicInteger(-1);
        Integer groupId = !on_profile && (pub_type == 5 || pub_type == 1) ? Integer.valueOf(pub_id) : null;
        boolean isReply = post.getType() == 2;
        return api.pinPost(post_id, groupId, pin)
            .switchMap(identifier -> storePinState(on_profile, isReply, previousPin, pin, post_id, pub_type, pub_id, identifier))
            .doOnNext(identifier -> publishPinEvent(previousPin, post_id, pin, on_profile, post, identifier));
    }

    /**
     * Attachments without a media key are skipped, and an empty list sends no file parts. After
     * storeTradeLog updates the cached post, the 200 ms delay comes before publishTradeLogAdded.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostResponse> submitTradeExplainer(int post_id, String emoji, ArrayList<FileAttachment> attachments) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (!attachments.isEmpty()) {
            for (FileAttachment fileAttachment : attachments) {
                if (!TextUtils.isEmpty(fileAttachment.getMediaKey())) {
                    parts.add(
                        MultipartBody.Part.createFormData(fileAttachment.getMediaKey(), fileAttachment.getFileName(),
                            MultipartUtils.createFileBodyWithMime(fileAttachment.getMediaFile(), fileAttachment.getMimeType()))
                    );
                }
            }
        }

        return api.submitTradeExplainer(
                MultipartUtils.createIntBody(post_id),
                MultipartUtils.createStringBody(emoji),
                parts
            )
            .switchMap(ph -> storeTradeLog(ph))
            .delay(200L, TimeUnit.MILLISECONDS)
            .doOnNext(ph -> publishTradeLogAdded(ph));
    }

    /**
     * Makes no local write. The new index is applied to a PostData copy of the post inside the
     * PostIndexedEvent.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> updatePostIndex(final Post2 post, final int index) {
        return api.toggleLiveUpdates(post.getId(), index).doOnNext(identifier -> publishIndexEvent(post, index, identifier));
    }

    /**
     * A pub_id of 0 or less is sent as null, and the pub_type argument is sent as 1 only for
     * pub_type 1. The response is cached with tab 0 plus the given filter and age.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getAllFeed(final int pub_id, final String req_key, final int pub_type, final String sort_key, final Integer off, Integer path_id, Integer path_type, Integer path_age, Integer path_span, final int filter, final String age, Integer page) {
        return api.getAllFeed(
                pub_id > 0 ? pub_id : null,
                req_key,
                sort_key,
                off,
                path_id,
                path_type,
                path_age,
                path_span,
                filter,
                pub_type == 1 ? 1 : null,
                age,
                page
            )
            .switchMap(feed -> saveAllFeed(pub_id, pub_type, sort_key, off, filter, age, feed));
    }

    /**
     * The endpoint path comes from submitPath(type, cs), and each field is wrapped as a multipart
     * body, with nullable Integers going through createIntBodyFromInteger. The response is
     * inserted into the cached feeds before the 200 ms delay and publishSubmittedPost.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostResponse> submitPost(final String feedback, final String pub_name, final Integer pub_id, final Integer curr_id, final Integer ts, final int cs, final Integer pub_type, final int tag_id, final Integer edit_post_id, final Integer watch_id, final int p_id, final int watch_kind, final int is_q, final int attr_id, final Integer is_buy, final String trd_amount, final String is_share, final ArrayList<FileAttachment> attachments, final int type, final Integer expiry, final boolean shares) {
        return api.updatePost(
                submitPath(type, cs),
                MultipartUtils.createStringBody(feedback),
                MultipartUtils.createStringBody(pub_name),
                MultipartUtils.createIntBodyFromInteger(pub_id),
                MultipartUtils.createIntBodyFromInteger(curr_id),
                MultipartUtils.createIntBodyFromInteger(ts),
                MultipartUtils.createIntBody(cs),
                MultipartUtils.createIntBodyFromInteger(pub_type),
                MultipartUtils.createIntBody(tag_id),
                MultipartUtils.createIntBodyFromInteger(edit_post_id),
                MultipartUtils.createIntBodyFromInteger(watch_id),
                MultipartUtils.createIntBody(p_id),
                MultipartUtils.createIntBody(watch_kind),
                MultipartUtils.createIntBody(is_q),
                MultipartUtils.createIntBody(attr_id),
                MultipartUtils.createIntBodyFromInteger(is_buy),
                MultipartUtils.createStringBody(trd_amount),
                MultipartUtils.createStringBody(is_share),
                MultipartUtils.createIntBodyFromInteger(expiry),
                MultipartUtils.toMultipartParts(attachments)
            )
            .switchMap(ph -> storeSubmittedPost(ts, pub_type, ph))
            .delay(200L, TimeUnit.MILLISECONDS)
            .doOnNext(ph -> publishSubmittedPost(shares, trd_amount, ph));
    }

    /**
     * The server vote comes first, then the net-score update in writeReaction, then
     * PostReactionEvent. A failure at any step skips the steps after it.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<ReactionGroup> castDownvote(final int post_id, final int post_entity_id, final Integer reaction_type, final String reaction_code) {
        return api.downvotePost(post_id, reaction_type, reaction_code)
            .switchMap(holder -> storeReaction(post_id, holder))
            .doOnNext(holder -> publishReactionEvent(post_id, post_entity_id, holder));
    }

    /**
     * The local unread reset happens before the 200 ms delay, and ReadPubFeedEvent is published
     * after it.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> markChannelRead(final int channel_id, final int channel_type, final int last_read_post_id) {
        return api.updateLastReadPost(channel_id, last_read_post_id)
            .switchMap(identifier -> storeChannelRead(channel_type, last_read_post_id, channel_id, identifier))
            .delay(200L, TimeUnit.MILLISECONDS)
            .doOnNext(identifier -> publishChannelRead(channel_id, channel_type, identifier));
    }

    /**
     * Only type 11 has a cache key ("lp"), which getCachedLpFeed reads back. Other types pass
     * null, so writeFeed stamps the posts without storing them.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getFeed(final int type, final Integer last_id, final Integer off, final Integer lmt) {
        String reqKey = type == 11 ? "lp" : null;
        return api.getFeaturedFeed(type, last_id, off, lmt).switchMap(feed -> storeFeed(reqKey, feed));
    }

    /**
     * The reason travels only to the server. Locally the post's rows are deleted and a
     * DeletePostEvent follows.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> hidePost(final int post_id, final String reason) {
        return api.deleteUgcPost(post_id, reason)
            .switchMap(identifier -> storeHiddenPost(post_id, identifier))
            .doOnNext(identifier -> publishHiddenEvent(post_id, identifier));
    }

    /**
     * pub_type 5 selects the trade endpoint, and null or any other value uses the normal details
     * call. Follow stamping runs before the optional reply reversal.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostItemBase> getPostDetails(final int post_id, final Integer comment_id, final Integer off, final Integer sort, final Integer lmt, final int order, final String ctx, final Integer pub_type) {
        io.reactivex.rxjava3.core.Flowable<PostItemBase> details = pub_type != null && pub_type.intValue() == 5
            ? api.getTradePost(post_id, comment_id, off, sort, lmt, ctx)
            : api.getPostDetails(post_id, comment_id, off, sort, lmt, ctx);
        return details
            .map(postWrapper -> withFollowState(postWrapper))
            .map(postWrapper -> reverseRepliesIfNeeded(order, postWrapper));
    }

    /**
     * pub_kind 5 sends the action "remove_club_post", and any other kind sends
     * "remove_on_abuse_report". After the local deletion, publishRemoval runs with source 3.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> removePostOnReport(final int post_id, final int parent_id, final int pub_type, final int reason_id, final int pub_kind, final String message, final int reply_count, final boolean notify, final int target_id) {
        return api.sendSupportMessage(pub_kind == 5 ? "remove_club_post" : "remove_on_abuse_report", post_id, reason_id, message, notify, target_id)
            .switchMap(identifier -> storeRemovedPost(post_id, identifier))
            .switchMap(identifier -> onPostRemovedOnReport(post_id, parent_id, pub_type, reply_count, identifier));
    }

    /**
     * A pub_id of 0 or less is sent as null. The response is cached with tab 3, separate from the
     * other sort variants.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getNewFeed(final int pub_id, final String req_key, final int pub_type, final String sort_key, final Integer off, final int filter) {
        return api.getNewFeed(pub_id > 0 ? pub_id : null, req_key, sort_key, off, filter)
            .switchMap(feed -> saveNewFeed(pub_id, pub_type, sort_key, off, filter, feed));
    }

    /**
     * days 0 is sent as null, and filter 0 adds the "2hot" argument. Caching uses tab 1, so off 0
     * also clears the cached rows in writePubFeed.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getHotFeed(final int pub_id, final String req_key, final int pub_type, final String sort_key, final Integer off, final int filter, final int days, final String age) {
        return api.getHotFeedWithDays(pub_id, req_key, sort_key, off, filter, days != 0 ? days : null, filter == 0 ? "2hot" : null, age)
            .switchMap(feed -> saveHotFeed(pub_id, pub_type, sort_key, off, filter, age, feed));
    }

    /**
     * Goes through api.likePost, then writeUpvote and UpVoteEvent. The reaction type and code go
     * only to the server.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<ReactionGroup> upvotePost(final int post_id, final int post_entity_id, final Integer reaction_type, final String reaction_code) {
        return api.likePost(post_id, reaction_type, reaction_code)
            .switchMap(holder -> storeUpvote(post_id, holder))
            .doOnNext(holder -> publishUpvoteEvent(post_id, post_entity_id, holder));
    }

    /**
     * Shares its cache key and storage path with getPubFeed, through savePubFeedAfterId.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getPubFeedAfterId(final int pub_id, final String req_key, final int pub_type, final Integer off) {
        return api.getPubFeedAfterId(pub_id, req_key, off, 1).switchMap(feed -> savePubFeedAfterId(pub_id, pub_type, off, feed));
    }

    /**
     * Calls api.upvotePost without reaction arguments, then stores the result through writeLike
     * and publishes PostLikedEvent.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<ReactionGroup> likePost(final int post_id, final int post_entity_id) {
        return api.upvotePost(post_id)
            .switchMap(holder -> storeLike(post_id, holder))
            .doOnNext(holder -> publishLikeEvent(post_id, post_entity_id, holder));
    }

    /**
     * A null off starts the "fuc" cache afresh, and any other value appends to it.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getFucFeed(final Integer off) {
        return api.getFollowingFeed(off).switchMap(feed -> storeFucFeed(off, "fuc", feed));
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getTagFeed(final Integer off, final String tag) {
        // The key is built once outside the lambda and matches the format loadCachedTagFeed reads.
        io.reactivex.rxjava3.core.Flowable<PostFeed> request = api.getPopularActivity(off, tag);
        String reqKey = String.format(Locale.US, "tf_%s", tag);
        return request.switchMap(feed -> storeTagFeed(off, reqKey, feed));
    }

    /**
     * Makes no database write. BookmarkSaveEvent is the only local effect.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> savePost(final int post_id) {
        return api.savePost(post_id).doOnNext(identifier -> publishSavedEvent(post_id, identifier));
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getUserFeed(final int user_id, final Integer off, final String sort, final Integer lmt, final Integer kind) {
        // Whether anything is cached depends on whether user_id is the current user, as decided in
        // writeUserFeed.
        return api.getUserFeed(user_id, off, sort, lmt, kind).switchMap(feed -> storeUserFeed(user_id, off, feed));
    }

    /**
     * Each store wrapper defers its write until subscription through Flowable.create with BUFFER
     * backpressure. The write runs on whichever thread subscribes.
     */
    private Publisher<ReactionGroup> storeReaction(final int post_id, ReactionGroup holder) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeReaction(holder, post_id, emitter), BackpressureStrategy.BUFFER);
    }

    /**
     * Maps type to an endpoint path: 52 gives "submit_group_comment", 400 gives "submit", and 403
     * gives "update_group_post" when cs is 1 or "update_group_comment" otherwise. Any other type
     * gives "submit_group_post".
     */
    private String submitPath(final int type, final int cs){
        String path;
        switch (type){
            case 52: {
                path = "submit_group_comment";
                break;
            }
            case 400: {
                path = "submit";
                break;
            }
            case 403: {
                if (cs == 1) {
                    path = "update_group_post";
                } else {
                    path = "update_group_comment";
                }
                break;
            }
            default: {
                path = "submit_group_post";
                break;
            }
        }

        return path;
    }

    /**
     * Defers writeTradeLog until submitTradeExplainer's switchMap subscribes to it.
     */
    private Publisher<PostResponse> storeTradeLog(PostResponse ph) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeTradeLog(ph, emitter), BackpressureStrategy.BUFFER);
    }

    /**
     * Passes the shared previous_pin holder through, so the write step and publishPinEvent see the
     * same object.
     */
    private Publisher<Identifier> storePinState(final boolean on_profile, final boolean is_reply, final AtomicInteger previous_pin, final int pin, final int post_id, final int pub_type, final int pub_id, Identifier identifier) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writePinState(on_profile, is_reply, previous_pin, pin, post_id, pub_type, pub_id, identifier, emitter),
            BackpressureStrategy.BUFFER);
    }

    /**
     * previous_pin is read here, after storePinState has emitted. It is still -1 when neither pin
     * branch applied.
     */
    private void publishPinEvent(final AtomicInteger previous_pin, final int post_id, final int pin, final boolean on_profile, final Post2 post, Identifier identifier) throws Throwable {
        bus.publish(new PostPinnedEvent(previous_pin.get(), post_id, pin, on_profile, post));
    }

    /**
     * Defers writeSubmittedPost; the second and third arguments are used as the pub_id and
     * sort_key of the cache keys.
     */
    private Publisher<PostResponse> storeSubmittedPost(final Integer pub_id, final Integer sort_key, PostResponse ph) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeSubmittedPost(ph, pub_id, sort_key, emitter), BackpressureStrategy.BUFFER);
    }

    /**
     * Defers the row delete that runs after a successful deletePost call.
     */
    private Publisher<Identifier> storeDeletedPost(final int post_id, Identifier identifier) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeDeletedPost(post_id, identifier, emitter), BackpressureStrategy.BUFFER);
    }

    /**
     * Source 2 marks a removal made through deletePost.
     */
    private Publisher<? extends Identifier> onPostDeleted(final int post_id, final int parent_id, final int pub_type, final int reply_count, Identifier identifier) throws Throwable {
        return publishRemoval(post_id, parent_id, pub_type, reply_count, 2, identifier);
    }

    /**
     * Defers writeHiddenPost until hidePost's switchMap subscribes to it.
     */
    private Publisher<Identifier> storeHiddenPost(final int post_id, Identifier identifier) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeHiddenPost(post_id, identifier, emitter), BackpressureStrategy.BUFFER);
    }

    private void publishHiddenEvent(final int post_id, Identifier identifier) throws Throwable {
        // Always sends parent 0, pub_type 1 and source 6, so no parent refresh is involved for
        // hidden posts.
        bus.publish(new DeletePostEvent(post_id, 0, 1, 6));
    }

    /**
     * Defers writeUpvote until upvotePost's switchMap subscribes to it.
     */
    private Publisher<ReactionGroup> storeUpvote(final int post_id, ReactionGroup holder) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeUpvote(holder, post_id, emitter), BackpressureStrategy.BUFFER);
    }

    private Publisher<PostFeed> savePubFeed(final int pub_id, final int pub_type, final Integer off, PostFeed feed) throws Throwable {
        // String.valueOf(0) gives the sort_key "0". Tab 0, filter 0 and a null age complete the
        // key.
        return storePubFeed(pub_id, pub_type, String.valueOf(0), off, feed, 0, 0, null);
    }

    private Publisher<PostFeed> storeFeed(final String req_key, PostFeed feed) throws Throwable {
        // A null req_key makes writeFeed emit stamped posts without touching the database.
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeFeed(req_key, feed, emitter), BackpressureStrategy.BUFFER);
    }

    private Publisher<PostFeed> storeFucFeed(final Integer off, final String req_key, PostFeed feed) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeFucFeed(off, req_key, feed, emitter), BackpressureStrategy.BUFFER);
    }

    private Publisher<PostFeed> storeFhoFeed(final Integer off, final String req_key, PostFeed feed) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeFhoFeed(off, req_key, feed, emitter), BackpressureStrategy.BUFFER);
    }

    /**
     * Tab 1 is what enables the off 0 clear in writePubFeed.
     */
    private Publisher<PostFeed> saveHotFeed(final int pub_id, final int pub_type, final String sort_key, final Integer off, final int filter, final String age, PostFeed feed) throws Throwable {
        return storePubFeed(pub_id, pub_type, sort_key, off, feed, 1, filter, age);
    }

    private Publisher<PostFeed> savePubFeedAfterId(final int pub_id, final int pub_type, final Integer off, PostFeed feed) throws Throwable {
        return storePubFeed(pub_id, pub_type, String.valueOf(0), off, feed, 0, 0, null);
    }

    /**
     * Uses tab 3 and no age, so new-feed rows sit under their own key.
     */
    private Publisher<PostFeed> saveNewFeed(final int pub_id, final int pub_type, final String sort_key, final Integer off, final int filter, PostFeed feed) throws Throwable {
        return storePubFeed(pub_id, pub_type, sort_key, off, feed, 3, filter, null);
    }

    /**
     * Uses tab 0 with the caller's filter and age.
     */
    private Publisher<PostFeed> saveAllFeed(final int pub_id, final int pub_type, final String sort_key, final Integer off, final int filter, final String age, PostFeed feed) throws Throwable {
        return storePubFeed(pub_id, pub_type, sort_key, off, feed, 0, filter, age);
    }

    /**
     * Defers writeRemovedPost until removePostOnReport's switchMap subscribes to it.
     */
    private Publisher<Identifier> storeRemovedPost(final int post_id, Identifier identifier) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeRemovedPost(post_id, identifier, emitter), BackpressureStrategy.BUFFER);
    }

    private Publisher<PostFeed> storeSpfFeed(final int page, PostFeed feed) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeSpfFeed(page, feed, emitter), BackpressureStrategy.BUFFER);
    }

    private Publisher<? extends Identifier> onPostRemovedOnReport(final int post_id, final int parent_id, final int pub_type, final int reply_count, Identifier identifier) throws Throwable {
        // Source 3 marks a removal made after a report.
        return publishRemoval(post_id, parent_id, pub_type, reply_count, 3, identifier);
    }

    private void publishIndexEvent(final Post2 post, final int index, Identifier identifier) throws Throwable {
        // The index is written into a PostData copy of the post, so the event carries the updated
        // value.
        bus.publish(new PostIndexedEvent(PostData.withLiveNotify(PostData.fromRecord(post), index)));
    }

    private Publisher<PostFeed> storeTagFeed(final Integer off, final String req_key, PostFeed feed) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeTagFeed(off, req_key, feed, emitter), BackpressureStrategy.BUFFER);
    }

    private Publisher<Identifier> storeChannelRead(final int channel_type, final int last_read_post_id, final int channel_id, Identifier identifier) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeChannelRead(channel_type, last_read_post_id, channel_id, identifier, emitter),
            BackpressureStrategy.BUFFER);
    }

    private Publisher<PostFeed> saveTopFeed(final int pub_id, final int pub_type, final String sort_key, final Integer off, final int filter, PostFeed feed) throws Throwable {
        // Uses tab 2 and no age.
        return storePubFeed(pub_id, pub_type, sort_key, off, feed, 2, filter, null);
    }

    private void publishChannelRead(final int channel_id, final int channel_type, Identifier identifier) throws Throwable {
        // Published after the 200 ms delay in markChannelRead, once the local unread counters are
        // reset.
        bus.publish(new ReadPubFeedEvent(channel_id, channel_type));
    }

    private Publisher<PostFeed> storeUserFeed(final int user_id, final Integer off, PostFeed feed) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeUserFeed(user_id, off, feed, emitter), BackpressureStrategy.BUFFER);
    }

    private Publisher<ReactionGroup> storeLike(final int post_id, ReactionGroup holder) throws Throwable {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writeLike(holder, post_id, emitter), BackpressureStrategy.BUFFER);
    }

    /**
     * Discards the refreshed post data, so publishRemoval's refetch branch emits the same
     * Identifier as its short branch.
     */
    private static Identifier keepIdentifier(Identifier identifier, PostData data) throws Throwable {
        return identifier;
    }

    /**
     * All publication feed caching goes through this method. The tab value keeps the variants
     * apart: 0 for all and plain publication feeds, 1 for hot, 2 for top and 3 for new.
     */
    private io.reactivex.rxjava3.core.Flowable<PostFeed> storePubFeed(final int pub_id, final int pub_type, final String sort_key, final Integer off, final PostFeed feed, final int tab, final int filter, final String age) {
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> writePubFeed(pub_type, pub_id, feed, sort_key, tab, filter, age, off, emitter),
            BackpressureStrategy.BUFFER);
    }

    /**
     * From here most methods return the API Flowable as it is, with no caching and no bus events.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> updateLastRead(int uid, int ts) {
        return api.updateLastRead(uid, ts);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<ReasonsHolder> fetchDownvoteReasons() {
        return api.getDownvoteReasons();
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> fetchStockNews(final int pub_id, final Integer off) {
        return api.getStockNews(pub_id, off);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PubList> getPostForums(final Integer recentCount) {
        return api.getPostForums(recentCount);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedUserFeed(final int user_id) {
        // Reads the "up_<userId>" rows, which are only written for the current user.
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> loadCachedUserFeed(user_id, emitter), BackpressureStrategy.BUFFER);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<MarginTradeStatus> getTradeDetails(int ts, final int cs) {
        return api.getTradeDetails(ts, cs);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedTagFeed(final Integer off, final String tag) {
        // Reads only the rows stored for the tag.
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> loadCachedTagFeed(tag, emitter), BackpressureStrategy.BUFFER);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getBestFeed(final int pub_kind, final String req_key, final Integer off, final int lmt) {
        return api.getBestFeed(pub_kind, req_key, off, lmt);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> fetchCourseContent(final int page) {
        return api.getCourseContent(page);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedLpFeed(final int type, final Integer last_id, final Integer off, final Integer lmt) {
        // Reads the "lp" rows that getFeed stores for type 11.
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> loadCachedLpFeed(emitter), BackpressureStrategy.BUFFER);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> fetchPostHistory(final int type, final int page) {
        return api.getPostHistory(type, page);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedSpfFeed() {
        // Reads the "spf" rows that getSpfFeed stores.
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> loadCachedSpfFeed(emitter), BackpressureStrategy.BUFFER);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> reportPost(final int post_id, final int reason_id, final String message) {
        return api.reportPost(post_id, reason_id, message);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<TemplateList> getModerationTemplate(final int pub_id, final int pub_type) {
        return api.getModerationTemplate(pub_id, pub_type);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> changeForumTags(final String tf_data, final Integer t_one, final String t_two) {
        return api.changeForumTags(tf_data, t_one, t_two);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedPubFeed(final int pub_id, final String req_key, final int pub_type, final String sort_key, final Integer off, final int filter, final int tab) {
        // Delegates with a null age, which buildReqKey turns into an empty suffix for pub_types 0
        // and 2.
        return getCachedPubFeed(pub_id, req_key, pub_type, sort_key, off, filter, tab, null);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedPubFeed(final int pub_id, final String req_key, final int pub_type, final String sort_key, final Integer off, final int filter, final int tab, final String age) {
        // Rows are looked up under the key buildReqKey derives from pub_type, pub_id, sort_key,
        // tab, filter and age.
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> loadCachedPubFeed(pub_id, pub_type, sort_key, tab, filter, age, emitter),
            BackpressureStrategy.BUFFER);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> toggleFavourite(int post_id, int list_id) {
        return api.changePostTg(post_id, list_id);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedFollowingFeed(final Integer off, final int type) {
        // type 13 selects the "fho" cache, and any other type selects "fuc".
        return io.reactivex.rxjava3.core.Flowable.create(emitter -> loadCachedFollowingFeed(type, emitter), BackpressureStrategy.BUFFER);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> changePostEntity(int post_id, int pl_id, int index) {
        return api.changePostEntity(post_id, pl_id, index);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> submitFeedback(final int post_id, final String message) {
        return api.reportTrade(post_id, message);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> submitUserReport(final int reason_id, int uid, String extra_info) {
        return api.reportUser(reason_id, uid, extra_info);
    }

    @Override
    public retrofit2.Call<ResponseBody> fetchUrl(final String ppm_url) {
        // Returns a Retrofit Call rather than a Flowable, so the caller must execute or enqueue
        // it.
        return api.fetchUrl(ppm_url);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<OrderLogResponse> modifyTrade(final int post_id, final Double quantity, final Integer side, final Integer product) {
        // After the server call, publishOrderLog runs for each response, and publishes only when
        // an order log is present.
        return api.modifyTrade(post_id, quantity, side, product)
            .doOnNext(response -> publishOrderLog(side, post_id, response));
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<ReputationWrapper> getReputationBreakdown(int kv, int ow) {
        return api.getReputationBreakdown(kv, ow);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<Identifier> changePostGroup(final String call, final String data, final String stop_data, final int one) {
        return api.changePostGroup(stop_data, data, call, one);
    }
}
