/*
 * Builds a SupportSQLiteOpenHelper by taking a Context from its provider and passing it to
 * DatabaseModule.provideDatabaseHelper, creating a new helper on each get() call.
 */
package in.melvivan.data.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseModuleDatabaseHelperFactory implements javax.inject.Provider {
  private final DatabaseModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DatabaseModuleDatabaseHelperFactory(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportSQLiteOpenHelper get() {
    return provideDatabaseHelper(module, contextProvider.get());
  }

  public static DatabaseModuleDatabaseHelperFactory create(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
    return new DatabaseModuleDatabaseHelperFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SupportSQLiteOpenHelper provideDatabaseHelper(DatabaseModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper(context));
  }
}
