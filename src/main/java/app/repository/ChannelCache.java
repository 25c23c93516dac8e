/*
 * Handles channel requests for the app. It sends each request to the network service, and for some
 * results it also writes to the local SQLite tables, updates the preference store and publishes
 * events on the bus. Joining and leaving follow one path: a network call, then a switchMap into a
 * Flowable that runs one database transaction, updates the cache and emits the server response,
 * then a doOnNext that publishes a bus event. Leaderboard and trade results are rebuilt so that
 * each entry carries a followed flag read from preferences. Channel details are upserted into the
 * channel and stock tables before they are emitted, and a single channel can be read back from the
 * cache without any network call.
 */
package app.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite3.BriteDatabase;

import org.reactivestreams.Publisher;

import app.api2.ApiService;
import app.api.ChannelDataSource;

import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.ChannelTable;
import in.melvivan.data.db.StockTable;
import in.melvivan.data.ClubAlertsUpdatedEvent;
import in.melvivan.data.ChannelJoinedEvent;
import in.melvivan.data.ChannelLeftEvent;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.FollowingPubMeta;
import in.melvivan.one.model.Pub;
import in.melvivan.one.model.GroupedItems;
import in.melvivan.one.model.StockOverview;
import in.melvivan.one.model.PubWrapper;
import in.melvivan.one.model.PromptWrapper;
import in.melvivan.one.model.Questionnaire;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.Post;
import in.melvivan.one.model.Group2;
import in.melvivan.one.model.Faq;
import in.melvivan.one.model.LeaderProfile;
import in.melvivan.one.model.WikiList;
import in.melvivan.one.model.Leaderboard;
import in.melvivan.one.model.SubscriptionInfo;
import in.melvivan.one.model.CommunityStats;
import in.melvivan.one.model.TradeBook;
import in.melvivan.one.model.ApiResponse;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stores the four collaborators given to the constructor and never reassigns them, so every method
 * works on the same database, preference store and bus.
 */
public class ChannelCache implements ChannelDataSource {

    /**
     * Backs every public method except getChannelFromCache, which reads only the database.
     */
    private ApiService api;
    /**
     * Written inside transactions by the join, leave and detail flows, and read by
     * loadChannelFromCache.
     */
    private BriteDatabase database;
    /**
     * Holds the user pub meta map and the watchlists, which join and leave keep up to date, and
     * answers the followed check used when rebuilding leaderboards and trade lists.
     */
    private CacheSharedPreferences preferences;
    /**
     * Receives ClubAlertsUpdatedEvent, ChannelJoinedEvent and ChannelLeftEvent, each published
     * only after the matching network call has emitted.
     */
    private RxBus eventBus;

    public ChannelCache(ApiService api, BriteDatabase database, CacheSharedPreferences preferences, RxBus eventBus) {
        this.api = api;
        this.database = database;
        this.preferences = preferences;
        this.eventBus = eventBus;
    }

    /**
     * Publish the updated channel settings as an event
     *
     * @param channelId Channel ID
     * @param response Identifier response
     * @throws Throwable
     */
    private void cacheChannelStatus(final Integer channelId, final Integer position,
                                    final Integer color, final Identifier response) throws Throwable {
        // A null channelId is published as 0. Position and color are passed on as given, and
        // updateChannel fills them with maxPosts and threshold.
        eventBus.publish(new ClubAlertsUpdatedEvent(channelId != null ? channelId : 0, position, color));
    }

    /**
     * Mark the channel as left in the cache and emit the response
     *
     * @param channelId Channel ID
     * @param response Identifier
     * @param emitter Flowable emitter
     */
    private void saveLeaveStatus(final Integer sub2, final Integer channelId,
                                 final Identifier response, FlowableEmitter emitter) throws Throwable {
        // A subscriber that has already cancelled gets nothing: no table or preference is touched
        // and no event follows.
        if (emitter.isCancelled()) {
            return;
        }

        // Groups the three table updates so that they commit together. Preference changes are made
        // outside this transaction and are not undone if it rolls back.
        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            // The Integer is unboxed to compare it, so a null sub2 throws NullPointerException
            // here, and the catch turns it into onError.
            if (sub2 == 5 || sub2 == 1) {
                HashMap<Integer, Group2> userMap = preferences.getUserPubMetaMap();
                // Removing a channelId that is not in the map leaves the map unchanged, but the
                // map is still written back.
                userMap.remove(channelId);
                preferences.setUserPubMetaMap(userMap);
            }

            ContentValues values = new ContentValues();
            values.put("join_status", 0);
            values.put("notify_status", 0);
            // The where clause is built by string concatenation. A null channelId gives "id =
            // null", which matches no row in SQL, so nothing is updated.
            database.update("channel", SQLiteDatabase.CONFLICT_IGNORE, values, "id = " + channelId);

            ContentValues values1 = new ContentValues();
            values1.put("status", 0);
            // Resets the status of every post row belonging to this channel, not just one row.
            database.update("channel_post", SQLiteDatabase.CONFLICT_IGNORE, values1, "channel_id = " + channelId);

            ContentValues pvalues2 = new ContentValues();
            pvalues2.put("status", 0);
            // The stock row is matched on the same id as the channel. Unlike saveJoinStatus, this
            // runs for every leave whatever the channel's lot step.
            database.update("stock", SQLiteDatabase.CONFLICT_IGNORE, pvalues2, "id = " + channelId);

            // Only channelId and sub2 are filled in; the title is empty and the other fields are
            // zero.
            final FollowingPubMeta followingPubMeta = FollowingPubMeta.create(channelId, "", 0, sub2, 0, 0, 0, 0);
            // Picks the watchlist tag the same way saveJoinStatus does: sub2 1 gives -60, 5 gives
            // -81, and any other value gives -80. For example, sub2 3 removes the meta from the
            // list [-80].
            if (sub2 == 1) {
                preferences.removePubFromWatchlists(Collections.singletonList(-60), followingPubMeta);
            } else if (sub2 == 5) {
                preferences.removePubFromWatchlists(Collections.singletonList(-81), followingPubMeta);
            } else {
                List<Integer> tags = new ArrayList<>();
                tags.add(-80);
                preferences.removePubFromWatchlists(tags, followingPubMeta);
            }

            // Downstream handlers run inside this call, including the ChannelLeftEvent publish in
            // leaveChannel. They therefore run before the transaction commits in finally.
            emitter.onNext(response);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            // An exception thrown before markSuccessful leaves the transaction unmarked, so end()
            // rolls the table updates back.
            emitter.onError(e);
        } finally {
            // Commits if markSuccessful was reached and rolls back otherwise. It runs on every
            // path, so the transaction is never left open.
            transaction.end();
        }
    }

    /**
     * Runs once for each response that the leave flow emits, so no event is published if the cache
     * flow was cancelled or failed before emitting.
     */
    private void cacheChannelLeave(final Integer channelId, final String file,
                                   final Identifier response) throws Throwable {
        /** Publish that the channel was left */
        eventBus.publish(new ChannelLeftEvent(channelId, file));
    }

    /**
     * Marks which leaders and the user's own entry are followed
     *
     * @param accountResponse Leaderboard
     */
    private Leaderboard cacheChannelList(Leaderboard accountResponse) throws Throwable {
        // Builds a new list so the response's own list is not modified.
        final List<LeaderProfile> leaders = new ArrayList<>();

        // Each profile is copied with the result of isFollowingUser, which is given the profile's
        // getFollowerCount() value.
        for (LeaderProfile profile : accountResponse.leaders()) {
            leaders.add(LeaderProfile.withFollowingCount(profile,
                    preferences.isFollowingUser(profile.getFollowerCount())));
        }

        // May be null. In that case null is passed to Leaderboard.create unchanged instead of
        // being copied with a flag.
        final LeaderProfile reputation = accountResponse.userReputation();

        return Leaderboard.create(leaders,
                reputation != null ? LeaderProfile.withFollowingCount(reputation,
                        preferences.isFollowingUser(reputation.getFollowerCount())) :
                        reputation);
    }

    /**
     * Marks which trade authors are followed
     *
     * @param tradeResponse TradeBook
     * @throws Throwable
     */
    private TradeBook cacheMemberList(TradeBook tradeResponse) throws Throwable {
        // Unlike the leaderboard methods, this rebuilds a TradeBook, keeps its account and passes
        // null as the third argument to create.
        final List<Post> trades = new ArrayList<>();

        for (Post trade : tradeResponse.getTrades()) {
            // A null author id throws when intValue() is called. Inside the map operator in
            // getChannelMembers, that ends the stream with onError.
            trades.add(Post.withIdAndFlag(trade,
                    preferences.isFollowingUser(trade.getAuthorId().intValue()), false));
        }

        return TradeBook.create(tradeResponse.getAccount(), trades, null);
    }

    /**
     * Marks which leaders are followed, without the user's own entry
     *
     * @param accountResponse Leaderboard
     * @throws Throwable
     */
    private Leaderboard cacheChannelPage(Leaderboard accountResponse) throws Throwable {
        // Same flagging as cacheChannelList, but the user's own reputation entry is always dropped
        // and null is passed in its place.
        final List<LeaderProfile> leaders = new ArrayList<>();

        for (LeaderProfile profile : accountResponse.leaders()) {
            leaders.add(LeaderProfile.withFollowingCount(profile,
                    preferences.isFollowingUser(profile.getFollowerCount())));
        }

        return Leaderboard.create(leaders, null);
    }

    /**
     * Load channel from the cache and emit it
     *
     * @param channelId Channel ID
     * @param emitter Flowable emitter
     */
    private void loadChannelFromCache(final int channelId, FlowableEmitter emitter) throws Throwable {
        Cursor cursor = null;
        try {
            // Matches only rows where key_type is 1. For example, channelId 42 gives "SELECT *
            // FROM channel WHERE key_type = 1 AND id = 42 LIMIT 1", so at most one item is
            // emitted.
            cursor = database.query(new StringBuilder()
                    .append("SELECT * FROM ").append("channel")
                    .append(" WHERE ")
                    .append("key_type").append(" = ").append(1)
                    .append(" AND ")
                    .append("id").append(" = ").append(channelId)
                    .append(" LIMIT 1 ")
                    .toString());
            // If no row matches, the loop emits nothing and the stream simply completes, with no
            // error.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Only the channel part of the StockOverview is filled in; the other six parts
                    // are null.
                    emitter.onNext(StockOverview.create(ChannelTable.cursorToChannel(cursor), null, null, null, null, null, null));
                }

            }

            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            // The cursor is closed on success, on error and when it was never opened.
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Store the joined channel in the cache and emit the response
     *
     * @param userSubscription Subscription type
     * @param channelId Channel ID
     * @param response PubWrapper
     * @param emitter Flowable emitter
     */
    private void saveJoinStatus(final Integer userSubscription, final Integer channelId,
                                final PubWrapper response, FlowableEmitter emitter) throws Throwable {

        // As in saveLeaveStatus, a cancelled subscriber causes no writes and no emission.
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            // A null userSubscription throws NullPointerException on unboxing, which is caught and
            // sent as onError.
            if (userSubscription == 5 ||
                    userSubscription == 1) {
                HashMap<Integer, Group2> userMeta = preferences.getUserPubMetaMap();
                userMeta.put(channelId, Group2.fromSource(response.getPub()));
                preferences.setUserPubMetaMap(userMeta);
            }

            final Pub pub = response.getPub();
            // If channelId or the pub is null, all table and watchlist writes are skipped, but the
            // response is still emitted below.
            if (channelId != null && pub != null) {
                ContentValues values = new ContentValues();
                values.put("join_status", pub.joinStatus());
                values.put("notify_status", pub.notifyLevel());
                // Copies the pub's join and notify values, where leaving writes 0 to both columns.
                database.update("channel", SQLiteDatabase.CONFLICT_IGNORE, values, "id = " + channelId);

                ContentValues values1 = new ContentValues();
                values1.put("status", 1);
                // Sets status 1 on every post row of the channel, the opposite of the 0 that
                // saveLeaveStatus writes.
                database.update("channel_post", SQLiteDatabase.CONFLICT_IGNORE, values1, "channel_id = " + channelId);

                // Acts as an upsert keyed by key_id. For channelId 42 the key is "f42": the row
                // with that key is updated, and a new row is inserted only when the update changed
                // 0 rows.
                final String key = "f" + channelId;
                if (database.update("channel", SQLiteDatabase.CONFLICT_REPLACE,
                        ChannelTable.toValues(pub, key, 3, 0),
                        "key_id = ? ", key) == 0) {
                    database.insert("channel", SQLiteDatabase.CONFLICT_REPLACE,
                            ChannelTable.toValues(pub, key, 3, 0));
                }

                // The stock row is marked only when the pub's lotStep() is 2, whereas leaving
                // always resets it.
                if (pub.lotStep() == 2) {
                    ContentValues pvalues = new ContentValues();
                    pvalues.put("status", 1);
                    database.update("stock", SQLiteDatabase.CONFLICT_IGNORE, pvalues, "id = " + channelId);
                }

                // Unlike the leave flow, this meta carries the pub's real title, instrument,
                // notify level, pinned post, flags and member limit.
                final FollowingPubMeta followingPubMeta = FollowingPubMeta.create(channelId, pub.title(), pub.instrumentId(), userSubscription, pub.notifyLevel(), pub.pinnedPostId(), pub.pubFlags(), pub.maxMembers());
                // Same tag mapping as the leave flow: 1 gives -60, 5 gives -81, and anything else
                // gives -80.
                if (userSubscription == 1) {
                    preferences.addPubToWatchlists(Collections.singletonList(-60), followingPubMeta);
                } else if (userSubscription == 5) {
                    preferences.addPubToWatchlists(Collections.singletonList(-81), followingPubMeta);
                } else {
                    List<Integer> tags = new ArrayList<>();
                    tags.add(-80);
                    preferences.addPubToWatchlists(tags, followingPubMeta);
                }
            }

            // The event publish in joinChannel runs during this onNext, before the transaction
            // commits in finally.
            emitter.onNext(response);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Publishes nothing when channelId or the pub is null, which matches the skip rule in
     * saveJoinStatus.
     */
    private void cacheChannelData(final Integer channelId, final String key,
                                  final PubWrapper response) throws Throwable {
        /** Publish the joined channel's data */
        final Pub pub = response.getPub();
        if (channelId != null && pub != null) {
            eventBus.publish(new ChannelJoinedEvent(channelId, ChannelData.fromResponse(pub), key));
        }
    }

    /**
     * Leave a channel and receive back identifier response from
     * the network.
     *
     * @param code Channel ID
     * @return Flowable with Identifier
     */
    @Override
    public Flowable<Identifier> leaveChannel(final Integer code, final Integer sub2,
                                        final String file) {
        // The channel is marked as left in the cache before ChannelLeftEvent is published. Both
        // steps happen only after the network call emits, so a network error reaches the
        // subscriber without touching the cache.
        return api.leavePub(code, file)
                .switchMap(response -> createLeaveStatusUpdate(sub2, code, response))
                .doOnNext(response -> cacheChannelLeave(code, file, response));
    }

    /**
     * Get channel trades and mark which authors are followed
     *
     * @param channelId Channel ID
     * @return TradeBook Flowable
     */
    @Override
    public Flowable<TradeBook> getChannelMembers(final int channelId, Integer since,
                                            Integer limit, Integer offset,
                                            Integer filter, Integer take,
                                            int since1) {
        // Each response from the network is rebuilt with followed flags before it is emitted. No
        // database write takes place.
        return api.getPubTrades(channelId, since, limit, offset, filter, take, since1)
                .map(response -> cacheMemberList(response));
    }

    /**
     * Update a channel
     *
     * @param channelId Channel ID
     * @return Identifier response Flowable
     */
    @Override
    public Flowable<Identifier> updateChannel(final Integer channelId, final String coolDown,
                                         final Integer maxPosts, final Integer threshold) {
        // The event is published only for responses the network emits, with maxPosts as position
        // and threshold as color; a failed call publishes nothing.
        return api.updateClubAlerts(channelId, coolDown, maxPosts, threshold)
                .doOnNext(reportResponse -> cacheChannelStatus(channelId, maxPosts, threshold, reportResponse));
    }

    /**
     * Join a channel and receive back PubWrapper from the network.
     *
     * @param code Channel ID
     * @return PubWrapper Flowable
     */
    @Override
    public Flowable<PubWrapper> joinChannel(final Integer code, final Integer notify,
                                       final String file, final String level) {
        // notify is used as the subscription type in saveJoinStatus, and level becomes the key of
        // the published ChannelJoinedEvent.
        return api.joinPub(code, file, level)
                .switchMap(response -> createJoinStatusUpdate(notify, code, response))
                .doOnNext(response -> cacheChannelData(code, level, response));
    }

    /**
     * Get details about Channel and store them in the cache.
     *
     * @param channelId Channel ID
     * @return Flowable
     */
    @Override
    public Flowable<StockOverview> getChannelDetail(final Integer channelId, final String rang,
                                               final Integer extra) {
        // A null or non-positive channelId is sent as null. For example, 0 becomes null and 17 is
        // sent as 17.
        return api.getPubDetails(channelId != null && channelId > 0 ? channelId : null, rang, extra)
                .switchMap(new Function<StockOverview, Publisher<? extends StockOverview>>() {
                    @Override
                    public Publisher<? extends StockOverview> apply(StockOverview pubResponse) throws Exception {
                        return Flowable.create(new FlowableOnSubscribe<StockOverview>() {
                            @Override
                            public void subscribe(FlowableEmitter<StockOverview> e) throws Exception {
                                // If the subscriber has cancelled, nothing is written.
                                if (e.isCancelled()) {
                                    return ;
                                }

                                // The channel and stock writes below commit together, or neither
                                // does.
                                BriteDatabase.Transaction transaction = database.newTransaction();
                                try {
                                    /** Save channel details in Channel DB table */
                                    if (database.update("channel", SQLiteDatabase.CONFLICT_REPLACE,
                                            ChannelTable.toValues(pubResponse.getDetails(),
                                                    "p" + pubResponse.getDetails().subscriberCount(),
                                                    1, 0),
                                            "key_id = ? ",
                                            "p" + pubResponse.getDetails().subscriberCount()) == 0) {
                                        // Reached only when no row had the key "p" plus
                                        // subscriberCount(). For example, 250 gives the key
                                        // "p250". A null getDetails() throws before this point,
                                        // and the throw becomes onError.
                                        database.insert("channel", SQLiteDatabase.CONFLICT_REPLACE,
                                                ChannelTable.toValues(pubResponse.getDetails(),
                                                        "p" + pubResponse.getDetails().subscriberCount(),
                                                        1, 0));
                                    }

                                    // Because of the short circuit, the stock row is neither
                                    // updated nor inserted when there is no quote. When there is
                                    // one, the row with id subscriberCount() is updated, or
                                    // inserted if the update changed 0 rows.
                                    if (pubResponse.getQuote() != null && database.update("stock", SQLiteDatabase.CONFLICT_REPLACE, StockTable.toContentValues(pubResponse.getQuote(), pubResponse.getDetails().subscriberCount(), pubResponse.getDetails().title(), pubResponse.getDetails().joinStatus()), "id = " + pubResponse.getDetails().subscriberCount()) == 0) {
                                        database.insert("stock", SQLiteDatabase.CONFLICT_REPLACE,
                                                StockTable.toContentValues(pubResponse.getQuote(),
                                                        pubResponse.getDetails().subscriberCount(),
                                                        pubResponse.getDetails().title(),
                                                        pubResponse.getDetails().joinStatus()));
                                    }

                                    // The response is emitted before the commit; an exception
                                    // thrown before markSuccessful rolls both tables back.
                                    e.onNext(pubResponse);
                                    transaction.markSuccessful();
                                    e.onComplete();
                                } catch (Exception ex) {
                                    e.onError(ex);
                                } finally {
                                    transaction.end();
                                }
                            }
                        }, BackpressureStrategy.BUFFER);
                    }
                });
    }

    /**
     * Get the leaderboard and mark which leaders and the user's own entry are followed.
     *
     * @return Leaderboard Flowable
     */
    @Override
    public Flowable<Leaderboard> fetchPubLeaderboard(int offset, int limit, int priceChange) {
        // Unlike getChannels, the user's own entry is kept and flagged too.
        return api.getPubLeaderboard(offset, limit, priceChange)
                .map(response -> cacheChannelList(response));
    }


    /**
     * Get follow suggestions and mark which of them are followed.
     *
     * @return Leaderboard Flowable
     */
    @Override
    public Flowable<Leaderboard> getChannels(Integer offset, Integer limit) {
        // The rebuilt result always has a null user entry, however the server filled it.
        return api.getUserFollowSuggestions(offset, limit)
                .map(response -> cacheChannelPage(response));
    }

    /**
     * Create a flowable that stores the joined channel in the cache
     * and emits the network response.
     *
     * @param userSubscription Subscription type
     * @param channelId Channel ID
     * @param response PubWrapper
     * @return PubWrapper Flowable
     */
    private Publisher<PubWrapper> createJoinStatusUpdate(final Integer userSubscription, final Integer channelId,
                                                   final PubWrapper response) throws Throwable {
        // Each subscription runs saveJoinStatus again with the same arguments, so subscribing
        // twice writes the cache twice.
        return Flowable.create(emitter -> saveJoinStatus(userSubscription, channelId, response, emitter), BackpressureStrategy.BUFFER);
    }

    /**
     * Create a flowable that marks the channel as left in the cache
     * and emits the network response.
     *
     * @param channelId Channel ID
     * @param response Identifier
     * @return Identifier Flowable
     */
    private Publisher<Identifier> createLeaveStatusUpdate(final Integer sub2, final Integer channelId,
                                                    final Identifier response) throws Throwable {
        // As with the join flow, the leave writes run on every subscription.
        return Flowable.create(emitter -> saveLeaveStatus(sub2, channelId, response, emitter), BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<SubscriptionInfo> getChannelHistory(final int channelId, final String content) {
        // The third argument is always 1.
        return api.getValidPlans(channelId, content, 1);
    }

    @Override
    public Flowable<WikiList> fetchPubWiki(Integer content) {
        return api.getPubWiki(content);
    }

    @Override
    public Flowable<GroupedItems> fetchTagsByPubSubType(String coolDown, Integer maxPosts) {
        return api.getTagsByPubSubType(coolDown, maxPosts);
    }

    @Override
    public Flowable<Questionnaire> fetchClubQuestionnaire(Integer content) {
        return api.getClubQuestionnaire(content);
    }

    @Override
    public Flowable<Faq> fetchWikiItem(String coolDown, Integer maxPosts) {
        return api.getWikiItem(coolDown, maxPosts);
    }

    @Override
    public Flowable<Identifier> requestContributor(Integer channelId, Integer contentId, String attachment) {
        return api.requestContributor(channelId, contentId, attachment);
    }

    @Override
    public Flowable<PromptWrapper> getChannelSettings(int channelId) {
        return api.getDonationPrompt(channelId);
    }

    @Override
    public Flowable<ApiResponse<CommunityStats>> fetchGroupedMembers(Integer offset, Integer searchName,
                                                           String orderBy) {
        // The arguments are reordered for the API, which takes orderBy first and then offset and
        // searchName.
        return api.getGroupedMembers(orderBy, offset, searchName);
    }

    @Override
    public Flowable<Identifier> getChannelStatus(String content) {
        return api.saveGstin(content);
    }

    @Override
    public Flowable<StockOverview> getChannelFromCache(final int channelId) {
        // The query runs on each subscription, on the thread that subscribes, so every subscriber
        // gets a fresh read of the channel table.
        return Flowable.create(emitter -> loadChannelFromCache(channelId, emitter), BackpressureStrategy.BUFFER);
    }

}
