/*
 * Maps stock quotes to and from rows of a SQLite "stock" table. create builds the table, and
 * upgrade brings an older schema forward. toContentValues turns a StockQuote, plus its
 * caller-given id, name and status, into a row, and fromCursor rebuilds a StockQuote from a
 * cursor's current row.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import in.melvivan.data.util.DateUtils2;
import in.melvivan.one.model.StockQuote;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class StockTable {
    public static void create(SupportSQLiteDatabase db) {
        // Dropping first lets upgrade reuse create as a full reset, which discards any stored
        // quotes.
        db.execSQL("DROP TABLE IF EXISTS stock");
        // The UNIQUE(id) ON CONFLICT REPLACE clause makes an insert with an id already stored
        // delete the old row and write the new one, so each id keeps one row.
        db.execSQL("CREATE TABLE stock (" +
                "auto INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id INTEGER NOT NULL, " +
                "name TEXT, " +
                "current_price DOUBLE NOT NULL, " +
                "open_price DOUBLE NOT NULL, " +
                "high_price DOUBLE NOT NULL, " +
                "low_price DOUBLE NOT NULL, " +
                "close_price DOUBLE NOT NULL, " +
                "difference DOUBLE NOT NULL, " +
                "difference_percent DOUBLE NOT NULL, " +
                "low52wk DOUBLE NOT NULL, " +
                "high52Wk DOUBLE NOT NULL, " +
                "volume INTEGER NOT NULL, " +
                "status INTEGER NOT NULL, " +
                "time TEXT, " +
                " UNIQUE( id) ON CONFLICT REPLACE " +
                "); ");
    }
    public static void upgrade(SupportSQLiteDatabase db, int from, int to) {
        // Schemas older than 5 are rebuilt, and the return skips the ALTER steps, whose columns
        // create already includes.
        if (from < 5) {
            create(db);
            return;
        }
        // The checks are cumulative rather than else-if: from 10, both this block and the next
        // run; from 15, only the next. Added columns carry defaults, so existing rows get 0 rather
        // than NULL.
        if (from < 13) {
            db.execSQL("ALTER TABLE stock ADD COLUMN open_price DOUBLE DEFAULT 0.0;");
            db.execSQL("ALTER TABLE stock ADD COLUMN high_price DOUBLE DEFAULT 0.0;");
            db.execSQL("ALTER TABLE stock ADD COLUMN low_price DOUBLE DEFAULT 0.0;");
        }
        if (from < 22) {
            db.execSQL("ALTER TABLE stock ADD COLUMN low52wk DOUBLE DEFAULT 0.0;");
            db.execSQL("ALTER TABLE stock ADD COLUMN high52Wk DOUBLE DEFAULT 0.0;");
            db.execSQL("ALTER TABLE stock ADD COLUMN volume INTEGER DEFAULT 0;");
        }
    }
    public static StockQuote fromCursor(Cursor cur) {
        // Columns are looked up by name, so a missing column throws instead of reading the wrong
        // value. An empty or NULL time gives a null server time instead of a parse attempt. The
        // trailing zeros and nulls fill StockQuote fields this table does not keep.
        return StockQuote.create(cur.getInt(cur.getColumnIndexOrThrow("id")),
                cur.getString(cur.getColumnIndexOrThrow("name")),
                cur.getDouble(cur.getColumnIndexOrThrow("current_price")),
                cur.getDouble(cur.getColumnIndexOrThrow("open_price")),
                cur.getDouble(cur.getColumnIndexOrThrow("high_price")),
                cur.getDouble(cur.getColumnIndexOrThrow("low_price")),
                cur.getDouble(cur.getColumnIndexOrThrow("close_price")),
                cur.getDouble(cur.getColumnIndexOrThrow("difference")),
                cur.getDouble(cur.getColumnIndexOrThrow("difference_percent")),
                cur.getDouble(cur.getColumnIndexOrThrow("low52wk")),
                cur.getDouble(cur.getColumnIndexOrThrow("high52Wk")),
                cur.getInt(cur.getColumnIndexOrThrow("volume")),
                !TextUtils.isEmpty(cur.getString(cur.getColumnIndexOrThrow("time"))) ? DateUtils2.parseIso(cur.getString(cur.getColumnIndexOrThrow("time"))) : null,
                0.0, 0.0, 0.0, 0.0, 0.0, null, null, null,
                null, null);
    }
    /**
     * status goes into a NOT NULL column, so a null status makes an insert of these values fail.
     */
    public static ContentValues toContentValues(StockQuote quote, int id, String name, Integer status) {
        ContentValues v = new ContentValues();
        v.put("id", id);
        v.put("name", name);
        v.put("current_price", quote.getCurrentPrice());
        v.put("open_price", quote.getOpenPrice());
        v.put("high_price", quote.getHighPrice());
        v.put("low_price", quote.getLowPrice());
        v.put("close_price", quote.getClosePrice());
        v.put("difference", quote.getDifference());
        v.put("difference_percent", quote.getDifferencePercent());
        v.put("low52wk", quote.getLow52Week());
        v.put("high52Wk", quote.getHigh52Week());
        v.put("volume", quote.getVolume());
        v.put("status", status);
        // A null server time is stored as NULL, which fromCursor turns back into null.
        v.put("time", quote.getServerTime() == null ? null : DateUtils2.formatIso(quote.getServerTime()));
        return v;
    }
}
