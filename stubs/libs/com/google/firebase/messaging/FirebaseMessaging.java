// Stand-in for Firebase Cloud Messaging's entry point (outside service, not served): deleteToken drops this install's token; as FCM does with auto-init on, the next start of the app's process issues a new one (FirebaseInitProvider).
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** Firebase's start-up provider sets up messaging for the app's process, as Firebase does at the process's start. */
    public static synchronized void initialize(Context context) {
        instance = new FirebaseMessaging(context.getApplicationContext());
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Task<Void> deleteToken() {
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit().remove("token").apply();
        return Tasks.forResult(null);
    }
}
