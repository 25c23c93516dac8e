/*
 * Wraps a remote app.api2.ApiService behind the app.api.ApiService interface and keeps a local
 * copy of the signed-in user's state in step with the server's replies. Many methods forward a
 * call unchanged. The others attach side effects to the reply, either inline with doOnNext or by
 * switchMap into a Flowable.create block that writes SQLite rows through BriteDatabase inside one
 * transaction, updates CacheSharedPreferences and then emits the reply. The user, channel, post,
 * contact and credit tables, the preference maps and the RxBus are shared by all methods, and most
 * preference maps are read, changed and written back whole. Follow, block and profile events are
 * published after the local writes they describe, while watchlist-changed events are published
 * before them.
 */
package app.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.api2.ApiService;

import com.google.gson.JsonObject;
import com.squareup.sqlbrite3.BriteDatabase;


import org.reactivestreams.Publisher;

import in.melvivan.data.AppConstants;
import in.melvivan.data.BlockStatusEvent;
import in.melvivan.data.DataRefreshEvent;
import in.melvivan.data.WatchlistChangedEvent;
import in.melvivan.data.BadgeCountsEvent;
import in.melvivan.data.WatchlistEntryEvent;
import in.melvivan.data.PaperTradeModifyFragment;
import in.melvivan.data.PremiumUserStatusChange;
import in.melvivan.data.FollowStatusEvent;
import in.melvivan.data.UpdateProfileEvent;
import in.melvivan.data.api.model.ContactProfileData;
import in.melvivan.data.api.model.OtherProfileData;
import in.melvivan.data.api.model.SocialProfileData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.ChannelTable;
import in.melvivan.data.db.ContactTable;
import in.melvivan.data.db.CreditTable;
import in.melvivan.data.db.PostTable;
import in.melvivan.data.db.UserTable;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.MultipartUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.AuthResponse;
import in.melvivan.one.model.AuthToken2;
import in.melvivan.one.model.AvailabilityInfo;
import in.melvivan.one.model.BankWrapper;
import in.melvivan.one.model.BlockList;
import in.melvivan.one.model.BlockRelation;
import in.melvivan.one.model.BrokerProfile;
import in.melvivan.one.model.CdnCookieWrapper;
import in.melvivan.one.model.ClubsAlerts;
import in.melvivan.one.model.CreditBalance;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.FollowRequestList;
import in.melvivan.one.model.FollowersResponse;
import in.melvivan.one.model.FollowingPubMeta;
import in.melvivan.one.model.Group2;
import in.melvivan.one.model.HasEnoughCount;
import in.melvivan.one.model.ContentHolder;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.MarginSummary;
import in.melvivan.one.model.MarketSnapshot2;
import in.melvivan.one.model.NotifyStatus;
import in.melvivan.one.model.Portfolio2;
import in.melvivan.one.model.PortfolioResetHistory;
import in.melvivan.one.model.Post2;
import in.melvivan.one.model.ProfileFeed;
import in.melvivan.one.model.ProfileInfo;
import in.melvivan.one.model.Pub;
import in.melvivan.one.model.PubList;
import in.melvivan.one.model.PurchasesHolder;
import in.melvivan.one.model.RatingStatus;
import in.melvivan.one.model.Reference;
import in.melvivan.one.model.ServiceDisclaimer;
import in.melvivan.one.model.SessionHolder;
import in.melvivan.one.model.SignUpWrapper;
import in.melvivan.one.model.SocialAuthGroup;
import in.melvivan.one.model.SuggestionsWrapper;
import in.melvivan.one.model.TextValue;
import in.melvivan.one.model.TradeBook;
import in.melvivan.one.model.Transaction;
import in.melvivan.one.model.TxnIdResponse;
import in.melvivan.one.model.UnreadCounts;
import in.melvivan.one.model.UnreadStatus;
import in.melvivan.one.model.UserFollowSuggestions;
import in.melvivan.one.model.UserFollowing;
import in.melvivan.one.model.UserKarma;
import in.melvivan.one.model.UserProfile;
import in.melvivan.one.model.UserStatusResponse;
import in.melvivan.one.model.WatchlistItem;
import in.melvivan.one.model.WatchlistsWrapper;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import app.trading.ResetPortfolioRequest;

import io.reactivex.rxjava3.functions.Function;

/**
 * Every public override starts from a call on api, sometimes under a different method name, or
 * from a local query. Each returns a Flowable that does nothing until it is subscribed. The cache
 * work attached to a reply runs only when the server emits that reply, so an error from api skips
 * all of it.
 */
public class UserRepository implements app.api.ApiService {

  /**
   * Remote service. Every public method except getFeatured, getNotifications and findProfile
   * begins with one call on it.
   */
  private final ApiService api;
  /**
   * Local SQLite store. Each multi-row write in this class opens newTransaction and ends it in a
   * finally block. A transaction ended without markSuccessful is rolled back, so a thrown
   * exception undoes the rows written before it.
   */
  private BriteDatabase database;
  /**
   * Preference-backed cache for the signed-in user, the follow and block maps, the watchlist maps,
   * margin, credit balance and settings flags. Maps and sets read from it are changed in place and
   * then passed back to the matching setter, so a change is kept only once that setter runs.
   */
  private CacheSharedPreferences prefs;
  /**
   * Supplies the client id sent with the sign-up, OTP and device-token calls. initialize is called
   * on it again after several of the saved-user updates.
   */
  private AnalyticsTracker session;
  /**
   * In-process event bus. Each event here is published from a doOnNext or a Flowable.create block,
   * so it fires only after a reply has arrived.
   */
  private RxBus eventBus;

  /**
   * The constructor only stores the five collaborators and does not check any of them for null.
   */
  public UserRepository(ApiService api,
      BriteDatabase briteDatabase,
      CacheSharedPreferences prefs,
      AnalyticsTracker session,
      RxBus rxBus) {
    this.api = api;
    this.database = briteDatabase;
    this.prefs = prefs;
    this.session = session;
    this.eventBus = rxBus;
  }

  /**
   * After the server updates the watchlist, updateWatchlist publishes WatchlistChangedEvent,
   * replaces the cached WatchlistData entry whose id equals watchlistId, and re-caches the reply's
   * paper-trade watchlist membership. An exception thrown there reaches the subscriber as an
   * error.
   */
  @Override public Flowable<WatchlistsWrapper> updateChannel(int watchlistId, String name,
      String description, Integer type) {
    return api.updateWatchlist(watchlistId, name, description, type)
        .doOnNext(
            watchlistWrapper -> updateWatchlist(watchlistId, watchlistWrapper));
  }

  /**
   * The server unblocks the user, then the id is removed from the blocked-id set and only after
   * that is a BlockStatusEvent with state 0 published, so listeners that read prefs see the new
   * set. The BlockRelation reply is finally reduced to an Identifier that carries its status.
   */
  @Override public Flowable<Identifier> unblockUserById(final int userId) {
    return api.unblockUser(userId).doOnNext(blockRelation -> unmarkFollowing(userId, blockRelation)).doOnNext(blockRelation -> emitUnfollowed(userId, blockRelation)).map(r -> toResultFromAg(r));
  }

  /**
   * Sends the follow request through api.followUser. followFlow then records the follow in prefs
   * and the user table, and the FollowStatusEvent is published from the inner emission, so it
   * always comes after those writes.
   */
  @Override public Flowable<UserStatusResponse> getChatHistory(final Integer userId, final Integer status, final String uuid) {
    return api.followUser(userId, status, uuid)
        .switchMap(userStatusResponse -> followFlow(userId, userStatusResponse)).doOnNext(userStatusResponse -> emitUserEvent(userId, userStatusResponse));
  }

  /**
   * After muteFollowing succeeds, the inner block updates the notify level only for a user already
   * in the following map. For example, with userId 42 absent the map is written back unchanged and
   * no entry is created. The reply is then re-emitted and a PaperTradeModifyFragment event
   * carrying userId and i is published.
   */
  @Override public Flowable<Identifier> blockUser(final int userId, final int i) {
    return api.muteFollowing(userId, i).switchMap(new Function<Identifier, Publisher<? extends Identifier>>() {
        @Override public Publisher<? extends Identifier> apply(final Identifier informResult) throws Exception {
            return Flowable.create(new FlowableOnSubscribe<Identifier>() {
                @Override public void subscribe(FlowableEmitter<Identifier> emitter) throws Exception {
                    // switchMap cancels the inner Flowable when a newer reply arrives, so a
                    // cancelled emitter skips the preference write entirely.
                    if (emitter.isCancelled()) {
                        return;
                    }
                    HashMap<Integer, NotifyStatus> following =
                        prefs.getFollowingUserMetaMap();
                    if (following.containsKey(userId)) {
                        following.put(userId, NotifyStatus.create(userId, i));
                    }

                    prefs.setFollowingUserMetaMap(following);
                    emitter.onNext(informResult);
                    emitter.onComplete();
                }
            }, BackpressureStrategy.BUFFER);
        }
    }).doOnNext(informResult -> emitCounterEvent(userId, i, informResult));
  }

  /**
   * Once the server accepts the name, saveUsernameAndRefresh stores it, re-reads the signed-in
   * user so the event carries the new name, re-initialises session and publishes
   * UpdateProfileEvent.
   */
  @Override public Flowable<Identifier> updateUsername(final String username) {
    return api.changeUsername(username).doOnNext(informResult -> saveUsernameAndRefresh(username, informResult));
  }

  /**
   * Fetches credits and passes the reply to saveCreditHistory. That method clears the credit table
   * first only when userId is null, and otherwise adds to or updates the rows already stored.
   */
  @Override public Flowable<CreditBalance> getProfile(final Integer userId) {
    return api.getCredits(userId).switchMap(creditBalance -> creditFlow(userId, creditBalance));
  }

  /**
   * actionTagId picks the path segment: 180 sends "positions", and any other value, such as 181,
   * sends "performance_list". The comparison unboxes the Integer, so a null actionTagId throws
   * NullPointerException. sdkKey is the id checked against the signed-in user before the account
   * margin is stored.
   */
  @Override public Flowable<TradeBook> loadTradePage(Integer actionTagId, final Integer actionId,
      final Integer sdkKey, Integer setting,
      Integer actionPriority, String actionName, String actionCategory) {
    return api.getTradePage(actionTagId == 180 ? "positions" : "performance_list", actionId, sdkKey, setting, actionPriority, actionName, actionCategory).switchMap(tradeBook -> allPostsFlow(sdkKey, tradeBook));
  }

  /**
   * The ids are joined with commas, so [3, 7, 9] is sent as "3,7,9" and an empty list as an empty
   * string. addStocksToWatchlist then publishes events and updates the per-user watchlist entries
   * in prefs.
   */
  @Override public Flowable<MarketSnapshot2> updateWatchlistStocks(List<Integer> userIds, int watchlistId,
      Integer type) {
    return api.modifyWatchlist(TextUtils.join(",", userIds), watchlistId, type).doOnNext(marketSnapshot -> addStocksToWatchlist(type, userIds, watchlistId, marketSnapshot));
  }

  @Override public Flowable<WatchlistsWrapper> getLikes(Integer action, Integer wishlistId,
      Integer category) {
    // category is handed to cacheWatchlistItem as the owner id: a null category always caches the
    // paper-trade watchlist, while a non-null one caches it only when it is the signed-in user's
    // id.
    return api.getWatchlist(action, wishlistId, category).doOnNext(watchlistWrapper -> cacheWatchlistForUser(category, watchlistWrapper));
  }

  /**
   * No local state changes here; a DataRefreshEvent is published so other screens reload.
   */
  @Override public Flowable<Identifier> approveFollowRequest(final int watchlistId, final int planId) {
    return api.approveFollow(watchlistId, planId).doOnNext(post2Wrapper -> emitDataRefresh(post2Wrapper));
  }

  /**
   * blockFlow drops the user from the following map, adds them to the blocked set and clears
   * follow flags in the user and post tables in one transaction. The BlockStatusEvent with state 1
   * follows, and the reply is reduced to an Identifier holding its status.
   */
  @Override public Flowable<Identifier> blockUserById(final int id) {
    return api.blockUser(id).switchMap(blockRelation -> blockFlow(id, blockRelation)).doOnNext(blockRelation -> emitFollowed(id, blockRelation)).map(r -> toResult(r));
  }

  /**
   * The token carried by the reply is saved to prefs before the reply is emitted, so a subscriber
   * that reads the stored token sees the new one.
   */
  @Override public Flowable<SignUpWrapper> getCategory(final Integer action) {
    return api.isValidToken(action).switchMap(new Function<SignUpWrapper, Publisher<? extends SignUpWrapper>>() {
        @Override public Publisher<? extends SignUpWrapper> apply(final SignUpWrapper signUpWrapper) throws Exception {
            return Flowable.create(new FlowableOnSubscribe<SignUpWrapper>() {
                @Override public void subscribe(FlowableEmitter<SignUpWrapper> emitter) throws Exception {
                    if (emitter.isCancelled()) {
                        return;
                    }
                    prefs.saveAccessToken(signUpWrapper.token());

                    emitter.onNext(signUpWrapper);
                    emitter.onComplete();
                }
            }, BackpressureStrategy.BUFFER);
        }
    });
  }

  @Override public Flowable<UnreadCounts> fetchUnreadCounts() {
    // forwardNotice publishes BadgeCountsEvent only when the reply carries a non-null counts
    // object. The counts are not stored locally.
    return api.getUnreadCounts().doOnNext(unreadCounts -> forwardNotice(unreadCounts));
  }

  @Override public Flowable<Identifier> submitFeedback(int thumb1,
      String name,
      Integer planId,
      File childAmount, String messageText) {
    // Each argument becomes its own multipart part. The order sent is thumb1, name, planId,
    // messageText, then the file, which createFilePart wraps with the two fixed strings shown.
    return api.sendFeedback(MultipartUtils.createIntBody(thumb1),
        MultipartUtils.createStringBody(name),
        MultipartUtils.createIntBodyFromInteger(planId), MultipartUtils.createStringBody(messageText),
        MultipartUtils.createFilePart(childAmount, "screenShot",
            "media_file"));
  }

  @Override public Flowable<ProfileInfo> fetchUserInfo() {
    // The whole session payload is saved by persistSessionData inside one transaction, and the
    // reply is emitted only after those writes.
    return api.getUserInfo().switchMap(profileInfo -> persistLoginFlow(profileInfo));
  }

  @Override public Flowable<ProfileFeed> login(String code,
      String message,
      Integer ttl,
      FileAttachment identifier) {
    // Sends the multipart update through updateProfileAbout. saveUserProfile then stores the
    // returned profile without marking it as a local edit, re-initialises session and publishes
    // UpdateProfileEvent.
    return api.updateProfileAbout(
            MultipartUtils.createStringBody(code),
            MultipartUtils.createTextBody(message, true),
            MultipartUtils.createIntBodyFromInteger(ttl),
            MultipartUtils.toMultipartPart(identifier)).doOnNext(profileInfo -> saveUserProfile(profileInfo));
  }

  @Override public Flowable<SignUpWrapper> createPost(Integer category_id,
      String postTitle,
      String scanData,
      String contacts,
      String anim,
      String videos,
      String website,
      String testo,
      String subCategory,
      String locales) {
    // Each attribution value is read from prefs at call time, not at subscription. They are passed
    // to signUp in this key order: utm_source, utm_medium, utm_campaign, utm_term, utm_content,
    // t_code, referrer, url.
    String medium = prefs.getStringPref("utm_source");

    String url = prefs.getStringPref("utm_medium");
    String utm_cmp = prefs.getStringPref("utm_campaign");
    String utm_ccc = prefs.getStringPref("utm_term");
    String utm_cn = prefs.getStringPref("utm_content");
    String tCode = prefs.getStringPref("t_code");
    String referral = prefs.getStringPref("referrer");
    String aUrl = prefs.getStringPref("url");
    // The WhatsApp opt-in preference is sent as an int produced by getBooleanAsInt.
    int wa = prefs.getBooleanAsInt("PREF_KEY_WHATSAPP_OPT_IN");
    // An empty testo is sent as null rather than as an empty string. The client id, platform
    // constant and a fixed client version string are appended to every sign-up.
    return api.signUp(category_id, postTitle, scanData,
        contacts, anim, videos, website,
        !TextUtils.isEmpty(testo) ? testo : null, subCategory,
        locales, session.getClientId(), medium, url, utm_cmp,
        utm_ccc, utm_cn, tCode,
        referral, aUrl, AppConstants.PLATFORM, "16.2.2", wa);
  }

  @Override public Flowable<UserFollowing> setVisibility(final int ph,
      final int categoryId, final boolean watchListId) {
    // The cache is written only when ph is the signed-in user's id; for anyone else the list is
    // emitted without touching the database.
    return api.getFollowing(ph, categoryId).switchMap(new Function<UserFollowing, Publisher<? extends UserFollowing>>() {
        @Override public Publisher<? extends UserFollowing> apply(final UserFollowing userFollowing) throws Exception {
            return Flowable.create(new FlowableOnSubscribe<UserFollowing>() {
                @Override public void subscribe(FlowableEmitter<UserFollowing> emitter) throws Exception {
                    if (emitter.isCancelled()) {
                        return;
                    }
                    if (prefs.isCurrentUser(ph)) {
                        BriteDatabase.Transaction transaction = database.newTransaction();
                        try {
                            // The key_type 3 rows are cleared only when watchListId is true or
                            // categoryId is 1. Any other categoryId adds or updates rows on top of
                            // those already stored.
                            if (watchListId || categoryId == 1) {
                                database.delete("user", "key_type = 3");
                            }

                            if (!userFollowing.getUsers().isEmpty()) {
                                for (UserProfile user : userFollowing.getUsers()) {
                                    // Upsert keyed by "fg" plus getFlags(), so a user with flags
                                    // 57 is stored under key_id "fg57". update returns the number
                                    // of rows changed, and 0 means no row existed yet, so the row
                                    // is inserted.
                                    if (database.update("user", SQLiteDatabase.CONFLICT_REPLACE,
                                        UserTable.toContentValues(user, "fg" + user.getFlags(), 3),
                                            "key_id = ? ", "fg" + user.getFlags()) == 0) {
                                        database.insert("user", SQLiteDatabase.CONFLICT_REPLACE,
                                            UserTable.toContentValues(user, "fg" + user.getFlags(), 3));
                                    }
                                }
                            }

                            // onNext runs before markSuccessful, so a subscriber on the same
                            // thread handles the list while the transaction is still open.
                            emitter.onNext(userFollowing);
                            transaction.markSuccessful();
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.onError(e);
                        } finally {
                            transaction.end();
                        }
                    } else {
                        emitter.onNext(userFollowing);
                        emitter.onComplete();
                    }
                }
            }, BackpressureStrategy.BUFFER);
        }
    });
  }

  @Override public Flowable<CreditBalance> getFeatured() {
    // Builds the reply from the local credit table and the stored balance alone, with no network
    // call.
    return Flowable.create(emitter -> loadCredits(emitter), BackpressureStrategy.BUFFER);
  }

  @Override public Flowable<UserFollowSuggestions> getNotifications(int listType) {
    // Reads the cached key_type 6 user rows, the same rows that replaceHiddenUsers writes when
    // getComments is called with categoryId 2.
    return Flowable.create(emitter -> loadHiddenUsers(emitter), BackpressureStrategy.BUFFER);
  }

  @Override public Flowable<TradeBook> loadPerformanceList(Integer type,
      Integer ownerId,
      Integer page,
      Integer pageSize, String sortBy, String order) {
    // emitPerformanceFlow stores the account's available margin only when ownerId is the signed-in
    // user's id and the reply has an account. The reply is emitted either way.
    return api.getPerformanceList(type, ownerId, page, pageSize, sortBy, order)
        .switchMap(tradeBook -> emitPerformanceFlow(ownerId, tradeBook));
  }

  @Override public Flowable<SessionHolder> getOrders(int uh) {
    return api.getSession(uh);
  }

  // The port's Integer form of the same session read.
  @Override public Flowable<SessionHolder> getLicense(Integer uh) {
    // The Integer is unboxed when passed to getOrders(int), so a null uh throws
    // NullPointerException.
    return getOrders(uh);
  }

  @Override public Flowable<WatchlistsWrapper> fetchAllWatchlists(final int watchListId) {
    // cacheWatchlists replaces the cached watchlist list and, depending on watchListId, the
    // membership maps and the primary watchlist id.
    return api.getAllWatchlists(watchListId).doOnNext(watchlistWrapper -> cacheWatchlists(watchListId, watchlistWrapper));
  }

  @Override public Flowable<AuthResponse> submitOtp(String code,
      String contactName,
      String number,
      String p2,
      String mobile,
      String email,
      String user) {
    // Like sign-up, the OTP check sends the opt-in flag, client id, platform and a fixed client
    // version; an empty p2 is sent as null.
    int wa = prefs.getBooleanAsInt("PREF_KEY_WHATSAPP_OPT_IN");
    return api.verifyOtp(code, contactName, number,
        !TextUtils.isEmpty(p2) ? p2 : null, mobile,
        email, user,
        session.getClientId(), AppConstants.PLATFORM,
        "16.2.2", wa);
  }

  @Override public Flowable<Identifier> deletePost(int userId) {
    return api.removeFollower(userId);
  }

  @Override public Flowable<MarginSummary> fetchPortfolioSummary() {
    // The margin available in the reply is stored in prefs before the summary is emitted.
    return api.getPortfolioSummary().switchMap(marginSummary -> emitPortfolioFlow(marginSummary));
  }

  @Override public Flowable<SuggestionsWrapper> fetchUsernameSuggestions(final String accountId, final String name) {
    return api.suggestUsername(accountId,name);
  }

  @Override public Flowable<Identifier> saveSettings(JsonObject request) {
    return api.updateSettings(request);
  }

  @Override public Flowable<AvailabilityInfo> checkUsernameAvailable(String query) {
    return api.isUsernameAvailable(query);
  }

  @Override public Flowable<BlockList> getFeed() {
    return api.getBlockList();
  }

  @Override public Flowable<Identifier> updateLanguage(String contactName) {
    return api.setLanguage(contactName);
  }

  /**
   * An empty p2 is sent as null. saveProfileUpdate stores the returned count and token only when
   * the reply's status is 200; any other status leaves prefs unchanged.
   */
  @Override public Flowable<AuthToken2> createChannel(final Integer number,
      final String p2,
      final String name, final String countryCode, final String mobile) {
    return api.changeDeviceToken(number,
        TextUtils.isEmpty(p2) ? null : p2,
        name, countryCode, mobile,
        session.getClientId(), AppConstants.PLATFORM,
        "16.2.2").doOnNext(authToken2 -> saveProfileUpdate(authToken2));
  }

  @Override public Flowable<UserFollowSuggestions> getComments(final int categoryId) {
    // replaceHiddenUsers rewrites the cached key_type 6 rows only when categoryId is 2. Any other
    // value emits the suggestions without caching them.
    return api.getSuggestions(categoryId)
        .switchMap(userFollowSuggestions -> allUsersFlow(categoryId, userFollowSuggestions));
  }

  @Override public Flowable<Identifier> validateCode(String number) {
   return api.saveGstState(number);
  }

  @Override public Flowable<PubList> fetchUserPubs(final int ownerId,
      final int categories,
      final int subscribed, int private_chats, int action, int limit, int offset) {
    // The arguments are reordered twice on the way down, and the two swaps cancel out. For
    // example, fetchUserPubs(ownerId, categories=1, ..., action=2) reaches saveChannelsAndEmit
    // with categories 1, which clears rows, and subscribed 2, which is used in the delete's type
    // filter.
    return api.getUserPubs(ownerId, categories, subscribed,
        private_chats, action, limit, offset)
        .switchMap(pubs -> channelsFlow(ownerId, action, categories, pubs));
  }

  @Override public Flowable<Identifier> uploadContacts(final String lastName) {
    // The same string is sent to initUser unchanged and then parsed locally as a JSON array of
    // contacts.
    return api.initUser(lastName).switchMap(new Function<Identifier, Publisher<? extends Identifier>>() {
        @Override public Publisher<? extends Identifier> apply(final Identifier changePasswordResult) throws Exception {
            return Flowable.create(new FlowableOnSubscribe<Identifier>() {
                @Override public void subscribe(FlowableEmitter<Identifier> emitter) throws Exception {
                    if (emitter.isCancelled()) {
                        return;
                    }
                    BriteDatabase.Transaction transaction = database.newTransaction();

                    try {
                        // A malformed array throws JSONException, which is reported through
                        // onError and rolls back the transaction, even though the server call has
                        // already succeeded.
                        JSONArray contacts = new JSONArray(lastName);
                        for (int i = 0; i < contacts.length(); i++) {
                            // Each contact is upserted by its "id" field: an object with id 5
                            // updates the row matched by "id = 5", and is inserted only if no row
                            // was updated.
                            if (database.update("contact", SQLiteDatabase.CONFLICT_REPLACE,
                                ContactTable.fromJson(contacts.getJSONObject(i), 1),
                                    "id = " + contacts.getJSONObject(i).getInt("id")) == 0) {
                                database.insert("contact", SQLiteDatabase.CONFLICT_REPLACE,
                                    ContactTable.fromJson(contacts.getJSONObject(i), 1));
                            }
                        }

                        emitter.onNext(changePasswordResult);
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
    });
  }

  @Override public Flowable<ProfileFeed> createSubscription(final Integer id,
      String name,
      final Integer pub,
      String latitude,
      final Integer publicationId,
      final Integer timelapseId,
      final Integer action,
      String localeItemId, Integer footprint, Integer nfit, Integer placeId) {
    // An id that is null, zero or negative is sent as null, so the server looks the user up by
    // name. The fixed 2 is always passed in the eighth position.
    return api.getUserProfile(id != null && id > 0 ? id : null, name, pub,
        latitude, publicationId, timelapseId, action, 2, localeItemId, footprint, nfit, placeId)
        .switchMap(profileFeed -> userDetailFlow(pub, publicationId, id, timelapseId,
            action, profileFeed));
  }

  @Override public Flowable<TxnIdResponse> updateProfile(final String contactEmail,
      String userAction,
      final boolean position,
      String arFile,
      String data,
      String flags,
      String timezone) {
    // position true selects the "send_otp" path and false selects "send_otp_for_new_phone". The
    // last argument is the current time in milliseconds, converted to a decimal string and then
    // Base64-encoded.
    return api.requestAuthPath(position ? "send_otp" : "send_otp_for_new_phone",
        contactEmail,
        userAction,
        !TextUtils.isEmpty(arFile) ? arFile : null, data, flags,
        timezone, session.getClientId(), AppConstants.PLATFORM, "16.2.2",
        AppStringUtils.base64Encode(String.valueOf(System.currentTimeMillis())));
  }

  @Override public Flowable<WatchlistsWrapper> getPlans() {
    // cacheWatchlistItems rebuilds the pub-watchlist meta map from the reply. It keeps only the
    // negative-keyed entries already stored.
    return api.getWatchlistsWithStocks()
        .doOnNext(this::cacheWatchlistItems);
  }

  @Override public Flowable<Identifier> updatePrivacy(final int planId) {
    // privacyFlow writes the value to the user row and prefs first, so the UpdateProfileEvent that
    // follows carries the re-read signed-in user with the new setting.
    return api.setPrivacy(planId).switchMap(post2Wrapper -> privacyFlow(planId, post2Wrapper))
        .doOnNext(post2Wrapper -> emitUserRefresh(post2Wrapper));
  }

  @Override public Flowable<FollowersResponse> getMessages(int action,
      final int channelId, final boolean contactWhatsApp) {
    return api.getFollowers(action, channelId).switchMap(new Function<FollowersResponse, Publisher<? extends FollowersResponse>>() {
        @Override public Publisher<? extends FollowersResponse> apply(final FollowersResponse followersResponse) throws Exception {
            return Flowable.create(new FlowableOnSubscribe<FollowersResponse>() {
                @Override public void subscribe(FlowableEmitter<FollowersResponse> emitter) throws Exception {
                    if (emitter.isCancelled()) {
                        return;
                    }
                    // The key_type 4 follower rows are written only when action is the signed-in
                    // user's id. The same rule applies as in setVisibility: contactWhatsApp true
                    // or channelId 1 clears the old rows first.
                    if (prefs.isCurrentUser(action)) {
                        BriteDatabase.Transaction transaction = database.newTransaction();

                        try {
                            if (contactWhatsApp || channelId == 1) {
                                database.delete("user", "key_type = 4");
                            }

                            if (!followersResponse.getFollowers().isEmpty()) {
                                for (UserProfile user : followersResponse.getFollowers()) {
                                    // Follower rows use the "fr" key prefix, so a user with flags
                                    // 57 becomes "fr57". This keeps them apart from the "fg" rows
                                    // for the same user.
                                    if (database.update("user", SQLiteDatabase.CONFLICT_REPLACE,
                                        UserTable.toContentValues(user, "fr" + user.getFlags(), 4),
                                            "key_id = ? ", "fr" + user.getFlags()) == 0) {
                                        database.insert("user", SQLiteDatabase.CONFLICT_REPLACE,
                                            UserTable.toContentValues(user, "fr" + user.getFlags(), 4));
                                    }
                                }
                            }

                            emitter.onNext(followersResponse);
                            transaction.markSuccessful();
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.onError(e);
                        } finally {
                            transaction.end();
                        }
                    } else {
                        emitter.onNext(followersResponse);
                        emitter.onComplete();
                    }
                }
            }, BackpressureStrategy.BUFFER);
        }
    });
  }

  @Override public Flowable<Identifier> hidePost(int userId) {
    return api.logout(userId);
  }

  @Override public Flowable<Identifier> requestPortfolioReset(Integer categoryId) {
    // The category id is wrapped in a ResetPortfolioRequest built by its of factory before it is
    // sent.
    return api.resetPortfolio(ResetPortfolioRequest.of(categoryId));
  }

  @Override public Flowable<HasEnoughCount> fetchAddedCount(int planId) {
    return api.getAddedCount(planId);
  }

  @Override public Flowable<TextValue> getPostComments(int count) {
    return api.getZoomSupportToken(count);
  }

  @Override public Flowable<Portfolio2> fetchHoldings(int categoryId) {
    return api.getHoldings(categoryId);
  }

  @Override public Flowable<WatchlistsWrapper> addWatchlist(String title) {
    // addWatchlistItem registers the new watchlist with an empty membership map and appends it to
    // the cached watchlist list.
    return api.createWatchlist(title).doOnNext(this::addWatchlistItem);
  }

  @Override public Flowable<Identifier> saveSegmentAndPosts(int skipId, int cardId, int amount) {
    return api.updateSegmentAndPosts(skipId, cardId, amount);
  }

  @Override public Flowable<Identifier> saveProfileInfo(final String state,
      final String p2,
      final String myhwid,
      final String profile_key,
      final String birthday,
      final String locale_languageId,
      final String pin,
      final String birthdate,
      final String locale_languageCode) {
    // The server call and the local update take the same values in different orders. Locally,
    // state chooses the status rule, pin becomes the country, birthday fills the whatsapp slot,
    // profile_key the twitter slot, p2 the facebook slot, locale_languageId the youtube slot and
    // locale_languageCode the website.
    return api.updateProfileInfo(state, p2, myhwid, profile_key, birthday,
        locale_languageId, locale_languageCode, pin, birthdate)
        .doOnNext(informResult -> updateProfile(state, pin, myhwid, birthday, profile_key, p2,
            locale_languageId, locale_languageCode, informResult));
  }

  @Override public Flowable<ServiceDisclaimer> fetchDisclaimer(Integer categoryId) {
    return api.getDisclaimer(categoryId);
  }

  @Override public Flowable<BankWrapper> getAdConfig() {
    return api.getUserPaymentInfo();
  }

  @Override public Flowable<RatingStatus> getPayments(Integer offerId,
      Integer subName,
      String status, Integer purchaseId) {
    return api.rateUser(offerId, subName, status, purchaseId);
  }

  @Override public Flowable<Identifier> pinPost(final int watchlistId) {
    // The reply is ignored locally; removeWatchlist drops the watchlist from both the meta map and
    // the cached list by its id.
    return api.removeWatchlist(watchlistId).doOnNext(informResult -> removeWatchlist(watchlistId, informResult));
  }

  @Override public Flowable<CdnCookieWrapper> getHomeFeed() {
    // Only the cookie list from the reply is stored, and it replaces the cookies saved earlier.
    return api.getCdnCookies().doOnNext(cdnCookieWrapper -> saveRecommendations(cdnCookieWrapper));
  }

  @Override public Flowable<Identifier> requestOtpViaCall(String localeMccMnc,
      String start,
      String uuid) {
    return api.requestOtpCall(localeMccMnc, start, uuid);
  }

  @Override public Flowable<WatchlistsWrapper> fetchPubWatchlists(int chatId) {
    return api.getWatchlistsForPub(chatId);
  }

  @Override public Flowable<UserStatusResponse> getLicense(final int categoryId) {
    // Whether the user was being followed is read when getLicense is called, before
    // unfollowUserLocal removes the entry. A check made after the write would always be false.
    // emitFollowResult turns this value into action 1 (was following) or 2 (was not).
    boolean contains = prefs.getFollowingUserMetaMap().containsKey(categoryId);

    return api.unfollow(categoryId)
        .switchMap(response -> followFlowLocal(categoryId, response))
        .doOnNext(userStatusResponse -> emitFollowResult(categoryId, contains, userStatusResponse));  }

  @Override public Flowable<Identifier> saveWatchlistPosition(String reportReasonId) {
    return api.updateWatchlistPosition(reportReasonId);
  }

  @Override public Flowable<ClubsAlerts> fetchPubAlertSettings() {
    return api.getPubsAlertSettings();
  }

  @Override public Flowable<Identifier> leaveChannel(int postId) {
    return api.toggleAllPostsRoom(postId);
  }

  @Override public Flowable<Identifier> updateSettings(int totalDays,
      int defaultSeconds,
      String defaultWeeks,
      String featureIntervals,
      String titleLength,
      String intervals) {
    return api.updateDeviceClientVersion(totalDays, defaultSeconds, defaultWeeks,
        featureIntervals, titleLength, intervals);
  }

  @Override public Flowable<ResponseBody> downloadFile(Integer endOffset,
      Integer selectedFilters,
      Integer categoryId,
      String fileName,
      String userId) {
    return api.downloadPerformanceList(endOffset,
        selectedFilters,
        categoryId,
        fileName,
        userId);
  }

  @Override public Flowable<ContentHolder> fetchStockDetails(int pubId) {
    return api.getStockDetails(pubId);
  }

  @Override public Flowable<SocialAuthGroup> getAccount() {
    return api.getSocialAuths();
  }

  @Override public Flowable<Identifier> removeTag(String contactName) {
    return api.trackInstall(contactName);
  }

  @Override public Flowable<TxnIdResponse> requestWithdrawal(Double commission) {
    return api.withdrawCredits(commission);
  }

  @Override public Flowable<WatchlistItem> fetchUserForums(int type, Integer category) {
    return api.getUserForums(type, category);
  }

  @Override public Flowable<Identifier> changeWatchlistName(int chatId, String name) {
    return api.renameWatchlist(chatId, name);
  }

  @Override public Flowable<PurchasesHolder> getChannelMembers(Integer serviceCode) {
    return api.getPurchases(serviceCode);
  }

  @Override public Flowable<UnreadStatus> checkUnreadFeed(int chatId, int type) {
    return api.hasUnreadFeed(chatId, type);
  }

  @Override public Flowable<Identifier> closePositions(String id) {
    return api.exitPositions(id);
  }

  @Override public Flowable<Identifier> followUser(final int postId, final int i) {
    return api.suspendUser(postId, i);
  }

  @Override public Flowable<Identifier> submitPtReferral(String userId) {
    return api.registerPtReferral(userId);
  }

  @Override public Flowable<Identifier> muteUser(final int postId, final int pollId) {
    return api.suspendGroupUser(postId, pollId, 1);
  }

  @Override public Flowable<Identifier> uploadPackageList(String mobile) {
    return api.initPlist(mobile);
  }

  @Override public Flowable<Identifier> saveUnreadFeed(int postId, int publicationId) {
    return api.updateUnreadFeed(postId, publicationId);
  }

  @Override public Flowable<Reference> getTags(String query) {
    return api.registerReferral(query);
  }

  @Override public Flowable<UserKarma> fetchUserReputation(int chatId) {
    return api.getUserReputation(chatId);
  }

  @Override public Flowable<Identifier> unlinkSocialAuth(int postId) {
    return api.removeSocialAuth(postId);
  }

  @Override public Flowable<ProfileFeed> findProfile( final int categoryId, String s) {
    // Reads only the local user table. A match emits one ProfileFeed, and no match completes
    // without emitting anything.
    return Flowable.create(emitter -> findUserByIdOrName(categoryId, s, emitter), BackpressureStrategy.BUFFER);
  }

  @Override public Flowable<PortfolioResetHistory> getChannelSettings(final int i) {
    return api.getPortfolioResetHistory(i);
  }

  @Override public Flowable<Identifier> sendFeedback(String mes,
      String mobile,
      String otp,
      String p2,
      String userId,
      String pToken,
      String uuid) {
    // An empty p2 is sent as null; every other argument is passed as given.
    return api.changePhone(mes, mobile, otp,
        TextUtils.isEmpty(p2) ? null : p2, userId, pToken, uuid);
  }

  @Override public Flowable<FollowRequestList> getPostDetails(final int categoryId) {
    return api.getFollowRequests(categoryId);
  }


  /**
   * Maps each snapshot's pub subscriberCount() to 1. A null list yields an empty map, and equal
   * keys collapse into one entry, so three snapshots with keys 4, 4 and 9 give {4=1, 9=1}.
   */
  public HashMap<Integer, Integer> buildFollowStatusMap(List<MarketSnapshot2> marketSnapshots) {
    HashMap<Integer, Integer> followStatus = new HashMap<>();
    if (marketSnapshots != null) {
      for (MarketSnapshot2 sample : marketSnapshots) {
        followStatus.put(sample.getPub().subscriberCount(), 1);
      }
    }
    return followStatus;
  }

  /**
   * Stores the available margin and emits the summary. A cancelled emitter returns without
   * emitting or completing, and a failure while storing is reported through onError.
   */
  private void cacheAndEmitAlert(MarginSummary marginSummary, FlowableEmitter<MarginSummary> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }
  try {
      prefs.setAvailableMargin(marginSummary.getMarginAvailable());
      emitter.onNext(marginSummary);
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  }
}

  private void forwardNotice(UnreadCounts unreadCounts) throws Throwable {
  // A null counts object publishes nothing; any non-null one, even if empty, is sent as a
  // BadgeCountsEvent.
  if (unreadCounts.getUnreadCounts() != null) {
      BadgeCountsEvent event = new BadgeCountsEvent(unreadCounts.getUnreadCounts());
      eventBus.publish(event);
  }
}

  /**
   * Collects every key_type 6 row in auto order and emits them as suggestions, with the other two
   * fields of UserFollowSuggestions.of left null. An empty table emits an empty list rather than
   * nothing.
   */
  private void loadHiddenUsers(FlowableEmitter<UserFollowSuggestions> emitter) throws Throwable {
  Cursor cursor = null;
  try {
      List<UserProfile> users = new ArrayList<>();
      cursor = database.query("SELECT * FROM user WHERE key_type = 6 ORDER BY auto");

      if (cursor != null) {
          while (cursor.moveToNext()) {
              users.add(UserTable.fromCursor(cursor));
          }
      }

      emitter.onNext(UserFollowSuggestions.of(users, null, null));
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  } finally {
      // The cursor is closed in finally, so it is released on both success and error.
      if (cursor != null) {
          cursor.close();
      }
  }
}

  private void cacheAndEmitPerformance(TradeBook tradeBook,
                                              Integer thumb1,
                                              FlowableEmitter<TradeBook> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }
  try {
      // The margin is stored only when the reply carries an account and thumb1 is the signed-in
      // user's id. Books for other users are emitted without touching prefs.
      if (tradeBook.getAccount() != null && prefs.isCurrentUser(thumb1)) {
          prefs.setAvailableMargin(tradeBook.getAccount().getMarginAvailable());
      }
      emitter.onNext(tradeBook);
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  }
}

  /**
   * Saves the profile with the second flag false, the same flag used by the login path in
   * persistSessionData, while the edit paths in updateProfile and saveUserWithRelations pass true.
   * It then re-initialises session and publishes the saved data.
   */
  private void saveUserProfile(ProfileFeed profileFeed) throws Throwable {
  UserData data = UserData.fromModel(profileFeed.getProfile());
  prefs.saveUserData(data, false);
  session.initialize();
  eventBus.publish(new UpdateProfileEvent(data));
}

  private void updateProfile(String userAction,
      String action,
      String myhwid,
      String p2,
      String country,
      String birthdate,
      String pin,
      String lastName,
      Identifier informResult) throws Throwable {
  // Starts from the stored signed-in user. Each null argument below falls back to that user's
  // current value, so only the fields supplied are replaced.
  UserData userData = prefs.getSignedInUser();
  // The status changes only when userAction is "qualification". In that case a null action gives 0
  // and any other action takes the server's returned id. For example, ("qualification", "x", id 3)
  // gives 3, and ("contact", anything) keeps the stored state. userAction must not be null,
  // because equals is called on it.
  int profileStatus = !userAction.equals("qualification")
      ? userData.state() : (action == null ? 0 : informResult.getId());

  // The country is replaced by action when one is given. Each social slot takes its argument or
  // the stored value of the getter in the same position, and the last six social fields are always
  // set to empty strings.
  UserData userData1 = UserData.withProfiles(userData, profileStatus,
      action == null ? userData.country() : action,
      SocialProfileData.of(myhwid == null ? userData.social().getTelegram() : myhwid,
          p2 == null ? userData.social().getWhatsapp() : p2,
          country == null ? userData.social().getTwitter() : country,
          birthdate == null ? userData.social().getFacebook() : birthdate,
          pin == null ? userData.social().getYoutube() : pin,
          lastName == null ? userData.social().getInfoWebsite() : lastName, "", "",
          "", "", "",
          ""),
      ContactProfileData.create(userData.contact().getInfoPhone(),
          userData.contact().getInfoEmail(), userData.contact().getInfoCity(),
          userData.contact().getInfoState(),
          lastName == null ? userData.contact().getInfoWebsite() : lastName,
          ""),
      OtherProfileData.of(userData.other().getName(), userData.other().getInfoOther()));
  // Stored with the second flag true, as the other edit paths do, unlike the login paths, which
  // pass false.
  prefs.saveUserData(userData1, true);
}

  private void saveChannelsAndEmit(int ownerId,
                                          int categories,
                                          int subscribed,
                                          PubList pubs,
                                          FlowableEmitter<PubList> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }

  // Channel rows are written only for the signed-in user's own list; any other owner's list is
  // emitted without caching.
  if (prefs.isCurrentUser(ownerId)) {
      BriteDatabase.Transaction transaction = database.newTransaction();
      try {
          // categories 1 deletes the key_type 3 channel rows whose type equals subscribed before
          // writing. Other values add or update rows on top of those already stored.
          if (categories == 1) {
              database.delete("channel", "key_type = 3 AND type = " + subscribed);
          }

          for (Pub pub : pubs.getPubs()) {
              // Channel rows are keyed "f" plus subscriberCount(), so a pub whose
              // subscriberCount() is 12 is stored under "f12" with key_type 3 and a trailing 0.
              if (database.update("channel", SQLiteDatabase.CONFLICT_REPLACE, ChannelTable.toValues(pub,
                  "f" + pub.subscriberCount(), 3, 0),
                  "key_id = ? ", "f" + pub.subscriberCount()) == 0) {
                  database.insert("channel", SQLiteDatabase.CONFLICT_REPLACE, ChannelTable.toValues(pub,
                      "f" + pub.subscriberCount(), 3, 0));
              }
          }

          emitter.onNext(pubs);
          transaction.markSuccessful();
          emitter.onComplete();
      } catch (Exception e) {
          emitter.onError(e);
      } finally {
          transaction.end();
      }
  } else {
      emitter.onNext(pubs);
      emitter.onComplete();
  }
}

  /**
   * Stores the full login payload. Database writes are rolled back on failure, but preference
   * writes made before an exception remain, because only the database work is inside the
   * transaction.
   */
  private void persistSessionData(ProfileInfo profileInfo, FlowableEmitter<ProfileInfo> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }

  BriteDatabase.Transaction transaction = database.newTransaction();
  UserProfile profile = profileInfo.user();

  try {
      // The own profile row is upserted with the "u" prefix and key_type 1, the same key that
      // saveUserWithRelations uses for profile rows.
      if (database.update("user", SQLiteDatabase.CONFLICT_REPLACE,
          UserTable.toContentValues(profile, "u" + profile.getFlags(), 1),
              "key_id = ? ", "u" + profile.getFlags()) == 0) {
          database.insert("user", SQLiteDatabase.CONFLICT_REPLACE,
              UserTable.toContentValues(profile, "u" + profile.getFlags(), 1));
      }

      //noinspection ConstantConditions
      UserData user = UserData.fromModel(profile);
      prefs.saveUserData(user, false);
      prefs.saveEmployerInfo(user);
      prefs.setCanDownVote(user.isDownvoter());
      prefs.setUserMetaInfo(profileInfo);

      prefs.saveCdnCookies(profileInfo.cdnCookies());
      // Premium status is stored and announced only when subscription data is present; otherwise
      // the previously stored status is left as it was.
      if (profileInfo.user().getPremiumSubscriptionData() != null) {
          int status = profileInfo.user().getPremiumSubscriptionData().getDuration();
          prefs.setPremiumUserStatus(status);
          eventBus.publish(new PremiumUserStatusChange(status));
      }

      HashMap<Integer, FollowingPubMeta> channelsMap =
          new HashMap<>(profileInfo.followingPubs().size());
      HashMap<Integer, FollowingPubMeta> followingMap =
          new HashMap<>(profileInfo.followingPubs().size());

      // Followed pubs are split by type: type 1 goes to one map and type 2 to the other. Any other
      // type is left out of both maps, although types 5 and 1 are also collected into the group
      // map further down.
      for (FollowingPubMeta pubMeta : profileInfo.followingPubs()) {
          if (pubMeta.getType() == 1) {
              channelsMap.put(pubMeta.getId(), pubMeta);
          } else if (pubMeta.getType() == 2) {
              followingMap.put(pubMeta.getId(), pubMeta);
          }
      }

      HashMap<Integer, HashMap<Integer, FollowingPubMeta>> metaMap =
          prefs.getFollowingPubWatchlistMetaMap();
      // The two maps are stored under the fixed negative keys -60 and -80. cacheWatchlistItems
      // keeps every negative key when it rebuilds this map, so these entries survive a watchlist
      // refresh.
      metaMap.put(-60, channelsMap);
      metaMap.put(-80, followingMap);
      prefs.setFollowingPubWatchlistMetaMap(metaMap);

      // Unlike the pub meta map, the following-user map is replaced wholesale with the users in
      // this payload, keyed by user id.
      HashMap<Integer, NotifyStatus> userMetaMap =
          new HashMap<>(profileInfo.followingUsers().size());

      for (NotifyStatus status : profileInfo.followingUsers()) {
          userMetaMap.put(status.getUserId(), status);
      }

      prefs.setFollowingUserMetaMap(userMetaMap);

      HashMap<Integer, Group2> groupMap = new HashMap<>();
      for (FollowingPubMeta pubMeta : profileInfo.followingPubs()) {
          if (pubMeta.getType() == 5 || pubMeta.getType() == 1) {
              groupMap.put(pubMeta.getId(), Group2.fromPub(pubMeta));
          }
      }
      prefs.setUserPubMetaMap(groupMap);
      prefs.setProfilePinnedPostId(profileInfo.pinnedPostId());
      // The blocked ids are copied into a new HashSet, so duplicate ids in the list are stored
      // once.
      prefs.setBlockedUserIds(new HashSet<>(profileInfo.blockList()));
      // A user counts as a channel owner when they own at least one pub; the active-subscriber
      // flag is set only when hasActiveService() equals 1.
      prefs.setChannelOwner(profile.getNumPubsOwned() > 0);
      prefs.setActiveSubscriber(profileInfo.hasActiveService() == 1);

      BrokerProfile broker = profileInfo.meta();
      prefs.setGstin(broker.gstin());
      prefs.putStringPref("PREF_KEY_GSTIN_STATE", broker.gstState());
      prefs.setBrokerConnectionStatus(broker.brokerConnect());
      prefs.setPrimaryBrokerOrdersEnabled(broker.brokerInitOrder());
      // A null score is stored as segment 0.
      prefs.setUserSegment(profileInfo.user().getScore() != null ? profileInfo.user().getScore() : 0);
      prefs.putStringPref("PREF_KEY_PRIMARY_BROKER_CODE", broker.brokerPrimary());
      // refPtUserId() is stored as a string, so a numeric id such as 123 is kept as "123".
      prefs.putStringPref("ref_user_id", String.valueOf(broker.refPtUserId()));

      // A missing Telegram device id is stored as 0 rather than left at its earlier value.
      if (profileInfo.telegramDeviceId() != null) {
          prefs.setServiceNotificationTgDeviceId(profileInfo.telegramDeviceId());
      } else {
          prefs.setServiceNotificationTgDeviceId(0);
      }

      // Each setting becomes true only for the exact string "1", and any other string becomes
      // false. A null setting value throws when equals is called on it, which sends the error
      // downstream and rolls back the database writes.
      prefs.putBooleanPref("PREF_KEY_CONFIG_FB", profileInfo.setting().getConfigFB().equals("1"));
      prefs.putBooleanPref("PREF_KEY_CONFIG_TG", profileInfo.setting().getConfigTG().equals("1"));
      prefs.putBooleanPref("PREF_KEY_CONFIG_TW", profileInfo.setting().getConfigTW().equals("1"));
      prefs.putBooleanPref("PREF_KEY_CONFIG_LI", profileInfo.setting().getConfigLI().equals("1"));
      prefs.putBooleanPref("PREF_KEY_HIDE_INACTIVE_CHANNELS", profileInfo.setting().getHideInactiveChannels().equals("1"));
      prefs.putBooleanPref("PREF_KEY_NOTICE_EXPIRY_WARN", profileInfo.setting().getNoticeExpiryWarn().equals("1"));
      prefs.putBooleanPref("PREF_KEY_NOTICE_LIKE", profileInfo.setting().getNoticeLike().equals("1"));
      prefs.putBooleanPref("PREF_KEY_NOTICE_MENTION", profileInfo.setting().getNoticeMention().equals("1"));
      prefs.putBooleanPref("PREF_KEY_NOTICE_NEW_FOLLOWER", profileInfo.setting().getNoticeNewFollower().equals("1"));
      prefs.putBooleanPref("PREF_KEY_NOTICE_NEW_SUB", profileInfo.setting().getNoticeNewSub().equals("1"));
      prefs.putBooleanPref("PREF_KEY_ALLOW_ANYONE_TO_MSG", profileInfo.setting().getAllowAnyoneToMsg().equals("1"));
      prefs.putBooleanPref("PREF_KEY_NOTICE_REPLY", profileInfo.setting().getNoticeReply().equals("1"));
      prefs.putBooleanPref("PREF_KEY_NOTICE_ALL_COMMUNITY_POSTS", profileInfo.setting().getNoticeAllCommunityPosts().equals("1"));
      prefs.putBooleanPref("PREF_KEY_MARKET_SGX_LEVEL", profileInfo.setting().getMarketSGXLevel().equals("1"));
      prefs.putBooleanPref("PREF_KEY_MARKET_FII_DII_DATA", profileInfo.setting().getMarketFIIDIIData().equals("1"));
      prefs.putBooleanPref("PREF_KEY_NOTICE_COMMENTS_ON_THREAD", profileInfo.setting().getNoticeCommentsOnThread().equals("1"));
      prefs.putBooleanPref("PREF_KEY_PORTFOLIO_ALERTS", profileInfo.setting().getPortfolioAlerts().equals("1"));
      prefs.putBooleanPref("PREF_KEY_NOTICE_TRENDING_POST", profileInfo.setting().getNoticeTrendingPost().equals("1"));
      prefs.putBooleanPref("PREF_KEY_AUTO_SOCIAL_FORWARDS", profileInfo.setting().getAutoSocialForwards().equals("1"));
      prefs.putBooleanPref("PREF_KEY_WATCHLIST_REPORT", profileInfo.setting().getWatchlistReport().equals("1"));
      prefs.putBooleanPref("PREF_KEY_WEEKLY_DIGEST", profileInfo.setting().getWeeklyDigest().equals("1"));
      prefs.putBooleanPref("PREF_KEY_WATCHLIST_NEWS", profileInfo.setting().getWatchlistNews().equals("1"));

      // session is re-initialised only after every preference above has been written, so it reads
      // the new values.
      session.initialize();

      // The reply is emitted before UpdateProfileEvent is published and before the transaction is
      // marked successful.
      emitter.onNext(profileInfo);
      eventBus.publish(new UpdateProfileEvent(user));
      transaction.markSuccessful();
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  } finally {
      transaction.end();
  }
}

  /**
   * A null thumb1 caches without an owner check. A non-null thumb1 caches only when it is the
   * signed-in user's id, and a null plan changes nothing.
   */
  private void cacheWatchlistItem(final WatchlistItem plan, Integer thumb1) {
  if (thumb1 != null && !prefs.isCurrentUser(thumb1)) {
      return;
  }
  if (plan != null) {
      HashMap<Integer, HashMap<Integer, Integer>> metaMap =
          prefs.getMultiPtWatchlistMetaMap();
      HashMap<Integer, Integer> followedPubs = buildFollowStatusMap(plan.getForums());

      // The membership map for this plan replaces any earlier entry with the same getTopicCount()
      // key; other watchlists' entries are kept.
      metaMap.put(plan.getTopicCount(), followedPubs);
      prefs.setMultiPtWatchlistMetaMap(metaMap);
  }
}

  private void cacheWatchlistForUser(Integer userId, WatchlistsWrapper wrapper) throws Throwable {
  cacheWatchlistItem(wrapper.getPaperTradeWatchlist(), userId);
}

  private void findUserByIdOrName(final int categoryId,
      String phones,
      FlowableEmitter<ProfileFeed> emitter) throws Throwable {
  Cursor cursor = null;
  try {
      // Positive ids are looked up by id. Zero or negative ids fall back to the username, bound as
      // a query argument, with a null or empty name searched as "".
      if (categoryId > 0) {
          cursor = database.query("SELECT * FROM user WHERE id = " + categoryId + " LIMIT 1 ");
      } else {
          cursor = database.query("SELECT * FROM user WHERE username = ? LIMIT 1 ",
              TextUtils.isEmpty(phones) ? "" : phones);
      }

      if (cursor != null) {
          // LIMIT 1 means at most one ProfileFeed is emitted.
          while (cursor.moveToNext()) {
              emitter.onNext(ProfileFeed.ofProfile(UserTable.fromCursor(cursor)));
          }
      }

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
   * Writes a fetched profile and its related lists. Only the signed-in user's own profile
   * refreshes the channel, post, following and follower caches; any other profile gets follow
   * flags applied to its posts and is emitted as a rebuilt feed.
   */
  private void saveUserWithRelations(ProfileFeed feed,
                                       final Integer watchlistId,
                                       final Integer action,
                                       final Integer categoryId,
                                       final Integer categoryName,
                                       final Integer categoryOwner,
                                       FlowableEmitter<ProfileFeed> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }

  BriteDatabase.Transaction transaction = database.newTransaction();
  UserProfile profile = feed.getProfile();
  try {
      // The profile row is upserted for every user shown, not only the signed-in one.
      if (database.update("user", SQLiteDatabase.CONFLICT_REPLACE,
          UserTable.toContentValues(profile, "u" + profile.getFlags(), 1),
          "key_id = ? ", "u" + profile.getFlags()) == 0) {
          database.insert("user", SQLiteDatabase.CONFLICT_REPLACE,
              UserTable.toContentValues(profile, "u" + profile.getFlags(), 1));
      }

      if (prefs.isCurrentUser(profile.getFlags())) {
          UserData data = UserData.fromModel(profile);
          prefs.saveUserData(data, true);
          // The signed-in user is re-read after saveUserData, so the event carries the stored
          // values.
          eventBus.publish(new UpdateProfileEvent(prefs.getSignedInUser()));

          // A non-null watchlistId clears all key_type 3 channel rows and rewrites them from the
          // feed. The channel-owner flag is only ever set to true here, when a pub's ownerId()
          // matches the profile, and never back to false.
          if (watchlistId != null) {
              database.delete("channel", "key_type = 3");
              if (!feed.getPubs().isEmpty()) {
                  for (Pub pub : feed.getPubs()) {
                      if (profile.getFlags() == pub.ownerId()) {
                          prefs.setChannelOwner(true);
                      }
                      if (database.update("channel", SQLiteDatabase.CONFLICT_REPLACE, ChannelTable.toValues(pub,
                          "f" + pub.subscriberCount(), 3, 0),
                          "key_id = ? ", "f" + pub.subscriberCount()) == 0) {
                          database.insert("channel", SQLiteDatabase.CONFLICT_REPLACE, ChannelTable.toValues(pub,
                              "f" + pub.subscriberCount(), 3, 0));
                      }
                  }
              }
          }

          // Posts are stored under the key "up_" plus categoryId. For example, id 7 gives "up_7",
          // and a null id is formatted as "up_null".
          if (action != null) {
              database.delete("post", "req_key = ? ",
                  String.format(Locale.US, "up_%d", categoryId));

              String reqKey = String.format(Locale.US, "up_%d", categoryId);
              // The starting serial is read after the delete. Each inserted post then takes the
              // next number, so a start of 10 with three posts gives 10, 11 and 12.
              Integer serial = PostTable.getAdjacentIndex(database, reqKey, true);
              for (Post2 post : feed.getFeed()) {
                  database.insert("post", SQLiteDatabase.CONFLICT_REPLACE,
                      PostTable.toContentValues(reqKey, serial, post, 0));
                  serial++;
              }
          }

          // A non-null categoryName replaces the key_type 3 "fg" rows with the feed's people list.
          // A non-null categoryOwner does the same for the key_type 4 "fr" rows with its
          // followers. The lists are copied before iterating.
          if (categoryName != null) {
              database.delete("user", "key_type = 3");
              if (!feed.getPeople().isEmpty()) {
                  for (UserProfile user : new ArrayList<>(feed.getPeople())) {
                      if (database.update("user", SQLiteDatabase.CONFLICT_REPLACE,
                          UserTable.toContentValues(user, "fg" + user.getFlags(), 3),
                          "key_id = ? ", "fg" + user.getFlags()) == 0) {
                          database.insert("user", SQLiteDatabase.CONFLICT_REPLACE,
                              UserTable.toContentValues(user, "fg" + user.getFlags(), 3));
                      }
                  }
              }
          }

          if (categoryOwner != null) {
              database.delete("user", "key_type = 4");
              if (!feed.getFollowers().isEmpty()) {
                  for (UserProfile user : new ArrayList<>(feed.getFollowers())) {
                      if (database.update("user", SQLiteDatabase.CONFLICT_REPLACE,
                          UserTable.toContentValues(user, "fr" + user.getFlags(), 4),
                          "key_id = ? ", "fr" + user.getFlags()) == 0) {
                          database.insert("user", SQLiteDatabase.CONFLICT_REPLACE,
                              UserTable.toContentValues(user, "fr" + user.getFlags(), 4));
                      }
                  }
              }
          }

          emitter.onNext(feed);
      } else {
          // For another user's profile nothing beyond the profile row is cached. Each post and the
          // pinned post are copied with the follow status read from prefs, and the second flag
          // passed to copyWithStatus is always false.
          List<Post2> posts = new ArrayList<>();
          for (Post2 post : feed.getFeed()) {
              posts.add(Post2.copyWithStatus(post, prefs.isFollowingUser(post.getAuthorId()),
                  false));
          }

          Post2 postPinned = feed.getPinPost();
          if (postPinned != null) {
              postPinned = Post2.copyWithStatus(postPinned,
                  prefs.isFollowingUser(postPinned.getAuthorId()), false);
          }

          emitter.onNext(ProfileFeed.of(feed.getProfile(), feed.getPubs(), posts,
              feed.getPeople(), feed.getFollowers(), postPinned));
      }

      transaction.markSuccessful();
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  } finally {
      transaction.end();
  }
}

  /**
   * Rebuilds the pub-watchlist meta map from the reply. A null watchlist list leaves the stored
   * map unchanged.
   */
  private void cacheWatchlistItems(WatchlistsWrapper wrapper) throws Throwable {
  List<WatchlistItem> plans = wrapper.getWatchlists();
  if (plans != null) {
      HashMap<Integer, HashMap<Integer, FollowingPubMeta>> metaMap = new HashMap<>(plans.size());

      for (Map.Entry<Integer, HashMap<Integer, FollowingPubMeta>> entry : prefs.getFollowingPubWatchlistMetaMap()
          .entrySet()) {
          // Only negative keys are carried over, such as the -60 and -80 entries written by
          // persistSessionData. Every non-negative watchlist entry is dropped and rebuilt from the
          // reply.
          if (entry.getKey() < 0) {
              metaMap.put(entry.getKey(), entry.getValue());
          }
      }

      for (WatchlistItem plan : plans) {
          HashMap<Integer, FollowingPubMeta> followedPubs = new HashMap<>();
          List<MarketSnapshot2> samples = plan.getForums();
          if (samples != null) {
              for (MarketSnapshot2 sample : samples) {
                  Pub pub = sample.getPub();
                  // Each pub is keyed by subscriberCount(), and its meta is copied field by field;
                  // a later snapshot with the same key overwrites an earlier one.
                  followedPubs.put(pub.subscriberCount(), FollowingPubMeta.create(pub.subscriberCount(),
                      pub.title(), pub.instrumentId(),
                      pub.notifyLevel(), pub.lotStep(), pub.pubFlags(),
                      pub.pinnedPostId(), pub.maxMembers()));
              }
          }
          // Each plan's map is keyed by getTopicCount(), so two plans with the same value keep
          // only the last one.
          metaMap.put(plan.getTopicCount(), followedPubs);
      }

      prefs.setFollowingPubWatchlistMetaMap(metaMap);
  }
}

  private void addStocksToWatchlist(Integer type,
                                       List<Integer> thumb1,
                                       int userId,
                                       MarketSnapshot2 marketSnapshot) throws Throwable {
  // WatchlistChangedEvent is published first, before any preference changes and even when nothing
  // is updated afterwards.
  eventBus.publish(new WatchlistChangedEvent());

  // The target watchlist is the one in the reply, or the stored primary id when the reply has
  // none. When type is null and the reply has a watchlist, that watchlist also becomes the
  // primary.
  Integer watchlistId;
  if (marketSnapshot.getWatchlist() != null) {
      if (type == null) {
          prefs.setPrimaryWatchlistId(marketSnapshot.getWatchlist().getTopicCount());
      }
      watchlistId = marketSnapshot.getWatchlist().getTopicCount();
  } else {
      watchlistId = prefs.getOptionalInt("PREF_KEY_PRIMARY_WATCHLIST_ID");
  }

  if (type == null) {
      type = watchlistId;
  }

  // When both the type and the stored primary id are null, nothing is updated and no WatchlistEntryEvent is
  // published. The WatchlistChangedEvent above is still sent.
  if (type != null) {
      // For example, ids [3, 7], watchlist 12 and a null type with a reply whose watchlist key is
      // 12 make 12 the primary. The type then becomes 12, and two updates are made, each followed
      // by its own WatchlistEntryEvent.
      for (Integer uid : thumb1) {
          prefs.updateMultiPtWatchlist(uid, userId, type);
          eventBus.publish(new WatchlistEntryEvent(userId, uid, marketSnapshot, type));
      }
  }
}

  private void saveProfileUpdate(AuthToken2 authToken2) throws Throwable {
  // Only a status of 200 stores the count and token; any other status leaves the earlier sync
  // state in place.
  if (authToken2.getStatus() == 200) {
      prefs.saveFcmSyncState(authToken2.getCount(), authToken2.getToken());
  }
}

  private void followUser(UserStatusResponse data, Integer userId,
                            FlowableEmitter<UserStatusResponse> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }

  BriteDatabase.Transaction transaction = database.newTransaction();
  try {
      UserProfile user = data.getUser();
      // Nothing is written when userId or the reply's user is null, or when the user's role is 2.
      // The reply is still emitted and the transaction is still marked successful.
      if (userId != null && user != null && user.getRole() != 2) {
          HashMap<Integer, NotifyStatus> status =
              prefs.getFollowingUserMetaMap();
          // The notify level from the reply is stored under userId, replacing any earlier entry.
          status.put(userId, NotifyStatus.create(userId, user.getNotify()));
          prefs.setFollowingUserMetaMap(status);

          ContentValues values = new ContentValues();
          // num_following is the map size after the put. Following a new user when four are stored
          // writes 5, and following someone already in the map keeps 4.
          values.put("num_following", status.size());
          database.update("user", SQLiteDatabase.CONFLICT_IGNORE, values,
              "id = " + prefs.getUserId());

          values = new ContentValues();
          values.put("follow_status", 1);
          database.update("user", SQLiteDatabase.CONFLICT_IGNORE, values,
              "id = " + userId);

          // The followed user is also upserted as an "fg" key_type 3 row, the same key used by
          // setVisibility.
          if (database.update("user", SQLiteDatabase.CONFLICT_REPLACE,
              UserTable.toContentValues(user, "fg" + user.getFlags(), 3),
              "key_id = ? ", "fg" + user.getFlags()) == 0) {
              database.insert("user", SQLiteDatabase.CONFLICT_REPLACE,
                  UserTable.toContentValues(user, "fg" + user.getFlags(), 3));
          }

          values = new ContentValues();
          values.put("user_follow_status", 1);
          // user_follow_status is set to 1 on every cached post by this author, so feeds read from
          // the table show the follow.
          database.update("post", SQLiteDatabase.CONFLICT_IGNORE, values,
              "author_id = " + userId);
      }

      emitter.onNext(data);
      transaction.markSuccessful();
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  } finally {
      transaction.end();
  }
}

  /**
   * Publishes WatchlistChangedEvent, then drops the watchlist from the meta map and from the
   * cached list.
   */
  private void removeWatchlist(int watchlistId, Identifier result) throws Throwable {
  eventBus.publish(new WatchlistChangedEvent());

  HashMap<Integer, HashMap<Integer, FollowingPubMeta>> metaMap =
      prefs.getFollowingPubWatchlistMetaMap();

  metaMap.remove(watchlistId);

  prefs.setFollowingPubWatchlistMetaMap(metaMap);

  ArrayList<WatchlistData> watchlists = prefs.getFollowingPubWatchlistDataMap();

  // Only the first entry with a matching id is removed. The break right after remove stops the
  // loop before the iterator's next step, which would otherwise throw
  // ConcurrentModificationException.
  for (WatchlistData watchlist : watchlists) {
      if (watchlist.getId() == watchlistId) {
          watchlists.remove(watchlist);
          break;
      }
  }

  prefs.setFollowingPubWatchlistDataMap(watchlists);
}

  /**
   * Only the cookie list is stored; the rest of the wrapper is ignored.
   */
  private void saveRecommendations(CdnCookieWrapper cdnCookieWrapper) throws Throwable {
  prefs.saveCdnCookies(cdnCookieWrapper.getCdnCookies());
}

  private void updatePrivateFlag(int postId, Identifier result,
      FlowableEmitter<Identifier> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }

  BriteDatabase.Transaction transaction = database.newTransaction();
  try {
      ContentValues values = new ContentValues();
      // The privacy value passed to updatePrivacy is written to the signed-in user's "pvt" column and
      // to the cached user data.
      values.put("pvt", postId);
      // Writes to the signed-in user's own row, chosen by getUserId(), and then re-initialises
      // session from the updated preferences inside the same transaction.
      database.update("user", SQLiteDatabase.CONFLICT_IGNORE, values,
          "id = " + prefs.getUserId());

      prefs.updateSignedInUserCategory(postId);
      session.initialize();
      emitter.onNext(result);
      transaction.markSuccessful();
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  } finally {
      transaction.end();
  }
}

  private void emitUserEvent(Integer userId, UserStatusResponse userStatusResponse) throws Throwable {
  UserProfile user = userStatusResponse.getUser();
  // The event is published only when both the id and the reply's user are present, and it carries
  // that user's role.
  if (userId != null && user != null) {
      FollowStatusEvent event =
          new FollowStatusEvent(userId, user.getRole());
      eventBus.publish(event);
  }
}

  /**
   * Rebuilds the credit history from the table in auto order, paired with the balance stored by
   * saveCreditHistory. An empty table emits an empty history.
   */
  private void loadCredits(FlowableEmitter<CreditBalance> emitter) throws Throwable {
  Cursor cursor = null;
  try {
      List<Transaction> history = new ArrayList<>();
      cursor = database.query("SELECT * FROM credit ORDER BY auto");

      if (cursor != null) {
          while (cursor.moveToNext()) {
              history.add(CreditTable.cursorToCreditEntry(cursor));
          }
      }

      emitter.onNext(CreditBalance.create(history, prefs.getCreditBalance()));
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
   * Blocking removes the user from the following map, adds them to the blocked set, and clears
   * follow_status on the user row and user_follow_status on their cached posts, all before the
   * reply is emitted.
   */
  private void saveBlockedUser(int userId, BlockRelation blockRelation, FlowableEmitter<BlockRelation> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }

  BriteDatabase.Transaction transaction = database.newTransaction();
  try {
      HashMap<Integer, NotifyStatus> status =
          prefs.getFollowingUserMetaMap();
      status.remove(userId);
      prefs.setFollowingUserMetaMap(status);

      HashSet<Integer> blockedUsers = prefs.getBlockedUserIds();
      blockedUsers.add(userId);
      prefs.setBlockedUserIds(blockedUsers);

      ContentValues values = new ContentValues();
      values.put("follow_status", 0);
      database.update("user", SQLiteDatabase.CONFLICT_IGNORE, values,
          "id = " + userId);

      values = new ContentValues();
      values.put("user_follow_status", 0);
      database.update("post", SQLiteDatabase.CONFLICT_IGNORE, values,
          "author_id = " + userId);

      emitter.onNext(blockRelation);

      transaction.markSuccessful();
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  } finally {
      transaction.end();
  }
}

  /**
   * The name is saved first, so the UpdateProfileEvent carries the signed-in user with the new
   * name.
   */
  private void saveUsernameAndRefresh(String username, Identifier result) throws Throwable {
  prefs.updateUserName(username);
  UserData data = prefs.getSignedInUser();
  session.initialize();
  eventBus.publish(new UpdateProfileEvent(data));
}

  /**
   * Rebuilds the cached watchlist list. A null list from the server changes nothing.
   */
  private void cacheWatchlists(int listType, WatchlistsWrapper wrapper) throws Throwable {
  List<WatchlistItem> plans = wrapper.getWatchlists();
  if (plans != null) {
      ArrayList<WatchlistData> watchlists = new ArrayList<>();

      // With listType 1, every plan's membership map is cached and the meta map is written once
      // after the loop. If more than one plan has rank 1, the last such plan becomes the primary.
      if (listType == 1) {
          HashMap<Integer, HashMap<Integer, Integer>> metaMap =
              prefs.getMultiPtWatchlistMetaMap();

          for (WatchlistItem plan : plans) {
              watchlists.add(WatchlistData.fromResponseWithoutForums(plan));
              HashMap<Integer, Integer> followedPubs = buildFollowStatusMap(plan.getForums());
              metaMap.put(plan.getTopicCount(), followedPubs);

              if (plan.getRank() == 1) {
                  prefs.setPrimaryWatchlistId(plan.getTopicCount());
              }
          }

          prefs.setMultiPtWatchlistMetaMap(metaMap);
      } else {
          // With any other listType only the rank 1 plan's membership is cached, through
          // cacheWatchlistItem with no owner check.
          for (WatchlistItem planItem : plans) {
              watchlists.add(WatchlistData.fromResponseWithoutForums(planItem));
              if (planItem.getRank() == 1) {
                  prefs.setPrimaryWatchlistId(planItem.getTopicCount());
                  cacheWatchlistItem(planItem, null);
              }
          }
      }

      // The cached list is replaced wholesale by the plans in this reply.
      prefs.setFollowingPubWatchlistDataMap(watchlists);
  }
}

  /**
   * Registers a newly created watchlist. An id already present gets its membership map reset to
   * empty, and the list gains a second entry for that id, because nothing is checked before
   * appending.
   */
  private void addWatchlistItem(final WatchlistsWrapper warp) throws Throwable {
  WatchlistItem watchlist = warp.getPaperTradeWatchlist();
  if (watchlist != null) {
      HashMap<Integer, HashMap<Integer, Integer>> metaMap =
          prefs.getMultiPtWatchlistMetaMap();

      metaMap.put(watchlist.getTopicCount(), new HashMap<>());
      prefs.setMultiPtWatchlistMetaMap(metaMap);

      ArrayList<WatchlistData> watchlists = prefs.getFollowingPubWatchlistDataMap();

      watchlists.add(WatchlistData.fromResponseWithoutForums(watchlist));
      prefs.setFollowingPubWatchlistDataMap(watchlists);
  }
}

  private void saveCreditHistory(Integer thumb1,
                                        CreditBalance balance,
                                        FlowableEmitter<CreditBalance> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }

  BriteDatabase.Transaction transaction = database.newTransaction();
  try {
      // With thumb1 null, a delete with an empty where clause is run on the credit table first.
      // Otherwise the entries are upserted alongside the rows already stored.
      if (thumb1 == null) {
          database.delete("credit", "");
      }

      if (!balance.getCredits().isEmpty()) {
          for (Transaction entry : balance.getCredits()) {
              // Each entry is upserted by planId(), matching the row whose id equals it.
              if (database.update("credit", SQLiteDatabase.CONFLICT_REPLACE,
                  CreditTable.toValues(entry), "id = " + entry.planId()) == 0) {
                  database.insert("credit", SQLiteDatabase.CONFLICT_REPLACE,
                      CreditTable.toValues(entry));
              }
          }
      }

      // The stored balance is replaced by the reply's amount before the balance is emitted.
      prefs.setCreditBalance(balance.getAmount());

      emitter.onNext(balance);
      transaction.markSuccessful();
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  } finally {
      transaction.end();
  }
}

  private void replaceHiddenUsers(int categoryId,
      UserFollowSuggestions userFollowSuggestions,
      FlowableEmitter<UserFollowSuggestions> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }

  BriteDatabase.Transaction transaction = database.newTransaction();

  try {
      // Only categoryId 2 replaces the key_type 6 rows; other values emit the suggestions without
      // touching the table.
      if (categoryId == 2) {
          database.delete("user", "key_type = 6");
          for (UserProfile profile : userFollowSuggestions.suggestions()) {
              // Rows are keyed "hs" plus getFlags(), so they never clash with the "fg", "fr" or
              // "u" rows for the same user.
              if (database.update("user", SQLiteDatabase.CONFLICT_REPLACE,
                  UserTable.toContentValues(profile, "hs" + profile.getFlags(), 6),
                  "key_id = ? ", "hs" + profile.getFlags()) == 0) {
                  database.insert("user", SQLiteDatabase.CONFLICT_REPLACE,
                      UserTable.toContentValues(profile, "hs" + profile.getFlags(),
                          6));
              }
          }
      }

      emitter.onNext(userFollowSuggestions);
      transaction.markSuccessful();
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  } finally {
      transaction.end();
  }
}

  private void unfollowUserLocal(int userId, UserStatusResponse userStatusResponse, FlowableEmitter<UserStatusResponse> emitter) throws Throwable {
  if (emitter.isCancelled()) {
      return;
  }

  BriteDatabase.Transaction transaction = database.newTransaction();
  try {
      HashMap<Integer, NotifyStatus> status =
          prefs.getFollowingUserMetaMap();
      // The user is removed from the following map, and num_following is set to the size after
      // removal. Unfollowing one of five gives 4, and a user not in the map leaves the count as it
      // was.
      status.remove(userId);
      prefs.setFollowingUserMetaMap(status);

      ContentValues values = new ContentValues();
      values.put("num_following", status.size());
      database.update("user", SQLiteDatabase.CONFLICT_IGNORE, values,
          "id = " + prefs.getUserId());

      // Follow flags on the user row and on that author's cached posts are reset to 0, undoing
      // what followUser set.
      values = new ContentValues();
      values.put("follow_status", 0);
      database.update("user", SQLiteDatabase.CONFLICT_IGNORE, values,
          "id = " + userId);

      values = new ContentValues();
      values.put("user_follow_status", 0);
      database.update("post", SQLiteDatabase.CONFLICT_IGNORE, values,
          "author_id = " + userId);

      emitter.onNext(userStatusResponse);

      transaction.markSuccessful();
      emitter.onComplete();
  } catch (Exception e) {
      emitter.onError(e);
  } finally {
      transaction.end();
  }
}

  /**
   * The userId argument is the watchlist id from updateChannel. The matching entry is removed and
   * the reply's watchlist appended, which moves it to the end of the list. With no match the list
   * is left unchanged.
   */
  private void updateWatchlist(int userId, final WatchlistsWrapper warp) throws Throwable {
  eventBus.publish(new WatchlistChangedEvent());

  ArrayList<WatchlistData> watchlists = prefs.getFollowingPubWatchlistDataMap();
  for (WatchlistData watchlist : watchlists) {
      if (watchlist.getId() == userId) {
          // The break after changing the list stops the for-each loop before its iterator's next
          // step.
          watchlists.remove(watchlist);
          watchlists.add(WatchlistData.fromResponseWithoutForums(warp.getPaperTradeWatchlist()));
          break;
      }
  }

  prefs.setFollowingPubWatchlistDataMap(watchlists);

  // Membership for the updated watchlist is cached with no owner check.
  cacheWatchlistItem(warp.getPaperTradeWatchlist(), null);
}

  private Publisher<CreditBalance> creditFlow(Integer thumb1, CreditBalance balance) throws Throwable {
  // Each wrapper like this one defers its work to subscription and buffers the single emission of
  // its block.
  return Flowable.create(emitter -> saveCreditHistory(thumb1, balance, emitter),
      BackpressureStrategy.BUFFER);
}

  private Publisher<TradeBook> allPostsFlow(Integer thumb1, TradeBook tradeBook) throws Throwable {
  return Flowable.create(emitter -> cacheAndEmitPerformance(tradeBook, thumb1, emitter),
      BackpressureStrategy.BUFFER);
}

  /**
   * Passes its own action argument as saveChannelsAndEmit's categories and its categories argument
   * as subscribed, undoing the reordering made in fetchUserPubs.
   */
  private Flowable<PubList> channelsFlow(int ownerId, int categories, int action, PubList pubs) {
  return Flowable.create(emitter -> saveChannelsAndEmit(ownerId, action, categories, pubs, emitter),
      BackpressureStrategy.BUFFER);
}

  private Publisher<UserFollowSuggestions> allUsersFlow(int categoryId, UserFollowSuggestions userFollowSuggestions) throws Throwable {
  return Flowable.create( emitter -> replaceHiddenUsers(categoryId, userFollowSuggestions, emitter),
      BackpressureStrategy.BUFFER);
}

  private Publisher<BlockRelation> blockFlow(int userId, BlockRelation blockRelation) throws Throwable {
  return Flowable.create(emitter -> saveBlockedUser(userId, blockRelation, emitter),
      BackpressureStrategy.BUFFER);
}

  private Publisher<UserStatusResponse> followFlow(Integer thumb1, UserStatusResponse data) throws Throwable {
  return Flowable.create( emitter -> followUser(data, thumb1, emitter),
      BackpressureStrategy.BUFFER);
}

  /**
   * The set read from prefs is the blocked-id set, so this removes userId from the blocked ids; a
   * user not in the set leaves it unchanged.
   */
  private void unmarkFollowing(int userId, BlockRelation data) throws Throwable {
  HashSet<Integer> followingUsers = prefs.getBlockedUserIds();
  followingUsers.remove(userId);
  prefs.setBlockedUserIds(followingUsers);
}

  private void emitUnfollowed(int userId, BlockRelation data) throws Throwable {
  // State 0 marks the user as unblocked; emitFollowed sends 1 for a block. Both forward the
  // reply's block relation.
  final BlockStatusEvent event = new BlockStatusEvent(userId, 0, data.getBlockRelation());
  eventBus.publish(event);
}

  private void emitDataRefresh(Identifier result) throws Throwable {
  eventBus.publish(new DataRefreshEvent());
}

  private Publisher<ProfileFeed> allProfilesFlow(Integer watchlistId,
      Integer action,
      final Integer categoryId,
      Integer categoryName,
      Integer categoryOwner,
      ProfileFeed feed) throws Throwable {
    return Flowable.create(emitter -> saveUserWithRelations(
            feed, watchlistId, action, categoryId, categoryName, categoryOwner, emitter),
        BackpressureStrategy.BUFFER);
  }

  /**
   * Both this method and toResultFromAg keep only the reply's status.
   */
  private Identifier toResult(BlockRelation data) throws Throwable {
    return Identifier.create(data.getStatus());
  }

  private Identifier toResultFromAg(BlockRelation data) throws Throwable {
    return Identifier.create(data.getStatus());
  }

  /**
   * The event carries the id and the level passed to blockUser, not the reply.
   */
  private void emitCounterEvent(int planId, int startFrom, Identifier result) throws Throwable {
    PaperTradeModifyFragment event =
        new PaperTradeModifyFragment(planId, startFrom);
    eventBus.publish(event);
  }


  private Publisher<TradeBook> emitPerformanceFlow(Integer thumb1, TradeBook data) throws Throwable {
    return Flowable.create(emitter -> cacheAndEmitPosition(data, thumb1, emitter), BackpressureStrategy.BUFFER);
  }

  private void emitFollowed(int userId, BlockRelation data) throws Throwable {
    final BlockStatusEvent event = new BlockStatusEvent(userId, 1, data.getBlockRelation());
    eventBus.publish(event);
  }

  /**
   * The role is 0 when the reply has no user. Action is 1 when the user was being followed before
   * the call and 2 otherwise.
   */
  private void emitFollowResult(int categoryId, boolean watchListId, UserStatusResponse userStatusResponse) throws Throwable {
    int role = userStatusResponse.getUser() != null ? userStatusResponse.getUser().getRole() : 0;
    int action = watchListId ? 1 : 2;
    FollowStatusEvent event = new FollowStatusEvent(categoryId, role, action);
    eventBus.publish(event);
  }

  /**
   * Same rule as cacheAndEmitPerformance: the margin is stored only for the signed-in user's book
   * when it has an account.
   */
  private void cacheAndEmitPosition(TradeBook writer, Integer userId, FlowableEmitter<TradeBook> emitter)
      throws Throwable {
    if (emitter.isCancelled()) {
      return;
    }

    try {
      if (writer.getAccount() != null && prefs.isCurrentUser(userId)) {
        prefs.setAvailableMargin(writer.getAccount().getMarginAvailable());
      }

      emitter.onNext(writer);
      emitter.onComplete();
    } catch (Exception e) {
      emitter.onError(e);
    }
  }

  private Publisher<ProfileInfo> persistLoginFlow(ProfileInfo data) throws Throwable {
    return Flowable.create(emitter -> persistSessionData(data, emitter), BackpressureStrategy.BUFFER);
  }

  private Publisher<UserStatusResponse> followFlowLocal(int categoryId, UserStatusResponse userStatusResponse) throws Throwable {
    return Flowable.create(emitter -> unfollowUserLocal(categoryId, userStatusResponse, emitter), BackpressureStrategy.BUFFER);
  }

  /**
   * Reads the signed-in user at publish time, after privacyFlow has stored the new setting.
   */
  private void emitUserRefresh(Identifier result) throws Throwable {
    eventBus.publish(new UpdateProfileEvent(prefs.getSignedInUser()));
  }

  private Publisher<Identifier> privacyFlow(int planId, Identifier result) throws Throwable {
    return Flowable.create(emitter -> updatePrivateFlag(planId, result, emitter), BackpressureStrategy.BUFFER);
  }

  /**
   * Forwards the five values by position, so thumb1 becomes allProfilesFlow's watchlistId,
   * watchlistId becomes its action, and the other three keep their places.
   */
  private Publisher<ProfileFeed> userDetailFlow(Integer thumb1,
      final Integer watchlistId,
      final Integer categoryId,
      Integer categoryName,
      Integer categoryOwner, ProfileFeed result) throws Throwable {
    return allProfilesFlow(thumb1, watchlistId, categoryId, categoryName, categoryOwner,
        result);
  }

  private Publisher<MarginSummary> emitPortfolioFlow(MarginSummary result) throws Throwable {
    return Flowable.create(emitter -> cacheAndEmitAlert(result, emitter), BackpressureStrategy.BUFFER);
  }

}
