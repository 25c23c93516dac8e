/*
 * Hosts the premium payment screen and passes Razorpay checkout results on to it. onCreate injects
 * the navigator, sets its container and places a PremiumPaymentGatewayFragment built from the
 * source string in the launch intent. The activity implements Razorpay's payment-result and
 * external-wallet listener interfaces. Each callback logs the event and forwards it to the current
 * fragment, but only when that fragment implements the matching interface. Otherwise the event is
 * only logged.
 */
package `in`.melvivan.one.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import `in`.melvivan.one.ui.fragment.manager.FragmentNavigator
import `in`.melvivan.one.ui.fragment.premium.PremiumPaymentGatewayFragment
import logging.Logger
import app.binding.RzPaymentBinding
import javax.inject.Inject

class PaymentsActivityV2 : BaseActivity(), PaymentResultWithDataListener, ExternalWalletListener {

    @Inject
    lateinit var fragmentManagerHandler: FragmentNavigator

    private val binding: RzPaymentBinding by lazy { RzPaymentBinding.inflate(layoutInflater) }

    override fun getRequiredExtraKeys(): Array<String> = arrayOf<String>()

    override fun getContentViewProvider(): RzPaymentBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the navigator is configured, because the lateinit field is
        // unset until then.
        activityComponent.inject(this)
        fragmentManagerHandler.setContainerId(binding.container.id)
        initFragment()
    }

    private fun initFragment() {
        loadPremiumPaymentFragment()
    }

    private fun loadPremiumPaymentFragment() {
        fragmentManagerHandler.navigateTo(
                PremiumPaymentGatewayFragment.newInstance(this.intent.getStringExtra(ACTION_SOURCE)), false, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button is handled exactly like a hardware back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The navigator handles the press first, and then the default handling runs, which can
        // finish the activity.
        fragmentManagerHandler.onBackPressed()
        super.onBackPressed()
    }

    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        Logger.log("PaymentsActivityV2 - Payment Successful %s, %s", paymentId, paymentData.toString())
        // takeIf yields null for a missing fragment or one without the interface, and the safe
        // call then drops the result instead of forwarding it.
        fragmentManagerHandler.getCurrentFragment().takeIf { it is PaymentResultWithDataListener }?.apply {
            (this as PaymentResultWithDataListener).onPaymentSuccess(paymentId, paymentData)
        }
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        Logger.log("PaymentsActivityV2 - Error on payment %d, %s, %s", code, response, paymentData.toString())
        // Errors follow the same rule as success: they are forwarded only to a current fragment
        // that implements the listener.
        fragmentManagerHandler.getCurrentFragment().takeIf { it is PaymentResultWithDataListener }?.apply {
            (this as PaymentResultWithDataListener).onPaymentError(code, response, paymentData)
        }
    }

    override fun onExternalWalletSelected(walletName: String?, paymentData: PaymentData?) {
        Logger.debug("PaymentsActivityV2 - External wallet selected %s, %s", walletName, paymentData.toString())
        // Only a current fragment that implements ExternalWalletListener receives the wallet
        // choice.
        fragmentManagerHandler.getCurrentFragment().takeIf { it is ExternalWalletListener }?.apply {
            (this as ExternalWalletListener).onExternalWalletSelected(walletName, paymentData)
        }
    }

    companion object PaymentsActivityV2Companion {
        /**
         * This key is written by newIntent and read back in loadPremiumPaymentFragment.
         */
        internal const val ACTION_SOURCE = "in.melvivan.one.ui.PaymentsActivityV2.EXTRA_SOURCE"

        @JvmStatic
        fun newIntent(context: Context, source: String?): Intent {
            return Intent(context, PaymentsActivityV2::class.java).apply {
                putExtra(ACTION_SOURCE, source)
            }
        }
    }
}
