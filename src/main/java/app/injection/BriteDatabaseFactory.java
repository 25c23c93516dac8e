package app.injection;

import app.api.BriteCache;
import app.api2.ApiService;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

/**
 * Static helper only. It implements no Provider, so callers pass the database in directly.
 */
public final class BriteDatabaseFactory {

  public static BriteCache provideBriteCache(StorageModule instance, ApiService apiService,
      BriteDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBriteCache(apiService, database));
  }
}
