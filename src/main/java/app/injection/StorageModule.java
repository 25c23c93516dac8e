/*
 * Maps each data-source interface to a concrete class built from some mix of the API service, the
 * SQLBrite database, cache preferences, the RxBus and, for users, an analytics tracker. Each
 * factory class in this package holds a StorageModule and calls one of its methods, passing
 * provider values in that method's parameter order. No method keeps state or caches results.
 * provideUserPrefsCache is the only one that takes plain SharedPreferences instead of
 * CacheSharedPreferences.
 */
package app.injection;

import android.content.SharedPreferences;

import com.squareup.sqlbrite3.BriteDatabase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;

import app.api.ChatDataSource;
import app.api.AiChatDataSource;
import app.api.CommentDataSource;
import app.api.BrokerDataSource;
import app.api.ChannelPostDataSource;
import app.api.PostDataSource;
import app.api.DictionaryApi;
import app.api.SearchDataSource;
import app.api.InboxDataSource;
import app.api.NotificationDataSource;
import app.api.LookupDataSource;
import app.api.TradeDataSource;
import app.api.ClubDataSource;
import app.api.ChannelDataSource;
import app.api.UserPrefsCache;
import app.api2.ApiService;

import app.repository.BaseTabsBinding;
import app.repository.ChannelCache;
import app.repository.ChannelPostRepository;
import app.repository.ChatStore;
import app.repository.DelegatingLookupApi;
import app.repository.DelegatingRemoteApi;
import app.repository.InboxRepository;
import app.repository.ListingRepository;
import app.repository.NetworkRepository;
import app.repository.NotificationRepository;
import app.repository.PostCache;
import app.repository.PostRepository;
import app.repository.PreferencesStore;
import app.repository.SearchRepository;
import app.repository.TradeRepository;
import app.repository.UserRepository;

/**
 * Binds each cache interface to a repository class. Every method builds a new object, so instances
 * are shared only if the caller scopes them. A few method names differ from the returned types
 * (provideSearchCache returns DictionaryApi), so match by return type.
 */
public class StorageModule {

    /**
     * Built from the service alone, with no database, preferences or bus.
     */
    public AiChatDataSource provideAiChatDataSource(ApiService apiService) {
        return new NetworkRepository(apiService);
    }

    /**
     * Takes the service and database only, with no preferences or bus.
     */
    public BrokerDataSource provideBrokerDataSource(ApiService apiService, BriteDatabase database) {
        return new ListingRepository(apiService, database);
    }

    /**
     * Must not come to depend on ApiService. ApiClient takes a UserPrefsCache and ApiService is
     * taken from ApiClient, so depending on ApiService here would make the dependency graph loop.
     */
    public UserPrefsCache provideUserPrefsCache(SharedPreferences preferences) {
        return new PreferencesStore(preferences);
    }

    /**
     * Shares the service, database, preferences, bus shape with provideChannelDataSource,
     * provideChatDataSource and providePostDataSource, and their factories resolve providers in
     * this order.
     */
    public ChannelPostDataSource provideChannelPostDataSource(ApiService apiService, BriteDatabase database,
                               CacheSharedPreferences preferences, RxBus rxBus) {
        return new ChannelPostRepository(apiService, database, preferences, rxBus);
    }

    public ChannelDataSource provideChannelDataSource(ApiService apiService, BriteDatabase database,
                              CacheSharedPreferences preferences, RxBus rxBus) {
        return new ChannelCache(apiService, database, preferences, rxBus);
    }

    public ChatDataSource provideChatDataSource(ApiService apiService, BriteDatabase database,
                                CacheSharedPreferences preferences, RxBus rxBus) {
        return new ChatStore(apiService, database, preferences, rxBus);
    }

    /**
     * RxBus comes before preferences here, unlike the sibling methods, and CommentDataSourceFactory
     * passes them in this order.
     */
    public CommentDataSource provideCommentDataSource(ApiService apiService, BriteDatabase database, RxBus rxBus,
                               CacheSharedPreferences preferences) {
        return new PostCache(apiService, database, rxBus, preferences);
    }

    /**
     * One of four three-argument bindings (club, inbox, notification, search) that take service,
     * database and preferences without a bus.
     */
    public ClubDataSource provideClubDataSource(ApiService apiService, BriteDatabase database,
                                     CacheSharedPreferences preferences) {
        return new BaseTabsBinding(apiService, database, preferences);
    }

    public InboxDataSource provideInboxDataSource(ApiService apiService, BriteDatabase database,
                                         CacheSharedPreferences preferences) {
        return new InboxRepository(apiService, database, preferences);
    }

    public NotificationDataSource provideNotificationDataSource(ApiService apiService, BriteDatabase database,
                                     CacheSharedPreferences preferences) {
        return new NotificationRepository(apiService, database, preferences);
    }

    /**
     * Only the service is needed; nothing local is built.
     */
    public DictionaryApi provideSearchCache(ApiService apiService) {
        return new DelegatingRemoteApi(apiService);
    }

    /**
     * Like provideSearchCache, built from the service alone.
     */
    public LookupDataSource provideLookupDataSource(ApiService apiService) {
        return new DelegatingLookupApi(apiService);
    }

    public PostDataSource providePostDataSource(ApiService apiService, BriteDatabase database,
                                    CacheSharedPreferences preferences, RxBus rxBus) {
        return new PostRepository(apiService, database, preferences, rxBus);
    }

    /**
     * Returns SearchDataSource, a different binding from the DictionaryApi of provideSearchCache,
     * and also needs the database and preferences.
     */
    public SearchDataSource provideSearchDataSource(ApiService apiService, BriteDatabase database,
                                 CacheSharedPreferences preferences) {
        return new SearchRepository(apiService, database, preferences);
    }

    /**
     * The only binding here that takes a bus but no preferences.
     */
    public TradeDataSource provideTradeDataSource(ApiService apiService, BriteDatabase database, RxBus rxBus) {
        return new TradeRepository(apiService, database, rxBus);
    }

    /**
     * Returns app.api.ApiService, a different type from the app.api2.ApiService it takes, so the
     * full name is needed. It is also the only binding here that takes an AnalyticsTracker.
     */
    public app.api.ApiService provideUserRepository(ApiService apiService, BriteDatabase database,
                                          CacheSharedPreferences preferences, AnalyticsTracker analyticsTracker, RxBus rxBus) {
        return new UserRepository(apiService, database, preferences, analyticsTracker, rxBus);
    }
}
