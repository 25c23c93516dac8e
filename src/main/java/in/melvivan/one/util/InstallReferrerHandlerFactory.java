/*
 * Builds InstallReferrerHandler instances for dependency injection. get() runs the constructor
 * with a context and then sets the seven injected fields through
 * InstallReferrerHandlerMembersInjector, taking a value from each provider on every call. create
 * only wraps the eight providers. newInstance runs just the constructor, so a handler obtained
 * from it has every injected field null.
 */
package in.melvivan.one.util;

import android.content.Context;

import app.query.GetUserProfileUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.TextQuery;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;

import mapper.ProfileConverter;

/**
 * Each get() call yields a new handler, with its own referrer client and disposables.
 */
public final class InstallReferrerHandlerFactory implements Provider<InstallReferrerHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<GetUserProfileUseCase> profileRepositoryProvider;
    private final Provider<GetChannelDetailsUseCase> channelRepositoryProvider;
    private final Provider<TextQuery> installTrackerProvider;
    private final Provider<ProfileConverter> profileMapperProvider;
    private final Provider<CacheSharedPreferences> prefsProvider;
    private final Provider<RxBus> eventBusProvider;

    /**
     * The providers are only stored here; no provider is called until get().
     */
    public InstallReferrerHandlerFactory(Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsProvider,
                                         Provider<GetUserProfileUseCase> profileRepositoryProvider, Provider<GetChannelDetailsUseCase> channelRepositoryProvider,
                                         Provider<TextQuery> installTrackerProvider,
                                         Provider<ProfileConverter> profileMapperProvider,
                                         Provider<CacheSharedPreferences> prefsProvider,
                                         Provider<RxBus> eventBusProvider) {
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
        // The handler is constructed first because the injected values are instance fields; the
        // constructor needs only the context to build the referrer client.
        InstallReferrerHandler instance = newInstance(contextProvider.get());
        // Each injector call only assigns a field, so their order does not matter. All must finish
        // before startInstallReferrerConnection, which reads prefs at once.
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
     * Static entry point that is equivalent to calling the constructor.
     */
    public static InstallReferrerHandlerFactory create(Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<GetUserProfileUseCase> profileRepositoryProvider, Provider<GetChannelDetailsUseCase> channelRepositoryProvider, Provider<TextQuery> installTrackerProvider, Provider<ProfileConverter> profileMapperProvider, Provider<CacheSharedPreferences> prefsProvider, Provider<RxBus> eventBusProvider) {
        return new InstallReferrerHandlerFactory(contextProvider, analyticsProvider, profileRepositoryProvider, channelRepositoryProvider, installTrackerProvider, profileMapperProvider, prefsProvider, eventBusProvider);
    }

    /**
     * Gives a bare handler; its callers must inject the fields themselves before use.
     */
    public static InstallReferrerHandler newInstance(Context context) {
        return new InstallReferrerHandler(context);
    }
}
