/*
 * Returns DatabaseModule.provideSqlBrite's result on each get() call, throwing
 * NullPointerException if the module returns null.
 */
package in.melvivan.data.db;

import com.squareup.sqlbrite3.SqlBrite;

public final class DatabaseModuleSqlBriteFactory implements javax.inject.Provider {
  private final DatabaseModule module;

  public DatabaseModuleSqlBriteFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public SqlBrite get() {
    return provideSqlBrite(module);
  }

  public static DatabaseModuleSqlBriteFactory create(DatabaseModule module) {
    return new DatabaseModuleSqlBriteFactory(module);
  }

  public static SqlBrite provideSqlBrite(DatabaseModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSqlBrite());
  }
}
