/*
 * Shows a vertically scrolling list of selectable cards, one per preference entry, and reports a
 * tap on any card to the listener set through setListener. newInstance copies the entries into the
 * fragment arguments as a parcelable list, onCreate reads them back, and onCreateView builds the
 * NestedScrollView, the LinearLayout and every card in code. A selected entry shows a check icon
 * tinted with the accent color, while an unselected one shows its own end drawable if it has one.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.component.card.SelectableCardView

class BottomSheetPreferenceListFragment: BaseFragment() {
    /**
     * Held only in this field and not in the arguments, so a fragment the framework re-creates
     * sends no events until setListener is called again.
     */
    private var listener: ((bottomSheetEvent: BottomSheetEvent) -> Unit)? = null
    /**
     * Null until onCreate reads the arguments, and stays null when there are none, in which case
     * onCreateView returns an empty scroll view.
     */
    private var preferenceData: List<BottomSheetPreferenceData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            preferenceData = getParcelableArrayList(BOTTOM_SHEET_PREFERENCE_DATA)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val nestedScrollView = NestedScrollView(requireContext())
        nestedScrollView.isNestedScrollingEnabled = true
        val linearLayout = LinearLayout(nestedScrollView.context)
        linearLayout.orientation = LinearLayout.VERTICAL
        // Cards are added in list order, and an empty or missing list leaves the container empty.
        preferenceData?.apply {
            forEach { bottomSheetPreferenceData ->
                val selectableCardView = SelectableCardView(linearLayout.context)
                selectableCardView.setTitle(bottomSheetPreferenceData.mLabel)
                selectableCardView.setIcon(null)
                selectableCardView.lockBackground()

                if (!bottomSheetPreferenceData.mIsSelected) {
                    // mDrawableEnd is turned into a drawable resource id with toInt, and when it
                    // is null the card gets neither a drawable nor a tint.
                    bottomSheetPreferenceData.mDrawableEnd?.toInt()?.let {
                        selectableCardView.setIconDrawable(androidx.core.content.ContextCompat.getDrawable(selectableCardView.context, it))
                        selectableCardView.setIconDrawableTint(androidx.core.content.ContextCompat.getColorStateList(selectableCardView.context, R.color.color_tint_icon))
                    }
                } else {
                    // Selected entries ignore mDrawableEnd and always show the check icon.
                    selectableCardView.setSelectedItem(true)
                    selectableCardView.setIconDrawable(androidx.core.content.ContextCompat.getDrawable(selectableCardView.context, R.drawable.ic_action_check_circle_24dp))
                    selectableCardView.setIconDrawableTint(androidx.core.content.ContextCompat.getColorStateList(selectableCardView.context, R.color.color_accent))
                }

                selectableCardView.setOnClickListener {
                    // The event carries the whole entry rather than its position, so the receiver
                    // identifies the choice by the entry itself.
                    listener?.invoke(BottomSheetEvent.OnPreferenceSelected(value = bottomSheetPreferenceData))
                }
                linearLayout.addView(selectableCardView)
            }
        }
        nestedScrollView.addView(linearLayout)
        return nestedScrollView
    }

    fun setListener(listener: (bottomSheetEvent: BottomSheetEvent) -> Unit) {
        this.listener = listener
    }

    companion object {
        private const val BOTTOM_SHEET_PREFERENCE_DATA = "`in`.melvivan.one.ui.fragment.BottomSheetPreferenceListFragment.BOTTOM_SHEET_PREFERENCE_DATA"

        fun newInstance(value: List<BottomSheetPreferenceData>): BottomSheetPreferenceListFragment {
            val bottomSheetPreferenceListFragment = BottomSheetPreferenceListFragment()
            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList, so the entries are copied into a new one,
            // and later changes to the caller's list do not reach the arguments.
            bundle.putParcelableArrayList(BOTTOM_SHEET_PREFERENCE_DATA, ArrayList<BottomSheetPreferenceData>().apply {
                addAll(value)
            })
            bottomSheetPreferenceListFragment.arguments = bundle
            return bottomSheetPreferenceListFragment
        }
    }
}
