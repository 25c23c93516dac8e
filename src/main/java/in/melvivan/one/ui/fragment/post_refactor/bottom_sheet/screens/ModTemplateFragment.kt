/*
 * Runs a moderator's action on one post from a bottom sheet. onCreate reads the post, its id, the
 * feed type and the screen kind from the arguments that newInstance wrote. onViewCreated then
 * starts the view model, sets up the widgets, subscribes to its events and asks for templates.
 * submit sends either a removal or a club move through ModTemplateViewModel. The events flow
 * answers with templates for the spinner, an error toast, or a finished action that closes the
 * sheet, and pickedClub and templateNames carry state between the click handlers, submit and that
 * event handler.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ModTemplateBinding
import app.ui.adapter.SearchSuggestionAdapter2
import `in`.melvivan.data.MovePostEvent
import `in`.melvivan.data.api.model.SourceData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.FrontPageApplication
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.groups.ModTemplateViewModel
import `in`.melvivan.viewmodels.groups.ModTemplateViewModel.ModTemplateEvent
import kotlinx.coroutines.launch

/**
 * Moderator's form for one post: DELETE removes it with a reason picked from the club's moderation
 * templates plus a comment; CLUB_CHANGE moves it to the club picked from the clubs suggested for the
 * typed text (as ModerateTagsDialogFragment picks one). Both close the sheet through modActionCallback
 * once the server has answered.
 */
class ModTemplateFragment : BaseFragment() {

    enum class ModTemplateTypeScreens { DELETE, CLUB_CHANGE }

    /**
     * Set by the host sheet. The fragment only ever invokes it with BottomSheetEvent.CancelEvent,
     * on cancel and after a finished action, and nothing happens while it is null.
     */
    var modActionCallback: ((BottomSheetItem) -> Unit)? = null

    private var binding: ModTemplateBinding? = null
    private var postData: PostData? = null
    private var postId: Int? = null
    private var feedType: Int = 0
    private var typeScreen = ModTemplateTypeScreens.DELETE
    /**
     * Names of the fetched templates in the spinner's order, so the selected spinner position
     * indexes this list in submit; it stays empty until FetchTemplateData arrives.
     */
    private var templateNames: List<String> = emptyList()
    /**
     * Set only by picking a suggestion, not by typing. submit on CLUB_CHANGE refuses to go on
     * while it is null, and GroupChanged reads it to build the move event.
     */
    private var pickedClub: SourceData? = null

    /**
     * Built on first use from viewModelFactory, which the injection in onCreate supplies, so it
     * must not be read before that.
     */
    private val mViewModel: ModTemplateViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[ModTemplateViewModel::class.java]
    }

    override fun getBaseViewModel(): BaseViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        arguments?.let {
            postData = it.getParcelable(EXTRA_POST_DATA)
            // An explicit id wins, then the post's own id. The value is null when neither exists,
            // and a DELETE submit without post data then sends nothing.
            postId = if (it.containsKey(EXTRA_POST_ID)) it.getInt(EXTRA_POST_ID) else postData?.uniqueIdValue
            // Defaults to the post's type, or to 0 when there is no post.
            feedType = it.getInt(EXTRA_FEED_TYPE, postData?.type() ?: 0)
            // A missing or wrongly typed screen value falls back to DELETE.
            typeScreen = it.getSerializable(EXTRA_TYPE_SCREEN) as? ModTemplateTypeScreens ?: ModTemplateTypeScreens.DELETE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ModTemplateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.start()
        renderViews()
        handleObservers()
        // The templates belong to the post's club, so a post known only by its id has none.
        postData?.let { mViewModel.fetchModTemplate(it, it.pubType()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view tree is not held; every later use goes through binding?.
        // or returns early when it is null.
        binding = null
    }

    private fun renderViews() {
        binding?.run {
            val isDelete = typeScreen == ModTemplateTypeScreens.DELETE
            title.text = getString(if (isDelete) R.string.dialog_title_delete_post else R.string.label_mod_change_club)
            heading.text = if (isDelete) getString(R.string.label_mod_delete_post_info,
                getString(if (postData?.pubType() == 5) R.string.label_follow_rules else R.string.label_follow_guidelines))
            else getString(R.string.dialog_title_moderate_clubs)
            autoCompleteEditText.visibility = if (isDelete) View.GONE else View.VISIBLE
            spinnerModTemplateReason.visibility = if (isDelete) View.VISIBLE else View.GONE
            if (!isDelete) {
                // clubs (search entity type 41) suggested from the first typed character; a pick names the club by its id
                val clubs = SearchSuggestionAdapter2(requireContext(), 41)
                autoCompleteEditText.threshold = 1
                autoCompleteEditText.setAdapter(clubs)
                autoCompleteEditText.setOnItemClickListener { _, _, position, _ ->
                    val club = clubs.getItem(position) ?: return@setOnItemClickListener
                    pickedClub = club.source
                    // Passing false turns filtering off, so writing the club's title does not
                    // reopen the suggestion list.
                    autoCompleteEditText.setText(club.source.title, false)
                }
            }
            postQuoteLayout.descriptionText.text = postData?.title()
            buttonCancel.setOnClickListener { modActionCallback?.invoke(BottomSheetEvent.CancelEvent) }
            buttonSubmit.setOnClickListener { submit() }
        }
    }

    private fun submit() {
        val binding = binding ?: return
        val comment = binding.editTextModTemplateComment.text?.toString().orEmpty().trim()
        if (typeScreen == ModTemplateTypeScreens.CLUB_CHANGE) {
            // Typed text alone is not enough: without a picked suggestion a toast asks for one and
            // nothing is sent.
            val club = pickedClub ?: run { mToastHandler.showToast(getString(R.string.label_search_community_to_move)); return }
            val post = postData ?: return
            // The target is set on the view model first, then the move is requested for the post
            // and its entity.
            mViewModel.setPubId(club.flags.toString())
            mViewModel.changeGroup(post, post.entity())
            return
        }
        // getOrNull gives null when the templates have not arrived or the spinner has no selection
        // (position -1), so the reason is simply left out.
        val reason = templateNames.getOrNull(binding.spinnerModTemplateReason.selectedItemPosition)
        // The reason and a non-blank comment are joined by a newline, so reason "Spam" with
        // comment "dup" gives "Spam\ndup". With only one of them the message is that one, and with
        // neither it is empty.
        val message = listOfNotNull(reason, comment.takeIf { it.isNotEmpty() }).joinToString("\n")
        val post = postData
        if (post != null) {
            // With full post data the post itself is removed. Otherwise the id-only call with the
            // feed type is used, and nothing is sent when there is no id either.
            mViewModel.removeAbusePost(post, message, true, 0)
        } else {
            postId?.let { mViewModel.removeAbusePost(it, feedType, message) }
        }
    }

    private fun handleObservers() {
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and starts
        // again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.events.collect { event ->
                when (event) {
                    is ModTemplateEvent.FetchTemplateData -> showTemplates(event.mTemplateDataFlow.map { it.name })
                    is ModTemplateEvent.ShowError -> event.errorInfo?.message?.let { mToastHandler.showToast(it) }
                    ModTemplateEvent.GroupChanged -> {
                        // the post's page and the club feeds show the move (a club's label and name, as its suggestion row shows them)
                        val post = postData
                        val club = pickedClub
                        // Published only when both the post and the picked club are known; the
                        // sheet closes either way.
                        if (post != null && club != null) FrontPageApplication.fromContext(requireContext()).appComponent.rxBus.publish(
                            MovePostEvent(post.id(), post.pubId(), post.pubName(), club.flags, club.username, club.displayName, post.pubType()))
                        modActionCallback?.invoke(BottomSheetEvent.CancelEvent)
                    }
                    ModTemplateEvent.AbuseRemoved -> modActionCallback?.invoke(BottomSheetEvent.CancelEvent)
                }
            }
        }
    }

    private fun showTemplates(names: List<String>) {
        templateNames = names
        binding?.run {
            spinnerModTemplateReason.adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)
            // The hint over the spinner shows only when there is at least one template.
            textSpinnerHint.visibility = if (names.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private const val EXTRA_POST_DATA = "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModTemplateFragment.EXTRA_POST_DATA"
        private const val EXTRA_POST_ID = "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModTemplateFragment.EXTRA_POST_ID"
        private const val EXTRA_FEED_TYPE = "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModTemplateFragment.EXTRA_FEED_TYPE"
        private const val EXTRA_TYPE_SCREEN = "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModTemplateFragment.EXTRA_TYPE_SCREEN"

        /**
         * For a full post; onCreate then takes the id and feed type from the post itself.
         */
        fun newInstance(postData: PostData, typescreen: ModTemplateTypeScreens) = ModTemplateFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_POST_DATA, postData)
                putSerializable(EXTRA_TYPE_SCREEN, typescreen)
            }
        }

        /** For a post known only by its id (a paper trade's), removed with its feed type. */
        fun newInstance(postId: Int?, feedType: Int, typescreen: ModTemplateTypeScreens) = ModTemplateFragment().apply {
            arguments = Bundle().apply {
                // A null id is not stored at all, which onCreate reads as having no explicit id.
                postId?.let { putInt(EXTRA_POST_ID, it) }
                putInt(EXTRA_FEED_TYPE, feedType)
                putSerializable(EXTRA_TYPE_SCREEN, typescreen)
            }
        }
    }
}
