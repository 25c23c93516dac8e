/*
 * Shows a ban message whose text embeds the club rules link label, then turns that label into a
 * tappable link that reports GroupAction.DismissAction to the registered callback. onCreateView
 * inflates the binding and onViewCreated renders the text before attaching the link.
 */
package `in`.melvivan.one.ui.fragment.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.klinker.android.link_builder.LinkBuilder
import app.binding.FragmentGroupBanBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.util.ViewHelper

class GroupBanFragment : BaseFragment() {

    private var binding: FragmentGroupBanBinding? = null
    /**
     * Stays null until setGroupBanActionCallback is called, so a link tap before that does nothing
     * because of the safe call.
     */
    private var actionCallback: ((GroupAction) -> Unit)? = null

    fun setGroupBanActionCallback(groupBanActionCallback: (GroupAction) -> Unit) {
        actionCallback = groupBanActionCallback
    }

    private fun handleViewClicks() {
        // Returns without attaching a link if the view is not inflated yet or has been released.
        val binding = binding ?: return
        val linkBuilder =
            ViewHelper.getBuilderLink(
                requireContext(),
                getString(R.string.label_group_club_rules_link),
                null,
                R.style.TextAppearance_Body_Accent
            ).setOnClickListener {
                // Handle Click action
                actionCallback?.invoke(GroupAction.DismissAction)
            }

        // LinkBuilder looks for the rules link label inside the text already set on textUserBan,
        // so it only finds a match after renderViews has run.
        LinkBuilder.on(binding.textUserBan)
            .addLink(linkBuilder)
            .build()
    }

    private fun renderViews() {
        binding?.apply {
            textUserBan.text = getString(
                R.string.label_group_ban,
                getString(R.string.label_group_club_rules_link)
            )
        }
    }

    companion object {
        fun newInstance(): GroupBanFragment {
            return GroupBanFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Text must be rendered before handleViewClicks so the link label exists in the view when
        // the link is built.
        renderViews()
        handleViewClicks()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGroupBanBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
