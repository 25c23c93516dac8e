/*
 * Base activity that, on destroy, releases its ad view and empties the ad container a subclass
 * supplies.
 */
package `in`.melvivan.one.ui

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView

abstract class BaseAdsActivity : BaseActivity() {

    private var adView: AdView? = null

    val viewCache = mutableMapOf<Int, View>()

    /**
     * The default null makes cleanup skip emptying any container.
     */
    open fun getAdContainer(): FrameLayout? = null

    override fun onDestroy() {
        destroyAdView()
        super.onDestroy()
    }

    private fun destroyAdView() {
        adView?.destroy()
        getAdContainer()?.removeAllViews()
    }

    companion object

}
