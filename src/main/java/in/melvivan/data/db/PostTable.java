/*
 * Maps Post2 objects to rows of one SQLite table and back, and keeps that table's schema. Rows are
 * grouped by a request key and ordered within it by a stored integer index. toContentValues writes
 * a row and buildPost reads one back through a Cursor, so both must name the same columns and
 * agree with create. queryIndexRange reads the lowest and highest index under a key, which lets
 * callers place new rows before or after the stored ones. create drops and rebuilds the table,
 * while migrate either adds columns step by step or falls back to create for older versions.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.sqlbrite3.BriteDatabase;

import in.melvivan.data.util.DateUtils2;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.model.Post2;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members and constants, and being abstract it cannot be instantiated directly;
 * it acts as a namespace for the table's schema and row mapping.
 */
public abstract class PostTable {

    /**
     * Table built by create and addressed by queryIndexRange and every ALTER in migrate.
     */
    public static final String TABLE_NAME = "post";

    /**
     * Column names. Each is used in the create statement and as a key in toContentValues and
     * buildPost, so renaming one changes the stored schema and needs a matching migrate step for
     * existing databases.
     */
    public static final String REQ_KEY = "req_key";
    /**
     * Position of a post within its request key; queryIndexRange takes the min and max of this
     * column per key.
     */
    public static final String POST_INDEX = "idx";
    /**
     * One of the three columns of the UNIQUE key, with REQ_KEY and ID.
     */
    public static final String ACT_ID = "act_id";
    public static final String ACT_TYPE = "act_type";
    public static final String ACTOR_ID = "actor_id";
    public static final String ACTOR_THUMB_URL = "actor_thumb_url";
    public static final String ACTOR_DISPLAY_NAME = "actor_display_name";
    public static final String ACTOR_USERNAME = "actor_username";
    public static final String FOLLOW_BIO = "follow_bio";
    public static final String FOLLOW_THUMB_URL = "follow_thumb_url";
    public static final String FOLLOW_KARMA = "follow_karma";
    public static final String FOLLOW_DISPLAY_NAME = "follow_display_name";
    public static final String FOLLOW_USERNAME = "follow_username";
    public static final String SUBJECT_ID = "subject_id";
    public static final String PARENT_ID = "parent_id";
    public static final String ACT_TIME = "act_time";

    public static final String AUTHOR_ID = "author_id";
    public static final String AUTHOR_NAME = "author_name";
    public static final String AUTHOR_DISPLAY_NAME = "author_display_name";
    public static final String AUTHOR_IMAGE = "author_image";
    public static final String AUTHOR_KARMA = "author_karma";
    public static final String AUTHOR_QUALIFIED = "author_qualified";
    public static final String AUTHOR_QUALIFICATION = "author_qualification";
    public static final String AUTHOR_PVT = "author_pvt";
    public static final String TITLE = "title";
    public static final String PUB_LABEL = "pub_label";
    public static final String PREVIEW = "preview";
    public static final String IS_FULL = "is_full";
    public static final String SNIPPET = "snippet";
    public static final String PUBS = "pubs";
    public static final String MENTIONS = "mentions";
    public static final String PUB_NAME = "pub_name";
    public static final String BODY_PLAIN = "body_plain";
    public static final String LARGE_URL = "large_url";
    public static final String XLARGE_URL = "xlarge_url";
    public static final String MEDIA_URL = "media_url";
    public static final String THUMB_URL = "thumb_url";
    public static final String THUMB_WIDTH = "thumb_width";
    public static final String THUMB_HEIGHT = "thumb_height";
    public static final String BODY = "body";
    public static final String SHARE_URL = "share_url";
    public static final String LINK = "link";
    public static final String TYPE = "type";
    public static final String ENTITY = "entity";
    /**
     * Holds the same column name as SAVED, so the put under this constant in toContentValues fills
     * the column that buildPost reads back under SAVED.
     */
    public static final String SUBJECT_COUNT = "saved";
    /**
     * Filled from getSegment on write and passed back in the same Post2.create slot on read.
     */
    public static final String TG = "tg";
    public static final String COMMENTARY = "commentary";
    public static final String ACTIVATION_TIME = "activation_time";
    public static final String MEMBERSHIP = "membership";
    public static final String MEMBERSHIP_EXPIRY = "membership_expiry";
    public static final String FETCH_PAYLOAD = "fetch_payload";
    public static final String USER_FOLLOW_STATUS = "user_follow_status";

    public static final String OP_ID = "op_id";
    public static final String OP_AUTHOR_ID = "op_author_id";
    public static final String OP_AUTHOR_NAME = "op_author_name";
    public static final String OP_AUTHOR_DISPLAY_NAME = "op_author_display_name";
    public static final String POP_ID = "pop_id";

    public static final String TREND_PUB_ID = "trend_pub_id";
    public static final String TREND_PUB_NAME = "trend_pub_name";
    public static final String TREND_PUB_AKA = "trend_pub_aka";

    public static final String COMMENTS = "comments";
    public static final String NUM_COMMENTS = "num_comments";
    public static final String NUM_PUBS_OWNED = "num_pubs_owned";

    public static final String SAVED = "saved";
    public static final String ID = "id";
    public static final String PUB_ID = "pub_id";
    public static final String PUB_AKA = "pub_aka";
    public static final String PUB_TYPE = "pub_type";
    public static final String PUB_SUB_TYPE = "pub_sub_type";
    public static final String PUB_OWNER_ID = "pub_owner_id";
    public static final String PUB_IMAGE = "pub_image";
    public static final String CONTENT_TYPE = "content_type";
    public static final String QP_ID = "qp_id";
    public static final String Q_POST = "q_post";
    public static final String NUM_VIEWS = "num_views";
    public static final String NUM_SHARES = "num_shares";
    public static final String CUID = "cuid";
    public static final String STATUS = "status";
    public static final String FREE = "free";
    public static final String LIKES = "likes";
    public static final String PINNED = "pinned";
    public static final String HOTNESS = "hotness";
    public static final String UPDATE_TIME = "update_time";
    public static final String TIME = "time";
    public static final String MASKED = "masked";
    public static final String SHARING = "sharing";
    public static final String LIKED = "liked";
    public static final String NOTIFY = "notify";
    public static final String READY = "ready";
    public static final String R_PUB_LABEL = "r_pub_label";
    public static final String TRADE_LOG = "trade_log";
    public static final String SAVED_ID = "saved_id";
    public static final String REACTIONS = "reactions";
    public static final String REACTION_TYPE = "reaction_type";

    /**
     * Drops any existing table first, so every call discards all cached rows and starts empty;
     * migrate relies on this to rebuild the table for old versions.
     */
    public static void create(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // auto is a surrogate row key, while rows are matched by the UNIQUE triple at the end. ON
        // CONFLICT REPLACE means inserting a row whose req_key, id and act_id match an existing
        // row deletes the old row and inserts the new one, so storing a post again under the same
        // key updates it instead of failing. For example, storing id 42 with act_id 0 under key
        // "feed" twice leaves one row with the second values.
        String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
                + "auto INTEGER PRIMARY KEY AUTOINCREMENT, "
                + REQ_KEY+ " TEXT NOT NULL, "
                + POST_INDEX+ " INTEGER NOT NULL, "
                + ACT_ID + " INTEGER NOT NULL, "
                + ACT_TYPE+ " INTEGER NOT NULL, "
                + ACTOR_ID+ " INTEGER NOT NULL, "
                + ACTOR_THUMB_URL + " TEXT, "
                + FOLLOW_BIO + " TEXT, "
                + FOLLOW_THUMB_URL + " TEXT, "
                + FOLLOW_KARMA+ " INTEGER NOT NULL, "
                + SUBJECT_ID+ " INTEGER NOT NULL, "
                + PARENT_ID+ " INTEGER NOT NULL, "
                + ACT_TIME + " TEXT, "
                + TREND_PUB_ID + " INTEGER NOT NULL, "
                + TREND_PUB_NAME+ " TEXT, "
                + TREND_PUB_AKA + " TEXT, "

                + ID + " INTEGER NOT NULL, "
                + PUB_ID + " INTEGER NOT NULL, "
                + PUB_NAME + " TEXT, "
                + PUB_LABEL + " TEXT, "
                + PUB_AKA + " TEXT, "
                + PUB_IMAGE + " TEXT, "
                + PUB_TYPE + " INTEGER NOT NULL, "
                + PUB_SUB_TYPE + " INTEGER NOT NULL, "
                + PUB_OWNER_ID + " INTEGER NOT NULL, "

                + AUTHOR_ID + " INTEGER NOT NULL, "
                + AUTHOR_NAME + " TEXT, "
                + AUTHOR_DISPLAY_NAME + " TEXT NOT NULL, "
                + AUTHOR_IMAGE + " TEXT, "
                + AUTHOR_KARMA + " INTEGER NOT NULL, "
                + AUTHOR_QUALIFIED + " INTEGER NOT NULL, "
                + AUTHOR_QUALIFICATION + " TEXT, "
                + AUTHOR_PVT + " INTEGER NOT NULL, "
                + TITLE+ " TEXT, "
                + PREVIEW + " TEXT, "
                + IS_FULL + " INTEGER NOT NULL, "
                + SNIPPET+ " TEXT, "
                + PUBS + " TEXT, "
                + MENTIONS + " TEXT, "
                + BODY+ " TEXT, "
                + BODY_PLAIN+ " TEXT, "
                + THUMB_URL + " TEXT, "
                + THUMB_WIDTH + " TEXT, "
                + THUMB_HEIGHT + " TEXT, "
                + LARGE_URL + " TEXT, "
                + XLARGE_URL + " TEXT, "
                + MEDIA_URL + " TEXT, "
                + SHARE_URL + " TEXT, "
                + LINK + " TEXT, "
                + TYPE + " INTEGER NOT NULL, "
                + ENTITY + " INTEGER NOT NULL, "
                + TG + " INTEGER NOT NULL, "

                + OP_ID + " INTEGER NOT NULL, "
                + POP_ID + " INTEGER, "
                + OP_AUTHOR_ID + " INTEGER NOT NULL, "
                + OP_AUTHOR_NAME + " TEXT, "
                + OP_AUTHOR_DISPLAY_NAME + " TEXT, "
                + COMMENTS + " TEXT, "
                + NUM_COMMENTS + " INTEGER NOT NULL, "
                + NUM_PUBS_OWNED + " INTEGER NOT NULL, "

                + CONTENT_TYPE + " INTEGER NOT NULL, "
                + QP_ID + " INTEGER, "
                + Q_POST + " TEXT, "
                + CUID+ " TEXT, "
                + STATUS + " INTEGER NOT NULL, "
                + FREE + " INTEGER NOT NULL, "
                + LIKES + " INTEGER NOT NULL, "
                + PINNED + " INTEGER NOT NULL, "
                + HOTNESS + " DOUBLE NOT NULL, "
                + UPDATE_TIME + " TEXT, "
                + TIME + " TEXT NOT NULL, "
                + MASKED + " INTEGER NOT NULL, "
                + SHARING + " INTEGER NOT NULL, "
                + LIKED + " INTEGER NOT NULL, "
                + NOTIFY + " INTEGER NOT NULL, "
                + ACTOR_USERNAME + " TEXT, "
                + ACTOR_DISPLAY_NAME + " TEXT, "
                + FOLLOW_USERNAME + " TEXT, "
                + FOLLOW_DISPLAY_NAME + " TEXT, "
                + READY + " INTEGER NOT NULL, "
                + COMMENTARY + " INTEGER NOT NULL, "
                + ACTIVATION_TIME + " TEXT, "
                + MEMBERSHIP + " INTEGER NOT NULL, "
                + MEMBERSHIP_EXPIRY + " TEXT, "
                + FETCH_PAYLOAD + " INTEGER NOT NULL, "
                + USER_FOLLOW_STATUS + " INTEGER NOT NULL, "
                + R_PUB_LABEL + " TEXT, "
                + TRADE_LOG + " INTEGER NOT NULL, "
                + NUM_VIEWS+ " INTEGER NOT NULL, "
                + NUM_SHARES+ " INTEGER NOT NULL, "
                + SAVED + " INTEGER NOT NULL, "
                + SAVED_ID + " INTEGER NOT NULL, "
                + REACTIONS + " TEXT, "
                + REACTION_TYPE + " INTEGER, "

                + " UNIQUE( " + REQ_KEY + ", " + ID + ", " + ACT_ID + ") ON CONFLICT REPLACE "
                + "); ";
        // With this many NOT NULL columns, an insert whose ContentValues lacks one of them, or
        // holds null for it, fails; toContentValues fills each column named here.
        db.execSQL(CREATE_TABLE);
        // Speeds per-key lookups such as queryIndexRange. SQLite drops a table's indexes together
        // with the table, so the DROP at the top lets this plain CREATE INDEX run again on every
        // rebuild.
        db.execSQL("CREATE INDEX idx_req_key ON " + TABLE_NAME + " (" + REQ_KEY + ")");
    }

    /**
     * Gives the slot just before the lowest stored index, for prepending. With indices 3 to 7
     * stored for the key it returns 2; with no rows for the key it returns -1.
     */
    public static Integer getPreviousIndex(BriteDatabase db, String reqKey) {
        return getAdjacentIndex(db, reqKey, false);
    }

    // Returns the index just after the highest or just before the lowest index stored for the key.
    public static Integer getAdjacentIndex(BriteDatabase db, String reqKey, boolean next) {
        // Both ends come from one aggregate query. With no rows under the key the range is (0, 0),
        // so next yields 1 and previous yields -1; with indices 3 to 7, next yields 8.
        Pair<Integer, Integer> indexRange = queryIndexRange(db, reqKey);
        if (next)
            return indexRange.second + 1;
        return indexRange.first - 1;
    }

    /**
     * An aggregate without GROUP BY returns exactly one row even when nothing matches; min and max
     * are then NULL, which Android's SQLite cursor reads as 0, so an unknown key gives (0, 0).
     */
    private static Pair<Integer, Integer> queryIndexRange(BriteDatabase db, String reqKey) {
        String query = "SELECT min(" + POST_INDEX + ") AS min_idx, max(" + POST_INDEX + ") AS max_idx " +
                "FROM " + PostTable.TABLE_NAME + " " +
                "WHERE " + REQ_KEY + " = ? ";

        // Fallbacks used when the cursor is null or has no first row; they equal the result for an
        // empty key.
        int minIndex = 0;
        int maxIndex = 0;
        // The read runs inside a BriteDatabase transaction that is marked successful and ended
        // before the cursor is closed; nothing inside it writes.
        BriteDatabase.Transaction transaction = db.newTransaction();
        Cursor cursor = db.query(query, reqKey);
        // moveToFirst guards an empty cursor, though with this aggregate query it succeeds even
        // for an unknown key.
        if (cursor != null && cursor.moveToFirst()) {
            minIndex = cursor.getInt(cursor.getColumnIndexOrThrow("min_idx"));
            maxIndex = cursor.getInt(cursor.getColumnIndexOrThrow("max_idx"));
        }
        transaction.markSuccessful();
        transaction.end();
        if (cursor != null) cursor.close();
        return Pair.create(minIndex, maxIndex);
    }

    /**
     * Turns the nested list into JSON for the COMMENTS column. An empty list is stored as NULL
     * rather than as a JSON array, and parseComments maps NULL back to an empty list, so emptiness
     * survives the round trip. The list itself must not be null, since isEmpty is called on it.
     */
    private static String serializeComments(List<Post2> comments) {
        // Both AutoValue factories are registered so Gson can handle the Post2 value types.
        // parseComments builds an identical Gson, and the two setups must stay in step or stored
        // JSON may not read back.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
        return (!comments.isEmpty()) ? gson.toJson(comments) : null;
    }

    /**
     * A null or empty column value yields Collections.emptyList(), which is immutable, so callers
     * must not add to the result.
     */
    private static List<Post2> parseComments(String gsonString) {
        List<Post2> comments = Collections.emptyList();
        if (TextUtils.isEmpty(gsonString))
            return comments;
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
        // Any failure while parsing, including a Throwable that is not an Exception, is logged and
        // swallowed. comments keeps its empty-list value because the assignment never completes,
        // so a corrupt column gives a post with no nested items instead of a crash.
        try {
            // The anonymous TypeToken subclass captures the generic List<Post2> type, which a
            // plain class literal cannot carry because of erasure.
            Type type = new TypeToken<List<Post2>>(){}.getType();
            comments = gson.fromJson(gsonString, type);
        } catch (Throwable t) {
            timber.log.Timber.e(t, "Json format exception");
        }
        return comments;
    }



    /**
     * Builds one row for item at position index under reqKey. Columns are matched by name, so the
     * order of puts has no effect. The getter used for each column must pair with the Post2.create
     * argument that buildPost reads that column into.
     */
    public static ContentValues toContentValues(String reqKey, int index, Post2 item, int userFollowStatus) {
        ContentValues cv = new ContentValues();
        // reqKey and index come from the caller, not from item. Since reqKey is part of the UNIQUE
        // key, the same post stored under two keys gives two separate rows.
        cv.put(REQ_KEY, reqKey);
        cv.put(POST_INDEX, index);
        cv.put(ACT_ID, item.getActId());
        cv.put(ACT_TYPE, item.getActType());
        cv.put(ACTOR_ID, item.getActorId());
        cv.put(ACTOR_THUMB_URL, item.getActorThumbUrl());
        cv.put(FOLLOW_BIO, item.getFollowBio());
        cv.put(FOLLOW_THUMB_URL, item.getFollowThumbUrl());
        cv.put(FOLLOW_KARMA, item.getFollowKarma());
        cv.put(SUBJECT_ID, item.getSubjectId());
        cv.put(PARENT_ID, item.getParentId());
        // Optional dates are written as ISO text or NULL; buildPost turns NULL or empty text back
        // into null before parsing.
        cv.put(ACT_TIME, item.getActTime() != null ? DateUtils2.formatIso(item.getActTime()) : null);
        cv.put(TREND_PUB_ID, item.getTrendPubId());
        cv.put(TREND_PUB_NAME, item.getTrendPubName());
        cv.put(TREND_PUB_AKA, item.getTrendPubAka());

        // The ID column is filled from getId and read back by buildPost as the ID argument. It
        // is also part of the UNIQUE key.
        cv.put(ID, item.getId());
        cv.put(PUB_ID, item.getPubId());
        cv.put(PUB_NAME, item.getPubName());
        cv.put(PUB_LABEL, item.getPubLabel());
        cv.put(PUB_AKA, item.getPubAka());
        cv.put(PUB_IMAGE, item.getPubImage());
        cv.put(PUB_TYPE, item.getPubType());
        cv.put(PUB_SUB_TYPE, item.getPubSubType());
        cv.put(PUB_OWNER_ID, item.getPubOwnerId());

        cv.put(AUTHOR_ID, item.getAuthorId());
        cv.put(AUTHOR_NAME, item.getAuthorName());
        cv.put(AUTHOR_DISPLAY_NAME, item.getAuthorDisplayName());
        cv.put(AUTHOR_IMAGE, item.getAuthorImage());
        cv.put(AUTHOR_KARMA, item.getAuthorKarma());
        cv.put(AUTHOR_QUALIFIED, item.getAuthorQualified());
        cv.put(AUTHOR_QUALIFICATION, item.getAuthorQualification());
        cv.put(AUTHOR_PVT, item.getAuthorPvt());
        cv.put(TITLE, item.getTitle());
        cv.put(PREVIEW, item.getPreview());
        cv.put(IS_FULL, item.getIsFullPost());
        cv.put(SNIPPET, item.getSnippet());
        cv.put(PUBS, item.getPubs());
        cv.put(MENTIONS, item.getMentions());
        cv.put(BODY, item.getBody());
        cv.put(BODY_PLAIN, item.getBodyPlain());
        cv.put(THUMB_URL, item.getThumbUrl());
        cv.put(THUMB_WIDTH, item.getThumbWidth());
        cv.put(THUMB_HEIGHT, item.getThumbHeight());
        cv.put(LARGE_URL, item.getLargeUrl());
        cv.put(XLARGE_URL, item.getXlargeUrl());
        cv.put(MEDIA_URL, item.getMediaUrl());
        cv.put(SHARE_URL, item.getShareUrl());
        cv.put(LINK, item.getLink());
        cv.put(TYPE, item.getType());
        cv.put(ENTITY, item.getEntity());
        cv.put(TG, item.getSegment());

        cv.put(OP_ID, item.getOriginalPostId());
        cv.put(POP_ID, item.getParentOriginalPostId());
        cv.put(OP_AUTHOR_ID, item.getOriginalPostAuthorId());
        cv.put(OP_AUTHOR_NAME, item.getOriginalPostAuthorName());
        cv.put(OP_AUTHOR_DISPLAY_NAME, item.getOriginalPostAuthorDisplayName());
        // The nested Post2 list is stored as one JSON string via serializeComments, or NULL when
        // the list is empty.
        cv.put(COMMENTS, serializeComments(item.getInstrumentList()));
        cv.put(NUM_COMMENTS, item.getNumComments());
        cv.put(NUM_PUBS_OWNED, item.getNumPubsOwned());

        cv.put(CONTENT_TYPE, item.getContentType());
        cv.put(QP_ID, item.getQpId());
        cv.put(Q_POST, item.getQPost());
        cv.put(CUID, item.getCuid());
        cv.put(STATUS, item.getStatus());
        cv.put(FREE, item.getFree());
        cv.put(LIKES, item.getLikes());
        cv.put(PINNED, item.getPinned());
        cv.put(HOTNESS, item.getHotness());
        cv.put(UPDATE_TIME, item.getUpdateTime() != null ? DateUtils2.formatIso(item.getUpdateTime()) : null);
        // TIME is formatted with no null check and its column is TEXT NOT NULL. Every stored
        // item therefore needs a value here, and buildPost parses it back with no empty check
        // either.
        cv.put(TIME, DateUtils2.formatIso(item.getTime()));
        cv.put(MASKED, item.getMasked());
        cv.put(SHARING, item.getSharing());
        cv.put(LIKED, item.getLiked());
        cv.put(NOTIFY, item.getLiveNotify());
        cv.put(ACTOR_USERNAME, item.getActorUsername());
        cv.put(ACTOR_DISPLAY_NAME, item.getActorDisplayName());
        cv.put(FOLLOW_USERNAME, item.getFollowUsername());
        cv.put(FOLLOW_DISPLAY_NAME, item.getFollowDisplayName());
        cv.put(READY, item.getReady());
        cv.put(COMMENTARY, item.getCommentary());
        cv.put(ACTIVATION_TIME, item.getActivationTime() != null ? DateUtils2.formatIso(item.getActivationTime()) : null);
        cv.put(MEMBERSHIP, item.getMembership());
        cv.put(MEMBERSHIP_EXPIRY, item.getMembershipExpiry() != null ? DateUtils2.formatIso(item.getMembershipExpiry()) : null);
        cv.put(FETCH_PAYLOAD, item.getFetchPayload());
        // Taken from the caller's argument rather than from item, so the stored value is whatever
        // the caller passes for this insert.
        cv.put(USER_FOLLOW_STATUS, userFollowStatus);

        cv.put(R_PUB_LABEL, item.getRPubLabel());
        cv.put(TRADE_LOG, item.getTradeLog());
        cv.put(NUM_VIEWS, item.getNumViews());
        cv.put(NUM_SHARES, item.getNumShares());
        // SUBJECT_COUNT names the saved column, so this fills what buildPost reads as SAVED.
        cv.put(SUBJECT_COUNT, item.getSaved());
        cv.put(SAVED_ID, item.getSavedId());
        cv.put(REACTIONS, item.getReactionsInfoList());
        // REACTION_TYPE is nullable in the schema, and buildPost reads it with getInt, which on
        // Android's SQLite cursor gives 0 for NULL.
        cv.put(REACTION_TYPE, item.getUserReactionType());
        return cv;
    }

    /**
     * Rebuilds a Post2 from a row written by toContentValues. Every column must exist in the
     * cursor, or getColumnIndexOrThrow throws. Arguments are positional, so their order must
     * follow the Post2.create parameter list exactly.
     */
    public static Post2 buildPost(Cursor cursor) {
        // Each column value is fetched by name and placed by position. Slots with no column get
        // fixed values (0, "", false, null), so those Post2 fields do not survive a store and
        // reload. ACT_TIME, UPDATE_TIME, ACTIVATION_TIME and MEMBERSHIP_EXPIRY pass an isEmpty
        // check and become null when blank. Nullable integer columns such as POP_ID, QP_ID and
        // REACTION_TYPE are read with getInt, which gives 0 for NULL.
        return Post2.create(cursor.getInt(cursor.getColumnIndexOrThrow(ACT_ID)),
                cursor.getInt(cursor.getColumnIndexOrThrow(ACT_TYPE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(ACTOR_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(ACTOR_THUMB_URL)),
                cursor.getString(cursor.getColumnIndexOrThrow(FOLLOW_BIO)),
                cursor.getString(cursor.getColumnIndexOrThrow(FOLLOW_THUMB_URL)),
                cursor.getInt(cursor.getColumnIndexOrThrow(FOLLOW_KARMA)),
                0,
                cursor.getInt(cursor.getColumnIndexOrThrow(SUBJECT_ID)),
                cursor.getInt(cursor.getColumnIndexOrThrow(PARENT_ID)),
                !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow(ACT_TIME)))
                        ? DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow(ACT_TIME)))
                        : null,
                cursor.getInt(cursor.getColumnIndexOrThrow(TREND_PUB_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(TREND_PUB_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(TREND_PUB_AKA)),
                cursor.getInt(cursor.getColumnIndexOrThrow(ID)),
                cursor.getInt(cursor.getColumnIndexOrThrow(PUB_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(PUB_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(PUB_LABEL)),
                cursor.getString(cursor.getColumnIndexOrThrow(PUB_AKA)),
                cursor.getString(cursor.getColumnIndexOrThrow(PUB_IMAGE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(PUB_TYPE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(PUB_SUB_TYPE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(PUB_OWNER_ID)),
                cursor.getInt(cursor.getColumnIndexOrThrow(AUTHOR_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(AUTHOR_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(AUTHOR_DISPLAY_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(AUTHOR_IMAGE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(AUTHOR_KARMA)),
                cursor.getInt(cursor.getColumnIndexOrThrow(AUTHOR_QUALIFIED)),
                cursor.getString(cursor.getColumnIndexOrThrow(AUTHOR_QUALIFICATION)),
                cursor.getInt(cursor.getColumnIndexOrThrow(AUTHOR_PVT)),
                cursor.getString(cursor.getColumnIndexOrThrow(TITLE)),
                "",
                cursor.getString(cursor.getColumnIndexOrThrow(PREVIEW)),
                cursor.getInt(cursor.getColumnIndexOrThrow(IS_FULL)),
                cursor.getString(cursor.getColumnIndexOrThrow(SNIPPET)),
                cursor.getString(cursor.getColumnIndexOrThrow(PUBS)),
                cursor.getString(cursor.getColumnIndexOrThrow(MENTIONS)),
                cursor.getString(cursor.getColumnIndexOrThrow(BODY)),
                cursor.getString(cursor.getColumnIndexOrThrow(BODY_PLAIN)),
                cursor.getString(cursor.getColumnIndexOrThrow(THUMB_URL)),
                cursor.getString(cursor.getColumnIndexOrThrow(THUMB_WIDTH)),
                cursor.getString(cursor.getColumnIndexOrThrow(THUMB_HEIGHT)),
                cursor.getString(cursor.getColumnIndexOrThrow(LARGE_URL)),
                cursor.getString(cursor.getColumnIndexOrThrow(XLARGE_URL)),
                cursor.getString(cursor.getColumnIndexOrThrow(MEDIA_URL)),
                cursor.getString(cursor.getColumnIndexOrThrow(SHARE_URL)),
                cursor.getString(cursor.getColumnIndexOrThrow(LINK)),
                cursor.getInt(cursor.getColumnIndexOrThrow(TYPE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(ENTITY)),
                cursor.getInt(cursor.getColumnIndexOrThrow(TG)),
                cursor.getInt(cursor.getColumnIndexOrThrow(OP_ID)),
                cursor.getInt(cursor.getColumnIndexOrThrow(POP_ID)),
                cursor.getInt(cursor.getColumnIndexOrThrow(OP_AUTHOR_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(OP_AUTHOR_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(OP_AUTHOR_DISPLAY_NAME)),
                parseComments(cursor.getString(cursor.getColumnIndexOrThrow(COMMENTS))),
                cursor.getInt(cursor.getColumnIndexOrThrow(NUM_COMMENTS)),
                cursor.getInt(cursor.getColumnIndexOrThrow(NUM_PUBS_OWNED)),
                cursor.getInt(cursor.getColumnIndexOrThrow(CONTENT_TYPE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(QP_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(Q_POST)),
                cursor.getString(cursor.getColumnIndexOrThrow(CUID)),
                cursor.getInt(cursor.getColumnIndexOrThrow(STATUS)),
                cursor.getInt(cursor.getColumnIndexOrThrow(FREE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(LIKES)),
                cursor.getInt(cursor.getColumnIndexOrThrow(PINNED)),
                cursor.getDouble(cursor.getColumnIndexOrThrow(HOTNESS)),
                !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow(UPDATE_TIME)))
                        ? DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow(UPDATE_TIME)))
                        : null,
                DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow(TIME))),
                cursor.getInt(cursor.getColumnIndexOrThrow(MASKED)),
                cursor.getInt(cursor.getColumnIndexOrThrow(SHARING)),
                cursor.getInt(cursor.getColumnIndexOrThrow(LIKED)),
                cursor.getInt(cursor.getColumnIndexOrThrow(NOTIFY)),
                0,
                cursor.getString(cursor.getColumnIndexOrThrow(ACTOR_USERNAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(ACTOR_DISPLAY_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(FOLLOW_USERNAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(FOLLOW_DISPLAY_NAME)),
                cursor.getInt(cursor.getColumnIndexOrThrow(READY)),
                cursor.getInt(cursor.getColumnIndexOrThrow(COMMENTARY)),
                !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow(ACTIVATION_TIME)))
                        ? DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow(ACTIVATION_TIME)))
                        : null,
                cursor.getInt(cursor.getColumnIndexOrThrow(MEMBERSHIP)),
                !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow(MEMBERSHIP_EXPIRY)))
                        ? DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow(MEMBERSHIP_EXPIRY)))
                        : null,
                cursor.getInt(cursor.getColumnIndexOrThrow(FETCH_PAYLOAD)),
                cursor.getInt(cursor.getColumnIndexOrThrow(USER_FOLLOW_STATUS)),
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                cursor.getString(cursor.getColumnIndexOrThrow(R_PUB_LABEL)),
                cursor.getInt(cursor.getColumnIndexOrThrow(TRADE_LOG)),
                "",
                cursor.getInt(cursor.getColumnIndexOrThrow(NUM_VIEWS)),
                cursor.getInt(cursor.getColumnIndexOrThrow(NUM_SHARES)),
                cursor.getInt(cursor.getColumnIndexOrThrow(SAVED)),
                cursor.getInt(cursor.getColumnIndexOrThrow(SAVED_ID)),
                null,
                null,
                null,
                cursor.getString(cursor.getColumnIndexOrThrow(REACTIONS)),
                cursor.getInt(cursor.getColumnIndexOrThrow(REACTION_TYPE)),
                null, null, null, null, null, null,
                0, 0, 0, 0, null, null);
    }

    // Some old versions are too far behind to alter, so the table is rebuilt from scratch.
    public static void migrate(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // The checks run in ascending version order and add up: a database at version 30 runs
        // every block whose bound is above 30 until one of them returns.
        if(oldVersion < 5) {
            create(db);
            // Returning here is required: create already builds every column, so any later ADD
            // COLUMN would fail with a duplicate-column error.
            return;
        }

        // For versions 5 and 6 this column is added and then dropped again by the rebuild at the
        // next check, since both are also below 13.
        if(oldVersion < 7) {
            String alterTable = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + USER_FOLLOW_STATUS
                    + " INTEGER DEFAULT 0;";
            db.execSQL(alterTable);
        }

        // Rebuild point for versions 7 to 12, which lose their cached rows here.
        if (oldVersion < 13) {
            create(db);
            return;
        }

        // Existing rows receive each new column's DEFAULT: 0 for the three integers and NULL for
        // the text column.
        if (oldVersion < 17) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + AUTHOR_KARMA + " INTEGER DEFAULT 0;";
            String up2 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + AUTHOR_QUALIFIED + " INTEGER DEFAULT 0;";
            String up3 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + AUTHOR_QUALIFICATION + " TEXT DEFAULT NULL;";
            String up6 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + NOTIFY + " INTEGER DEFAULT 0;";

            db.execSQL(up1);
            db.execSQL(up2);
            db.execSQL(up3);
            db.execSQL(up6);
        }

        if (oldVersion < 19) {
            String alterTable = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + R_PUB_LABEL
                    + " TEXT DEFAULT NULL;";
            db.execSQL(alterTable);
        }

        if(oldVersion < 20) {
            String alterTable = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + HOTNESS
                    + " DOUBLE DEFAULT 0.0;";
            db.execSQL(alterTable);
        }

        // Versions 13 to 22 end here, so the columns added above for those versions are replaced
        // by a full rebuild.
        if(oldVersion < 23) {
            create(db);
            return;
        }

        if (oldVersion < 24) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PUB_AKA + " TEXT DEFAULT NULL;";
            String up2 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PUBS + " TEXT DEFAULT NULL;";
            db.execSQL(up1);
            db.execSQL(up2);
        }

        if (oldVersion < 25) {
            // Only versions 23 and 24 reach this block. Their existing rows all get index 0, so
            // queryIndexRange reports (0, 0) for keys migrated this way until new rows are stored.
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + POST_INDEX + " INTEGER DEFAULT 0;";
            String up2 = "ALTER TABLE " + TABLE_NAME
                    + " ADD COLUMN " + PINNED + " INTEGER DEFAULT 0;";
            db.execSQL(up1);
            db.execSQL(up2);
        }

        if (oldVersion < 26) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ACTIVATION_TIME + " TEXT DEFAULT NULL;";
            String up2 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + MEMBERSHIP + " INTEGER DEFAULT 0;";
            db.execSQL(up1);
            db.execSQL(up2);
        }

        // Adds the activity columns for versions 23 to 28. Each is nullable or defaulted, because
        // SQLite cannot add a NOT NULL column without a non-null default, unlike their NOT NULL
        // declarations in create.
        if (oldVersion < 29) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ACT_ID+ " INTEGER DEFAULT 0;";
            String up2 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ACT_TYPE+ " INTEGER DEFAULT 0;";
            String up3 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ACTOR_ID+ " INTEGER DEFAULT 0;";
            String up4 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SUBJECT_ID+ " INTEGER DEFAULT 0;";
            String up5 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PARENT_ID+ " INTEGER DEFAULT 0;";
            String up6 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ACT_TIME+ " TEXT DEFAULT NULL;";
            String up7 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ACTOR_USERNAME+ " TEXT DEFAULT NULL;";
            String up8 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ACTOR_DISPLAY_NAME+ " TEXT DEFAULT NULL;";
            String up9 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FOLLOW_USERNAME+ " TEXT DEFAULT NULL;";
            String up10 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FOLLOW_DISPLAY_NAME+ " TEXT DEFAULT NULL;";
            db.execSQL(up1);
            db.execSQL(up2);
            db.execSQL(up3);
            db.execSQL(up4);
            db.execSQL(up5);
            db.execSQL(up6);
            db.execSQL(up7);
            db.execSQL(up8);
            db.execSQL(up9);
            db.execSQL(up10);
        }

        if (oldVersion < 31) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + AUTHOR_PVT+ " INTEGER DEFAULT 0;";
            db.execSQL(up1);
        }

        if (oldVersion < 32) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + TRADE_LOG+ " INTEGER DEFAULT 0;";
            db.execSQL(up1);
        }

        // Versions 23 to 32 end in a rebuild here after running the alters above.
        if (oldVersion < 33) {
            create(db);
            return;
        }

        // No block from here on rebuilds, so a database at version 33 or later keeps its rows and
        // only gains the columns its version lacks; for example, version 36 runs the blocks for
        // 37, 38, 39, 40, 41 and 48.
        if (oldVersion < 34) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + TG+ " INTEGER DEFAULT 0;";
            db.execSQL(up1);
        }

        if (oldVersion < 35) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + TREND_PUB_ID+ " INTEGER DEFAULT 0;";
            String up2 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + TREND_PUB_NAME+ " TEXT DEFAULT NULL;";
            String up3 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + TREND_PUB_AKA+ " TEXT DEFAULT NULL;";
            db.execSQL(up1);
            db.execSQL(up2);
            db.execSQL(up3);
        }

        if (oldVersion < 37) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ACTOR_THUMB_URL + " TEXT DEFAULT NULL;";
            String up2 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FOLLOW_BIO + " TEXT DEFAULT NULL;";
            String up3 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FOLLOW_THUMB_URL + " TEXT DEFAULT NULL;";
            String up4 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FOLLOW_KARMA + " INTEGER DEFAULT 0;";
            db.execSQL(up1);
            db.execSQL(up2);
            db.execSQL(up3);
            db.execSQL(up4);
        }

        if (oldVersion < 38) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + NUM_VIEWS+ " INTEGER DEFAULT 0;";
            db.execSQL(up1);
        }

        if (oldVersion < 39) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + NUM_SHARES+ " INTEGER DEFAULT 0;";
            db.execSQL(up1);
        }

        if (oldVersion < 40) {
            // POP_ID defaults to NULL, matching its nullable declaration in create; buildPost
            // reads it with getInt, so migrated rows load with 0.
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + POP_ID+ " INTEGER DEFAULT NULL;";
            db.execSQL(up1);
        }

        if (oldVersion < 41) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SAVED + " INTEGER DEFAULT 0;";
            String up2 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SAVED_ID + " INTEGER DEFAULT 0;";
            db.execSQL(up1);
            db.execSQL(up2);
        }

        // Latest step. A new column needs a block after this one with a higher bound, plus entries
        // in create, toContentValues and buildPost, or fresh and migrated databases will differ.
        if (oldVersion < 48) {
            String up1 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + REACTIONS + " TEXT DEFAULT NULL;";
            String up2 = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + REACTION_TYPE + " INTEGER DEFAULT NULL;";
            db.execSQL(up1);
            db.execSQL(up2);
        }
    }
}
