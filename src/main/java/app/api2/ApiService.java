/*
 * Declares the HTTP contract for the app's backend as a Retrofit interface, which Retrofit turns
 * into a working client at runtime. Each method maps to one endpoint: its annotations choose the
 * verb and path, and how each argument is encoded (query string, form field, multipart part or
 * serialized body). Most methods return an RxJava 3 Flowable that sends the request when
 * subscribed, emits one parsed model and completes, or signals an error for a failed call or
 * non-2xx status; search and fetchUrl return a Call that the caller executes or enqueues. Paths
 * starting with "/" resolve from the host root and drop the base URL's path, while the rest append
 * to it. Boxed arguments left null are omitted from the request, primitives are always sent, and
 * the interface holds no state, so any order between calls (such as a txnId from requestAuthPath
 * reused by verifyOtp) is up to callers.
 */
package app.api2;

import app.chat.AiChatExampleWrapperBase;
import app.chat.AiChatMessageWrapperBase;
import app.chat.AiMessageReactionResponse;
import app.chat.AiStreamBody;
import app.chat.TradeSubmitRequest;

import trade.TradeJournalRequest;
import app.trading.ChargesResponse;
import app.trading.ResetPortfolioRequest;
import app.trading.TradeJournalListWrapper;

import in.melvivan.one.model.BlockRelation;
import in.melvivan.one.model.PostItemBase;
import in.melvivan.one.model.StockSnapShotBase;
import in.melvivan.one.model.UnReadChannelPostBase;
import in.melvivan.one.model.TemplateList;
import in.melvivan.one.model.ReputationWrapper;
import in.melvivan.one.model.ItemInfo;
import in.melvivan.one.model.PostFeed;
import in.melvivan.one.model.UnreadCounts;
import in.melvivan.one.model.BrokeragesResponse;
import in.melvivan.one.model.PriceTickSeries;
import in.melvivan.one.model.BrokerageWrapper;
import in.melvivan.one.model.CdnCookieWrapper;
import in.melvivan.one.model.ResultList;
import in.melvivan.one.model.HasEnoughCount;
import in.melvivan.one.model.PlanInfo;
import in.melvivan.one.model.Relation;
import in.melvivan.one.model.BlockList;
import in.melvivan.one.model.CommentHolder;
import in.melvivan.one.model.MarketSnapshot;
import in.melvivan.one.model.UserStatusResponse;
import in.melvivan.one.model.PostResponse;
import in.melvivan.one.model.OnBoardingClubCategoryWrapper;
import in.melvivan.one.model.ProfileInfo;
import in.melvivan.one.model.SignUpWrapper;
import in.melvivan.one.model.UserFollowSuggestions;
import in.melvivan.one.model.MarketOverview;
import in.melvivan.one.model.ActionButton;
import in.melvivan.one.model.GroupedItems;
import in.melvivan.one.model.FollowersResponse;
import in.melvivan.one.model.StockOverview;
import in.melvivan.one.model.CreditBalance;
import in.melvivan.one.model.SocialAuthGroup;
import in.melvivan.one.model.UserFollowing;
import in.melvivan.one.model.PubWrapper;
import in.melvivan.one.model.Constituent;
import in.melvivan.one.model.ProfileFeed;
import in.melvivan.one.model.TextValue;
import in.melvivan.one.model.AiAudioTranscription;
import in.melvivan.one.model.Portfolio2;
import in.melvivan.one.model.ServiceDisclaimer;
import in.melvivan.one.model.PromptWrapper;
import in.melvivan.one.model.InfoWrapper;
import in.melvivan.one.model.SuggestionsWrapper;
import in.melvivan.one.model.PubList;
import in.melvivan.one.model.ClubMembership;
import in.melvivan.one.model.OptionChainResponse2;
import in.melvivan.one.model.Questionnaire;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.TrackerUrlResponse;
import in.melvivan.one.model.MarketSnapshot2;
import in.melvivan.one.model.SyncResponse;
import in.melvivan.one.model.ItemValue;
import in.melvivan.one.model.ReasonsHolder;
import in.melvivan.one.model.PurchasesHolder;
import in.melvivan.one.model.TradeAnalysis;
import in.melvivan.one.model.MessageList;
import in.melvivan.one.model.InstrumentWrapper;
import in.melvivan.one.model.Faq;
import in.melvivan.one.model.PaymentGatewayInfo;
import in.melvivan.one.model.RatingStatus;
import in.melvivan.one.model.MarginTradeStatus;
import in.melvivan.one.model.SessionHolder;
import in.melvivan.one.model.ThreadMessages;
import in.melvivan.one.model.WikiList;
import in.melvivan.one.model.Leaderboard;
import in.melvivan.one.model.OrderLogResponse;
import in.melvivan.one.model.UserList;
import in.melvivan.one.model.ChatSummary;
import in.melvivan.one.model.UnreadStatus;
import in.melvivan.one.model.ReactionGroup;
import in.melvivan.one.model.Instrument2;
import in.melvivan.one.model.AuthResponse;
import in.melvivan.one.model.SubscriptionInfo;
import in.melvivan.one.model.ClubsAlerts;
import in.melvivan.one.model.MarginSummary;
import in.melvivan.one.model.Reference;
import in.melvivan.one.model.ContentHolder;
import in.melvivan.one.model.TradeRecord;
import in.melvivan.one.model.AppVersionList;
import in.melvivan.one.model.AvailabilityInfo;
import in.melvivan.one.model.ClubRecommendationResponse;
import in.melvivan.one.model.FiiDiiTrend;
import in.melvivan.one.model.PortfolioResetHistory;
import in.melvivan.one.model.TxnIdResponse;
import in.melvivan.one.model.VpaDetails;
import in.melvivan.one.model.JoinedClubsData;
import in.melvivan.one.model.CommunityStats;
import in.melvivan.one.model.TradeBook;
import in.melvivan.one.model.Item;
import in.melvivan.one.model.WatchlistItem;
import in.melvivan.one.model.BankWrapper;
import in.melvivan.one.model.FollowRequestList;
import in.melvivan.one.model.AuthToken2;
import in.melvivan.one.model.StockQuote;
import in.melvivan.one.model.WatchlistsWrapper;
import in.melvivan.one.model.ApiResponse;
import in.melvivan.one.model.CommentsResponse;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.InstrumentData2;
import in.melvivan.one.model.UserKarma;

import premium.PremiumInvoiceWrapper;
import premium.PremiumPaymentFailureWrapper;
import premium.SubscriptionWrapper;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ApiService {

    // Fetches an absolute URL without buffering the response body
    @GET
    @Streaming
    Call<ResponseBody> fetchUrl(@Url String url);




    // 1. Inbox
    @GET("inbox/get_recent_updates")
    io.reactivex.rxjava3.core.Flowable<SyncResponse> getRecentUpdates();

    /**
     * Pass the id of the newest message already held; when lastMsgId is null Retrofit leaves the
     * lastMsgId key out of the query string entirely rather than sending an empty value.
     */
    @GET("inbox/get_recent_messages")
    io.reactivex.rxjava3.core.Flowable<SyncResponse> getRecentMessages(@Query("lastMsgId") Integer lastMsgId);

    /**
     * Both filters are optional. With subPage "mentions" and lastMsgId null the request is
     * inbox/recent_notifications?sub_page=mentions, because null query values are skipped.
     */
    @GET("inbox/recent_notifications")
    io.reactivex.rxjava3.core.Flowable<SyncResponse> getRecentNotifications(@Query("sub_page") String subPage, @Query("last_msg_id") Integer lastMsgId);

    /**
     * Form-encoded POST that writes readMsgId=<value>. Because the only field is a boxed Integer,
     * passing null sends an empty form body rather than failing.
     */
    @FormUrlEncoded
    @POST("inbox/update_last_read_msg_id")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateInboxLastReadMsgId(@Field("readMsgId") Integer readMsgId);

    /**
     * Same inbox area as updateInboxLastReadMsgId but a different path and payload: only the
     * sub_page name is sent, with no message id.
     */
    @FormUrlEncoded
    @POST("inbox/update_last_read_msg")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateLastReadMsg(@Field("sub_page") String subPage);

    // 2. Auth & User Management
    @FormUrlEncoded
    @POST("user/initp")
    io.reactivex.rxjava3.core.Flowable<Identifier> initPlist(@Field("plist") String plList);

    /**
     * The caller must already have flattened its list into one string; Retrofit form-encodes it
     * unchanged under the key list, so commas or JSON characters are percent-escaped, not split.
     */
    @FormUrlEncoded
    @POST("user/init")
    io.reactivex.rxjava3.core.Flowable<Identifier> initUser(@Field("list") String regList);

    /**
     * refresh is optional and omitted when null, so the same endpoint serves both a plain check
     * and a refreshing check depending on whether the caller sets it.
     */
    @GET("user/isvalidtoken")
    io.reactivex.rxjava3.core.Flowable<SignUpWrapper> isValidToken(@Query("refresh") Integer refresh);

    @GET("user/info")
    io.reactivex.rxjava3.core.Flowable<ProfileInfo> getUserInfo();

    @GET("user/cdn_cookies")
    io.reactivex.rxjava3.core.Flowable<CdnCookieWrapper> getCdnCookies();

    /**
     * Every filter is boxed and dropped when null except v, a primitive that is always sent. For
     * id 42 and vsn 3 with everything else null, the query is user/profile?id=42&v=3. The pubs key
     * carries the argument named isInit.
     */
    @GET("user/profile")
    io.reactivex.rxjava3.core.Flowable<ProfileFeed> getUserProfile(
            @Query("id") Integer id,
            @Query("username") String username,
            @Query("pubs") Integer isInit,
            @Query("pubType") String pubType,
            @Query("feed") Integer feed,
            @Query("people") Integer people,
            @Query("followers") Integer followers,
            @Query("v") int vsn,
            @Query("entities") String entities,
            @Query("trade_category") Integer tradeCat,
            @Query("activeOnly") Integer activeOnly,
            @Query("post_type") Integer postType
    );

    /**
     * Multipart request. The three named text parts come from RequestBody values, while pic has no
     * name on its annotation, so the MultipartBody.Part passed in must carry its own field name
     * and filename. A null part is skipped, so a text-only update can pass null for pic.
     */
    @Multipart
    @POST("user/update_profile_about")
    io.reactivex.rxjava3.core.Flowable<ProfileFeed> updateProfileAbout(
            @Part("displayName") RequestBody name,
            @Part("bio") RequestBody bio,
            @Part("removePic") RequestBody removePic,
            @Part MultipartBody.Part pic
    );

    /**
     * The JsonObject is turned into its string form and then URL-encoded as the single settings
     * field, so the server receives the JSON text, not separate form keys.
     */
    @FormUrlEncoded
    @POST("user/update_settings")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateSettings(@Field("settings") com.google.gson.JsonObject set);

    /**
     * Takes a txnId and otp, the same pair that verifyOtp takes, so a caller needs the transaction
     * id from an earlier auth request before this call can succeed.
     */
    @FormUrlEncoded
    @POST("user/change_phone")
    io.reactivex.rxjava3.core.Flowable<Identifier> changePhone(
            @Field("txnId") String txnId,
            @Field("otp") String otp,
            @Field("phone") String phone,
            @Field("deviceToken") String deviceToken,
            @Field("device") String device,
            @Field("fp1") String fp1,
            @Field("fp2") String fp2
    );

    /**
     * Apart from cv and whatsapp_optin, which are primitives and always sent, every field is
     * dropped when null, so the attribution fields can be left unset. The id key carries the
     * argument named knownId and the token key carries deviceToken.
     */
    @FormUrlEncoded
    @POST("user/signup")
    io.reactivex.rxjava3.core.Flowable<SignUpWrapper> signUp(
            @Field("id") Integer knownId,
            @Field("phone") String phone,
            @Field("displayName") String name,
            @Field("username") String username,
            @Field("lang") String lang,
            @Field("device") String device,
            @Field("txnId") String txnId,
            @Field("token") String deviceToken,
            @Field("fp1") String fp1,
            @Field("fp2") String fp2,
            @Field("ga_cid") String gaCid,
            @Field("utm_source") String utmSource,
            @Field("utm_medium") String utmMedium,
            @Field("utm_campaign") String utmCampaign,
            @Field("utm_term") String utmTerm,
            @Field("utm_content") String utmContent,
            @Field("t_code") String t_Code,
            @Field("referrer") String referrer,
            @Field("fp_ref_url") String referrerUrl,
            @Field("cv") int clientVersion,
            @Field("vl") String deviceVlList,
            @Field("whatsapp_optin") int whatsappOptin
    );

    /**
     * Returns an AvailabilityInfo for the given username; the string is sent as typed, with query
     * escaping only.
     */
    @GET("user/isusernameavailable")
    io.reactivex.rxjava3.core.Flowable<AvailabilityInfo> isUsernameAvailable(@Query("username") String username);

    /**
     * Either hint may be null and is then omitted, so suggestions can be asked for from a name
     * alone.
     */
    @GET("user/suggest-username")
    io.reactivex.rxjava3.core.Flowable<SuggestionsWrapper> suggestUsername(@Query("name") String name, @Query("phone") String phone);

    /**
     * Posts the new username as one form field; the Identifier returned is the server's
     * acknowledgement model.
     */
    @FormUrlEncoded
    @POST("user/change_username")
    io.reactivex.rxjava3.core.Flowable<Identifier> changeUsername(@Field("username") String username);

    @FormUrlEncoded
    @POST("user/set_lang")
    io.reactivex.rxjava3.core.Flowable<Identifier> setLanguage(@Field("lang") String lang);

    /**
     * deviceId is a primitive, so a did value is always posted, including 0 when the caller has no
     * id.
     */
    @FormUrlEncoded
    @POST("user/logout")
    io.reactivex.rxjava3.core.Flowable<Identifier> logout(@Field("did") int deviceId);

    @GET("user/get_social_auths")
    io.reactivex.rxjava3.core.Flowable<SocialAuthGroup> getSocialAuths();

    /**
     * Removes one linked sign-in entry by the id taken from the SocialAuthGroup returned by
     * getSocialAuths.
     */
    @FormUrlEncoded
    @POST("user/remove_social_auth")
    io.reactivex.rxjava3.core.Flowable<Identifier> removeSocialAuth(@Field("id") int id);

    /**
     * Both values are primitives and always sent; the meaning of each status number is decided by
     * the server.
     */
    @FormUrlEncoded
    @POST("user/suspend")
    io.reactivex.rxjava3.core.Flowable<Identifier> suspendUser(
            @Field("userId") int userId,
            @Field("status") int status
    );

    /**
     * reason is a numeric code and comment free text; a null comment is dropped from the form
     * while userId and reason are always sent.
     */
    @FormUrlEncoded
    @POST("user/report")
    io.reactivex.rxjava3.core.Flowable<Identifier> reportUser(
            @Field("userId") int userId,
            @Field("reason") int reason,
            @Field("comment") String comment
    );

    // 3. Followers, Block & Relations
    @GET("user/followers")
    io.reactivex.rxjava3.core.Flowable<FollowersResponse> getFollowers(@Query("followingId") int followingId, @Query("pagenum") int pageNum);

    /**
     * Page through the accounts that followerId follows; pagenum is a primitive, so the first page
     * must be requested with an explicit number.
     */
    @GET("user/following")
    io.reactivex.rxjava3.core.Flowable<UserFollowing> getFollowing(@Query("followerId") int followerId, @Query("pagenum") int pageNum);

    /**
     * Supports following one target through followingId or several through the followIdList
     * string; whichever arguments are null are omitted, so callers set only the form they use.
     */
    @FormUrlEncoded
    @POST("user/follow")
    io.reactivex.rxjava3.core.Flowable<UserStatusResponse> followUser(
            @Field("followingId") Integer followingId,
            @Field("entity") Integer entity,
            @Field("followIdList") String followIdList
    );

    /**
     * Returns a UserStatusResponse, the same model as followUser, so both actions can refresh the
     * same view state.
     */
    @FormUrlEncoded
    @POST("user/unfollow")
    io.reactivex.rxjava3.core.Flowable<UserStatusResponse> unfollow(@Field("followingId") int followingId);

    @FormUrlEncoded
    @POST("user/remove_follower")
    io.reactivex.rxjava3.core.Flowable<Identifier> removeFollower(@Field("followerId") int followerId);

    /**
     * notify is sent as an int, so any on/off switch must be mapped to a number by the caller.
     */
    @FormUrlEncoded
    @POST("user/mute_following")
    io.reactivex.rxjava3.core.Flowable<Identifier> muteFollowing(
            @Field("followingId") int followingId,
            @Field("notify") int notify
    );

    /**
     * The argument named followRequestId is sent under the key follower_id, and status carries the
     * approve or reject choice as a number.
     */
    @FormUrlEncoded
    @POST("user/approve_follow")
    io.reactivex.rxjava3.core.Flowable<Identifier> approveFollow(
            @Field("follower_id") int followRequestId,
            @Field("status") int status
    );

    /**
     * Paged list of pending follow requests; pagenum is always sent.
     */
    @GET("user/get_follow_requests")
    io.reactivex.rxjava3.core.Flowable<FollowRequestList> getFollowRequests(@Query("pagenum") int pageNum);

    /**
     * Either id may be null and is then omitted, letting the server fall back to its own default
     * for the missing side.
     */
    @GET("user/get_relation")
    io.reactivex.rxjava3.core.Flowable<Relation> getUserRelation(
            @Query("ownerId") Integer ownerId,
            @Query("subscriberId") Integer subscriberId
    );

    /**
     * ctx is a primitive context code chosen by the caller and is always sent.
     */
    @GET("user/suggestions")
    io.reactivex.rxjava3.core.Flowable<UserFollowSuggestions> getSuggestions(@Query("ctx") int context);

    /**
     * Block and unblock share the blockedUserId field and both return a BlockRelation, so the
     * caller can use the same handling for either result.
     */
    @FormUrlEncoded
    @POST("user/block")
    io.reactivex.rxjava3.core.Flowable<BlockRelation> blockUser(@Field("blockedUserId") int blockedUserId);

    @FormUrlEncoded
    @POST("user/unblock")
    io.reactivex.rxjava3.core.Flowable<BlockRelation> unblockUser(@Field("blockedUserId") int blockedUserId);

    @GET("user/get_block_list")
    io.reactivex.rxjava3.core.Flowable<BlockList> getBlockList();

    /**
     * The key feed_type carries the argument named entity, and last_read_post_id marks the
     * position to store.
     */
    @FormUrlEncoded
    @POST("user/update_last_read")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateLastRead(
            @Field("last_read_post_id") int lastReadPostId,
            @Field("feed_type") int entity
    );

    /**
     * The pvt field is a primitive int and is always posted.
     */
    @FormUrlEncoded
    @POST("user/set_privacy")
    io.reactivex.rxjava3.core.Flowable<Identifier> setPrivacy(@Field("pvt") int privacy);

    /**
     * connect is sent as a number, so a boolean toggle must be converted to an int by the caller.
     */
    @FormUrlEncoded
    @POST("user/toggle_all_posts_room")
    io.reactivex.rxjava3.core.Flowable<Identifier> toggleAllPostsRoom(@Field("connect") int connect);

    // 4. Entities (Pubs & Stocks)
    @GET("pub/details")
    io.reactivex.rxjava3.core.Flowable<StockOverview> getPubDetails(
            @Query("pubId") Integer pubId,
            @Query("pubName") String pubName,
            @Query("plans") Integer plans
    );

    /**
     * Uses the snake_case key pub_id, unlike getPubDetails, which sends pubId; the two are not
     * interchangeable.
     */
    @GET("pub/stock_snapshot")
    io.reactivex.rxjava3.core.Flowable<StockSnapShotBase> getStockSnapshot(@Query("pub_id") int pubId);

    /**
     * Accepts a single pubId, a pubIdList string, and watchlist_ids together; each is dropped when
     * null, so one call can join one or many.
     */
    @FormUrlEncoded
    @POST("pub/join")
    io.reactivex.rxjava3.core.Flowable<PubWrapper> joinPub(
            @Field("pubId") Integer pubId,
            @Field("pubIdList") String pubIdList,
            @Field("watchlist_ids") String watchlistIds
    );

    /**
     * pubIds is a single Integer despite the plural key, and watchlist_ids is an optional string
     * sent alongside it.
     */
    @FormUrlEncoded
    @POST("pub/leave")
    io.reactivex.rxjava3.core.Flowable<Identifier> leavePub(
            @Field("pubIds") Integer pubIds,
            @Field("watchlist_ids") String watchlistIds
    );

    /**
     * Both fields are primitives, so pubIds and notify are always sent.
     */
    @FormUrlEncoded
    @POST("pub/toggle_notify")
    io.reactivex.rxjava3.core.Flowable<Identifier> toggleNotify(
            @Field("pubIds") int pubIds,
            @Field("notify") int notify
    );

    @GET("pub/wiki")
    io.reactivex.rxjava3.core.Flowable<WikiList> getPubWiki(@Query("pub_id") Integer pubId);

    /**
     * Both arguments are optional; with pubName "x" and id null only pub_name is sent.
     */
    @GET("pub/wiki_item")
    io.reactivex.rxjava3.core.Flowable<Faq> getWikiItem(@Query("pub_name") String pubName, @Query("id") Integer id);

    /**
     * The response is parsed as the generic ApiResponse wrapping Constituent items, so the
     * converter must support generic type arguments.
     */
    @GET("pub/get_heatmap_data")
    io.reactivex.rxjava3.core.Flowable<ApiResponse<Constituent>> getHeatmapData(@Query("index") String indexName);

    /**
     * The query key entity carries the argument named time, while days carries the window length;
     * all three are always sent.
     */
    @GET("pub/leaderboard")
    io.reactivex.rxjava3.core.Flowable<Leaderboard> getPubLeaderboard(
            @Query("pubId") int pubId,
            @Query("entity") int time,
            @Query("days") int days
    );

    /**
     * The leading slash makes this path resolve from the host root, so it reaches
     * /api/v2/post/saved_posts whatever path the base URL has.
     */
    @GET("/api/v2/post/saved_posts")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getSavedPosts(@Query("page_num") int pagenum);

    /**
     * view is substituted into the path; Retrofit rejects a null path value with an exception, and
     * percent-encodes any "/" in it so it stays one segment.
     */
    @GET("pub/grouped_members/{view}")
    io.reactivex.rxjava3.core.Flowable<ApiResponse<CommunityStats>> getGroupedMembers(
            @Path("view") String view,
            @Query("pub_id") Integer pubId,
            @Query("pagenum") Integer pageNum
    );

    // 5. Posts & Tracker
    @GET("post/unread")
    io.reactivex.rxjava3.core.Flowable<UnReadChannelPostBase> getUnreadPosts(@Query("type") int type);

    /**
     * Both ids are primitives and always sent; lastReadPostId is the position to store for that
     * pub.
     */
    @FormUrlEncoded
    @POST("post/update_last_read_post_id")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateLastReadPost(
            @Field("pubId") int pubId,
            @Field("lastReadPostId") int lastReadPostId
    );

    /**
     * The argument named campId fills the {path} segment; a null value makes Retrofit throw before
     * any request is sent.
     */
    @GET("t/{path}/info")
    io.reactivex.rxjava3.core.Flowable<InfoWrapper> getTrackerInfo(@Path("path") String campId);

    /**
     * Posts the code string under the key code; a null code leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("t/track_install")
    io.reactivex.rxjava3.core.Flowable<Identifier> trackInstall(@Field("code") String code);

    // 6. Media (Multipart)
    @Multipart
    @POST("/api/v2/post/{path}")
    io.reactivex.rxjava3.core.Flowable<PostResponse> updatePost(
            @Path("path") String path,
            @Part("title") RequestBody title,
            @Part("body") RequestBody body,
            @Part("opId") RequestBody opId,
            @Part("qpId") RequestBody qpId,
            @Part("pubId") RequestBody pubId,
            @Part("type") RequestBody type,
            @Part("entity") RequestBody entity,
            @Part("contentType") RequestBody contentType,
            @Part("free") RequestBody free,
            @Part("notify") RequestBody notify,
            @Part("post_to_tg") RequestBody streamMessage,
            @Part("post_to_tw") RequestBody tw,
            @Part("post_to_fb") RequestBody fb,
            @Part("post_to_li") RequestBody li,
            @Part("tg") RequestBody tg,
            @Part("trade") RequestBody trade,
            @Part("cuid") RequestBody cuid,
            @Part("postId") RequestBody postId,
            @Part List<MultipartBody.Part> files
    );

    // 7. Search
    @GET("search")
    io.reactivex.rxjava3.core.Flowable<ResultList> searchAll(@Query("q") String query, @Query("etype") String entityType, @Query("pubId") Integer pubId, @Query("quote") Integer quote, @Query("pagenum") int page_no, @Query("itype") Integer inputMethod);

    /**
     * include_indices is a primitive int, so the caller always states whether indices are
     * included.
     */
    @GET("search/instruments")
    io.reactivex.rxjava3.core.Flowable<ResultList> searchInstruments(@Query("q") String query,@Query("include_indices") int includeIndices);

    /**
     * Shares the search endpoint with searchAll but returns a Call and sends post_id instead of
     * pubId, pagenum and itype; the caller must execute or enqueue the Call itself, and cancel it
     * if it is no longer needed.
     */
    @GET("search")
    Call<ResultList> search(
            @Query("q") String query,
            @Query("etype") String entityType,
            @Query("quote") Integer quote,
            @Query("post_id") Integer postId
    );

    // 8. Everything Else
    @FormUrlEncoded
    @POST("support/{path}")
    io.reactivex.rxjava3.core.Flowable<Identifier> sendSupportMessage(
            @Path("path") String url,
            @Field("postId") int postId,
            @Field("pubId") int pubId,
            @Field("customMsg") String customMsg,
            @Field("messageAuthor") boolean messageAuthor,
            @Field("template_id") int id
    );

    /**
     * Both arguments are primitives, so type and pub_id are always sent, even as 0.
     */
    @GET("support/moderation_template")
    io.reactivex.rxjava3.core.Flowable<TemplateList> getModerationTemplate(
            @Query("type") int templateType,
            @Query("pub_id") int routePubId
    );

    /**
     * The query key user_id carries the argument named peerId; all three are optional and dropped
     * when null.
     */
    @GET("copilot/messages_by_user")
    io.reactivex.rxjava3.core.Flowable<AiChatMessageWrapperBase> getCopilotMessagesByUser(
            @Query("user_id") Integer peerId,
            @Query("pagenum") Integer pageNum,
            @Query("pagesize") Integer pageSize
    );

    /**
     * pv is optional; without it the query string is empty.
     */
    @GET("plumbing/whats_new")
    io.reactivex.rxjava3.core.Flowable<AppVersionList> getWhatsNew(@Query("pv") Integer versionCode);

    /**
     * The offer path segment is required; a null throws, and a "/" in it is percent-encoded, so
     * only single-segment offers under payment/ can be reached.
     */
    @GET("payment/{offerPath}")
    io.reactivex.rxjava3.core.Flowable<ActionButton> getPaymentOffer(@Path("offerPath") String path);

    /**
     * Posts one code value; this is the same key name that disconnectBroker sends alongside an id.
     */
    @FormUrlEncoded
    @POST("broker/save_primary_broker")
    io.reactivex.rxjava3.core.Flowable<Identifier> savePrimaryBroker(@Field("code") String code);

    @GET("broker/auths")
    io.reactivex.rxjava3.core.Flowable<BrokeragesResponse> getBrokerAuths();

    /**
     * Like getPaymentOffer, the single segment after forms/ is chosen by the caller and must not
     * be null.
     */
    @GET("forms/{path}")
    io.reactivex.rxjava3.core.Flowable<ItemInfo> getFormsPage(@Path("path") String path);

    /**
     * value is a Double written with its string form, so 101.5 is posted as value=101.5. The
     * action key carries the argument named status, and use_ltp is omitted when null.
     */
    @FormUrlEncoded
    @POST("trade/modify")
    io.reactivex.rxjava3.core.Flowable<OrderLogResponse> modifyTrade(
            @Field("id") int tradeId,
            @Field("value") Double value,
            @Field("action") Integer status,
            @Field ("use_ltp") Integer useLtp
    );

    /**
     * postId and reason are always sent; a null comment is dropped from the form.
     */
    @FormUrlEncoded
    @POST("post/report")
    io.reactivex.rxjava3.core.Flowable<Identifier> reportPost(@Field("postId") int postId, @Field("reason") int reason, @Field("comment") String comment);

    /**
     * Multipart parts are written in parameter order, so the files list sits between the body and
     * the qmId and threadId parts. Null text parts are skipped, and each file part must carry its
     * own name.
     */
    @Multipart
    @POST("chat/send_with_media")
    io.reactivex.rxjava3.core.Flowable<ChatMessage> sendChatWithMedia(
            @Part("recipientId") RequestBody recipientId,
            @Part("body") RequestBody body,
            @Part List<MultipartBody.Part> files,
            @Part("qmId") RequestBody qmId,
            @Part("threadId") RequestBody threadId
    );

    /**
     * pub_id is required; the other filters and the last_trade_id cursor are dropped when null, so
     * a first page can be fetched with pubId alone.
     */
    @GET("pub/trades")
    io.reactivex.rxjava3.core.Flowable<TradeBook> getPubTrades(
            @Query("pub_id") int pubId,
            @Query("last_trade_id") Integer lastTradeId,
            @Query("trade_category") Integer tradeCategory,
            @Query("trade_asset") Integer tradeAsset,
            @Query("trade_segment") Integer tradeSegment,
            @Query("trade_duration_left") Integer tradeDuration,
            @Query("source") Integer source
    );

    /**
     * reactionType and message are optional, and the response is a ReactionGroup, the same model
     * downvotePost and upvotePost return.
     */
    @FormUrlEncoded
    @POST("post/like")
    io.reactivex.rxjava3.core.Flowable<ReactionGroup> likePost(
            @Field("postId") int postId,
            @Field("reactionType") Integer reactionType,
            @Field("message") String message
    );

    /**
     * Resolves from the host root because of the leading slash. The key comments_view carries the
     * argument named sortMethod; both the lastPostId cursor and pagenum can be sent, and either
     * may be null.
     */
    @GET("/api/v2/post/comments")
    io.reactivex.rxjava3.core.Flowable<CommentsResponse> getPostComments(
            @Query("postId") int postId,
            @Query("lastPostId") Integer lastCommentId,
            @Query("pagesize") Integer pageSize,
            @Query("comments_view") String sortMethod,
            @Query("pagenum") Integer pageNum,
            @Query("pub_id") Integer pubId
    );

    /**
     * instrument_id is optional; when null, no query is sent at all.
     */
    @GET("stock/quote")
    io.reactivex.rxjava3.core.Flowable<StockQuote> getStockQuote(@Query("instrument_id") Integer instrumentId);

    /**
     * Either the pub id or the instrument id may identify the stock; null ones are omitted.
     */
    @GET("stock/instrument")
    io.reactivex.rxjava3.core.Flowable<InstrumentWrapper> getStockInstrument(
            @Query("pub_id") Integer pubId,
            @Query("instrument_id") Integer instrumentId
    );

    /**
     * pub_id is a primitive and always sent.
     */
    @GET("stock/details")
    io.reactivex.rxjava3.core.Flowable<ContentHolder> getStockDetails(@Query("pub_id") int pubId);

    /**
     * graph_period is passed as a string chosen by the caller, and is omitted when null.
     */
    @GET("stock/graph")
    io.reactivex.rxjava3.core.Flowable<PriceTickSeries> getStockGraph(
            @Query("pub_id") Integer pubId,
            @Query("graph_period") String period
    );

    /**
     * last_page_marker is the paging cursor; null requests from the start.
     */
    @GET("stock/news")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getStockNews(
            @Query("pub_id") int pubId,
            @Query("last_page_marker") Integer lastPageMarker
    );

    @GET("stock/trade_options")
    io.reactivex.rxjava3.core.Flowable<Instrument2> getTradeOptions(@Query("instrument_id") Integer instrumentId);

    /**
     * meta, product and expiry are all optional and omitted when null.
     */
    @GET("stock/option_chain")
    io.reactivex.rxjava3.core.Flowable<OptionChainResponse2> getOptionChain(
            @Query("meta") Integer meta,
            @Query("product") String product,
            @Query("expiry") String expiry
    );

    /**
     * page is a primitive, so pagenum is always sent; filters and level are plain strings that the
     * caller builds.
     */
    @GET("search/services")
    io.reactivex.rxjava3.core.Flowable<ResultList> searchServices(
            @Query("q") String query,
            @Query("filters") String filters,
            @Query("level") String level,
            @Query("pub_sub_type") Integer pubSubType,
            @Query("pagenum") int page
    );

    /**
     * pubSubTypes is a single string, so several types must be joined by the caller before the
     * call.
     */
    @GET("pub/get_tags_by_pub_sub_type")
    io.reactivex.rxjava3.core.Flowable<GroupedItems> getTagsByPubSubType(
            @Query("pubSubTypes") String pubSubTypes,
            @Query("limit") Integer limit
    );

    @GET("pub/discover_clubs_to_post")
    io.reactivex.rxjava3.core.Flowable<JoinedClubsData> discoverClubsToPost();

    /**
     * Takes the same parameter set as getPostDetails but uses a relative path under trade, so it
     * resolves against the base URL's path.
     */
    @GET("trade/post")
    io.reactivex.rxjava3.core.Flowable<PostItemBase> getTradePost(
            @Query("postId") int postId,
            @Query("comment_id") Integer commentId,
            @Query("reply_id") Integer replyId,
            @Query("with_comments") Integer withComments,
            @Query("pagesize") Integer pageSize,
            @Query("comments_view") String sortMethod
    );

    /**
     * pagenum is a primitive, so the first page must be requested with an explicit number.
     */
    @GET("trade/journals")
    io.reactivex.rxjava3.core.Flowable<TradeJournalListWrapper> getTradeJournals(@Query("pagenum") int page);

    /**
     * The request object is serialized as the whole body by the converter Retrofit was built with,
     * not form-encoded.
     */
    @POST("trade/journal")
    io.reactivex.rxjava3.core.Flowable<Identifier> submitTradeJournal(@Body TradeJournalRequest body);

    /**
     * Multipart upload that resolves from the host root; post_id and body are text parts and each
     * element of files is added as its own part.
     */
    @Multipart @POST("/api/v2/post/submit_trade_explainer")
    io.reactivex.rxjava3.core.Flowable<PostResponse> submitTradeExplainer(
            @Part("post_id") RequestBody postId,
            @Part("body") RequestBody body,
            @Part List<MultipartBody.Part> files
    );

    @GET("/api/v2/post/course_content")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getCourseContent(@Query("pubId") int pubId);

    /**
     * feed_type is always sent; both the marker and the page number can be supplied, and whichever
     * is null is dropped.
     */
    @GET("/api/v2/post/featured")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getFeaturedFeed(
            @Query("feed_type") int feedType,
            @Query("last_page_marker") Integer lastPageMarker,
            @Query("pagenum") Integer pageNum,
            @Query("pagesize") Integer pageSize
    );

    /**
     * All three filters are optional; with clubJoined 1 and the rest null the query is
     * club_joined=1.
     */
    @GET("/api/v2/post/hot")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getHotPosts(
            @Query("club_joined") Integer clubJoined,
            @Query("hide_read") Integer hideRead,
            @Query("last_page_marker") Integer lastPageMarker
    );

    /**
     * The key v carries the argument named sortOrder and days carries trendingDays; tg takes a tag
     * string from the caller. Null values are omitted.
     */
    @GET("/api/v2/post/feed/hot")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getHotFeedWithDays(
            @Query("pubId") Integer pubId,
            @Query("pubName") String pubName,
            @Query("entities") String entities,
            @Query("lastPageMarker") Integer lastPageMarker,
            @Query("source") Integer source,
            @Query("days") Integer trendingDays,
            @Query("v") String sortOrder,
            @Query("tg") String tags
    );

    /**
     * Like getHotFeedWithDays but without days, v and tg; mk carries the argument named marketId.
     */
    @GET("/api/v2/post/feed/top")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getTopFeed(
            @Query("pubId") Integer pubId,
            @Query("pubName") String pubName,
            @Query("entities") String entities,
            @Query("lastPageMarker") Integer lastPageMarker,
            @Query("source") Integer source,
            @Query("mk") Integer marketId
    );

    /**
     * The pagenum key carries the argument named lastPageMarker, and time_period is a primitive,
     * so it is always sent.
     */
    @GET("/api/v2/post/feed/best")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getBestFeed(
            @Query("pubId") Integer pubId,
            @Query("entities") String entities,
            @Query("pagenum") Integer lastPageMarker,
            @Query("time_period") int timePeriod
    );

    /**
     * Supports the most filters of the feed calls; each boxed filter is dropped when null, so
     * callers set only the trade dimensions they need.
     */
    @GET("/api/v2/post/feed/all")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getAllFeed(
            @Query("pubId") Integer pubId,
            @Query("pubName") String pubName,
            @Query("entities") String entities,
            @Query("lastPageMarker") Integer lastPageMarker,
            @Query("trade_category") Integer category,
            @Query("trade_asset") Integer asset,
            @Query("trade_segment") Integer segment,
            @Query("trade_duration_left") Integer duration,
            @Query("source") Integer source,
            @Query("ugc") Integer showUgc,
            @Query("tg") String tags,
            @Query("pagesize") Integer pageSize
    );

    /**
     * Same filter set as getTopFeed minus mk.
     */
    @GET("/api/v2/post/feed/new")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getNewFeed(
            @Query("pubId") Integer pubId,
            @Query("pubName") String pubName,
            @Query("entities") String entities,
            @Query("lastPageMarker") Integer lastPageMarker,
            @Query("source") Integer source
    );

    /**
     * with_comments and pagesize come from the arguments named includeComments and commentLimit;
     * comment_id and reply_id let a caller request the post with a particular comment or reply.
     */
    @GET("/api/v2/post/details")
    io.reactivex.rxjava3.core.Flowable<PostItemBase> getPostDetails(
            @Query("postId") int postId,
            @Query("comment_id") Integer commentId,
            @Query("reply_id") Integer replyId,
            @Query("with_comments") Integer includeComments,
            @Query("pagesize") Integer commentLimit,
            @Query("comments_view") String sortOrder
    );

    /**
     * userId is required; the lastPostId cursor and the filters are optional.
     */
    @GET("/api/v2/post/feed_user")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getUserFeed(
            @Query("userId") int userId,
            @Query("lastPostId") Integer lastPostId,
            @Query("entities") String entities,
            @Query("trade_category") Integer tradeCategory,
            @Query("post_type") Integer postType
    );

    /**
     * Near and after variants send the same four keys and differ only by path, so the server
     * decides which side of lastPostId to return.
     */
    @GET("/api/v2/post/feed_pub_near_id")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getNearFeed(
            @Query("pubId") int pubId,
            @Query("pubName") String pubName,
            @Query("lastPostId") Integer postId,
            @Query("ugc") Integer showUgc
    );

    @GET("/api/v2/post/feed_pub_after_id")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getPubFeedAfterId(
            @Query("pubId") int pubId,
            @Query("pubName") String pubName,
            @Query("lastPostId") Integer postId,
            @Query("ugc") Integer showUgc
    );

    /**
     * activity_types is a single string built by the caller.
     */
    @GET("activity/popular")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getPopularActivity(
            @Query("last_page_marker") Integer pageMarker,
            @Query("activity_types") String types
    );

    /**
     * page_num is a primitive and is sent even for the first page.
     */
    @GET("stock/global_indices")
    io.reactivex.rxjava3.core.Flowable<MarketSnapshot> getGlobalIndices(@Query("page_num") int pagenum);

    @GET("user/explore/1")
    io.reactivex.rxjava3.core.Flowable<MarketOverview> exploreUsers();

    /**
     * userId is a primitive and is always sent.
     */
    @GET("plumbing/get_session")
    io.reactivex.rxjava3.core.Flowable<SessionHolder> getSession(@Query("userId") int userId);

    /**
     * Each timeframe string is independent and dropped when null, so one market side can be
     * queried alone.
     */
    @GET("stock/fii_dii_trend")
    io.reactivex.rxjava3.core.Flowable<FiiDiiTrend> getFiiDiiTrend(
            @Query("capital_market_timeframe") String capitalTF,
            @Query("derivative_market_timeframe") String derivativeTF
    );

    /**
     * The sort_order key carries the argument named status, while user_id is optional.
     */
    @GET("user/forums")
    io.reactivex.rxjava3.core.Flowable<WatchlistItem> getUserForums(
            @Query("sort_order") int status,
            @Query("user_id") Integer userId
    );

    /**
     * watchlist_id is always sent; name, instrument ids and sort order are each dropped when null,
     * so a partial update sends only the fields that change.
     */
    @FormUrlEncoded
    @POST("watchlist/update")
    io.reactivex.rxjava3.core.Flowable<WatchlistsWrapper> updateWatchlist(
            @Field("watchlist_id") int id,
            @Field("watchlist_name") String name,
            @Field("instrument_ids") String instrumentIds,
            @Field("sort_order") Integer sortOrder
    );

    /**
     * Only a name is posted; the returned WatchlistsWrapper is the same model the read calls
     * return.
     */
    @FormUrlEncoded
    @POST("watchlist/create")
    io.reactivex.rxjava3.core.Flowable<WatchlistsWrapper> createWatchlist(
            @Field("watchlist_name") String watchlistName
    );

    @GET("user/watchlists_with_stocks")
    io.reactivex.rxjava3.core.Flowable<WatchlistsWrapper> getWatchlistsWithStocks();

    @GET("user/watchlists_for_pub")
    io.reactivex.rxjava3.core.Flowable<WatchlistsWrapper> getWatchlistsForPub(@Query("pub_id") int pubId);

    /**
     * join_status is a primitive; instrument_ids is a caller-built string and watchlist_id may be
     * null.
     */
    @FormUrlEncoded
    @POST("watchlist/modify")
    io.reactivex.rxjava3.core.Flowable<MarketSnapshot2> modifyWatchlist(
            @Field("instrument_ids") String instrumentIds,
            @Field("join_status") int joinStatus,
            @Field("watchlist_id") Integer watchlistId
    );

    /**
     * All three filters are optional; with every argument null the request is a bare
     * watchlist/get.
     */
    @GET("watchlist/get")
    io.reactivex.rxjava3.core.Flowable<WatchlistsWrapper> getWatchlist(
            @Query("watchlist_id") Integer id,
            @Query("sort_order") Integer sortOrder,
            @Query("user_id") Integer userId
    );

    /**
     * full_wl is a primitive int flag and is always sent.
     */
    @GET("watchlist/all")
    io.reactivex.rxjava3.core.Flowable<WatchlistsWrapper> getAllWatchlists(
            @Query("full_wl") int fullWl
    );

    /**
     * The caller must serialize the positions to a JSON string; it is posted as one form field
     * under watchlists.
     */
    @FormUrlEncoded
    @POST("user/update_watchlist_position")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateWatchlistPosition(
            @Field("watchlists") String watchlistsJson
    );

    /**
     * Removes a watchlist by id; renameWatchlist uses a different path and key names for the same
     * id.
     */
    @FormUrlEncoded
    @POST("watchlist/remove")
    io.reactivex.rxjava3.core.Flowable<Identifier> removeWatchlist(@Field("watchlist_id") int watchlistId);

    /**
     * The paginate key carries the argument named pageSize; both values are always sent.
     */
    @GET("chat/get_chats")
    io.reactivex.rxjava3.core.Flowable<ChatSummary> getChats(
            @Query("pagenum") int page,
            @Query("paginate") int pageSize
    );

    /**
     * Same ChatSummary model and keys as getChats but on a different path.
     */
    @GET("copilot/all_chats")
    io.reactivex.rxjava3.core.Flowable<ChatSummary> getAllChats(@Query("pagenum") int pageNum, @Query("paginate") int size);

    @GET("chat/get_chat_requests")
    io.reactivex.rxjava3.core.Flowable<ChatSummary> getChatRequests(
            @Query("pagenum") int page
    );

    /**
     * The leading slash resolves from the host root; id and reaction are always sent.
     */
    @FormUrlEncoded
    @POST("/api/v2/copilot/reaction")
    io.reactivex.rxjava3.core.Flowable<AiMessageReactionResponse> copilotReaction(
            @Field("id") int messageId,
            @Field("reaction") int reactionType
    );

    /**
     * A chat can be found by chatterId or chatterName; the unused one should be null so it is
     * omitted.
     */
    @GET("chat/get_chat_by_chatter")
    io.reactivex.rxjava3.core.Flowable<ItemValue> getChatByChatter(
            @Query("chatterId") Integer chatterId,
            @Query("chatterName") String chatterName
    );

    @GET("chat/get_chat_by_thread")
    io.reactivex.rxjava3.core.Flowable<ItemValue> getChatByThread(@Query("threadId") String threadId);

    /**
     * The three thread calls share the same keys and differ only by path; threadId is a string id,
     * and lastMessageId is the cursor, dropped when null.
     */
    @GET("chat/get_thread")
    io.reactivex.rxjava3.core.Flowable<MessageList> getThread(
            @Query("threadId") String threadId,
            @Query("lastMessageId") Integer lastMessageId
    );

    @GET("chat/get_thread_nearby")
    io.reactivex.rxjava3.core.Flowable<MessageList> getThreadNearby(
            @Query("threadId") String threadId,
            @Query("lastMessageId") Integer lastMessageId
    );

    @GET("chat/get_thread_after")
    io.reactivex.rxjava3.core.Flowable<MessageList> getThreadAfter(
            @Query("threadId") String threadId,
            @Query("lastMessageId") Integer lastMessageId
    );

    /**
     * The TradeSubmitRequest is serialized as the whole body by the configured converter, and the
     * answer is a MarginTradeStatus, the same model getTradeDetails returns.
     */
    @POST("trade/submit")
    io.reactivex.rxjava3.core.Flowable<MarginTradeStatus> submitTrade(@Body TradeSubmitRequest request);

    @GET("trade/details")
    io.reactivex.rxjava3.core.Flowable<MarginTradeStatus> getTradeDetails(
            @Query("id") int tradeId,
            @Query("pagenum") int pageNum
    );

    /**
     * Every argument is a primitive, so all five keys are always sent; price is a double, so 250
     * is written as price=250.0.
     */
    @GET("trade/charges")
    io.reactivex.rxjava3.core.Flowable<ChargesResponse> getTradeCharges(
            @Query("price") double price,
            @Query("quantity") int quantity,
            @Query("trade_type") int tradeType,
            @Query("instrument_id") int instrumentId,
            @Query("instrument_type") int instrumentType
    );

    /**
     * path chooses the trade list under trade/ and must not be null. The date range is passed as
     * strings whose format is up to the caller and server.
     */
    @GET("trade/{path}")
    io.reactivex.rxjava3.core.Flowable<TradeBook> getTradePage(
            @Path("path") String path,
            @Query("last_trade_id") Integer lastId,
            @Query("user_id") Integer userId,
            @Query("portfolio_id") Integer portId,
            @Query("segment") Integer segment,
            @Query("date_from") String start,
            @Query("date_to") String end
    );

    /**
     * positionsJson must already be serialized; it is form-encoded as one value under positions.
     */
    @FormUrlEncoded
    @POST("trade/exit_positions")
    io.reactivex.rxjava3.core.Flowable<Identifier> exitPositions(@Field("positions") String positionsJson);

    /**
     * Key t carries the argument named range.
     */
    @GET("trade/paper_trades/report")
    io.reactivex.rxjava3.core.Flowable<TradeAnalysis> getPaperTradesReport(
            @Query("t") String range,
            @Query("user_id") Integer userId
    );

    /**
     * Multipart with four named text parts and an optional screenshot; null parts are skipped, so
     * text-only feedback can pass null for the screenshot.
     */
    @Multipart
    @POST("user/send_feedback")
    io.reactivex.rxjava3.core.Flowable<Identifier> sendFeedback(
            @Part("type") RequestBody type,
            @Part("feedback") RequestBody feedback,
            @Part("callback") RequestBody callback,
            @Part("extra_params") RequestBody extra,
            @Part MultipartBody.Part screenshot
    );

    /**
     * Key post_id is always sent and a null comment is dropped.
     */
    @FormUrlEncoded
    @POST("trade/report")
    io.reactivex.rxjava3.core.Flowable<Identifier> reportTrade(
            @Field("post_id") int postId,
            @Field("comment") String comment
    );

    /**
     * Both values are primitives; hasUnreadFeed reads the same pair of keys.
     */
    @FormUrlEncoded
    @POST("user/update_unread_feed")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateUnreadFeed(
            @Field("entity_id") int id,
            @Field("feed_type") int type
    );

    /**
     * Unlike updateUnreadFeed, both keys are boxed here and omitted when null.
     */
    @GET("user/has_unread_feed")
    io.reactivex.rxjava3.core.Flowable<UnreadStatus> hasUnreadFeed(
            @Query("entity_id") Integer id,
            @Query("feed_type") Integer type
    );

    /**
     * The investor_id key carries the argument named uid and is always sent.
     */
    @GET("user/holdings")
    io.reactivex.rxjava3.core.Flowable<Portfolio2> getHoldings(@Query("investor_id") int uid);

    @GET("payment/razorpay/plans_and_benefits")
    io.reactivex.rxjava3.core.Flowable<PlanInfo> getRazorpayPlans();

    /**
     * plan_id and cuid are posted as form strings; nulls are dropped.
     */
    @FormUrlEncoded
    @POST("payment/razorpay/subscription")
    io.reactivex.rxjava3.core.Flowable<SubscriptionWrapper> createRazorpaySubscription(
            @Field("plan_id") String plan_id,
            @Field("cuid") String cuid
    );

    /**
     * Both flags are primitives and always sent; the path resolves from the host root.
     */
    @GET("/api/v2/copilot/examples")
    io.reactivex.rxjava3.core.Flowable<AiChatExampleWrapperBase> getCopilotExamples(
            @Query("landing_screen") int landingScreen,
            @Query("with_coins") int withCoins
    );

    /**
     * Streaming response from the host-root path: the Flowable emits the ResponseBody once headers
     * arrive, and the body is read from the network as it is consumed, so the subscriber must read
     * and close it.
     */
    @POST("/api/v2/copilot/conversation")
    @Streaming
    io.reactivex.rxjava3.core.Flowable<ResponseBody> createCopilotConversation(
            @Body AiStreamBody body
    );

    @GET("pub/club_questionnaire")
    io.reactivex.rxjava3.core.Flowable<Questionnaire> getClubQuestionnaire(@Query("pub_id") Integer pub_id);

    /**
     * answersJson must already be serialized; pub_id and questionnaire_id are optional.
     */
    @FormUrlEncoded
    @POST("pub/contributor_request")
    io.reactivex.rxjava3.core.Flowable<Identifier> requestContributor(
            @Field("pub_id") Integer pubId,
            @Field("questionnaire_id") Integer questionnaireId,
            @Field("answers") String answersJson
    );

    /**
     * The reset request is serialized as a body rather than as form fields.
     */
    @POST("trade/reset_portfolio")
    io.reactivex.rxjava3.core.Flowable<Identifier> resetPortfolio(@Body ResetPortfolioRequest body);

    @GET("trade/portfolio_reset_history")
    io.reactivex.rxjava3.core.Flowable<PortfolioResetHistory> getPortfolioResetHistory(@Query("user_id") int userId);

    @GET("post/downvote_reasons")
    io.reactivex.rxjava3.core.Flowable<ReasonsHolder> getDownvoteReasons();

    /**
     * template_id and message are optional; post_id is always sent. The result is the
     * ReactionGroup model shared with likePost and upvotePost.
     */
    @FormUrlEncoded
    @POST("post/downvote")
    io.reactivex.rxjava3.core.Flowable<ReactionGroup> downvotePost(
            @Field("post_id") int postId,
            @Field("template_id") Integer templateId,
            @Field("message") String message
    );

    @GET("payment/razorpay/invoices")
    io.reactivex.rxjava3.core.Flowable<PremiumInvoiceWrapper> getRazorpayInvoices();

    /**
     * The generic ApiResponse wrapper is parsed with ClubMembership items.
     */
    @GET("pub/discover_clubs")
    io.reactivex.rxjava3.core.Flowable<ApiResponse<ClubMembership>> discoverClubs();

    /**
     * All three fields are primitives; updateAllPosts is an int flag.
     */
    @FormUrlEncoded
    @POST("user/update_segment_and_posts")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateSegmentAndPosts(
            @Field("userId") int userId,
            @Field("segment") int segment,
            @Field("updateAllPosts") int updateAllPosts);

    /**
     * gst is a primitive int flag, while discountCode is dropped when null.
     */
    @GET("plan/get_valid_plans")
    io.reactivex.rxjava3.core.Flowable<SubscriptionInfo> getValidPlans(
            @Query("pubId") int pubId,
            @Query("discountCode") String discountCode,
            @Query("gst") int gstIncluded
    );

    /**
     * amount is a Double, so 500 is posted as amount=500.0; a null amount sends an empty form.
     */
    @FormUrlEncoded
    @POST("user/withdraw_credits")
    io.reactivex.rxjava3.core.Flowable<TxnIdResponse> withdrawCredits(@Field("amount") Double amount);

    /**
     * gateway, pt and deviceType are required in practice because pt and deviceType are
     * primitives; plan, pub, amount and donor fields are dropped when null.
     */
    @FormUrlEncoded @POST("payment/start_paytm_txn")
    io.reactivex.rxjava3.core.Flowable<PaymentGatewayInfo> startPaytmTxn(
            @Field("gateway") String gateway,
            @Field("pt") int purchaseType,
            @Field("deviceType") int deviceType,
            @Field("planId") Integer planId,
            @Field("pubId") Integer pubId,
            @Field("amount") Integer amount,
            @Field("donor_name") String donorName,
            @Field("donor_pan") String donorPan,
            @Field("discountCode") String discountCode
    );

    /**
     * Every entry of the map becomes its own form field; Retrofit throws if a key or value in the
     * map is null.
     */
    @FormUrlEncoded
    @POST("payment/end_paytm_txn")
    io.reactivex.rxjava3.core.Flowable<Item> endPaytmTxn(@FieldMap HashMap<String, String> params);

    /**
     * lastCreditId is the paging cursor, and null asks from the start.
     */
    @GET("user/get_credits")
    io.reactivex.rxjava3.core.Flowable<CreditBalance> getCredits(@Query("lastCreditId") Integer lastId);

    @GET("user/get_purchases")
    io.reactivex.rxjava3.core.Flowable<PurchasesHolder> getPurchases(@Query("lastTxnId") Integer lastId);

    /**
     * The rating_id key carries the argument named targetUserId; all four are optional.
     */
    @FormUrlEncoded
    @POST("user/rating")
    io.reactivex.rxjava3.core.Flowable<RatingStatus> rateUser(
            @Field("rating_id") Integer targetUserId,
            @Field("rating") Integer stars,
            @Field("feedback") String feedback,
            @Field("callback") Integer callback
    );

    @GET("pub/get_donation_prompt")
    io.reactivex.rxjava3.core.Flowable<PromptWrapper> getDonationPrompt(@Query("pubId") int pubId);

    /**
     * Returns a Reference for the code; registerPtReferral posts the same key to a different path.
     */
    @FormUrlEncoded
    @POST("user/register_referral")
    io.reactivex.rxjava3.core.Flowable<Reference> registerReferral(@Field("code") String code);

    /**
     * Shares pub/save_tax_info with saveGstin; this one sends only gst_state, so the two calls
     * must be made separately to send both values.
     */
    @FormUrlEncoded
    @POST("pub/save_tax_info")
    io.reactivex.rxjava3.core.Flowable<Identifier> saveGstState(@Field("gst_state") String stateId);

    @GET("pub/onboard_clubs")
    io.reactivex.rxjava3.core.Flowable<OnBoardingClubCategoryWrapper> getOnboardClubs();

    /**
     * path chooses the update variant and must not be null. Each link field is dropped when null,
     * so only the supplied links are posted.
     */
    @FormUrlEncoded
    @POST("user/update_profile_info/{path}")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateProfileInfo(
            @Path("path") String path,
            @Field("facebook") String facebook,
            @Field("telegram") String telegram,
            @Field("twitter") String twitter,
            @Field("whatsapp") String whatsapp,
            @Field("youtube") String youtube,
            @Field("website") String website,
            @Field("qualification") String qualification,
            @Field("verificationCode") String verificationCode
    );

    /**
     * profileId and pagenum are primitives; every other filter is optional and dropped when null.
     */
    @GET("user/pubs")
    io.reactivex.rxjava3.core.Flowable<PubList> getUserPubs(
            @Query("profileId") int profileId,
            @Query("pagenum") int page,
            @Query("paginate") Integer pageSize,
            @Query("joinedOnly") Integer joined,
            @Query("pubType") Integer pubType,
            @Query("activeOnly") Integer activeOnly,
            @Query("owned") Integer ownedOnly
    );

    @GET("user/disclaimer")
    io.reactivex.rxjava3.core.Flowable<ServiceDisclaimer> getDisclaimer(
            @Query("userId") Integer userId
    );

    /**
     * The key pageNum is camelCase here, unlike the pagenum used by most list calls.
     */
    @GET("/api/v2/post/history")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getPostHistory(
            @Query("postId") int postIdNo,
            @Query("pageNum") int pageNum
    );

    /**
     * reaction_type is optional; post_id and pagenum are always sent.
     */
    @GET("/api/v2/post/likes")
    io.reactivex.rxjava3.core.Flowable<UserList> getPostLikes(
            @Query("post_id") int postId,
            @Query("pagenum") int pageNum,
            @Query("reaction_type") Integer reactionType
    );

    @GET("user/get_all_unread_counts")
    io.reactivex.rxjava3.core.Flowable<UnreadCounts> getUnreadCounts();

    /**
     * The reaction is sent as a name string, not a number, under reaction_name.
     */
    @FormUrlEncoded
    @POST("chat/reaction")
    io.reactivex.rxjava3.core.Flowable<ThreadMessages> reactToChat(
            @Field("id") int msgId,
            @Field("reaction_name") String reaction
    );

    /**
     * threadId is a string and lastReadMsgId an int, both always sent.
     */
    @FormUrlEncoded
    @POST("chat/update_last_read_msg_id")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateLastReadChatMsg(
            @Field("threadId") String threadId,
            @Field("lastReadMsgId") int lastMsgId
    );

    @GET("user/get_user_payment_info")
    io.reactivex.rxjava3.core.Flowable<BankWrapper> getUserPaymentInfo();

    /**
     * entityType is a primitive, so type is always sent with the vpa string.
     */
    @FormUrlEncoded
    @POST("payment/save_payment_info")
    io.reactivex.rxjava3.core.Flowable<VpaDetails> savePaymentInfo(
            @Field("vpa") String vpa,
            @Field("entityType") int type
    );

    @FormUrlEncoded
    @POST("user/register_pt_referral")
    io.reactivex.rxjava3.core.Flowable<Identifier> registerPtReferral(@Field("code") String code);

    @FormUrlEncoded
    @POST("user/rename_watchlist")
    io.reactivex.rxjava3.core.Flowable<Identifier> renameWatchlist(
            @Field("id") int watchlistId,
            @Field("name") String newName
    );

    /**
     * Resolves from the host root; deleteUgcPost uses post_id where this uses postId.
     */
    @FormUrlEncoded
    @POST("/api/v2/post/delete")
    io.reactivex.rxjava3.core.Flowable<Identifier> deletePost(@Field("postId") int postId);

    @FormUrlEncoded
    @POST("/api/v2/post/delete_ugc")
    io.reactivex.rxjava3.core.Flowable<Identifier> deleteUgcPost(
            @Field("post_id") int postId,
            @Field("message") String message
    );

    @FormUrlEncoded
    @POST("/api/v2/post/toggle_live_updates")
    io.reactivex.rxjava3.core.Flowable<Identifier> toggleLiveUpdates(
            @Field("postId") int postId,
            @Field("status") int status
    );

    /**
     * pinned is a primitive flag and pubId is optional.
     */
    @FormUrlEncoded
    @POST("/api/v2/post/pin")
    io.reactivex.rxjava3.core.Flowable<Identifier> pinPost(
            @Field("postId") int postId,
            @Field("pubId") Integer pubId,
            @Field("pinned") int pinned
    );

    @FormUrlEncoded
    @POST("/api/v2/post/change_post_tg")
    io.reactivex.rxjava3.core.Flowable<Identifier> changePostTg(
            @Field("postId") int postId,
            @Field("tg") int tgId
    );

    /**
     * Sends both the old and the new entity, so the caller must know the current value.
     */
    @FormUrlEncoded
    @POST("/api/v2/post/change_post_entity")
    io.reactivex.rxjava3.core.Flowable<Identifier> changePostEntity(
            @Field("postId") int postId,
            @Field("oldEntity") int oldEntity,
            @Field("entity") int entity
    );

    /**
     * All three ids are sent as strings; template_id is a primitive and always sent.
     */
    @FormUrlEncoded
    @POST("/api/v2/post/change_group")
    io.reactivex.rxjava3.core.Flowable<Identifier> changePostGroup(
            @Field("to_pub_id") String toPubId,
            @Field("post_id") String postId,
            @Field("from_pub_id") String fromPubId,
            @Field("template_id") int templateId
    );

    @GET("/api/v2/post/get_post_forums")
    io.reactivex.rxjava3.core.Flowable<PubList> getPostForums(@Query("postId") Integer postId);

    /**
     * pagenum is always sent; query, author, pub, sort and start are each optional.
     */
    @GET("search/posts")
    io.reactivex.rxjava3.core.Flowable<PostFeed> searchPosts(
            @Query("q") String query,
            @Query("author_id") Integer authorId,
            @Query("pubId") Integer idPub,
            @Query("pagenum") int pageNum,
            @Query("sort") Integer sort,
            @Query("start") Integer start
    );

    /**
     * The tags argument is sent under the key customMsg.
     */
    @FormUrlEncoded
    @POST("/api/v2/post/change_forum_tags")
    io.reactivex.rxjava3.core.Flowable<Identifier> changeForumTags(
            @Field("customMsg") String tags,
            @Field("postId") Integer postId,
            @Field("pubIdList") String pubIdList
    );

    @FormUrlEncoded
    @POST("post/save")
    io.reactivex.rxjava3.core.Flowable<Identifier> savePost(@Field("postId") int postId);

    /**
     * type is always sent; the other five filters are omitted when null.
     */
    @GET("pub/discover")
    io.reactivex.rxjava3.core.Flowable<PubList> discoverPubs(@Query("type") int entity, @Query("group_type") Integer group, @Query("pagenum") Integer pageNum, @Query("joined") Integer joined, @Query("featured") Integer featured, @Query("pro") Integer pro);

    @GET("user/get_user_pubs_alert_settings")
    io.reactivex.rxjava3.core.Flowable<ClubsAlerts> getPubsAlertSettings();

    /**
     * A form-encoded PUT rather than a POST; the pub can be named by id or by name, and null
     * levels are dropped.
     */
    @FormUrlEncoded
    @PUT("pub/club_alert_settings")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateClubAlerts(
            @Field("pub_id") Integer pubId,
            @Field("pub_name") String pubName,
            @Field("feed_alert_level") Integer feedAlert,
            @Field("push_notification_level") Integer pushAlert
    );

    @GET("pub/club_suggestions")
    io.reactivex.rxjava3.core.Flowable<ClubRecommendationResponse> getClubSuggestions();

    /**
     * Host-root path; both paging values are optional.
     */
    @GET("/api/v2/copilot")
    io.reactivex.rxjava3.core.Flowable<AiChatMessageWrapperBase> getCopilotChats(
            @Query("pagenum") Integer page,
            @Query("pagesize") Integer size
    );

    /**
     * Returns a Leaderboard model, the same type getPubLeaderboard returns.
     */
    @GET("pub/user_follow_suggestions")
    io.reactivex.rxjava3.core.Flowable<Leaderboard> getUserFollowSuggestions(
            @Query("pubId") Integer pubId,
            @Query("entity") Integer entity
    );

    /**
     * The audio part must carry its own form name and filename because the annotation has none.
     */
    @Multipart
    @POST("copilot/transcribe")
    io.reactivex.rxjava3.core.Flowable<AiAudioTranscription> transcribeCopilot(
            @Part MultipartBody.Part audioFile
    );


    /**
     * Both keys are primitives and always sent.
     */
    @GET("user/reputation_breakdown")
    io.reactivex.rxjava3.core.Flowable<ReputationWrapper> getReputationBreakdown(
            @Query("post_type") int postType,
            @Query("user_id") int userId
    );

    /**
     * Completes the OTP step started by requestAuthPath using the same txnId; cv and
     * whatsapp_optin are always sent, the strings only when non-null.
     */
    @FormUrlEncoded
    @POST("user/verify_otp")
    io.reactivex.rxjava3.core.Flowable<AuthResponse> verifyOtp(
            @Field("txnId") String txnId,
            @Field("otp") String otp,
            @Field("phone") String phone,
            @Field("deviceToken") String token,
            @Field("device") String deviceName,
            @Field("fp1") String fp1,
            @Field("fp2") String fp2,
            @Field("ga_cid") String gaCid,
            @Field("cv") int cv,
            @Field("vl") String vl,
            @Field("whatsapp_optin") int whatsAppOptIn
    );

    /**
     * Reuses the txnId from the auth request; captcha_token is dropped when null.
     */
    @FormUrlEncoded
    @POST("user/make_otp_call")
    io.reactivex.rxjava3.core.Flowable<Identifier> requestOtpCall(
            @Field("txnId") String txnId,
            @Field("phone") String phone,
            @Field("captcha_token") String captchaToken
    );

    /**
     * action fills the user/{path} segment and must not be null. The returned TxnIdResponse
     * supplies the txnId that verifyOtp, requestOtpCall and changePhone take. The deviceToken key
     * carries the argument named firebaseToken.
     */
    @FormUrlEncoded
    @POST("user/{path}")
    io.reactivex.rxjava3.core.Flowable<TxnIdResponse> requestAuthPath(
            @Path("path") String action,
            @Field("phone") String phone,
            @Field("captcha_token") String captchaToken,
            @Field("deviceToken") String firebaseToken,
            @Field("device") String device,
            @Field("fp1") String fp1,
            @Field("fp2") String fp2,
            @Field("ga_cid") String gaCid,
            @Field("cv") int clientVersion,
            @Field("vl") String listOfDeviceDetails,
            @Field("ts") String activityTs
    );

    /**
     * cuid carries a caller-generated id alongside the comment text; postId and pubId are always
     * sent.
     */
    @FormUrlEncoded
    @POST("post/submit_comment")
    io.reactivex.rxjava3.core.Flowable<CommentHolder> submitPostComment(
            @Field("commentText") String commentBody,
            @Field("cuid") String clientUniqueId,
            @Field("postId") int postId,
            @Field("pubId") int pubId
    );

    @FormUrlEncoded
    @POST("post/upvote")
    io.reactivex.rxjava3.core.Flowable<ReactionGroup> upvotePost(
            @Field("post_id") int postId
    );

    @GET("user/reputation")
    io.reactivex.rxjava3.core.Flowable<UserKarma> getUserReputation(@Query("profile_id") int profileId);

    /**
     * deviceId and cv are primitives; the string fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("user/update_device_client_version")
    io.reactivex.rxjava3.core.Flowable<Identifier> updateDeviceClientVersion(
            @Field("deviceId") int deviceId,
            @Field("cv") int clientVer,
            @Field("vl") String vl,
            @Field("device") String description,
            @Field("fp1") String fp1,
            @Field("fp2") String fp2
    );

    /**
     * deviceId is boxed here, so a first registration can omit it, and the response is an
     * AuthToken2.
     */
    @FormUrlEncoded
    @POST("user/register_device")
    io.reactivex.rxjava3.core.Flowable<AuthToken2> changeDeviceToken(
            @Field("deviceId") Integer deviceId,
            @Field("token") String token,
            @Field("device") String device,
            @Field("fp1") String fp1,
            @Field("fp2") String fp2,
            @Field("ga_cid") String gaCid,
            @Field("cv") int cv,
            @Field("vl") String vl
    );

    /**
     * Same filters as downloadPerformanceList plus pagenum; all are optional.
     */
    @GET("trade/performance_list")
    io.reactivex.rxjava3.core.Flowable<TradeBook> getPerformanceList(
            @Query("pagenum") Integer page,
            @Query("user_id") Integer userId,
            @Query("portfolio_id") Integer portId,
            @Query("segment") Integer segment,
            @Query("date_from") String dateFrom,
            @Query("date_to") String dateTo
    );

    /**
     * The subscriber gets the raw ResponseBody and must read and close it; nothing is parsed into
     * a model.
     */
    @GET("trade/performance_list_download")
    @Streaming // Tells Retrofit this returns a raw stream
    io.reactivex.rxjava3.core.Flowable<ResponseBody> downloadPerformanceList(
            @Query("user_id") Integer userId,
            @Query("portfolio_id") Integer portId,
            @Query("segment") Integer segment,
            @Query("date_from") String dateFrom,
            @Query("date_to") String dateTo
    );

    @GET("trade/portfolio_summary")
    io.reactivex.rxjava3.core.Flowable<MarginSummary> getPortfolioSummary();

    @GET("broker/list")
    io.reactivex.rxjava3.core.Flowable<BrokerageWrapper> getBrokerList();

    /**
     * Both type and broker are sent; a null broker is dropped.
     */
    @FormUrlEncoded
    @POST("broker/broker_feedback")
    io.reactivex.rxjava3.core.Flowable<Identifier> brokerFeedback(
            @Field("type") int type,
            @Field("broker") String broker
    );

    /**
     * Both the auth id and the broker code are sent together.
     */
    @FormUrlEncoded
    @POST("broker/auth_disconnect")
    io.reactivex.rxjava3.core.Flowable<Identifier> disconnectBroker(
            @Field("id") int authId,
            @Field("code") String brokerCode
    );

    /**
     * Host-root path; lastPostId is the cursor and is dropped when null.
     */
    @GET("/api/v2/post/following")
    io.reactivex.rxjava3.core.Flowable<PostFeed> getFollowingFeed(@Query("lastPostId") Integer lastPostId);

    /**
     * Same endpoint as saveGstState but posts gstin instead of gst_state.
     */
    @FormUrlEncoded
    @POST("pub/save_tax_info")
    io.reactivex.rxjava3.core.Flowable<Identifier> saveGstin(@Field("gstin") String gstin);

    /**
     * planId is a primitive; the answer is parsed as a TradeRecord.
     */
    @FormUrlEncoded
    @POST("pub/start_trial")
    io.reactivex.rxjava3.core.Flowable<TradeRecord> startTrial(@Field("planId") int planId);

    /**
     * All three are primitives and always sent.
     */
    @FormUrlEncoded
    @POST("pub/group_suspend_user")
    io.reactivex.rxjava3.core.Flowable<Identifier> suspendGroupUser(
            @Field("pubId") int pubId,
            @Field("userId") int userId,
            @Field("status") int status
    );

    /**
     * type is a primitive; url and content are dropped when null.
     */
    @FormUrlEncoded
    @POST("t/create_tracker_url")
    io.reactivex.rxjava3.core.Flowable<TrackerUrlResponse> createTrackerUrl(
            @Field("url") String url,
            @Field("type") int type,
            @Field("content") String content
    );

    @GET("payment/razorpay/failure_reasons")
    io.reactivex.rxjava3.core.Flowable<PremiumPaymentFailureWrapper> getRazorpayFailureReasons();

    /**
     * item_type is a primitive and always sent.
     */
    @GET("user/added_count")
    io.reactivex.rxjava3.core.Flowable<HasEnoughCount> getAddedCount(@Query("item_type") int itemType);

    /**
     * The chatter_id key carries the argument named userId.
     */
    @FormUrlEncoded
    @POST("chat/approve_chat")
    io.reactivex.rxjava3.core.Flowable<Identifier> approveChat(
            @Field("chatter_id") int userId,
            @Field("status") int status
    );

    /**
     * A List field is written as one repeated key per element, so ["a","b"] becomes
     * feedback=a&feedback=b; an empty list adds no feedback entries.
     */
    @FormUrlEncoded
    @POST("/api/v2/copilot/feedback")
    io.reactivex.rxjava3.core.Flowable<Identifier> submitCopilotFeedback(
            @Field("chat_id") int chatId,
            @Field("feedback") List<String> feedback
    );

    /**
     * All three are sent; interval is a string chosen by the caller.
     */
    @GET("stock/tp_link")
    io.reactivex.rxjava3.core.Flowable<InstrumentData2> getStockTpLink(
            @Query("instrument_id") int instrumentId,
            @Query("data_type") int dataType,
            @Query("interval") String interval
    );

    /**
     * The meeting id is always sent as id, and the token comes back as a TextValue.
     */
    @GET("support/token")
    io.reactivex.rxjava3.core.Flowable<TextValue> getZoomSupportToken(
            @Query("id") int meetingId
    );


}
