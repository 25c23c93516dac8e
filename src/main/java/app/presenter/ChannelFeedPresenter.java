/*
 * Keeps the list a feed screen shows and keeps it current, for one of several modes picked by an
 * integer view type: a list of channel entries (10), one channel's posts with a pin card and an
 * unread bar (11), a post with its replies (13), course content (15), and a single post shown as
 * one course entry (16). Each load in loadPosts runs its use-case requests on the IO scheduler,
 * converts the response, rebuilds the display list from the shared model lists through
 * buildDisplayItems, and hands the FeedView a DiffUtil result computed against the previous list.
 * Event-bus subscriptions chosen in subscribeToEvents apply likes, pins, deletions and new posts
 * to the same model lists and push diffs the same way. Paging cursors and flags let the screen ask
 * for newer or older pages, and a read cursor tracks the last post seen. Collaborators must be
 * set, then initialize and setView called before any load; release disposes the subscriptions and
 * drops the view.
 */
package app.presenter;

import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.recyclerview.widget.DiffUtil;

import app.content.DataModelDiffCallback;

import app.query.GetNotificationsUseCase;
import app.query.GetAfterPostsUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.DeletePostUseCase;
import app.query.GetCourseContentUseCase;
import app.query.GetThreadIdUseCase;
import app.query.GetUnReadChannelPostUseCase;
import app.query.GetNearbyPostsUseCase;
import app.query.SubmitCommentUseCase;
import app.query.PinPostUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.GetSearchUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.LikePostUseCase;
import app.query.GetRecentPostsUseCase;

import base.BasePresenter;

import in.melvivan.data.BadgeAction;
import in.melvivan.data.BatteryPromptEvent;
import in.melvivan.data.ChannelJoinedEvent;
import in.melvivan.data.CommunityPostUpdateEvent;
import in.melvivan.data.ChannelLeftEvent;
import in.melvivan.data.PostPinnedEvent;
import in.melvivan.data.Constants;
import in.melvivan.data.CounterState;
import in.melvivan.data.DeletePostEvent;
import in.melvivan.data.MutePubEvent;
import in.melvivan.data.ReadPubFeedEvent;
import in.melvivan.data.PostLikeStateEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelDetailData;
import in.melvivan.data.api.model.ChannelPostData;
import in.melvivan.data.api.model.ChannelPostDataWrapper;
import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.CommentDataWrapper;
import in.melvivan.data.api.model.CreateCommentDataWrapper;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.PostDataWrapper;
import in.melvivan.data.api.model.PostItemDataWrapper;
import in.melvivan.data.api.model.PromptData;
import in.melvivan.data.api.model.ReferralData;
import in.melvivan.data.api.model.SearchDataWrapper;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import in.melvivan.one.model.ChatThread;
import in.melvivan.one.model.CountByType;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.Post2;
import in.melvivan.one.model.ReactionGroup;
import in.melvivan.one.model.TrackerUrlResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import mapper.ChannelDetailConverter;
import mapper.CommentConverter;
import mapper.CreateCommentConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;
import mapper.ReferralMapper;
import mapper.SearchMapper;
import mapper.TagConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;

public class ChannelFeedPresenter extends BasePresenter {

    /**
     * Bundle keys under which saveState writes and restoreState reads the four screen arguments;
     * renaming one in a single place would make restored screens fall back to the defaults in
     * restoreState.
     */
    private final static String KEY_VIEW_TYPE = "KEY_VIEW_TYPE";

    private final static String KEY_CHANNEL_ID = "KEY_CHANNEL_ID";

    private final static String KEY_CHANNEL_NAME = "KEY_CHANNEL_NAME";

    private final static String KEY_POST_ID = "KEY_POST_ID";

    /**
     * The collaborators below are package-private and never assigned in this class, so they must
     * be set from outside before initialize runs; subscribeToEvents reads rxBus at once and would
     * throw on null.
     */
    GetSearchUseCase getSearchUseCase;

    GetNotificationsUseCase getNotificationsUseCase;

    GetNearbyPostsUseCase getNearbyPostsUseCase;

    /**
     * Besides loading the channel lists in mode 10, it supplies the stored last read post id and
     * unread count that mode 11 and readFeed use as the read cursor.
     */
    GetUnReadChannelPostUseCase channelReadStateUseCase;

    GetPostDetailsUseCase postDetailUseCase;

    GetCourseContentUseCase getCourseContentUseCase;

    LikePostUseCase likePostUseCase;

    UpdateLastReadPostIdUseCase updateLastReadPostUseCase;

    GetThreadIdUseCase getThreadIdUseCase;

    GetAfterPostsUseCase getAfterPostsUseCase;

    DeletePostUseCase deletePostUseCase;

    RxBus rxBus;

    PostConverter postConverter;

    PostItemConverter postItemConverter;

    ChannelDetailConverter channelDetailConverter;

    ReferralMapper referralMapper;

    GetChannelDetailsUseCase channelDetailUseCase;

    CacheSharedPreferences cachePreferences;

    RemoteConfigManager remoteConfigManager;

    SearchMapper searchMapper;

    PinPostUseCase pinPostUseCase;

    GetTrackerUrlUseCase shareLinkUseCase;

    GetRecentCommentsUseCase commentsUseCase;

    CommentConverter commentConverter;

    SubmitCommentUseCase submitCommentUseCase;

    CreateCommentConverter createCommentConverter;

    TagConverter tagConverter;

    GetRecentPostsUseCase channelPostsUseCase;

    /**
     * Screen mode that loadPosts, subscribeToEvents and buildDisplayItems each switch on: 10
     * builds from channelPosts, 11 from posts with a pin card and unread bar, 13 from a post plus
     * its replies, 15 and 16 from courseContents. Any other value loads nothing and shows posts as
     * they are.
     */
    private int viewType;

    /**
     * Starts from initialize or restoreState but is overwritten from server data, by
     * onChannelDetailDiff in mode 11 and by applyPostDetail in mode 13, so later requests use the
     * server's value.
     */
    private int channelId;

    private String channelName;

    /**
     * Post to load in modes 13 and 16; its replies are requested against this id.
     */
    private int postId;

    /**
     * Items currently shown. Every update copies it, builds a new list, diffs the copy against the
     * new list and then replaces this field, so the adapter must read getItems after each diff
     * rather than keep an old reference.
     */
    private ArrayList<DataModel> items = new ArrayList<>();

    /**
     * Model posts behind items. In mode 11 index 0 is the newest loaded post, so new posts go in
     * front and older pages are appended; in mode 13 index 0 is the primary post and its replies
     * follow.
     */
    private ArrayList<PostData> posts = new ArrayList<>();

    /**
     * Referral data paired with channel posts in mode 10; applyChannelPosts replaces it from every
     * response pair.
     */
    private ArrayList<ReferralData> referrals = new ArrayList<>();

    /**
     * Entries shown as they are in mode 10; edited in place by the leave, mute, read and
     * post-update events.
     */
    private ArrayList<ChannelPostData> channelPosts = new ArrayList<>();

    /**
     * Null until a channel detail response arrives; getChannelDate guards for that.
     */
    private ChannelData channel;

    /**
     * Course entries shown in modes 15 and 16, each built with a flag that starts true and that
     * toggleCourseContent flips.
     */
    private ArrayList<ViewHolderData.CourseContentData> courseContents = new ArrayList<>();

    private FeedView view;

    /**
     * Holds every subscription this presenter starts; once disposed, ensureDisposables replaces it
     * so a later initialize can subscribe again.
     */
    private CompositeDisposable disposables;

    /**
     * Last error converted by most failure handlers, kept after it is shown.
     */
    private ErrorResponse error;

    /**
     * Starts as a record built from an empty post so isCurrentPost and the mode 13 paging request
     * have a value before the first detail load; replaced by applyPostDetail and by each new reply
     * in mode 13.
     */
    private PostData primaryPost = PostData.fromRecord(Post2.emptyPost());

    /**
     * Read cursor in mode 11: buildDisplayItems puts the unread bar above the post with this id,
     * and readFeed, the page handlers, new-post events and resetReadCursor move it forward.
     */
    private int lastPostId;

    /**
     * Count of unread posts not yet loaded above the list. Both start from the stored unread count
     * on a first load, shrink as newer pages arrive in onPostsLoaded, and drop to zero once the
     * newest post is marked read.
     */
    private int loadOffset, lastOffset;

    /**
     * Position in items of the first post below the unread bar, or -1; onRecentPostsDiff scrolls
     * there and readFeed clears it when it removes the bar.
     */
    private int unreadIndex = -1;

    /**
     * Whether newer (top) and older (bottom) pages may still exist; the loading flags below mark a
     * page request in flight, and canLoadMore needs both to allow a request.
     */
    private boolean hasMoreTop = true, hasMoreBottom = true;

    private boolean loadingTop = false, loadingBottom = false;

    /**
     * Set by updateReferralBannerState; updatePinState shifts pinnedIndex only while it is true.
     */
    private boolean hasReferralBanner = false;

    /**
     * Slot derived in setPostCount from the post count and a remote config position; -1 until the
     * first page arrives.
     */
    private int pinnedIndex = -1;

    /**
     * Pinned post from the latest response or pin event; when non-null, mode 11 shows it as a card
     * above all posts.
     */
    private PostData pinnedPost;

    private PromptData prompt;

    /**
     * Taken from the primary post's status in applyPostDetail and passed to updateCreatePostBar; 1
     * until then.
     */
    private int bannerCount = 1;

    // Setters and Getters

    public void initialize(int viewType, int channelId, String channelName, int postId) {
        this.viewType = viewType;
        this.channelId = channelId;
        this.channelName = channelName;
        this.postId = postId;
        ensureDisposables();
        subscribeToEvents();
    }

    public int getViewType() {
        return viewType;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getPostId() {
        return postId;
    }

    /**
     * Creation date of the loaded channel, or null before any channel detail response.
     */
    public Date getChannelDate() {
        return channel != null ? channel.getCreatedAt() : null;
    }

    // 1: newest loaded post, 2: oldest loaded post
    public int getCursorPostId(int backDate) {
        int postId = 0;
        if (viewType == 11) {
            switch (backDate) {
                case 1:
                    postId = posts.size() > 0 ? posts.get(0).getUniqueIdValue() : 0;
                    break;
                case 2:
                    postId = posts.size() > 0 ? posts.get(posts.size() - 1).getUniqueIdValue() : 0;
                    break;
            }
        }
        return postId;
    }

    /**
     * True only when that side may have more pages and no request for it is in flight; any other
     * backDate gives false.
     */
    public boolean canLoadMore(int backDate) {
        switch (backDate) {
            case 1:
                return hasMoreTop && !loadingTop;
            case 2:
                return hasMoreBottom && !loadingBottom;
        }
        return false;
    }

    /**
     * Returns the cached user id from cachePreferences.
     */
    public int getPostCountValue() {
        return cachePreferences.getUserId();
    }

    /**
     * Sets the in-flight flag loadingTop, not hasMoreTop: true marks a newer-page request as
     * started, and the load handlers pass false when it ends.
     */
    public void setHasMoreTop(boolean loading) {
        loadingTop = loading;
    }

    /**
     * Sets loadingBottom the same way for older-page requests.
     */
    public void setHasMoreBottom(boolean loading) {
        loadingBottom = loading;
    }

    /**
     * Returns the live list, which the next update replaces with a new one.
     */
    public List<DataModel> getItems() {
        return items;
    }

    public ChannelData getChannel() {
        return channel;
    }

    /**
     * Must be set before any load or event arrives, because the handlers call view without a null
     * check; release sets it back to null.
     */
    public void setView(FeedView view) {
        this.view = view;
    }

    private boolean isFeedEmpty() {
        return items.size() <= 0;
    }

    /**
     * Keeps an open container and replaces a null or disposed one, so subscriptions are not added
     * to a container that is already disposed.
     */
    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed())
            disposables = new CompositeDisposable();
    }

    /**
     * Hands the container to DisposableUtils.disposeSafely; the next initialize replaces it
     * through ensureDisposables once it reports disposed.
     */
    public void disposeAll() {
        DisposableUtils.disposeSafely(disposables);
    }

    public void restoreRecycler() {
        view.restore();
    }

    /**
     * Disposes first so pending streams stop before view becomes null; the presenter then needs
     * setView and initialize again before use.
     */
    public void release() {
        disposeAll();
        this.view = null;
    }

    /**
     * Only the four screen arguments are saved; lists, cursors and paging flags are not, so a
     * restored screen must load again.
     */
    public void saveState(Bundle outState) {
        outState.putInt(KEY_VIEW_TYPE, viewType);
        outState.putInt(KEY_CHANNEL_ID, channelId);
        outState.putString(KEY_CHANNEL_NAME, channelName);
        outState.putInt(KEY_POST_ID, postId);
    }

    /**
     * A null bundle keeps the current values; missing keys fall back to 0 or an empty name. This
     * does not subscribe to events, which initialize does.
     */
    public void restoreState(Bundle savedState) {
        if (savedState != null) {
            viewType = savedState.getInt(KEY_VIEW_TYPE, 0);
            channelId = savedState.getInt(KEY_CHANNEL_ID, 0);
            channelName = savedState.getString(KEY_CHANNEL_NAME, "");
            postId = savedState.getInt(KEY_POST_ID, 0);
        }
    }

    /**
     * Moves the offset back to zero without touching lastOffset.
     */
    public void resetOffset() {
        loadOffset = 0;
    }

    /**
     * Returns the current offset without changing it.
     */
    public int nextOffset() {
        return nextOffsetStep(false);
    }

    /**
     * With increment it adds one first: a loadOffset of 3 returns 4, otherwise 3.
     */
    public int nextOffsetStep(boolean increment) {
        if (increment) loadOffset = loadOffset + 1;
        return loadOffset;
    }

    public int getLastOffset() {
        return lastOffset;
    }

    /**
     * Each mode adds its own event streams, then the like and delete streams are added for every
     * mode. An error in one stream ends only that stream; the others keep running.
     */
    private void subscribeToEvents() {
        switch (viewType) {
            case 10:
                // Mode 10: a join reloads the channel list as a refresh unless its subtype is
                // excluded, a leave shows progress and removes that channel's entry, mute and read
                // events rewrite one entry and are dropped when none matches, a battery prompt
                // event rebuilds the list, and post updates for watched channels rewrite the
                // matching entry.
                disposables.addAll(rxBus.observeLive(ChannelJoinedEvent.class)
                                .filter(ChannelFeedPresenter::isAllowedChannelType)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::reloadPostsOnPosition, ChannelFeedPresenter::logJoinedPubsRefreshError),
                        rxBus.observeLive(ChannelLeftEvent.class)
                                .map(ChannelLeftEvent::getCode)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(this::onRequestStarted)
                                .subscribe(this::onChannelRemoved, this::onJoinedPubsError),
                        rxBus.observeLive(MutePubEvent.class)
                                .map(this::mutePubState)
                                .filter(ChannelFeedPresenter::isFlagSet)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onSubscribedPostDiff, ChannelFeedPresenter::logMuteError),
                        rxBus.observeLive(BatteryPromptEvent.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onEmptyRecordLoaded, ChannelFeedPresenter::logBatteryPromptError),
                        rxBus.observeLive(CommunityPostUpdateEvent.class)
                                .filter(this::isJoinedChannel)
                                .map(this::applyNewPostEvent)
                                .filter(ChannelFeedPresenter::isNotLoadingPair)
                                .map(this::applyChannelPostEvent)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onPostUpdateDiff, ChannelFeedPresenter::logChannelPostUpdateError),
                        rxBus.observeLive(ReadPubFeedEvent.class)
                                .filter(ChannelFeedPresenter::isFeedReadEvent)
                                .map(this::applyPostMuteEvent)
                                .filter(ChannelFeedPresenter::isFirstTrue)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onPostUpdateDiffApplied, ChannelFeedPresenter::logReadPubFeedError));
                break;
            case 11:
                // Mode 11: new posts in this channel from authors who are not blocked go in front,
                // pin events move the pin card, and a badge action clears the shown posts.
                disposables.addAll(
                    rxBus.observeLive(CommunityPostUpdateEvent.class)
                        .filter(this::isNewChannelPost)
                        .map(this::applyNewPostEvent)
                        .filter(ChannelFeedPresenter::isNotLoadingOther)
                        .map(this::applyPostUpdate)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onChannelPostUpdate, ChannelFeedPresenter::logPinUpdateError),
                    rxBus.observeLive(PostPinnedEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPinAction, ChannelFeedPresenter::logPinPostError),
                    rxBus.observeLive(BadgeAction.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onBadgeAction, ChannelFeedPresenter::logBrokerPromptError));
                break;
            case 13:
                // Mode 13: a counter state for the shown post scrolls to the last item when only
                // two items are shown, and new replies to the shown post are inserted below it.
                disposables.addAll(rxBus.observeLive(CounterState.class)
                        .filter(this::isSameTopPost)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::scrollToLastItem, ChannelFeedPresenter::logScrollToDonationError),
                        rxBus.observeLive(CommunityPostUpdateEvent.class)
                                .filter(this::isCurrentPost)
                                .map(this::applyNewPostEvent)
                                .filter(ChannelFeedPresenter::isNotLoadingComment)
                                .map(this::applyPostEventDiff)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onPostEventDiff, ChannelFeedPresenter::logChannelPostEventError));
                break;
        }
        // Every mode, including unknown ones, keeps like counts and post deletions in step with
        // the list.
        disposables.addAll(rxBus.observeLive(PostLikeStateEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLikeStateEvent),
                rxBus.observeLive(DeletePostEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDeletePostEvent, ChannelFeedPresenter::logDeletePostEventError));
    }

    // Use Case

    public void loadPostsDefault(final boolean channelPost, final boolean isSecondary) {
        loadPosts(channelPost, isSecondary, false, 0);
    }

    public void loadPostsWithFlag(final boolean channelPost, final boolean isSecondary, final boolean showProgress) {
        loadPosts(channelPost, isSecondary, showProgress, 0);
    }

    /**
     * channelPost asks for a further page added to what is loaded, isSecondary marks a refresh,
     * and pagedListRequest picks the side to page in mode 11, 1 for newer and anything else for
     * older. With both flags false the load is a first, full load. Every branch ends by replacing
     * items and handing the view a diff; nothing happens for an unknown viewType.
     */
    public void loadPosts(final boolean channelPost, final boolean isSecondary, final boolean showProgress, final int pagedListRequest) {
        if (showProgress) view.showProgress();
        switch (viewType) {
            case 10: {
                // History request paired with the current referral list; it is added on its own on
                // a first load and is also the fallback of the request below.
                final List<Flowable<Pair<ChannelPostDataWrapper, ArrayList<ReferralData>>>> requests = new ArrayList<>();
                Flowable<Pair<ChannelPostDataWrapper, ArrayList<ReferralData>>> post = Flowable.combineLatest(
                        channelReadStateUseCase.loadHistory(new GetUnReadChannelPostUseCase.MeterRequest(1)).map(ChannelPostDataWrapper::fromResponse),
                        Flowable.just(referrals), Pair::create);
                // Only a first load adds the history stream, so it and the request below both
                // arrive through the merge and each result replaces channelPosts in arrival order.
                if (!channelPost && !isSecondary) {
                    requests.add(post);
                }
                // On failure this request shows the error and resumes with the history stream, so
                // the list still fills; on a first load the history request then runs twice.
                requests.add(Flowable.combineLatest(channelReadStateUseCase.loadMeters(new GetUnReadChannelPostUseCase.MeterRequest(1)).map(ChannelPostDataWrapper::fromResponse),
                        Flowable.just(new ArrayList<ReferralData>(0)), Pair::create)
                        .doOnError(this::onChannelPostsFetchError)
                        .onErrorResumeWith(post));
                // Progress is hidden on each emission, and on a first load the last emission to
                // arrive decides the list.
                disposables.add(Flowable.merge(requests)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::onChannelPostsReceived)
                        .doOnError(this::onChannelPostsError)
                        .map(pair -> applyChannelPosts(channelPost, pair))
                        .subscribe(diffResult -> onChannelPostsDiff(channelPost, diffResult),
                                this::onUnreadChannelsError));
                break;
            }
            case 11: {
                // 1: recent posts, 2: older page, 3: posts around the last read one
                int request;
                // Example: pagedListRequest 1 gives request 2, fetching posts newer than the
                // newest loaded one; 2 gives request 1 with the oldest loaded id as cursor, and
                // the older posts are appended.
                if (channelPost) {
                    request = pagedListRequest == 1 ? 2 : 1;
                } else if (!isSecondary) {
                    // A first load also fetches the channel detail; it runs on its own and sets
                    // channel, prompt and the referral banner flag when it lands.
                    disposables.add(channelDetailUseCase.loadPlans(new GetChannelDetailsUseCase.PlanRequest(Integer.valueOf(channelId), channelName))
                            .map(channelDetailConverter::convert)
                            .doOnError(this::onPubDetailsFetchError)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(this::applyChannelDetail)
                            .subscribe(this::onChannelDetailDiff,
                                    this::onPubDetailsError));
                    // Example: a last read id of 120 with 7 unread posts sets both offsets to 7
                    // and chooses request 3, loading posts around post 120; with 0 unread or no
                    // stored id it falls back to the recent page.
                    lastPostId = channelReadStateUseCase.getLastReadPostId(channelId);
                    int unreadCount = channelReadStateUseCase.getUnreadCount(channelId);
                    loadOffset = unreadCount;
                    lastOffset = unreadCount;
                    request = lastPostId > 0 && unreadCount > 0 ? 3 : 1;
                } else {
                    // A refresh always reloads the recent page.
                    request = 1;
                }

                if (request == 3) {
                    // Replaces posts with the page around the read cursor, then onRecentPostsDiff
                    // scrolls to the unread bar when one was built.
                    disposables.add(getNearbyPostsUseCase.fetchUsage(new GetNearbyPostsUseCase.UsageParams(channelId, channelName, 1, lastPostId))
                            .map(postConverter::convert)
                            .map(this::extractPosts)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(this::onNearbyFetchError)
                            .map(this::applyRecentPosts)
                            .subscribe(this::onRecentPostsDiff,
                                    this::onRecentPostsError,
                                    this::checkEmptyAfterRecent));
                } else if (request == 2) {
                    // Fetches posts newer than the newest loaded one; onPostsLoaded updates the
                    // cursor and offsets before prependAfterPosts puts them in front.
                    disposables.add(getAfterPostsUseCase.fetch(new GetAfterPostsUseCase.AlbumSearchRequest(channelId, channelName, 1, getCursorPostId(pagedListRequest)))
                            .map(postConverter::convert)
                            .map(this::extractAfterPosts)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(this::onAfterFetchError)
                            .doOnNext(this::onPostsLoaded)
                            .map(this::prependAfterPosts)
                            .subscribe(this::onAfterPostsDiff,
                                    this::onAfterPostsError,
                                    this::checkEmptyAfterAfter));
                } else {
                    // The cursor is set only when paging and is null on a first load or refresh;
                    // the other arguments are fixed.
                    GetRecentPostsUseCase.SongParams params = new GetRecentPostsUseCase.SongParams(channelId, channelName, 1, String.valueOf(0),
                            channelPost ? Integer.valueOf(getCursorPostId(pagedListRequest)) : null, 2, 0, null);
                    disposables.add(channelPostsUseCase.fetch(params)
                            .map(postConverter::convert)
                            .map(wrapper -> extractPostsForRefresh(channelPost, wrapper))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(this::onUsageError)
                            .doOnNext(posts -> onPageLoaded(isSecondary, channelPost, posts))
                            .map(posts -> applyPageItems(channelPost, isSecondary, posts))
                            .subscribe(diffResult -> onPageDiff(channelPost, diffResult),
                                    this::onRecentPostsLoadError,
                                    this::checkEmptyAfterPage));
                }
                break;
            }
            case 13: {
                // Mode 13 builds one detail from the post, its replies and the channel;
                // combineLatest emits once all three sources have emitted.
                final List<Flowable<ViewHolderData.ServicePostDetailData>> detailRequests = new ArrayList<>();
                // Paging reuses the loaded post and channel and asks only for replies after the
                // last loaded one; with only the post loaded the cursor is 0, since index 0 is the
                // post itself.
                if (channelPost) {
                    detailRequests.add(Flowable.combineLatest(Flowable.just(primaryPost),
                            commentsUseCase.createOrder(new GetRecentCommentsUseCase.OrderCreateParams(postId, Integer.valueOf(posts.size() > 1 ? posts.get(posts.size() - 1).getUniqueIdValue() : 0))).map(commentConverter::convert).map(CommentDataWrapper::getComments),
                            Flowable.just(channel), ViewHolderData.ServicePostDetailData::of));
                } else {
                    // A first load or refresh fetches the post, its first replies and the channel
                    // detail in parallel.
                    detailRequests.add(Flowable.combineLatest(postDetailUseCase.save(new GetPostDetailsUseCase.Params(postId, null)).map(postItemConverter::convert).map(PostItemDataWrapper::getPost),
                            commentsUseCase.createOrder(new GetRecentCommentsUseCase.OrderCreateParams(postId, null)).map(commentConverter::convert).map(CommentDataWrapper::getComments),
                            channelDetailUseCase.loadPlans(new GetChannelDetailsUseCase.PlanRequest(Integer.valueOf(channelId), channelName)).map(channelDetailConverter::convert).map(ChannelDetailData::getDetails),
                            ViewHolderData.ServicePostDetailData::of));
                }
                // checkPageSize runs before applyPostDetail, so the older-page flag is already set
                // when the view gets the new list.
                disposables.add(Flowable.merge(detailRequests)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onDetailError)
                        .doOnNext(this::onServiceDetailLoaded)
                        .doOnNext(this::checkPageSize)
                        .map(detail -> applyPostDetail(channelPost, detail))
                        .subscribe(diffResult -> onPostDetailDiff(channelPost, isSecondary, diffResult),
                                this::onPostDetailError,
                                this::checkEmptyAfterDetail));
                break;
            }
            case 15:
                // Mode 15 loads the course posts and shows each as an entry with its flag set.
                disposables.add(getCourseContentUseCase.id(new GetCourseContentUseCase.Params(channelId))
                        .map(postConverter::convert)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onLevelError)
                        .map(this::applyCourseContents)
                        .subscribe(this::applyCourseContentsDiff,
                                this::onCourseContentsError,
                                this::checkEmptyAfterLevel));
                break;
            case 16:
                // Mode 16 loads the single post and shows it as one course entry.
                disposables.add(postDetailUseCase.save(new GetPostDetailsUseCase.Params(postId, null))
                        .map(postItemConverter::convert)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onPostItemsError)
                        .map(this::applyPostItem)
                        .subscribe(this::onPostItemDiff,
                                this::onPostsError,
                                this::checkEmptyAfterCourse));
                break;
            default:
                break;
        }
    }

    /**
     * position indexes courseContents, which in modes 15 and 16 is also the index in items, since
     * buildDisplayItems shows courseContents as they are. The entry is rebuilt with its flag
     * flipped, true to false or back, and the list is diffed again; an out-of-range position
     * throws.
     */
    public void toggleCourseContent(final int position) {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        final ViewHolderData.CourseContentData courseData = courseContents.get(position);
        courseContents.set(position, ViewHolderData.CourseContentData.of(courseData.getPost(), !courseData.isFree()));
        items = buildDisplayItems(posts);
        view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items)));
    }

    /**
     * On success resetReadCursor moves the local cursor to postId and zeroes both offsets; a
     * failure is only logged and leaves the cursor as it was.
     */
    private void markPostAsRead(final int channelId, final int postId) {
        disposables.add(updateLastReadPostUseCase.loadScores(new UpdateLastReadPostIdUseCase.ScoreRequest(channelId, 1, postId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(identifier -> resetReadCursor(postId, identifier),
                        ChannelFeedPresenter::logLastReadError));
    }

    /**
     * Mode 11 only. It stores the newest post as read when a token exists and the post differs
     * from the stored id, removes the unread bar, and moves lastPostId to the newest post so later
     * rebuilds place no bar.
     */
    public void readFeed() {
        if (viewType == 11) {
            String userToken = cachePreferences.getAccessToken();
            if (userToken != null && posts.size() > 0 && posts.get(0).getUniqueIdValue() != channelReadStateUseCase.getLastReadPostId(channelId)) {
                markPostAsRead(channelId, posts.get(0).getUniqueIdValue());
            }
            // The bar is searched in a copy and removed from items in place, so the copy still
            // holds the old list for the diff; the last bar found is the one removed.
            if (unreadIndex > 0 && posts.size() > 0) {
                unreadIndex = -1;
                final List<DataModel> oldItems = new ArrayList<>(items);
                int barIndex = -1;
                for (int i = 0; i < oldItems.size(); i++) {
                    if (oldItems.get(i) instanceof ViewHolderData.UnReadMessageBarCard) {
                        barIndex = i;
                    }
                }
                if (barIndex != -1) {
                    items.remove(barIndex);
                    final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
                    view.notifyAdapterWithDiffResult(diffResult);
                    view.updateEmptyScreenView(isFeedEmpty());
                }
            }
            lastPostId = posts.size() > 0 ? posts.get(0).getUniqueIdValue() : 0;
        }
    }

    /**
     * The view gets the returned reaction status with the position; the model lists are not
     * touched here, so counts change only through PostLikeStateEvent.
     */
    public void likePost(final PostData postData, final int position) {
        disposables.add(likePostUseCase.fetchByStatus(new LikePostUseCase.ShopParams(postData.getUniqueIdValue(), postData.opId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reaction -> onLikeResult(postData, position, reaction),
                        this::onLikePostError));
    }

    private void onLikeResult(final PostData post, final int position, final ReactionGroup reaction) throws Throwable {
        view.onLikePostResponse(post, reaction.getStatus(), position);
    }

    /**
     * Sends a pin-state request for the post with its last argument false; the returned identifier
     * is ignored, and the list is not changed here.
     */
    public void deletePost(PostData post) {
        view.showAlertProgress();
        disposables.add(pinPostUseCase.load(new PinPostUseCase.PagedListParams(post.getUniqueIdValue(), post.pubId(), post.pubType(), Constants.IntFlags.toFlags(post.position()), false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onPinRequestError)
                .subscribe(ChannelFeedPresenter::onPinResult,
                        this::onPinPostError,
                        this::onPinPostComplete));
    }

    /**
     * On success the view removes the post at position; the presenter's own lists keep it until a
     * DeletePostEvent with flag 1 removes it in updatePinState.
     */
    public void deletePostWithConfirm(final PostData post, final int position) {
        view.showAlertProgress();
        disposables.add(deletePostUseCase.deletePost(new DeletePostUseCase.Params(post.getUniqueIdValue(), post.opId(), post.type()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onDeletePostRequestError)
                .subscribe(identifier -> onPostDeleted(post, position, identifier),
                        this::onDeletePostError,
                        this::onDeleteComplete));
    }

    /**
     * Same flow as deletePostWithConfirm, but the request carries only the post id and the topic
     * name.
     */
    public void deleteSubscriberPost(final PostData post, final String topicName, final int position) {
        view.showAlertProgress();
        disposables.add(deletePostUseCase.deleteSubscriberPost(new DeletePostUseCase.Params(post.getUniqueIdValue(), topicName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onSubscriberDeleteRequestError)
                .subscribe(identifier -> onSubscriberPostDeleted(post, position, identifier),
                        this::onDeleteSubscriberPostError,
                        this::onSubscriberDeleteComplete));
    }

    /**
     * Builds the full post URL, then asks for a tracked short link within 5000 ms that replaces
     * the stored URL when it arrives. The two AtomicReferences keep partial results so the error
     * fallback can still share what arrived: the short link if it came, else the full URL, and the
     * images if they came, else null.
     */
    public void sharePost(final PostData post, final String opName, final String shareImageUrl, final int postType,
                          final Flowable<ArrayList<Uri>> attachments) {
        String postUrl = AppStringUtils.buildPostUrl(post.authorName(), post.pubName(), post.pubType(),
                post.getUniqueIdValue(), post.opId(), post.popId());
        final AtomicReference<ArrayList<Uri>> fullImage = new AtomicReference<>();
        final AtomicReference<String> fullUrl = new AtomicReference<>(postUrl);
        Flowable<TrackerUrlResponse> shareRequest = shareLinkUseCase.updateProfile(
                        new GetTrackerUrlUseCase.ProfileParams(postUrl, 1, String.valueOf(post.getUniqueIdValue())))
                .subscribeOn(Schedulers.io());
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Flowable<String> shareObserver = shareRequest.timeout(5000L, unit).map(textValue -> storeShortUrl(fullUrl, textValue));
        view.showAlertProgress();
        if (attachments != null) {
            // Images and link are zipped, each limited to 5000 ms; a failure or timeout of either
            // hides the alert progress and resumes with values read back from the references.
            disposables.add(Flowable.zip(attachments.subscribeOn(Schedulers.io())
                            .timeout(5000L, unit)
                            .map(uris -> storeImages(fullImage, uris)),
                    shareObserver, Pair::create)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError(this::onPostShareError)
                    .onErrorResumeWith(Flowable.just("")
                            .subscribeOn(Schedulers.io())
                            .map(text -> restoreShareData(fullImage, fullUrl, text)))
                    .subscribe(pair -> notifyShareReadyWithImages(post, opName, fullUrl, fullImage, shareImageUrl, postType, pair),
                            ChannelFeedPresenter::logShareImageError,
                            this::onSharePostComplete));
        } else {
            // Without attachments only the link is awaited, and a failure shares the full URL.
            disposables.add(shareObserver.observeOn(AndroidSchedulers.mainThread())
                    .doOnError(this::onShareError)
                    .onErrorResumeWith(Flowable.just("")
                            .subscribeOn(Schedulers.io())
                            .map(text -> restoreShareUrl(fullUrl, text)))
                    .subscribe(url -> notifyShareReady(post, opName, fullUrl, shareImageUrl, postType, url),
                            ChannelFeedPresenter::logShareError,
                            this::onShareUrlComplete));
        }
    }

    /**
     * On success the view gets the created comment and scrolls to position 1, right under the post
     * in mode 13; the presenter's own list is not changed here.
     */
    public void submitComment(final String comment, final String peerId, final int postLevel, final int postStatus) {
        view.showProgress();
        disposables.add(submitCommentUseCase.fetchOrder(new SubmitCommentUseCase.OrderParams(comment, peerId, postLevel, postStatus))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onCommentError)
                .map(createCommentConverter::convert)
                .map(CreateCommentDataWrapper::getComment)
                .subscribe(this::onCommentSent,
                        this::onCommentSubmitError,
                        this::onCommentSubmitComplete));
    }

    /**
     * Runs the use case synchronously on the calling thread and returns null when it yields no
     * thread.
     */
    public ChatData getChatData(int localCount) {
        ChatThread chatLimit = getThreadIdUseCase.loadLimit(new GetThreadIdUseCase.LimitArgs(localCount));
        return chatLimit != null ? ChatData.fromChat(chatLimit) : null;
    }

    /**
     * Returns a copy of the results when the item at position is a search wrapper, else an empty
     * list; a position outside items throws.
     */
    public List<DataModel> getSearchItems(int position) {
        if (items.get(position) instanceof SearchDataWrapper) {
            return new ArrayList<>(((SearchDataWrapper) items.get(position)).getResults());
        }
        return new ArrayList<>();
    }

    // Pagination

    private void onPostsLoaded(List<PostData> posts) throws Throwable {
        final boolean loadingState = !posts.isEmpty();
        setLoadingState(1, loadingState); // More Data Available
        setHasMoreTop(false); // Loading Over
        if (!posts.isEmpty()) {
            this.lastPostId = posts.get(0).getUniqueIdValue();
            final int lastOffsetCount = this.lastOffset > posts.size() ? Math.max(this.lastOffset - posts.size(), 0) : 0;
            this.lastOffset = lastOffsetCount;
            this.loadOffset = lastOffsetCount;
        }
    }

    // 1: newer posts, 2: older posts
    private void setLoadingState(int type, boolean loading) {
        switch (type) {
            case 1:
                this.hasMoreTop = loading;
                break;
            case 2:
                this.hasMoreBottom = loading;
                break;
        }
    }

    private void checkEmptyAfterRecent() throws Throwable {
        view.updateEmptyScreenView(isFeedEmpty());
    }

    /**
     * A refresh whose first post differs from a known cursor marks that post read and zeroes the
     * offsets: with lastPostId 120 and a page starting at 130, post 130 is sent as read. A first
     * load or refresh then ends newer paging, while an older page keeps older paging open only if
     * it was not empty.
     */
    private void onPageLoaded(boolean isSecondary, boolean channelPost, List<PostData> posts) throws Throwable {
        if (isSecondary && lastPostId > 0 && posts.size() > 0 && (lastPostId != posts.get(0).getUniqueIdValue())) {
            markPostAsRead(channelId, posts.get(0).getUniqueIdValue());
            lastPostId = posts.get(0).getUniqueIdValue();
            loadOffset = 0;
            lastOffset = 0;
        }
        if (!channelPost) {
            setLoadingState(1, false);
            setHasMoreTop(false);
        } else {
            setLoadingState(2, !posts.isEmpty());
            setHasMoreBottom(false);
        }
    }

    // DiffUtil Computation Thread

    private ArrayList<DataModel> buildDisplayItems(ArrayList<PostData> posts) {
        ArrayList<DataModel> displayItems = new ArrayList<>();
        switch (viewType) {
            case 10:
                if (!channelPosts.isEmpty()) {
                    displayItems.addAll(channelPosts);
                }
                break;
            case 11:
                if (pinnedPost != null) {
                    displayItems.add(ViewHolderData.PinPostCardData.of(pinnedPost));
                }
                // The unread bar goes above the post whose id equals lastPostId, but never above
                // the first or last post. Example: with a pin card and ids [130, 125, 120, 110]
                // and lastPostId 120 the list is [pin, 130, 125, bar, 120, 110] with unreadIndex
                // 4. unreadIndex is only set here, never cleared.
                for (int i = 0; i < posts.size(); i++) {
                    final PostData item = posts.get(i);
                    if ((lastPostId == item.getUniqueIdValue()) && (i != 0) && (i != posts.size() - 1)) {
                        displayItems.add(ViewHolderData.UnReadMessageBarCard.create());
                        unreadIndex = displayItems.size();
                    }
                    // Each post is wrapped again with PostData.withTitle and a string read from
                    // cached preferences under the given key.
                    displayItems.add(PostData.withTitle(item, cachePreferences.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE")));
                }
                break;
            case 15:
            case 16:
                displayItems.addAll(courseContents);
                break;
            default:
                displayItems.addAll(new ArrayList<>(posts));
        }
        return displayItems;
    }

    /**
     * Stores the response's pin post, replacing any earlier one, and returns its posts.
     */
    private List<PostData> extractPosts(PostDataWrapper wrapper) throws Throwable {
        this.pinnedPost = wrapper.getPinPost();
        return wrapper.getPosts();
    }

    /**
     * Same as extractPosts, for newer pages.
     */
    private List<PostData> extractAfterPosts(PostDataWrapper wrapper) throws Throwable {
        this.pinnedPost = wrapper.getPinPost();
        return wrapper.getPosts();
    }

    /**
     * Only a first load or refresh updates the pin post; older pages leave it as it is.
     */
    private List<PostData> extractPostsForRefresh(boolean channelPost, PostDataWrapper wrapper) throws Throwable {
        if (!channelPost) {
            this.pinnedPost = wrapper.getPinPost();
        }
        return wrapper.getPosts();
    }

    /**
     * pinnedIndex becomes the smaller of the post count and the remote config position: with a
     * position of 5, 12 posts give 5 and 3 posts give 3.
     */
    private void setPostCount(int postSize) {
        if (postSize > remoteConfigManager.getServiceReferralCardPosition()) {
            pinnedIndex = remoteConfigManager.getServiceReferralCardPosition();
        } else {
            pinnedIndex = postSize;
        }
    }

    /**
     * && binds tighter than ||, so the flag is true when the channel has an active service, or has
     * services and belongs to someone other than the current user. Example: 0 active, 2 services
     * and owned by the user gives false. channel must be set first.
     */
    private void updateReferralBannerState() {
        hasReferralBanner = channel.getActiveServiceCount() > 0
                || channel.getServiceCount() > 0 && channel.getOwnerId() != cachePreferences.getUserId();
    }

    /**
     * postId names the reacted post, found either among the top-level posts or among the replies
     * of the post whose id is preferred. Each match is rebuilt with the new reaction, count and
     * the per-type counts serialized to JSON with Gson. The view gets a diff only when something
     * matched.
     */
    private void updateLikeState(final int postId, final int reported, final int preferred, final int count, final List<CountByType> counts) {
        ArrayList<DataModel> oldItems = new ArrayList<>(items);
        boolean updated = false;
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getUniqueIdValue() == postId) {
                posts.set(i, PostData.withReaction(posts.get(i), reported, count, AppStringUtils.createGson().toJson(counts)));
                updated = true;
            } else if (posts.get(i).getUniqueIdValue() == preferred) {
                PostData post = posts.get(i);
                List<PostData> replies = new ArrayList<>(post.comments());
                for (int j = 0; j < replies.size(); j++) {
                    if (replies.get(j).getUniqueIdValue() == postId) {
                        replies.set(j, PostData.withReaction(replies.get(j), reported, count, AppStringUtils.createGson().toJson(counts)));
                        posts.set(i, PostData.withChildren(post, replies, post.numComments()));
                        updated = true;
                    }
                }
            }
        }
        if (updated) {
            ArrayList<DataModel> newItems = buildDisplayItems(posts);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
            items = newItems;
            view.notifyAdapterWithDiffResult(diffResult);
        }
    }

    /**
     * Only status 1 is handled. Mode 13 keeps the post and rebuilds it with the new pin state,
     * other modes drop it; pinnedIndex moves down one when it lies before the post and the
     * referral banner is on. A post that is not loaded is ignored.
     */
    private void updatePinState(int postId, int status, int pinState) {
        switch (status) {
            case 1:
                ArrayList<DataModel> oldItems = new ArrayList<>(items);
                int index = -1;
                for (int i = 0; i < posts.size(); i++) {
                    if (posts.get(i).getUniqueIdValue() == postId) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    if (viewType == 13) {
                        posts.set(index, PostData.withIntAtLabel(posts.get(index), pinState, 1));
                    } else {
                        posts.remove(index);
                    }
                    if (hasReferralBanner && pinnedIndex != -1 && pinnedIndex < index) {
                        pinnedIndex = pinnedIndex - 1;
                    }
                    ArrayList<DataModel> newItems = buildDisplayItems(posts);
                    final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
                    items = newItems;
                    view.notifyAdapterWithDiffResult(diffResult);
                }
                break;
            default:
                break;
        }
    }

    private void updatePinnedPosts(int prevPostId, int postId, int pinState) {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        boolean updated = false;
        // size counts posts still to update: 2 when a different previous pin must be cleared, else
        // 1, and the loop stops at 0. Example: previous 40, new 55 and pinState 1 clear post 40,
        // set post 55 and make it the pin card. If postId is not loaded, pinnedPost keeps its old
        // value.
        int size = prevPostId > 0 && prevPostId != postId ? 2 : 1;
        for (int i = 0; i < posts.size() && size != 0; i++) {
            if ((prevPostId > 0 && prevPostId != postId) && posts.get(i).getUniqueIdValue() == prevPostId) {
                posts.set(i, PostData.withBooleanAt(posts.get(i), 0, null));
                size--;
                updated = true;
            }
            if (posts.get(i).getUniqueIdValue() == postId) {
                final PostData post = PostData.withBooleanAt(posts.get(i), pinState, null);
                posts.set(i, post);
                if (pinState == 1) {
                    pinnedPost = post;
                } else {
                    pinnedPost = null;
                }
                size--;
                updated = true;
            }
        }
        if (updated) {
            ArrayList<DataModel> newItems = buildDisplayItems(posts);
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
            items = newItems;
            view.notifyAdapterWithDiffResult(diffResult);
            // The view scrolls to the pin card only when a post was pinned.
            if (pinState == 1) {
                view.handlePinPostScroll();
            }
        }
    }

    /**
     * Rebuilds from unchanged model state; in mode 10 this shows channelPosts again.
     */
    private void updateRecentItems() {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        ArrayList<DataModel> newItems = buildDisplayItems(posts);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        items = newItems;
        view.notifyAdapterWithDiffResult(diffResult);
        view.updateEmptyScreenView(isFeedEmpty());
    }

    /**
     * Builds from an empty post list but leaves posts itself alone, so the next rebuild brings the
     * posts back; in mode 11 a set pin card still shows.
     */
    private void clearDisplayItems() {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        ArrayList<DataModel> newItems = buildDisplayItems(new ArrayList<>());
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        items = newItems;
        view.notifyAdapterWithDiffResult(diffResult);
        view.updateEmptyScreenView(isFeedEmpty());
    }

    /**
     * The loop keeps the last matching index; only that one entry is removed, and nothing is sent
     * when none matches.
     */
    private void removeChannelPost(int channelId) {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        int index = -1;
        for (int i = 0; i < channelPosts.size(); i++) {
            if (channelPosts.get(i).getId() == channelId) index = i;
        }
        if (index != -1) {
            channelPosts.remove(index);
            ArrayList<DataModel> newItems = buildDisplayItems(posts);
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
            items = newItems;
            view.notifyAdapterWithDiffResult(diffResult);
        }
    }

    /**
     * The Boolean tells whether an entry matched; the matching entry keeps its status and gets
     * pinnedPosts as its new count. When none matches the diff is empty and the isFlagSet filter
     * drops the pair.
     */
    private Pair<Boolean, DiffUtil.DiffResult> updateChannelPostState(final int channelId, final int pinnedPosts) {
        boolean updated = false;
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        for (int i = 0; i < channelPosts.size(); i++) {
            if (channelPosts.get(i).getId() == channelId) {
                channelPosts.set(i, ChannelPostData.withCounts(channelPosts.get(i), channelPosts.get(i).getStatus(), pinnedPosts));
                updated = true;
                break;
            }
        }
        if (updated) {
            items = buildDisplayItems(this.posts);
            return Pair.create(true, DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items)));
        }
        return Pair.create(false, DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items)));
    }

    /**
     * Same pattern as updateChannelPostState: the matching entry is rebuilt with index 0, and a
     * pair with false is dropped by the filter that follows.
     */
    private Pair<Boolean, DiffUtil.DiffResult> updateChannelPostMute(final int channelId) {
        boolean updated = false;
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        for (int i = 0; i < channelPosts.size(); i++) {
            if (channelPosts.get(i).getId() == channelId) {
                channelPosts.set(i, ChannelPostData.withIndex(channelPosts.get(i), 0));
                updated = true;
                break;
            }
        }
        if (updated) {
            items = buildDisplayItems(this.posts);
            return Pair.create(true, DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items)));
        }
        return Pair.create(false, DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items)));
    }

    // The Boolean is true when the event needs no further handling
    private Pair<Pair<Boolean, CommunityPostUpdateEvent>, Pair<ArrayList<DataModel>, ArrayList<DataModel>>> applyNewPostEvent(CommunityPostUpdateEvent event) {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        if (viewType == 10) {
            boolean notFound = false;
            int index = 0;
            // Mode 10 looks for the first entry of the event's channel whose level differs from
            // the event post id and rebuilds it with that post and one more like, 4 becoming 5. An
            // entry whose level already equals the id is passed over, so an event with no other
            // entry yields true and is dropped.
            while (true) {
                if (index >= channelPosts.size()) {
                    notFound = true;
                    break;
                }
                if (channelPosts.get(index).getId() == event.getPost().pubId()
                        && channelPosts.get(index).getLevel() != event.getPost().getUniqueIdValue()) {
                    channelPosts.set(index, ChannelPostData.withPostData(channelPosts.get(index), event.getPost(),
                            channelPosts.get(index).getLikes() + 1));
                    break;
                }
                index++;
            }
            if (!notFound) {
                items = buildDisplayItems(posts);
                return Pair.create(Pair.create(false, event), Pair.create(oldItems, items));
            }
            return Pair.create(Pair.create(true, event), Pair.create(oldItems, items));
        }
        // A new post of type 1 that is already loaded is dropped; otherwise it goes in front,
        // becomes the read cursor, zeroes lastOffset and shifts pinnedIndex by one. An update of
        // type 1 passes on with the same list as old and new, giving an empty diff that still
        // reaches the view.
        if (event.getEventType() == 1) {
            if (!event.isUpdate()) {
                for (PostData post : posts) {
                    if (post.getUniqueIdValue() == event.getPost().getUniqueIdValue()) {
                        return Pair.create(Pair.create(true, event),
                                Pair.create(new ArrayList<DataModel>(), new ArrayList<DataModel>()));
                    }
                }
                lastPostId = event.getPost().getUniqueIdValue();
                lastOffset = 0;
                pinnedIndex++;
                posts.add(0, event.getPost());
                ArrayList<DataModel> newItems = buildDisplayItems(posts);
                return Pair.create(Pair.create(false, event), Pair.create(oldItems, newItems));
            }
            Pair<Boolean, CommunityPostUpdateEvent> state = Pair.create(false, event);
            ArrayList<DataModel> currentItems = items;
            return Pair.create(state, Pair.create(currentItems, currentItems));
        }
        // Mode 13 inserts a new reply directly below the post at index 0 and rebuilds that post
        // with one more comment, keeping primaryPost in step; a reply already loaded is dropped.
        if (viewType == 13) {
            for (PostData post : posts) {
                if (post.getUniqueIdValue() == event.getPost().getUniqueIdValue()) {
                    return Pair.create(Pair.create(true, event),
                            Pair.create(new ArrayList<DataModel>(), new ArrayList<DataModel>()));
                }
            }
            posts.add(1, event.getPost());
            PostData post = posts.get(0);
            PostData updatedPost = PostData.withChildren(post, post.comments(), post.numComments() + 1);
            posts.set(0, updatedPost);
            primaryPost = updatedPost;
            ArrayList<DataModel> newItems = buildDisplayItems(posts);
            return Pair.create(Pair.create(false, event), Pair.create(oldItems, newItems));
        }
        // Any other mode and event type is dropped.
        return Pair.create(Pair.create(true, event), Pair.create(new ArrayList<DataModel>(), new ArrayList<DataModel>()));
    }

    /**
     * Diffs the old and new lists carried in the pair and stores the new one; when both are the
     * same list the diff is empty. The two methods below do the same for modes 11 and 13.
     */
    private Pair<CommunityPostUpdateEvent, DiffUtil.DiffResult> applyChannelPostEvent(Pair<Pair<Boolean, CommunityPostUpdateEvent>, Pair<ArrayList<DataModel>, ArrayList<DataModel>>> pair) throws Throwable {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(pair.second.first, pair.second.second));
        items = pair.second.second;
        return Pair.create(pair.first.second, diffResult);
    }

    private Pair<CommunityPostUpdateEvent, DiffUtil.DiffResult> applyPostUpdate(Pair<Pair<Boolean, CommunityPostUpdateEvent>, Pair<ArrayList<DataModel>, ArrayList<DataModel>>> pair) throws Throwable {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(pair.second.first, pair.second.second));
        items = pair.second.second;
        return Pair.create(pair.first.second, diffResult);
    }

    private Pair<CommunityPostUpdateEvent, DiffUtil.DiffResult> applyPostEventDiff(Pair<Pair<Boolean, CommunityPostUpdateEvent>, Pair<ArrayList<DataModel>, ArrayList<DataModel>>> pair) throws Throwable {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(pair.second.first, pair.second.second));
        items = pair.second.second;
        return Pair.create(pair.first.second, diffResult);
    }

    /**
     * Replaces posts with the page around the read cursor and recomputes pinnedIndex before
     * rebuilding.
     */
    private DiffUtil.DiffResult applyRecentPosts(List<PostData> posts) throws Throwable {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        this.posts = new ArrayList<>(posts);
        setPostCount(this.posts.size());
        ArrayList<DataModel> newItems = buildDisplayItems(this.posts);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        items = newItems;
        return result;
    }

    /**
     * An older page is appended and anything else replaces posts; pinnedIndex is recomputed only
     * on a first load.
     */
    private DiffUtil.DiffResult applyPageItems(boolean channelPost, boolean isSecondary, List<PostData> posts) throws Throwable {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        if (channelPost) {
            this.posts.addAll(posts);
        } else {
            this.posts = new ArrayList<>(posts);
        }
        if (!(channelPost || isSecondary)) setPostCount(this.posts.size());
        ArrayList<DataModel> newItems = buildDisplayItems(this.posts);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        items = newItems;
        return result;
    }

    /**
     * A newer page goes in front, keeping index 0 the newest post.
     */
    private DiffUtil.DiffResult prependAfterPosts(List<PostData> posts) throws Throwable {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        this.posts.addAll(0, posts);
        setPostCount(this.posts.size());
        ArrayList<DataModel> newItems = buildDisplayItems(this.posts);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        items = newItems;
        return diffResult;
    }

    /**
     * Stores the channel and prompt and recomputes the banner flag before the rebuild; posts are
     * unchanged.
     */
    private DiffUtil.DiffResult applyChannelDetail(ChannelDetailData detail) throws Throwable {
        channel = detail.getDetails();
        prompt = detail.getPrompt();
        updateReferralBannerState();
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        ArrayList<DataModel> newItems = buildDisplayItems(posts);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        items = newItems;
        return diffResult;
    }

    /**
     * Exactly 20 replies keep older paging open; 13 would close it.
     */
    private void checkPageSize(ViewHolderData.ServicePostDetailData sPD) throws Throwable {
        setLoadingState(2, sPD.getRelatedPosts().size() == 20);
    }

    /**
     * Takes the channel id, name and banner count from the loaded post and updates the create-post
     * bar before diffing. A first load or refresh resets posts to the post alone and then appends
     * replies, while a page appends only replies: 20 replies give 21 posts, and a next page of 20
     * gives 41.
     */
    private DiffUtil.DiffResult applyPostDetail(boolean channelPost, ViewHolderData.ServicePostDetailData sPD) throws Throwable {
        this.primaryPost = sPD.getPost();
        this.channelId = this.primaryPost.pubId();
        this.channelName = this.primaryPost.pubName();
        this.bannerCount = this.primaryPost.status();
        this.channel = sPD.getChannel();
        view.updateCreatePostBar(sPD.getChannel(), bannerCount);
        ArrayList<DataModel> oldItems = new ArrayList<>(items);
        if (!channelPost) {
            this.posts = new ArrayList<>();
            this.posts.add(primaryPost);
        }
        this.posts.addAll(sPD.getRelatedPosts());
        ArrayList<DataModel> newItems = buildDisplayItems(this.posts);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        items = newItems;
        return diffResult;
    }

    /**
     * Replaces posts and rebuilds every course entry with its flag set to true, so earlier toggles
     * are lost.
     */
    private DiffUtil.DiffResult applyCourseContents(PostDataWrapper wrapper) throws Throwable {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        this.posts = new ArrayList<>(wrapper.getPosts());
        this.courseContents.clear();
        for (PostData postData : posts) {
            this.courseContents.add(ViewHolderData.CourseContentData.of(postData, true));
        }
        items = buildDisplayItems(posts);
        return DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
    }

    /**
     * Clears items in place after taking a copy, so the diff still compares against the old list.
     * In mode 13 the post is shown with the whole wrapper after it when a prompt exists; otherwise
     * the post becomes the single course entry.
     */
    private DiffUtil.DiffResult applyPostItem(PostItemDataWrapper postItemDataWrapper) throws Throwable {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        if (viewType == 13) {
            posts.clear();
            posts.add(postItemDataWrapper.getPost());
            prompt = postItemDataWrapper.getPrompt();
            items.clear();
            items.add(postItemDataWrapper.getPost());
            if (prompt != null) items.add(postItemDataWrapper);
        } else {
            posts.clear();
            posts.add(postItemDataWrapper.getPost());
            courseContents.clear();
            courseContents.add(ViewHolderData.CourseContentData.of(postItemDataWrapper.getPost(), true));
            items.clear();
            items.add(ViewHolderData.CourseContentData.of(postItemDataWrapper.getPost(), true));
        }
        return DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
    }

    /**
     * An older page is appended to channelPosts and any other load replaces it; referrals are
     * replaced from every pair.
     */
    private DiffUtil.DiffResult applyChannelPosts(boolean channelPost, Pair<ChannelPostDataWrapper, ArrayList<ReferralData>> postsAndReferrals) throws Throwable {
        final ArrayList<DataModel> oldItems = new ArrayList<>(items);
        final List<ChannelPostData> channelPostData = postsAndReferrals.first.getPosts();
        if (channelPost) {
            this.channelPosts.addAll(channelPostData);
        } else {
            this.channelPosts = new ArrayList<ChannelPostData>(channelPostData);
        }
        this.referrals = new ArrayList<ReferralData>(postsAndReferrals.second);
        ArrayList<DataModel> newItems = buildDisplayItems(this.posts);
        items = newItems;
        return DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
    }

    // DiffUtil Main Thread

    private void onPostItemDiff(DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
        view.hideProgress();
    }

    /**
     * When unreadIndex is above 0, scrolls to the post below the bar, offset by a third of the
     * screen height: a height of 2400 gives 800.
     */
    private void onRecentPostsDiff(DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
        view.hideProgress();
        if (unreadIndex > 0) {
            int positionOffset = cachePreferences.getDisplayMetricsHeight() / 3;
            view.updateScrollState(false, unreadIndex, positionOffset);
        }
    }

    private void onAfterPostsDiff(DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
        view.hideProgress();
    }

    /**
     * Only a first load or refresh resets the recycler state and scrolls to the top; a page keeps
     * the scroll position.
     */
    private void onPageDiff(boolean channelPost, DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
        view.hideProgress();
        if (!channelPost) {
            view.resetRecyclerViewState();
            view.updateScrollState(false, 0, 0);
        }
    }

    /**
     * Progress was already hidden by onServiceDetailLoaded; the screen-view callback fires only
     * for a first load.
     */
    private void onPostDetailDiff(boolean channelPost, boolean isSecondary, DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
        if (!channelPost) view.updateScrollState(false, 0, 0);
        if (!channelPost && !isSecondary) view.onApiResponseScreenView();
    }

    private void applyCourseContentsDiff(DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
        view.hideProgress();
    }

    private void onChannelPostsDiff(boolean channelPost, DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
        if (!channelPost) view.resetRecyclerViewState();
    }

    /**
     * For type 1 events the view is told whether the event was an update; in mode 11 the filter
     * lets only type 1 through.
     */
    private void onChannelPostUpdate(Pair<CommunityPostUpdateEvent, DiffUtil.DiffResult> pair) throws Throwable {
        view.notifyAdapterWithDiffResult(pair.second);
        if (pair.first.getEventType() == 1) view.onChannelPostEventReceived(pair.first.isUpdate());
    }

    private void onPostUpdateDiff(Pair<CommunityPostUpdateEvent, DiffUtil.DiffResult> pair) throws Throwable {
        view.notifyAdapterWithDiffResult(pair.second);
    }

    private void onPostEventDiff(Pair<CommunityPostUpdateEvent, DiffUtil.DiffResult> pair) throws Throwable {
        view.notifyAdapterWithDiffResult(pair.second);
        view.updateEmptyScreenView(isFeedEmpty());
    }

    private void onSubscribedPostDiff(Pair<Boolean, DiffUtil.DiffResult> pair) throws Throwable {
        view.notifyAdapterWithDiffResult(pair.second);
    }

    private void onPostUpdateDiffApplied(Pair<Boolean, DiffUtil.DiffResult> pair) throws Throwable {
        view.notifyAdapterWithDiffResult(pair.second);
    }

    /**
     * Adopts the server's channel id and subtitle as channelId and channelName, so later requests
     * use them.
     */
    private void onChannelDetailDiff(DiffUtil.DiffResult diffResult) throws Throwable {
        channelId = channel.getId();
        channelName = channel.getSubtitle();
        view.onChannelDetailResponse(channel, prompt);
        view.notifyAdapterWithDiffResult(diffResult);
        view.onApiResponseScreenView();
    }

    // Event filters and handlers

    private boolean isNewChannelPost(CommunityPostUpdateEvent event) throws Throwable {
        return event.getChannelId() == channelId && event.getEventType() == 1
                && !cachePreferences.getBlockedUserIds().contains(event.getPost().authorId());
    }

    /**
     * Passes only when the cached watchlist check returns 1 for the event's channel.
     */
    private boolean isJoinedChannel(CommunityPostUpdateEvent event) throws Throwable {
        return cachePreferences.isPubInWatchlist(event.getChannelId(), -60) == 1;
    }

    /**
     * Matches when the event post's opId equals the shown post's id, so only replies to it pass.
     */
    private boolean isCurrentPost(CommunityPostUpdateEvent event) throws Throwable {
        PostData post = primaryPost;
        return post != null && post.getUniqueIdValue() == event.getPost().opId();
    }

    /**
     * These three filters are identical: they let through only pairs whose flag is false.
     */
    private static boolean isNotLoadingOther(Pair<Pair<Boolean, CommunityPostUpdateEvent>, Pair<ArrayList<DataModel>, ArrayList<DataModel>>> pair) throws Throwable {
        return !pair.first.first;
    }

    private static boolean isNotLoadingPair(Pair<Pair<Boolean, CommunityPostUpdateEvent>, Pair<ArrayList<DataModel>, ArrayList<DataModel>>> pair) throws Throwable {
        return !pair.first.first;
    }

    private static boolean isNotLoadingComment(Pair<Pair<Boolean, CommunityPostUpdateEvent>, Pair<ArrayList<DataModel>, ArrayList<DataModel>>> pair) throws Throwable {
        return !pair.first.first;
    }

    /**
     * Rejects joined channels of subtypes 17 and 19; all others trigger a reload.
     */
    private static boolean isAllowedChannelType(ChannelJoinedEvent channelPosition) throws Throwable {
        int subType = channelPosition.getChannel().getSubType();
        return subType != 17 && subType != 19;
    }

    /**
     * Reloads the channel list as a refresh, so only the meters request runs and its result
     * replaces channelPosts.
     */
    private void reloadPostsOnPosition(ChannelJoinedEvent channelPosition) throws Throwable {
        loadPostsDefault(false, true);
    }

    /**
     * Shows progress before onChannelRemoved handles the same id; onJoinedPubsError hides it if
     * the stream fails.
     */
    private void onRequestStarted(Integer channelId) throws Throwable {
        view.showProgress();
    }

    private void onChannelRemoved(Integer channelId) throws Throwable {
        removeChannelPost(channelId);
        view.updateEmptyScreenView(isFeedEmpty());
        view.hideProgress();
    }

    /**
     * The event's value becomes the matching entry's new count.
     */
    private Pair<Boolean, DiffUtil.DiffResult> mutePubState(MutePubEvent event) throws Throwable {
        return updateChannelPostState(event.getChannelId(), event.getValue());
    }

    private static boolean isFlagSet(Pair<Boolean, DiffUtil.DiffResult> pair) throws Throwable {
        return pair.first;
    }

    private void onEmptyRecordLoaded(BatteryPromptEvent event) throws Throwable {
        updateRecentItems();
    }

    /**
     * Only read events of type 1 pass.
     */
    private static boolean isFeedReadEvent(ReadPubFeedEvent event) throws Throwable {
        return event.getType() == 1;
    }

    private Pair<Boolean, DiffUtil.DiffResult> applyPostMuteEvent(ReadPubFeedEvent event) throws Throwable {
        return updateChannelPostMute(event.getChannelId());
    }

    private static boolean isFirstTrue(Pair<Boolean, DiffUtil.DiffResult> pair) throws Throwable {
        return pair.first;
    }

    private void onPinAction(PostPinnedEvent action) throws Throwable {
        updatePinnedPosts(action.getPreviousPinnedId(), action.getPostId(), action.getPinStatus());
    }

    /**
     * Clears the shown posts while keeping the model posts.
     */
    private void onBadgeAction(BadgeAction action) throws Throwable {
        clearDisplayItems();
    }

    /**
     * True only when the event is for the first post and exactly two items are shown.
     */
    private boolean isSameTopPost(CounterState state) throws Throwable {
        return posts.size() > 0 && posts.get(0).getUniqueIdValue() == state.getPostId() && items.size() == 2;
    }

    private void scrollToLastItem(CounterState state) throws Throwable {
        view.updateScrollState(true, items.size() - 1, 0);
    }

    /**
     * The event getters map in order onto the reacted post id, the reported value, the parent post
     * id, the count and the per-type counts.
     */
    private void onLikeStateEvent(PostLikeStateEvent likeState) throws Throwable {
        updateLikeState(likeState.getOffset(), likeState.getIndex(), likeState.getSize(), likeState.getTotal(), likeState.getEntries());
    }

    /**
     * The event's flag becomes the status, so only flag 1 changes the list.
     */
    private void onDeletePostEvent(DeletePostEvent event) throws Throwable {
        updatePinState(event.getPostId(), event.getFlag(), event.getValue());
    }

    /**
     * The identifier is ignored; success alone moves the cursor.
     */
    private void resetReadCursor(int postId, Identifier identifier) throws Throwable {
        lastPostId = postId;
        loadOffset = 0;
        lastOffset = 0;
    }

    // Share

    private static String storeShortUrl(AtomicReference<String> urlReference, TrackerUrlResponse textValue) throws Throwable {
        urlReference.set(textValue.getText());
        return textValue.getText();
    }

    /**
     * Saves the images so the error fallback can still use them.
     */
    private static ArrayList<Uri> storeImages(AtomicReference<ArrayList<Uri>> imageReference, ArrayList<Uri> uris) throws Throwable {
        imageReference.set(uris);
        return uris;
    }

    /**
     * The text argument from the fallback is ignored; the result is built from whatever the
     * references hold.
     */
    private static Pair<ArrayList<Uri>, String> restoreShareData(AtomicReference<ArrayList<Uri>> imageReference,
                                                                 AtomicReference<String> urlReference, String text) throws Throwable {
        return Pair.create(imageReference.get(), urlReference.get());
    }

    private static String restoreShareUrl(AtomicReference<String> urlReference, String text) throws Throwable {
        return urlReference.get();
    }

    /**
     * Reads the references instead of the zipped pair, so the normal and fallback paths share
     * through the same call.
     */
    private void notifyShareReadyWithImages(PostData post, String opName, AtomicReference<String> urlReference,
                                            AtomicReference<ArrayList<Uri>> imageReference, String shareImageUrl, int postType,
                                            Pair<ArrayList<Uri>, String> pair) throws Throwable {
        view.onPostShareReady(post, opName, urlReference.get(), imageReference.get(), shareImageUrl, postType);
    }

    /**
     * Uses the reference rather than url, so the short link and the fallback's full URL take the
     * same path.
     */
    private void notifyShareReady(PostData post, String opName, AtomicReference<String> urlReference, String shareImageUrl,
                                  int postType, String url) throws Throwable {
        view.onPostShareReady(post, opName, urlReference.get(), null, shareImageUrl, postType);
    }

    /**
     * Hides the alert progress before the fallback replaces the error, so no error is shown for a
     * failed share.
     */
    private void onPostShareError(Throwable t) throws Throwable {
        view.hideAlertProgress();
    }

    private void onSharePostComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onShareError(Throwable t) throws Throwable {
        view.hideAlertProgress();
    }

    private void onShareUrlComplete() throws Throwable {
        view.hideAlertProgress();
    }

    // Progress and completion

    private void checkEmptyAfterAfter() throws Throwable {
        view.updateEmptyScreenView(isFeedEmpty());
    }

    private void checkEmptyAfterDetail() throws Throwable {
        view.updateEmptyScreenView(isFeedEmpty());
    }

    private void checkEmptyAfterPage() throws Throwable {
        view.updateEmptyScreenView(isFeedEmpty());
    }

    private void checkEmptyAfterLevel() throws Throwable {
        view.updateEmptyScreenView(isFeedEmpty());
    }

    private void checkEmptyAfterCourse() throws Throwable {
        view.updateEmptyScreenView(isFeedEmpty());
    }

    /**
     * Runs on each emission, so in mode 10 progress hides after the first result.
     */
    private void onChannelPostsReceived(Pair<ChannelPostDataWrapper, ArrayList<ReferralData>> pair) throws Throwable {
        view.hideProgress();
    }

    private void onChannelPostsError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    /**
     * Shows the error, but the stream goes on with the history fallback.
     */
    private void onChannelPostsFetchError(Throwable t) throws Throwable {
        view.showError(ErrorUtils.toErrorInfo(t));
    }

    private void onPubDetailsFetchError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    private void onNearbyFetchError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    private void onAfterFetchError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    private void onUsageError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    private void onDetailError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    private void onServiceDetailLoaded(ViewHolderData.ServicePostDetailData detail) throws Throwable {
        view.hideProgress();
    }

    private void onLevelError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    private void onPostItemsError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onCommentError(Throwable t) throws Throwable {
        view.hideProgress();
    }

    private void onCommentSubmitComplete() throws Throwable {
        view.hideProgress();
    }

    /**
     * Position 1 is directly under the post in mode 13.
     */
    private void onCommentSent(PostData postData) throws Throwable {
        view.onCommentResponse(postData);
        view.updateScrollState(true, 1, 0);
    }

    private void onPinRequestError(Throwable t) throws Throwable {
        view.hideAlertProgress();
    }

    /**
     * Ignores the result; onPinPostComplete hides the progress.
     */
    private static void onPinResult(Identifier identifier) throws Throwable {
    }

    private void onPinPostComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onDeletePostRequestError(Throwable t) throws Throwable {
        view.hideAlertProgress();
    }

    private void onPostDeleted(PostData postData, int position, Identifier identifier) throws Throwable {
        view.onDeletePost(postData, position);
    }

    private void onDeleteComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onSubscriberDeleteRequestError(Throwable t) throws Throwable {
        view.hideAlertProgress();
    }

    private void onSubscriberPostDeleted(PostData postData, int position, Identifier identifier) throws Throwable {
        view.onDeletePost(postData, position);
    }

    private void onSubscriberDeleteComplete() throws Throwable {
        view.hideAlertProgress();
    }

    // Errors

    private void onPostDetailError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to fetch Channel Post Details"));
        view.showError(error);
    }

    private void onRecentPostsError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to fetch Nearby Posts"));
        view.showError(error);
    }

    private void onRecentPostsLoadError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to fetch Recent Posts"));
        view.showError(error);
    }

    /**
     * Also clears loadingTop so canLoadMore(1) allows a retry.
     */
    private void onAfterPostsError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to fetch After Posts"));
        setHasMoreTop(false);
        view.showError(error);
    }

    private void onPostsError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to fetch Post Details"));
        view.showError(error);
    }

    private void onCourseContentsError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to fetch course contents"));
        view.showError(error);
    }

    private void onDeletePostError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to Delete Post"));
        view.showError(error);
    }

    private void onLikePostError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to Like/UnLike Post"));
        view.showError(error);
    }

    private void onDeleteSubscriberPostError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to Delete Subscriber Post"));
        view.showError(error);
    }

    private void onPinPostError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to pin/unpin post"));
        view.showError(error);
    }

    private void onUnreadChannelsError(Throwable t) throws Throwable {
        error = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(error, "Failed to fetch UnRead ChannelList"));
        view.showError(error);
    }

    /**
     * Same pattern, but the error is not stored in the field.
     */
    private void onPubDetailsError(Throwable t) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(t);
        timber.log.Timber.e(t, ErrorUtils.formatError(errorInfo, "Failed to fetch Pub Details"));
        view.showError(errorInfo);
    }

    /**
     * Hides the progress that onRequestStarted showed.
     */
    private void onJoinedPubsError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Error in refreshing Joined Pubs Feed");
        view.hideProgress();
    }

    /**
     * Progress was hidden earlier by onCommentError; the view is told the send failed.
     */
    private void onCommentSubmitError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, ErrorUtils.formatError(ErrorUtils.toErrorInfo(t), "Failed to Submit Comment"));
        view.showError(ErrorUtils.toErrorInfo(t));
        view.onCommentSendFail();
    }

    /**
     * Log-only handlers for event streams: a failing event stream is logged and ends without
     * touching the view.
     */
    private static void logJoinedPubsRefreshError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Error in refreshing Joined Pubs Feed");
    }

    private static void logChannelPostUpdateError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Failed to receive ChannelPostUpdate Event");
    }

    private static void logPinUpdateError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Failed to receive ChannelPostUpdate Event");
    }

    private static void logChannelPostEventError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Failed to receive ChannelPostUpdate Event");
    }

    private static void logReadPubFeedError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Failed to receive ReadPubFeed Event");
    }

    private static void logPinPostError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Failed to receive Pin Post Event");
    }

    private static void logBrokerPromptError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Error in updating brokerage integration prompt");
    }

    private static void logScrollToDonationError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Failed to receive ScrollToDonation Event");
    }

    private static void logDeletePostEventError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Failed to receive Delete Post Event");
    }

    private static void logMuteError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Failed to receive Mute Pub event!");
    }

    private static void logBatteryPromptError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Error in removing battery optimization prompt");
    }

    private static void logShareImageError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Failed to prepare post share with Image");
    }

    private static void logShareError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, "Failed to prepare post share");
    }

    private static void logLastReadError(Throwable t) throws Throwable {
        timber.log.Timber.e(t, ErrorUtils.describeError(t, "Failed to update lastReadPostId"));
    }

    /**
     * Screen callbacks this presenter drives; notifyAdapterWithDiffResult is called only after
     * items already holds the new list.
     */
    public interface FeedView extends TitledView {

        void showProgress();

        void hideProgress();

        void showAlertProgress();

        void hideAlertProgress();

        void showError(ErrorResponse error);

        /**
         * reactionCount receives the reaction status returned by the like request.
         */
        void onLikePostResponse(PostData postData, int reactionCount, int position);

        void onCommentResponse(PostData updatedPost);

        /**
         * pinnedBanners receives the shown post's status.
         */
        void updateCreatePostBar(ChannelData channelData, int pinnedBanners);

        void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult);

        void updateScrollState(boolean update, int position, int offset);

        void onPostShareReady(PostData postData, String opName, String postUrl, ArrayList<Uri> screenShots,
                              String shareImageUrl, int postType);

        void onDeletePost(PostData post, int index);

        void onCommentSendFail();

        void onChannelDetailResponse(ChannelData channelData, PromptData prompt);

        /**
         * isDonation receives the event's isUpdate value.
         */
        void onChannelPostEventReceived(boolean isDonation);

        /**
         * Receives true when items is empty.
         */
        void updateEmptyScreenView(boolean isEmpty);

        void resetRecyclerViewState();

        void onApiResponseScreenView();

        void handlePinPostScroll();

    }
}
