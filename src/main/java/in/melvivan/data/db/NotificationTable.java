/*
 * Persists notification feed entries as rows and converts them to and from FeedItem. Rows are
 * unique by the key column, with REPLACE on conflict. The auto column is the row id, and
 * fromCursor hands it back as the item's first value. toContentValues takes the display and read
 * statuses as arguments beside the item, and migrate brings older schemas up by adding columns
 * only.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import in.melvivan.one.model.FeedItem;

public abstract class NotificationTable {

    public static void createTable(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS notification");
        db.execSQL("CREATE TABLE notification (auto INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT NOT NULL, key_hash TEXT, job_id INTEGER NOT NULL, title TEXT, body TEXT, icon TEXT, img_url TEXT, action_type INTEGER NOT NULL, action_label TEXT, show_in_tray INTEGER NOT NULL, payload TEXT, priority TEXT, type INTEGER NOT NULL, last_id INTEGER NOT NULL, sent_time INTEGER NOT NULL, display_status INTEGER NOT NULL, read_status INTEGER NOT NULL, routes TEXT, actions TEXT, identifier TEXT, payload_type  INTEGER,  UNIQUE( key) ON CONFLICT REPLACE ); ");
    }

    /**
     * Steps are cumulative by oldVersion. For example, 25 runs all three blocks, 40 runs the last
     * two, and 43 adds only identifier. No step recreates the table, so stored rows survive, and
     * an old row reads payload_type -1 and sent_time 0 from the defaults.
     */
    public static void migrate(androidx.sqlite.db.SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 30) {
            String query = "ALTER TABLE notification ADD COLUMN sent_time INTEGER DEFAULT 0;";
            db.execSQL(query);
        }
        // added routes, actions and payload_type
        if (oldVersion < 43) {
            db.execSQL("ALTER TABLE notification ADD COLUMN routes TEXT DEFAULT '';");
            db.execSQL("ALTER TABLE notification ADD COLUMN actions TEXT DEFAULT '';");
            db.execSQL("ALTER TABLE notification ADD COLUMN payload_type INTEGER DEFAULT -1;");
        }
        // added identifier
        if (oldVersion < 44) {
            db.execSQL("ALTER TABLE notification ADD COLUMN identifier TEXT DEFAULT NULL;");
        }
    }

    public static FeedItem fromCursor(Cursor cursor) {
        // The sixteenth argument is passed as 0, not read from a column. display_status and
        // read_status are stored but not read back into the item.
        return FeedItem.create(
                cursor.getInt(cursor.getColumnIndexOrThrow("auto")),
                cursor.getString(cursor.getColumnIndexOrThrow("key")),
                cursor.getString(cursor.getColumnIndexOrThrow("key_hash")),
                cursor.getInt(cursor.getColumnIndexOrThrow("job_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getString(cursor.getColumnIndexOrThrow("body")),
                cursor.getString(cursor.getColumnIndexOrThrow("icon")),
                cursor.getString(cursor.getColumnIndexOrThrow("img_url")),
                cursor.getInt(cursor.getColumnIndexOrThrow("action_type")),
                cursor.getString(cursor.getColumnIndexOrThrow("action_label")),
                cursor.getInt(cursor.getColumnIndexOrThrow("show_in_tray")),
                cursor.getString(cursor.getColumnIndexOrThrow("payload")),
                cursor.getString(cursor.getColumnIndexOrThrow("priority")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("last_id")),
                0,
                cursor.getLong(cursor.getColumnIndexOrThrow("sent_time")),
                cursor.getString(cursor.getColumnIndexOrThrow("routes")),
                cursor.getString(cursor.getColumnIndexOrThrow("actions")),
                cursor.getString(cursor.getColumnIndexOrThrow("identifier")),
                cursor.getInt(cursor.getColumnIndexOrThrow("payload_type"))
        );
    }

    /**
     * Both statuses come from the caller, not the item. With REPLACE on key, rewriting an entry
     * deletes the old row, inserts one with the statuses passed now, and gives it a new auto id.
     */
    public static ContentValues toContentValues(FeedItem item, String keyHash, int displayStatus, int readStatus) {
        ContentValues cv = new ContentValues();
        // Every hyphen is removed before storing. Titles that differ only in hyphens, such as
        // 'a-b' and 'ab', therefore share a key, and the later write replaces the earlier row. A
        // null title throws NullPointerException here.
        cv.put("key", item.getTitle().replaceAll("-",""));
        cv.put("key_hash", keyHash);
        cv.put("job_id", item.getCount());
        cv.put("title", item.getName());
        cv.put("body", item.getHeadline());
        cv.put("icon", item.getImageUrl());
        cv.put("img_url", item.getPriorityLevel());
        cv.put("action_type", item.getPriority());
        cv.put("action_label", item.getSubtitle());
        cv.put("show_in_tray", item.getVersion());
        cv.put("payload", item.getCategory());
        cv.put("priority", item.getSummary());
        cv.put("type", item.getFlags());
        cv.put("last_id", item.getPosition());
        cv.put("sent_time", item.getTimestamp());
        cv.put("display_status", displayStatus);
        cv.put("read_status", readStatus);
        cv.put("routes", item.getRouteUrl());
        cv.put("actions", item.getActionUrls());
        cv.put("identifier", item.getSource());
        cv.put("payload_type", item.getPayloadType());
        return cv;
    }
}
