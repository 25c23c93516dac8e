/*
 * Lets the user pick which linked social accounts a post is shared to. The arguments carry the
 * auth data and any shares chosen earlier, and onCreate reads them. onViewCreated then takes the
 * first account per network, shows each PreferenceView as either a switch or a connect button,
 * re-checks the earlier choices, and only then attaches the listeners. Switch changes update
 * selectedShares and report the whole list, and connect taps report a network code. Both go
 * through a callback the host sets with setSocialShareActionCallback; until it is set, these
 * events are dropped.
 */
package app.ui.create_post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.binding.SocialShareBinding
import `in`.melvivan.data.api.model.SocialAuthGroupData.SocialAuthData
import `in`.melvivan.data.api.model.SocialAuthGroupData.SocialAuthWrapperData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.component.preference.PreferenceView
import `in`.melvivan.one.ui.fragment.bottom_sheets.PostSocialShareSheetActions
import `in`.melvivan.one.ui.util.SocialShareEnum
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class SocialShareFragment : BaseFragment() {

    private var binding: SocialShareBinding? = null
    /**
     * Filled in onCreate from the arguments; if the arguments or that entry are missing it stays
     * null, and every network then shows the connect button.
     */
    private var socialAuthData: SocialAuthWrapperData? = null

    companion object {
        private const val EXTRA_SOCIAL_AUTH_DATA =
            "`in`.melvivan.one.ui.fragment.create_post.SocialShareFragment.EXTRA_SOCIAL_AUTH_DATA"
        private const val EXTRA_SOCIAL_SHARE_ARRAY =
            "`in`.melvivan.one.ui.fragment.create_post.SocialShareFragment.EXTRA_SOCIAL_SHARE_ARRAY"

        fun newInstance(
            socialAuthGroupWrapperData: SocialAuthWrapperData,
            socialshareList: ArrayList<SocialShareEnum>
        ): SocialShareFragment {
            val fragment = SocialShareFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_SOCIAL_AUTH_DATA, socialAuthGroupWrapperData)
            args.putParcelableArrayList(EXTRA_SOCIAL_SHARE_ARRAY, socialshareList)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * First account per network, set by extractSocialData each time the view is created; null
     * means no linked account.
     */
    private var twitterData: SocialAuthData? = null
    private var facebookData: SocialAuthData? = null
    private var linkedinData: SocialAuthData? = null
    private var telegramData: SocialAuthData? = null

    /**
     * Every invocation uses a safe call, so without a callback, switch changes only update local
     * state and connect taps do nothing.
     */
    private var socialShareCallback: ((PostSocialShareSheetActions) -> Unit)? = null

    // if any social media is already selected and we want to modify it
    private var selectedShares = arrayListOf<SocialShareEnum>()

    /**
     * getOrNull(0) gives null for an empty list, and the safe calls give null when the wrapper or
     * a list is missing, so later code only needs null checks.
     */
    private fun extractSocialData() {
        telegramData = socialAuthData?.telegramAuths?.getOrNull(0)
        twitterData = socialAuthData?.twitterAuths?.getOrNull(0)
        facebookData = socialAuthData?.facebookAuths?.getOrNull(0)
        linkedinData = socialAuthData?.linkedInAuths?.getOrNull(0)
    }

    private fun bindTelegram() {
        binding?.let { b ->
            telegramData?.let { t -> b.preferenceTelegram.setSubTitle("https://t.me/" + t.socialId) }
            bindPreference(b.preferenceTelegram, telegramData)
        }
    }

    private fun bindTwitter() {
        binding?.let { b ->
            twitterData?.let { t -> b.preferenceTwitter.setSubTitle("https://twitter.com/" + t.socialId) }
            bindPreference(b.preferenceTwitter, twitterData)
        }
    }

    private fun bindFacebook() {
        binding?.let { b ->
            facebookData?.let { f ->
                f.socialId?.let {
                    // socialId is parsed as a JSON object, and the subtitle appends its "name" and
                    // integer "id" joined by a hyphen, e.g. name "abc" and id 42 give "abc-42"
                    // after the prefix. A missing key, a non-integer id or malformed text throws
                    // JSONException; it is logged, the subtitle stays unset, and the switch or
                    // button state is still bound below.
                    try {
                        val json = JSONObject(it)
                        b.preferenceFacebook.setSubTitle("https://facebook.com/" + json.getString("name") + "-" + json.getInt("id"))
                    } catch (exception: JSONException) {
                        Logger.logError(exception, "Json format exception")
                    }
                }
            }
            bindPreference(b.preferenceFacebook, facebookData)
        }
    }

    private fun bindLinkedin() {
        binding?.let { b ->
            linkedinData?.let { l -> b.preferenceLinkedin.setSubTitle(l.socialId) }
            bindPreference(b.preferenceLinkedin, linkedinData)
        }
    }

    private fun bindPreference(pref: PreferenceView, data: SocialAuthData?) {
        // Only an account whose authId is exactly 1 gets the share switch; a null account or any
        // other authId shows the connect button so the user can link it.
        if (data != null && data.authId == 1) {
            pref.setSwitchVisibility(true)
            pref.setButtonVisibility(false)
        } else {
            pref.setButtonText(getString(R.string.label_connect))
            pref.setSwitchVisibility(false)
            pref.setButtonVisibility(true)
        }
    }

    private fun applySelectedSwitches() {
        binding?.let { b ->
            for (i in selectedShares) {
                when (i) {
                    SocialShareEnum.TWITTER -> b.preferenceTwitter.setSwitchChecked(true)
                    SocialShareEnum.FACEBOOK -> b.preferenceFacebook.setSwitchChecked(true)
                    SocialShareEnum.LINKED_IN -> b.preferenceLinkedin.setSwitchChecked(true)
                    SocialShareEnum.TELEGRAM -> b.preferenceTelegram.setSwitchChecked(true)
                    else -> {}
                }
            }
        }
    }

    private fun handleViews() {
        bindTelegram()
        bindTwitter()
        bindFacebook()
        bindLinkedin()
        // Runs before setupSwitchListeners in onViewCreated, so these initial checks happen with
        // no check listener attached and never reach updateSelectedShare or the callback.
        applySelectedSwitches()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        arguments?.let { args ->
            socialAuthData = args.getParcelable(EXTRA_SOCIAL_AUTH_DATA)

            // if any social media is already selected and we want to modify it
            val socialShares = args.getParcelableArrayList<SocialShareEnum>(EXTRA_SOCIAL_SHARE_ARRAY)
            // The default empty list is replaced only when the arguments hold a list, so otherwise
            // nothing starts selected.
            socialShares?.let { s -> selectedShares = s }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SocialShareBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractSocialData()
        handleViews()
        setupSwitchListeners()
        setupButtonListeners()
    }

    private fun onTelegramConnectClick(view: PreferenceView) {
        // Each connect handler sends a short network code together with the matching enum value.
        socialShareCallback?.invoke(PostSocialShareSheetActions.OnSocialPreferenceConnect("TG", SocialShareEnum.TELEGRAM))
    }

    private fun setupButtonListeners() {
        binding?.let { b ->
            b.preferenceTelegram.setButtonClickListener(::onTelegramConnectClick)
            b.preferenceTwitter.setButtonClickListener(::onTwitterConnectClick)
            b.preferenceFacebook.setButtonClickListener(::onFacebookConnectClick)
            b.preferenceLinkedin.setButtonClickListener(::onLinkedinConnectClick)
        }
    }

    private fun onTwitterConnectClick(view: PreferenceView) {
        socialShareCallback?.invoke(PostSocialShareSheetActions.OnSocialPreferenceConnect("TW", SocialShareEnum.TWITTER))
    }

    private fun onFacebookConnectClick(view: PreferenceView) {
        socialShareCallback?.invoke(PostSocialShareSheetActions.OnSocialPreferenceConnect("FB", SocialShareEnum.FACEBOOK))
    }

    private fun onLinkedinConnectClick(view: PreferenceView) {
        socialShareCallback?.invoke(PostSocialShareSheetActions.OnSocialPreferenceConnect("LI", SocialShareEnum.LINKED_IN))
    }

    private fun setupSwitchListeners() {
        binding?.let { b ->
            b.preferenceTelegram.setCheckedChangeListener(::onTelegramCheckChanged)
            b.preferenceTwitter.setCheckedChangeListener(::onTwitterCheckChanged)
            b.preferenceFacebook.setCheckedChangeListener(::onFacebookCheckChanged)
            b.preferenceLinkedin.setCheckedChangeListener(::onLinkedinCheckChanged)
        }
    }

    private fun onTelegramCheckChanged(view: PreferenceView, buttonView: CompoundButton, isChecked: Boolean) {
        updateSelectedShare(SocialShareEnum.TELEGRAM, isChecked)
    }

    private fun onTwitterCheckChanged(view: PreferenceView, buttonView: CompoundButton, isChecked: Boolean) {
        updateSelectedShare(SocialShareEnum.TWITTER, isChecked)
    }

    private fun onFacebookCheckChanged(view: PreferenceView, buttonView: CompoundButton, isChecked: Boolean) {
        updateSelectedShare(SocialShareEnum.FACEBOOK, isChecked)
    }

    private fun onLinkedinCheckChanged(view: PreferenceView, buttonView: CompoundButton, isChecked: Boolean) {
        updateSelectedShare(SocialShareEnum.LINKED_IN, isChecked)
    }

    /**
     * Checking appends the share even if it is already listed, and unchecking removes only its
     * first occurrence. The callback then receives selectedShares itself, the whole current
     * selection rather than the single change.
     */
    private fun updateSelectedShare(share: SocialShareEnum, isChecked: Boolean) {
        if (isChecked) {
            selectedShares.add(share)
        } else {
            selectedShares.remove(share)
        }
        socialShareCallback?.invoke(PostSocialShareSheetActions.OnSocialPreferenceCheckChange(selectedShares))
    }

    fun setSocialShareActionCallback(socialShareActionCallback: ((PostSocialShareSheetActions) -> Unit)) {
        this.socialShareCallback = socialShareActionCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment keeps socialAuthData and selectedShares, so a recreated view rebinds from
        // them in onViewCreated.
        binding = null
    }
}
