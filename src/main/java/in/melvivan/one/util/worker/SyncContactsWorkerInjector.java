package in.melvivan.one.util.worker;

import app.query.LookupApi;

import in.melvivan.data.cache.CacheSharedPreferences;

/**
 * Sets SyncContactsWorker's package-private fields; they stay null until these run.
 */
public final class SyncContactsWorkerInjector {
    public static void injectContactsApi(SyncContactsWorker instance, LookupApi contactsApi) {
        instance.contactsApi = contactsApi;
    }

    public static void injectPreferences(SyncContactsWorker instance, CacheSharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
