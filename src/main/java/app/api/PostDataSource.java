/*
 * Declares the post operations: live and cached feeds of many kinds, post details, likes and
 * reactions, and creating, editing, pinning, hiding, reporting and deleting posts. It also covers
 * trade details and changes, forum tags and a raw URL fetch. Every abstract method returns an
 * RxJava3 Flowable except fetchUrl, and the fetchText alias also returns a Retrofit Call. The
 * default methods at the end hold no logic. Each forwards its arguments in the same order to one
 * abstract method, sometimes boxing or unboxing a number on the way, and several aliases share one
 * target.
 */
package app.api;

import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.MarginTradeStatus;
import in.melvivan.one.model.OrderLogResponse;
import in.melvivan.one.model.Post2;
import in.melvivan.one.model.PostFeed;
import in.melvivan.one.model.PostResponse;
import in.melvivan.one.model.PostItemBase;
import in.melvivan.one.model.PubList;
import in.melvivan.one.model.ReasonsHolder;
import in.melvivan.one.model.ReactionGroup;
import in.melvivan.one.model.ReputationWrapper;
import in.melvivan.one.model.TemplateList;
import in.melvivan.one.model.UserList;
import java.util.ArrayList;
import okhttp3.ResponseBody;

/**
 * Data port of PostRepository.
 */
public interface PostDataSource {

    /**
     * updt_id is boxed and may be null; post_id and offset are primitives.
     */
    io.reactivex.rxjava3.core.Flowable<UserList> getPostLikes(int post_id, int offset, Integer updt_id);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getFhoFeed(Integer kind, Integer limit, Integer off);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getSpfFeed(int page);

    /**
     * Shares its four parameters with getPubFeedAfterId, so callers choose between the two by name
     * alone.
     */
    io.reactivex.rxjava3.core.Flowable<PostFeed> getPubFeed(int pub_id, String req_key, int pub_type, Integer off);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getTopFeed(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter, int lmt);

    io.reactivex.rxjava3.core.Flowable<Identifier> deletePost(int post_id, int parent_id, int pub_type, int reply_count);

    /**
     * Besides the ids and the pin value, it takes the Post2 object itself and an on_profile flag.
     */
    io.reactivex.rxjava3.core.Flowable<Identifier> pinPost(int post_id, int pub_id, int pub_type, int pin, boolean on_profile, Post2 post);

    io.reactivex.rxjava3.core.Flowable<PostResponse> submitTradeExplainer(int post_id, String emoji, ArrayList<FileAttachment> attachments);

    io.reactivex.rxjava3.core.Flowable<Identifier> updatePostIndex(Post2 post, int index);

    /**
     * Takes twelve positional parameters, including five adjacent Integers (off, path_id,
     * path_type, path_age, path_span). The compiler cannot catch a swap among neighbours of the
     * same type, so callers must keep this exact order.
     */
    io.reactivex.rxjava3.core.Flowable<PostFeed> getAllFeed(int pub_id, String req_key, int pub_type, String sort_key, Integer off, Integer path_id, Integer path_type, Integer path_age, Integer path_span, int filter, String age, Integer page);

    /**
     * Takes twenty-one positional parameters, many of them next to others of the same type, so an
     * argument out of order still compiles and sends a wrong value. createReport below forwards
     * them in this order.
     */
    io.reactivex.rxjava3.core.Flowable<PostResponse> submitPost(String feedback, String pub_name, Integer pub_id, Integer curr_id, Integer ts, int cs, Integer pub_type, int tag_id, Integer edit_post_id, Integer watch_id, int p_id, int watch_kind, int is_q, int attr_id, Integer is_buy, String trd_amount, String is_share, ArrayList<FileAttachment> attachments, int type, Integer expiry, boolean shares);

    io.reactivex.rxjava3.core.Flowable<ReactionGroup> castDownvote(int post_id, int post_entity_id, Integer reaction_type, String reaction_code);

    io.reactivex.rxjava3.core.Flowable<Identifier> markChannelRead(int channel_id, int channel_type, int last_read_post_id);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getFeed(int type, Integer last_id, Integer off, Integer lmt);

    io.reactivex.rxjava3.core.Flowable<Identifier> hidePost(int post_id, String reason);

    /**
     * post_id and order are primitives; comment_id, off, sort, lmt and pub_type are boxed and may
     * be null.
     */
    io.reactivex.rxjava3.core.Flowable<PostItemBase> getPostDetails(int post_id, Integer comment_id, Integer off, Integer sort, Integer lmt, int order, String ctx, Integer pub_type);

    io.reactivex.rxjava3.core.Flowable<Identifier> removePostOnReport(int post_id, int parent_id, int pub_type, int reason_id, int pub_kind, String message, int reply_count, boolean notify, int target_id);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getNewFeed(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getHotFeed(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter, int days, String age);

    io.reactivex.rxjava3.core.Flowable<ReactionGroup> upvotePost(int post_id, int post_entity_id, Integer reaction_type, String reaction_code);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getPubFeedAfterId(int pub_id, String req_key, int pub_type, Integer off);

    io.reactivex.rxjava3.core.Flowable<ReactionGroup> likePost(int post_id, int post_entity_id);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getFucFeed(Integer off);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getTagFeed(Integer off, String tag);

    io.reactivex.rxjava3.core.Flowable<Identifier> savePost(int post_id);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getUserFeed(int user_id, Integer off, String sort, Integer lmt, Integer kind);

    io.reactivex.rxjava3.core.Flowable<Identifier> updateLastRead(int uid, int ts);

    io.reactivex.rxjava3.core.Flowable<ReasonsHolder> fetchDownvoteReasons();

    io.reactivex.rxjava3.core.Flowable<PostFeed> fetchStockNews(int pub_id, Integer off);

    io.reactivex.rxjava3.core.Flowable<PubList> getPostForums(Integer recentCount);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedUserFeed(int user_id);

    io.reactivex.rxjava3.core.Flowable<MarginTradeStatus> getTradeDetails(int ts, int cs);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedTagFeed(Integer off, String tag);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getBestFeed(int pub_kind, String req_key, Integer off, int lmt);

    io.reactivex.rxjava3.core.Flowable<PostFeed> fetchCourseContent(int page);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedLpFeed(int type, Integer last_id, Integer off, Integer lmt);

    io.reactivex.rxjava3.core.Flowable<PostFeed> fetchPostHistory(int type, int page);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedSpfFeed();

    io.reactivex.rxjava3.core.Flowable<Identifier> reportPost(int post_id, int reason_id, String message);

    io.reactivex.rxjava3.core.Flowable<TemplateList> getModerationTemplate(int pub_id, int pub_type);

    io.reactivex.rxjava3.core.Flowable<Identifier> changeForumTags(String tf_data, Integer t_one, String t_two);

    /**
     * The two overloads differ only by the trailing age string. The aliases below get the
     * seven-argument form or the eight-argument form depending on whether they pass age.
     */
    io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedPubFeed(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter, int tab);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedPubFeed(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter, int tab, String age);

    io.reactivex.rxjava3.core.Flowable<Identifier> toggleFavourite(int post_id, int list_id);

    io.reactivex.rxjava3.core.Flowable<PostFeed> getCachedFollowingFeed(Integer off, int type);

    io.reactivex.rxjava3.core.Flowable<Identifier> changePostEntity(int post_id, int pl_id, int index);

    io.reactivex.rxjava3.core.Flowable<Identifier> submitFeedback(int post_id, String message);

    io.reactivex.rxjava3.core.Flowable<Identifier> submitUserReport(int reason_id, int uid, String extra_info);

    /**
     * Returns a Retrofit Call rather than a Flowable. The caller runs it with execute() or
     * enqueue() and should close the ResponseBody after reading it.
     */
    retrofit2.Call<ResponseBody> fetchUrl(String ppm_url);

    /**
     * quantity, side and product are boxed and may be null.
     */
    io.reactivex.rxjava3.core.Flowable<OrderLogResponse> modifyTrade(int post_id, Double quantity, Integer side, Integer product);

    io.reactivex.rxjava3.core.Flowable<ReputationWrapper> getReputationBreakdown(int kv, int ow);

    io.reactivex.rxjava3.core.Flowable<Identifier> changePostGroup(String call, String data, String stop_data, int one);

    // The names the use cases call these by.
    default io.reactivex.rxjava3.core.Flowable<PostFeed> fetchPostFeed(int page) { return getSpfFeed(page); }

    /**
     * Forwards page to fetchCourseContent; fetchPostFeed above does the same with getSpfFeed.
     */
    default io.reactivex.rxjava3.core.Flowable<PostFeed> getLevelFeed(int page) { return fetchCourseContent(page); }

    /**
     * Returns getCachedUserFeed for the same user id.
     */
    default io.reactivex.rxjava3.core.Flowable<PostFeed> getOrderHistory(int user_id) { return getCachedUserFeed(user_id); }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> findPostsById(Integer off) { return getFucFeed(off); }

    /**
     * Passes both arguments to getCachedFollowingFeed in the same order.
     */
    default io.reactivex.rxjava3.core.Flowable<PostFeed> findPostsByIdAndOrder(Integer off, int type) { return getCachedFollowingFeed(off, type); }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> getPostFeedPage(int type, int page) { return fetchPostHistory(type, page); }

    /**
     * getGroupFeed reaches getTagFeed and getGroupFeedByName reaches getCachedTagFeed, each with
     * the same two arguments.
     */
    default io.reactivex.rxjava3.core.Flowable<PostFeed> getGroupFeed(Integer off, String tag) { return getTagFeed(off, tag); }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> getGroupFeedByName(Integer off, String tag) { return getCachedTagFeed(off, tag); }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> queryAlbumPosts(int type, Integer last_id, Integer off, Integer lmt) {
        // queryAlbumPosts, queryArtistPosts and getPostFeedSummary all pass the same four
        // arguments to getFeed, so they give the same result for the same input.
        return getFeed(type, last_id, off, lmt);
    }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> queryArtistPosts(int type, Integer last_id, Integer off, Integer lmt) {
        return getFeed(type, last_id, off, lmt);
    }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> getPostFeedSummary(int type, Integer last_id, Integer off, Integer lmt) {
        return getFeed(type, last_id, off, lmt);
    }

    /**
     * Forwards pub_id and off to fetchStockNews.
     */
    default io.reactivex.rxjava3.core.Flowable<PostFeed> queryGenrePosts(int pub_id, Integer off) { return fetchStockNews(pub_id, off); }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> savePosts(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter, int tab, String age) {
        // Passes age, so the eight-argument getCachedPubFeed is chosen; getPagedPostFeed below
        // makes the same call.
        return getCachedPubFeed(pub_id, req_key, pub_type, sort_key, off, filter, tab, age);
    }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> getFilteredPostFeed(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter, int days, String age) {
        // Forwards to getHotFeed with days and age kept in place.
        return getHotFeed(pub_id, req_key, pub_type, sort_key, off, filter, days, age);
    }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> getPagedPostFeed(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter, int tab, String age) {
        return getCachedPubFeed(pub_id, req_key, pub_type, sort_key, off, filter, tab, age);
    }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> updateTrack(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter, int lmt) {
        return getTopFeed(pub_id, req_key, pub_type, sort_key, off, filter, lmt);
    }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> replaceTrack(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter, int tab) {
        // There is no age argument here, so the seven-argument getCachedPubFeed overload is
        // chosen, as in listPostsFiltered.
        return getCachedPubFeed(pub_id, req_key, pub_type, sort_key, off, filter, tab);
    }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> listPostsFiltered(int pub_id, String req_key, int pub_type, String sort_key, Integer off, int filter, int tab) {
        return getCachedPubFeed(pub_id, req_key, pub_type, sort_key, off, filter, tab);
    }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> queryUsage(int pub_id, String req_key, int pub_type, Integer off) {
        // queryUsage reaches getPubFeed and searchAlbums below reaches getPubFeedAfterId, with
        // identical argument lists.
        return getPubFeed(pub_id, req_key, pub_type, off);
    }

    default io.reactivex.rxjava3.core.Flowable<PostFeed> searchAlbums(int pub_id, String req_key, int pub_type, Integer off) {
        return getPubFeedAfterId(pub_id, req_key, pub_type, off);
    }

    default io.reactivex.rxjava3.core.Flowable<Identifier> fetchScores(int channel_id, int channel_type, int last_read_post_id) {
        // Passes the channel id, channel type and last-read post id to markChannelRead unchanged.
        return markChannelRead(channel_id, channel_type, last_read_post_id);
    }

    default io.reactivex.rxjava3.core.Flowable<Identifier> fetchScoreRange(int uid, int ts) { return updateLastRead(uid, ts); }

    default io.reactivex.rxjava3.core.Flowable<Identifier> updateIds(int post_id, int pl_id, int index) { return changePostEntity(post_id, pl_id, index); }

    /**
     * Forwards post_id and list_id to toggleFavourite.
     */
    default io.reactivex.rxjava3.core.Flowable<Identifier> getRoute(int post_id, int list_id) { return toggleFavourite(post_id, list_id); }

    default io.reactivex.rxjava3.core.Flowable<Identifier> sendLabel(int post_id, String message) { return submitFeedback(post_id, message); }

    default io.reactivex.rxjava3.core.Flowable<Identifier> queryRecords(Integer post_id, int reason_id, String message) {
        // post_id is unboxed for reportPost's int parameter, so a null post_id throws
        // NullPointerException before reportPost runs.
        return reportPost(post_id, reason_id, message);
    }

    default io.reactivex.rxjava3.core.Flowable<Identifier> queryRecordsByDate(Integer reason_id, int uid, String extra_info) {
        // reason_id is unboxed the same way, and a null throws NullPointerException.
        return submitUserReport(reason_id, uid, extra_info);
    }

    default io.reactivex.rxjava3.core.Flowable<ReactionGroup> getReactions(int post_id, int post_entity_id, Integer reaction_type, String reaction_code) {
        // getReactions reaches castDownvote and getFilteredReactions below reaches upvotePost,
        // both with the same four arguments.
        return castDownvote(post_id, post_entity_id, reaction_type, reaction_code);
    }

    default io.reactivex.rxjava3.core.Flowable<ReactionGroup> getFilteredReactions(int post_id, int post_entity_id, Integer reaction_type, String reaction_code) {
        return upvotePost(post_id, post_entity_id, reaction_type, reaction_code);
    }

    /**
     * t_one is an int here and is boxed into changeForumTags' Integer parameter, so this alias can
     * never pass null.
     */
    default io.reactivex.rxjava3.core.Flowable<Identifier> loadHistory(String tf_data, int t_one, String t_two) { return changeForumTags(tf_data, t_one, t_two); }

    default io.reactivex.rxjava3.core.Flowable<Identifier> searchArtists(String call, String data, String stop_data, int one) {
        // Forwards all four arguments to changePostGroup in the same order.
        return changePostGroup(call, data, stop_data, one);
    }

    default io.reactivex.rxjava3.core.Flowable<PostResponse> createReport(String feedback, String pub_name, Integer pub_id, Integer curr_id, Integer ts, int cs, Integer pub_type, int tag_id, Integer edit_post_id, Integer watch_id, int p_id, int watch_kind, int is_q, int attr_id, Integer is_buy, String trd_amount, String is_share, ArrayList<FileAttachment> attachments, int type, Integer expiry, boolean shares) {
        // Passes each of the 21 arguments straight to submitPost in declaration order; keep both
        // lists aligned when adding a parameter.
        return submitPost(feedback, pub_name, pub_id, curr_id, ts, cs, pub_type, tag_id, edit_post_id, watch_id, p_id, watch_kind, is_q, attr_id, is_buy, trd_amount, is_share, attachments, type, expiry, shares);
    }

    default io.reactivex.rxjava3.core.Flowable<PostResponse> submitItems(Integer post_id, String emoji, ArrayList<FileAttachment> attachments) {
        // post_id is unboxed for submitTradeExplainer, so a null post_id throws
        // NullPointerException.
        return submitTradeExplainer(post_id, emoji, attachments);
    }

    default io.reactivex.rxjava3.core.Flowable<ReasonsHolder> getReasons() { return fetchDownvoteReasons(); }

    /**
     * Like fetchUrl, returns a Retrofit Call that the caller must execute or enqueue itself.
     */
    default retrofit2.Call<ResponseBody> fetchText(String ppm_url) { return fetchUrl(ppm_url); }

}
