/*
 * Manages the SQLite table channel_post, which holds one row per channel id together with a single
 * post's fields and read counters. createTable rebuilds the table from scratch, migrate adds
 * columns for databases from older schema versions, toContentValues flattens a Pub, a Post2 and
 * three counters into a row, and fromCursor reads a row back as an Order. Date columns are written
 * with DateUtils2.formatIso and read with DateUtils2.parseIso.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import in.melvivan.data.util.DateUtils2;

import in.melvivan.one.model.Order;
import in.melvivan.one.model.Post2;
import in.melvivan.one.model.Pub;

public abstract class ChannelPostTable {

    /**
     * Dropping first means every stored row is lost whenever this runs.
     */
    public static void createTable(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS channel_post");
        // The UNIQUE(channel_id) ON CONFLICT REPLACE clause makes an insert for a channel already
        // present delete the old row and add the new one, which receives a new auto value;
        // fromCursor never reads auto.
        db.execSQL("CREATE TABLE channel_post (auto INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "channel_id INTEGER NOT NULL, "
                + "channel_name TEXT, "
                + "channel_label TEXT, "
                + "channel_about TEXT, "
                + "channel_img_url TEXT, "
                + "channel_owner_id INTEGER NOT NULL, "
                + "channel_owner_name TEXT, "
                + "channel_type INTEGER NOT NULL, "
                + "channel_sub_type INTEGER NOT NULL, "
                + "channel_membership INTEGER NOT NULL, "
                + "channel_membership_expiry TEXT NOT NULL, "
                + "activation_time TEXT, "
                + "post_id INTEGER NOT NULL, "
                + "post_author_id INTEGER NOT NULL, "
                + "post_author_name TEXT, "
                + "post_author_display_name TEXT, "
                + "post_author_image TEXT, "
                + "post_title TEXT, "
                + "post_snippet TEXT, "
                + "post_type INTEGER NOT NULL, "
                + "post_status INTEGER NOT NULL, "
                + "post_time TEXT NOT NULL, "
                + "unread_count INTEGER NOT NULL, "
                + "last_read_post_id INTEGER NOT NULL, "
                + "channel_notify_status INTEGER NOT NULL, "
                + "status INTEGER NOT NULL, "
                + " UNIQUE( channel_id) ON CONFLICT REPLACE ); ");
    }

    /**
     * Checks run from oldest to newest and are not exclusive, so an upgrade from version 7 adds
     * all five columns while one from version 20 adds only activation_time.
     */
    public static void migrate(androidx.sqlite.db.SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 8) {
            // Defaults fill rows that already exist, so after the upgrade they read back as an
            // empty string or 0 instead of null.
            db.execSQL("ALTER TABLE channel_post ADD COLUMN channel_about TEXT DEFAULT '';");
            db.execSQL("ALTER TABLE channel_post ADD COLUMN channel_sub_type INTEGER DEFAULT 0;");
        }

        if (oldVersion < 14) {
            db.execSQL("ALTER TABLE channel_post ADD COLUMN post_author_display_name TEXT DEFAULT '';");
            db.execSQL("ALTER TABLE channel_post ADD COLUMN post_author_image TEXT DEFAULT '';");
        }

        if (oldVersion < 26) {
            // Defaulting to NULL leaves old rows without an activation time; fromCursor turns that
            // NULL into a null Date.
            db.execSQL("ALTER TABLE channel_post ADD COLUMN activation_time TEXT DEFAULT NULL;");
        }
    }

    /**
     * The cursor must sit on a row; getColumnIndexOrThrow throws IllegalArgumentException when a
     * named column is absent, for example on a table that migrate has not yet brought up to date.
     */
    public static Order fromCursor(Cursor cursor) {
        // Values are passed in a different order from the columns, such as channel_notify_status
        // before channel_membership, so a new column must go at its matching place in this call;
        // the four 0.0 values are constants because no column holds them, and only activation_time
        // is null-checked before parsing.
        return Order.create(cursor.getInt(cursor.getColumnIndexOrThrow("channel_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("channel_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("channel_label")),
                cursor.getString(cursor.getColumnIndexOrThrow("channel_about")),
                cursor.getString(cursor.getColumnIndexOrThrow("channel_img_url")),
                cursor.getInt(cursor.getColumnIndexOrThrow("channel_owner_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("channel_owner_name")),
                cursor.getInt(cursor.getColumnIndexOrThrow("channel_type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("channel_sub_type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("channel_notify_status")),
                cursor.getInt(cursor.getColumnIndexOrThrow("channel_membership")),
                DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow(
                        "channel_membership_expiry"))),
                cursor.getString(cursor.getColumnIndexOrThrow(
                        "activation_time")) != null ?
                        DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow(
                                "activation_time"))) : null,
                cursor.getInt(cursor.getColumnIndexOrThrow("post_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("post_author_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("post_author_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("post_author_display_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("post_author_image")),
                cursor.getString(cursor.getColumnIndexOrThrow("post_title")),
                cursor.getString(cursor.getColumnIndexOrThrow("post_snippet")),
                cursor.getInt(cursor.getColumnIndexOrThrow("post_type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("post_status")),
                DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow(
                        "post_time"))),
                0.0,
                0.0,
                0.0,
                0.0,
                cursor.getInt(cursor.getColumnIndexOrThrow("unread_count")),
                cursor.getInt(cursor.getColumnIndexOrThrow("last_read_post_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("status")));
    }

    /**
     * Both channel and post are dereferenced, so neither may be null; the counters and status come
     * from the caller rather than from either object.
     */
    public static ContentValues toContentValues(Pub channel, Post2 post,
                                                int unreadCount, int lastReadPostId, int status) {
        ContentValues value = new ContentValues();
        // channel_id is taken from subscriberCount(), and that value decides which existing row
        // the REPLACE conflict rule overwrites.
        value.put("channel_id", channel.subscriberCount());
        value.put("channel_name", channel.handle());
        value.put("channel_label", channel.title());
        value.put("channel_about", channel.summary());
        value.put("channel_img_url", channel.imgUrl());
        value.put("channel_owner_id", channel.ownerId());
        value.put("channel_owner_name", channel.ownerName());
        value.put("channel_type", channel.lotStep());
        value.put("channel_sub_type", channel.subType());
        value.put("channel_notify_status", channel.notifyLevel());
        value.put("channel_membership", channel.maxMembers());
        value.put("channel_membership_expiry",
                DateUtils2.formatIso(channel.membershipExpiry()));
        // A null activation time is stored as SQL NULL rather than formatted, which is the case
        // fromCursor checks for.
        value.put("activation_time",
                channel.activationTime() != null ?
                        DateUtils2.formatIso(channel.activationTime()) : null);
        value.put("post_id", post.getId());
        value.put("post_author_id", post.getAuthorId());
        value.put("post_author_name", post.getAuthorName());
        value.put("post_author_display_name",
                post.getAuthorDisplayName());
        value.put("post_author_image", post.getAuthorImage());
        value.put("post_title", post.getTitle());
        value.put("post_snippet", post.getSnippet());
        value.put("post_type", post.getType());
        value.put("post_status", post.getStatus());
        value.put("post_time",
                DateUtils2.formatIso(post.getTime()));
        value.put("unread_count", unreadCount);
        value.put("last_read_post_id", lastReadPostId);
        value.put("status", status);
        return value;
    }
}
