package work;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import in.melvivan.one.util.worker.SocketIOWorker;

/**
 * Starts the socket worker, replacing a run that is already queued or running, so a changed
 * socket setting takes effect at once.
 */
public final class WorkScheduler {

    private WorkScheduler() {
    }

    public static void schedule(Context context) {
        WorkManager.getInstance(context).enqueueUniqueWork("SocketIOWorker", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.from(SocketIOWorker.class));
    }
}
