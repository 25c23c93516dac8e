/*
 * Fills the dependency fields of a ChannelFeedPresenter from outside, with one static method per
 * field. Each method takes the presenter and one collaborator and assigns it directly. The
 * collaborators are query use cases, model converters and mappers, a preferences cache, a remote
 * config manager and an event bus. The methods keep no state and do not call each other, so they
 * can run in any order. A field is set only once its method is called, and a later call for the
 * same field replaces the earlier value.
 */
package app.presenter;

import app.query.DeletePostUseCase;
import app.query.GetNotificationsUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.GetAfterPostsUseCase;
import app.query.GetCourseContentUseCase;
import app.query.GetThreadIdUseCase;
import app.query.GetUnReadChannelPostUseCase;
import app.query.SubmitCommentUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.PinPostUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.GetSearchUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.LikePostUseCase;
import app.query.GetRecentPostsUseCase;
import app.query.GetNearbyPostsUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;
import mapper.CommentConverter;
import mapper.CreateCommentConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;
import mapper.ReferralMapper;
import mapper.SearchMapper;
import mapper.TagConverter;

/**
 * Has only static methods and no fields, so nothing here is shared between presenters; the direct
 * writes need the presenter's fields to be reachable from this package.
 */
public final class ChannelFeedPresenterInjector {
   /**
    * No null check is made, so passing null clears the field; the same holds for every method in
    * this class.
    */
   public static void injectTagConverter(ChannelFeedPresenter channelFeedPresenter, TagConverter tagConverter) {
      channelFeedPresenter.tagConverter = tagConverter;
   }

   /**
    * Takes an UpdateLastReadPostIdUseCase but stores it in updateLastReadPostUseCase, so trace
    * that field name rather than the type name.
    */
   public static void injectUpdateLastReadPostUseCase(ChannelFeedPresenter channelFeedPresenter, UpdateLastReadPostIdUseCase updateLastReadPostUseCase) {
      channelFeedPresenter.updateLastReadPostUseCase = updateLastReadPostUseCase;
   }

   /**
    * The CacheSharedPreferences instance lands in the field named cachePreferences.
    */
   public static void injectCachePreferences(ChannelFeedPresenter channelFeedPresenter, CacheSharedPreferences cacheSharedPreferences) {
      channelFeedPresenter.cachePreferences = cacheSharedPreferences;
   }

   public static void injectChannelDetailConverter(ChannelFeedPresenter channelFeedPresenter, ChannelDetailConverter channelDetailConverter) {
      channelFeedPresenter.channelDetailConverter = channelDetailConverter;
   }

   public static void injectCommentConverter(ChannelFeedPresenter channelFeedPresenter, CommentConverter commentConverter) {
      channelFeedPresenter.commentConverter = commentConverter;
   }

   public static void injectCreateCommentConverter(ChannelFeedPresenter channelFeedPresenter, CreateCommentConverter createCommentConverter) {
      channelFeedPresenter.createCommentConverter = createCommentConverter;
   }

   /**
    * SubmitCommentUseCase here and GetRecentCommentsUseCase below fill separate fields. Setting only one leaves the
    * other unset.
    */
   public static void injectSubmitCommentUseCase(ChannelFeedPresenter channelFeedPresenter, SubmitCommentUseCase submitCommentUseCase) {
      channelFeedPresenter.submitCommentUseCase = submitCommentUseCase;
   }

   public static void injectDeletePostUseCase(ChannelFeedPresenter channelFeedPresenter, DeletePostUseCase deletePostUseCase) {
      channelFeedPresenter.deletePostUseCase = deletePostUseCase;
   }

   public static void injectGetAfterPostsUseCase(ChannelFeedPresenter channelFeedPresenter, GetAfterPostsUseCase getAfterPostsUseCase) {
      channelFeedPresenter.getAfterPostsUseCase = getAfterPostsUseCase;
   }

   /**
    * The GetChannelDetailsUseCase is stored as channelDetailUseCase.
    */
   public static void injectChannelDetailUseCase(ChannelFeedPresenter channelFeedPresenter, GetChannelDetailsUseCase channelDetailUseCase) {
      channelFeedPresenter.channelDetailUseCase = channelDetailUseCase;
   }

   public static void injectGetCourseContentUseCase(ChannelFeedPresenter channelFeedPresenter, GetCourseContentUseCase getCourseContentUseCase) {
      channelFeedPresenter.getCourseContentUseCase = getCourseContentUseCase;
   }

   public static void injectGetNearbyPostsUseCase(ChannelFeedPresenter channelFeedPresenter, GetNearbyPostsUseCase getNearbyPostsUseCase) {
      channelFeedPresenter.getNearbyPostsUseCase = getNearbyPostsUseCase;
   }

   public static void injectGetNotificationsUseCase(ChannelFeedPresenter channelFeedPresenter, GetNotificationsUseCase getNotificationsUseCase) {
      channelFeedPresenter.getNotificationsUseCase = getNotificationsUseCase;
   }

   /**
    * The GetPostDetailsUseCase is stored as postDetailUseCase.
    */
   public static void injectPostDetailUseCase(ChannelFeedPresenter channelFeedPresenter, GetPostDetailsUseCase postDetailUseCase) {
      channelFeedPresenter.postDetailUseCase = postDetailUseCase;
   }

   /**
    * Fills commentsUseCase with the GetRecentCommentsUseCase, the read-side counterpart of
    * submitCommentUseCase.
    */
   public static void injectCommentsUseCase(ChannelFeedPresenter channelFeedPresenter, GetRecentCommentsUseCase commentsUseCase) {
      channelFeedPresenter.commentsUseCase = commentsUseCase;
   }

   /**
    * The GetRecentPostsUseCase is stored as channelPostsUseCase, separate from
    * getAfterPostsUseCase and getNearbyPostsUseCase.
    */
   public static void injectChannelPostsUseCase(ChannelFeedPresenter channelFeedPresenter, GetRecentPostsUseCase channelPostsUseCase) {
      channelFeedPresenter.channelPostsUseCase = channelPostsUseCase;
   }

   public static void injectGetSearchUseCase(ChannelFeedPresenter channelFeedPresenter, GetSearchUseCase getSearchUseCase) {
      channelFeedPresenter.getSearchUseCase = getSearchUseCase;
   }

   public static void injectGetThreadIdUseCase(ChannelFeedPresenter channelFeedPresenter, GetThreadIdUseCase getThreadIdUseCase) {
      channelFeedPresenter.getThreadIdUseCase = getThreadIdUseCase;
   }

   /**
    * The GetTrackerUrlUseCase is stored as shareLinkUseCase.
    */
   public static void injectShareLinkUseCase(ChannelFeedPresenter channelFeedPresenter, GetTrackerUrlUseCase shareLinkUseCase) {
      channelFeedPresenter.shareLinkUseCase = shareLinkUseCase;
   }

   /**
    * The GetUnReadChannelPostUseCase is stored as channelReadStateUseCase, separate from the
    * updateLastReadPostUseCase field.
    */
   public static void injectChannelReadStateUseCase(ChannelFeedPresenter channelFeedPresenter, GetUnReadChannelPostUseCase channelReadStateUseCase) {
      channelFeedPresenter.channelReadStateUseCase = channelReadStateUseCase;
   }

   public static void injectLikePostUseCase(ChannelFeedPresenter channelFeedPresenter, LikePostUseCase likePostUseCase) {
      channelFeedPresenter.likePostUseCase = likePostUseCase;
   }

   public static void injectPinPostUseCase(ChannelFeedPresenter channelFeedPresenter, PinPostUseCase pinPostUseCase) {
      channelFeedPresenter.pinPostUseCase = pinPostUseCase;
   }

   /**
    * PostItemConverter here and PostConverter below go to two distinct fields, and neither
    * replaces the other.
    */
   public static void injectPostItemConverter(ChannelFeedPresenter channelFeedPresenter, PostItemConverter postItemConverter) {
      channelFeedPresenter.postItemConverter = postItemConverter;
   }

   public static void injectPostConverter(ChannelFeedPresenter channelFeedPresenter, PostConverter postConverter) {
      channelFeedPresenter.postConverter = postConverter;
   }

   public static void injectReferralMapper(ChannelFeedPresenter channelFeedPresenter, ReferralMapper referralMapper) {
      channelFeedPresenter.referralMapper = referralMapper;
   }

   public static void injectRemoteConfigManager(ChannelFeedPresenter channelFeedPresenter, RemoteConfigManager remoteConfigManager) {
      channelFeedPresenter.remoteConfigManager = remoteConfigManager;
   }

   public static void injectRxBus(ChannelFeedPresenter channelFeedPresenter, RxBus rxBus) {
      channelFeedPresenter.rxBus = rxBus;
   }

   /**
    * The search mapper is a separate field from getSearchUseCase, so both need their own call.
    */
   public static void injectSearchMapper(ChannelFeedPresenter channelFeedPresenter, SearchMapper searchMapper) {
      channelFeedPresenter.searchMapper = searchMapper;
   }
}
