/*
 * Maps credit entries between the SQLite table "credit" and Transaction objects. createTable
 * builds the schema, migrate rebuilds it for databases older than version 16, cursorToCreditEntry
 * reads a row into a Transaction, and toValues turns a Transaction into ContentValues. Rows are
 * unique by id, and a write with an existing id replaces that row. Both directions use the same
 * column names, and time passes through DateUtils2 formatIso on write and parseIso on read.
 */
package in.melvivan.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import in.melvivan.data.util.DateUtils2;
import in.melvivan.one.model.Transaction;

public abstract class CreditTable {

    /**
     * Drops any existing credit table, so every stored entry is lost.
     */
    public static void createTable(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS credit");
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append("credit");
        sb.append(" (");

        sb.append("auto INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sb.append("id INTEGER NOT NULL, ");
        sb.append("user_id INTEGER NOT NULL, ");
        sb.append("amount DOUBLE NOT NULL, ");
        sb.append("type INTEGER NOT NULL, ");
        sb.append("txn_id TEXT, ");
        sb.append("referent_username TEXT, ");
        sb.append("referent_display_name TEXT, ");
        sb.append("pub_name TEXT, ");
        sb.append("pub_label TEXT, ");
        sb.append("plan_name TEXT, ");
        sb.append("plan_full_price DOUBLE, ");
        sb.append("ref_inc DOUBLE, ");
        sb.append("vpa TEXT, ");
        sb.append("ifsc TEXT, ");
        sb.append("ac_number TEXT, ");
        sb.append("txn_amount DOUBLE, ");
        sb.append("txn_status INTEGER NOT NULL, ");
        sb.append("time TEXT NOT NULL, ");

        // ON CONFLICT REPLACE makes a duplicate-id insert replace the stored entry.
        sb.append(" UNIQUE( id) ON CONFLICT REPLACE ); ");
        db.execSQL(sb.toString());
    }

    /**
     * A version below 16 drops and recreates the table, discarding stored entries. There are no
     * ALTER steps, so from 16 upward the table is left untouched. newVersion is not read.
     */
    public static void migrate(final SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 16) {
            createTable(db);
        }
    }

    /**
     * Reads the cursor's current row. Every listed column must be in the projection, or
     * getColumnIndexOrThrow throws IllegalArgumentException. The argument order must match the
     * parameters of Transaction.create.
     */
    public static Transaction cursorToCreditEntry(Cursor cursor) {
        return Transaction.create(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("user_id")),
                cursor.getDouble(cursor.getColumnIndexOrThrow("amount")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                cursor.getString(cursor.getColumnIndexOrThrow("txn_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("referent_username")),
                cursor.getString(cursor.getColumnIndexOrThrow("referent_display_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("pub_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("pub_label")),
                cursor.getString(cursor.getColumnIndexOrThrow("plan_name")),
                cursor.getDouble(cursor.getColumnIndexOrThrow("plan_full_price")),
                cursor.getDouble(cursor.getColumnIndexOrThrow("ref_inc")),
                cursor.getString(cursor.getColumnIndexOrThrow("vpa")),
                cursor.getString(cursor.getColumnIndexOrThrow("ifsc")),
                cursor.getString(cursor.getColumnIndexOrThrow("ac_number")),
                cursor.getDouble(cursor.getColumnIndexOrThrow("txn_amount")),
                cursor.getInt(cursor.getColumnIndexOrThrow("txn_status")),
                DateUtils2.parseIso(cursor.getString(cursor.getColumnIndexOrThrow("time")))
        );
    }

    /**
     * Puts every column except auto, so a replacing insert leaves nothing from the previous row
     * with the same id.
     */
    public static ContentValues toValues(Transaction creditEntry) {
        final ContentValues values = new ContentValues();
        values.put("id", creditEntry.planId());
        values.put("user_id", creditEntry.userId());
        values.put("amount", creditEntry.discount());
        values.put("type", creditEntry.quantity());
        values.put("txn_id", creditEntry.txnId());
        values.put("referent_username", creditEntry.referentUsername());
        values.put("referent_display_name", creditEntry.referentDisplayName());
        values.put("pub_name", creditEntry.pubName());
        values.put("pub_label", creditEntry.pubLabel());
        values.put("plan_name", creditEntry.planName());
        values.put("plan_full_price", creditEntry.planFullPrice());
        values.put("ref_inc", creditEntry.refInc());
        values.put("vpa", creditEntry.currency());
        values.put("ifsc", creditEntry.planType());
        values.put("ac_number", creditEntry.acNumber());
        values.put("txn_amount", creditEntry.txnAmount());
        values.put("txn_status", creditEntry.txnStatus());
        values.put("time", DateUtils2.formatIso(creditEntry.createdAt()));
        return values;
    }
}
