/*
 * Checks that the SQLite cache tables give back on read the values they were given on write, for
 * feed posts, chat messages, stock quotes and user profiles. Each test opens its own database
 * through open(), writes one row with the table's toContentValues and reads it back by a key
 * column. It then rebuilds the model from the cursor with the table's own reader, so a column
 * written under one name and read under another would fail.
 */
package in.melvivan.data.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import in.melvivan.one.model.Message2;
import in.melvivan.one.model.Post2;
import in.melvivan.one.model.StockQuote;
import in.melvivan.one.model.UserProfile;

/** The feed, quote and user caches: a row read back gives the values that were written. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CachedRowsTest {

    /**
     * Creates a new in-memory database on every call because the name is null, so the tests share
     * no rows. onCreate runs on first open and creates all four tables.
     */
    private SupportSQLiteDatabase open() {
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override public void onCreate(SupportSQLiteDatabase db) {
                        PostTable.create(db);
                        StockTable.create(db);
                        UserTable.create(db);
                        MessageTable.createTable(db);
                    }

                    @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {
                    }
                }).build()).getWritableDatabase();
    }

    @Test
    public void cachedFeedPostReadsBackUnderItsOwnFields() {
        SupportSQLiteDatabase db = open();
        Post2 post = Post2.newBuilder().setId(42).setTitle("Results").setSnippet("Q3 beat")
                .setLikes(7).setPinned(1).setEntity(3).setCommentary(2).setHotness(1.5).build();

        // CONFLICT_REPLACE overwrites any row that collides on a unique key instead of failing the
        // insert.
        db.insert(PostTable.TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE,
                PostTable.toContentValues("feed", 0, post, 1));
        Cursor cursor = db.query("SELECT * FROM " + PostTable.TABLE_NAME + " WHERE req_key = ?",
                new Object[] {"feed"});
        // moveToFirst must come before the builder reads any column. Without it the cursor sits
        // before the first row.
        cursor.moveToFirst();
        Post2 cached = PostTable.buildPost(cursor);

        assertEquals(42, cached.getId());
        assertEquals("Results", cached.getTitle());
        assertEquals("Q3 beat", cached.getSnippet());
        assertEquals(7, cached.getLikes());
        assertEquals(1, cached.getPinned());
        assertEquals(3, cached.getEntity());
        assertEquals(2, cached.getCommentary());
        assertEquals(1.5, cached.getHotness(), 0.0);
        // Only whole seconds are compared, so the check holds whether or not milliseconds survive
        // storage.
        assertEquals(post.getTime().getTime() / 1000, cached.getTime().getTime() / 1000);
    }

    @Test
    public void cachedFeedPostKeepsItsBody() {
        SupportSQLiteDatabase db = open();
        // The body is checked in a separate test, with only id and body set on the builder.
        Post2 post = Post2.newBuilder().setId(43).setBody("Margins improved").build();

        db.insert(PostTable.TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE,
                PostTable.toContentValues("feed", 0, post, 1));
        Cursor cursor = db.query("SELECT * FROM " + PostTable.TABLE_NAME + " WHERE req_key = ?",
                new Object[] {"feed"});
        cursor.moveToFirst();

        assertEquals("Margins improved", PostTable.buildPost(cursor).getBody());
    }

    @Test
    public void cachedChatMessageKeepsItsContentAndBody() {
        SupportSQLiteDatabase db = open();
        Message2 message = Message2.newBuilder().setRecipientId(11).setThreadId("t1").setBody("See you at nine")
                .setSenderName("{}").setSentDate(new Date(1_700_000_000_000L)).build();

        db.insert("message", SQLiteDatabase.CONFLICT_REPLACE, MessageTable.toContentValues(message));
        Cursor cursor = db.query("SELECT * FROM message WHERE thread_id = ?", new Object[] {"t1"});
        cursor.moveToFirst();
        Message2 cached = MessageTable.fromCursor(cursor);

        assertEquals("See you at nine", cached.getBody());
        assertEquals("{}", cached.getSenderName());
    }

    @Test
    public void cachedQuoteKeepsItsYearRangeAndTime() {
        SupportSQLiteDatabase db = open();
        Date time = new Date(1_700_000_000_000L);
        // The tenth and eleventh arguments, 1200 and 1700, are the values that come back as the
        // 52-week low and high.
        StockQuote quote = StockQuote.create(5, "INFY", 1500, 1490, 1510, 1480, 1495, 5, 0.33, 1200,
                1700, 1000L, time, 0, 0, 0, 0, 0, null, null, null, null, null);

        // Id 5 and symbol "INFY" are passed again beside the quote, and the row is then found by
        // id 5.
        db.insert("stock", SQLiteDatabase.CONFLICT_REPLACE, StockTable.toContentValues(quote, 5, "INFY", 1));
        Cursor cursor = db.query("SELECT * FROM stock WHERE id = ?", new Object[] {5});
        cursor.moveToFirst();
        StockQuote cached = StockTable.fromCursor(cursor);

        assertEquals(1200, cached.getLow52Week(), 0.0);
        assertEquals(1700, cached.getHigh52Week(), 0.0);
        // Server time is compared to the second, as in the feed post test.
        assertEquals(time.getTime() / 1000, cached.getServerTime().getTime() / 1000);
    }

    @Test
    public void cachedProfileKeepsKarmaAndFollowStatus() {
        SupportSQLiteDatabase db = open();
        UserProfile user = UserProfile.builder().setFlags(9).setUsername("asha").setThumbUrl("").setRefUrl("").setStatus(120)
                .setFollowStatus(1).setLastSeen(new Date(1_700_000_000_000L)).build();

        // The profile is stored under key_id "u9", which the query uses to find it again.
        db.insert("user", SQLiteDatabase.CONFLICT_REPLACE, UserTable.toContentValues(user, "u9", 1));
        Cursor cursor = db.query("SELECT * FROM user WHERE key_id = ?", new Object[] {"u9"});
        cursor.moveToFirst();
        UserProfile cached = UserTable.fromCursor(cursor);

        // Flags, status and follow status are plain integers and must come back unchanged, 9, 120
        // and 1.
        assertEquals(9, cached.getFlags());
        assertEquals("asha", cached.getUsername());
        assertEquals(120, cached.getStatus());
        assertEquals(1, cached.getFollowStatus());
    }
}
