package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentFilterScreenBottomSheetBinding
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem

/**
 * Holds the starting screen and post data passed through the arguments, and inflates its layout.
 */
class FilterScreenBottomSheet : Fragment() {

    private var filterActionCallback: ((BottomSheetItem) -> Unit)? = null

    private var binding: FragmentFilterScreenBottomSheetBinding? = null

    private var beginningScreen: FilterScreenBottomSheetScreens? = null

    private var postData: PostData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both extras may be absent if the fragment is created without newInstance; the fields
            // then stay null.
            beginningScreen = it.getParcelable(EXTRA_BEGINNING_SCREEN)
            postData = it.getParcelable(EXTRA_POST_DATA)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterScreenBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The callback is not stored in the arguments, so it must be set again when the fragment is
     * recreated.
     */
    fun setFilterActionCallback(filterActionCallback: ((BottomSheetItem) -> Unit)) {
        this.filterActionCallback = filterActionCallback
    }

    companion object {
        private const val EXTRA_BEGINNING_SCREEN =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FilterScreenBottomSheet.EXTRA_BEGINNING_SCREEN"
        private const val EXTRA_POST_DATA =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FilterScreenBottomSheet.EXTRA_POST_DATA"

        /**
         * Both values travel in the arguments, so they survive recreation of the fragment. The
         * starting screen is required, while postData may be null.
         */
        fun newInstance(
            beginningScreen: FilterScreenBottomSheetScreens,
            postData: PostData?
        ): FilterScreenBottomSheet {
            return FilterScreenBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
                    putParcelable(EXTRA_POST_DATA, postData)
                }
            }
        }
    }
}
