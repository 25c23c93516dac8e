/*
 * Stores notification channel settings as rows and converts them to and from
 * NotificationChannelConfig. createTable rebuilds the table and seeds its AUTOINCREMENT counter.
 * toContentValues leaves id out so SQLite assigns it, and fromCursor turns the 0/1 flag columns
 * back into booleans. migrate either adds columns or rebuilds the table, depending on the stored
 * version.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import in.melvivan.one.model.NotificationChannelConfig;

public abstract class NotificationChannelTable {

    public static void createTable(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS notification_channel");
        db.execSQL("CREATE TABLE notification_channel (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, description TEXT, group_id TEXT, importance INTEGER, priority INTEGER, light_color INTEGER, lock_screen_visibility INTEGER, sound_uri TEXT, enable_lights INTEGER DEFAULT 1, enable_vibration INTEGER DEFAULT 1, vibrate_type INTEGER DEFAULT 0, popup_config INTEGER DEFAULT 0, channel_key TEXT, version INTEGER DEFAULT 0, notice_type INTEGER NOT NULL, status INTEGER NOT NULL,  UNIQUE( id) ON CONFLICT REPLACE ); ");
        // Seeding sqlite_sequence at 1000 makes the first generated id 1001 in a fresh table. The
        // insert must follow CREATE TABLE, since sqlite_sequence exists only once an AUTOINCREMENT
        // table has been created. The DROP above also removes the table's old sequence row, so
        // this insert does not duplicate it.
        db.execSQL("INSERT INTO sqlite_sequence (name, seq) VALUES ('notification_channel', 1000)");
    }

    /**
     * Below 3 the table is rebuilt and the method returns at once, since the fresh table already
     * has every column. From 3 to 12 the ALTER steps run and the table is then recreated anyway.
     * For example, oldVersion 5 adds popup_config, then drops and rebuilds the table empty. From
     * 13 on nothing changes.
     */
    public static void migrate(androidx.sqlite.db.SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            createTable(db);
            return;
        }
        if (oldVersion < 4) {
            db.execSQL("ALTER TABLE notification_channel ADD COLUMN vibrate_type INTEGER DEFAULT 0;");
            db.execSQL("ALTER TABLE notification_channel ADD COLUMN priority INTEGER DEFAULT 2;");
        }

        if (oldVersion < 9) {
            db.execSQL("ALTER TABLE notification_channel ADD COLUMN popup_config INTEGER DEFAULT 0;");
        }
        // recreate table
        if (oldVersion < 13) {
            createTable(db);
        }
    }

    /**
     * A flag column reads true only when it holds exactly 1. Any other stored value, including
     * NULL read as 0, gives false.
     */
    public static NotificationChannelConfig fromCursor(Cursor cursor) {
        return NotificationChannelConfig.create(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getString(cursor.getColumnIndexOrThrow("description")),
                cursor.getString(cursor.getColumnIndexOrThrow("group_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("importance")),
                cursor.getInt(cursor.getColumnIndexOrThrow("priority")),
                cursor.getInt(cursor.getColumnIndexOrThrow("light_color")),
                cursor.getInt(cursor.getColumnIndexOrThrow("lock_screen_visibility")),
                cursor.getString(cursor.getColumnIndexOrThrow("sound_uri")),
                cursor.getInt(cursor.getColumnIndexOrThrow("enable_lights")) == 1,
                cursor.getInt(cursor.getColumnIndexOrThrow("enable_vibration")) == 1,
                cursor.getInt(cursor.getColumnIndexOrThrow("vibrate_type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("popup_config")),
                cursor.getString(cursor.getColumnIndexOrThrow("channel_key")),
                cursor.getInt(cursor.getColumnIndexOrThrow("notice_type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("version")),
                cursor.getInt(cursor.getColumnIndexOrThrow("status"))
        );
    }

    /**
     * id is not put, so each insert gets a fresh autoincrement id and never replaces an existing
     * channel through UNIQUE(id).
     */
    public static ContentValues toContentValues(NotificationChannelConfig channel) {
        ContentValues cv = new ContentValues();
        cv.put("name", channel.getChannelName());
        cv.put("description", channel.getName());
        cv.put("group_id", channel.getGroupId());
        cv.put("importance", channel.getPriority());
        cv.put("priority", channel.getImportance());
        cv.put("light_color", channel.getLightColor());
        cv.put("lock_screen_visibility", channel.getLockScreenVisibility());
        cv.put("sound_uri", channel.getSoundUri());
        cv.put("enable_lights", channel.isEnableLights() ? 1 : 0);
        cv.put("enable_vibration", channel.isEnableVibration() ? 1 : 0);
        cv.put("vibrate_type", channel.getVibrateType());
        cv.put("popup_config", channel.getPopupConfig());
        cv.put("channel_key", channel.getChannelKey());
        cv.put("version", channel.getBadge());
        cv.put("notice_type", channel.getNoticeType());
        cv.put("status", channel.getVisibility());
        return cv;
    }
}
