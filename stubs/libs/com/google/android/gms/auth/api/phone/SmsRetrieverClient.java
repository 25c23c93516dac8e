// Stand-in for Play services' SMS Retriever client (outside service): starting succeeds; this machine receives no SMS, so no SMS_RETRIEVED broadcast follows.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
