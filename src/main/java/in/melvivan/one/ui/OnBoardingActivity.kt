/*
 * Runs the onboarding flow. On creation it injects dependencies and points the fragment navigator
 * at the binding's container. It then either shows the disclaimer fragment or, if the disclaimer
 * flag is already stored, goes straight to the main screen. Leaving onboarding records it as
 * finished, then starts MainActivity at a navigation position chosen from the stored referral id
 * and click id. A back-press callback pops fragments while more than one is stacked; otherwise it
 * asks before closing the task.
 */
package `in`.melvivan.one.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.appcompat.app.AlertDialog
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.fragment.DisclaimerFragment
import `in`.melvivan.one.ui.fragment.manager.FragmentNavigator
import app.binding.OnBoardingBinding
import javax.inject.Inject

class OnBoardingActivity : BaseActivity() {

    private val binding by lazy { OnBoardingBinding.inflate(layoutInflater) }

    override fun getRequiredExtraKeys(): Array<String> = arrayOf<String>()

    override fun getContentViewProvider(): OnBoardingBinding = binding

    @Inject
    lateinit var fragmentManagerHandler: FragmentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the navigator call on the next line, because the lateinit
        // field stays unset until then.
        activityComponent.inject(this)
        fragmentManagerHandler.setContainerId(binding.container.id)
        showDisclaimerIfNeeded()
        setupBackPressHandler()
    }

    private fun updatePreferenceFlags() {
        // Onboarding is done: it is no longer pending and the disclaimer counts as accepted.
        cachePreferences.putBooleanPref("PREF_KEY_IS_ONBOARDING_V2_PENDING", false)
        cachePreferences.putBooleanPref("PREF_KEY_IS_DISCLAIMER_ACCEPTED", true)
    }

    private fun showDisclaimerIfNeeded() {
        if (!cachePreferences.getBooleanPref("PREF_KEY_IS_DISCLAIMER_ACCEPTED")) {
            fragmentManagerHandler.showFragment(DisclaimerFragment.newInstance(), false)
        } else {
            navigateToMain()
        }
    }

    /**
     * The flags are written first, so a later launch of this activity sees the disclaimer as
     * accepted and skips straight to this method.
     */
    fun navigateToMain() {
        updatePreferenceFlags()
        // The referral branch runs only when the stored value passes NumberUtils.isInteger and
        // parses above zero, such as 42. A value of 0 or a negative number falls through to the
        // gclid check.
        var refUserId = cachePreferences.getStringPref("ref_user_id")
        // Referred users and users arriving from an ad click start at position 1, everyone else at 0
        if (NumberUtils.isInteger(refUserId) && Integer.parseInt(refUserId) > 0) {
            startActivity(MainActivity.createIntentAtNavPosition(this, 1, true))
        } else {
            // TextUtils.isEmpty treats null and "" alike, so a missing or blank gclid gives
            // position 0 and any other value gives position 1.
            val isGclidEmpty = TextUtils.isEmpty(cachePreferences.getStringPref("gclid"))
            startActivity(MainActivity.createIntentAtNavPosition(this, if (isGclidEmpty) 0 else 1, true))
        }
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With more than one fragment stacked, back only pops. At the first screen the
                // dialog takes the place of the default back action, so the activity does not
                // close without confirmation.
                if (fragmentManagerHandler.backStackCount() > 1) {
                    fragmentManagerHandler.popBackStack()
                } else {
                    AlertDialog.Builder(this@OnBoardingActivity, R.style.DialogAlertStyle)
                            .setMessage(resources.getString(R.string.dialog_msg_exit_login))
                            .setCancelable(false)
                            .setPositiveButton(resources.getString(R.string.dialog_button_yes)) { dialog, which -> exitApp(this@OnBoardingActivity, dialog, which) }
                            .setNegativeButton(resources.getString(R.string.dialog_button_no), null).show()
                }
            }

            // finishAffinity closes this activity together with the activities beneath it in the
            // task that share its affinity.
            fun exitApp(activity: OnBoardingActivity, dialog: DialogInterface, which: Int) {
                ActivityCompat.finishAffinity(activity)
            }

        })
    }

    companion object OnBoardingActivityCompanion {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, OnBoardingActivity::class.java)
        }
    }
}
