/*
 * Shows a screen that asks the user to allow notifications. The allow button requests the
 * permission through RxPermissions on Android 13 and later; on older versions it opens
 * notification settings. Either way the activity is then finished, and the skip button finishes it
 * directly. Each screen view and choice goes to analytics with a "freq" value read from cached
 * preferences. The permission helper and the disposable set are created with the view, and the
 * disposables are disposed when the view is destroyed.
 */
package `in`.melvivan.one.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.NotificationPermissionBinding
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.appendPlainAfterColoured
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.openNotificationSettings
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger
import com.tbruyelle.rxpermissions3.RxPermissions

class NotificationPermissionFragment : BaseFragment(), IFragment {

  private var mBinding: NotificationPermissionBinding? = null

  private var mRxPermissions: RxPermissions? = null
  private var mDisposables: CompositeDisposable? = null

  /**
   * Cleared once a denial allows a rationale, so a later denial without rationale no longer opens
   * settings for this fragment instance.
   */
  private var mShowSettings = true

  private fun handleViewClicks() {
    mBinding?.apply {
      buttonAllowNotification.setOnClickListener {
        // The "type" value is 1 for allow and 0 for skip.
        sendClickEvent("notif_perm_alert_click", "type", 1)
        invokePermission()
      }

      textSkip.setOnClickListener {
        sendClickEvent("notif_perm_alert_click", "type", 0)
        getAttachedFragmentActivity { finish() }
      }
    }
  }

  private fun handleViewRendering() {
    mBinding?.apply {
      val countText1 = getString(R.string.label_notification_permission_member_count_1)
      val countText2 = getString(R.string.label_notification_permission_member_count_2)
      textMemberCount.text = countText1.appendPlainAfterColoured(countText2, this.getColorFromBinding(R.color.color_text_secondary))
    }
  }

  private fun invokePermission() {
    // Before Android 13 there is no runtime notification permission, so the settings are opened instead
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      getAttachedFragmentContext {
        this.openNotificationSettings()
        // The activity finishes right after the settings screen is launched.
        this@NotificationPermissionFragment.activity?.finish()
      }
    } else {
      mRxPermissions?.requestEach(Manifest.permission.POST_NOTIFICATIONS)?.subscribe({
        // The "type" value is 1 when granted, 0 when denied with a rationale and 2 when settings
        // are opened.
        if (it.granted && it.name == Manifest.permission.POST_NOTIFICATIONS) {
          sendScreenEvent("sv_notif_alert_sys", "sv_notif_alert_sys")
          sendClickEvent("notif_alert_sys_click", "type", 1)
        } else if (it.shouldShowRequestPermissionRationale) {
          sendScreenEvent("sv_notif_alert_sys", "sv_notif_alert_sys")
          sendClickEvent("notif_alert_sys_click", "type", 0)
          mShowSettings = false
        } else if (mShowSettings){
          sendClickEvent("notif_alert_sys_click", "type", 2)
          getAttachedFragmentContext {
            this.openNotificationSettings()
          }
        }
        // Runs after every result, including a denial that matches no branch.
        getAttachedFragmentActivity { finish() }
      }, {
        // On error the failure is only logged, and the activity stays open.
        Logger.e(it, "Failed during RxPermission check")
      })?.apply {
        // Tracking the subscription lets onDestroyView cancel a pending request.
        mDisposables?.add(this)
      }
    }
  }

  private fun sendClickEvent(eventName: String, key: String, value: Int) {
    val bundle = Bundle().apply {
      putInt(key, value)
      // The same preference value is attached to every click and screen event.
      putInt("freq", mCacheSharedPreferences.getIntPref("PREF_KEY_NOTIFY_PERMISSION_START_DAY"))
      putString("origin", "sv_notif_perm_alert")
    }
    mAnalyticsTracker.trackEvent(FirebaseEvent.create(eventName, bundle), AmplitudeEvent.create(eventName, bundle))
  }


  private fun sendScreenEvent(screenName: String, eventName: String) {
    val bundle = Bundle().apply {
      putInt("freq", mCacheSharedPreferences.getIntPref("PREF_KEY_NOTIFY_PERMISSION_START_DAY"))
    }
    mAnalyticsTracker.trackScreen(
      screenName,
      eventName,
      NotificationPermissionFragment::class.java.simpleName,
      bundle
    )
    // The screen is also sent as a separate Firebase event named after the screen.
    mAnalyticsTracker.trackFirebaseEvent(FirebaseEvent.create(screenName, bundle))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs here, before the view and its click handlers are created.
    injector().inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mBinding = NotificationPermissionBinding.inflate(inflater, container, false)

    // A new helper is bound to this fragment each time the view is created.
    mRxPermissions = RxPermissions(this)
    mDisposables = CompositeDisposable()

    return mBinding?.root
  }

  override fun onResume() {
    super.onResume()
    // Sent on every resume, so returning to the screen logs it again.
    sendScreenEvent("sv_notif_perm_alert", "sv_notif_perm_alert")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    handleViewRendering()
    handleViewClicks()
    // Both warning flags are set to true on every view creation, whatever the user later chooses.
    mCacheSharedPreferences.putBooleanPref("PREF_KEY_SHOW_INBOX_NOTIFICATION_WARNING", true)
    mCacheSharedPreferences.putBooleanPref("PREF_KEY_SHOW_PAPER_TRADE_NOTIFICATION_WARNING", true)
  }

  override fun onDestroyView() {
    mDisposables?.dispose()
    // After this, a permission request is no longer added to a disposable set.
    mDisposables = null
    super.onDestroyView()
  }

  override fun getFragmentName(): String = NotificationPermissionFragment::class.java.simpleName

  /**
   * No work here; the subscription cleanup happens in onDestroyView.
   */
  override fun dispose() {}

  override fun setTitle() {}


  companion object {
    /**
     * Lets Java code call newInstance as a static method.
     */
    @JvmStatic
    fun newInstance() = NotificationPermissionFragment()
  }

}
