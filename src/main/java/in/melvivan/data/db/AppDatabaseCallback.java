package in.melvivan.data.db;

public final class AppDatabaseCallback extends androidx.sqlite.db.SupportSQLiteOpenHelper.Callback {

    AppDatabaseCallback() {
        // The value 50 is the schema version passed up. A new migration step needs it raised, with
        // a matching "oldVersion < N" check in that table's migrate.
        super(50);
    }

    // deletes all rows of every table inside one transaction
    public static void createTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.x();
        try {
            db.w("post", null, null);
            db.w("channel", null, null);
            db.w("chat", null, null);
            db.w("message", null, null);
            db.w("user", null, null);
            db.w("channel_post", null, null);
            db.w("notification", null, null);
            db.w("inbox", null, null);
            db.w("contact", null, null);
            db.w("notification_channel", null, null);
            db.w("stock", null, null);
            db.w("credit", null, null);
            db.w("search", null, null);
            db.V();
        } finally {
            db.e0();
        }
    }

    /**
     * Each table's createTable drops its table before creating it, so running this on a populated
     * database leaves every table empty.
     */
    @Override
    public void d(androidx.sqlite.db.SupportSQLiteDatabase db) {
        timber.log.Timber.i("DbOpenHelper - start");
        db.x();
        try {
            PostTable.createTable(db);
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
            db.V();
        } finally {
            db.e0();
        }
        timber.log.Timber.i("DbOpenHelper - end");
    }

    /**
     * Every table's migrate runs on each upgrade and picks its steps from oldVersion alone; none
     * of the shown steps read newVersion.
     */
    @Override
    public void g(androidx.sqlite.db.SupportSQLiteDatabase db, int oldVersion, int newVersion) {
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
