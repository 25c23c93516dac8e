package in.melvivan.one.util;

import android.content.Context;

import app.query.ChannelApi;
import app.query.PlanRepository;
import app.query.TextQuery;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxEventBus;

import mapper.ProfileConverter;

/**
 * Builds a new InstallReferrerHandler on every get(). It constructs the handler with a Context,
 * then fills its fields through InstallReferrerHandlerMembersInjector.
 */
public final class InstallReferrerHandlerFactory implements a_2<InstallReferrerHandler> {
    private final a_2<Context> contextProvider;
    private final a_2<AnalyticsTracker> analyticsProvider;
    private final a_2<ChannelApi> profileRepositoryProvider;
    private final a_2<PlanRepository> channelRepositoryProvider;
    private final a_2<TextQuery> installTrackerProvider;
    private final a_2<ProfileConverter> profileMapperProvider;
    private final a_2<CacheSharedPreferences> prefsProvider;
    private final a_2<RxEventBus> eventBusProvider;

    public InstallReferrerHandlerFactory(a_2<Context> contextProvider, a_2<AnalyticsTracker> analyticsProvider,
                                         a_2<ChannelApi> profileRepositoryProvider, a_2<PlanRepository> channelRepositoryProvider,
                                         a_2<TextQuery> installTrackerProvider,
                                         a_2<ProfileConverter> profileMapperProvider,
                                         a_2<CacheSharedPreferences> prefsProvider,
                                         a_2<RxEventBus> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.installTrackerProvider = installTrackerProvider;
        this.profileMapperProvider = profileMapperProvider;
        this.prefsProvider = prefsProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public InstallReferrerHandler get() {
        // newInstance alone leaves every injected field null. Only get() returns a handler whose
        // prefs and repositories are usable.
        InstallReferrerHandler instance = newInstance(contextProvider.get());
        // Each provider is asked once per get(), so each handler receives whatever instances the
        // providers return at that moment. The order of these calls does not matter because they
        // set separate fields.
        InstallReferrerHandlerMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InstallReferrerHandlerMembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
        InstallReferrerHandlerMembersInjector.injectChannelRepository(instance, channelRepositoryProvider.get());
        InstallReferrerHandlerMembersInjector.injectInstallTracker(instance, installTrackerProvider.get());
        InstallReferrerHandlerMembersInjector.injectProfileMapper(instance, profileMapperProvider.get());
        InstallReferrerHandlerMembersInjector.injectPrefs(instance, prefsProvider.get());
        InstallReferrerHandlerMembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
    }

    /**
     * Same as the constructor. Nothing is resolved until get().
     */
    public static InstallReferrerHandlerFactory create(a_2<Context> contextProvider, a_2<AnalyticsTracker> analyticsProvider, a_2<ChannelApi> profileRepositoryProvider, a_2<PlanRepository> channelRepositoryProvider, a_2<TextQuery> installTrackerProvider, a_2<ProfileConverter> profileMapperProvider, a_2<CacheSharedPreferences> prefsProvider, a_2<RxEventBus> eventBusProvider) {
        return new InstallReferrerHandlerFactory(contextProvider, analyticsProvider, profileRepositoryProvider, channelRepositoryProvider, installTrackerProvider, profileMapperProvider, prefsProvider, eventBusProvider);
    }

    public static InstallReferrerHandler newInstance(Context context) {
        return new InstallReferrerHandler(context);
    }
}
