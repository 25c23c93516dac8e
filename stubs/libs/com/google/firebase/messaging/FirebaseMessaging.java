// Stand-in for Firebase Cloud Messaging's entry point (outside service, not served): the install gets a token at a start with none (FirebaseInitProvider); deleteToken drops it and, as the messaging service does with auto-init on, a new one is issued soon after; each new token reaches the app's messaging service (onNewToken).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** Firebase's start-up provider sets up messaging for the app's process, as Firebase does at the process's start. */
    public static synchronized void initialize(Context context) {
        instance = new FirebaseMessaging(context.getApplicationContext());
        instance.issueTokenIfNone();
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Task<Void> deleteToken() {
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit().remove("token").apply();
        issueTokenIfNone();
        return Tasks.forResult(null);
    }

    /** A new token for an install that has none, handed to the app's messaging service. */
    private void issueTokenIfNone() {
        SharedPreferences store = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        Intent service = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo receiver = context.getPackageManager().resolveService(service, 0);
        if (!store.contains("token") && receiver != null) {
            String token = UUID.randomUUID().toString();
            store.edit().putString("token", token).apply();
            context.startService(service.setAction("com.google.firebase.messaging.NEW_TOKEN")
                    .setClassName(context, receiver.serviceInfo.name).putExtra("token", token));
        }
    }
}
