/*
 * A fragment with a single button. When the button is tapped, it logs the same named event to
 * Firebase and Amplitude with the analytics params handed to create, tells the owner to dismiss
 * through the action listener, and opens MainActivity. Instances should come from create so that
 * the arguments carry those params. The binding lives only between onCreateView and onDestroyView.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AddMoreStocksBinding
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.MainActivity

class AddMoreStocksFragment : BaseFragment() {

    private var binding: AddMoreStocksBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs during onCreate, before any view or click exists.
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )= AddMoreStocksBinding.inflate(inflater, container, false).apply {
        // Kept so onViewCreated can reach the button; onDestroyView clears it.
        binding = this
    }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.addMoreStockButton?.setOnClickListener{
            val bundle =  Bundle()
            // With no arguments the bundle stays empty. Otherwise the params given to create
            // are copied into this new bundle before tracking.
            arguments?.let { bundle.putAll(it.getBundle(EXTRA_ANALYTICS_PARAMS)) }
            mAnalyticsTracker.track(
                firebaseEvent = FirebaseEvent.ofNameAndBundle("wl_from_news_click",bundle),
                amplitudeEvent = AmplitudeEvent.ofNameAndBundle("wl_from_news_click",bundle)
            )
            // The listener is told to dismiss before the activity is started; with no listener
            // set, this step does nothing.
            actionListener?.invoke(UserWatchlistActions.DISMISS)
            getAttachedFragmentActivity {
                startActivity(MainActivity.createIntentWithExtras(this, 1, 1, null, false))
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be released once the fragment's view is
        // destroyed, while the fragment itself may live on.
        binding = null
    }
    companion object {
        /**
         * The key under which create stores the caller's bundle inside the arguments.
         */
        private const val EXTRA_ANALYTICS_PARAMS = "`in`.melvivan.one.ui.fragment.AddMoreStocksFragment.EXTRA_ANALYTICS_PARAMS"

        fun create(extraAnalyticsParams: Bundle): AddMoreStocksFragment {
            return AddMoreStocksFragment().apply {
                arguments = Bundle().apply {
                    putBundle(EXTRA_ANALYTICS_PARAMS, extraAnalyticsParams)
                }
            }
        }
    }
    /**
     * Set by the owner through setActionListener; when it is null, clicks skip the dismiss
     * callback.
     */
    private var actionListener: ((UserWatchlistActions) -> Unit)? = null
    fun setActionListener(userWatchlistActions: ((UserWatchlistActions) -> Unit)?) {
        actionListener = userWatchlistActions
    }


}
