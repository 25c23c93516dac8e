/*
 * Shows the profile link first, then asks the view model for a tracker link to it and swaps the
 * link in when a UrlFetched event arrives. referralLink is the one piece of state that the
 * display, share and copy paths share. The share message is rebuilt from it at each click, so a
 * click after the tracker link arrives uses the new link. Reward points are read from remote
 * config each time they are shown or shared.
 */
package `in`.melvivan.one.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ReferralBinding
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.ShareHelper
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.ReferralViewModel
import `in`.melvivan.viewmodels.UrlEvent
import kotlinx.coroutines.launch

/**
 * Paper-trade referral: shows the user's referral link (as a tracker link once the server has made
 * one) and the reward from remote config, and shares or copies the invitation.
 */
class ReferralFragment : BaseFragment(), IFragment {

    /**
     * This and mRemoteConfigManager are lateinit and set by injector().inject in onCreate; reading
     * either before then throws UninitializedPropertyAccessException.
     */
    lateinit var mShareUtils: ShareHelper

    lateinit var mRemoteConfigManager: RemoteConfigManager

    private var mBinding: ReferralBinding? = null
    /**
     * Starts empty and is filled in onViewCreated before any click listener is set.
     */
    private var referralLink: String = ""

    private val mViewModel: ReferralViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[ReferralViewModel::class.java]
    }

    override fun getBaseViewModel(): BaseViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ReferralBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile link stands until the tracker link arrives, and stays if that fails.
        referralLink = AppStringUtils.userUrl(mCacheSharedPreferences.userName)
        // The same incentive number fills both the heading and the body text.
        val points = mRemoteConfigManager.getConfigInt("paper_trade_referral_incentive")
        mBinding?.run {
            // With no arguments getBoolean returns null here, and null != false keeps the title
            // visible; only an explicit false hides it.
            textTitle.visibility = if (arguments?.getBoolean(ARGUMENT_TITLE_ALLOWED, true) != false) View.VISIBLE else View.GONE
            textHeading.text = getString(R.string.label_text_pt_referral_title, points)
            textBody.text = getString(R.string.label_text_pt_referral_message, points)
            textReferralLink.text = referralLink
            textShare.setOnClickListener { share(false) }
            textShareWhatsapp.setOnClickListener { share(true) }
            textCopy.setOnClickListener { copyLink() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.urlEvents.collect { event ->
                if (event is UrlEvent.UrlFetched) {
                    referralLink = event.url
                    // With the view already gone the ?. skips the text update, but referralLink is
                    // still replaced.
                    mBinding?.textReferralLink?.text = referralLink
                }
            }
        }
        // Called after the collector is launched, with the profile link as the link to track.
        mViewModel.fetchTrackerUrl(referralLink)
    }

    private fun shareMessage() = getString(
        R.string.label_share_paper_trades_with_friends,
        referralLink,
        mCacheSharedPreferences.userName,
        mRemoteConfigManager.getConfigInt("paper_trade_referral_bonus"),
    )

    private fun share(whatsApp: Boolean) {
        // The WhatsApp choice sends the message to that one package; the other button uses the
        // general share path. Both pass no image.
        if (whatsApp) mShareUtils.shareToPackage(shareMessage(), null, "com.whatsapp")
        else mShareUtils.share(shareMessage(), null)
    }

    private fun copyLink() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets the whole invitation text built by shareMessage, not only the link.
        clipboard.setPrimaryClip(ClipData.newPlainText("link_copied", shareMessage()))
        mToastHandler.showSnackbarNow(getString(R.string.toast_copied))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun setTitle() = Unit

    override fun dispose() = Unit

    companion object {
        private const val ARGUMENT_TITLE_ALLOWED = "`in`.melvivan.one.ui.fragment.ReferralFragment.ARGUMENT_TITLE_ALLOWED"

        @JvmStatic
        fun newInstance(titleAllowed: Boolean) = ReferralFragment().apply {
            arguments = Bundle().apply { putBoolean(ARGUMENT_TITLE_ALLOWED, titleAllowed) }
        }
    }
}
