/*
 * Drives Play in-app updates for one activity at a time. register keeps a weak reference to the
 * activity, observes its lifecycle, registers the install-state listener and runs a check that
 * only reports availability to the callback; startUpdateCheck runs the same check but launches a
 * flexible or immediate flow instead. Each check stores the fetched AppUpdateInfo and derives
 * updateType from priority and staleness, and both start methods depend on that stored info plus a
 * live activity. The listener relaunches MainActivity once an immediate download finishes, and
 * onDestroy drops the callback and the listener.
 */
package `in`.melvivan.one.util

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import `in`.melvivan.one.ui.MainActivity
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

/**
 * In-app update class
 */
class AppUpdateManager(
    private val appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager,
    private val playServiceExecutor: Executor
): DefaultLifecycleObserver {

    private val tag = "AppUpdateManager"
    // 0 = flexible, 1 = immediate, -1 = not determined yet
    var updateType: Int = -1
        /**
         * Only checkForUpdate2 assigns it, and it is never reset to -1, so a priority-5 update
         * without immediate allowed, or a priority outside 0..5, keeps the value from an earlier
         * check.
         */
        private set
    private var checkOnResume = false
    /**
     * Held weakly so the manager does not keep a finished activity alive; the start methods and
     * the relaunch read it and skip their work once it is cleared.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Every call goes through ?., so once onDestroy clears it, later results are dropped silently.
     */
    private var callback: UpdateCallback? = null
    /**
     * Holds the latest info from either check; the start methods report an IllegalStateException
     * if they run before any check has succeeded.
     */
    private var appUpdateInfo: AppUpdateInfo? = null
    /**
     * A single stored instance, so the same object that register adds can later be removed by
     * onDestroy and unregisterListener.
     */
    private val installStateListener = com.google.android.play.core.install.InstallStateUpdatedListener { onInstallStateUpdated(it) }

    /**
     * The type arguments carry updateType values: 0 flexible, 1 immediate, or -1 when none was
     * chosen.
     */
    interface UpdateCallback {
        fun onUpdateAvailable(info: AppUpdateInfo, type: Int)
        fun onUpdateError(type: Int, throwable: Throwable)
        fun onInstallStatus(status: Int)
    }

    /**
     * Forwards every status to the callback first, then logs download progress and handles
     * completion.
     */
    private fun onInstallStateUpdated(state: InstallState) {
        Log.i(tag, "InstallStateUpdatedListener: - Pre-App download, build variant  265")
        callback?.onInstallStatus(state.installStatus())

        // 2 = downloading
        if (state.installStatus() == 2) {
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytes = state.totalBytesToDownload()

            Log.i(tag, "InstallStateUpdatedListener - App downloaded ${bytesDownloaded} of ${totalBytes}, build variant  265")
        }

        // 11 = downloaded
        if (state.installStatus() == 11) {
            Log.i(tag, "InstallStateUpdatedListener - App download completed, build variant  265")

            if (updateType == 1) {
                Log.i(tag, "InstallStateUpdatedListener - App download completed => Triggering App Re-launch, build variant  265")
                // For an immediate update, the current activity finishes and MainActivity starts
                // from createIntent(this, true) with no animation; nothing happens if the activity
                // is gone.
                activityRef?.get()?.apply {
                    MainActivity.createIntent(this, true).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        finish()
                        startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * Fetches update info asynchronously; the success listener runs on playServiceExecutor, while
     * the failure and completion listeners use the task's default executor.
     */
    private fun checkForUpdate2(startUpdate: Boolean) {
        appUpdateManager.getAppUpdateInfo().apply {
            addOnSuccessListener(playServiceExecutor) { updateInfo: AppUpdateInfo ->
                Log.d(
                    tag, "checkForUpdate(): " +
                            "addOnSuccessListener - Update availability check: ${updateInfo.updateAvailability()} " +
                            ":: Priority: ${updateInfo.updatePriority()} :: InstallStatus: ${updateInfo.installStatus()} " +
                            ":: StalenessDays: ${updateInfo.clientVersionStalenessDays()} :: isImmediate: ${updateInfo.isUpdateTypeAllowed(1)} " +
                            ":: mUpdateType: $updateType :: startUpdate: $startUpdate :: build variant  265"
                )

                appUpdateInfo = updateInfo

                // Availability
                if (updateInfo.updateAvailability() == 2) {

                    // Priority
                    when (updateInfo.updatePriority()) {
                        0, 1 -> {
                            updateType = 0
                        }

                        2, 3, 4 -> {
                            // A missing staleness counts as 0, so priority 2 to 4 falls to
                            // flexible when no staleness is reported.
                            val staleDays = updateInfo.clientVersionStalenessDays() ?: 0
                            val isImmediate = updateInfo.isUpdateTypeAllowed(1)

                            // For example, priority 3 with 7 stale days and immediate allowed
                            // gives 1; with 3 stale days it gives 0.
                            updateType = if (staleDays >= 5 && isImmediate) {
                                1
                            } else {
                                0
                            }
                        }

                        5 -> {
                            // Priority 5 sets 1 only when immediate is allowed; otherwise
                            // updateType keeps its previous value.
                            val isImmediate = updateInfo.isUpdateTypeAllowed(1)
                            if (isImmediate) {
                                updateType = 1
                            }
                        }

                        else -> { /* NO-OP */ }
                    }

                    // With startUpdate, the flow matching updateType is launched; at -1 nothing is
                    // launched and the callback hears nothing.
                    if (startUpdate) {
                        if (updateType == 1) {
                            startAppUpdateImmediate()
                        } else if (updateType == 0) {
                            startAppUpdateFlexible()
                        }
                    } else {
                        // The silent check from register only hands the info and chosen type to
                        // the caller, who may then call a start method.
                        callback?.onUpdateAvailable(updateInfo, updateType)
                    }
                } else if (updateInfo.updateAvailability() == 3) {
                    // Availability 3 leads to a fresh fetch, which resumes the immediate flow.
                    checkNewAppVersionState2()
                } else if (updateInfo.updateAvailability() == 1
                    || updateInfo.updateAvailability() == 0) {
                    // Reported with whatever updateType already holds, which is -1 if no earlier
                    // check chose one.
                    callback?.onUpdateAvailable(updateInfo, updateType)
                }
            }

            addOnFailureListener { e ->
                Log.e(
                    tag,
                    "checkForUpdate(): addOnFailureListener - Failed to check update, build variant  265",
                    e
                )
                // Passes updateType as it stood before the failed check, possibly -1.
                callback?.onUpdateError(updateType, e)
            }

            addOnCompleteListener { onUpdateCheckCompleted(it) }
        }
    }

    /**
     * Fetches the info again and stores it. A downloaded status (11) is reported to the callback,
     * and availability 3 restarts the immediate flow whatever updateType holds. It is reached from
     * the availability-3 branch of checkForUpdate2 and from onResume.
     */
    private fun checkNewAppVersionState2() {
        appUpdateManager.getAppUpdateInfo().apply {
            addOnSuccessListener(playServiceExecutor) { updateInfo: AppUpdateInfo ->
                appUpdateInfo = updateInfo
                Log.d(
                    tag, "checkNewAppVersionState(): " +
                            "Update availability: ${updateInfo.updateAvailability()} :: Priority: ${updateInfo.updatePriority()} " +
                            ":: InstallStatus: ${updateInfo.installStatus()} :: StalenessDays: ${updateInfo.clientVersionStalenessDays()} " +
                            ":: isImmediate: ${updateInfo.isUpdateTypeAllowed(1)} :: build variant  265"
                )

                if (updateInfo.installStatus() == 11) {
                    callback?.onInstallStatus(updateInfo.installStatus())
                }

                if (updateInfo.updateAvailability() == 3) {
                    startAppUpdateImmediate()
                }
            }

            addOnFailureListener { e ->
                Log.e(tag, "checkNewAppVersionState(): Failed to check new version update, build variant  265", e)
                callback?.onUpdateError(updateType, e)
            }

            addOnCompleteListener { onNewVersionCheckCompleted(it) }
        }
    }

    // Flexible update type: User can continue using the app as usual while Google Play downloads
    // the update in the background.
    fun startAppUpdateFlexible() {
        // Needs both the stored info and a live activity; if either is missing, or the intent
        // cannot be sent, onUpdateError is called with type 0 and no flow starts.
        appUpdateInfo?.let { updateInfo ->
            activityRef?.get()?.let {
                try {
                    // The second argument 0 selects the flexible type; the last is the request
                    // code with which the activity receives the flow's result.
                    appUpdateManager.startUpdateFlowForResult(updateInfo, 0, it, 227)
                } catch (e: IntentSender.SendIntentException) {
                    Log.e(tag, "startAppUpdateFlexible: Failed to start FLEXIBLE update, build variant  265", e)
                    callback?.onUpdateError(0, e)
                }
            } ?: run {
                Log.e(tag, "startAppUpdateFlexible: No activity reference found, build variant  265")
                callback?.onUpdateError(0, IllegalStateException("startAppUpdateFlexible: No activity reference found!"))
            }
        } ?: run {
            Log.e(tag, "startAppUpdateFlexible: No appUpdateInfo reference found, build variant  265")
            callback?.onUpdateError(0, IllegalStateException("startAppUpdateFlexible: No appUpdateInfo reference found!"))
        }
    }

    // Immediate update type: User can't continue using the app until they update the app.
    fun startAppUpdateImmediate() {
        // Mirrors the flexible method but passes type 1, reporting every failure with type 1.
        appUpdateInfo?.let { updateInfo ->
            activityRef?.get()?.let {
                try {
                    appUpdateManager.startUpdateFlowForResult(updateInfo, 1, it, 227)
                } catch (e: IntentSender.SendIntentException) {
                    Log.e(
                        tag,
                        "startAppUpdateImmediate: Failed to start IMMEDIATE update, build variant  265",
                        e
                    )
                    callback?.onUpdateError(1, e)
                }
            } ?: run {
                Log.e(tag, "startAppUpdateImmediate: No activity reference found, build variant  265")
                callback?.onUpdateError(1, IllegalStateException("startAppUpdateImmediate: No activity reference found!"))
            }
        } ?: run {
            Log.e(tag, "startAppUpdateImmediate: No appUpdateInfo reference found, build variant  265")
            callback?.onUpdateError(1, IllegalStateException("startAppUpdateImmediate: No appUpdateInfo reference found!"))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // checkOnResume starts false and is not set elsewhere in this class, so this recheck runs
        // only if that flag becomes true.
        if (checkOnResume) {
            checkNewAppVersionState2()
        }
    }

    /**
     * Drops the callback first, so no result arriving later can reach a destroyed screen, then
     * removes the install-state listener.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        callback = null
        appUpdateManager.unregisterListener(installStateListener)
    }

    /**
     * Calls completeUpdate, which asks Play to install a downloaded flexible update and restart
     * the app, and then removes the install-state listener.
     */
    fun unregisterListener() {
        appUpdateManager.completeUpdate()
        appUpdateManager.unregisterListener(installStateListener)
    }

    /**
     * The activity reference, lifecycle observer, listener and callback are all in place before
     * the check runs, so its result can reach the callback and later start methods have an
     * activity.
     */
    fun register(activity: AppCompatActivity, callback: UpdateCallback?) {
        activityRef = WeakReference(activity)
        activity.lifecycle.addObserver(this)
        appUpdateManager.registerListener(installStateListener)
        this.callback = callback
        checkForUpdate2(false)
    }

    /**
     * Meant to be called after register; without a registered activity, the start methods report
     * errors and no update flow starts.
     */
    fun startUpdateCheck() {
        checkForUpdate2(true)
    }

    /**
     * Only logs; success and failure are handled by their own listeners.
     */
    private fun onUpdateCheckCompleted(task: Task<AppUpdateInfo>) {
        Log.i(tag, "checkForUpdate(): addOnCompleteListener - Completed check update, build variant  265")
    }

    private fun onNewVersionCheckCompleted(task: Task<AppUpdateInfo>) {
        Log.i(tag, "checkNewAppVersionState(): Completed new version check update, build variant  265")
    }
}
