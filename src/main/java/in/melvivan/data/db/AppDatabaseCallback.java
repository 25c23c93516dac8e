/*
 * Manages the app's SQLite schema through the support-library open-helper callback. On a fresh
 * database, onCreate asks each table helper to build its table inside one transaction, so a
 * failure partway keeps none of the new tables. On a version change, onUpgrade passes the old and
 * new version numbers to each helper's migration in a fixed order. The static createTables empties
 * the same thirteen tables without dropping them.
 */
package in.melvivan.data.db;

public final class AppDatabaseCallback extends androidx.sqlite.db.SupportSQLiteOpenHelper.Callback {

    AppDatabaseCallback() {
        // Schema version 50 is what the open helper compares with the stored version. Raising it
        // makes onUpgrade run with the stored number as oldVersion, and each migrate step fires
        // only when oldVersion is below its threshold.
        super(50);
    }

    // deletes all rows of every table inside one transaction
    public static void createTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.delete("post", null, null);
            db.delete("channel", null, null);
            db.delete("chat", null, null);
            db.delete("message", null, null);
            db.delete("user", null, null);
            db.delete("channel_post", null, null);
            db.delete("notification", null, null);
            db.delete("inbox", null, null);
            db.delete("contact", null, null);
            db.delete("notification_channel", null, null);
            db.delete("stock", null, null);
            db.delete("credit", null, null);
            db.delete("search", null, null);
            // Without this mark endTransaction rolls back every delete, so a failure on any one
            // table leaves all rows in place.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        timber.log.Timber.i("DbOpenHelper - start");
        db.beginTransaction();
        try {
            PostTable.create(db);
            ChannelTable.createTable(db);
            ChatTable.createTable(db);
            MessageTable.createTable(db);
            UserTable.create(db);
            ChannelPostTable.createTable(db);
            NotificationTable.createTable(db);
            InboxTable.createTable(db);
            ContactTable.createTable(db);
            NotificationChannelTable.createTable(db);
            StockTable.create(db);
            CreditTable.createTable(db);
            SearchTable.createTable(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        timber.log.Timber.i("DbOpenHelper - end");
    }

    @Override
    public void onUpgrade(androidx.sqlite.db.SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // Each helper gets the same version pair and applies only its steps above oldVersion. A
        // helper whose migration calls its create method, such as InboxTable below 47, drops that
        // table together with its rows.
        PostTable.migrate(db, oldVersion, newVersion);
        ChannelTable.migrate(db, oldVersion, newVersion);
        ChatTable.migrate(db, oldVersion, newVersion);
        MessageTable.migrate(db, oldVersion, newVersion);
        UserTable.upgrade(db, oldVersion, newVersion);
        ChannelPostTable.migrate(db, oldVersion, newVersion);
        NotificationTable.migrate(db, oldVersion, newVersion);
        InboxTable.migrate(db, oldVersion, newVersion);
        ContactTable.migrate(db, oldVersion, newVersion);
        NotificationChannelTable.migrate(db, oldVersion, newVersion);
        StockTable.upgrade(db, oldVersion, newVersion);
        CreditTable.migrate(db, oldVersion, newVersion);
        SearchTable.migrate(db, oldVersion, newVersion);
    }
}
