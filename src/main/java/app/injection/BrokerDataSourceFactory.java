/*
 * Holds only a static helper, which passes the ApiService and BriteDatabase to
 * StorageModule.provideBrokerDataSource and throws if the module returns null.
 */
package app.injection;

import app.api.BrokerDataSource;
import app.api2.ApiService;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

public final class BrokerDataSourceFactory {

  public static BrokerDataSource provideBrokerDataSource(StorageModule instance, ApiService apiService,
      BriteDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrokerDataSource(apiService, database));
  }
}
