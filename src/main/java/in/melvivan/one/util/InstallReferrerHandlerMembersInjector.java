/*
 * Assigns each injected field of InstallReferrerHandler through static setters. This works only
 * because those fields are package-private and this class is in the same package. Each setter
 * overwrites the field with the value given, with no null check.
 */
package in.melvivan.one.util;

import app.query.GetUserProfileUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.TextQuery;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;

import mapper.ProfileConverter;

/**
 * Has no state; InstallReferrerHandlerFactory.get calls every method here once per new handler.
 */
public final class InstallReferrerHandlerMembersInjector {
    /**
     * The tracker assigned here is used by processReferrer and both deep-link lookups.
     */
    public static void injectAnalytics(InstallReferrerHandler instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPrefs(InstallReferrerHandler instance, CacheSharedPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectChannelRepository(InstallReferrerHandler instance, GetChannelDetailsUseCase channelRepository) {
        instance.channelRepository = channelRepository;
    }

    public static void injectProfileRepository(InstallReferrerHandler instance, GetUserProfileUseCase profileRepository) {
        instance.profileRepository = profileRepository;
    }

    public static void injectProfileMapper(InstallReferrerHandler instance, ProfileConverter profileMapper) {
        instance.profileMapper = profileMapper;
    }

    public static void injectEventBus(InstallReferrerHandler instance, RxBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectInstallTracker(InstallReferrerHandler instance, TextQuery installTracker) {
        instance.installTracker = installTracker;
    }
}
