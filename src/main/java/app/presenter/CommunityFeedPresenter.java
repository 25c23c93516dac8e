/*
 * Presenter behind one feed screen; `viewType` selects which feed it loads, which header cards it
 * shows and which events it handles. `loadFeed` builds RxJava chains, usually a cached source
 * merged with a network source. Each emission is mapped into `PostData` or `TradeData` lists and
 * merged into `posts` or `trades`. `buildDisplayItems` rebuilds the adapter list with header and
 * inserted cards, DiffUtil compares it with `displayItems`, and the result goes to `FeedView`.
 * Event-bus subscriptions from `subscribeToEvents` patch the same shared lists and card positions,
 * then rebuild and diff the same way. An init method must run first: it sets the view and type,
 * prepares both disposable containers and subscribes to events; `detachView` disposes everything.
 */
package app.presenter;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;

import base.BasePresenter;

import app.content.ContentStateUtils;
import app.content.DataModelDiffCallback;
import in.melvivan.data.util.AppStringUtils;

import in.melvivan.data.BatteryPromptRemovedEvent;
import in.melvivan.data.BrokerageIntegrationEvent;
import in.melvivan.data.CommentsLoadedEvent;
import in.melvivan.data.CommunityPostUpdateEvent;
import in.melvivan.data.Constants;
import in.melvivan.data.DeletePostEvent;
import in.melvivan.data.FeedRefreshEvent;
import in.melvivan.data.FollowUserEvent;
import in.melvivan.data.MovePostEvent;
import in.melvivan.data.PostPinnedEvent;
import in.melvivan.data.PostReactionEvent;
import in.melvivan.data.UpdateProfileEvent;
import in.melvivan.data.BookmarkSaveEvent;
import in.melvivan.data.NavTabReSelectedEvent;
import in.melvivan.data.TrackPostEvent;
import in.melvivan.data.TradeExplainerEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelDetailData;
import in.melvivan.data.api.model.CommentDataWrapper;
import in.melvivan.data.api.model.CreatePostDataWrapper;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.FilterData;
import in.melvivan.data.api.model.LeaderData;
import in.melvivan.data.api.model.LeaderDataWrapper;
import in.melvivan.data.api.model.PortfolioWrapperData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.PostDataWrapper;
import in.melvivan.data.api.model.PostItemDataWrapper;
import in.melvivan.data.api.model.ProfileDataWrapper;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.api.model.TradesSummaryData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.UserDataWrapper;
import in.melvivan.data.api.model.UserFollowSuggestionsDataWrapper;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.CommentsResponse;
import in.melvivan.one.model.UserStatusResponse;
import in.melvivan.one.model.Leaderboard;
import in.melvivan.one.model.ReactionGroup;
import in.melvivan.one.model.Post2;
import in.melvivan.one.model.PostFeed;
import in.melvivan.one.model.CountByType;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.TrackerUrlResponse;
import in.melvivan.one.model.Identifier;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import mapper.ChannelDetailConverter;
import mapper.ChannelPostConverter;
import mapper.CommentConverter;
import mapper.CreatePostConverter;
import mapper.UserFollowSuggestionsMapper;
import mapper.LeaderMapper;
import mapper.PortfolioConverter;
import mapper.PostItemConverter;
import mapper.PostConverter;
import mapper.ProfileConverter;
import mapper.StockQuoteMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

import app.query.AccountLookupRepository;
import app.query.ToggleAllPostNotifyUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.GetRecentPostsUseCase;
import app.query.GetUnReadChannelPostUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.GetCommunityTradesUseCase;
import app.query.CreatePostUseCase;
import app.query.DeletePostUseCase;
import app.query.GetUserFollowSuggestionsUseCase;
import app.query.FollowUserUseCase;
import app.query.GetFollowingFeedUseCase;
import app.query.LikePostUseCase;
import app.query.ModPostSegmentUseCase;
import app.query.GetNotificationsUseCase;
import app.query.PinPostUseCase;
import app.query.GetNewPostsUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.GetUserFeedUseCase;
import app.query.UserSuggestionUseCase;
import app.query.GetHotPostsUseCase;
import app.query.GetThresholdFeedUseCase;
import app.query.ReportPresenter;
import app.query.AbuseReportUseCase;
import app.query.ReportTradeUseCase;
import app.query.SavePostUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.GetTopPostsUseCase;
import app.query.UnFollowUserUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.GetUserProfileUseCase;

public class CommunityFeedPresenter extends BasePresenter {
    UserSuggestionUseCase promotionLeadersUseCase;
    GetUserProfileUseCase profileFeedUseCase;
    private UserData userData;
    TogglePostCommentaryUseCase postNotifyUseCase;
    /**
     * Set from the profile response and by `handlePinPost`; in view type 150, `buildDisplayItems`
     * shows it as a pin card just after the filter card when it is not null.
     */
    private PostData pinnedPost;
    RxBus eventBus;
    /**
     * Read only by `buildDisplayItems` for view type 50 with category 5, where a non-null summary
     * becomes the first header item; it is assigned only through `setTradesSummary`.
     */
    private TradesSummaryData tradesSummary;
    PostConverter postConverter;
    PostItemConverter postItemConverter;
    UserFollowSuggestionsMapper userFollowSuggestionsMapper;
    /**
     * Counter exposed through `getUnreadCount` and `nextUnreadCount`; a successful last-read
     * update and a successful post submit both reset it to 0.
     */
    private int unreadCount;
    CommentConverter commentConverter;
    /**
     * Id of the newest post already merged for the channel. View type 50 loads it from
     * `channelReadStateUseCase` before a first-page load, and `applyFollowingFeedResult` replaces
     * `posts` on a first page only when the newest id differs from it.
     */
    private int lastReadPostId;
    LeaderMapper leaderMapper;
    private int lastSeenPostId;
    CreatePostConverter createPostConverter;
    ProfileConverter profileConverter;
    /**
     * A value of 0 or less means no channel. `matchesFilter` then accepts events from any channel,
     * and `loadFeed` for view type 50 first fetches channel details to fill this and
     * `channelName`.
     */
    private int channelId;
    RemoteConfigManager remoteConfig;
    /**
     * Drives nearly every branch in the class: the load path in `loadFeed`, header cards, the
     * cursor rules in `getPageCursor`, the empty test in `isEmptyFeed` and the event set in
     * `subscribeToEvents`.
     */
    private int viewType;
    CacheSharedPreferences cachePrefs;
    /**
     * In `loadFeed`, 1 selects `rankedPostsUseCase`, 2 `topPostsUseCase`, 3 `popularPostsUseCase`
     * and any other value `channelPostsUseCase`. `isDefaultSort` lets live channel events through
     * only when this is 0.
     */
    private int sortType;
    ChannelPostConverter channelPostConverter;
    /**
     * In view type 52 this is the post whose details and comments are loaded. `onDeletePostEvent`
     * and `handleTrackPost` compare incoming events against it.
     */
    private int postId;
    PortfolioConverter portfolioConverter;
    private int profileUserId;
    GetTrackerUrlUseCase shareLinkUseCase;
    private int channelType;
    AccountLookupRepository accountLookupRepository;
    /**
     * Category 5 makes views 50, 54 and 58 (and the trade view types) work with `trades` instead
     * of `posts`. A value of 0 (or below 0 in `matchesFilter`) means no category filter.
     */
    private int postCategory;
    StockQuoteMapper stockQuoteMapper;
    ModPostSegmentUseCase modPostSegmentUseCase;
    private int selectedFilterIndex;
    UpdateLastReadPostIdUseCase updateLastReadPostUseCase;
    GetChannelDetailsUseCase channelDetailUseCase;
    ChannelDetailConverter channelDetailConverter;
    private FeedView view;
    private int feedVariant;
    /**
     * Holds the one-off action requests, the loads of views 52, 57, 60, 61, 64 and 150, and every
     * event-bus subscription. It is cleared or recreated by `resetDisposables` and disposed by
     * `clearDisposables`.
     */
    private CompositeDisposable disposables;
    /**
     * Holds the channel, trending and trades load chains. `loadFeed` clears it before starting
     * such a load, so a newer load of those feeds cancels the previous one instead of racing it.
     */
    private CompositeDisposable trendingDisposables;
    GetRecentPostsUseCase channelPostsUseCase;
    GetNewPostsUseCase popularPostsUseCase;
    /**
     * Computed by `shouldLoadPrimary` in both init methods and turned off by
     * `dismissFollowPromotion`. It gates both fetching the leaders or suggestions and inserting
     * their card.
     */
    private boolean showPromotion;
    GetCommunityTradesUseCase communityTradesUseCase;
    /**
     * Most failure handlers store the parsed error here before showing it. A few, such as
     * `onPostNotifyToggleFailed` and `onSubmitPostFailed`, show a local copy and leave this
     * unchanged.
     */
    private ErrorResponse lastError;
    GetHotPostsUseCase rankedPostsUseCase;
    private String channelName;
    private boolean showTrainingPrompt;
    GetTopPostsUseCase topPostsUseCase;
    private String channelLabel;
    GetThresholdFeedUseCase getThresholdFeedUseCase;
    private String profileUserName;
    /**
     * Set true by `followUser` before the request starts. `handleFollowUser` passes it into the
     * updated posts or trades and then resets it to false, so only the first follow event handled
     * after a `followUser` call carries true.
     */
    private boolean followedFromFeed;
    GetUnReadChannelPostUseCase channelReadStateUseCase;
    private String filterLabel;
    GetPostDetailsUseCase postDetailUseCase;
    private String sortLabel;
    LikePostUseCase likePostUseCase;
    GetNotificationsUseCase paymentInfo;
    PinPostUseCase pinPostUseCase;
    /**
     * Set by `setFeedFiltersWithExtra`, and by `applyTradeFilters` for trade filter category 4;
     * passed to the recent-posts, profile and trades requests.
     */
    private Integer instrumentFilter;
    DeletePostUseCase deletePostUseCase;
    private Integer secondaryFilter;
    ChangePostEntityUseCase changePostEntityUseCase;
    private Integer primaryFilter;
    ReportPresenter removeModPostUseCase;
    private Integer tertiaryFilter;
    GetFollowingFeedUseCase postFeedQuery;
    /**
     * Sort mode sent with the view type 60 ranked fetches. `initChannelFeed` maps a comment order
     * of 2 to 7 and any other order to 1; `setCommentSort` overwrites it.
     */
    private Integer sortMode;
    CreatePostUseCase createPostUseCase;
    /**
     * With `targetCommentId`, marks which item view type 52 should scroll to. `buildDisplayItems`
     * records the matching adapter index in `scrollPosition`, and `finishCommentsLoad` clears all
     * three after a first-page load.
     */
    private Integer targetPostId;
    FollowUserUseCase followUserUseCase;
    private Integer targetCommentId;
    UnFollowUserUseCase unfollowUserUseCase;
    private Integer scrollPosition;
    MuteFollowingUserUseCase userNotificationUseCase;
    private Integer extraFilter;
    AbuseReportUseCase reportPostUseCase;
    ReportTradeUseCase reportTradeUseCase;
    GetUserFollowSuggestionsUseCase followSuggestionsUseCase;
    GetUserFeedUseCase profilePostsUseCase;
    GetRecentCommentsUseCase commentsUseCase;
    SavePostUseCase savedPostsUseCase;
    ToggleAllPostNotifyUseCase allPostNotifyUseCase;
    /**
     * These three hold the same values as the Integer tags `loadFeed` pairs with channel posts
     * (0), leaders (1) and top posts (2); `applyFollowingFeedResult` switches on those tags.
     */
    private final int resultTypePosts;
    private final int resultTypeLeaders;
    private final int resultTypeTopPosts;
    /**
     * Comma-joined post type list sent to the threshold feed of view type 61. It starts as both
     * types and is narrowed by `setRecentPostFilter`.
     */
    private String recentPostTypes;
    /**
     * Read by `shouldLoadPrimary`: view type 50 is eligible for the promotion card only while this
     * is 0.
     */
    private Integer feedMode;
    /**
     * View types for which category 5 shows the trade list alone. `buildDisplayItems` then skips
     * posts and every inserted card.
     */
    private final Integer[] tradeViewTypes;
    /**
     * The list last handed to the adapter. Each rebuild copies it as the "old" side of the diff
     * before replacing it, so the adapter and this field stay in step.
     */
    private ArrayList<DataModel> displayItems;
    private ArrayList<PostData> posts;
    private ArrayList<UserData> suggestedUsers;
    private ArrayList<LeaderData> leaders;
    private ArrayList<TradeData> trades;
    private ArrayList<PostData> topPosts;
    private PostData currentPost;
    /**
     * Passed inside a Bundle to the trade filter card so the card can show the current selection;
     * replaced as a whole by `applyTradeFilters`.
     */
    private HashMap<Integer, HashSet<Integer>> selectedTradeFilters;
    /**
     * Status shown by the create-post bar. It starts at 1 and is overwritten from the loaded post
     * in `mergeAfterCreate` and from delete events in `onDeletePostEvent`.
     */
    private int createPostStatus;
    /**
     * Index in `posts` before which the promotion card is inserted; -1 means no card. A value at
     * or past the end of `posts` appends the card after the last post.
     */
    private int promotionCardPosition;
    private int profilePromptPosition;
    private int selectedTab;
    /**
     * Page counter used as the cursor for view types 60 and 64, and for view type 50 under sort 1.
     * Pagination increments it before building the request.
     */
    private int pageNumber;
    private int trainingCardPosition;
    /**
     * Paging flags read by `hasMorePages`. `updateHasMorePages` sets them from whether the last
     * page was full.
     */
    private boolean hasMoreFirstPages;
    private boolean hasMorePosts;
    private boolean isLoadingFirstPages;
    private boolean isLoadingPosts;
    private boolean showProfilePrompt;
    /**
     * Time of the last completed load in milliseconds. It stays 0 until one finishes, which keeps
     * `refreshIfStale` from reloading a feed that never loaded.
     */
    private long lastRefreshTime;

    public CommunityFeedPresenter() {
        resultTypePosts = 0;
        resultTypeLeaders = 1;
        resultTypeTopPosts = 2;
        // Default recent-post filter covers both types, joined as "13,17"; `setRecentPostFilter`
        // restores the same value for any filter other than 18 or 19.
        recentPostTypes = TextUtils.join(",", new String[]{String.valueOf(13), String.valueOf(17)});
        feedMode = 0;
        tradeViewTypes = new Integer[]{50, 54, 58, 59, 60};
        displayItems = new ArrayList<>();
        posts = new ArrayList<>();
        suggestedUsers = new ArrayList<>();
        leaders = new ArrayList<>();
        trades = new ArrayList<>();
        topPosts = new ArrayList<>();
        // Starts as an empty post rather than null, so `isPostDetailEvent` and `onPostSubmitted`
        // can read it before view type 52 loads a real post.
        currentPost = PostData.fromRecord(Post2.emptyPost());
        selectedTradeFilters = new HashMap<>();
        // Card positions start at -1 so no card is inserted until a load computes a position.
        createPostStatus = 1;
        promotionCardPosition = -1;
        profilePromptPosition = -1;
        selectedTab = 0;
        pageNumber = 1;
        trainingCardPosition = -1;
        hasMoreFirstPages = true;
        hasMorePosts = true;
        isLoadingFirstPages = false;
        isLoadingPosts = false;
        showProfilePrompt = true;
        lastRefreshTime = 0L;
    }

    private void onSavedPostsPageLoaded(List page) throws Throwable {
        // A page of exactly 20 items is taken to mean another page may follow. For example, 20
        // saved posts keeps paging on, while 13 turns `hasMorePosts` off.
        updateHasMorePages(2, page.size() == 20);
    }

    private void onPostNotifyToggleFailed(Throwable e) throws Throwable {
        // Parses the error into the local `error` and shows that, leaving `lastError` unchanged.
        ErrorResponse error = ErrorUtils.parse(e);
        timber.log.Timber.e(e, ErrorUtils.buildMessage(error, "Failed to update live comment status"));
        view.showError(error);
    }

    private boolean matchesFilter(CommunityPostUpdateEvent event) throws Throwable {
        PostData post = event.getPost();
        // Accepts a post event for channel views only when all four hold. The post's pubType is 2.
        // The category is unfiltered, matches `entity`, or the event type is 2. The channel is
        // unset or its id appears as a string in `pubs`. The author is not blocked. For example,
        // `channelId` 12 with pubs ["12","30"] passes the channel test.
        return post.pubType() == 2
                && (postCategory <= 0 || post.entity() == postCategory || event.getEventType() == 2)
                && (channelId <= 0 || post.pubs().contains(String.valueOf(channelId)))
                && !cachePrefs.getBlockedUserIds().contains(post.authorId());
    }

    private DiffUtil.DiffResult mergeSavedPosts(boolean isPaginate, List page) throws Throwable {
        // The copy is taken before `posts` changes so the diff compares the previous adapter list
        // with the rebuilt one.
        ArrayList oldItems = new ArrayList<>(displayItems);
        if (isPaginate) {
            posts.addAll(page);
        } else {
            // Only a first-page load resets the scroll state, and it does so before `posts` is
            // replaced.
            view.resetRecyclerViewState();
            posts = new ArrayList<>(page);
        }
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        // `displayItems` is assigned only after the diff is computed; the view later receives both
        // the diff and this same list.
        displayItems = newItems;
        return diffResult;
    }

    private void onMoreCommentsFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to fetch Community Post Comments"));
        view.showError(lastError);
    }

    private void onPinPostFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to pin/unpin profile post"));
        view.showError(lastError);
    }

    private void onSavedPostsFetchError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to fetch Community Post Comments"));
        view.showError(lastError);
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private Pair applyFollowingEventDiff(Pair update) throws Throwable {
        // When the rebuilt list has a different size from the one shown, a `FeedRefreshEvent` goes
        // out before diffing. Update events and events that find no parent pass the same list
        // twice, so they never trigger it.
        if (displayItems.size() != ((ArrayList) ((Pair) update.second).second).size()) {
            eventBus.post(new FeedRefreshEvent(0, 0, true));
        }
        // `update.first` holds the duplicate flag and the event, `update.second` holds the old and
        // new item lists from `computeFeedUpdate`. Duplicates were already dropped by
        // `isNewFollowingEvent`.
        Pair itemLists = (Pair) update.second;
        List oldItems = (List) itemLists.first;
        List newItems = (List) itemLists.second;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = (ArrayList) ((Pair) update.second).second;
        return Pair.create((CommunityPostUpdateEvent) ((Pair) update.first).second, diffResult);
    }

    private Pair applyChannelEventDiff(Pair update) throws Throwable {
        // Same unpacking as the following-feed version, without the refresh event; the returned
        // pair carries the event on to `onChannelEventDiffReady`.
        Pair itemLists = (Pair) update.second;
        List oldItems = (List) itemLists.first;
        List newItems = (List) itemLists.second;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = (ArrayList) ((Pair) update.second).second;
        return Pair.create((CommunityPostUpdateEvent) ((Pair) update.first).second, diffResult);
    }

    private void updatePostsFeedPositions(ViewHolderData.HomeFeedData data) throws Throwable {
        // Places the cards for the following feed from the posts count of the emitted page. The
        // promotion card moves only when suggestions exist. The training card moves only when
        // `showTrainingPrompt` is on.
        int postsCount = data.getPosts().size();
        int usersCount = data.getUsers().size();
        // The promotion card goes at the smaller of the posts count and a configured position. The
        // configured position comes from `getLeaderCardPosition` when `isOwnFeedStatus` holds,
        // otherwise from the min-follow config. For example, 8 posts with position 5 gives 5, and
        // 3 posts gives 3, which appends the card after the last post.
        if (showPromotion && usersCount > 0) {
            if (isOwnFeedStatus()) {
                promotionCardPosition = Math.min(postsCount, remoteConfig.getLeaderCardPosition());
            } else {
                promotionCardPosition = Math.min(postsCount,
                        remoteConfig.getConfigInt("min_user_follow_promotion_card_position"));
            }
        }
        if (showTrainingPrompt) {
            trainingCardPosition = Math.min(postsCount, remoteConfig.getTrainingServicePromptCardPosition());
        }
    }

    private void onFollowUserFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to Follow User"));
        view.showError(lastError);
    }

    private void onChannelEventDiffReady(Pair result) throws Throwable {
        view.notifyAdapterWithDiffResult((DiffUtil.DiffResult) result.second, displayItems);
        // Event type 1 also tells the view whether the event was an update, after the adapter has
        // the new list.
        if (((CommunityPostUpdateEvent) result.first).getEventType() == 1) {
            view.onCommunityPostEventReceived(((CommunityPostUpdateEvent) result.first).isUpdate());
        }
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private void onUserNotificationToggled(int userId, String userName, String fullName, int notifyStatus,
            int position, Identifier response) throws Throwable {
        // The status passed in is the one that was requested, not one read from `response`.
        view.onToggleUserNotificationSuccess(userId, userName, fullName, notifyStatus, position);
        view.hideAlertProgress();
    }

    private void onFollowingPostsLoaded(List page) throws Throwable {
        if (page.size() > 0) {
            cachePrefs.getLastReadFollowingPostId();
            ((PostData) page.get(0)).id();
        }
    }

    private void onUserNotificationToggleFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to update User Mute toggle"));
        view.showError(lastError);
    }

    private DiffUtil.DiffResult mergeProfilePosts(boolean isPaginate, List page) throws Throwable {
        // Like the saved-posts merge but without resetting the recycler here; `finishProfileLoad`
        // resets it after the adapter is notified.
        ArrayList oldItems = new ArrayList<>(displayItems);
        if (isPaginate) {
            posts.addAll(page);
        } else {
            posts = new ArrayList<>(page);
        }
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        return diffResult;
    }

    private void onChannelFollowEvent(FollowUserEvent event) throws Throwable {
        // Follow events handled in the channel views share `handleFollowUser` with every other
        // view type.
        handleFollowUser(event.getUserId(), event.getFollowStatus(), event.getFollowType());
    }

    private void handleDeletePost(int deletedPostId, int parentId, int deleteType, int postStatus) {
        // The copy is taken before any branch edits `posts`; each branch that changes something
        // diffs against it.
        ArrayList oldItems = new ArrayList<>(displayItems);
        int position = 0;
        // Delete type 1 removes a top-level post. View type 52 keeps the item and stamps the new
        // status on it through `withIntAtLabel`; other views drop it from `posts`.
        if (deleteType == 1) {
            while (true) {
                if (position >= posts.size()) {
                    position = -1;
                    break;
                }
                if (posts.get(position).id() == deletedPostId) {
                    break;
                }
                position++;
            }
            if (position != -1) {
                if (viewType == 52) {
                    PostData updated = PostData.withIntAtLabel(posts.get(position), postStatus, 1);
                    posts.set(position, updated);
                } else {
                    posts.remove(position);
                }
                // When a post before a card's position goes, that card's index drops by one so it
                // stays beside the same posts. For example, removing index 2 with the promotion
                // card at 5 moves the card to 4. An index at or after the card leaves it
                // unchanged.
                if (showPromotion) {
                    int cardPosition = promotionCardPosition;
                    if (cardPosition != -1 && position < cardPosition) {
                        // In view type 57 the promotion index moves only while `isOwnFeedStatus`
                        // holds; other views move it whenever the test above passes.
                        if (viewType == 57) {
                            if (isOwnFeedStatus()) {
                                promotionCardPosition--;
                            }
                        } else {
                            promotionCardPosition = cardPosition - 1;
                        }
                    }
                }
                if (showTrainingPrompt) {
                    int cardPosition = trainingCardPosition;
                    if (cardPosition != -1 && position < cardPosition) {
                        trainingCardPosition = cardPosition - 1;
                    }
                }
                if (showProfilePrompt) {
                    int cardPosition = profilePromptPosition;
                    if (cardPosition != -1 && position < cardPosition) {
                        profilePromptPosition = cardPosition - 1;
                    }
                }
                ArrayList<DataModel> newItems = buildDisplayItems();
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
                displayItems = newItems;
                view.notifyAdapterWithDiffResult(diffResult, newItems);
            }
            return;
        }
        // Delete types other than 1 are comment removals. Views other than 52 and 150 find the
        // parent by `parentId` and remove the comment from its comment list.
        int type = viewType;
        if (type != 52 && type != 150) {
            int parentPosition = 0;
            while (true) {
                if (parentPosition >= posts.size()) {
                    parentPosition = -1;
                    break;
                }
                if (posts.get(parentPosition).id() == parentId) {
                    break;
                }
                parentPosition++;
            }
            if (parentPosition != -1) {
                PostData parent = posts.get(parentPosition);
                List<PostData> comments = parent.comments();
                int commentPosition = 0;
                while (true) {
                    if (commentPosition >= comments.size()) {
                        commentPosition = -1;
                        break;
                    }
                    if (comments.get(commentPosition).id() == deletedPostId) {
                        break;
                    }
                    commentPosition++;
                }
                if (commentPosition != -1) {
                    comments.remove(commentPosition);
                    // The new count is one less than before, but 0 when the count was already 0 or
                    // no comments remain. For example, 5 with two comments left gives 4, while 5
                    // with none left gives 0.
                    int commentCount = parent.numComments() > 0 && comments.size() > 0
                            ? parent.numComments() - 1 : 0;
                    posts.set(parentPosition, PostData.withChildren(parent, comments, commentCount));
                    ArrayList<DataModel> newItems = buildDisplayItems();
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
                    displayItems = newItems;
                    view.notifyAdapterWithDiffResult(diffResult, newItems);
                }
                return;
            }
            return;
        }
        // Views 52 and 150 look up the parent for delete type 3 and the post itself for any other
        // type; only this branch also refreshes the empty-screen state.
        int index = indexOfPost(deleteType != 3 ? deletedPostId : parentId, posts);
        if (index != -1) {
            if (deleteType == 3) {
                PostData parent = posts.get(index);
                int commentIndex = indexOfPost(deletedPostId, parent.comments());
                if (commentIndex == -1) {
                    return;
                }
                // Removes from the parent's own comment list in place, then wraps it again with
                // the count reduced by one.
                parent.comments().remove(commentIndex);
                posts.set(index, PostData.withChildren(parent, parent.comments(), parent.numComments() - 1));
            } else {
                posts.remove(index);
            }
            ArrayList<DataModel> newItems = buildDisplayItems();
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
            displayItems = newItems;
            view.notifyAdapterWithDiffResult(diffResult, newItems);
            view.updateEmptyScreenView(isEmptyFeed());
        }
    }

    private void updatePostsFeedPositionsAgain(ViewHolderData.HomeFeedData data) throws Throwable {
        // Same placement as `updatePostsFeedPositions`, applied to the network emission of the
        // following feed after the cached one.
        int postsCount = data.getPosts().size();
        int usersCount = data.getUsers().size();
        if (showPromotion && usersCount > 0) {
            if (isOwnFeedStatus()) {
                promotionCardPosition = Math.min(postsCount, remoteConfig.getLeaderCardPosition());
            } else {
                promotionCardPosition = Math.min(postsCount,
                        remoteConfig.getConfigInt("min_user_follow_promotion_card_position"));
            }
        }
        if (showTrainingPrompt) {
            trainingCardPosition = Math.min(postsCount, remoteConfig.getTrainingServicePromptCardPosition());
        }
    }

    private static int compareProfilePrompts(DataModel first, DataModel second) {
        ViewHolderData.ProfileCompletionPromptData data1 = (ViewHolderData.ProfileCompletionPromptData) first;
        ViewHolderData.ProfileCompletionPromptData data2 = (ViewHolderData.ProfileCompletionPromptData) second;
        // Sorts prompts with `isDismissible` false before true, because `Boolean.compare` orders
        // false first. Prompts with equal flags are ordered by ascending progress.
        int result = Boolean.compare(data1.isDismissible(), data2.isDismissible());
        if (result == 0) {
            return Integer.compare(data1.getProgress(), data2.getProgress());
        }
        return result;
    }

    private void handleFollowUser(int userId, int followStatus, int followType) {
        // Copied before any list changes so one final diff covers every change this event causes.
        ArrayList oldItems = new ArrayList<>(displayItems);
        int type = viewType;
        int changedIndex;
        boolean changed;
        // The following feed first updates the matching suggested user, if the promotion card is
        // shown. It then updates posts by that author and posts whose subject is that user, and
        // tells the view when any post changed.
        if (type == 57) {
            if (showPromotion) {
                ArrayList oldUsers = new ArrayList<>(suggestedUsers);
                changedIndex = -1;
                // The loop does not stop at a match, so with duplicate ids the last matching index
                // is the one updated.
                for (int i = 0; i < suggestedUsers.size(); i++) {
                    if (suggestedUsers.get(i).userId() == userId) {
                        changedIndex = i;
                    }
                }
                if (changedIndex != -1) {
                    suggestedUsers.set(changedIndex,
                            UserData.withFollowerCount(suggestedUsers.get(changedIndex), followStatus, followType, 1));
                    // The suggestions live in a nested horizontal list, so they get their own diff
                    // through the child adapter as well as the outer rebuild below.
                    view.notifyChildAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldUsers,
                            new ArrayList<>(suggestedUsers))));
                }
            } else {
                changedIndex = -1;
            }
            changed = false;
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i).authorId() == userId) {
                    posts.set(i, PostData.withFlags(posts.get(i), followStatus, followedFromFeed));
                    changed = true;
                }
                // Posts whose subject is the followed user refresh their broker code and follow
                // state, and the primary broker code is read again from preferences.
                if (posts.get(i).subjectId() == userId) {
                    posts.set(i, PostData.withNameAndIndex(posts.get(i),
                            cachePrefs.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE"), followStatus, ""));
                    changed = true;
                }
            }
            if (changed) {
                view.onFollowingUserPostEventReceived();
            }
        } else if (type != 50 && type != 54 && type != 58 || postCategory != 5) {
            // This branch covers every view except 50/54/58 in category 5. Those show trades
            // instead of posts.
            if (type == 150) {
                // On the profile view, `userData` is the profile's user. Its following count rises
                // by one on status 1 and falls by one otherwise.
                UserData user = userData;
                if (user != null) {
                    int followerCount = user.numFollowing() + (followStatus == 1 ? 1 : -1);
                    // The rebuild is forced only when the new count lands within one of the
                    // configured minimum, where the profile completion prompt can change. For
                    // example, with a minimum of 5 a change from 4 to 5 rebuilds and a change from
                    // 10 to 11 does not.
                    changed = Math.abs((userData = UserData.withState(userData, followerCount, ""))
                            .numFollowing() - remoteConfig.getMinUserFollowProfileComplete()) <= 1;
                } else {
                    changed = false;
                }
            } else {
                changed = false;
            }
            if (showPromotion) {
                ArrayList oldLeaders = new ArrayList<>(leaders);
                changedIndex = -1;
                for (int i = 0; i < leaders.size(); i++) {
                    if (leaders.get(i).getUserId() == userId) {
                        changedIndex = i;
                    }
                }
                if (changedIndex != -1) {
                    // Updates the leader's follow state in place and diffs the leaders through the
                    // child adapter, mirroring the suggestions branch.
                    leaders.set(changedIndex, LeaderData.withPosition(leaders.get(changedIndex), followStatus));
                    view.notifyChildAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldLeaders,
                            new ArrayList<>(leaders))));
                }
            } else {
                changedIndex = -1;
            }
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i).authorId() == userId) {
                    posts.set(i, PostData.withFlags(posts.get(i), followStatus, followedFromFeed));
                    changed = true;
                }
            }
        } else {
            changed = false;
            for (int i = 0; i < trades.size(); i++) {
                // Trades with a null author id compare as 0, so they match only a user id of 0.
                if ((trades.get(i).getAuthorId() != null ? trades.get(i).getAuthorId().intValue() : 0) == userId) {
                    trades.set(i, TradeData.withFollowStatus(trades.get(i), followStatus, followedFromFeed));
                    changed = true;
                }
            }
            changedIndex = -1;
        }
        // Reset here, whatever branch ran, so the next follow event reports false unless
        // `followUser` sets it again.
        followedFromFeed = false;
        // A change in the nested card alone still triggers a full outer rebuild, because
        // `changedIndex` counts as a change.
        if (changedIndex != -1 || changed) {
            ArrayList<DataModel> newItems = buildDisplayItems();
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
            displayItems = newItems;
            view.notifyAdapterWithDiffResult(diffResult, newItems);
        }
    }

    private void onUnfollowUserFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to UnFollow User"));
        view.showError(lastError);
    }

    private void handlePostReaction(int reactedPostId, int reaction, int parentId, int reactionCount,
            List<CountByType> reactions) {
        // Handles a reaction either on a top-level post or on one of its comments, found through
        // `parentId`.
        ArrayList oldItems = new ArrayList<>(displayItems);
        boolean changed = false;
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).id() == reactedPostId) {
                // The reaction breakdown is stored on the post as a Gson JSON string, together
                // with the reaction and its count.
                posts.set(i, PostData.withReaction(posts.get(i), reaction, reactionCount,
                        AppStringUtils.createGson().toJson(reactions)));
                changed = true;
            } else if (posts.get(i).id() == parentId) {
                PostData parent = posts.get(i);
                // Edits a copy of the parent's comment list and installs the copy through
                // `withChildren`, keeping the comment count unchanged.
                ArrayList comments = new ArrayList<>(parent.comments());
                for (int j = 0; j < comments.size(); j++) {
                    if (((PostData) comments.get(j)).id() == reactedPostId) {
                        comments.set(j, PostData.withReaction((PostData) comments.get(j), reaction, reactionCount,
                                AppStringUtils.createGson().toJson(reactions)));
                        posts.set(i, PostData.withChildren(parent, comments, parent.numComments()));
                        changed = true;
                    }
                }
            }
        }
        if (changed) {
            ArrayList<DataModel> newItems = buildDisplayItems();
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
            displayItems = newItems;
            view.notifyAdapterWithDiffResult(diffResult, newItems);
        }
    }

    private void onLikePostFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to Like/UnLike Post"));
        view.showError(lastError);
    }

    private void handleMovePost(int movedPostId, int oldChannelId, String oldChannelName, int newChannelId,
            String newChannelName, String newChannelLabel, int newChannelType) {
        // Finds the moved post by id; if it is not in `posts`, nothing changes.
        ArrayList oldItems = new ArrayList<>(displayItems);
        int position = 0;
        while (true) {
            if (position >= posts.size()) {
                position = -1;
                break;
            }
            if (posts.get(position).id() == movedPostId) {
                break;
            }
            position++;
        }
        if (position != -1) {
            // View type 50 drops the post from its list, while other views keep it and update its
            // channel id, name, label and type.
            if (viewType == 50) {
                posts.remove(position);
            } else {
                PostData updated = PostData.withPubDetails(posts.get(position), newChannelId, newChannelName,
                        newChannelLabel, newChannelType);
                posts.set(position, updated);
            }
            // Card indexes shift only in view type 50, the only view that removes the post. A post
            // removed before a card moves that card up by one, as in the delete path.
            if (viewType == 50 && showPromotion) {
                int cardPosition = promotionCardPosition;
                if (cardPosition != -1 && position < cardPosition) {
                    if (viewType == 57) {
                        if (isOwnFeedStatus()) {
                            promotionCardPosition--;
                        }
                    } else {
                        promotionCardPosition = cardPosition - 1;
                    }
                }
            }
            if (viewType == 50 && showProfilePrompt) {
                int cardPosition = profilePromptPosition;
                if (cardPosition != -1 && position < cardPosition) {
                    profilePromptPosition = cardPosition - 1;
                }
            }
            if (viewType == 50 && showTrainingPrompt) {
                int cardPosition = trainingCardPosition;
                if (cardPosition != -1 && position < cardPosition) {
                    trainingCardPosition = cardPosition - 1;
                }
            }
            ArrayList<DataModel> newItems = buildDisplayItems();
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
            displayItems = newItems;
            view.notifyAdapterWithDiffResult(diffResult, newItems);
        }
    }

    private Pair applyProfileEventDiff(Pair update) throws Throwable {
        // Same unpacking as the channel version; the pair passes on to `onProfileEventDiffReady`.
        Pair itemLists = (Pair) update.second;
        List oldItems = (List) itemLists.first;
        List newItems = (List) itemLists.second;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = (ArrayList) ((Pair) update.second).second;
        return Pair.create((CommunityPostUpdateEvent) ((Pair) update.first).second, diffResult);
    }

    private void onAllPostNotifyUpdated(Identifier response) throws Throwable {
        // After logging, both containers are disposed, event subscriptions included. A disposed
        // container disposes anything added later, so `resetDisposables` or an init method must
        // run before the next request.
        timber.log.Timber.i("Updated AllPostNotify toggle - %d", response.getId());
        clearDisposables();
    }

    private void handlePinPost(int previousPinnedId, int pinnedId, int pinStatus) {
        // `remaining` counts the posts still to update. It is 2 when a different post was pinned
        // before, so that post is unpinned and the new one set, and 1 otherwise; the loop stops
        // once it reaches 0. For example, previous 10 and new 20 gives 2.
        ArrayList oldItems = new ArrayList<>(displayItems);
        int remaining;
        if (previousPinnedId > 0 && previousPinnedId != pinnedId) {
            remaining = 2;
        } else {
            remaining = 1;
        }
        boolean changed = false;
        for (int i = 0; i < posts.size() && remaining != 0; i++) {
            if (previousPinnedId > 0 && previousPinnedId != pinnedId && posts.get(i).id() == previousPinnedId) {
                posts.set(i, PostData.withBooleanAt(posts.get(i), 0, null));
                remaining--;
                changed = true;
            }
            if (posts.get(i).id() == pinnedId) {
                PostData updated = PostData.withBooleanAt(posts.get(i), pinStatus, null);
                posts.set(i, updated);
                // `pinnedPost` follows the new state, so the pin card in view type 150 appears or
                // disappears on the next rebuild.
                if (pinStatus == 1) {
                    pinnedPost = updated;
                } else {
                    pinnedPost = null;
                }
                remaining--;
                changed = true;
            }
        }
        if (changed) {
            ArrayList<DataModel> newItems = buildDisplayItems();
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
            displayItems = newItems;
            view.notifyAdapterWithDiffResult(diffResult, newItems);
            // Only pinning asks the view to scroll, after the adapter has the new list.
            if (pinStatus == 1) {
                view.handlePinPostScroll();
            }
        }
    }

    private void onFollowingFeedPageLoaded(ViewHolderData.HomeFeedData data) throws Throwable {
        // The following feed is taken to have more pages only when this emission held exactly 20
        // posts.
        updateHasMorePages(2, data.getPosts().size() == 20);
    }

    private void onProfileEventDiffReady(Pair result) throws Throwable {
        view.notifyAdapterWithDiffResult((DiffUtil.DiffResult) result.second, displayItems);
        // Unlike the channel handler, the profile handler reports every post event to the view,
        // not only type 1.
        view.updateEmptyScreenView(isEmptyFeed());
        view.onCommunityPostEventReceived(((CommunityPostUpdateEvent) result.first).isUpdate());
    }

    private void onAllPostNotifyFailed(Throwable e) throws Throwable {
        // Disposes both containers even on failure, so the same rule as the success path applies
        // before any later request.
        timber.log.Timber.e(e, ErrorUtils.buildThrowableMessage(e, "Failed to update AllPostNotify toggle"));
        clearDisposables();
    }

    private void refreshDisplayItems() {
        // Rebuilds from unchanged data so inserted items the builder computes get refreshed.
        // Emptiness is judged by `getFeedItemCount`, not `isEmptyFeed`.
        ArrayList oldItems = new ArrayList<>(displayItems);
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        view.notifyAdapterWithDiffResult(diffResult, newItems);
        view.updateEmptyScreenView(getFeedItemCount() <= 0);
    }

    private DiffUtil.DiffResult mergeFollowingPage(boolean isPaginate, ViewHolderData.HomeFeedData data)
            throws Throwable {
        // The stored last-read id for the following feed is read again on every emission, cached
        // or remote.
        lastSeenPostId = cachePrefs.getLastReadFollowingPostId();
        ArrayList oldItems = new ArrayList<>(displayItems);
        // Suggestions are replaced on every emission. Pagination feeds the current list back in,
        // so it stays the same there.
        suggestedUsers = new ArrayList<>(data.getUsers());
        if (isPaginate) {
            posts.addAll(data.getPosts());
        } else {
            posts = new ArrayList<>(data.getPosts());
        }
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        return diffResult;
    }

    private void onModPostSegmentFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to Change Post Entity"));
        view.showError(lastError);
    }

    private void onLastReadPostUpdated(int readPostId, Identifier response) throws Throwable {
        // Runs only after the server accepts the update; it records the id and clears the unread
        // count.
        lastReadPostId = readPostId;
        unreadCount = 0;
    }

    private void handleTrackPost(PostData post) {
        // In view type 52 showing this post, only the tracking control is updated, since no list
        // item needs to change.
        if (viewType == 52 && postId == post.id()) {
            view.onTrackPost(true, post.liveNotify());
        } else {
            ArrayList oldItems = new ArrayList<>(displayItems);
            boolean changed = false;
            // Patches `displayItems` in place rather than `posts`, then diffs against the copy
            // taken first.
            for (int i = 0; i < displayItems.size(); i++) {
                if (displayItems.get(i) instanceof PostData && ((PostData) displayItems.get(i)).id() == post.id()) {
                    displayItems.set(i, PostData.withLiveNotify((PostData) displayItems.get(i), post.liveNotify()));
                    changed = true;
                }
            }
            if (changed) {
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, displayItems));
                view.notifyAdapterWithDiffResult(diffResult, displayItems);
            }
        }
    }

    private void onFollowingDiffReady(boolean isPaginate, boolean isSwipeRefresh, DiffUtil.DiffResult diffResult)
            throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult, displayItems);
        // The refresh time is stamped on every emission, so the cached emission also counts as a
        // refresh.
        lastRefreshTime = System.currentTimeMillis();
        if (!isPaginate) {
            view.resetRecyclerViewState();
        }
        // A swipe refresh also asks the view for scroll state (true, 0, 0, false, true) after the
        // reset.
        if (isSwipeRefresh) {
            view.updateScrollState(true, 0, 0, false, true);
        }
    }

    private void onFollowingEventDiffReady(Pair result) throws Throwable {
        view.notifyAdapterWithDiffResult((DiffUtil.DiffResult) result.second, displayItems);
        view.updateEmptyScreenView(isEmptyFeed());
        // Only event type 1, a top-level post, triggers the following-feed post callback.
        if (((CommunityPostUpdateEvent) result.first).getEventType() == 1) {
            view.onFollowingUserPostEventReceived();
        }
    }

    private void handleTradeExplainerUpdate(PostData post) {
        // Copies the new preview and body from the event's post onto the matching post; a post
        // that is not in `posts` causes no rebuild.
        ArrayList oldItems = new ArrayList<>(displayItems);
        int position = 0;
        while (true) {
            if (position >= posts.size()) {
                position = -1;
                break;
            }
            if (posts.get(position).id() == post.id()) {
                break;
            }
            position++;
        }
        if (position != -1) {
            posts.set(position, PostData.withTexts(posts.get(position), post.preview(),
                    post.body(), 1));
            ArrayList<DataModel> newItems = buildDisplayItems();
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
            displayItems = newItems;
            view.notifyAdapterWithDiffResult(diffResult, newItems);
        }
    }

    private void onFollowingPromotionError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e),
                "Failed to get Following Post with Promotion Users"));
        view.showError(lastError);
    }

    private void onProfileFollowEvent(FollowUserEvent event) throws Throwable {
        handleFollowUser(event.getUserId(), event.getFollowStatus(), event.getFollowType());
    }

    private void handleSavePost(int savedPostId, int saveStatus) {
        ArrayList oldItems = new ArrayList<>(displayItems);
        boolean changed = false;
        int i = 0;
        // Stops at the first matching id. The view gets the updated post through
        // `setPostSaveStatus` before the list is rebuilt.
        while (i < posts.size()) {
            if (posts.get(i).id() != savedPostId) {
                i++;
                continue;
            }
            PostData updated = PostData.withSaved(posts.get(i), saveStatus);
            view.setPostSaveStatus(updated, false);
            posts.set(i, updated);
            changed = true;
            break;
        }
        if (changed) {
            ArrayList<DataModel> newItems = buildDisplayItems();
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
            displayItems = newItems;
            view.notifyAdapterWithDiffResult(diffResult, newItems);
        }
    }

    private void onPostSubmitted(PostData post) throws Throwable {
        // If the current post is not tracked and the preference for comment notices on a thread is
        // on, the tracking UI is shown and a notify toggle is sent for `currentPost`.
        if (currentPost.liveNotify() == 0 && cachePrefs.getBooleanPrefOrDefault("PREF_KEY_NOTICE_COMMENTS_ON_THREAD", false)) {
            view.onTrackPost(true, 1);
            toggleCurrentPostNotify();
        }
        // The new post becomes the last-read id with the unread count at 0, so the user's own post
        // is not counted as unread.
        lastReadPostId = post.id();
        unreadCount = 0;
        // Posts of every type except 3 also request a scroll state update before the view gets the
        // post.
        if (post.type() != 3) {
            view.updateScrollState(true, 1, 0, false, true);
        }
        view.onPostResponse(post);
    }

    private void updatePostsFeedMinCount(List page) throws Throwable {
        // Used on the network page of the trending feeds: the promotion card goes at the smaller
        // of this page's size and the leader card position. For example, a page of 4 with position
        // 6 gives 4.
        if (showPromotion) {
            promotionCardPosition = Math.min(page.size(), remoteConfig.getLeaderCardPosition());
        }
    }

    private void onSubmitPostFailed(Throwable e) throws Throwable {
        ErrorResponse error = ErrorUtils.parse(e);
        timber.log.Timber.e(e, ErrorUtils.buildMessage(error, "Failed to Submit Post"));
        // Besides showing the error, the view is told the send failed so it can restore its input.
        view.showError(error);
        view.onPostSendFail();
    }

    private void onProfileUpdated(UpdateProfileEvent event) throws Throwable {
        ArrayList oldItems = new ArrayList<>(displayItems);
        // Merges the signed-in user's cached data into `userData`, then rebuilds so the header
        // cards reflect the new profile.
        userData = UserData.merge(userData, cachePrefs.getSignedInUser(), false);
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        view.notifyAdapterWithDiffResult(diffResult, newItems);
    }

    private boolean isPostDetailEvent(CommunityPostUpdateEvent event) {
        // Event type 2 is accepted when its `opId` equals the current post's id. Type 3 is
        // accepted when its `opId` matches any post in `posts`. Any other type, or a null current
        // post, is rejected.
        PostData detailPost = currentPost;
        if (detailPost != null) {
            if (event.getEventType() == 2) {
                return event.getPost().opId() == currentPost.id();
            }
            if (event.getEventType() == 3) {
                for (int i = 0; i < posts.size(); i++) {
                    if (event.getPost().opId() == posts.get(i).id()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void resetDisposables() {
        // A null or disposed container is replaced, because a disposed one would dispose anything
        // added to it. A live container with members is cleared, which disposes them but leaves it
        // usable.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        } else if (disposables.size() > 0) {
            disposables.clear();
        }

        if (trendingDisposables == null || trendingDisposables.isDisposed()) {
            trendingDisposables = new CompositeDisposable();
        } else if (trendingDisposables.size() > 0) {
            trendingDisposables.clear();
        }
    }

    private static String storeShareLink(AtomicReference linkReference, TrackerUrlResponse response) throws Throwable {
        // Keeps the tracked link in the shared reference so the fallback paths share it if it
        // arrived before a failure.
        linkReference.set(response.getText());
        return response.getText();
    }

    // Decides whether a post event changes the feed and returns the item lists before and after it
    private Pair<Pair<Boolean, CommunityPostUpdateEvent>, Pair<ArrayList<DataModel>, ArrayList<DataModel>>> computeFeedUpdate(
            CommunityPostUpdateEvent event) {
        // Event type 1 is a top-level post. A new post is inserted at the top unless its id is
        // already in `posts`. An update returns the shown list as both sides, so the diff is
        // empty, yet the event still reaches the view callbacks.
        if (event.getEventType() == 1) {
            if (!event.isUpdate()) {
                for (PostData post : posts) {
                    if (post.id() == event.getPost().id()) {
                        // A TRUE flag marks a duplicate; every subscriber's filter drops it, so
                        // the empty lists in it are never diffed.
                        return Pair.create(Pair.create(Boolean.TRUE, event), Pair.create(new ArrayList<>(), new ArrayList<>()));
                    }
                }
                ArrayList oldItems = new ArrayList<>(displayItems);
                // Inserting at index 0 pushes every post down one, so each card index rises by one
                // to stay beside the same posts. The promotion card in view type 57 moves only
                // while `isOwnFeedStatus` holds.
                posts.add(0, event.getPost());
                if (showPromotion) {
                    if (viewType == 57) {
                        if (isOwnFeedStatus()) {
                            promotionCardPosition++;
                        }
                    } else {
                        promotionCardPosition++;
                    }
                }
                profilePromptPosition++;
                if (showTrainingPrompt) {
                    trainingCardPosition++;
                }
                ArrayList<DataModel> newItems = buildDisplayItems();
                return Pair.create(Pair.create(Boolean.FALSE, event), Pair.create(oldItems, newItems));
            }
            Pair flags = Pair.create(Boolean.FALSE, event);
            return Pair.create(flags, Pair.create(displayItems, displayItems));
        }
        int type = viewType;
        // On the profile view any accepted event becomes a new top post, with no card positions to
        // shift.
        if (type == 150) {
            for (PostData post : posts) {
                if (post.id() == event.getPost().id()) {
                    return Pair.create(Pair.create(Boolean.TRUE, event), Pair.create(new ArrayList<>(), new ArrayList<>()));
                }
            }
            ArrayList oldItems = new ArrayList<>(displayItems);
            posts.add(0, event.getPost());
            ArrayList<DataModel> newItems = buildDisplayItems();
            return Pair.create(Pair.create(Boolean.FALSE, event), Pair.create(oldItems, newItems));
        }
        if (type == 52) {
            for (PostData post : posts) {
                if (post.id() == event.getPost().id()) {
                    return Pair.create(Pair.create(Boolean.TRUE, event), Pair.create(new ArrayList<>(), new ArrayList<>()));
                }
            }
            // In view type 52 the detail post sits at index 0. An event of type 2 is inserted
            // right after it. An event of type 3 is prepended to its parent's comments with the
            // parent's count raised by one, unless it is already there.
            if (event.getEventType() == 2) {
                posts.add(1, event.getPost());
            } else if (event.getEventType() == 3) {
                int parentIndex = indexOfPost(event.getPost().opId(), posts);
                if (parentIndex != -1) {
                    PostData parent = posts.get(parentIndex);
                    for (PostData comment : parent.comments()) {
                        if (comment.id() == event.getPost().id()) {
                            return Pair.create(Pair.create(Boolean.TRUE, event), Pair.create(new ArrayList<>(), new ArrayList<>()));
                        }
                    }
                    ArrayList<PostData> comments = new ArrayList<>();
                    comments.add(event.getPost());
                    comments.addAll(parent.comments());
                    posts.set(parentIndex, PostData.withChildren(parent, comments, parent.numComments() + 1));
                }
            }
            // Every event that reaches here raises the detail post's comment count by one and
            // refreshes `currentPost` to match. For example, 7 becomes 8.
            PostData detailPost = posts.get(0);
            PostData updatedDetail = PostData.withChildren(detailPost, detailPost.comments(),
                    detailPost.numComments() + 1);
            posts.set(0, updatedDetail);
            currentPost = updatedDetail;
            ArrayList oldItems = new ArrayList<>(displayItems);
            ArrayList<DataModel> newItems = buildDisplayItems();
            return Pair.create(Pair.create(Boolean.FALSE, event), Pair.create(oldItems, newItems));
        }
        boolean isDuplicate = false;
        int parentPosition = -1;
        outer:
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).id() == event.getPost().opId()) {
                Iterator<PostData> iterator = posts.get(i).comments().iterator();
                do {
                    if (!iterator.hasNext()) {
                        parentPosition = i;
                        continue outer;
                    }
                } while (iterator.next().id() != event.getPost().id());
                parentPosition = i;
                isDuplicate = true;
            }
        }
        if (isDuplicate) {
            return Pair.create(Pair.create(Boolean.TRUE, event), Pair.create(new ArrayList<>(), new ArrayList<>()));
        }
        PostData newPost = event.getPost();
        ArrayList oldItems = new ArrayList<>(displayItems);
        if (parentPosition != -1) {
            PostData parent = posts.get(parentPosition);
            List<PostData> comments = parent.comments();
            // Appends to the parent's own comment list, then keeps only the last three as the
            // shown children. For example, five comments give the sublist from index 2 to 5.
            comments.add(newPost);
            // A category 5 comment also replaces the first trade in the parent's preview and body
            // with the first trade from the comment.
            if (newPost.entity() == 5) {
                posts.set(parentPosition,
                        PostData.withChildren(PostData.withLabels(parent,
                                ContentStateUtils.replaceTrade(parent.preview(), ContentStateUtils.getFirstTrade(newPost.preview())),
                                ContentStateUtils.replaceTrade(parent.body(), ContentStateUtils.getFirstTrade(newPost.body()))),
                                comments.subList(Math.max(comments.size() - 3, 0), comments.size()),
                                parent.numComments() + 1));
            } else {
                posts.set(parentPosition, PostData.withChildren(parent,
                        comments.subList(Math.max(comments.size() - 3, 0), comments.size()), parent.numComments() + 1));
            }
            ArrayList<DataModel> newItems = buildDisplayItems();
            return Pair.create(Pair.create(Boolean.FALSE, event), Pair.create(oldItems, newItems));
        }
        // With no parent in the list, the shown list is returned as both sides, so the event
        // passes the filter but produces an empty diff.
        Pair flags = Pair.create(Boolean.FALSE, event);
        return Pair.create(flags, Pair.create(displayItems, displayItems));
    }

    private void onTrendingPageLoaded(ViewHolderData.TrendingFeedData data) throws Throwable {
        // Trending feeds keep paging only after a full page of 20 posts.
        updateHasMorePages(2, data.getPosts().size() == 20);
    }

    private Pair applyPostDetailEventDiff(Pair update) throws Throwable {
        // Same unpacking as the other event-diff helpers; the pair passes on to
        // `onPostDetailEventDiffReady`.
        Pair itemLists = (Pair) update.second;
        List oldItems = (List) itemLists.first;
        List newItems = (List) itemLists.second;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = (ArrayList) ((Pair) update.second).second;
        return Pair.create((CommunityPostUpdateEvent) ((Pair) update.first).second, diffResult);
    }

    private boolean isEmptyFeed() {
        // Counts header items before deciding the feed is empty. View type 150 is never empty
        // here, because an empty card is added instead. Any view not listed is empty only with no
        // items at all.
        int type = viewType;
        if (type != 50) {
            if (type != 54) {
                if (type == 150) {
                    return false;
                }
                if (type != 62 && type != 63) {
                    switch (type) {
                        case 58:
                        case 60:
                        case 61:
                            break;
                        case 59:
                            // View type 59 subtracts two header items. For example, three items
                            // leave one, so the feed is not empty, while two items mean empty.
                            return displayItems.size() - 1 - 1 <= 0;
                        default:
                            return displayItems.size() <= 0;
                    }
                }
            }
            // Views 54, 58, 60, 61, 62 and 63 (and 50 below) have one filter header, so a single
            // item means empty.
            return displayItems.size() - 1 <= 0;
        }
        return displayItems.size() - 1 <= 0;
    }

    private DiffUtil.DiffResult mergeTrendingPage(boolean isPaginate, ViewHolderData.TrendingFeedData data)
            throws Throwable {
        ArrayList oldItems = new ArrayList<>(displayItems);
        // Suggestions and top posts are replaced from every emission. Pagination passes the
        // current lists back, so only `posts` grows there.
        suggestedUsers = new ArrayList<>(data.getUsers());
        topPosts = new ArrayList<>(data.getTrendingPosts());
        if (isPaginate) {
            posts.addAll(data.getPosts());
        } else {
            posts = new ArrayList<>(data.getPosts());
        }
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        return diffResult;
    }

    private void onPostDetailEventDiffReady(Pair result) throws Throwable {
        view.notifyAdapterWithDiffResult((DiffUtil.DiffResult) result.second, displayItems);
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private void onTrendingDiffReady(boolean isPaginate, DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult, displayItems);
        view.hideProgress();
        // The refresh time and the recycler reset run after the adapter has the new list.
        lastRefreshTime = System.currentTimeMillis();
        if (!isPaginate) {
            view.resetRecyclerViewState();
        }
    }

    private boolean hasUnsortedPosts(List<PostData> comments) {
        // True when there are at least two comments and the first id is smaller than the last,
        // meaning ascending order. For example, [3, 9] gives true, while [9, 3] or a single
        // comment gives false.
        return comments.size() > 1 && comments.get(0).id() - comments.get(comments.size() - 1).id() < 0;
    }

    private void onTrendingFetchError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to fetch trending Posts"));
        view.showError(lastError);
    }

    private DiffUtil.DiffResult applyCommentsEvent(CommentsLoadedEvent event) throws Throwable {
        // Merges a loaded page of comments into the parent found by
        // `CommentsLoadedEvent.getPostId`.
        ArrayList oldItems = new ArrayList<>(displayItems);
        int parentIndex = indexOfPost(event.getPostId(), posts);
        if (parentIndex != -1) {
            PostData parent = posts.get(parentIndex);
            ArrayList<PostData> comments = new ArrayList<>();
            // Existing comments are kept and the loaded ones appended when the existing list is
            // ascending. Otherwise the loaded ones replace them. The comment count is left as it
            // was.
            if (hasUnsortedPosts(parent.comments())) {
                comments.addAll(parent.comments());
            }
            comments.addAll(event.getComments());
            posts.set(parentIndex, PostData.withChildren(parent, comments, parent.numComments()));
        }
        // A parent that is not found still leads to a rebuild and diff, which is then empty.
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        return diffResult;
    }

    private void onCommentsEventDiffReady(DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult, displayItems);
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private void onChannelDetailLoaded(ChannelDetailData data) throws Throwable {
        ChannelData channel = data.getDetails();
        // Stores the resolved channel, then reloads. The reload skips the detail fetch unless the
        // id is still 0 or less or the name is empty.
        channelId = channel.getId();
        channelName = channel.getName();
        view.onApiResponseScreenView();
        loadFeed(false, true);
    }

    private void onChangeEntityError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to Change Post Entity"));
        view.showError(lastError);
    }

    private void onChannelDetailError(Throwable e) throws Throwable {
        ErrorResponse error = ErrorUtils.parse(e);
        timber.log.Timber.e(e, ErrorUtils.buildMessage(error, "Failed to fetch Community Details"));
        view.showError(error);
    }

    private void onPostDetailFollowEvent(FollowUserEvent event) throws Throwable {
        handleFollowUser(event.getUserId(), event.getFollowStatus(), event.getFollowType());
    }

    private int indexOfPost(int searchedId, List<PostData> list) {
        // Returns the first index whose id matches, or -1 when none does, including for an empty
        // list.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id() == searchedId) {
                return i;
            }
        }
        return -1;
    }

    private void onTradesPageLoaded(PortfolioWrapperData data) throws Throwable {
        // The trades feed keeps paging only after a full page of 20 trades.
        updateHasMorePages(2, data.getTrades().size() == 20);
    }

    private void onDeletePostEvent(DeletePostEvent event) throws Throwable {
        // Only the detail view of this post reacts here: it takes the event's status as the
        // create-post bar status.
        if (viewType == 52 && postId == event.getPostId()) {
            int status = createPostStatus = event.getPostStatus();
            view.updateCreatePostBar(status);
        }
    }

    private void onDeletePostFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to Delete Post"));
        view.showError(lastError);
    }

    private void onPortfolioFeedLoaded(boolean isPaginate, PortfolioWrapperData data) throws Throwable {
        ArrayList oldItems = new ArrayList<>(displayItems);
        // Pagination appends trades; a first page replaces them and resets the recycler before the
        // empty test.
        if (isPaginate) {
            trades.addAll(data.getTrades());
        } else {
            trades = new ArrayList<>(data.getTrades());
            view.resetRecyclerViewState();
        }
        // Emptiness is judged from `trades` before the rebuild; the view is notified with the new
        // list before the field takes it.
        view.updateEmptyScreenView(trades.isEmpty());
        ArrayList<DataModel> newItems = buildDisplayItems();
        view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems)), newItems);
        displayItems = newItems;
        lastRefreshTime = System.currentTimeMillis();
    }

    private void updateHasMorePages(int pageType, boolean hasMore) {
        // Page type 1 sets the first-pages flag and 2 the posts flag; any other type is ignored.
        if (pageType != 1) {
            if (pageType == 2) {
                hasMorePosts = hasMore;
            }
        } else {
            hasMoreFirstPages = hasMore;
        }
    }

    // Builds the adapter items: header cards for the feed type, then posts with the inserted cards
    private ArrayList<DataModel> buildDisplayItems() {
        // `items` is rebuilt from scratch on each call, so it depends only on the current fields.
        ArrayList<DataModel> items = new ArrayList<>();
        int type = viewType;
        // Each view adds its header items in this labelled block, then leaves it for the shared
        // post loop below.
        headerCards:
        {
            if (type != 50) {
                if (type != 54) {
                    if (type == 150) {
                        UserData user = userData;
                        // The completion prompt appears only on the signed-in user's own profile
                        // with fewer than 4 of 4 checks passed. A positive level counts as the
                        // follow check for this gate but not for the count shown. For example,
                        // photo, bio and a letters-and-digits username set but too few follows
                        // gives a card of 3 of 4.
                        if (user != null && cachePrefs.isCurrentUser(user.userId())
                                && countProfilePrompts(userData.level() > 0) < 4) {
                            items.add(ViewHolderData.ProfileCompletionPromptWrapperData.of(countProfilePrompts(false), 4));
                        }
                        items.add(ViewHolderData.FeedFilterCard.create(viewType, filterLabel, selectedFilterIndex, sortLabel,
                                postCategory));
                        PostData pinned = pinnedPost;
                        if (pinned != null) {
                            items.add(ViewHolderData.PinPostCardData.of(pinned));
                        }
                        if (posts.isEmpty()) {
                            // An empty profile shows an empty card, with the flag 1 when the
                            // profile is the signed-in user's and 0 otherwise.
                            items.add(ViewHolderData.EmptyCommunityCard.of(viewType,
                                    cachePrefs.isCurrentUser(profileUserId) ? 1 : 0));
                        }
                        break headerCards;
                    }
                    // View type 58 breaks out of the switch to the category header below, the same
                    // as 54. View types 60 to 63 get a filter card, and 59 also gets the top posts
                    // row. Any other view gets no header.
                    switch (type) {
                        case 58:
                            break;
                        case 59: {
                            items.add(ViewHolderData.FeedFilterCard.create(type, filterLabel, selectedFilterIndex, sortLabel,
                                    postCategory));
                            if (!topPosts.isEmpty()) {
                                items.add(PostDataWrapper.of(topPosts));
                            }
                            break headerCards;
                        }
                        case 60:
                        case 61:
                        case 62:
                        case 63: {
                            items.add(ViewHolderData.FeedFilterCard.create(type, filterLabel, selectedFilterIndex, sortLabel,
                                    postCategory));
                            break headerCards;
                        }
                        default:
                            break headerCards;
                    }
                }
                int category = postCategory;
                // Category 5 shows a trade filter card carrying the selected filters in a Bundle;
                // other categories show the usual filter card.
                if (category == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("EXTRA_SELECTED_TRADE_FILTERS", selectedTradeFilters);
                    items.add(ViewHolderData.TradeFilterCard.of(bundle));
                } else {
                    items.add(ViewHolderData.FeedFilterCard.create(type, filterLabel, selectedFilterIndex, sortLabel, category));
                }
            } else {
                // View type 50 orders its header as trades summary (category 5 only, when set),
                // then filter card, then top posts row when there are any.
                if (postCategory == 5) {
                    TradesSummaryData summary = tradesSummary;
                    if (summary != null) {
                        items.add(summary);
                    }
                }
                items.add(ViewHolderData.FeedFilterCard.create(viewType, filterLabel, selectedFilterIndex, sortLabel,
                        postCategory));
                if (!topPosts.isEmpty()) {
                    items.add(PostDataWrapper.of(topPosts));
                }
            }
        }
        // Trade views in category 5 show only the trades after the header: no posts, no promotion
        // and no training cards.
        if (Arrays.asList(tradeViewTypes).contains(viewType) && postCategory == 5) {
            items.addAll(trades);
            return items;
        }
        for (int i = 0; i < posts.size(); i++) {
            // A card goes right before the post whose index equals its position. View type 57 uses
            // suggested users and other views use leaders, and an empty list adds nothing.
            if (showPromotion && i == promotionCardPosition) {
                if (viewType == 57) {
                    if (suggestedUsers.size() > 0) {
                        items.add(UserDataWrapper.of(suggestedUsers, true));
                    }
                } else if (leaders.size() > 0) {
                    items.add(LeaderDataWrapper.of(leaders, true));
                }
            }
            if (showTrainingPrompt && i == trainingCardPosition) {
                items.add(ViewHolderData.TrainingServicePromptCard.of(8));
            }
            PostData post = posts.get(i);
            int currentType = viewType;
            // In view type 52 the post of type 1 becomes the detail card. Its total is
            // `posts.size() - 1` plus the children of every type 2 post. For example, the detail
            // post and three type 2 posts with two children each give 3 + 6 = 9.
            if (currentType == 52) {
                if (post.type() == 1) {
                    int commentTotal = posts.size() - 1;
                    for (PostData other : posts) {
                        if (other.type() == 2) {
                            commentTotal += other.comments().size();
                        }
                    }
                    items.add(ViewHolderData.PostDetailCardData.of(post,
                            Constants.Flags.fromBoolean(targetCommentId != null), commentTotal, sortLabel));
                } else {
                    items.add(post);
                    // With only a target post set, the matching post's adapter index becomes the
                    // scroll target. A target comment sets the index its comment will take, which
                    // is `items.size()` before it is added.
                    if (targetCommentId == null) {
                        Integer targetPost = targetPostId;
                        if (targetPost != null && targetPost.intValue() == post.id()) {
                            scrollPosition = items.size() - 1;
                        }
                    }
                    if (post.comments().size() > 0) {
                        for (int j = 0; j < post.comments().size(); j++) {
                            PostData comment = (PostData) post.comments().get(j);
                            Integer targetComment = targetCommentId;
                            if (targetComment != null && targetComment.intValue() == comment.id()) {
                                scrollPosition = items.size();
                            }
                            items.add(comment);
                        }
                    }
                }
            } else if (currentType == 57 && post.feedCardType() != null && post.feedCardType() == 4) {
                items.add(PostData.withNameAndIndex(post, cachePrefs.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE"),
                        cachePrefs.isFollowingUser(post.subjectId()), ""));
            } else {
                items.add(PostData.withTitle(post, cachePrefs.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE")));
            }
            // Inline comments follow their post in views outside the excluded list, and the last
            // one is flagged so it can be drawn as the end of the thread.
            if (shouldShowInlineComments()) {
                for (int j = 0; j < post.comments().size(); j++) {
                    if (j == post.comments().size() - 1) {
                        items.add(PostData.withIsLastPost((PostData) post.comments().get(j), true));
                    } else {
                        items.add((DataModel) post.comments().get(j));
                    }
                }
            }
        }
        // A card whose position is at or past the end of `posts` was not reached in the loop, so
        // it is appended after all posts. A position of -1 is skipped.
        if (showPromotion && promotionCardPosition != -1 && posts.size() <= promotionCardPosition) {
            if (viewType == 57) {
                if (suggestedUsers.size() > 0) {
                    items.add(UserDataWrapper.of(suggestedUsers, true));
                }
            } else if (leaders.size() > 0) {
                items.add(LeaderDataWrapper.of(leaders, true));
            }
        }
        if (showTrainingPrompt && trainingCardPosition != -1 && posts.size() <= trainingCardPosition) {
            items.add(ViewHolderData.TrainingServicePromptCard.of(5));
        }
        return items;
    }

    private void onTradesFetchError(Throwable e) throws Throwable {
        ErrorResponse error = ErrorUtils.parse(e);
        timber.log.Timber.e(e, ErrorUtils.buildMessage(error, "Failed to all community trades"));
        view.showError(error);
    }

    private void updateProfilePromptVisibility() {
        // The prompt is on only when the profile has posts or trades, is not the signed-in user's
        // and has a level above 0; `userData` must already be set.
        showProfilePrompt = (userData.numPosts() > 0 || userData.numTrades() > 0)
                && userData.userId() != cachePrefs.getUserId() && userData.level() > 0;
    }

    private DiffUtil.DiffResult mergeRecentPosts(boolean isPaginate, List page) throws Throwable {
        // Same merge as the section and profile feeds: pagination appends and a first page
        // replaces.
        ArrayList oldItems = new ArrayList<>(displayItems);
        if (isPaginate) {
            posts.addAll(page);
        } else {
            posts = new ArrayList<>(page);
        }
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        return diffResult;
    }

    private void onMovePostEvent(MovePostEvent event) throws Throwable {
        // The old-channel values are handed over along with the new ones.
        handleMovePost(event.getPostId(), event.getOldChannelId(), event.getOldChannelName(), event.getNewChannelId(),
                event.getNewChannelName(), event.getNewChannelLabel(), event.getNewChannelType());
    }

    private void onRecentDiffReady(boolean isPaginate, DiffUtil.DiffResult diffResult) throws Throwable {
        // The refresh time is stamped on every emission, and a first page resets the recycler once
        // the adapter has the new list.
        view.notifyAdapterWithDiffResult(diffResult, displayItems);
        view.hideProgress();
        lastRefreshTime = System.currentTimeMillis();
        if (!isPaginate) {
            view.resetRecyclerViewState();
        }
    }

    private void onRemovePostFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to Remove Abuse Post"));
        view.showError(lastError);
    }

    private void onRecentFeedError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to fetch posts digest"));
        view.showError(lastError);
    }

    private DiffUtil.DiffResult applyFollowingFeedResult(boolean isPaginate, Pair result) throws Throwable {
        // The Integer tag from `loadFeed` picks the branch: 0 is channel posts, 1 leaders, 2 top
        // posts. A null tag only rebuilds.
        Object resultType = result.first;
        if (resultType != null) {
            int typeValue = (Integer) resultType;
            if (typeValue != 0) {
                if (typeValue != 1) {
                    if (typeValue == 2) {
                        Object response = result.second;
                        if (response instanceof PostFeed) {
                            PostFeed postsResponse = (PostFeed) response;
                            List page = postConverter.map(postsResponse).getPosts();
                            // Top posts are replaced only when at least the configured minimum
                            // arrived. For example, with a minimum of 3, two top posts leave the
                            // previous row as it is.
                            if (page.size() >= remoteConfig.getConfigInt("min_top_posts_view_in_forum_feed")) {
                                topPosts = new ArrayList<>(page);
                            }
                        }
                    }
                } else {
                    Object response = result.second;
                    if (response instanceof Leaderboard) {
                        Leaderboard leadersResponse = (Leaderboard) response;
                        List page = leaderMapper.map(leadersResponse).getLeaders();
                        // Leaders are replaced whole, and the view is told the promotion users are
                        // shown.
                        leaders = new ArrayList<>(page);
                        view.onPromotionUserDisplayed();
                    }
                }
            } else {
                Object response = result.second;
                if (response instanceof PostFeed) {
                    PostFeed postsResponse = (PostFeed) response;
                    List page = postConverter.map(postsResponse).getPosts();
                    // On a first page, an empty result clears the list. Otherwise posts are
                    // replaced only when the newest id differs from lastReadPostId. If a second
                    // first-page result has the same newest post, the list already shown is kept.
                    if (!isPaginate) {
                        if (page.size() > 0 && lastReadPostId != ((PostData) page.get(0)).id()) {
                            // A changed newest id on a first page is also reported to the server
                            // as read for `channelId`, and the local field is set at once.
                            updateLastReadPost(channelId, ((PostData) page.get(0)).id());
                            lastReadPostId = ((PostData) page.get(0)).id();
                            posts = new ArrayList<>(page);
                        } else if (page.isEmpty()) {
                            posts = new ArrayList<>();
                        }
                    } else {
                        posts.addAll(page);
                    }
                    if (showPromotion) {
                        // The promotion position uses this emission's page size even when
                        // paginating. For example, a page of 20 with a leader position of 5 gives
                        // 5.
                        promotionCardPosition = Math.min(page.size(), remoteConfig.getLeaderCardPosition());
                    }
                    // A tagged post page of exactly 20 keeps paging on; tags 1 and 2 never change
                    // the paging flag.
                    updateHasMorePages(2, page.size() == 20);
                }
            }
        }
        // Every tag, a null one included, leads to a rebuild and diff, so leaders or top posts
        // show as soon as they arrive.
        ArrayList oldItems = new ArrayList<>(displayItems);
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        return diffResult;
    }

    private void onChannelDiffReady(boolean isPaginate, DiffUtil.DiffResult diffResult) throws Throwable {
        // Same completion steps as the other feeds, used by the channel chain.
        view.notifyAdapterWithDiffResult(diffResult, displayItems);
        view.hideProgress();
        lastRefreshTime = System.currentTimeMillis();
        if (!isPaginate) {
            view.resetRecyclerViewState();
        }
    }

    private List mapProfileWrapper(ProfileDataWrapper wrapper) throws Throwable {
        // Side effects run inside the map: the profile user, name and pinned post come from the
        // response, then prompt visibility is recomputed.
        profileUserId = (userData = wrapper.getUserData()).userId();
        profileUserName = userData.username();
        pinnedPost = wrapper.getPinPost();
        updateProfilePromptVisibility();
        // The prompt goes at the configured position when the profile has more posts than that,
        // and otherwise after the last post. For example, with a position of 3, ten posts give 3
        // and two posts give 2.
        if (showProfilePrompt && wrapper.getPosts().size() > remoteConfig.getProfilePromptPosition()) {
            profilePromptPosition = remoteConfig.getProfilePromptPosition();
        } else {
            profilePromptPosition = wrapper.getPosts().size();
        }
        return wrapper.getPosts();
    }

    private void onRecentPostsError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to fetch Recent Posts"));
        view.showError(lastError);
    }

    private void onFollowingFollowEvent(FollowUserEvent event) throws Throwable {
        handleFollowUser(event.getUserId(), event.getFollowStatus(), event.getFollowType());
    }

    // Returns the comment count of the post with the given id
    private int countPostsWithId(int searchedId) {
        // An id of 0 or less, used for posts with no parent, returns 0 without searching.
        if (searchedId <= 0) {
            return 0;
        }
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).id() == searchedId) {
                return posts.get(i).numComments();
            }
        }
        return 0;
    }

    /**
     * Logs with the report failure message, stores the error in `lastError` and shows it.
     */
    private void onReportPostFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to Report Post"));
        view.showError(lastError);
    }

    private int countProfilePrompts(boolean hasLeaderLevel) {
        UserData user = userData;
        int count;
        if (user != null) {
            // Counts four checks: a photo URL is set, the trimmed bio is not empty, and the
            // username is only letters and digits. The fourth passes when the following count
            // meets the configured minimum or `hasLeaderLevel` is true. An empty username also
            // matches the pattern. A null user counts 0.
            count = !TextUtils.isEmpty(user.thumbUrl()) ? 1 : 0;
            if (!TextUtils.isEmpty(userData.biography().trim())) {
                count++;
            }
            if (Pattern.matches("^[a-zA-Z0-9]*$", userData.username())) {
                count++;
            }
            if (userData.numFollowing() >= remoteConfig.getMinUserFollowProfileComplete() || hasLeaderLevel) {
                count++;
            }
        } else {
            count = 0;
        }
        return count;
    }

    private void finishProfileLoad(boolean isPaginate, DiffUtil.DiffResult diffResult) throws Throwable {
        // On a first page the recycler is reset and scroll state requested (false, 0, 0, false,
        // true); every emission stamps the refresh time and reports the screen view.
        view.notifyAdapterWithDiffResult(diffResult, displayItems);
        view.hideProgress();
        if (!isPaginate) {
            view.resetRecyclerViewState();
            view.updateScrollState(false, 0, 0, false, true);
        }
        lastRefreshTime = System.currentTimeMillis();
        view.onApiResponseScreenView();
    }

    private void onProfileFeedError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to fetch User Profile Feed"));
        view.showError(lastError);
    }

    private DiffUtil.DiffResult mergeSectionPosts(boolean isPaginate, List page) throws Throwable {
        // Section feed merge for view type 60, with the same append and replace rules as the other
        // list feeds.
        ArrayList oldItems = new ArrayList<>(displayItems);
        if (isPaginate) {
            posts.addAll(page);
        } else {
            posts = new ArrayList<>(page);
        }
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        return diffResult;
    }

    private void onReportTradeFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to Report trade"));
        view.showError(lastError);
    }

    private void onSectionDiffReady(boolean isPaginate, DiffUtil.DiffResult diffResult) throws Throwable {
        // Same completion steps as the recent and channel feeds, used by view type 60.
        view.notifyAdapterWithDiffResult(diffResult, displayItems);
        view.hideProgress();
        lastRefreshTime = System.currentTimeMillis();
        if (!isPaginate) {
            view.resetRecyclerViewState();
        }
    }

    private void onSectionFeedFetchError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to fetch posts digest"));
        view.showError(lastError);
    }

    private boolean isWatchlistFiltered(CommunityPostUpdateEvent event) throws Throwable {
        PostData post = event.getPost();
        // Following-feed events pass when the user follows the author or the subject, or wrote the
        // post, and the author is not blocked.
        return (cachePrefs.getFollowingUserMetaMap().containsKey(post.authorId())
                || cachePrefs.getFollowingUserMetaMap().containsKey(post.subjectId())
                || cachePrefs.isCurrentUser(post.authorId()))
                && !cachePrefs.getBlockedUserIds().contains(post.authorId());
    }

    private void updateScrollAfterPage(boolean isPaginate, Pair result) throws Throwable {
        // A first page counts the comments of the loaded post and pagination counts the page. At
        // least 20 means more pages; for example, a post loaded with 20 comments keeps paging on.
        updateHasMorePages(2, (isPaginate ? ((List) result.second).size()
                : ((PostData) result.first).comments().size()) >= 20);
    }

    private void updateLastReadPost(int readChannelId, int readPostId) {
        // Sends the read position with type 2. The id and unread count change only on success;
        // failures are only logged.
        disposables.add(updateLastReadPostUseCase.execute(new UpdateLastReadPostIdUseCase.Params(readChannelId, 2, readPostId))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> onLastReadPostUpdated(readPostId, response), e -> logLastReadPostError(e)));
    }

    private DiffUtil.DiffResult mergeAfterCreate(boolean isPaginate, Pair result) throws Throwable {
        // Despite its name this merges the view type 52 load: `result.first` is the post and
        // `result.second` a page of comments. The post's channel, status, save state and tracking
        // are pushed to the view, with tracking offered only when the post is not the user's own.
        channelId = (currentPost = (PostData) result.first).pubId();
        int status = createPostStatus = currentPost.status();
        view.updateCreatePostBar(status);
        view.setPostSaveStatus(currentPost, true);
        view.onTrackPost(!cachePrefs.isCurrentUser(currentPost.authorId()), currentPost.liveNotify());
        ArrayList oldItems = new ArrayList<>(displayItems);
        ArrayList newPosts = new ArrayList<>();
        // A first page starts `posts` with the post and then its own comments; pagination appends
        // the fetched comments after the existing ones.
        if (!isPaginate) {
            posts = new ArrayList<>();
            posts.add(currentPost);
            newPosts.addAll(((PostData) result.first).comments());
        } else {
            newPosts.addAll((Collection) result.second);
        }
        posts.addAll(newPosts);
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        return diffResult;
    }

    private void finishCommentsLoad(boolean isPaginate, DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult, displayItems);
        lastRefreshTime = System.currentTimeMillis();
        if (!isPaginate) {
            // On a first page the view scrolls smoothly to the recorded target, or to the top
            // without smoothing when there is none.
            Integer position = scrollPosition;
            int scrollTo;
            boolean smoothScroll;
            if (position != null) {
                scrollTo = position;
                smoothScroll = true;
            } else {
                scrollTo = 0;
                smoothScroll = false;
            }
            // The targets are cleared after one use, so later reloads do not scroll to them again.
            targetCommentId = null;
            targetPostId = null;
            scrollPosition = null;
            view.updateScrollState(false, scrollTo, 0, smoothScroll, true);
        }
        view.onApiResponseScreenView();
    }

    private void onCommentsFetchError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to fetch Community Post Comments"));
        view.showError(lastError);
    }

    private void onSectionFollowEvent(FollowUserEvent event) throws Throwable {
        handleFollowUser(event.getUserId(), event.getFollowStatus(), event.getFollowType());
    }

    private void onPostFetchError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to fetch Post Details"));
        view.showError(lastError);
    }

    private void onPostNotifyToggled(PostData post, int position, Identifier response) throws Throwable {
        // The response id is the new live-notify value; it is stored on `currentPost` and passed
        // to the view both as the toggle result and as the tracking state.
        currentPost = PostData.withLiveNotify(currentPost, response.getId());
        view.hideAlertProgress();
        view.onToggleNotifyPost(post, response.getId(), position);
        view.onTrackPost(true, response.getId());
    }

    public void likePost(PostData post, int position) {
        // Sends the post's id and its parent id; the reaction state shown comes from the response
        // status.
        disposables.add(likePostUseCase.execute(new LikePostUseCase.Params(post.id(), post.opId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLikePostSuccess(post, position, response), e -> onLikePostFailed(e)));
    }

    public void changePostSegment(int segmentPostId, int segment) {
        view.showAlertProgress();
        // `doOnError` hides the progress dialog before the error handler shows the error; on
        // success the completion callback hides it.
        disposables.add(modPostSegmentUseCase.execute(new ModPostSegmentUseCase.Params(segmentPostId, segment))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onModPostSegmentError(e))
                .subscribe(response -> onModPostSegmentSuccess(response), e -> onModPostSegmentFailed(e),
                        () -> onModPostSegmentComplete()));
    }

    public void changePostEntity(int entityPostId, int entityId, int entityType) {
        view.showAlertProgress();
        // Follows the same progress and error sequence as `changePostSegment`.
        disposables.add(changePostEntityUseCase.execute(new ChangePostEntityUseCase.Params(entityPostId, entityId, entityType))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onChangePostEntityError(e))
                .subscribe(response -> onChangePostEntitySuccess(response), e -> onChangeEntityError(e),
                        () -> onChangePostEntityComplete()));
    }

    public void initChannelFeed(FeedView view, int viewType, int sortType, int postCategory, int channelId,
            String channelName, String channelLabel, int channelType, int postId, Integer targetPostId,
            Integer targetCommentId, String filterLabel, String sortLabel, int selectedFilterIndex, int feedVariant,
            int commentOrder) {
        // All fields are set before `shouldLoadPrimary` and `subscribeToEvents`, since both read
        // `viewType`, `postCategory` or `feedMode`.
        this.view = view;
        this.viewType = viewType;
        this.sortType = sortType;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelLabel = channelLabel;
        this.channelType = channelType;
        this.postId = postId;
        this.targetPostId = targetPostId;
        this.targetCommentId = targetCommentId;
        this.filterLabel = filterLabel;
        this.sortLabel = sortLabel;
        this.selectedFilterIndex = selectedFilterIndex;
        this.postCategory = postCategory;
        this.feedVariant = feedVariant;
        // A comment order of 2 maps to sort mode 7; any other order maps to 1.
        sortMode = commentOrder == 2 ? 7 : 1;
        showPromotion = shouldLoadPrimary();
        showTrainingPrompt = false;
        // Containers are readied before `subscribeToEvents` adds to them, because a disposed
        // container would drop the new subscriptions.
        resetDisposables();
        subscribeToEvents();
    }

    public void detachView() {
        // Disposing before dropping the view stops queued callbacks from reaching a detached
        // screen.
        clearDisposables();
        view = null;
    }

    public void initProfileFeed(FeedView view, int viewType, int postCategory, int profileUserId,
            String profileUserName, String filterLabel, String sortLabel, int selectedFilterIndex) {
        // Sets only the profile fields; the channel fields keep whatever values they had.
        this.view = view;
        this.viewType = viewType;
        this.profileUserId = profileUserId;
        this.profileUserName = profileUserName;
        this.filterLabel = filterLabel;
        this.sortLabel = sortLabel;
        this.selectedFilterIndex = selectedFilterIndex;
        this.postCategory = postCategory;
        showPromotion = shouldLoadPrimary();
        showTrainingPrompt = false;
        resetDisposables();
        subscribeToEvents();
    }

    public void restoreState(Bundle bundle) {
        // A null bundle is ignored. Missing keys fall back to 0 or an empty string, which makes
        // view type 50 fetch channel details on its next first-page load.
        if (bundle != null) {
            viewType = bundle.getInt("KEY_VIEW_TYPE", 0);
            channelId = bundle.getInt("KEY_CHANNEL_ID", 0);
            channelName = bundle.getString("KEY_CHANNEL_NAME", "");
            channelLabel = bundle.getString("KEY_CHANNEL_LABEL", "");
            postId = bundle.getInt("KEY_POST_ID", 0);
        }
    }

    public void refreshIfStale() {
        // Reloads from the first page only when a load has finished and at least 60 000 ms, one
        // minute, have passed. For example, a load 90 seconds ago triggers a reload and one 30
        // seconds ago does not.
        if (lastRefreshTime > 0L && System.currentTimeMillis() - lastRefreshTime >= 60000L) {
            loadFeed(false, true);
        }
    }

    public void saveState(Bundle bundle) {
        bundle.putInt("KEY_VIEW_TYPE", viewType);
        bundle.putInt("KEY_CHANNEL_ID", channelId);
        bundle.putString("KEY_CHANNEL_NAME", channelName);
        bundle.putString("KEY_CHANNEL_LABEL", channelLabel);
        bundle.putInt("KEY_POST_ID", postId);
    }

    public void applyTradeFilters(HashMap<Integer, HashSet<Integer>> filters,
            LinkedHashMap<Integer, FilterData.CategoryFilter> filtersSet) {
        new HashSet<>();
        // The map is stored as given and later sent to the trade filter card.
        selectedTradeFilters = filters;
        if (filters != null && filtersSet != null) {
            for (FilterData.CategoryFilter filter : filtersSet.values()) {
                HashSet<Integer> set;
                // A category with no entry in `filters` is treated as an empty selection, which
                // sets its field to null.
                if (filters.containsKey(filter.getCategory().getId())) {
                    set = filters.get(filter.getCategory().getId());
                } else {
                    set = new HashSet<>();
                }
                int categoryId = filter.getCategory().getId();
                Integer selectedId = null;
                // Category ids 1, 2, 3 and 4 fill the primary, secondary, tertiary and instrument
                // filters; other ids are skipped. Each takes the first element its HashSet
                // iterator yields, or null for an empty set.
                if (categoryId != 1) {
                    if (categoryId != 2) {
                        if (categoryId != 3) {
                            if (categoryId != 4) {
                                continue;
                            }
                            if (!set.isEmpty()) {
                                selectedId = (Integer) set.iterator().next();
                            }
                            instrumentFilter = selectedId;
                            continue;
                        }
                        if (!set.isEmpty()) {
                            selectedId = (Integer) set.iterator().next();
                        }
                        tertiaryFilter = selectedId;
                        continue;
                    }
                    if (!set.isEmpty()) {
                        selectedId = (Integer) set.iterator().next();
                    }
                    secondaryFilter = selectedId;
                    continue;
                }
                if (!set.isEmpty()) {
                    selectedId = (Integer) set.iterator().next();
                }
                primaryFilter = selectedId;
            }
        }
    }

    public void submitPost(String imageUrl, String imageUrl_1200, Integer channelId, Integer channelPostId,
            int labelId, int tags, int entityType, int channelType, Integer entityId, Integer parentBrokerageId,
            int courseId, int subjectId, int categoryId, int grade, String description,
            ArrayList<FileAttachment> shareChannelInfo) {
        view.showAlertProgress();
        // Sends every argument plus two nulls and the constant 401; the response is converted and
        // reduced to the created `PostData` before `onPostSubmitted`.
        disposables.add(createPostUseCase.execute(new CreatePostUseCase.Params(imageUrl, imageUrl_1200, channelId,
                channelPostId, Integer.valueOf(labelId), tags, Integer.valueOf(entityType), channelType, entityId,
                parentBrokerageId, courseId, subjectId, categoryId, grade, null, null, description, shareChannelInfo,
                401)).map(createPostConverter::map).map(CreatePostDataWrapper::getPost)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onSubmitPostError(e))
                .subscribe(post -> onPostSubmitted(post), e -> onSubmitPostFailed(e), () -> onSubmitPostComplete()));
    }

    public void deletePost(PostData post, int position) {
        view.showAlertProgress();
        // Sends the post with its parent's comment count, which is 0 when the post has no parent
        // or the parent is not in `posts`.
        disposables.add(deletePostUseCase.execute(new DeletePostUseCase.Params(post.id(), post.opId(),
                post.type(), countPostsWithId(post.opId())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onDeletePostError(e))
                .subscribe(response -> onDeletePostSuccess(post, position, response), e -> onDeletePostFailed(e),
                        () -> onDeletePostComplete()));
    }

    public void sharePost(PostData post, String shareText, int position, io.reactivex.rxjava3.core.Flowable<ArrayList<Uri>> imagesSource,
            boolean withImage) {
        view.showAlertProgress();
        // The share URL built from the post is both sent to the tracker and kept as the fallback
        // if the tracker link never arrives.
        String fallbackLink = AppStringUtils.buildShareUrl(post);
        AtomicReference imagesReference = new AtomicReference<>();
        AtomicReference linkReference = new AtomicReference<>(fallbackLink);
        // Requests link type 2 when sharing with an image and 1 otherwise; each source must emit
        // within 5000 ms or it errors.
        io.reactivex.rxjava3.core.Flowable<TrackerUrlResponse> linkRequest = shareLinkUseCase.execute(new GetTrackerUrlUseCase.Params(fallbackLink, withImage ? 2 : 1,
                String.valueOf(post.id()))).subscribeOn(Schedulers.io());
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.rxjava3.core.Flowable<String> linkSource = linkRequest.timeout(5000L, unit).map(response -> storeShareLink(linkReference, response));
        view.showAlertProgress();
        if (imagesSource != null) {
            // With images, `zip` waits for both the images and the link. Any error, a timeout
            // included, resumes with one fallback item built from whatever the references hold, so
            // the share goes ahead with partial data. The images may then be null.
            disposables.add(io.reactivex.rxjava3.core.Flowable.zip(imagesSource.subscribeOn(Schedulers.io()).timeout(5000L, unit)
                    .map(images -> storeShareImages(imagesReference, images)), linkSource, Pair::create)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnError(e -> onShareWithImageError(e))
                    .onErrorResumeWith(io.reactivex.rxjava3.core.Flowable.just("").subscribeOn(Schedulers.io())
                            .map(ignored -> buildShareFallback(imagesReference, linkReference, ignored)))
                    .subscribe(result -> onShareWithImageReady(post, linkReference, imagesReference, shareText, position,
                            withImage, result), e -> logShareWithImageError(e), () -> onShareWithImageComplete()));
        } else {
            // Without images only the link is awaited. On error the fallback emits the stored
            // link, the tracked one or the built URL.
            disposables.add(linkSource.observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onShareError(e))
                    .onErrorResumeWith(io.reactivex.rxjava3.core.Flowable.just("").subscribeOn(Schedulers.io()).map(ignored -> shareLinkFallback(linkReference, ignored)))
                    .subscribe(link -> onShareReady(post, linkReference, shareText, position, withImage, link),
                            e -> logShareError(e), () -> onShareComplete()));
        }
    }

    public void dismissProfilePrompt() {
        // The dismissal time is stored, then the list is rebuilt and the empty state is checked
        // through `getFeedItemCount`.
        cachePrefs.setProfilePromptDismissTime(System.currentTimeMillis());
        ArrayList oldItems = new ArrayList<>(displayItems);
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        view.notifyAdapterWithDiffResult(diffResult, newItems);
        view.updateEmptyScreenView(getFeedItemCount() <= 0);
    }

    public void removeModPost(PostData post, int position, String reason) {
        view.showAlertProgress();
        // Sends the post's id, parent, type and channel data, the reason and the parent's comment
        // count, plus the fixed values false and 0.
        disposables.add(removeModPostUseCase.execute(new ReportPresenter.Params(post.id(), post.opId(),
                post.type(), post.pubId(), post.pubType(), reason,
                countPostsWithId(post.opId()), false, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onRemovePostError(e))
                .subscribe(response -> onRemovePostSuccess(post, position, response), e -> onRemovePostFailed(e),
                        () -> onRemovePostComplete()));
    }

    public void dismissFollowPromotion() {
        // The stored time restarts the day windows in `shouldLoadPrimary`, and turning off
        // `showPromotion` makes the rebuild drop the card.
        cachePrefs.setLastSkipHomeFeedUserPromotionTime(System.currentTimeMillis());
        showPromotion = false;
        ArrayList oldItems = new ArrayList<>(displayItems);
        ArrayList<DataModel> newItems = buildDisplayItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        displayItems = newItems;
        view.notifyAdapterWithDiffResult(diffResult, newItems);
        view.updateEmptyScreenView(getFeedItemCount() <= 0);
    }

    public void reportPost(PostData post, int position, int reportType, String reason) {
        view.showAlertProgress();
        // Only the post id, type and reason are sent; the second argument is null.
        disposables.add(reportPostUseCase.execute(new AbuseReportUseCase.Params(post.id(), null, reportType, reason))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onReportPostError(e)).subscribe(response -> onReportPostSuccess(post, position, response),
                        e -> onReportPostFailed(e), () -> onReportPostComplete()));
    }

    public void clearDisposables() {
        // Disposing, not clearing, leaves both containers unusable until `resetDisposables` or an
        // init method replaces them.
        DisposableUtils.dispose(disposables);
        DisposableUtils.dispose(trendingDisposables);
    }

    public void reportTrade(int tradeId, String reason) {
        view.showAlertProgress();
        // Follows the same progress and error sequence as the other actions.
        disposables.add(reportTradeUseCase.execute(new ReportTradeUseCase.Params(tradeId, reason))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onReportTradeError(e))
                .subscribe(response -> onReportTradeSuccess(response), e -> onReportTradeFailed(e),
                        () -> onReportTradeComplete()));
    }

    public void loadFeed(boolean isPaginate, boolean isSwipeRefresh) {
        // Dispatches by view type. Views 50 and 54, and 58 and 62 through the switch, share the
        // channel path at the end. Every other listed view builds its own chain and returns early.
        view.showProgress();
        int type = viewType;
        if (type != 50) {
            // View type 52 loads the post with its comments. Pagination pairs the current post
            // with the next page of comments after the last id in `posts`. A first page fetches
            // the post details with the scroll targets and pairs it with an empty list.
            if (type == 52) {
                List<io.reactivex.rxjava3.core.Flowable<? extends Pair>> list = new ArrayList<>();
                if (isPaginate) {
                    io.reactivex.rxjava3.core.Flowable postSource = io.reactivex.rxjava3.core.Flowable.just(currentPost);
                    list.add(io.reactivex.rxjava3.core.Flowable.combineLatest(postSource, commentsUseCase.fetch(new GetRecentCommentsUseCase.Params(postId,
                            getPageCursor())).map(commentConverter::map).map(CommentDataWrapper::getComments), Pair::create));
                } else {
                    list.add(io.reactivex.rxjava3.core.Flowable.combineLatest(postDetailUseCase.fetch(new GetPostDetailsUseCase.Params(postId, targetPostId,
                            targetCommentId, Integer.valueOf(1), null, 0, null, Integer.valueOf(postCategory)))
                            .map(postItemConverter::map).map(PostItemDataWrapper::getPost),
                            io.reactivex.rxjava3.core.Flowable.just(new ArrayList<>()), Pair::create));
                }
                // Each emission is merged by `mergeAfterCreate`, after the paging flag is updated
                // from the same pair.
                disposables.add(io.reactivex.rxjava3.core.Flowable.merge(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onPostDetailLoadError(e))
                        .doOnNext(result -> onPostDetailLoaded(result)).doOnNext(result -> updateScrollAfterPage(isPaginate, result))
                        .map(result -> mergeAfterCreate(isPaginate, result))
                        .subscribe(diffResult -> finishCommentsLoad(isPaginate, diffResult), e -> onCommentsFetchError(e),
                                () -> onPostDetailComplete()));
                return;
            }
            if (type != 54) {
                // Profile: pagination loads the next page of posts by cursor. A first load of the
                // user's own profile, when not a swipe refresh, emits the cached history first and
                // then the remote feed, falling back to the cache on error. Otherwise only the
                // remote feed is used.
                if (type == 150) {
                    List<io.reactivex.rxjava3.core.Flowable<List<PostData>>> list = new ArrayList<>();
                    if (isPaginate) {
                        list.add(profilePostsUseCase.loadOrders(new GetUserFeedUseCase.OrderArgs(profileUserId, getPageCursor(),
                                "" + postCategory, instrumentFilter, extraFilter)).map(postConverter::map)
                                .map(PostDataWrapper::getPosts));
                    } else {
                        io.reactivex.rxjava3.core.Flowable cachedPosts = profilePostsUseCase.loadOrderHistory(new GetUserFeedUseCase.OrderArgs(profileUserId))
                                .map(postConverter::map).map(PostDataWrapper::getPosts);
                        io.reactivex.rxjava3.core.Flowable profileFeed = profileFeedUseCase.createChannel(new GetUserProfileUseCase.ChannelParams(
                                Integer.valueOf(profileUserId), profileUserName, null, null, Integer.valueOf(1), null,
                                null, "" + postCategory, instrumentFilter, null, extraFilter))
                                .map(profileConverter::map).map(wrapper -> mapProfileWrapper(wrapper));
                        if (!isSwipeRefresh && cachePrefs.isCurrentUser(profileUserId)) {
                            list.add(cachedPosts);
                            list.add(profileFeed.onErrorResumeWith(cachedPosts));
                        } else {
                            list.add(profileFeed);
                        }
                    }
                    // `merge` lets the cached and remote lists each produce a full rebuild and
                    // diff as they arrive.
                    disposables.add(io.reactivex.rxjava3.core.Flowable.merge(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onProfileFeedLoadError(e))
                            .doOnNext(page -> onProfilePageLoaded(page)).map(profilePostsMapper(isPaginate))
                            .subscribe(diffResult -> finishProfileLoad(isPaginate, diffResult), e -> onProfileFeedError(e),
                                    () -> onProfileFeedComplete()));
                    return;
                }
                switch (type) {
                    // Following feed. Pagination pairs the next page with the current suggestions.
                    // A first load emits a cached feed, then the remote one, with the remote feed
                    // falling back to the cached feed on error. Each places its cards through the
                    // position helpers.
                    case 57: {
                        List<io.reactivex.rxjava3.core.Flowable<ViewHolderData.HomeFeedData>> list = new ArrayList<>();
                        if (isPaginate) {
                            list.add(io.reactivex.rxjava3.core.Flowable.combineLatest(postFeedQuery.load(new GetFollowingFeedUseCase.IdParams(getPageCursor()))
                                    .map(postConverter::map).map(PostDataWrapper::getPosts),
                                    io.reactivex.rxjava3.core.Flowable.just(suggestedUsers), io.reactivex.rxjava3.core.Flowable.just(new ArrayList<>()), null,
                                    ViewHolderData.HomeFeedData::of));
                        } else {
                            io.reactivex.rxjava3.core.Flowable<List<PostData>> cachedPosts = postFeedQuery.loadDb(new GetFollowingFeedUseCase.IdParams(null))
                                    .map(postConverter::map).map(PostDataWrapper::getPosts);
                            // Suggestions are fetched only while the promotion is enabled;
                            // otherwise an empty list keeps `combineLatest` emitting.
                            io.reactivex.rxjava3.core.Flowable<List<UserData>> cachedSuggestions = showPromotion
                                    ? followSuggestionsUseCase.getCached(new GetUserFollowSuggestionsUseCase.Params(2))
                                    .map(userFollowSuggestionsMapper::map).map(UserFollowSuggestionsDataWrapper::suggestions)
                                    : io.reactivex.rxjava3.core.Flowable.just(new ArrayList<>(0));
                            io.reactivex.rxjava3.core.Flowable cachedFeed = io.reactivex.rxjava3.core.Flowable.combineLatest(cachedPosts, cachedSuggestions, io.reactivex.rxjava3.core.Flowable.just(new ArrayList<>()), null,
                                    ViewHolderData.HomeFeedData::of).doOnNext(data -> updatePostsFeedPositions(data));
                            list.add(cachedFeed);
                            list.add(io.reactivex.rxjava3.core.Flowable.combineLatest(postFeedQuery.load(new GetFollowingFeedUseCase.IdParams(null))
                                    .map(postConverter::map).map(PostDataWrapper::getPosts)
                                    .doOnNext(page -> onFollowingPostsLoaded(page)),
                                    showPromotion
                                    ? followSuggestionsUseCase.fetch(new GetUserFollowSuggestionsUseCase.Params(2))
                                    .map(userFollowSuggestionsMapper::map).map(UserFollowSuggestionsDataWrapper::suggestions)
                                    .doOnNext(users -> onFollowSuggestionsLoaded(users)) : io.reactivex.rxjava3.core.Flowable.just(new ArrayList<>(0)),
                                    io.reactivex.rxjava3.core.Flowable.just(new ArrayList<>()), null, ViewHolderData.HomeFeedData::of)
                                    .doOnNext(data -> updatePostsFeedPositionsAgain(data)).doOnError(e -> onFollowingPostsError(e))
                                    .onErrorResumeWith(cachedFeed));
                        }
                        disposables.add(io.reactivex.rxjava3.core.Flowable.merge(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnError(e -> onFollowingFeedError(e)).doOnNext(data -> onFollowingFeedLoaded(data))
                                .doOnNext(data -> onFollowingFeedPageLoaded(data))
                                .map(data -> mergeFollowingPage(isPaginate, data))
                                .subscribe(diffResult -> onFollowingDiffReady(isPaginate, isSwipeRefresh, diffResult),
                                        e -> onFollowingPromotionError(e), () -> onFollowingFeedComplete()));
                        return;
                    }
                    // View types 58 and 62 leave the switch and take the channel path at the end.
                    case 58:
                    case 62:
                        break;
                    case 59:
                    case 63: {
                        List<io.reactivex.rxjava3.core.Flowable<ViewHolderData.TrendingFeedData>> list = new ArrayList<>();
                        // Clearing first cancels a trending load still running, so stale pages
                        // cannot merge after a newer request.
                        trendingDisposables.clear();
                        if (isPaginate) {
                            io.reactivex.rxjava3.core.Flowable<PostFeed> postsSource;
                            // Any sort except 1 pages through `channelPostsUseCase`. Sort 1 uses
                            // `rankedPostsUseCase`, whose cursor is the last post's `hotRank` plus
                            // one, as `getPageCursor` computes for these views.
                            if (sortType != 1) {
                                postsSource = channelPostsUseCase.fetch(new GetRecentPostsUseCase.Params(getChannelId(), channelName,
                                        channelType, getPostTypesParam(), getPageCursor(), instrumentFilter, null, null,
                                        null, feedVariant));
                            } else {
                                pageNumber++;
                                postsSource = rankedPostsUseCase.fetch(new GetHotPostsUseCase.Params(getChannelId(),
                                        channelName, channelType, getPostTypesParam(), getPageCursor(), feedVariant,
                                        sortType, 2));
                            }
                            list.add(io.reactivex.rxjava3.core.Flowable.combineLatest(postsSource.map((Function<PostFeed, PostDataWrapper>) postConverter::map)
                                    .map(PostDataWrapper::getPosts),
                                    io.reactivex.rxjava3.core.Flowable.just(topPosts), io.reactivex.rxjava3.core.Flowable.just(suggestedUsers), ViewHolderData.TrendingFeedData::of));
                        } else {
                            io.reactivex.rxjava3.core.Flowable<PostFeed> cachedPosts;
                            io.reactivex.rxjava3.core.Flowable<PostFeed> topPostsSource;
                            if (sortType != 1) {
                                cachedPosts = channelPostsUseCase.getCached(new GetRecentPostsUseCase.Params(channelId, channelName,
                                        channelType, getPostTypesParam(), null, feedVariant, sortType, null));
                                // Only view type 59 loads a separate top-posts list, using post
                                // type "4"; view type 63 feeds back the current `topPosts`.
                                if (viewType == 59) {
                                    topPostsSource = channelPostsUseCase.getCached(new GetRecentPostsUseCase.Params(channelId,
                                            channelName, channelType, String.valueOf(4), null, feedVariant, sortType,
                                            null));
                                } else {
                                    topPostsSource = null;
                                }
                            } else {
                                cachedPosts = rankedPostsUseCase.getCached(new GetHotPostsUseCase.Params(channelId,
                                        channelName, channelType, getPostTypesParam(), null, feedVariant, sortType, 2));
                                if (viewType == 59) {
                                    topPostsSource = rankedPostsUseCase.getCached(new GetHotPostsUseCase.Params(channelId,
                                            channelName, channelType, String.valueOf(4), null, feedVariant, sortType, 2));
                                } else {
                                    topPostsSource = null;
                                }
                            }
                            // The cached emission comes first; the remote one below also places
                            // the promotion card through `updatePostsFeedMinCount`.
                            list.add(io.reactivex.rxjava3.core.Flowable.combineLatest(cachedPosts.map((Function<PostFeed, PostDataWrapper>) postConverter::map)
                                    .map(PostDataWrapper::getPosts),
                                    topPostsSource == null ? io.reactivex.rxjava3.core.Flowable.just(topPosts)
                                    : topPostsSource.map((Function<PostFeed, PostDataWrapper>) postConverter::map)
                                    .map(PostDataWrapper::getPosts),
                                    io.reactivex.rxjava3.core.Flowable.just(new ArrayList<>(0)), ViewHolderData.TrendingFeedData::of));
                            io.reactivex.rxjava3.core.Flowable<PostFeed> remotePosts;
                            if (sortType != 1) {
                                remotePosts = channelPostsUseCase.fetch(new GetRecentPostsUseCase.Params(channelId, channelName,
                                        channelType, getPostTypesParam(), null, instrumentFilter, null, null, null,
                                        feedVariant));
                                if (viewType == 59) {
                                    topPostsSource = channelPostsUseCase.fetch(new GetRecentPostsUseCase.Params(channelId,
                                            channelName, channelType, String.valueOf(4), null, instrumentFilter, null,
                                            null, null, feedVariant));
                                }
                            } else {
                                remotePosts = rankedPostsUseCase.fetch(new GetHotPostsUseCase.Params(channelId, channelName,
                                        channelType, getPostTypesParam(), null, feedVariant, sortType, 2));
                                if (viewType == 59) {
                                    topPostsSource = rankedPostsUseCase.fetch(new GetHotPostsUseCase.Params(channelId,
                                            channelName, channelType, String.valueOf(4), null, feedVariant, sortType, 2));
                                }
                            }
                            list.add(io.reactivex.rxjava3.core.Flowable.combineLatest(remotePosts.map((Function<PostFeed, PostDataWrapper>) postConverter::map)
                                    .map(PostDataWrapper::getPosts).doOnNext(page -> updatePostsFeedMinCount(page)),
                                    topPostsSource == null ? io.reactivex.rxjava3.core.Flowable.just(topPosts)
                                    : topPostsSource.map((Function<PostFeed, PostDataWrapper>) postConverter::map)
                                    .map(PostDataWrapper::getPosts),
                                    io.reactivex.rxjava3.core.Flowable.just(new ArrayList<>(0)), ViewHolderData.TrendingFeedData::of));
                        }
                        trendingDisposables.add(io.reactivex.rxjava3.core.Flowable.merge(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnError(e -> onTrendingFeedError(e)).doOnNext(data -> onTrendingFeedLoaded(data))
                                .doOnNext(data -> onTrendingPageLoaded(data))
                                .map(data -> mergeTrendingPage(isPaginate, data))
                                .subscribe(diffResult -> onTrendingDiffReady(isPaginate, diffResult),
                                        e -> onTrendingFetchError(e), () -> onTrendingFeedComplete()));
                        return;
                    }
                    case 60: {
                        List<io.reactivex.rxjava3.core.Flowable<List<PostData>>> list = new ArrayList<>();
                        if (isPaginate) {
                            // View type 60 pages by `pageNumber`, which is incremented before
                            // `getPageCursor` returns it.
                            pageNumber++;
                            int commentSort = sortMode;
                            list.add(rankedPostsUseCase.fetch(new GetHotPostsUseCase.Params(getChannelId(), channelName,
                                    channelType, String.valueOf(0), getPageCursor(), feedVariant, sortType, commentSort))
                                    .map(postConverter::map).map(PostDataWrapper::getPosts));
                        } else {
                            // A first load emits the cached page without a sort mode, then the
                            // remote page with `sortMode`.
                            list.add(rankedPostsUseCase.getCached(new GetHotPostsUseCase.Params(channelId, channelName,
                                    channelType, String.valueOf(0), null, feedVariant, sortType, null))
                                    .map(postConverter::map).map(PostDataWrapper::getPosts));
                            int commentSort = sortMode;
                            list.add(rankedPostsUseCase.fetch(new GetHotPostsUseCase.Params(channelId, channelName,
                                    channelType, String.valueOf(0), null, feedVariant, sortType, commentSort))
                                    .map(postConverter::map).map(PostDataWrapper::getPosts));
                        }
                        disposables.add(io.reactivex.rxjava3.core.Flowable.merge(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnError(e -> onSectionFeedError(e)).doOnNext(page -> onSectionFeedLoaded(page))
                                .doOnNext(page -> onSectionPageLoaded(page))
                                .map(page -> mergeSectionPosts(isPaginate, page))
                                .subscribe(diffResult -> onSectionDiffReady(isPaginate, diffResult),
                                        e -> onSectionFeedFetchError(e), () -> onSectionFeedComplete()));
                        return;
                    }
                    case 61: {
                        List<io.reactivex.rxjava3.core.Flowable<List<PostData>>> list = new ArrayList<>();
                        if (isPaginate) {
                            // View type 61 uses `recentPostTypes` for both cached and remote
                            // pages; its cursor is the last post's unique id.
                            pageNumber++;
                            list.add(getThresholdFeedUseCase.fetch(new GetThresholdFeedUseCase.Params(getPageCursor(), recentPostTypes))
                                    .map(postConverter::map).map(PostDataWrapper::getPosts));
                        } else {
                            list.add(getThresholdFeedUseCase.getCached(new GetThresholdFeedUseCase.Params(null, recentPostTypes))
                                    .map(postConverter::map).map(PostDataWrapper::getPosts));
                            list.add(getThresholdFeedUseCase.fetch(new GetThresholdFeedUseCase.Params(null, recentPostTypes))
                                    .map(postConverter::map).map(PostDataWrapper::getPosts));
                        }
                        disposables.add(io.reactivex.rxjava3.core.Flowable.merge(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnError(e -> onRecentFeedLoadError(e)).doOnNext(page -> onRecentFeedLoaded(page))
                                .doOnNext(page -> onRecentPageLoaded(page))
                                .map(page -> mergeRecentPosts(isPaginate, page))
                                .subscribe(diffResult -> onRecentDiffReady(isPaginate, diffResult),
                                        e -> onRecentFeedError(e), () -> onRecentFeedComplete()));
                        return;
                    }
                    case 64: {
                        List<io.reactivex.rxjava3.core.Flowable<List<PostData>>> list = new ArrayList<>();
                        if (isPaginate) {
                            pageNumber++;
                        } else {
                            // Saved posts restart at page 1 on a first load and show the cached
                            // list first. That emission turns paging off until the network page
                            // decides, and a full page of 20 turns it back on.
                            pageNumber = 1;
                            list.add(savedPostsUseCase.getCached().map(postConverter::map).map(PostDataWrapper::getPosts)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(page -> onCachedSavedPostsLoaded(page)));
                        }
                        // The network page uses `pageNumber` as the page, so pagination fetches
                        // the page after the last one loaded.
                        list.add(savedPostsUseCase.fetchPage(getPageCursor().intValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .map(postConverter::map).map(PostDataWrapper::getPosts)
                                .doOnNext(page -> onSavedPostsPageLoaded(page)));
                        disposables.add(io.reactivex.rxjava3.core.Flowable.merge(list).doOnError(e -> onSavedPostsError(e)).doOnNext(page -> onSavedPostsLoaded(page))
                                .map(page -> mergeSavedPosts(isPaginate, page))
                                .subscribe(diffResult -> onSavedPostsDiffReady(diffResult), e -> onSavedPostsFetchError(e),
                                        () -> onSavedPostsComplete()));
                        return;
                    }
                    // Any other view type starts no load and leaves the progress indicator to the
                    // view.
                    default:
                        return;
                }
            }
        }
        // View type 50 without a channel id or name first resolves the channel, using the cache if
        // the network fails. `onChannelDetailLoaded` then calls `loadFeed` again.
        if (type == 50 && !isPaginate && (channelId <= 0 || TextUtils.isEmpty(channelName))) {
            io.reactivex.rxjava3.core.Flowable<ChannelDetailData> channelDetail = channelDetailUseCase.fetch(new GetChannelDetailsUseCase.Params(Integer.valueOf(channelId),
                    channelName)).map(channelDetailConverter::map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            disposables.add(channelDetail.onErrorResumeWith(channelDetailUseCase.getCached(new GetChannelDetailsUseCase.Params(
                    Integer.valueOf(channelId), channelName)).map(channelDetailConverter::map))
                    .subscribe(data -> onChannelDetailLoaded(data), e -> onChannelDetailError(e)));
            return;
        }
        List<io.reactivex.rxjava3.core.Flowable<? extends Pair>> list = new ArrayList<>();
        trendingDisposables.clear();
        // Category 5 loads trades instead of posts and pages by the last trade id; the result goes
        // straight to `onPortfolioFeedLoaded`.
        if (postCategory == 5) {
            trendingDisposables.add(communityTradesUseCase.fetch(new GetCommunityTradesUseCase.Params(getChannelId(),
                    isPaginate ? getPageCursor() : null, instrumentFilter, secondaryFilter, primaryFilter,
                    tertiaryFilter, feedVariant)).map(portfolioConverter::map)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onTradesError(e)).doOnNext(data -> onTradesLoaded(data))
                    .doOnNext(data -> onTradesPageLoaded(data))
                    .subscribe(data -> onPortfolioFeedLoaded(isPaginate, data), e -> onTradesFetchError(e)));
        } else {
            // Pagination picks the use case by `sortType`, with view type 62 adding the flag "1",
            // and tags the page 0. Sort 1 also increments `pageNumber`, which is the cursor for
            // view type 50.
            if (isPaginate) {
                int sort = sortType;
                io.reactivex.rxjava3.core.Flowable postsSource;
                if (sort != 1) {
                    if (sort != 2) {
                        if (sort != 3) {
                            postsSource = channelPostsUseCase.fetch(new GetRecentPostsUseCase.Params(getChannelId(), channelName,
                                    channelType, getPostTypesParam(), getPageCursor(), instrumentFilter, null, null, null,
                                    feedVariant, viewType == 62 ? String.valueOf(1) : null));
                        } else {
                            postsSource = popularPostsUseCase.fetch(new GetNewPostsUseCase.Params(getChannelId(), channelName,
                                    channelType, getPostTypesParam(), getPageCursor(), feedVariant, sortType));
                        }
                    } else {
                        postsSource = topPostsUseCase.fetch(new GetTopPostsUseCase.Params(getChannelId(), channelName,
                                channelType, getPostTypesParam(), getPageCursor(), feedVariant,
                                remoteConfig.getTopPostsFilter(), sortType));
                    }
                } else {
                    pageNumber++;
                    postsSource = rankedPostsUseCase.fetch(new GetHotPostsUseCase.Params(getChannelId(), channelName,
                            channelType, getPostTypesParam(), getPageCursor(), feedVariant, sortType,
                            viewType == 62 ? String.valueOf(1) : null));
                }
                list.add(io.reactivex.rxjava3.core.Flowable.combineLatest(io.reactivex.rxjava3.core.Flowable.just(Integer.valueOf(0)), postsSource, Pair::create));
            } else {
                // The stored last-read id is loaded before the first page, so
                // `applyFollowingFeedResult` can tell whether the newest post changed.
                if (viewType == 50) {
                    lastReadPostId = channelReadStateUseCase.getLastReadPostId(channelId);
                }
                int sort = sortType;
                io.reactivex.rxjava3.core.Flowable cachedPosts;
                if (sort != 1) {
                    if (sort != 2) {
                        if (sort != 3) {
                            String popularFlag;
                            if (viewType == 62) {
                                popularFlag = String.valueOf(1);
                            } else {
                                popularFlag = null;
                            }
                            cachedPosts = channelPostsUseCase.getCached(new GetRecentPostsUseCase.Params(channelId, channelName,
                                    channelType, getPostTypesParam(), null, feedVariant, sortType, popularFlag));
                        } else {
                            cachedPosts = popularPostsUseCase.getCached(new GetNewPostsUseCase.Params(getChannelId(),
                                    channelName, channelType, getPostTypesParam(), null, feedVariant, sortType));
                        }
                    } else {
                        cachedPosts = topPostsUseCase.getCached(new GetTopPostsUseCase.Params(channelId, channelName,
                                channelType, getPostTypesParam(), null, feedVariant, remoteConfig.getTopPostsFilter(),
                                sortType));
                    }
                } else {
                    cachedPosts = rankedPostsUseCase.getCached(new GetHotPostsUseCase.Params(channelId, channelName,
                            channelType, getPostTypesParam(), null, feedVariant, sortType,
                            viewType == 62 ? String.valueOf(1) : null));
                }
                // The first page emits tag 0 cached posts. It then emits tag 0 remote posts, using
                // the cached emission on error. Tag 2 top posts fall back to an empty feed and,
                // with the promotion on, tag 1 leaders fall back to an empty board. `merge` emits
                // them in arrival order.
                io.reactivex.rxjava3.core.Flowable cachedResult = io.reactivex.rxjava3.core.Flowable.combineLatest(io.reactivex.rxjava3.core.Flowable.just(0), cachedPosts, Pair::create);
                list.add(cachedResult);
                int remoteSort = sortType;
                io.reactivex.rxjava3.core.Flowable remotePosts;
                if (remoteSort != 1) {
                    if (remoteSort != 2) {
                        if (remoteSort != 3) {
                            remotePosts = channelPostsUseCase.fetch(new GetRecentPostsUseCase.Params(channelId, channelName,
                                    channelType, getPostTypesParam(), null, instrumentFilter, null, null, null,
                                    feedVariant, viewType == 62 ? String.valueOf(1) : null));
                        } else {
                            remotePosts = popularPostsUseCase.fetch(new GetNewPostsUseCase.Params(channelId, channelName,
                                    channelType, getPostTypesParam(), null, feedVariant, sortType));
                        }
                    } else {
                        remotePosts = topPostsUseCase.fetch(new GetTopPostsUseCase.Params(getChannelId(), channelName,
                                channelType, getPostTypesParam(), null, feedVariant, remoteConfig.getTopPostsFilter(),
                                sortType));
                    }
                } else {
                    int currentType = viewType;
                    // View types 54 and 58 start the ranked list at 0; other views send null.
                    Integer rankStart = currentType != 54 && currentType != 58 ? null : Integer.valueOf(0);
                    String popularFlag;
                    if (viewType == 62) {
                        popularFlag = String.valueOf(1);
                    } else {
                        popularFlag = null;
                    }
                    remotePosts = rankedPostsUseCase.fetch(new GetHotPostsUseCase.Params(channelId, channelName,
                            channelType, getPostTypesParam(), rankStart, feedVariant, sortType, popularFlag));
                }
                list.add(castPairObservable(io.reactivex.rxjava3.core.Flowable.combineLatest(io.reactivex.rxjava3.core.Flowable.just(Integer.valueOf(0)), remotePosts, Pair::create))
                        .onErrorResumeWith(cachedResult));
                int currentType = viewType;
                Integer topPostsCursor = currentType != 54 && currentType != 58 ? null : Integer.valueOf(0);
                // Top posts always use the extended post type list, whatever `postCategory` is.
                io.reactivex.rxjava3.core.Flowable topPostsSource = topPostsUseCase.fetch(new GetTopPostsUseCase.Params(channelId, channelName,
                        channelType, TextUtils.join(",", Constants.PostTypes.EXTENDED), topPostsCursor, feedVariant,
                        remoteConfig.getTopPostsFilter(), sortType));
                io.reactivex.rxjava3.core.Flowable<Pair<Integer, Object>> topPostsResult = castPairObservable(
                        io.reactivex.rxjava3.core.Flowable.combineLatest(io.reactivex.rxjava3.core.Flowable.just(2), topPostsSource, Pair::create));
                list.add(topPostsResult.onErrorResumeWith(io.reactivex.rxjava3.core.Flowable.just(new Pair<>(Integer.valueOf(2),
                        PostFeed.create(new ArrayList<>())))));
                if (showPromotion) {
                    // Leaders are requested for the channel when one is set, or with a null
                    // channel otherwise.
                    Integer leaderChannelId = channelId > 0 ? Integer.valueOf(channelId) : null;
                    io.reactivex.rxjava3.core.Flowable leadersSource = promotionLeadersUseCase.fetch(new UserSuggestionUseCase.Params(leaderChannelId,
                            Integer.valueOf(postCategory)));
                    io.reactivex.rxjava3.core.Flowable<Pair<Integer, Object>> leadersResult = castPairObservable(
                            io.reactivex.rxjava3.core.Flowable.combineLatest(io.reactivex.rxjava3.core.Flowable.just(1), leadersSource, Pair::create));
                    list.add(leadersResult.onErrorResumeWith(io.reactivex.rxjava3.core.Flowable.just(new Pair<>(Integer.valueOf(1),
                            Leaderboard.create(new ArrayList<>(), null)))));
                }
            }
            // Every tagged emission goes through `applyFollowingFeedResult` and a diff on the main
            // thread.
            trendingDisposables.add(io.reactivex.rxjava3.core.Flowable.merge(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onChannelFeedError(e))
                    .doOnNext(result -> onChannelFeedLoaded(result)).map(result -> applyFollowingFeedResult(isPaginate, result))
                    .subscribe(diffResult -> onChannelDiffReady(isPaginate, diffResult), e -> onRecentPostsError(e),
                            () -> onChannelFeedComplete()));
        }
    }

    public void fetchPost(int fetchedPostId, int labelId) {
        // Fetches one post with fixed options; success is ignored here and only failures reach the
        // view.
        disposables.add(postDetailUseCase.fetch(new GetPostDetailsUseCase.Params(fetchedPostId, null, null,
                Integer.valueOf(1), Integer.valueOf(3), labelId, null, Integer.valueOf(postCategory)))
                .map(postItemConverter::map).map(PostItemDataWrapper::getPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(post -> ignorePost(post), e -> onPostFetchError(e)));
    }

    public void loadMoreComments(PostData post) {
        // When the shown comments are ascending, the request continues after the last comment's
        // id; otherwise it starts from the beginning with a null cursor.
        Integer lastCommentId = hasUnsortedPosts(post.comments())
                ? Integer.valueOf(((PostData) post.comments().get(post.comments().size() - 1)).id()) : null;
        // The response is discarded here; merging happens in `applyCommentsEvent` when a
        // `CommentsLoadedEvent` arrives.
        disposables.add(commentsUseCase.fetch(new GetRecentCommentsUseCase.Params(post.id(), lastCommentId, Integer.valueOf(5)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onMoreCommentsLoadError(e))
                .doOnNext(response -> onMoreCommentsLoaded(response))
                .subscribe(response -> ignoreComments(response), e -> onMoreCommentsFailed(e),
                        () -> onMoreCommentsComplete()));
    }

    public void setRecentPostFilter(int filterType, String label) {
        filterLabel = label;
        // Filter 18 keeps only type 17, filter 19 only type 13, and any other value both. Nothing
        // reloads until `loadFeed` runs.
        if (filterType == 18) {
            recentPostTypes = String.valueOf(17);
        } else if (filterType == 19) {
            recentPostTypes = String.valueOf(13);
        } else {
            recentPostTypes = TextUtils.join(",", new String[]{String.valueOf(13), String.valueOf(17)});
        }
    }

    public void setCommentSort(int mode, String label, int filterIndex) {
        // Only stores the values; the view type 60 remote fetch reads `sortMode` on the next load.
        sortMode = mode;
        filterLabel = label;
        selectedFilterIndex = filterIndex;
    }

    public void followUser(int userId, String channelName, String primaryBrokerCode, int primaryBrokerId,
            String modeType, Integer sourcePostId, PostData post) {
        // Set before the request so the follow event handled next is marked as coming from the
        // feed.
        followedFromFeed = true;
        view.showAlertProgress();
        disposables.add(followUserUseCase.execute(new FollowUserUseCase.Params(Integer.valueOf(userId), sourcePostId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onFollowUserError(e))
                .subscribe(response -> onFollowUserSuccess(userId, channelName, primaryBrokerCode, primaryBrokerId, modeType,
                        post, response), e -> onFollowUserFailed(e), () -> onFollowUserComplete()));
    }

    public void setSortType(int sort, String label) {
        // Only stores the sort; nothing reloads until `loadFeed` runs.
        sortType = sort;
        sortLabel = label;
    }

    public int getFeedItemCount() {
        // View types 50, 54 and 58 count trades in category 5 and posts otherwise. View types 150,
        // 57, 61 and 62 count posts. Every other type returns 0.
        int type = viewType;
        if (type != 50 && type != 54) {
            if (type == 150) {
                return posts.size();
            }
            if (type == 57) {
                return posts.size();
            }
            if (type != 58) {
                if (type != 61 && type != 62) {
                    return 0;
                }
                return posts.size();
            }
        }
        if (postCategory == 5) {
            return trades.size();
        }
        return posts.size();
    }

    public boolean hasMorePages(int pageType) {
        // Page type 1 reads the first-pages flags and 2 the posts flags; other types return false.
        // A page is offered only when more exist and none is loading.
        if (pageType != 1) {
            if (pageType != 2) {
                return false;
            }
            return hasMorePosts && !isLoadingPosts;
        }
        return hasMoreFirstPages && !isLoadingFirstPages;
    }

    public void setFeedFiltersWithExtra(Integer mode, Integer instrument, String label, int filterIndex,
            int category, Integer extra) {
        // Stores all six values without reloading; `postCategory` also changes header cards and
        // the empty test on the next rebuild.
        feedMode = mode;
        instrumentFilter = instrument;
        filterLabel = label;
        selectedFilterIndex = filterIndex;
        postCategory = category;
        extraFilter = extra;
    }

    public boolean shouldLoadPrimary() {
        // Decides whether to show the follow or leader promotion. View type 57 is eligible, as is
        // view type 50 while `feedMode` is 0, and view types 54 and 58 when `postCategory` is not
        // 0.
        int followingCount = cachePrefs.getFollowingUserMetaMap().size();
        int minFollowingCount = remoteConfig.getMinHomeFeedFollowUserThreshold();
        long lastDismissTime = cachePrefs.getLastSkipHomeFeedUserPromotionTime();
        int reloadDays = remoteConfig.getMinUserPromotionRecommendationDays();
        int fullReloadDays = remoteConfig.getMaxUserPromotionRecommendationDays();
        long currentTime = System.currentTimeMillis();
        int type = viewType;
        if (type != 57 && (type != 50 || feedMode.intValue() != 0)) {
            int currentType = viewType;
            if (currentType != 54 && currentType != 58 || postCategory == 0) {
                return false;
            }
        }
        // Whole days since the last dismissal, using integer division by 86 400 000 ms, must reach
        // the minimum window when following fewer users than the threshold, and the maximum window
        // otherwise. For example, a threshold of 10, 3 followed, a minimum of 1 and a dismissal 30
        // hours ago gives 1 day, so it shows.
        return followingCount < minFollowingCount && (currentTime - lastDismissTime) / 86400000L >= reloadDays
                || followingCount >= minFollowingCount && (currentTime - lastDismissTime) / 86400000L >= fullReloadDays;
    }

    public boolean shouldShowInlineComments() {
        // View types 52, 59, 60, 61, 62 and 63 show no inline comments under feed posts; every
        // other type does.
        return !new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(52), Integer.valueOf(60),
                Integer.valueOf(63), Integer.valueOf(61), Integer.valueOf(62), Integer.valueOf(59)})).contains(viewType);
    }

    public void subscribeToEvents() {
        // Picks the event set per view, then every view adds the shared subscriptions at the end.
        // View types 50, 54 and 58 take the channel set, 52 and 64 the post-detail set, 150 the
        // profile set and 57 the following set. View types 59 to 63 take follow and tab-reselect
        // events only.
        int type = viewType;
        subscribed:
        {
            feedEvents:
            {
                if (type != 50) {
                    if (type != 52) {
                        if (type == 54) {
                            break feedEvents;
                        }
                        // Only the user's own profile takes post events, and only those by the
                        // current user, because only those can belong on it.
                        if (type == 150) {
                            // `computeFeedUpdate` and the diff run before `observeOn`, on the
                            // thread that emits the event, and only the view calls move to the
                            // main thread.
                            disposables.addAll(eventBus.listen(CommunityPostUpdateEvent.class).filter(event -> isOwnProfile() && isOwnPostEvent(event))
                                    .map(event -> computeFeedUpdate(event)).filter(update -> isNewProfileEvent(update))
                                    .map(update -> applyProfileEventDiff(update)).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(result -> onProfileEventDiffReady(result), e -> logProfileEventError(e)),
                                    eventBus.listen(FollowUserEvent.class).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(event -> onProfileFollowEvent(event), e -> logProfileFollowEventError(e)),
                                    eventBus.listen(UpdateProfileEvent.class).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(event -> onProfileUpdated(event), e -> logProfileUpdateError(e)));
                            break subscribed;
                        }
                        switch (type) {
                            case 57: {
                                // Following feed: post events from followed users, follow changes,
                                // prompt removal and reselecting tab 0, which scrolls to the top.
                                disposables.addAll(eventBus.listen(CommunityPostUpdateEvent.class)
                                        .filter(event -> isWatchlistFiltered(event)).map(event -> computeFeedUpdate(event))
                                        .filter(update -> isNewFollowingEvent(update))
                                        .map(update -> applyFollowingEventDiff(update)).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(result -> onFollowingEventDiffReady(result), e -> logFollowingEventError(e)),
                                        eventBus.listen(FollowUserEvent.class).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(event -> onFollowingFollowEvent(event), e -> logFollowingFollowError(e)),
                                        eventBus.listen(BatteryPromptRemovedEvent.class).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(event -> onBatteryPromptEvent(event), e -> logBatteryPromptError(e)),
                                        eventBus.listen(NavTabReSelectedEvent.class).filter(event -> isFollowingTabScroll(event))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(event -> onFollowingScrollEvent(event), e -> logFollowingScrollError(e)));
                                break subscribed;
                            }
                            case 58:
                                break feedEvents;
                            case 59:
                            case 60:
                            case 61:
                            case 62:
                            case 63: {
                                disposables.addAll(eventBus.listen(FollowUserEvent.class).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(event -> onSectionFollowEvent(event), e -> logSectionFollowError(e)),
                                        eventBus.listen(NavTabReSelectedEvent.class).filter(event -> isSectionTabScroll(event))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(event -> onScrollToTopEvent(event), e -> logScrollToTopError(e)));
                                break subscribed;
                            }
                            case 64:
                                break;
                            default:
                                break subscribed;
                        }
                    }
                    // Post events in the post-detail set are first narrowed by
                    // `isPostDetailEvent`; loaded comment pages are merged through
                    // `applyCommentsEvent`.
                    disposables.addAll(eventBus.listen(CommunityPostUpdateEvent.class).filter(event -> isPostDetailEvent(event))
                            .map(event -> computeFeedUpdate(event)).filter(update -> isNewPostDetailEvent(update))
                            .map(update -> applyPostDetailEventDiff(update))
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onPostDetailEventDiffReady(result), e -> logPostDetailEventError(e)),
                            eventBus.listen(CommentsLoadedEvent.class).map(event -> applyCommentsEvent(event)).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(diffResult -> onCommentsEventDiffReady(diffResult), e -> logCommentsEventError(e)),
                            eventBus.listen(FollowUserEvent.class).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(event -> onPostDetailFollowEvent(event), e -> logPostDetailFollowError(e)));
                    break subscribed;
                }
            }
            // Channel post events pass `matchesFilter` and are inserted live only under sort 0.
            disposables.addAll(eventBus.listen(CommunityPostUpdateEvent.class).filter(event -> matchesFilter(event))
                    .filter(event -> isDefaultSort(event)).map(event -> computeFeedUpdate(event))
                    .filter(update -> isNewChannelEvent(update))
                    .map(update -> applyChannelEventDiff(update)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onChannelEventDiffReady(result), e -> logChannelEventError(e)),
                    eventBus.listen(FollowUserEvent.class).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> onChannelFollowEvent(event), e -> logChannelFollowEventError(e)));
        }
        // Every view handles deletes, moves, reactions, saves, tracking, pins, brokerage changes
        // and trade explainer updates. On delete, `onDeletePostEvent` runs before the list edit.
        disposables.addAll(eventBus.listen(DeletePostEvent.class).observeOn(AndroidSchedulers.mainThread()).doOnNext(event -> onDeletePostEvent(event))
                .subscribe(event -> onDeletePostEventReceived(event), e -> logDeletePostEventError(e)),
                eventBus.listen(MovePostEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onMovePostEvent(event), e -> logMovePostError(e)),
                eventBus.listen(PostReactionEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onPostReactionEvent(event)),
                eventBus.listen(BookmarkSaveEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onSavePostEvent(event)),
                eventBus.listen(TrackPostEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onTrackPostEvent(event)),
                eventBus.listen(PostPinnedEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onPinPostEvent(event), e -> logPinPostError(e)),
                eventBus.listen(BrokerageIntegrationEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onBrokerageEvent(event), e -> logBrokerageError(e)),
                eventBus.listen(TradeExplainerEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onTradeExplainerEvent(event), e -> logTradeExplainerError(e)));
    }

    public void togglePostNotify(PostData post, int position) {
        view.showAlertProgress();
        // Requests the opposite of the post's current live-notify value: 0 when it is 1, and 1
        // otherwise.
        disposables.add(postNotifyUseCase.fetch(new TogglePostCommentaryUseCase.ModelCountParams(PostData.toRecord(post),
                post.liveNotify() == 1 ? 0 : 1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onPostNotifyError(e))
                .subscribe(response -> onPostNotifyToggled(post, position, response), e -> onPostNotifyToggleFailed(e)));
    }

    public void togglePinPost(PostData post) {
        view.showAlertProgress();
        // Sends the toggled pin flag. The response is ignored, and the list changes only in
        // `handlePinPost` when a `PostPinnedEvent` arrives.
        disposables.add(pinPostUseCase.load(new PinPostUseCase.PagedListParams(post.id(), post.pubId(),
                post.pubType(), Constants.Flags.toggle(post.position()), true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onPinPostError(e))
                .subscribe(response -> ignorePinResponse(response), e -> onPinPostFailed(e), () -> onPinPostComplete()));
    }

    public Integer getPageCursor() {
        // Cursor rules by view type. Views 52 and 150 use the last post's id, and 57 and 61 its
        // unique id; both give `Integer.MAX_VALUE` when empty. Views 60 and 64 use `pageNumber`.
        // Unlisted views get null.
        int type = viewType;
        int cursor = Integer.MAX_VALUE;
        Integer tradeCursor = null;
        lastPostCursor:
        {
            if (type != 50) {
                if (type == 52) {
                    break lastPostCursor;
                }
                if (type != 54) {
                    if (type == 150) {
                        break lastPostCursor;
                    }
                    switch (type) {
                        case 57:
                        case 61:
                            if (posts.size() > 0) {
                                cursor = posts.get(posts.size() - 1).getUniqueIdValue();
                            }
                            return cursor;
                        case 58:
                        case 59:
                        case 62:
                        case 63:
                            break;
                        case 60:
                        case 64:
                            return pageNumber;
                        default:
                            return null;
                    }
                }
                // View types 54, 58, 59, 62 and 63 page category 5 by the last trade id, or null
                // when none. Sort 1 uses the last `hotRank` plus one, or 0 when empty; for
                // example, 39 gives 40.
                if (postCategory == 5) {
                    if (trades.size() > 0) {
                        tradeCursor = trades.get(trades.size() - 1).getTradeId();
                    }
                    return tradeCursor;
                }
                if (sortType == 1) {
                    int rankCursor;
                    if (posts.size() > 0) {
                        rankCursor = posts.get(posts.size() - 1).hotRank() + 1;
                    } else {
                        rankCursor = 0;
                    }
                    return rankCursor;
                }
            }
            // View type 50 pages category 5 the same way, but uses `pageNumber` under sort 1. Any
            // other case ends with the last post's id.
            if (postCategory == 5) {
                if (trades.size() > 0) {
                    tradeCursor = trades.get(trades.size() - 1).getTradeId();
                }
                return tradeCursor;
            }
            if (sortType == 1) {
                return pageNumber;
            }
        }
        if (posts.size() > 0) {
            cursor = posts.get(posts.size() - 1).id();
        }
        return cursor;
    }

    public void toggleSavePost(int savedPostId) {
        // Only the toast reacts here; the list changes when a `BookmarkSaveEvent` reaches
        // `handleSavePost`.
        disposables.add(savedPostsUseCase.toggleSave(new SavePostUseCase.Params(savedPostId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onSavePostToggled(response),
                        e -> onSavePostToggleFailed(e)));
    }

    public void toggleUserNotification(int userId, String userName, String fullName, int notifyStatus, int position) {
        view.showAlertProgress();
        int newStatus;
        // Status 1 is switched to 0, and any other value to 1.
        if (notifyStatus == 1) {
            newStatus = 0;
        } else {
            newStatus = 1;
        }
        int requestedStatus = newStatus;
        disposables.add(userNotificationUseCase.fetchRange(new MuteFollowingUserUseCase.RangeParams(userId, newStatus))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onUserNotificationError(e))
                .subscribe(response -> onUserNotificationToggled(userId, userName, fullName, requestedStatus, position,
                        response), e -> onUserNotificationToggleFailed(e)));
    }

    public String getPostTypesParam() {
        // Channel type 0 with no category sends the feed type list, or the extended list for view
        // types 59 and 62. Channel type 2 with no category sends the extended list. Any other
        // channel type sends the category as is, so category 0 gives "0".
        int type = channelType;
        if (type != 0) {
            if (type != 2) {
                return String.valueOf(postCategory);
            }
            int category = postCategory;
            if (category == 0) {
                return TextUtils.join(",", Constants.PostTypes.EXTENDED);
            }
            return String.valueOf(category);
        }
        int category = postCategory;
        if (category == 0) {
            int currentType = viewType;
            return TextUtils.join(",", currentType != 59 && currentType != 62
                    ? Constants.PostTypes.FEED : Constants.PostTypes.EXTENDED);
        }
        return String.valueOf(category);
    }

    public void unfollowUser(int userId, String channelName, String primaryBrokerCode, int primaryBrokerId,
            String modeType, PostData post) {
        view.showAlertProgress();
        // Follows the same progress and error sequence as `followUser`, without setting
        // `followedFromFeed`.
        disposables.add(unfollowUserUseCase.execute(new UnFollowUserUseCase.Params(userId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(e -> onUnfollowUserError(e))
                .subscribe(response -> onUnfollowUserSuccess(userId, channelName, primaryBrokerCode, primaryBrokerId,
                        modeType, post, response), e -> onUnfollowUserFailed(e), () -> onUnfollowUserComplete()));
    }

    public void updateAllPostNotify() {
        // Readies the containers, since this may run after they were disposed.
        resetDisposables();
        // Races the request against a placeholder Identifier delayed by 2 seconds and keeps
        // whichever arrives first. If the server has not answered by then, the success handler
        // runs with the placeholder. Either outcome then disposes both containers.
        disposables.add(io.reactivex.rxjava3.core.Flowable.merge(io.reactivex.rxjava3.core.Flowable.just(Identifier.create(403)).delay(2L, TimeUnit.SECONDS),
                allPostNotifyUseCase.execute(new ToggleAllPostNotifyUseCase.Params(0))).firstOrError().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(response -> onAllPostNotifyUpdated(response), e -> onAllPostNotifyFailed(e)));
    }

    public List<DataModel> getProfilePrompts() {
        // Stays empty when no profile is loaded. Otherwise it holds four prompts, each flagged
        // with whether its check passes, sorted by `compareProfilePrompts`.
        List list = new ArrayList<>();
        UserData user = userData;
        if (user != null) {
            list.add(ViewHolderData.ProfileCompletionPromptData.of(1,
                    Pattern.matches("^[a-zA-Z0-9]*$", user.username())));
            list.add(ViewHolderData.ProfileCompletionPromptData.of(2,
                    !TextUtils.isEmpty(userData.thumbUrl())));
            list.add(ViewHolderData.ProfileCompletionPromptData.of(3, !TextUtils.isEmpty(userData.biography().trim())));
            list.add(ViewHolderData.ProfileCompletionPromptData.of(4,
                    userData.numFollowing() >= remoteConfig.getMinUserFollowProfileComplete()));
            Collections.sort(list, (first, second) -> compareProfilePrompts((DataModel) first, (DataModel) second));
        }
        return list;
    }

    public List<DataModel> getPromotionItems() {
        // Returns a copy, so callers cannot change the lists `buildDisplayItems` reads.
        return viewType == 57 ? new ArrayList<>(suggestedUsers) : new ArrayList<>(leaders);
    }

    private void onMoreCommentsLoadError(Throwable e) throws Throwable {
        // Hides the progress before the error reaches `onMoreCommentsFailed`.
        view.hideProgress();
    }

    private void onScrollToTopEvent(NavTabReSelectedEvent event) throws Throwable {
        // Scrolls to the top without smoothing and without triggering a load.
        view.updateScrollState(true, 0, 0, false, false);
    }

    private void onSavedPostsError(Throwable e) throws Throwable {
        view.hideProgress();
    }

    private void onMoreCommentsLoaded(CommentsResponse response) throws Throwable {
        view.hideProgress();
    }

    private static void logScrollToTopError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to Smooth Scroll Following Feed");
    }

    private void onPinPostError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private void onSavedPostsLoaded(List page) throws Throwable {
        // Hides the progress for both the cached and the network saved-posts pages.
        view.hideProgress();
    }

    private static void ignoreComments(CommentsResponse response) throws Throwable {}

    private static void ignorePinResponse(Identifier response) throws Throwable {}

    private boolean isDefaultSort(CommunityPostUpdateEvent event) throws Throwable {
        // The event itself is not used: channel post events are applied live only while `sortType`
        // is 0.
        return sortType == 0;
    }

    private void onSavedPostsDiffReady(DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult, displayItems);
    }

    private void onMoreCommentsComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private static boolean isNewChannelEvent(Pair update) throws Throwable {
        // Lets through only events that `computeFeedUpdate` did not flag as duplicates.
        return !(Boolean) ((Pair) update.first).first;
    }

    private void onPinPostComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onFollowUserError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private void onSavePostToggled(Identifier response) throws Throwable {
        // The response id is the new saved status, which the view shows as a toast.
        view.showToastForPostSavedStatus(response.getId());
    }

    private void onSavePostToggleFailed(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildMessage(lastError = ErrorUtils.parse(e), "Failed to toggle saved post"));
        view.showError(lastError);
    }

    private void onSavedPostsComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private void onFollowUserSuccess(int userId, String channelName, String primaryBrokerCode, int primaryBrokerId,
            String modeType, PostData post, UserStatusResponse response) throws Throwable {
        // Only the view reacts here; the list changes when the matching `FollowUserEvent` reaches
        // `handleFollowUser`.
        view.onUserFollowSuccess(userId, channelName, primaryBrokerCode, primaryBrokerId, modeType, post);
    }

    private void onUserNotificationError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private void onFollowUserComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private static void logChannelEventError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to receive CommunityPostUpdate Event");
    }

    private void onFollowSuggestionsLoaded(List users) throws Throwable {
        // Runs for each network emission of suggestions, cached ones excluded.
        view.onPromotionUserDisplayed();
    }

    private void onUnfollowUserError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private static void logChannelFollowEventError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Error in receiving Follow User event");
    }

    private void onUnfollowUserSuccess(int userId, String channelName, String primaryBrokerCode, int primaryBrokerId,
            String modeType, PostData post, UserStatusResponse response) throws Throwable {
        view.onUserUnFollowSuccess(userId, channelName, primaryBrokerCode, primaryBrokerId, modeType, post);
    }

    private void onFollowingPostsError(Throwable e) throws Throwable {
        // Shows the error without storing it; the chain then resumes with the cached feed.
        view.showError(ErrorUtils.parse(e));
    }

    private void onLikePostSuccess(PostData post, int position, ReactionGroup response) throws Throwable {
        // The response status is passed as the new like state.
        view.onLikePostResponse(post, response.getStatus(), position);
    }

    private boolean isOwnPostEvent(CommunityPostUpdateEvent event) throws Throwable {
        // Profile views accept only events for posts the signed-in user wrote.
        return cachePrefs.isCurrentUser(event.getPost().authorId());
    }

    private void onFollowingFeedError(Throwable e) throws Throwable {
        view.hideProgress();
    }

    private static boolean isNewProfileEvent(Pair update) throws Throwable {
        // Same duplicate filter as the channel version, for profile events.
        return !(Boolean) ((Pair) update.first).first;
    }

    private void onUnfollowUserComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onFollowingFeedLoaded(ViewHolderData.HomeFeedData data) throws Throwable {
        view.hideProgress();
    }

    private void onModPostSegmentError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private void onModPostSegmentSuccess(Identifier response) throws Throwable {
        view.onModPostSegmentSuccess();
    }

    private static void logProfileEventError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to receive CommunityPostUpdate Event");
    }

    private void onModPostSegmentComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private static void logLastReadPostError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, ErrorUtils.buildThrowableMessage(e, "Failed to update lastReadPostId"));
    }

    private void onSubmitPostError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private void onFollowingFeedComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private static void logProfileFollowEventError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Error in receiving Follow User event");
    }

    private void onTrendingFeedError(Throwable e) throws Throwable {
        view.hideProgress();
    }

    private void onSubmitPostComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private static void logProfileUpdateError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to receive UpdateProfile event");
    }

    private void onTrendingFeedLoaded(ViewHolderData.TrendingFeedData data) throws Throwable {
        view.hideProgress();
    }

    private static boolean isNewPostDetailEvent(Pair update) throws Throwable {
        return !(Boolean) ((Pair) update.first).first;
    }

    private static ArrayList storeShareImages(AtomicReference imagesReference, ArrayList images) throws Throwable {
        // Records the images so the fallback can still share them if the link request fails
        // afterwards.
        imagesReference.set(images);
        return images;
    }

    private void onShareWithImageError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private static Pair<ArrayList, String> buildShareFallback(AtomicReference imagesReference, AtomicReference linkReference,
            String ignored) throws Throwable {
        return Pair.create((ArrayList) imagesReference.get(), (String) linkReference.get());
    }

    private static void logPostDetailEventError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to receive CommunityPostUpdate Event");
    }

    private void onShareWithImageReady(PostData post, AtomicReference linkReference, AtomicReference imagesReference,
            String shareText, int position, boolean withImage, Pair result) throws Throwable {
        view.onPostShareReady(post, (String) linkReference.get(), (ArrayList) imagesReference.get(), shareText,
                position, withImage);
    }

    private void onChangePostEntityError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private void onTrendingFeedComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private static void logShareWithImageError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to prepare post share with Image");
    }

    private void onChangePostEntitySuccess(Identifier response) throws Throwable {
        view.onChangePostEntitySuccess();
    }

    private void onShareWithImageComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private static void logFollowingEventError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to receive CommunityPostUpdate (Following_Feed) Event");
    }

    private void onShareError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private static void logCommentsEventError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to receive CommunityPostUpdate Event");
    }

    private void onChangePostEntityComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onTradesError(Throwable e) throws Throwable {
        view.hideProgress();
    }

    private static String shareLinkFallback(AtomicReference linkReference, String ignored) throws Throwable {
        // Returns the tracked link if it arrived, otherwise the share URL built from the post.
        return (String) linkReference.get();
    }

    private void onDeletePostError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private void onTradesLoaded(PortfolioWrapperData data) throws Throwable {
        view.hideProgress();
    }

    private void onShareReady(PostData post, AtomicReference linkReference, String shareText, int position,
            boolean withImage, String link) throws Throwable {
        view.onPostShareReady(post, (String) linkReference.get(), null, shareText, position, withImage);
    }

    private static void logPostDetailFollowError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Error in receiving Follow User event");
    }

    private void onDeletePostSuccess(PostData post, int position, Identifier response) throws Throwable {
        view.onDeletePost(post, position);
    }

    private static void logShareError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to prepare post share");
    }

    private void onShareComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onDeletePostEventReceived(DeletePostEvent event) throws Throwable {
        // Runs after `onDeletePostEvent` in the same chain, so the create-post bar is updated
        // before the list changes.
        handleDeletePost(event.getPostId(), event.getParentId(), event.getDeleteType(), event.getPostStatus());
    }

    private void onDeletePostComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onRemovePostError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private static void logDeletePostEventError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to receive Delete Post Event");
    }

    private void onChannelFeedError(Throwable e) throws Throwable {
        view.hideProgress();
    }

    private void onRemovePostSuccess(PostData post, int position, Identifier response) throws Throwable {
        view.onModPostRemoveSuccess(post, position);
    }

    private void onChannelFeedLoaded(Pair result) throws Throwable {
        view.hideProgress();
    }

    private static void logMovePostError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to receive Move Post Event");
    }

    private void onRemovePostComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onPostReactionEvent(PostReactionEvent event) throws Throwable {
        // Passes the event fields into `handlePostReaction`, which matches either the post or its
        // comment through `parentId`.
        handlePostReaction(event.getPostId(), event.getReaction(), event.getParentId(), event.getReactionCount(),
                event.getReactions());
    }

    private void onRecentFeedComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private void onReportPostError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private void onSavePostEvent(BookmarkSaveEvent event) throws Throwable {
        handleSavePost(event.getPostId(), event.getSaveStatus());
    }

    private void onReportPostSuccess(PostData post, int position, Identifier response) throws Throwable {
        view.onReportSuccess(post, position);
    }

    private void onProfileFeedLoadError(Throwable e) throws Throwable {
        view.hideProgress();
    }

    private void onChannelFeedComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private void onTrackPostEvent(TrackPostEvent event) throws Throwable {
        handleTrackPost(event.getPost());
    }

    private void onProfilePageLoaded(List page) throws Throwable {
        // A full profile page of 20 keeps paging on.
        updateHasMorePages(2, page.size() == 20);
    }

    private void onSectionFeedError(Throwable e) throws Throwable {
        view.hideProgress();
    }

    private void onReportPostComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onPinPostEvent(PostPinnedEvent event) throws Throwable {
        // The event's previous pinned id lets `handlePinPost` unpin that post in the same pass.
        handlePinPost(event.getPreviousPinnedId(), event.getPostId(), event.getPinStatus());
    }

    // Widens the item type of a tagged result stream so different results can share one list
    private io.reactivex.rxjava3.core.Flowable<Pair<Integer, Object>> castPairObservable(io.reactivex.rxjava3.core.Flowable<? extends Pair<Integer, ?>> source) {
        // The cast only widens the generic type for the list; there is no runtime check, so each
        // source must emit Pair values.
        return (io.reactivex.rxjava3.core.Flowable<Pair<Integer, Object>>) (io.reactivex.rxjava3.core.Flowable) source;
    }

    private void onSectionFeedLoaded(List page) throws Throwable {
        view.hideProgress();
    }

    private void onReportTradeError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private static void logPinPostError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to receive Pin Post Event");
    }

    private void onSectionPageLoaded(List page) throws Throwable {
        // A full page of 20 keeps the view type 60 feed paging.
        updateHasMorePages(2, page.size() == 20);
    }

    private void onReportTradeSuccess(Identifier response) throws Throwable {
        view.onReportTradeSuccess();
    }

    private void onBrokerageEvent(BrokerageIntegrationEvent event) throws Throwable {
        // Brokerage changes leave the data unchanged and only trigger a rebuild and diff.
        refreshDisplayItems();
    }

    private void onProfileFeedComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private static void logBrokerageError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Error in updating brokerage integration prompt");
    }

    private void onPostDetailLoadError(Throwable e) throws Throwable {
        view.hideProgress();
    }

    private void onReportTradeComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onTradeExplainerEvent(TradeExplainerEvent event) throws Throwable {
        handleTradeExplainerUpdate(event.getPost());
    }

    private void onPostDetailLoaded(Pair result) throws Throwable {
        view.hideProgress();
    }

    private static void logTradeExplainerError(Throwable e) throws Throwable {
        timber.log.Timber.e("Failed to receive Trade Explainer update");
    }

    private void onSectionFeedComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private static boolean isNewFollowingEvent(Pair update) throws Throwable {
        return !(Boolean) ((Pair) update.first).first;
    }

    private static void logFollowingFollowError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Error in receiving Follow User event");
    }

    private Function<List<PostData>, DiffUtil.DiffResult> profilePostsMapper(boolean isPaginate) {
        // Wraps the merge so the profile chain's map can pass the paging flag along.
        return page -> mergeProfilePosts(isPaginate, page);
    }

    private void onRecentFeedLoadError(Throwable e) throws Throwable {
        view.hideProgress();
    }

    private void onFollowingScrollEvent(NavTabReSelectedEvent event) throws Throwable {
        view.updateScrollState(true, 0, 0, false, false);
    }

    private void onBatteryPromptEvent(BatteryPromptRemovedEvent event) throws Throwable {
        // A removed battery prompt only triggers a rebuild of the current lists.
        refreshDisplayItems();
    }

    private void onRecentFeedLoaded(List page) throws Throwable {
        view.hideProgress();
    }

    private static void logFollowingScrollError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Failed to Smooth Scroll Following Feed");
    }

    private static void logBatteryPromptError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Error in removing battery optimization prompt");
    }

    private void onRecentPageLoaded(List page) throws Throwable {
        updateHasMorePages(2, page.size() == 20);
    }

    private static boolean isFollowingTabScroll(NavTabReSelectedEvent event) throws Throwable {
        // Only reselecting tab id 0 scrolls the following feed.
        return event.getId() == 0;
    }

    private void onPostDetailComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyFeed());
    }

    private static void ignorePost(PostData post) throws Throwable {}

    private static void logSectionFollowError(Throwable e) throws Throwable {
        timber.log.Timber.e(e, "Error in receiving Follow User event");
    }

    private void onPostNotifyError(Throwable e) throws Throwable {
        view.hideAlertProgress();
    }

    private void onCachedSavedPostsLoaded(List page) throws Throwable {
        // The cached page turns paging off until the network page reports whether it was full.
        updateHasMorePages(2, false);
    }

    private static boolean isSectionTabScroll(NavTabReSelectedEvent event) throws Throwable {
        return event.getId() == 0;
    }

    public String getChannelLabel() {
        return channelLabel;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelType() {
        return channelType;
    }

    public TradesSummaryData getTradesSummary() {
        return tradesSummary;
    }

    public int getUnreadCount() {
        // Reads the count without changing it.
        return nextUnreadCount(false);
    }

    public int nextUnreadCount(boolean increment) {
        int count;
        // With `increment` the count rises by one and is stored before it is returned. For
        // example, 2 becomes 3.
        if (increment) {
            count = unreadCount + 1;
        } else {
            count = unreadCount;
        }
        unreadCount = count;
        return count;
    }

    public int getProfileUserId() {
        return profileUserId;
    }

    public String getProfileUserName() {
        return profileUserName;
    }

    public List<DataModel> getEmptyItems() {
        // Returns a new empty list on each call.
        return new ArrayList<>();
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isOwnFeedStatus() {
        // True when the user follows more accounts than the leader-card threshold; this decides
        // the card position and whether it moves.
        return cachePrefs.getFollowingUserMetaMap().size() > remoteConfig.getLeaderCardFollowingThreshold();
    }

    public void resetUnreadCount() {
        unreadCount = 0;
    }

    public void restoreView() {
        view.restore();
    }

    public int getCurrentUserId() {
        return cachePrefs.getUserId();
    }

    public void setFeedFilters(Integer mode, Integer instrument, String label, int filterIndex, int category) {
        // Passes null for the extra filter, so this call also clears any extra filter set before.
        setFeedFiltersWithExtra(mode, instrument, label, filterIndex, category, null);
    }

    public void setTradesSummary(TradesSummaryData summary) {
        tradesSummary = summary;
    }

    public boolean isOwnProfile() {
        return cachePrefs.isCurrentUser(profileUserId);
    }

    public int getCommunityLimit() {
        return remoteConfig.getCommunityLimit();
    }

    public void toggleCurrentPostNotify() {
        // Toggles notify for the loaded detail post and reports position 0 to the view.
        togglePostNotify(currentPost, 0);
    }

    public List<DataModel> getTopPosts() {
        // Returns a copy of the current top posts list.
        return new ArrayList<>(topPosts);
    }

    public int getPostId() {
        return postId;
    }

    public int getCreatePostStatus() {
        return createPostStatus;
    }

    public void setSelectedTab(int tab) {
        selectedTab = tab;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Callbacks the presenter drives. The presenter calls them on the main thread, except for work
     * that runs before `observeOn`, such as `computeFeedUpdate`, and actions it calls directly.
     */
    public interface FeedView extends Restorable {
        void handlePinPostScroll();

        void hideAlertProgress();

        void hideProgress();

        /**
         * Receives the diff together with the list it was computed against, so the adapter can
         * swap its data and apply the changes together.
         */
        void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult, List<DataModel> displayItems);

        /**
         * Used for the nested suggestions or leaders list, whose diff is computed apart from the
         * outer list.
         */
        void notifyChildAdapterWithDiffResult(DiffUtil.DiffResult diffResult);

        void onApiResponseScreenView();

        void onChangePostEntitySuccess();

        void onCommunityPostEventReceived(boolean isActive);

        void onDeletePost(PostData post, int groupId);

        void onFollowingUserPostEventReceived();

        void onLikePostResponse(PostData post, int liked, int postType);

        void onModPostRemoveSuccess(PostData post, int position);

        void onModPostSegmentSuccess();

        void onPostResponse(PostData data);

        void onPostSendFail();

        void onPostShareReady(PostData post, String shareLink, ArrayList<Uri> images, String shareText, int position,
                boolean withImage);

        void onPromotionUserDisplayed();

        void onReportSuccess(PostData post, int groupId);

        void onReportTradeSuccess();

        void onToggleNotifyPost(PostData post, int notifyStatus, int position);

        void onToggleUserNotificationSuccess(int userId, String userName, String fullName, int notifyStatus,
                int position);

        void onTrackPost(boolean isTracked, int trackStatus);

        void onUserFollowSuccess(int userId, String channelName, String primaryBrokerCode, int primaryBrokerId,
                String modeType, PostData post);

        void onUserUnFollowSuccess(int userId, String channelName, String primaryBrokerCode, int primaryBrokerId,
                String modeType, PostData post);

        void resetRecyclerViewState();

        void setPostSaveStatus(PostData post, boolean isInitial);

        void showAlertProgress();

        void showError(ErrorResponse error);

        void showProgress();

        void showToastForPostSavedStatus(int saveStatus);

        /**
         * Receives the status from the loaded post or from a delete event for the same post.
         */
        void updateCreatePostBar(int canPost);

        void updateEmptyScreenView(boolean show);

        /**
         * The presenter passes (true, 0, 0, false, true) after a swipe refresh and (true, 1, 0,
         * false, true) after a submit. Scroll-to-top events pass (true, 0, 0, false, false), and a
         * first comments load passes a target position.
         */
        void updateScrollState(boolean showFooter, int pos, int offset, boolean showLoader, boolean shouldTriggerLoad);
    }
}
