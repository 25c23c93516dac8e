package work;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.worker.SocketIOWorker;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the background socket (SocketIOWorker) to match the socket setting: while it is on,
 * one run every 15 minutes (WorkManager's shortest period) when the network is up; when it is
 * off, the scheduled work is cancelled.
 */
public final class WorkScheduler {

    static final String SOCKET_WORK = "socket_io_worker";

    private WorkScheduler() {
    }

    public static void schedule(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        if (!new CacheSharedPreferences(context).isSocketEnabled()) {
            workManager.cancelUniqueWork(SOCKET_WORK);
            return;
        }
        Constraints online = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        workManager.enqueueUniquePeriodicWork(SOCKET_WORK, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(SocketIOWorker.class, 15, TimeUnit.MINUTES)
                        .setConstraints(online).build());
    }
}
