package in.melvivan.one.util.worker;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;
import androidx.work.WorkerParameters;

import app.query.LookupApi;

import in.melvivan.data.cache.CacheSharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Sends the phone's contacts to the server (user/init). The repository stores the same list in
 * the contact table once the server has taken it.
 */
public class SyncContactsWorker extends BaseWorker {

    @Inject
    LookupApi contactsApi;

    @Inject
    CacheSharedPreferences preferences;

    public SyncContactsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    String getWorkerName() {
        return "sync_contacts_worker";
    }

    @Override
    Result work() {
        getAppComponent().injectContactsWorker(this);

        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            timber.log.Timber.i("[%s]: contacts permission not granted", getWorkerName());
            return Result.failure();
        }

        try {
            JSONArray contacts = readContacts(getApplicationContext().getContentResolver());
            contactsApi.lookup(new LookupApi.LookupParams(contacts.toString())).blockingFirst();
            preferences.setContactSavedStatus(true);
            preferences.setLastUserContactsFetchTime(System.currentTimeMillis());
            return Result.success();
        } catch (Exception e) {
            timber.log.Timber.e(e, "[%s]: sync failed", getWorkerName());
            return Result.retry();
        }
    }

    /**
     * One object per contact, in the shape ContactTable.fromJson reads: id, name, number[],
     * email[] and type (1, a phone-book contact).
     */
    static JSONArray readContacts(ContentResolver resolver) throws JSONException {
        JSONArray contacts = new JSONArray();
        try (Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                JSONObject contact = new JSONObject();
                contact.put("id", Integer.parseInt(id));
                contact.put("name", cursor.getString(1) == null ? "" : cursor.getString(1));
                contact.put("number", readData(resolver, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id));
                contact.put("email", readData(resolver, ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.CONTACT_ID, id));
                contact.put("type", 1);
                contacts.put(contact);
            }
        }
        return contacts;
    }

    private static JSONArray readData(ContentResolver resolver, android.net.Uri uri, String column, String idColumn, String id) {
        JSONArray values = new JSONArray();
        try (Cursor cursor = resolver.query(uri, new String[]{column}, idColumn + " = ?", new String[]{id}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                values.put(cursor.getString(0));
            }
        }
        return values;
    }
}
