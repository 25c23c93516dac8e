/*
 * Stores contacts in the SQLite table "contact", keyed uniquely by id. createTable builds the
 * schema, migrate has no steps, and fromJson turns a JSON contact object into ContentValues,
 * keeping at most two phone numbers and two e-mail addresses. A JSON object that cannot be read
 * still yields a full row of placeholder values instead of an exception.
 */
package in.melvivan.data.db;

import android.content.ContentValues;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Date;

import org.json.JSONObject;

import in.melvivan.data.util.DateUtils2;

public abstract class ContactTable {

    /**
     * Dropping first means this also empties the table. As in the other tables, UNIQUE(id) ON
     * CONFLICT REPLACE turns a duplicate insert into a replacement.
     */
    public static void createTable(SupportSQLiteDatabase db) {

        //DROP TABLE
        db.execSQL("DROP TABLE IF EXISTS contact");

        //CREATE TABLE
        StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE ");
        sb.append("contact");
        sb.append(" (");

        sb.append("auto INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sb.append("id INTEGER NOT NULL, ");
        sb.append("name TEXT, ");
        sb.append("primary_num TEXT, ");
        sb.append("secondary_num TEXT, ");
        sb.append("primary_email TEXT, ");
        sb.append("secondary_email TEXT, ");
        sb.append("type INTEGER NOT NULL, ");
        sb.append("status INTEGER NOT NULL, ");
        sb.append("time TEXT NOT NULL, ");
        sb.append(" UNIQUE( id) ON CONFLICT REPLACE ); ");

        //EXECUTE
        db.execSQL(sb.toString());
    }

    /**
     * Has no schema steps, so an existing table keeps the layout it was created with at every
     * version.
     */
    public static void migrate(final SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Expects the keys id, name, number (array), email (array) and type; a missing key or wrong
     * type throws and is caught below. For example, numbers ["a","b","c"] give primary_num "a" and
     * secondary_num "b", and "c" is dropped. An empty array puts neither key, so an insert stores
     * NULL.
     */
    public static ContentValues fromJson(JSONObject details, int status) {
        final ContentValues values = new ContentValues();

        try {
            values.put("id", details.getInt("id"));
            values.put("name", details.getString("name"));

            // Only the first two numbers and e-mails are kept
            for (int i = 0; i < details.getJSONArray("number").length(); i++) {
                if (i == 0) values.put("primary_num",
                        details.getJSONArray("number").getString(i));
                else if (i == 1) values.put("secondary_num",
                        details.getJSONArray("number").getString(i));
            }

            for (int i = 0; i < details.getJSONArray("email").length(); i++) {
                if (i == 0) values.put("primary_email",
                        details.getJSONArray("email").getString(i));
                else if (i == 1) values.put("secondary_email",
                        details.getJSONArray("email").getString(i));
            }
            values.put("type", details.getInt("type"));
            values.put("status", status);
            // The timestamp is taken when the conversion runs, not from the JSON.
            values.put("time", DateUtils2.formatIso(new Date(System.currentTimeMillis())));

        } catch (Exception e) {
            // Every key is put again here, so values filled before the failure are overwritten.
            // The row gets id 0 and status 9 in place of the caller's status.
            timber.log.Timber.e(e, "Json format exception");
            values.put("id", 0);
            values.put("name", "");
            values.put("primary_num", "");
            values.put("secondary_num", "");
            values.put("primary_email", "");
            values.put("secondary_email", "");
            values.put("type", 0);
            values.put("status", 9);
            values.put("time", DateUtils2.formatIso(new Date(System.currentTimeMillis())));
        }

        return values;
    }
}
