/*
 * Maps inbox rows to and from Message objects and owns the inbox table's schema and migration.
 * createTable drops and rebuilds the table, where writing a row with an existing id replaces the
 * old row. fromCursor reads a row by column name, and toContentValues writes the same columns
 * back. Time is kept as ISO text through DateUtils2 in both directions.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import in.melvivan.data.util.DateUtils2;
import in.melvivan.one.model.Message;

public abstract class InboxTable {

    public static void createTable(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Dropping first lets migrate reuse this method to rebuild the table, which discards every
        // stored row.
        db.execSQL("DROP TABLE IF EXISTS inbox");
        db.execSQL("CREATE TABLE inbox (auto INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER NOT NULL, recipient_id INTEGER NOT NULL, sender_id INTEGER NOT NULL, sender_thumb_url TEXT, message TEXT, type INTEGER NOT NULL, metadata TEXT, read INTEGER NOT NULL, time TEXT NOT NULL, route TEXT,  UNIQUE( id) ON CONFLICT REPLACE ); ");
    }

    public static void migrate(androidx.sqlite.db.SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 37) {
            String query = "ALTER TABLE inbox ADD COLUMN sender_thumb_url TEXT DEFAULT '';";
            db.execSQL(query);
        }
        // Steps are cumulative by oldVersion. For example, 30 adds sender_thumb_url and then drops
        // and recreates the table, 45 only recreates it, and 47 or later changes nothing.
        if (oldVersion < 47) {
            createTable(db);
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the cursor
     * must carry every inbox column read here, not a narrower projection.
     */
    public static Message fromCursor(Cursor cursor) {
        return Message.createWithTime(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("recipient_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("sender_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("sender_thumb_url")),
                cursor.getString(cursor.getColumnIndexOrThrow("message")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                cursor.getString(cursor.getColumnIndexOrThrow("metadata")),
                cursor.getInt(cursor.getColumnIndexOrThrow("read")),
                DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow("time"))),
                cursor.getString(cursor.getColumnIndexOrThrow("route"))
        );
    }

    public static ContentValues toContentValues(Message message) {
        ContentValues cv = new ContentValues();
        cv.put("id", message.getKind());
        cv.put("recipient_id", message.getRecipientId());
        cv.put("sender_id", message.getSenderId());
        cv.put("sender_thumb_url", message.getSenderThumbUrl());
        cv.put("message", message.getBody());
        cv.put("type", message.getCount());
        cv.put("metadata", message.getMetadata());
        cv.put("read", message.getStatus());
        cv.put("time", DateUtils2.formatIso(message.getTime()));
        cv.put("route", message.getRouteUrl());
        return cv;
    }
}
