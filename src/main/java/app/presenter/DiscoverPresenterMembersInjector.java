/*
 * Assigns collaborators to a DiscoverPresenter, one static setter per field, each writing its
 * argument straight into the instance. These setters can write the fields directly because the
 * fields are not private and this class is in the presenter's package. Nothing checks for null or
 * enforces an order, so a field is set only after its matching setter has run.
 */
package app.presenter;

import app.query.GetDiscoverChannelUseCase;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.GetSearchUseCase;
import app.query.GetUserFollowSuggestionsUseCase;
import app.query.UnFollowUserUseCase;
import app.query.StatusRepository;
import app.query.FollowUserUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.ChannelConverter;
import mapper.GroupedDiscoverMapper;
import mapper.SearchMapper;
import mapper.UserFollowSuggestionsMapper;

public final class DiscoverPresenterMembersInjector {
    public static void injectSharedPreferences(DiscoverPresenter instance, CacheSharedPreferences sharedPreferences) {
        instance.preferences = sharedPreferences;
    }

    public static void injectChannelConverter(DiscoverPresenter instance, ChannelConverter channelConverter) {
        instance.channelConverter = channelConverter;
    }

    public static void injectFollowRepository(DiscoverPresenter instance, FollowUserUseCase followRepository) {
        instance.followRepository = followRepository;
    }

    public static void injectChannelRepository(DiscoverPresenter instance, GetDiscoverChannelUseCase channelRepository) {
        instance.channelRepository = channelRepository;
    }

    public static void injectCommunityRepository(DiscoverPresenter instance,
            StatusRepository communityRepository) {
        instance.communityRepository = communityRepository;
    }

    public static void injectSearchRepository(DiscoverPresenter instance, GetSearchUseCase searchRepository) {
        instance.searchRepository = searchRepository;
    }

    /**
     * Writes followSuggestionsUseCase; no field named userRepository is set here.
     */
    public static void injectUserRepository(DiscoverPresenter instance, GetUserFollowSuggestionsUseCase followSuggestionsUseCase) {
        instance.followSuggestionsUseCase = followSuggestionsUseCase;
    }

    public static void injectGroupedDiscoverMapper(DiscoverPresenter instance, GroupedDiscoverMapper groupedDiscoverMapper) {
        instance.groupedDiscoverMapper = groupedDiscoverMapper;
    }

    public static void injectFollowSuggestionsMapper(DiscoverPresenter instance,
            UserFollowSuggestionsMapper followSuggestionsMapper) {
        instance.followSuggestionsMapper = followSuggestionsMapper;
    }

    public static void injectJoinRepository(DiscoverPresenter instance, JoinChannelUseCase joinRepository) {
        instance.joinRepository = joinRepository;
    }

    public static void injectLeaveRepository(DiscoverPresenter instance, LeaveChannelUseCase leaveRepository) {
        instance.leaveRepository = leaveRepository;
    }

    /**
     * The presenter keeps a reference to this bus, so it posts to and reads from the same RxBus
     * the caller holds.
     */
    public static void injectEventBus(DiscoverPresenter instance, RxBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * The searchSource argument is a SearchMapper and is stored in the searchMapper field.
     */
    public static void injectSearchSource(DiscoverPresenter instance, SearchMapper searchSource) {
        instance.searchMapper = searchSource;
    }

    /**
     * Stores the UnFollowUserUseCase next to followRepository, so the presenter holds separate use
     * cases for following and unfollowing.
     */
    public static void injectUnfollowRepository(DiscoverPresenter instance, UnFollowUserUseCase unfollowRepository) {
        instance.unfollowRepository = unfollowRepository;
    }
}
