/*
 * Fills UserProfilePresenter's collaborator fields by direct assignment, one static method per
 * field, and holds no state itself. Each method writes a different field, so the order of calls
 * does not matter. Field names often differ from their types, for example a HealthQueries lands in
 * shareRepository and a DateQueries in changeSegmentRepository. Check the assignment before
 * changing a type or a name.
 */
package app.presenter;

import app.query.GetUserProfileUseCase;
import app.query.HealthQueries;
import app.query.GetThreadIdUseCase;
import app.query.BadgeQuery;
import app.query.DateQueries;
import app.query.GetTrackerUrlUseCase;
import app.query.RangeQueries;
import app.query.SettingsQuery;
import app.query.SortPresenter;
import app.query.UnFollowUserUseCase;
import app.query.CountQueries;
import app.query.FollowUserUseCase;
import app.query.TradeDetailsWrapper;
import app.query.MuteFollowingUserUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.ProfileConverter;
import mapper.ReferralItemMapper;

/**
 * Injector for UserProfilePresenter.
 */
public final class UserProfilePresenterInjector {

    /**
     * This stores the SortPresenter in blockRepository.
     * Each method here assigns one presenter field as given, with no null check, and a second call
     * replaces the first value.
     */
    public static void injectBlockRepository(UserProfilePresenter presenter, SortPresenter blockRepository) {
        presenter.blockRepository = blockRepository;
    }

    public static void injectPreferences(UserProfilePresenter presenter, CacheSharedPreferences prefs) {
        // The method is injectPreferences, but the field it fills is prefs.
        presenter.prefs = prefs;
    }

    /**
     * Stores a FollowUserUseCase as followRepository.
     */
    public static void injectUserRepository(UserProfilePresenter presenter, FollowUserUseCase followRepository) {
        presenter.followRepository = followRepository;
    }

    /**
     * Stores a BadgeQuery as proxyRepository.
     */
    public static void injectProxyRepository(UserProfilePresenter presenter, BadgeQuery proxyRepository) {
        presenter.proxyRepository = proxyRepository;
    }

    public static void injectShareRepository(UserProfilePresenter presenter, HealthQueries shareRepository) {
        // The HealthQueries is stored as shareRepository.
        presenter.shareRepository = shareRepository;
    }

    public static void injectSegmentStore(UserProfilePresenter presenter, SettingsQuery segmentStore) {
        // The SettingsQuery is stored as segmentStore. This field is separate from
        // changeSegmentRepository.
        presenter.segmentStore = segmentStore;
    }

    public static void injectChatRepository(UserProfilePresenter presenter, GetThreadIdUseCase chatRepository) {
        // The GetThreadIdUseCase is stored as chatRepository.
        presenter.chatRepository = chatRepository;
    }

    public static void injectShareLinkUseCase(UserProfilePresenter presenter, GetTrackerUrlUseCase shareLinkUseCase) {
        // The GetTrackerUrlUseCase is stored as shareLinkUseCase.
        presenter.shareLinkUseCase = shareLinkUseCase;
    }

    public static void injectProfileRepository(UserProfilePresenter presenter, GetUserProfileUseCase profileRepository) {
        // The GetUserProfileUseCase is stored as profileRepository.
        presenter.profileRepository = profileRepository;
    }

    public static void injectProxyLoginRepository(UserProfilePresenter presenter, TradeDetailsWrapper proxyLoginRepository) {
        // The TradeDetailsWrapper is stored as proxyLoginRepository. This field is separate from
        // proxyRepository, which holds a BadgeQuery.
        presenter.proxyLoginRepository = proxyLoginRepository;
    }

    public static void injectChangeSegmentRepository(UserProfilePresenter presenter, DateQueries changeSegmentRepository) {
        // The DateQueries is stored as changeSegmentRepository.
        presenter.changeSegmentRepository = changeSegmentRepository;
    }

    public static void injectMuteRepository(UserProfilePresenter presenter, MuteFollowingUserUseCase muteRepository) {
        // muteRepository takes a MuteFollowingUserUseCase. It is a different field from
        // muteUserUseCase, which holds a RangeQueries.
        presenter.muteRepository = muteRepository;
    }

    /**
     * Stores a ProfileConverter as profileConverter.
     */
    public static void injectProfileConverter(UserProfilePresenter presenter, ProfileConverter profileConverter) {
        presenter.profileConverter = profileConverter;
    }

    /**
     * Stores a ReferralItemMapper as referralItemMapper.
     */
    public static void injectReferralItemMapper(UserProfilePresenter presenter, ReferralItemMapper referralItemMapper) {
        presenter.referralItemMapper = referralItemMapper;
    }

    /**
     * The event bus goes into the field named eventBus.
     */
    public static void injectEventBus(UserProfilePresenter presenter, RxBus eventBus) {
        presenter.eventBus = eventBus;
    }

    /**
     * Stores a CountQueries as unblockRepository.
     */
    public static void injectUnblockRepository(UserProfilePresenter presenter, CountQueries unblockRepository) {
        presenter.unblockRepository = unblockRepository;
    }

    public static void injectUnfollowRepository(UserProfilePresenter presenter, UnFollowUserUseCase unfollowRepository) {
        // unfollowRepository is the counterpart of followRepository, which injectUserRepository
        // sets.
        presenter.unfollowRepository = unfollowRepository;
    }

    public static void injectMuteUserUseCase(UserProfilePresenter presenter, RangeQueries muteUserUseCase) {
        // The RangeQueries is stored as muteUserUseCase, the second mute-related field beside
        // muteRepository.
        presenter.muteUserUseCase = muteUserUseCase;
    }
}
