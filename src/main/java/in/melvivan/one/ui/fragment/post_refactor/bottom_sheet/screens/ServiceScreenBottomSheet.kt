/*
 * Builds the action menu for one post. It decides which options the current user may see, wires
 * their clicks, and turns confirmed choices into SubscriberSheetAction items sent to the handler
 * from setServiceActionCallback. onCreate reads the post from the arguments. For posts with
 * pubType 1, it also looks up cached metadata whose pendingCount is compared with the post id to
 * tell whether the post is pinned. setVisibility and handleViewClicks both run from onViewCreated
 * and both read that state. The handler must be set before the view is created, and delete and pin
 * go through confirm dialogs first.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.DialogModDeletePostBinding
import app.binding.ServiceScreenBottomSheetBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.R
import `in`.melvivan.one.model.Group2
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.SubscriberSheetAction

@Suppress("detekt:TooManyFunctions")
class ServiceScreenBottomSheet : BaseFragment() {

    companion object {
        private const val EXTRA_POST_DATA = "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet." +
            "screens.ServiceScreenBottomSheet.EXTRA_POST_DATA"

        /**
         * postData may be null. In that case onCreate leaves it null, and both setVisibility and
         * handleViewClicks return early, so no visibility changes or click listeners are applied.
         */
        fun newInstance(postData: PostData?): ServiceScreenBottomSheet {
            val serviceSubscriberFragment = ServiceScreenBottomSheet()
            val args = Bundle()
            args.putParcelable(EXTRA_POST_DATA, postData)
            serviceSubscriberFragment.arguments = args
            return serviceSubscriberFragment
        }
    }

    private var binding: ServiceScreenBottomSheetBinding? = null
    private var postData: PostData? = null
    /**
     * Stays null unless pubType() is 1 and the cache has an entry for pubId(). While it is null,
     * the post never counts as pinned.
     */
    private var serviceInfo: Group2? = null

    /* Callbacks */
    private var serviceActionCallback: ((BottomSheetItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        val arguments = arguments
        arguments?.let {
            postData = it.getParcelable(EXTRA_POST_DATA)
            postData?.let { it_ ->
                if (it_.pubType() == 1) {
                    serviceInfo = (mCacheSharedPreferences.getUserPubMetaMap()[it_.pubId()]) as Group2?
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ServiceScreenBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVisibility()
        handleViewClicks()
    }

    private fun setVisibility() {
        val binding = binding ?: return
        val postData = postData ?: return

        // Delete is shown when the current user wrote the post, when the moderator check passes
        // for the author id, or when the current user owns the pub. Only when none of these hold
        // and the author is also the pub owner does the message row become visible.
        if (mCacheSharedPreferences.isCurrentUser(postData.authorId()) || mCacheSharedPreferences.isModerator(postData.authorId()) || mCacheSharedPreferences.isCurrentUser(postData.pubOwnerId())) {
            binding.preferenceDeleteAction.visibility = View.VISIBLE
        } else if (postData.authorId() == postData.pubOwnerId()) {
            binding.preferenceMessageUser.visibility = View.VISIBLE
        }

        // Pinning is offered only when the same author-or-moderator check passes and the post's
        // pinnable flag is 1.
        if (mCacheSharedPreferences.isCurrentUser(postData.authorId()) || mCacheSharedPreferences.isModerator(postData.authorId())) {

            if (postData.pinnable == 1) {
                // Example: if pendingCount() returns 42 and the post's uniqueIdValue is 42, the
                // post counts as pinned and the row offers unpin. Any other value, or missing
                // metadata, offers pin. onPinClicked repeats this same test.
                val pinned = serviceInfo != null && serviceInfo?.pendingCount() == postData.uniqueIdValue
                if (pinned) {
                    binding.preferencePinPost.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unpin_new_24))
                    binding.preferencePinPost.setTitle(getString(R.string.label_un_pin_service_post))
                } else {
                    binding.preferencePinPost.setIcon(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_pin_outline_24dp))
                    binding.preferencePinPost.setTitle(getString(R.string.label_pin_service_post))
                }
                binding.preferencePinPost.visibility = View.VISIBLE
            }
        }
    }

    private fun handleViewClicks() {
        val binding = binding ?: return
        // If no handler is set, this return leaves every option without a click listener, so
        // setServiceActionCallback has to run before onViewCreated.
        val serviceActionCallback = serviceActionCallback ?: return
        val postData = postData ?: return

        // The handler is captured at this point. Replacing it later through
        // setServiceActionCallback does not reach these listeners, but prepareCommonAlertDialog's
        // cancel path reads the field and does see the new one.
        binding.preferenceChannelInfoAction.setOnClickListener { onSaveClicked(serviceActionCallback, it) }
        // The channel info row and the message row send Block and Unsubscribe respectively, at
        // once and without a confirm dialog.
        binding.preferenceMessageUser.setOnClickListener { onHideClicked(serviceActionCallback, it) }
        binding.preferenceDeleteAction.setOnClickListener { onDeleteClicked(this, postData, serviceActionCallback, it) }
        binding.preferencePinPost.setOnClickListener { onPinClicked(postData, this, serviceActionCallback, it) }
    }

    private fun onHideClicked(serviceActionCallback: (BottomSheetItem) -> Unit, v: View) {
        serviceActionCallback(SubscriberSheetAction.Unsubscribe)
    }

    private fun onSaveClicked(serviceActionCallback: (BottomSheetItem) -> Unit, v: View) {
        serviceActionCallback(SubscriberSheetAction.Block)
    }

    private fun onDeleteClicked(sheetFragment: ServiceScreenBottomSheet, postData: PostData, serviceActionCallback: (BottomSheetItem) -> Unit, view: View) {
        // The author's owner or moderator gets a plain confirm that sends Mute. A pub owner who fails that
        // check gets the message dialog instead. If neither check holds, the click does nothing.
        if (sheetFragment.mCacheSharedPreferences.isCurrentUser(postData.authorId()) || sheetFragment.mCacheSharedPreferences.isModerator(postData.authorId())) {
            val title = sheetFragment.resources.getString(R.string.dialog_title_confirm_delete)
            val message = sheetFragment.resources.getString(R.string.dialog_msg_confirm_delete)
            val p = sheetFragment.resources.getString(R.string.dialog_button_yes)
            val n = sheetFragment.resources.getString(R.string.dialog_button_no)
            sheetFragment.prepareCommonAlertDialog(title, message, p, n) {
                serviceActionCallback(SubscriberSheetAction.Mute)
            }
        }
        else if (sheetFragment.mCacheSharedPreferences.isCurrentUser(postData.pubOwnerId())) {
            // The text the pub owner types, which may be empty, becomes the DeleteSubscriberPost
            // payload.
            sheetFragment.showDeleteConfirmDialog {
                serviceActionCallback(SubscriberSheetAction.DeleteSubscriberPost(it))
            }
        }
    }

    /**
     * Unlike prepareCommonAlertDialog, cancelling this dialog only hides the keyboard and sends no
     * CancelEvent to the handler.
     */
    private fun showDeleteConfirmDialog(onPositiveClick: (String) -> Unit) {
        val dialogUI = DialogModDeletePostBinding.inflate(requireActivity().layoutInflater)
        val alertDialogBuilder = MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.DialogAlertStyle
        )
        alertDialogBuilder.setTitle(resources.getString(R.string.dialog_title_confirm_subscriber_post_delete))
        // The dialog is not cancelable, so it closes only through its two buttons.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(dialogUI.root)

        // set post data
        val partialQuoteLayout = dialogUI.partialPostQuoteLayout
        partialQuoteLayout.titleText.text = postData?.authorName()
        // TextUtils.isEmpty is true for null as well as for empty text, so a post without a
        // description shows the image-or-video label instead.
        val descriptionText: String? = if (!TextUtils.isEmpty(postData?.description())) {
            postData?.description()
        } else {
            getString(R.string.label_image_or_video)
        }
        partialQuoteLayout.descriptionText.text = descriptionText

        // When there is no URL, the thumbnail view is hidden so the quote layout keeps no empty
        // image slot.
        if (!TextUtils.isEmpty(postData?.thumbUrl())) {
            partialQuoteLayout.thumbImage.visibility = View.VISIBLE
            Glide.with(requireActivity())
                .load(postData?.thumbUrl())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(partialQuoteLayout.thumbImage)
        } else {
            partialQuoteLayout.thumbImage.visibility = View.GONE
        }

        dialogUI.editTextDeleteMessage.hint = getString(R.string.label_hint_service_owner_delete_message)

        alertDialogBuilder.setPositiveButton(resources.getString(R.string.dialog_action_confirm)) { _, _ ->
            mUIHelper.hideKeyboard(dialogUI.editTextDeleteMessage)
            onPositiveClick.invoke(dialogUI.editTextDeleteMessage.text.toString())
        }.setNegativeButton(resources.getString(R.string.dialog_action_cancel)) { _, _ ->
            mUIHelper.hideKeyboard(dialogUI.editTextDeleteMessage)
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    @Suppress("detekt:UnusedParameter")
    private fun onPinClicked(postData: PostData, sheetFragment: ServiceScreenBottomSheet, serviceActionCallback: (BottomSheetItem) -> Unit, view: View) {
        // This is the same pinned test as in setVisibility, evaluated at click time against the
        // serviceInfo read in onCreate.
        val pinned = sheetFragment.serviceInfo != null && sheetFragment.serviceInfo?.pendingCount() == postData.uniqueIdValue
        // The service identifier string fills the format argument of both the title string and the
        // message string.
        val title = sheetFragment.resources.getString(
            if (pinned) R.string.dialog_title_un_pin_post else R.string.dialog_title_pin_post,
            getString(R.string.dialog_identifier_service)
        )
        val message = sheetFragment.resources.getString(
            if (pinned) R.string.dialog_msg_un_pin_post else R.string.dialog_msg_pin_post,
            getString(R.string.dialog_identifier_service)
        )
        val p = sheetFragment.resources.getString(R.string.dialog_action_confirm)
        val n = sheetFragment.resources.getString(R.string.dialog_action_cancel)
        sheetFragment.prepareCommonAlertDialog(title, message, p, n) {
            // Pin carries the target state: 1 pins an unpinned post, and 0 unpins a pinned one.
            serviceActionCallback(SubscriberSheetAction.Pin(if (!pinned) 1 else 0))
        }
    }

    /* Common Dialogs */
    private fun prepareCommonAlertDialog(title: String, message: String, positiveText: String, negativeText: String, onPositiveClick: () -> Unit) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.DialogAlertStyle
        )
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { _, _ ->
                onPositiveClick.invoke()
            }
            .setNegativeButton(negativeText) { _, _ ->
                serviceActionCallback?.invoke(BottomSheetEvent.CancelEvent)
            }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Call this before the fragment's view is created, because handleViewClicks captures the
     * handler at that point.
     */
    fun setServiceActionCallback(handler: (BottomSheetItem) -> Unit) {
        serviceActionCallback = handler
    }
}
