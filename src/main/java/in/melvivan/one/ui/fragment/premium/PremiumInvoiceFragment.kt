/*
 * Lists premium plan invoices on a recycler screen whose base class obtains the view model, feed
 * binding and adapter through the overridden getters. init sets the action bar title and installs
 * a help and disclaimer menu. onResume logs a screen view under origin each time the screen comes
 * back. The binding exists only between onCreateView and onDestroyView, so getCommonFeedBinding
 * returns null outside that span.
 */
package `in`.melvivan.one.ui.fragment.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import app.binding.PartialFeedBinding
import app.ui.adapter.BaseDataAdapter
import invoice.InvoiceAdapter
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.premium.PremiumInvoiceViewModel
import androidx.lifecycle.ViewModelProvider

class PremiumInvoiceFragment : BaseRecyclerViewFragment(), IFragment {

    /**
     * Nullable rather than lateinit so onDestroyView can drop the view tree while the fragment
     * lives on.
     */
    private var mBinding: PartialFeedBinding? = null

    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel {
        return mViewModel
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return mBinding
    }

    override fun getBaseRecyclerViewAdapter(): BaseDataAdapter {
        return mAdapter
    }

    /**
     * Serves as both the analytics screen name and the feedback origin for help and support.
     */
    override val origin: String get() {
        return "sv_purchases"
    }

    override fun getImpressionScreenMeta(): Bundle {
        return Bundle()
    }

    /**
     * Built on first access and held in this fragment's viewModelStore, so it outlives recreations
     * of the view.
     */
    private val mViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[PremiumInvoiceViewModel::class.java]
    }

    /**
     * Built on first access from the injector, this fragment and impressionTracker.
     */
    private val mAdapter: InvoiceAdapter by lazy {
        InvoiceAdapter(injector(), this, impressionTracker)
    }

    override fun getFragmentName(): String {
        return FRAGMENT_NAME
    }

    private fun handleMenu() {
        //Handles menu items click - Help and Support & Disclaimer
        addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Ids other than the two below return false so other menu handlers can take them.
                var eventConsumed = true
                when (menuItem.itemId) {
                    R.id.menu_help_support -> {
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(origin))
                    }
                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                    }
                    else -> {
                        eventConsumed = false
                    }
                }
                return eventConsumed
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }
        }, viewLifecycleOwner)
    }

    override fun setTitle() {

    }

    override fun init() {
        getSupportActionBar()?.setTitle(getString(R.string.label_premium_plan_invoices))
        handleMenu()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PartialFeedBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs a fresh view.
        sendScreenEvent()
    }

    private fun sendScreenEvent () {
        // The same origin goes to both Firebase and Amplitude, keeping the two screen names
        // aligned.
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.screenView(origin),
            AnalyticsData.AmplitudeEvent.screenView(origin),
        )
    }

    override fun dispose() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getCommonFeedBinding returns null until the view is inflated again.
        mBinding = null
    }

    companion object {
        private const val FRAGMENT_NAME = "PremiumInvoicesFragment"

        @JvmStatic
        fun newInstance(): PremiumInvoiceFragment {
            return PremiumInvoiceFragment()
        }
    }
}
