/*
 * Full-screen update gate: the user can start the offered update or leave the app, with no way
 * back to other screens. On create, the activity is injected and registers itself with
 * AppUpdateManager as its UpdateCallback. Availability results decide whether the update button
 * appears. Install status callbacks drive the button label, its enabled state and the progress
 * bar. The last status is kept so that a button press can tell a finished download apart from a
 * state that still needs the update flow started.
 */
package `in`.melvivan.one.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import app.binding.ForceUpdateBinding
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.setDebouncedClickListener
import `in`.melvivan.one.util.AppUpdateManager
import `in`.melvivan.one.util.NetworkUtils
import `in`.melvivan.one.util.ToastHelper
import javax.inject.Inject
import kotlin.system.exitProcess

class ForceAppUpdateActivity: BaseActivity(),
    AppUpdateManager.UpdateCallback {

    /**
     * Last status from onInstallStatus. Before any status arrives, a press takes the start-update
     * branch, because the initial 0 is not DOWNLOADED.
     */
    private var updateStatus = 0

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    override fun getContentViewProvider(): ViewBinding = bindingLazy

    override fun getRequiredExtraKeys(): Array<String> = emptyArray()

    private val bindingLazy by lazy {
        ForceUpdateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must precede register, since reading the lateinit appUpdateManager earlier
        // would throw.
        activityComponent.inject(this)
        appUpdateManager.register(this, this)

        // Back press never returns to a previous screen; it ends the app.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitApp()
            }
        })

        handleViewClicks()

    }

    private fun handleViewClicks() {
        bindingLazy.btnUpdate.setDebouncedClickListener({
            // After a finished download, a press unregisters the listener instead of starting a
            // new flow.
            if (updateStatus == InstallStatus.DOWNLOADED) {
                appUpdateManager.unregisterListener()
            } else {
                // When offline, a press shows a toast and returns before the update flow starts.
                if (!NetworkUtils.isConnected(this)) {
                    ToastHelper.showMessage(this, getString(R.string.toast_no_internet))
                    return@setDebouncedClickListener
                }
                appUpdateManager.startAppUpdateFlexible()
            }
        }, 200L)
    }


    /**
     * finishAffinity closes this task's activities, then exitProcess(0) ends the process.
     */
    private fun exitApp(){
        finishAffinity()
        exitProcess(0)
    }

    /**
     * Downloading, pending, installing and installed all disable the button and show the progress
     * bar. Failed, canceled and downloaded re-enable it with retry, update and restart labels. Any
     * other status is stored but changes no view.
     */
    override fun onInstallStatus(updateStatus: Int) {
        this.updateStatus = updateStatus
        when (updateStatus) {
            InstallStatus.DOWNLOADING, InstallStatus.PENDING -> {
                bindingLazy.progressbar.visibility = View.VISIBLE
                bindingLazy.btnUpdate.isEnabled = false
            }
            InstallStatus.INSTALLING, InstallStatus.INSTALLED -> {
                bindingLazy.progressbar.visibility = View.VISIBLE
                bindingLazy.btnUpdate.isEnabled = false
            }
            InstallStatus.FAILED -> {
                bindingLazy.btnUpdate.text = getString(R.string.label_button_retry)
                bindingLazy.btnUpdate.isEnabled = true
                bindingLazy.progressbar.visibility = View.GONE
            }
            InstallStatus.CANCELED -> {
                bindingLazy.btnUpdate.text = getString(R.string.app_update_button_text)
                bindingLazy.btnUpdate.isEnabled = true
                bindingLazy.progressbar.visibility = View.GONE
            }
            InstallStatus.DOWNLOADED -> {
                bindingLazy.btnUpdate.text = getString(R.string.app_restart_button_text)
                bindingLazy.btnUpdate.isEnabled = true
                bindingLazy.progressbar.visibility = View.GONE
            }
        }
    }

    override fun onUpdateAvailable(appUpdateInfo: AppUpdateInfo, availability: Int) {
        // Only availability values 0 and 1 reveal the update button; any other value unregisters
        // the listener and leaves the button as the layout defines it.
        if(availability == 0 || availability == 1){
            bindingLazy.btnUpdate.visibility = View.VISIBLE
        }
        else appUpdateManager.unregisterListener()
    }

    override fun onUpdateError(errorCode: Int, error: Throwable) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // leave the app when the update flow is cancelled
        if(requestCode == REQUEST_CODE_APP_UPDATE_FLOW && resultCode == RESULT_CANCELED){
            exitApp()
        }
    }

    companion object {

        private const val REQUEST_CODE_APP_UPDATE_FLOW = 227
    }
}
