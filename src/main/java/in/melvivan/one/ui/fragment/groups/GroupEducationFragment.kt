/*
 * Shows an introduction screen whose image, title, subtitle and three optional rows are chosen by
 * a GroupEducationType passed in the fragment arguments. create() stores that type in the argument
 * bundle, and onCreate reads it back into educationType. onCreateView inflates the binding, and
 * onViewCreated then fills the views and wires the "got it" button. The button reports GOT_IT
 * through a callback the host sets with setEducationActionCallback. Because onDestroyView clears
 * the binding, rendering and click wiring are skipped whenever no view exists.
 */
package `in`.melvivan.one.ui.fragment.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.GroupEducationBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.GroupEducationActions

class GroupEducationFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key under which create() stores the education type and onCreate reads it.
         */
        private const val EXTRA_EDUCATION_TYPE = "`in`.melvivan.one.ui.fragment.groups.GroupEducationFragment.EXTRA_EDUCATION_TYPE"

        /**
         * The type goes into arguments as a Serializable, so a fragment recreated by the framework
         * still finds it in onCreate.
         */
        fun create(groupEducationType: GroupEducationType) = GroupEducationFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_EDUCATION_TYPE, groupEducationType)
            }
        }
    }


    /**
     * Set only between onCreateView and onDestroyView; every use goes through a null check.
     */
    private var binding: GroupEducationBinding? = null


    /**
     * Null when no type was passed; renderViews then leaves the inflated layout unchanged.
     */
    private var educationType: GroupEducationType? = null

    /**
     * Kept in a plain field, not in arguments, so a recreated instance has no callback until the
     * host sets one again; until then, taps do nothing.
     */
    private var educationActionCallback: ((GroupEducationActions) -> Unit)? = null

    fun setEducationActionCallback(groupEducationActionCallback: (GroupEducationActions) -> Unit) {
        this.educationActionCallback = groupEducationActionCallback
    }

    /**
     * Must run after the binding exists, which is why it is called from onViewCreated.
     */
    private fun handleViewClicks() {
        binding?.let { bindingRef ->
            bindingRef.buttonGotIt.setOnClickListener {
                educationActionCallback?.invoke(GroupEducationActions.GOT_IT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)

        // A missing key yields null here, so the screen keeps the layout's default content.
        arguments?.let { arg ->
            educationType = arg.getSerializable(EXTRA_EDUCATION_TYPE) as GroupEducationType?
        }


    }

    /**
     * Does nothing unless both the binding and the type are present. The two feed types fill all
     * three rows, and each row takes an icon, title and subtitle whose resource names share the
     * row's number. The two vote types hide the rows and relabel the button. Any other type falls
     * to the else branch and leaves the layout as inflated.
     */
    private fun renderViews() {
        binding?.let { bindingRef ->
            educationType?.let {
                when (it) {
                    GroupEducationType.GROUP_FEED -> {
                        bindingRef.imageGroupEducation.setImageResource(R.drawable.ic_clubs_intro)
                        bindingRef.textTitle.text = getString(R.string.label_introducing_group_education_title)
                        bindingRef.textSubTitle.text = getString(R.string.label_introducing_group_education_subtitle)
                        // Drawables are resolved with the root view's context, while strings come
                        // from the fragment's getString.
                        bindingRef.preferenceEducation1.setIcon(ContextCompat.getDrawable(bindingRef.root.context, R.drawable.ic_introducing_club_1))
                        bindingRef.preferenceEducation1.setTitle(getString(R.string.label_introducing_group_education_title_1))
                        bindingRef.preferenceEducation1.setSubTitle(getString(R.string.label_introducing_group_education_subtitle_1))
                        bindingRef.preferenceEducation2.setIcon(ContextCompat.getDrawable(bindingRef.root.context, R.drawable.ic_introducing_club_2))
                        bindingRef.preferenceEducation2.setTitle(getString(R.string.label_introducing_group_education_title_2))
                        bindingRef.preferenceEducation2.setSubTitle(getString(R.string.label_introducing_group_education_subtitle_2))
                        bindingRef.preferenceEducation3.setIcon(ContextCompat.getDrawable(bindingRef.root.context, R.drawable.ic_introducing_club_3))
                        bindingRef.preferenceEducation3.setTitle(getString(R.string.label_introducing_group_education_title_3))
                        bindingRef.preferenceEducation3.setSubTitle(getString(R.string.label_introducing_group_education_subtitle_3))
                    }
                    GroupEducationType.CREATE_POST -> {
                        bindingRef.imageGroupEducation.setImageResource(R.drawable.ic_club_create_group)
                        bindingRef.textTitle.text = getString(R.string.label_post_create_group_education_title)
                        bindingRef.textSubTitle.text = getString(R.string.label_post_create_group_education_subtitle)
                        bindingRef.preferenceEducation1.setIcon(ContextCompat.getDrawable(bindingRef.root.context, R.drawable.ic_post_club_1))
                        bindingRef.preferenceEducation1.setTitle(getString(R.string.label_post_create_group_education_title_1))
                        bindingRef.preferenceEducation1.setSubTitle(getString(R.string.label_post_create_group_education_subtitle_1))
                        bindingRef.preferenceEducation2.setIcon(ContextCompat.getDrawable(bindingRef.root.context, R.drawable.ic_post_club_2))
                        bindingRef.preferenceEducation2.setTitle(getString(R.string.label_post_create_group_education_title_2))
                        bindingRef.preferenceEducation2.setSubTitle(getString(R.string.label_post_create_group_education_subtitle_2))
                        bindingRef.preferenceEducation3.setIcon(ContextCompat.getDrawable(bindingRef.root.context, R.drawable.ic_introducing_club_3))
                        bindingRef.preferenceEducation3.setTitle(getString(R.string.label_post_create_group_education_title_3))
                        bindingRef.preferenceEducation3.setSubTitle(getString(R.string.label_post_create_group_education_subtitle_3))
                    }
                    GroupEducationType.UPVOTE_INTRODUCTION -> {
                        bindingRef.imageGroupEducation.setImageResource(R.drawable.ic_upvote_intro)
                        bindingRef.textTitle.text = getString(R.string.label_upvote_intro_title)
                        bindingRef.textSubTitle.text = getString(R.string.label_upvote_intro_subtitle)
                        // GONE rather than INVISIBLE, so the hidden rows take no space and the
                        // image, texts and button close up.
                        bindingRef.preferenceEducation1.visibility = View.GONE
                        bindingRef.preferenceEducation2.visibility = View.GONE
                        bindingRef.preferenceEducation3.visibility = View.GONE
                        // Only the vote types set the button text; the feed types keep whatever
                        // text the layout defines.
                        bindingRef.buttonGotIt.text = getString(R.string.label_got_it)
                    }
                    GroupEducationType.DOWN_VOTE_INTRODUCTION -> {
                        bindingRef.imageGroupEducation.setImageResource(R.drawable.ic_down_vote_intro)
                        bindingRef.textTitle.text = getString(R.string.label_down_vote_intro_title)
                        bindingRef.textSubTitle.text = getString(R.string.label_down_vote_intro_subtitle)
                        bindingRef.preferenceEducation1.visibility = View.GONE
                        bindingRef.preferenceEducation2.visibility = View.GONE
                        bindingRef.preferenceEducation3.visibility = View.GONE
                        bindingRef.buttonGotIt.text = getString(R.string.label_got_it)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = GroupEducationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These calls come here rather than in onCreate because both need the binding, which is
        // only set once onCreateView has run.
        renderViews()
        handleViewClicks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed
        // while the fragment itself may live on.
        binding = null
    }

}
