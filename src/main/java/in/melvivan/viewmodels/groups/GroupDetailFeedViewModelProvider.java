/*
 * Assembles a GroupDetailFeedViewModel from thirty dependencies, which include post, comment,
 * follow and channel use cases, converters, cached preferences, remote configuration and an RxBus.
 * Each dependency sits behind its own supplier, which the constructor stores once and get()
 * resolves later. get() hands the results to newInstance in one fixed order, and newInstance
 * forwards them by position to the view model's constructor. The field list, the constructor,
 * create(), newInstance() and get() therefore all keep the same sequence of thirty entries.
 */
package in.melvivan.viewmodels.groups;

import app.query.JoinChannelUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.DeletePostUseCase;
import app.query.GetBestPostsUseCase;
import app.query.ReportTradeUseCase;
import app.query.UserPubSuspendUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.GetThreadIdUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.GetHotPostsUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.PinPostUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.AbuseReportUseCase;
import app.query.CreatePostUseCase;
import app.query.ReportPresenter;
import app.query.ModPostSegmentUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.LikePostUseCase;
import app.query.GetRecentPostsUseCase;
import app.query.UnFollowUserUseCase;
import app.query.SavePostUseCase;
import app.query.FollowUserUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.CreatePostConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;

/**
 * Implements raw Provider, so a caller typed as Provider gets an Object from get(). Only
 * references to this class see the GroupDetailFeedViewModel return type. All fields are final and
 * are set only in the constructor.
 */
public final class GroupDetailFeedViewModelProvider implements Provider {
	/**
	 * The recent, hot and best post suppliers come first, and they fill newInstance's first three
	 * parameters in this order.
	 */
	private final Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider;
	
	private final Provider<GetHotPostsUseCase> getHotPostsUseCaseProvider;
	
	private final Provider<GetBestPostsUseCase> getBestPostsUseCaseProvider;
	
	/**
	 * Supplies the RxBus that becomes newInstance's fourth argument, rxEventBus.
	 */
	private final Provider<RxBus> rxEventBusProvider;
	
	/**
	 * Supplies the PostItemConverter passed fifth. A separate PostConverter supplier is passed
	 * twenty-ninth.
	 */
	private final Provider<PostItemConverter> postItemConverterProvider;
	
	/**
	 * Holds a supplier, not the preferences themselves. get() resolves it to the
	 * CacheSharedPreferences passed sixth, which newInstance calls preferences.
	 */
	private final Provider<CacheSharedPreferences> cachePreferences;
	
	/**
	 * Holds the FollowUserUseCase supplier. Its value goes to newInstance's seventh parameter,
	 * totalQueries.
	 */
	private final Provider<FollowUserUseCase> totalQueriesProvider;
	
	/**
	 * The UnFollowUserUseCase supplier directly follows the FollowUserUseCase one and is eighth in
	 * every list.
	 */
	private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;
	
	private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;
	
	/**
	 * Holds the LikePostUseCase supplier. get() passes its value tenth, where newInstance names it
	 * likePostUseCase.
	 */
	private final Provider<LikePostUseCase> shopRequestProvider;
	
	private final Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;
	
	private final Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;
	
	private final Provider<DeletePostUseCase> deletePostUseCaseProvider;
	
	/**
	 * Supplies the ReportPresenter passed fourteenth, between the DeletePostUseCase and
	 * PinPostUseCase arguments.
	 */
	private final Provider<ReportPresenter> reportPresenterProvider;
	
	/**
	 * Holds the PinPostUseCase supplier. Its value goes fifteenth, to the pinPostUseCase
	 * parameter.
	 */
	private final Provider<PinPostUseCase> pagedListQueryProvider;
	
	private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;
	
	private final Provider<SavePostUseCase> savePostUseCaseProvider;
	
	private final Provider<AbuseReportUseCase> abuseReportUseCaseProvider;
	
	private final Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;
	
	private final Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;
	
	private final Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;
	
	/**
	 * Holds a RemoteConfigManager supplier, which get() resolves and passes twenty-second.
	 */
	private final Provider<RemoteConfigManager> remoteConfigManager;
	
	/**
	 * The UpdateLastReadPostIdUseCase and MuteFollowingUserUseCase suppliers are twenty-third and
	 * twenty-fourth.
	 */
	private final Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;
	
	private final Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;
	
	/**
	 * Supplies the GetTrackerUrlUseCase passed twenty-fifth.
	 */
	private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;
	
	/**
	 * The CreatePostUseCase and CreatePostConverter suppliers are adjacent and are passed
	 * twenty-sixth and twenty-seventh.
	 */
	private final Provider<CreatePostUseCase> createPostUseCaseProvider;
	
	private final Provider<CreatePostConverter> createPostConverterProvider;
	
	private final Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;
	
	private final Provider<PostConverter> postConverterProvider;
	
	/**
	 * The JoinChannelUseCase supplier is thirtieth, so get() resolves it last.
	 */
	private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;
	
	/**
	 * Stores each supplier without calling it. Building this provider therefore creates none of
	 * the thirty dependencies; they are obtained only when get() runs.
	 */
	public GroupDetailFeedViewModelProvider(Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider, Provider<GetHotPostsUseCase> getHotPostsUseCaseProvider, Provider<GetBestPostsUseCase> getBestPostsUseCaseProvider, Provider<RxBus> rxEventBusProvider, Provider<PostItemConverter> postItemConverterProvider, Provider<CacheSharedPreferences> cachePreferences, Provider<FollowUserUseCase> totalQueriesProvider, Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider, Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider, Provider<LikePostUseCase> shopRequestProvider, Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider, Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider, Provider<DeletePostUseCase> deletePostUseCaseProvider, Provider<ReportPresenter> reportPresenterProvider, Provider<PinPostUseCase> pagedListQueryProvider, Provider<ReportTradeUseCase> reportTradeUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider, Provider<AbuseReportUseCase> abuseReportUseCaseProvider, Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider, Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider, Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider, Provider<RemoteConfigManager> remoteConfigManager, Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider, Provider<CreatePostConverter> createPostConverterProvider, Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postConverterProvider, Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
		this.getRecentPostsUseCaseProvider = getRecentPostsUseCaseProvider;
		this.getHotPostsUseCaseProvider = getHotPostsUseCaseProvider;
		this.getBestPostsUseCaseProvider = getBestPostsUseCaseProvider;
		this.rxEventBusProvider = rxEventBusProvider;
		this.postItemConverterProvider = postItemConverterProvider;
		this.cachePreferences = cachePreferences;
		this.totalQueriesProvider = totalQueriesProvider;
		this.unFollowUserUseCaseProvider = unFollowUserUseCaseProvider;
		this.getPostDetailsUseCaseProvider = getPostDetailsUseCaseProvider;
		this.shopRequestProvider = shopRequestProvider;
		this.changePostEntityUseCaseProvider = changePostEntityUseCaseProvider;
		this.modPostSegmentUseCaseProvider = modPostSegmentUseCaseProvider;
		this.deletePostUseCaseProvider = deletePostUseCaseProvider;
		this.reportPresenterProvider = reportPresenterProvider;
		this.pagedListQueryProvider = pagedListQueryProvider;
		this.reportTradeUseCaseProvider = reportTradeUseCaseProvider;
		this.savePostUseCaseProvider = savePostUseCaseProvider;
		this.abuseReportUseCaseProvider = abuseReportUseCaseProvider;
		this.togglePostCommentaryUseCaseProvider = togglePostCommentaryUseCaseProvider;
		this.getRecentCommentsUseCaseProvider = getRecentCommentsUseCaseProvider;
		this.getThreadIdUseCaseProvider = getThreadIdUseCaseProvider;
		this.remoteConfigManager = remoteConfigManager;
		this.updateLastReadPostIdUseCaseProvider = updateLastReadPostIdUseCaseProvider;
		this.muteFollowingUserUseCaseProvider = muteFollowingUserUseCaseProvider;
		this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
		this.createPostUseCaseProvider = createPostUseCaseProvider;
		this.createPostConverterProvider = createPostConverterProvider;
		this.userPubSuspendUseCaseProvider = userPubSuspendUseCaseProvider;
		this.postConverterProvider = postConverterProvider;
		this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
	}
	
	/**
	 * Static factory that takes the same thirty parameters in the same order as the constructor
	 * and simply calls it.
	 */
	public static GroupDetailFeedViewModelProvider create(Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider, Provider<GetHotPostsUseCase> getHotPostsUseCaseProvider, Provider<GetBestPostsUseCase> getBestPostsUseCaseProvider, Provider<RxBus> rxEventBusProvider, Provider<PostItemConverter> postItemConverterProvider, Provider<CacheSharedPreferences> cachePreferences, Provider<FollowUserUseCase> totalQueriesProvider, Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider, Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider, Provider<LikePostUseCase> shopRequestProvider, Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider, Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider, Provider<DeletePostUseCase> deletePostUseCaseProvider, Provider<ReportPresenter> reportPresenterProvider, Provider<PinPostUseCase> pagedListQueryProvider, Provider<ReportTradeUseCase> reportTradeUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider, Provider<AbuseReportUseCase> abuseReportUseCaseProvider, Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider, Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider, Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider, Provider<RemoteConfigManager> remoteConfigManager, Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider, Provider<CreatePostConverter> createPostConverterProvider, Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postConverterProvider, Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
		return new GroupDetailFeedViewModelProvider(getRecentPostsUseCaseProvider, getHotPostsUseCaseProvider, getBestPostsUseCaseProvider, rxEventBusProvider, postItemConverterProvider, cachePreferences, totalQueriesProvider, unFollowUserUseCaseProvider, getPostDetailsUseCaseProvider, shopRequestProvider, changePostEntityUseCaseProvider, modPostSegmentUseCaseProvider, deletePostUseCaseProvider, reportPresenterProvider, pagedListQueryProvider, reportTradeUseCaseProvider, savePostUseCaseProvider, abuseReportUseCaseProvider, togglePostCommentaryUseCaseProvider, getRecentCommentsUseCaseProvider, getThreadIdUseCaseProvider, remoteConfigManager, updateLastReadPostIdUseCaseProvider, muteFollowingUserUseCaseProvider, getTrackerUrlUseCaseProvider, createPostUseCaseProvider, createPostConverterProvider, userPubSuspendUseCaseProvider, postConverterProvider, joinChannelUseCaseProvider);
	}
	/**
	 * Builds the view model from dependencies that are already built, without any supplier. The
	 * thirty parameters have thirty distinct declared types, so an argument moved out of place
	 * fails to compile unless one of those types is assignable to another.
	 */
	public static GroupDetailFeedViewModel newInstance(GetRecentPostsUseCase getRecentPostsUseCase, GetHotPostsUseCase getHotPostsUseCase, GetBestPostsUseCase getBestPostsUseCase, RxBus rxEventBus, PostItemConverter postItemConverter, CacheSharedPreferences preferences, FollowUserUseCase totalQueries, UnFollowUserUseCase unFollowUserUseCase, GetPostDetailsUseCase getPostDetailsUseCase, LikePostUseCase likePostUseCase, ChangePostEntityUseCase changePostEntityUseCase, ModPostSegmentUseCase modPostSegmentUseCase, DeletePostUseCase deletePostUseCase, ReportPresenter reportPresenter, PinPostUseCase pinPostUseCase, ReportTradeUseCase reportTradeUseCase, SavePostUseCase savePostUseCase, AbuseReportUseCase abuseReportUseCase, TogglePostCommentaryUseCase togglePostCommentaryUseCase, GetRecentCommentsUseCase getRecentCommentsUseCase, GetThreadIdUseCase getThreadIdUseCase, RemoteConfigManager remoteConfigManager, UpdateLastReadPostIdUseCase updateLastReadPostIdUseCase, MuteFollowingUserUseCase muteFollowingUserUseCase, GetTrackerUrlUseCase getTrackerUrlUseCase, CreatePostUseCase createPostUseCase, CreatePostConverter createPostConverter, UserPubSuspendUseCase userPubSuspendUseCase, PostConverter postConverter, JoinChannelUseCase joinChannelUseCase) {
		// Passes the parameters straight through in declaration order. To add a dependency, add a
		// field, a constructor parameter, a create() parameter, a newInstance parameter and a
		// get() argument, all at the same position.
		return new GroupDetailFeedViewModel(getRecentPostsUseCase,getHotPostsUseCase,getBestPostsUseCase,rxEventBus,postItemConverter,preferences,totalQueries,unFollowUserUseCase,getPostDetailsUseCase,likePostUseCase,changePostEntityUseCase,modPostSegmentUseCase,deletePostUseCase,reportPresenter,pinPostUseCase,reportTradeUseCase,savePostUseCase,abuseReportUseCase,togglePostCommentaryUseCase,getRecentCommentsUseCase,getThreadIdUseCase,remoteConfigManager,updateLastReadPostIdUseCase,muteFollowingUserUseCase,getTrackerUrlUseCase,createPostUseCase,createPostConverter,userPubSuspendUseCase,postConverter,joinChannelUseCase);
	}
	/**
	 * Returns a new view model on every call, because newInstance always uses new. Whether the
	 * thirty dependencies are shared across calls depends on what each supplier returns.
	 */
	@Override
	public GroupDetailFeedViewModel get() {
		// Java evaluates these arguments left to right, getRecentPostsUseCase first and joinChannelUseCase last.
		// If any get() throws, or a supplier field is null, the rest are not fetched and no view
		// model is returned.
		return newInstance(getRecentPostsUseCaseProvider.get(),getHotPostsUseCaseProvider.get(),getBestPostsUseCaseProvider.get(),rxEventBusProvider.get(),postItemConverterProvider.get(),cachePreferences.get(),totalQueriesProvider.get(),unFollowUserUseCaseProvider.get(),getPostDetailsUseCaseProvider.get(),shopRequestProvider.get(),changePostEntityUseCaseProvider.get(),modPostSegmentUseCaseProvider.get(),deletePostUseCaseProvider.get(),reportPresenterProvider.get(),pagedListQueryProvider.get(),reportTradeUseCaseProvider.get(),savePostUseCaseProvider.get(),abuseReportUseCaseProvider.get(),togglePostCommentaryUseCaseProvider.get(),getRecentCommentsUseCaseProvider.get(),getThreadIdUseCaseProvider.get(),remoteConfigManager.get(),updateLastReadPostIdUseCaseProvider.get(),muteFollowingUserUseCaseProvider.get(),getTrackerUrlUseCaseProvider.get(),createPostUseCaseProvider.get(),createPostConverterProvider.get(),userPubSuspendUseCaseProvider.get(),postConverterProvider.get(),joinChannelUseCaseProvider.get());
	}
}
