/*
 * Shows the moderation options for one post and reports the user's choices through a callback.
 * newInstance stores the PostData in the arguments, and onCreate reads it back. For a post with
 * pubType 5, onCreate also takes the Group2 entry for its pubId from a cached map. Once the view
 * exists, renderViews reveals options based on the cached user role, the post's status and entity,
 * and that entry. handleViewClicks then routes each option's click to the callback, and pin or
 * type changes are first confirmed in a dialog. The callback has to be set before onViewCreated.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.ModActionBottomSheetBinding
import app.binding.PostEntityDialogBinding
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.R
import `in`.melvivan.one.model.Group2
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.PostSheetAction
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.getPostTypeLabel
import `in`.melvivan.one.util.ViewHelper

class ModActionBottomSheetFragment : BaseFragment() {

    companion object {
        /**
         * Arguments key shared by newInstance and onCreate; both must use this same constant.
         */
        private const val EXTRA_POST_DATA =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModActionBottomSheetFragment.EXTRA_POST_DATA"

        /**
         * Factory method for creating a new instance of this Bottom Sheet dialog, with post data set.
         *
         * @param postData - Post data required to identify the authority to moderate
         * @return A new instance of this Bottom Sheet dialog.
         */
        fun newInstance(postData: PostData) = ModActionBottomSheetFragment().apply {
            // Kept in the arguments, so onCreate can read the post again after the fragment is
            // recreated.
            arguments = Bundle().apply {
                putParcelable(EXTRA_POST_DATA, postData)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through a null
     * check.
     */
    private var binding: ModActionBottomSheetBinding? = null
    /**
     * handleViewClicks reads this only once; if it is still null at that point, no click listeners
     * are attached.
     */
    private var callback: ((BottomSheetItem) -> Unit)? = null
    private var postData: PostData? = null
    /**
     * Filled only for posts with pubType 5 that have an entry in the cached map; otherwise it
     * stays null and renderViews skips the club options.
     */
    private var memberInfo: Group2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because mCacheSharedPreferences is read right below.
        injector().inject(this)
        arguments?.let {
            postData = it.getParcelable(EXTRA_POST_DATA)
            postData?.let { data ->
                if (data.pubType() == 5) {
                    // Keyed by the post's pubId; if the map has no entry, the result is null.
                    memberInfo = mCacheSharedPreferences.getUserPubMetaMap()[data.pubId()]
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ModActionBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls rely on the binding created in onCreateView.
        renderViews()
        handleViewClicks()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        binding = null
    }

    /**
     * Method to set call back for the events fired from this bottom sheet.
     */
    fun setModActionCallback(modActionCallback: (BottomSheetItem) -> Unit) {
        // Must be called before onViewCreated, because handleViewClicks captures the callback at
        // that moment.
        callback = modActionCallback
    }

    private fun showChangeContentTypeDialog(onSelected: (Int) -> Unit) {
        // 0 means no type has been picked yet; saving with 0 shows a toast instead of reporting a
        // type.
        var selectedChecked = 0
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.DialogAlertStyle)
        val dialogBinding = PostEntityDialogBinding.inflate(requireActivity().layoutInflater)
        builder.setTitle(getString(R.string.dialog_title_change_content_type))

        // The dialog cannot be dismissed by back or outside touch, so it ends only through Save or
        // Cancel; Cancel reports CancelEvent.
        builder.setCancelable(false)
        builder.setView(dialogBinding.root)

        /* Set event listeners; post types: 1 opinion, 3 news, 4 chart, 5 trade */
        dialogBinding.postEntityRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_trade -> selectedChecked = 5
                R.id.radio_button_chart -> selectedChecked = 4
                R.id.radio_button_opinion -> selectedChecked = 1
                R.id.radio_button_news -> selectedChecked = 3
            }
        }

        /* Pre-select the post's current type */
        when (postData?.entity()) {
            // Only entity values 1, 3, 4 and 5 pre-check a button; any other value, including
            // null, leaves all buttons unchecked.
            1 -> dialogBinding.opinionRadioButton.isChecked =
                true

            3 -> dialogBinding.newsRadioButton.isChecked =
                true

            4 -> dialogBinding.chartRadioButton.isChecked =
                true

            5 -> dialogBinding.tradeRadioButton.isChecked =
                true
        }

        /* Set Positive Button for the dialog */
        builder.setPositiveButton(resources.getString(R.string.label_button_save)) { _, _ ->
            if (selectedChecked != 0) {
                onSelected(selectedChecked)
            } else {
                mToastHandler.showToast(resources.getString(R.string.toast_select_post_entity_type))
            }
        }.setNegativeButton(resources.getString(R.string.label_button_cancel)) { dialog, _ ->
            callback?.invoke(BottomSheetEvent.CancelEvent)
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Method to handle click operations on views added
     */
    private fun handleViewClicks() {
        // Listeners are attached only when both the binding and the callback exist.
        binding?.let {binding ->
            callback?.let { callback ->
                binding.pinClubPostPreference.setOnClickListener {
                    // The title and message both use the same test: if the post's uniqueId equals
                    // the entry's pendingCount(), the un-pin texts are shown, otherwise the pin
                    // texts.
                    prepareCommonAlertDialog(
                        if (postData?.uniqueId == memberInfo?.pendingCount()) {
                            resources.getString(
                                R.string.dialog_title_un_pin_post,
                                getString(R.string.dialog_identifier_club)
                            )
                        } else {
                            resources.getString(
                                R.string.dialog_title_pin_post,
                                getString(R.string.dialog_identifier_club)
                            )
                        },
                        if (postData?.uniqueId == memberInfo?.pendingCount()) {
                            resources.getString(
                                R.string.dialog_msg_un_pin_post,
                                getString(R.string.dialog_identifier_club)
                            )
                        } else {
                            resources.getString(
                                R.string.dialog_msg_pin_post,
                                getString(R.string.dialog_identifier_club)
                            )
                        },
                        resources.getString(R.string.dialog_action_confirm),
                        resources.getString(R.string.dialog_action_cancel)
                    ) {
                        // Sends 1 when the values differ and 0 when they match. For example,
                        // uniqueId 42 with pendingCount() 42 shows the un-pin texts and sends
                        // PinToClub(0).
                        callback(PostSheetAction.PinToClub(if (postData?.uniqueId != memberInfo?.pendingCount()) 1 else 0))
                    }
                }

                binding.postEntityPreference.setOnClickListener {
                    showChangeContentTypeDialog {
                        // Forwards the type code picked in the dialog (1, 3, 4 or 5).
                        callback((PostSheetAction.ChangeEntity(it)))
                    }
                }

                binding.modSegmentPreference.setOnClickListener {
                    // This option reports RefreshEvent.
                    callback((BottomSheetEvent.RefreshEvent))
                }

                binding.movePostPreference.setOnClickListener {
                    // This option reports PostSheetAction.Empty.
                    callback(PostSheetAction.Empty)
                }

                binding.modDeletePreference.setOnClickListener {
                    // This option reports DismissEvent.
                    callback(BottomSheetEvent.DismissEvent)
                }

                binding.modSuspendClubPreference.setOnClickListener {
                    // Sends the post's pubId and authorId; nothing is sent if postData is null.
                    postData?.let { post ->
                        callback(PostSheetAction.ModSuspendUser(post.pubId(),post.authorId()))
                    }
                }
            }
        }
    }

    /**
     * Prepares and shows a common confirmation Alert Dialog
     *
     */
    private fun prepareCommonAlertDialog(
        title: String?, message: String?, PositiveButtonTxt: String?,
        NegativeButtonTxt: String?, onConfirm: () -> Unit
    ) {
        /* Prepare Alert Dialog */
        val builder: MaterialAlertDialogBuilder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.DialogAlertStyle)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(PositiveButtonTxt) { _, _ ->
                    onConfirm.invoke()
                }
                .setNegativeButton(NegativeButtonTxt) { _, _ ->
                    callback?.invoke(BottomSheetEvent.CancelEvent)
                }
        /* show the dialog */builder.create().show()
    }

    /**
     * Shows the moderation options allowed for the user's level and club role.
     */
    private fun renderViews() {
        // This method only ever reveals views; if postData or the binding is null, nothing is
        // revealed.
        postData?.let {
            binding?.let {binding ->
                val userLevel = mCacheSharedPreferences.getUserRole()
                // Role 3 gets only the move option, and only for a post with status 1; roles not
                // listed here get nothing from this block.
                when (userLevel) {
                    3 -> {
                        if (it.status() == 1) {
                            ViewHelper.showViews(binding.movePostPreference)
                        }
                    }
                    // Roles 5, 7 and 9 always get delete and suspend. For status 1 they also get
                    // change-type when the entity is not 5, and role 9 also gets the segment
                    // option.
                    5, 7, 9 -> {
                        if (it.status() == 1) {
                            if(it.entity() != 5) {
                                // The title includes the label for the post's current entity.
                                binding.postEntityPreference.setTitle(getString(
                                    R.string.label_change_post_entity,
                                    getPostTypeLabel(it.entity(), context)
                                ))
                                ViewHelper.showViews(binding.postEntityPreference, binding.movePostPreference)
                            }
                            if(userLevel == 9) {
                                // The title reads "change club" when the post's pubType is 5, and
                                // "add to club" otherwise.
                                binding.modSegmentPreference.setTitle(if(it.pubType() == 5) getString(R.string.label_mod_change_club) else getString(
                                    R.string.label_mod_add_to_club))
                                ViewHelper.showViews(binding.modSegmentPreference)
                            }
                        }
                        ViewHelper.showViews(binding.modDeletePreference,binding.modSuspendClubPreference)
                    }
                }

                // The club options are added on top of the role-based ones above.
                if(it.pubType() == 5) {
                    // Needs a cached entry with a non-null activeCount(), and then either the
                    // moderator flag or activeCount() of at least 3. For example, a non-moderator
                    // with activeCount() 2 gets nothing here.
                    memberInfo?.let { member ->
                        member.activeCount()?.let { level ->
                            if (mCacheSharedPreferences.isModerator() || level >= 3) {
                                if (it.status() == 1) {
                                    // Uses the same uniqueId and pendingCount() test as the pin
                                    // click handler, so the icon and title match the dialog text
                                    // that will appear.
                                    if (memberInfo?.let { club -> (it.uniqueId == club.pendingCount()) } == true) {
                                        binding.pinClubPostPreference.setIcon(ContextCompat.getDrawable(requireContext(),R.drawable.ic_unpin_new_24))
                                        binding.pinClubPostPreference.setTitle(getString(R.string.label_un_pin_club_post))
                                    } else {
                                        binding.pinClubPostPreference.setIcon(ContextCompat.getDrawable(requireContext(),R.drawable.ic_action_pin_outline_24dp))
                                        binding.pinClubPostPreference.setTitle(getString(R.string.label_pin_club_post))
                                    }
                                    // For a club post this sets the "change club" title, the same
                                    // title role 9 sets above.
                                    binding.modSegmentPreference.setTitle(getString(R.string.label_mod_change_club))
                                    ViewHelper.showViews(binding.pinClubPostPreference,binding.modSegmentPreference)
                                }
                                // Delete and suspend are revealed here whatever the post's status.
                                ViewHelper.showViews(binding.modDeletePreference,binding.modSuspendClubPreference)
                            }
                        }
                    }
                }
            }
        }
    }
}
