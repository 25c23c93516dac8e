/*
 * Keeps a short recent-search history per entity number, each row holding an id, the entity, a
 * JSON source and an access time. toContentValues stamps the current time on every write. The
 * insert trigger prunes an entity's rows once it holds more than five. fromCursor parses the
 * stored JSON back into a CourseGroup wrapped in a SearchHit.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.melvivan.data.util.DateUtils2;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.DateDeserializer;
import in.melvivan.one.model.CourseGroup;
import in.melvivan.one.model.SearchHit;

import java.util.Date;

public abstract class SearchTable {

    public static void createTable(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS search");
        // REPLACE on id means writing an existing id again swaps in a row with the new access_time
        // instead of adding a second one, so only distinct ids count toward the limit of five.
        db.execSQL("CREATE TABLE search (id TEXT NOT NULL, entity INTEGER NOT NULL, source TEXT, access_time TEXT NOT NULL,  UNIQUE( id ) ON CONFLICT REPLACE ); ");
        // drops the oldest entry of an entity once it has more than 5 entries
        db.execSQL("CREATE TRIGGER IF NOT EXISTS insert_trigger AFTER INSERT ON search BEGIN " +
                " DELETE FROM search WHERE access_time = " +
                "(SELECT min(access_time) FROM (SELECT * FROM search WHERE entity = NEW.entity)) AND " +
                "(SELECT count(*) FROM search WHERE entity = NEW.entity) > 5; " +
                " END; ");
    }

    /**
     * Empty or null JSON gives null, and malformed JSON is logged and also gives null. Callers of
     * fromCursor must therefore accept a SearchHit whose source is null. The date pattern expects
     * ISO timestamps with milliseconds and a literal Z.
     */
    private static CourseGroup parseSource(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();

        CourseGroup source = null;
        try {
            source = gson.fromJson(json, CourseGroup.class);
        } catch (Throwable ex) {
            timber.log.Timber.e(ex, "Json format exception");
        }
        return source;
    }

    public static SearchHit fromCursor(Cursor cursor) {
        return SearchHit.create(
                cursor.getString(cursor.getColumnIndexOrThrow("id")),
                parseSource(cursor.getString(cursor.getColumnIndexOrThrow("source"))));
    }

    public static ContentValues toContentValues(String id, int entity, String source) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("entity", entity);
        cv.put("source", source);
        // access_time is the moment of writing, not a caller value, and it is the value the
        // trigger orders by when it picks the oldest row.
        Date now = new Date();
        cv.put("access_time", DateUtils2.formatIso(now));
        return cv;
    }

    public static void migrate(androidx.sqlite.db.SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // Below 27 the table and its trigger are rebuilt, which discards every saved search.
        if (oldVersion < 27) {
            createTable(db);
        }
    }
}
