/*
 * Maps channel records between the SQLite table "channel" and Pub objects. createTable builds the
 * full current schema, and migrate brings an older table up to it by adding columns. toValues and
 * toValuesWithJoinStatus turn a Pub plus a caller-supplied key into ContentValues for writing, and
 * cursorToChannel rebuilds a Pub from a row. Rows are unique by key_id, not by id, so the writers
 * and the reader must agree on column names. A column added to createTable also needs an ALTER
 * step in migrate for existing tables and a read in cursorToChannel.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import in.melvivan.data.util.DateUtils2;
import in.melvivan.one.model.Pub;

/**
 * Abstract and holding only static members, so it is used without ever being instantiated.
 */
public abstract class ChannelTable {

    /**
     * Drops any existing channel table before creating it, so a call discards every stored channel
     * row; migrate relies on this for versions below 5. The auto column is the rowid alias and is
     * never written by toValues.
     */
    public static void createTable(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS channel");
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append("channel");
        sb.append(" (");

        sb.append("auto INTEGER PRIMARY KEY AUTOINCREMENT, ");
        // key_id and key_type come from the toValues arguments rather than from the Pub, so one
        // channel id can sit in several rows under different keys.
        sb.append("key_id TEXT NOT NULL, ");
        sb.append("key_type INTEGER NOT NULL, ");
        sb.append("id INTEGER NOT NULL, ");
        sb.append("name TEXT, ");
        sb.append("label TEXT, ");
        sb.append("aka TEXT, ");
        sb.append("about TEXT, ");
        sb.append("img_url TEXT, ");
        sb.append("cover_url TEXT, ");
        sb.append("owner_id INTEGER NOT NULL, ");
        sb.append("owner_name TEXT, ");
        sb.append("owner_display_name TEXT, ");
        sb.append("owner_qualified INTEGER NOT NULL, ");
        sb.append("owner_qualification TEXT, ");
        sb.append("owner_thumb_url TEXT, ");
        sb.append("type INTEGER NOT NULL, ");
        sb.append("sub_type INTEGER NOT NULL, ");
        sb.append("instrument_id INTEGER NOT NULL, ");
        sb.append("forum_cat INTEGER NOT NULL, ");
        sb.append("group_type INTEGER NOT NULL, ");
        sb.append("status INTEGER NOT NULL, ");
        sb.append("paid INTEGER NOT NULL, ");
        sb.append("trial_days INTEGER NOT NULL, ");
        sb.append("default_plan_id INTEGER NOT NULL, ");
        sb.append("lang TEXT, ");
        sb.append("tags TEXT, ");
        // Dates are stored as text produced by DateUtils2.formatIso and read back with
        // DateUtils2.parseIso, so both must use the same format.
        sb.append("time TEXT NOT NULL, ");
        sb.append("sharing INTEGER NOT NULL, ");
        sb.append("commentary INTEGER NOT NULL, ");
        sb.append("avg_rating DOUBLE, ");
        sb.append("num_ratings INTEGER, ");
        sb.append("num_members INTEGER NOT NULL, ");
        sb.append("trial INTEGER NOT NULL, ");
        sb.append("join_status INTEGER NOT NULL, ");
        sb.append("notify_status INTEGER NOT NULL, ");
        sb.append("membership INTEGER NOT NULL, ");
        sb.append("membership_expiry TEXT NOT NULL, ");
        sb.append("unread INTEGER NOT NULL, ");
        sb.append("lp_id INTEGER NOT NULL, ");
        sb.append("lp_author TEXT, ");
        // lp_time is the only nullable date column: toValues omits it when unset, and
        // cursorToChannel turns NULL back into null.
        sb.append("lp_time TEXT, ");
        sb.append("ugc INTEGER NOT NULL, ");

        sb.append("num_contributors INTEGER NOT NULL, ");
        sb.append("featured INTEGER NOT NULL, ");

        // ON CONFLICT REPLACE makes an insert with an existing key_id delete the old row and
        // insert the new one, so writes act as upserts and the new row gets a fresh auto value.
        sb.append(" UNIQUE( key_id) ON CONFLICT REPLACE ); ");

        db.execSQL(sb.toString());
    }

    /**
     * Runs every step whose threshold is above oldVersion, in ascending order, so each later step
     * runs exactly once. For example, oldVersion 38 runs the <40, <42 and <50 blocks, adding
     * instrument_id, lp_author, unread, num_contributors and featured. newVersion is not read.
     */
    public static void migrate(final SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables older than version 5 are rebuilt from scratch instead of altered
        if (oldVersion < 5) {
            createTable(db);
            // The return is required: the rebuilt table already has every column, and the ALTER
            // statements below would fail on duplicate column names.
            return;
        }
        if (oldVersion < 6) {
            // Existing rows receive the DEFAULT value, so rows written before this step read back
            // trial as 0.
            String sql = "ALTER TABLE channel ADD COLUMN trial INTEGER DEFAULT 0;";
            db.execSQL(sql);
        }

        if (oldVersion < 10) {
            String sql = "ALTER TABLE channel ADD COLUMN group_type INTEGER DEFAULT 0;";
            db.execSQL(sql);
        }

        if (oldVersion < 18) {
            String sql = "ALTER TABLE channel ADD COLUMN owner_qualified INTEGER DEFAULT 0;";
            // SQLite's ALTER TABLE adds one column per statement, so a version that introduced
            // several columns issues several statements.
            db.execSQL(sql);
            sql = "ALTER TABLE channel ADD COLUMN owner_qualification TEXT DEFAULT NULL;";
            db.execSQL(sql);
            sql = "ALTER TABLE channel ADD COLUMN tags TEXT DEFAULT NULL;";
            db.execSQL(sql);
        }

        if (oldVersion < 19) {
            String sql = "ALTER TABLE channel ADD COLUMN lp_id INTEGER DEFAULT 0;";
            db.execSQL(sql);
            sql = "ALTER TABLE channel ADD COLUMN lp_time TEXT DEFAULT NULL;";
            db.execSQL(sql);
        }

        if (oldVersion < 24) {
            String sql = "ALTER TABLE channel ADD COLUMN aka TEXT DEFAULT NULL;";
            db.execSQL(sql);
        }
        if (oldVersion < 25) {
            String sql = "ALTER TABLE channel ADD COLUMN forum_cat TEXT DEFAULT 0;";
            db.execSQL(sql);
        }

        if (oldVersion < 33) {
            String sql = "ALTER TABLE channel ADD COLUMN ugc INTEGER DEFAULT 0;";
            db.execSQL(sql);
        }
        if (oldVersion < 37) {
            String sql = "ALTER TABLE channel ADD COLUMN owner_thumb_url TEXT DEFAULT NULL;";
            db.execSQL(sql);
            sql = "ALTER TABLE channel ADD COLUMN avg_rating DOUBLE DEFAULT NULL;";
            db.execSQL(sql);
            sql = "ALTER TABLE channel ADD COLUMN num_ratings INTEGER DEFAULT NULL;";
            db.execSQL(sql);
        }
        if (oldVersion < 40) {
            String sql = "ALTER TABLE channel ADD COLUMN instrument_id INTEGER DEFAULT 0;";
            db.execSQL(sql);
        }
        if (oldVersion < 42) {
            String sql = "ALTER TABLE channel ADD COLUMN lp_author TEXT DEFAULT NULL;";
            db.execSQL(sql);
            sql = "ALTER TABLE channel ADD COLUMN unread INTEGER DEFAULT 0;";
            db.execSQL(sql);
        }

        if (oldVersion < 50) {
            String sql = "ALTER TABLE channel ADD COLUMN num_contributors INTEGER DEFAULT 0;";
            db.execSQL(sql);
            sql = "ALTER TABLE channel ADD COLUMN featured INTEGER DEFAULT 0;";
            db.execSQL(sql);
        }
    }

    /**
     * Reads the cursor's current row, so the caller must position it first. getColumnIndexOrThrow
     * throws IllegalArgumentException when a column is missing from the query's projection. Pub
     * fields without a column are filled with constants (empty strings, zeros or null), so those
     * values never survive a write and a read. lp_time is parsed only when non-null, while time
     * and membership_expiry, declared NOT NULL, are parsed unconditionally.
     */
    public static Pub cursorToChannel(Cursor cursor) {
        // Arguments are positional and must follow the parameter order of Pub.create exactly;
        // swapping two int columns compiles but stores values in the wrong fields.
        return Pub.create(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getString(cursor.getColumnIndexOrThrow("label")),
                "",
                cursor.getString(cursor.getColumnIndexOrThrow("about")),
                cursor.getString(cursor.getColumnIndexOrThrow("img_url")),
                cursor.getString(cursor.getColumnIndexOrThrow("cover_url")),
                cursor.getInt(cursor.getColumnIndexOrThrow("owner_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("owner_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("owner_display_name")),
                cursor.getInt(cursor.getColumnIndexOrThrow("owner_qualified")),
                cursor.getString(cursor.getColumnIndexOrThrow("owner_qualification")),
                cursor.getString(cursor.getColumnIndexOrThrow("owner_thumb_url")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("sub_type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("instrument_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("forum_cat")),
                cursor.getInt(cursor.getColumnIndexOrThrow("group_type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                cursor.getInt(cursor.getColumnIndexOrThrow("paid")),
                cursor.getInt(cursor.getColumnIndexOrThrow("trial_days")),
                cursor.getInt(cursor.getColumnIndexOrThrow("default_plan_id")),
                "",
                "",
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                cursor.getString(cursor.getColumnIndexOrThrow("lang")),
                cursor.getString(cursor.getColumnIndexOrThrow("tags")),
                DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow("time"))),
                cursor.getInt(cursor.getColumnIndexOrThrow("sharing")),
                cursor.getInt(cursor.getColumnIndexOrThrow("commentary")),
                cursor.getDouble(cursor.getColumnIndexOrThrow("avg_rating")),
                cursor.getInt(cursor.getColumnIndexOrThrow("num_ratings")),
                cursor.getInt(cursor.getColumnIndexOrThrow("num_members")),
                0,
                cursor.getInt(cursor.getColumnIndexOrThrow("trial")),
                cursor.getInt(cursor.getColumnIndexOrThrow("join_status")),
                0,
                0,
                cursor.getInt(cursor.getColumnIndexOrThrow("notify_status")),
                cursor.getInt(cursor.getColumnIndexOrThrow("membership")),
                null,
                DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow("membership_expiry"))),
                null,
                null,
                cursor.getInt(cursor.getColumnIndexOrThrow("unread")),
                cursor.getInt(cursor.getColumnIndexOrThrow("lp_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("lp_author")),
                cursor.getString(cursor.getColumnIndexOrThrow("lp_time")) != null ? DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow("lp_time"))) : null,
                cursor.getInt(cursor.getColumnIndexOrThrow("ugc")),
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                cursor.getInt(cursor.getColumnIndexOrThrow("num_contributors")),
                cursor.getInt(cursor.getColumnIndexOrThrow("featured")),
                null
        );
    }

    /**
     * Uses the channel's own joinStatus; toValuesWithJoinStatus lets a caller store a different
     * join state without building a new Pub.
     */
    public static ContentValues toValues(Pub channel, final String keyId, int keyType, int groupType) {
        return toValuesWithJoinStatus(channel, keyId, keyType, groupType, channel.joinStatus());
    }

    /**
     * Fills every column except auto. group_type and join_status come from the arguments rather
     * than the Pub, and key_id decides which existing row an insert replaces.
     */
    public static ContentValues toValuesWithJoinStatus(Pub channel, final String keyId, int keyType,
                                                       int groupType, int joinStatus) {
        final ContentValues values = new ContentValues();
        values.put("key_id", keyId);
        values.put("key_type", keyType);
        values.put("id", channel.subscriberCount());
        values.put("name", channel.handle());
        values.put("label", channel.title());
        values.put("aka", channel.aka());
        values.put("about", channel.summary());
        values.put("img_url", channel.imgUrl());
        values.put("cover_url", channel.coverUrl());
        values.put("owner_id", channel.ownerId());
        values.put("owner_name", channel.ownerName());
        values.put("owner_display_name", channel.ownerDisplayName());
        values.put("owner_qualified", channel.ownerQualified());
        values.put("owner_qualification", channel.ownerQualification());
        values.put("owner_thumb_url", channel.ownerThumbUrl());
        values.put("type", channel.lotStep());
        values.put("sub_type", channel.subType());
        values.put("instrument_id", channel.instrumentId());
        values.put("forum_cat", channel.forumCat());
        values.put("group_type", groupType);
        values.put("status", channel.threadCount());
        values.put("paid", channel.status());
        values.put("trial_days", channel.trialDays());
        values.put("default_plan_id", channel.defaultPlanId());
        values.put("lang", channel.slug());
        values.put("tags", channel.note());
        // Written with formatIso so that cursorToChannel can read it back with parseIso.
        values.put("time", DateUtils2.formatIso(channel.createdAt()));
        values.put("sharing", channel.reviewCount());
        values.put("commentary", channel.groupId());
        values.put("avg_rating", channel.avgRating());
        values.put("num_ratings", channel.numRatings());
        values.put("num_members", channel.numMembers());
        values.put("trial", channel.viewCount());
        values.put("join_status", joinStatus);
        values.put("notify_status", channel.notifyLevel());
        values.put("membership", channel.maxMembers());
        values.put("membership_expiry", DateUtils2.formatIso(channel.membershipExpiry()));
        values.put("unread", channel.sessionCount());
        values.put("lp_id", channel.lpId());
        values.put("lp_author", channel.lpAuthor());
        values.put("num_contributors", channel.numContributors());
        values.put("featured", channel.featured());
        // When lpTime is null the key is left out: an insert that replaces the row stores NULL,
        // while an update keeps the previous lp_time.
        if (channel.lpTime() != null) values.put("lp_time",
                DateUtils2.formatIso(channel.lpTime()));
        values.put("ugc", channel.ugc());
        return values;
    }
}
