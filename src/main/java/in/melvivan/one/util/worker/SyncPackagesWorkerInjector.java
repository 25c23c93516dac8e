package in.melvivan.one.util.worker;

import app.query.LyricsQuery;

import in.melvivan.data.cache.CacheSharedPreferences;

/**
 * Sets SyncPackagesWorker's package-private fields; they stay null until these run.
 */
public final class SyncPackagesWorkerInjector {
    public static void injectPackagesApi(SyncPackagesWorker instance, LyricsQuery packagesApi) {
        instance.packagesApi = packagesApi;
    }

    public static void injectPreferences(SyncPackagesWorker instance, CacheSharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
