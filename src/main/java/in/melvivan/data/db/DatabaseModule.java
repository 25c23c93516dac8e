/*
 * Supplies the database objects: an open helper for the file frontpage.db using
 * AppDatabaseCallback, a SqlBrite instance, and a BriteDatabase wrapping that helper.
 * provideDatabase needs the results of the other two methods, which the factory classes pass in.
 */
package in.melvivan.data.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;

public final class DatabaseModule {

    SupportSQLiteOpenHelper provideDatabaseHelper(final Context context) {
        final SupportSQLiteOpenHelper.Configuration.Builder builder =
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name("frontpage.db")
                        .callback(new AppDatabaseCallback());
        return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
    }

    /**
     * The logger drops every message, including those from the logging switched on in
     * provideDatabase.
     */
    SqlBrite provideSqlBrite() {
        return new SqlBrite.Builder()
                .logger(new SqlBrite.Logger() {
                    @Override
                    public void log(String message) {
                        // Query log output is discarded
                    }
                })
                .build();
    }

    BriteDatabase provideDatabase(final SqlBrite sqlBrite, final SupportSQLiteOpenHelper helper) {
        // Schedulers.io is the scheduler SqlBrite uses to deliver query notifications.
        final BriteDatabase db = sqlBrite.wrapDatabaseHelper(helper, io.reactivex.schedulers.Schedulers.io());
        db.setLoggingEnabled(true);
        return db;
    }
}
