/*
 * Hands out a BriteDatabase on request. It fetches a SqlBrite and an open helper from their
 * providers and passes them to DatabaseModule.provideDatabase. Each get() call repeats this, so
 * repeated calls build separate BriteDatabase objects unless the providers cache.
 */
package in.melvivan.data.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;

public final class DatabaseModuleBriteDatabaseFactory implements javax.inject.Provider {
  private final DatabaseModule module;

  private final javax.inject.Provider<SqlBrite> sqlBriteProvider;

  private final javax.inject.Provider<SupportSQLiteOpenHelper> databaseHelperProvider;

  public DatabaseModuleBriteDatabaseFactory(
      DatabaseModule module, javax.inject.Provider<SqlBrite> sqlBriteProvider, javax.inject.Provider<SupportSQLiteOpenHelper> databaseHelperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  /**
   * Both providers are asked for fresh values on every call.
   */
  @Override
  public BriteDatabase get() {
    return provideBriteDatabase(module, sqlBriteProvider.get(), databaseHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static DatabaseModuleBriteDatabaseFactory create(
      DatabaseModule module, javax.inject.Provider<SqlBrite> sqlBriteProvider, javax.inject.Provider<SupportSQLiteOpenHelper> databaseHelperProvider) {
    return new DatabaseModuleBriteDatabaseFactory(module, sqlBriteProvider, databaseHelperProvider);
  }

  public static BriteDatabase provideBriteDatabase(
      DatabaseModule instance, SqlBrite sqlBrite, SupportSQLiteOpenHelper helper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDatabase(sqlBrite, helper));
  }
}
