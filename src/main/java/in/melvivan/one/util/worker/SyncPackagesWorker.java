package in.melvivan.one.util.worker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.work.WorkerParameters;

import app.query.LyricsQuery;

import in.melvivan.data.cache.CacheSharedPreferences;

import org.json.JSONArray;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends the names of the installed packages to the server (user/initp) as a JSON array.
 */
public class SyncPackagesWorker extends BaseWorker {

    @Inject
    LyricsQuery packagesApi;

    @Inject
    CacheSharedPreferences preferences;

    public SyncPackagesWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    String getWorkerName() {
        return "sync_packages_worker";
    }

    @Override
    Result work() {
        getAppComponent().injectPackagesWorker(this);

        try {
            List<PackageInfo> packages = getApplicationContext().getPackageManager().getInstalledPackages(0);
            JSONArray names = new JSONArray();
            for (PackageInfo info : packages) {
                names.put(info.packageName);
            }
            packagesApi.fetch(new LyricsQuery.LyricsParams(names.toString())).blockingFirst();
            preferences.setPackagesSynced(true);
            preferences.setLastPackageSyncTime(System.currentTimeMillis());
            return Result.success();
        } catch (Exception e) {
            timber.log.Timber.e(e, "[%s]: sync failed", getWorkerName());
            return Result.retry();
        }
    }
}
