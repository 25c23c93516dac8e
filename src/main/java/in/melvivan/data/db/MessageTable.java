/*
 * Maps message rows to Message2 objects and writes rows from either Message2 or ChatMessage,
 * alongside the message table's schema and stepwise migration. createTable makes id unique with
 * REPLACE, so inserting an existing id swaps out the stored row. migrate only adds columns and
 * never recreates the table, so older rows survive with the defaults it sets. fromCursor reads
 * every column by name and parses time from ISO text, and the two toContentValues overloads fill
 * the same columns except that the ChatMessage one leaves body out.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import in.melvivan.data.util.DateUtils2;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.Message2;

public abstract class MessageTable {

    public static void createTable(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS message");
        db.execSQL("CREATE TABLE message (auto INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER NOT NULL, thread_id TEXT, sender_id INTEGER NOT NULL, recipient_id INTEGER NOT NULL, qm_id INTEGER NOT NULL, q_msg TEXT, thumb_url TEXT, large_url TEXT, content TEXT, body TEXT, time TEXT NOT NULL, reactions TEXT, sender_user_name TEXT, sender_display_name TEXT, sender_thumb_url TEXT,  UNIQUE( id) ON CONFLICT REPLACE ); ");
    }

    /**
     * Blocks are cumulative. For example, oldVersion 20 skips the first block and runs the 28, 36
     * and 39 blocks, adding seven columns in that order, while 39 or later adds nothing. Rows that
     * existed before get the DEFAULT value written in each statement.
     */
    public static void migrate(androidx.sqlite.db.SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // added 'thumb_url', 'large_url'
        if (oldVersion < 15) {
            String query = "ALTER TABLE message ADD COLUMN thumb_url TEXT DEFAULT '';";
            db.execSQL(query);
            query = "ALTER TABLE message ADD COLUMN large_url TEXT DEFAULT '';";
            db.execSQL(query);
        }
        // added 'qm_id', 'q_msg'
        if (oldVersion < 28) {
            // Older rows get qm_id 0, which the writers below treat as having no quoted message
            // when they decide what q_msg holds.
            String query = "ALTER TABLE message ADD COLUMN qm_id INTEGER DEFAULT 0;";
            db.execSQL(query);
            query = "ALTER TABLE message ADD COLUMN q_msg TEXT DEFAULT NULL;";
            db.execSQL(query);
        }
        // added 'body'
        if (oldVersion < 36) {
            String query = "ALTER TABLE message ADD COLUMN body TEXT DEFAULT '';";
            db.execSQL(query);
        }
        // added reactions, sender-info
        if (oldVersion < 39) {
            String query = "ALTER TABLE message ADD COLUMN reactions TEXT DEFAULT '';";
            db.execSQL(query);
            query = "ALTER TABLE message ADD COLUMN sender_user_name TEXT DEFAULT '';";
            db.execSQL(query);
            query = "ALTER TABLE message ADD COLUMN sender_display_name TEXT DEFAULT '';";
            db.execSQL(query);
            query = "ALTER TABLE message ADD COLUMN sender_thumb_url TEXT DEFAULT '';";
            db.execSQL(query);
        }
    }

    public static Message2 fromCursor(Cursor cursor) {
        // The seventh to tenth arguments are passed as 0 and empty strings, not read from a
        // column, because the table has no columns for them. Whatever a Message2 held in those
        // positions reads back as these constants.
        return Message2.create(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("thread_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("sender_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("recipient_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("qm_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("q_msg")),
                0,
                "",
                "",
                "",
                cursor.getString(cursor.getColumnIndexOrThrow("thumb_url")),
                cursor.getString(cursor.getColumnIndexOrThrow("large_url")),
                cursor.getString(cursor.getColumnIndexOrThrow("reactions")),
                cursor.getString(cursor.getColumnIndexOrThrow("body")),
                cursor.getString(cursor.getColumnIndexOrThrow("content")),
                DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow("time"))),
                cursor.getString(cursor.getColumnIndexOrThrow("sender_user_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("sender_display_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("sender_thumb_url"))
        );
    }

    public static ContentValues toContentValues(Message2 message) {
        ContentValues cv = new ContentValues();
        cv.put("id", message.getRecipientId());
        cv.put("thread_id", message.getThreadId());
        cv.put("sender_id", message.getSenderId());
        cv.put("recipient_id", message.getRecipientIdValue());
        cv.put("qm_id", message.getQmId());
        // q_msg is stored only for a positive qm_id. For qm_id 0 or less an empty string is
        // written, whatever getQMsg returns.
        cv.put("q_msg", message.getQmId() > 0 ? message.getQMsg() : "");
        cv.put("thumb_url", message.getThumbUrl());
        cv.put("large_url", message.getLargeUrl());
        cv.put("content", message.getBody());
        cv.put("body", message.getSenderName());
        cv.put("time", DateUtils2.formatIso(message.getSentDate()));
        cv.put("reactions", message.getReactions());
        cv.put("sender_display_name", message.getSenderDisplayName());
        cv.put("sender_user_name", message.getSenderUsername());
        cv.put("sender_thumb_url", message.getSenderThumbUrl());
        return cv;
    }

    /**
     * This overload puts no body value, so an inserted row has NULL there. Because UNIQUE(id) uses
     * REPLACE, inserting an existing id this way also replaces a stored body with NULL.
     */
    public static ContentValues toContentValues(ChatMessage message) {
        ContentValues cv = new ContentValues();
        cv.put("id", message.id());
        cv.put("thread_id", message.threadId());
        cv.put("sender_id", message.senderId());
        cv.put("recipient_id", message.recipientId());
        cv.put("qm_id", message.quotedMessageId());
        cv.put("q_msg", message.quotedMessageId() > 0 ? message.quotedMessage() : "");
        cv.put("thumb_url", message.thumbUrl());
        cv.put("large_url", message.largeUrl());
        cv.put("content", message.content());
        cv.put("time", DateUtils2.formatIso(message.time()));
        cv.put("reactions", message.reactions());
        cv.put("sender_display_name", message.senderDisplayName());
        cv.put("sender_user_name", message.senderName());
        cv.put("sender_thumb_url", message.senderThumbUrl());
        return cv;
    }
}
