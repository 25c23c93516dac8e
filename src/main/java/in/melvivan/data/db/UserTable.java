/*
 * Maps user profiles to and from rows of a SQLite "user" table, keyed by a caller-supplied key_id
 * and key_type. create builds the table, upgrade adds the columns introduced across schema
 * versions, toContentValues writes a profile and fromCursor reads one back. The two converters
 * must agree on column names, and fromCursor must also match each column to its position in
 * UserProfile.create. getNullableInt serves num_stocks, the one integer column that allows NULL.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import in.melvivan.data.util.DateUtils2;
import in.melvivan.one.model.UserProfile;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class UserTable {
    public static void create(SupportSQLiteDatabase db) {
        // Dropping first lets upgrade call create as a reset, which discards stored users.
        db.execSQL("DROP TABLE IF EXISTS user");
        // UNIQUE(key_id) ON CONFLICT REPLACE keeps one row per key_id: a second insert with the
        // same key_id replaces the earlier row. The id column has no such constraint, so it may
        // repeat across keys.
        db.execSQL("CREATE TABLE user (" +
                "auto INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "key_id TEXT NOT NULL, " +
                "key_type INTEGER NOT NULL, " +
                "id INTEGER NOT NULL, " +
                "username TEXT, " +
                "display_name TEXT, " +
                "bio TEXT, " +
                "thumb_url TEXT, " +
                "large_url TEXT, " +
                "num_pubs_owned INTEGER NOT NULL, " +
                "own_pub_id INTEGER NOT NULL, " +
                "qualified INTEGER NOT NULL, " +
                "qualification TEXT, " +
                "lang TEXT, " +
                "ref_url TEXT, " +
                "num_followers INTEGER NOT NULL, " +
                "karma INTEGER NOT NULL, " +
                "num_following INTEGER NOT NULL, " +
                "num_stocks INTEGER, " +
                "follow_status INTEGER NOT NULL, " +
                "notify_status INTEGER NOT NULL, " +
                "pnl DOUBLE NOT NULL, " +
                "pvt INTEGER NOT NULL, " +
                "status INTEGER NOT NULL, " +
                "blocked INTEGER NOT NULL, " +
                "i_am_blocked INTEGER NOT NULL, " +
                "time TEXT NOT NULL, " +
                "post_karma INTEGER NOT NULL, " +
                "comment_karma INTEGER NOT NULL, " +
                "num_posts INTEGER NOT NULL, " +
                "num_comments INTEGER NOT NULL, " +
                "num_replies INTEGER NOT NULL, " +
                " UNIQUE( key_id) ON CONFLICT REPLACE " +
                "); ");
    }

    /**
     * Checks isNull before reading, so a stored NULL comes back as null and stays distinct from a
     * stored 0. Throws if the column name is absent from the cursor.
     */
    public static Integer getNullableInt(Cursor cur, String col) {
        int idx = cur.getColumnIndexOrThrow(col);
        if (cur.isNull(idx)) return null;
        return cur.getInt(idx);
    }

    public static void upgrade(SupportSQLiteDatabase db, int from, int to) {
        // Below version 5 the table is rebuilt, and the return skips the ALTERs, whose columns
        // create already has.
        if (from < 5) {
            create(db);
            return;
        }
        // Each block runs whenever from is below its version, so all later blocks run too. For
        // example, from 20 runs the 21, 31 and 49 blocks, adding pnl, num_stocks, pvt and the five
        // count columns. Defaults fill the new columns in existing rows.
        if (from < 9) {
            // Rows that existed before this step get status 7 rather than 0.
            db.execSQL("ALTER TABLE user ADD COLUMN status INTEGER DEFAULT 7;");
            db.execSQL("ALTER TABLE user ADD COLUMN blocked INTEGER DEFAULT 0;");
            db.execSQL("ALTER TABLE user ADD COLUMN i_am_blocked INTEGER DEFAULT 0;");
        }
        if (from < 11) {
            db.execSQL("ALTER TABLE user ADD COLUMN notify_status INTEGER DEFAULT 0;");
        }
        if (from < 16) {
            db.execSQL("ALTER TABLE user ADD COLUMN num_following INTEGER DEFAULT 0;");
        }
        if (from < 17) {
            db.execSQL("ALTER TABLE user ADD COLUMN karma INTEGER DEFAULT 0;");
            db.execSQL("ALTER TABLE user ADD COLUMN qualified INTEGER DEFAULT 0;");
            db.execSQL("ALTER TABLE user ADD COLUMN qualification TEXT DEFAULT '';");
        }
        if (from < 21) {
            db.execSQL("ALTER TABLE user ADD COLUMN pnl DOUBLE DEFAULT 0.0;");
        }
        if (from < 31) {
            // DEFAULT NULL leaves num_stocks unknown for old rows, and getNullableInt reads that
            // back as null rather than 0.
            db.execSQL("ALTER TABLE user ADD COLUMN num_stocks INTEGER DEFAULT NULL;");
            db.execSQL("ALTER TABLE user ADD COLUMN pvt INTEGER DEFAULT 0;");
        }
        if (from < 49) {
            db.execSQL("ALTER TABLE user ADD COLUMN post_karma INTEGER DEFAULT 0;");
            db.execSQL("ALTER TABLE user ADD COLUMN comment_karma INTEGER DEFAULT 0;");
            db.execSQL("ALTER TABLE user ADD COLUMN num_posts INTEGER DEFAULT 0;");
            db.execSQL("ALTER TABLE user ADD COLUMN num_comments INTEGER DEFAULT 0;");
            db.execSQL("ALTER TABLE user ADD COLUMN num_replies INTEGER DEFAULT 0;");
        }
    }

    /**
     * Many UserProfile.create arguments share a type, so the order here must match its parameters
     * exactly: a shifted argument still compiles. The literal zeros, empty strings and nulls fill
     * fields this table does not keep. time is NOT NULL in create and is parsed without an empty
     * check.
     */
    public static UserProfile fromCursor(Cursor cur) {
        // num_stocks alone goes through getNullableInt, so it reaches create as null when unset;
        // every other integer column is read with getInt.
        return UserProfile.create(cur.getInt(cur.getColumnIndexOrThrow("id")),
                cur.getString(cur.getColumnIndexOrThrow("username")),
                cur.getString(cur.getColumnIndexOrThrow("display_name")),
                cur.getString(cur.getColumnIndexOrThrow("bio")),
                cur.getString(cur.getColumnIndexOrThrow("thumb_url")),
                cur.getString(cur.getColumnIndexOrThrow("large_url")),
                cur.getInt(cur.getColumnIndexOrThrow("num_pubs_owned")),
                cur.getInt(cur.getColumnIndexOrThrow("own_pub_id")),
                cur.getInt(cur.getColumnIndexOrThrow("qualified")),
                cur.getString(cur.getColumnIndexOrThrow("qualification")), 0, 0,
                cur.getString(cur.getColumnIndexOrThrow("lang")),
                cur.getString(cur.getColumnIndexOrThrow("ref_url")),
                cur.getInt(cur.getColumnIndexOrThrow("num_followers")),
                cur.getInt(cur.getColumnIndexOrThrow("karma")),
                cur.getInt(cur.getColumnIndexOrThrow("num_following")),
                getNullableInt(cur, "num_stocks"),
                0.0, "", "", 0, "", 0, 0,
                cur.getDouble(cur.getColumnIndexOrThrow("pnl")),
                cur.getInt(cur.getColumnIndexOrThrow("status")),
                cur.getInt(cur.getColumnIndexOrThrow("notify_status")),
                0, 0, 0,
                cur.getInt(cur.getColumnIndexOrThrow("follow_status")),
                0,
                cur.getInt(cur.getColumnIndexOrThrow("pvt")),
                cur.getInt(cur.getColumnIndexOrThrow("blocked")),
                cur.getInt(cur.getColumnIndexOrThrow("i_am_blocked")),
                null, null, null, null, null, null, null, null,
                DateUtils2.parseIso(cur.getString(cur.getColumnIndexOrThrow("time"))),
                null, 0, null, 0,
                cur.getInt(cur.getColumnIndexOrThrow("post_karma")),
                cur.getInt(cur.getColumnIndexOrThrow("comment_karma")),
                cur.getInt(cur.getColumnIndexOrThrow("num_posts")),
                cur.getInt(cur.getColumnIndexOrThrow("num_comments")),
                cur.getInt(cur.getColumnIndexOrThrow("num_replies")),
                null);
    }

    /**
     * keyId and keyType come from the caller, not the profile, and keyId decides which existing
     * row an insert of these values replaces.
     */
    public static ContentValues toContentValues(UserProfile user, String keyId, int keyType) {
        ContentValues v = new ContentValues();
        v.put("key_id", keyId);
        v.put("key_type", keyType);
        v.put("id", user.getFlags());
        v.put("username", user.getUsername());
        v.put("display_name", user.getDisplayName());
        v.put("bio", user.getLanguage());
        v.put("thumb_url", user.getThumbUrl());
        v.put("large_url", user.getLargeUrl());
        v.put("num_pubs_owned", user.getNumPubsOwned());
        v.put("own_pub_id", user.getOwnPubId());
        v.put("qualified", user.getRank());
        v.put("qualification", user.getCity());
        v.put("lang", user.getSlug());
        v.put("ref_url", user.getRefUrl());
        v.put("num_followers", user.getNumFollowers());
        v.put("karma", user.getStatus());
        v.put("num_following", user.getNumFollowing());
        v.put("num_stocks", user.getNumStocks());
        v.put("follow_status", user.getFollowStatus());
        v.put("notify_status", user.getNotify());
        v.put("pnl", user.getPnl());
        v.put("pvt", user.getPvt());
        v.put("status", user.getTier());
        v.put("blocked", user.getAge());
        v.put("i_am_blocked", user.getIamBlocked());
        // time is NOT NULL in the table, so the formatted last-seen value must be non-null for an
        // insert to succeed; fromCursor parses it back without an empty check.
        v.put("time", DateUtils2.formatIso(user.getLastSeen()));
        v.put("post_karma", user.getPostKarma());
        v.put("comment_karma", user.getCommentKarma());
        v.put("num_posts", user.getNumPosts());
        v.put("num_comments", user.getNumComments());
        v.put("num_replies", user.getNumReplies());
        return v;
    }
}
