// Stand-in for Firebase's start-up provider (outside service, not served): at a start with no token (an install's first, or the first after FirebaseMessaging.deleteToken) Cloud Messaging issues this install's token and hands it to the app's messaging service, as FCM does.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

public class FirebaseInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Context context = getContext();
        FirebaseMessaging.initialize(context);
        SharedPreferences store = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        Intent service = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo receiver = context.getPackageManager().resolveService(service, 0);
        if (!store.contains("token") && receiver != null) {
            String token = UUID.randomUUID().toString();
            store.edit().putString("token", token).apply();
            context.startService(service.setAction("com.google.firebase.messaging.NEW_TOKEN")
                    .setClassName(context, receiver.serviceInfo.name).putExtra("token", token));
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
