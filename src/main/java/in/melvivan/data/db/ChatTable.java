/*
 * Maps chat rows in the SQLite table "chat" to and from ChatThread objects, one row per id.
 * createTable builds the schema, migrate adds the body and status columns to older tables, and
 * cursorToChatMessage reads a row into a ChatThread. Two writers produce ContentValues: toValues
 * from a ChatThread, and toValuesFromChatter from a ChatMessage plus chatter fields and an unread
 * count supplied by the caller. A write with an existing id replaces that row.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;

import in.melvivan.data.util.DateUtils2;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.ChatThread;

public abstract class ChatTable {

    /**
     * Drops the existing chat table first, so all stored rows are lost. chatter_id,
     * last_read_msg_id and status have defaults (0, 0, 1), which writers that omit them receive on
     * insert.
     */
    public static void createTable(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS chat");
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append("chat");
        sb.append(" (");
        sb.append("auto INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sb.append("id INTEGER NOT NULL, ");
        sb.append("thread_id TEXT, ");
        sb.append("sender_id INTEGER NOT NULL, ");
        sb.append("recipient_id INTEGER NOT NULL, ");
        sb.append("content TEXT, ");
        sb.append("body TEXT, ");
        sb.append("chatter_id INTEGER DEFAULT 0, ");
        sb.append("chatter_name TEXT, ");
        sb.append("chatter_display_name TEXT, ");
        sb.append("chatter_thumb_url TEXT, ");
        sb.append("unread_count INTEGER NOT NULL, ");
        sb.append("last_read_msg_id INTEGER DEFAULT 0, ");
        sb.append("status INTEGER DEFAULT 1, ");
        sb.append("time TEXT NOT NULL, ");
        // A second insert with the same id replaces the row instead of failing.
        sb.append(" UNIQUE( id) ON CONFLICT REPLACE ); ");
        db.execSQL(sb.toString());
    }

    /**
     * Steps run in ascending order: oldVersion 35 runs both, 36 only adds status, and 37 or above
     * does nothing. Rows that existed before body was added read back an empty body rather than
     * null. newVersion is not read.
     */
    public static void migrate(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 36) {
            String sql = "ALTER TABLE chat ADD COLUMN body TEXT DEFAULT '';";
            db.execSQL(sql);
        }
        if (oldVersion < 37) {
            String sql = "ALTER TABLE chat ADD COLUMN status INTEGER DEFAULT 1;";
            db.execSQL(sql);
        }
    }

    /**
     * Reads the cursor's current row. TextUtils.isEmpty treats null and "" alike, so a NULL
     * chatter_thumb_url is returned as "" and never as null. The last ChatThread.create argument
     * is always null.
     */
    public static ChatThread cursorToChatMessage(Cursor cursor) {
        // A missing thumbnail is stored as an empty string
        String chatterThumbUrl = !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("chatter_thumb_url")))
                ? cursor.getString(cursor.getColumnIndexOrThrow("chatter_thumb_url")) : "";
        return ChatThread.create(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("thread_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("sender_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("recipient_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("content")),
                cursor.getString(cursor.getColumnIndexOrThrow("body")),
                cursor.getInt(cursor.getColumnIndexOrThrow("chatter_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("chatter_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("chatter_display_name")),
                chatterThumbUrl,
                cursor.getInt(cursor.getColumnIndexOrThrow("unread_count")),
                cursor.getInt(cursor.getColumnIndexOrThrow("last_read_msg_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow("time"))),
                null);
    }

    /**
     * Writes every column except auto, so a replacing insert overwrites last_read_msg_id and
     * status as well. time goes through formatIso to match parseIso on read.
     */
    public static ContentValues toValues(ChatThread chatMessage) {
        final ContentValues values = new ContentValues();
        values.put("id", chatMessage.getType());
        values.put("thread_id", chatMessage.getThreadId());
        values.put("sender_id", chatMessage.getSenderId());
        values.put("recipient_id", chatMessage.getRecipientId());
        values.put("content", chatMessage.getDisplayText());
        values.put("body", chatMessage.getMessage());
        values.put("chatter_id", chatMessage.getStatus());
        values.put("chatter_name", chatMessage.getChatterName());
        values.put("chatter_display_name", chatMessage.getSubject());
        values.put("chatter_thumb_url", chatMessage.getChatterThumbUrl());
        values.put("unread_count", chatMessage.getUnreadCount());
        values.put("last_read_msg_id", chatMessage.getLastReadMsgId());
        values.put("status", chatMessage.getCount());
        values.put("time", DateUtils2.formatIso(chatMessage.getCreatedAt()));
        return values;
    }

    /**
     * Chatter fields and unread count come from the arguments, not the message. last_read_msg_id
     * and status are left out, so a replacing insert resets them to the defaults 0 and 1, while an
     * update keeps their stored values.
     */
    public static ContentValues toValuesFromChatter(ChatMessage chatMessage, int chatterId,
                                                    String chatterName, String chatterDisplayName,
                                                    String chatterThumbUrl, int unreadCount) {
        final ContentValues values = new ContentValues();
        values.put("id", chatMessage.id());
        values.put("thread_id", chatMessage.threadId());
        values.put("sender_id", chatMessage.senderId());
        values.put("recipient_id", chatMessage.recipientId());
        values.put("content", chatMessage.content());
        values.put("body", chatMessage.body());
        values.put("chatter_id", chatterId);
        values.put("chatter_name", chatterName);
        values.put("chatter_display_name", chatterDisplayName);
        values.put("chatter_thumb_url", chatterThumbUrl);
        values.put("unread_count", unreadCount);
        values.put("time", DateUtils2.formatIso(chatMessage.time()));
        return values;
    }
}
