package `in`.melvivan.one.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import fragmentinjection.Injector
import app.binding.BottomSheetChatBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.FrontPageApplication
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import javax.inject.Inject

/**
 * A base class for bottom sheet dialog fragments.
 *
 * This class provides a flexible base for creating bottom sheets with customizable behavior.
 * It handles common bottom sheet tasks like setting user interaction settings and applying styles.
 *
 * @constructor Creates a base bottom sheet dialog fragment.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var binding: BottomSheetChatBinding? = null

    protected lateinit var mCacheSharedPreferences: CacheSharedPreferences

    @Inject
    protected lateinit var mAnalyticsTracker: AnalyticsTracker

    // --- Configuration Properties ---
    private var peekHeight: Int? = null
    private var expandOnShow: Boolean = false
    private var cancelOnTouchOutside: Boolean = true
    private var consumeBack: Boolean = false
    private var behavior: BottomSheetBehavior<*>? = null


    // --- Lifecycle Methods ---
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, not in onCreate, so mAnalyticsTracker is unset until the view
        // exists.
        this.injector()?.inject(this)
        // Configuration waits until the dialog is shown, because the sheet view and its behavior
        // are looked up from the shown dialog; setters called any time before show still take
        // effect.
        dialog?.setOnShowListener { dialogInterface ->
            configureBottomSheet(this, dialogInterface)
        }

        // consumes the back key release while consumeBack is set
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                // Returning true marks the release as handled, so the dialog does not act on it;
                // key-down events and other keys always pass through.
                consumeBack
            } else {
                false
            }
        }

        // Runs after injection and listener setup, so subclasses can use injected fields and the
        // setters here.
        init()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return BottomSheetChatBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after the dialog is dismissed; with no listener set, nothing happens.
        bottomSheetListener?.invoke(BottomSheetListenerActions.DISMISS_BOTTOM_SHEET)
    }

    /**
     * Inits the fragment
     * subclasses should override this method
     */
    protected abstract fun init()

    //region DI Implementation
    /**
     * Provides the DI for the fragment
     */
    protected fun injector(): Injector {
        return (requireActivity().applicationContext as FrontPageApplication).buildFragmentComponent(this)
    }
    //endregion
    //region Listeners
    private var bottomSheetListener: ((BottomSheetListenerActions) -> Unit)? = null
    //endregion
    //region BottomSheetDialogFragment DEFAULT BEHAVIOUR CONFIG
    private fun configureBottomSheet(dialogFragment: BaseBottomSheetDialogFragment, dialogInterface: DialogInterface) {
        // This cast throws if the dialog is not a BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // If the sheet view is not found, behavior stays unset, but the touch-outside setting
        // below is still applied.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        // Access the BottomSheetBehavior
        bottomSheet?.let {
            behavior = BottomSheetBehavior.from(it)?.also {
                if (expandOnShow) {
                    it.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
                // peekHeight holds a dimension resource id, not pixels; it is converted here.
                peekHeight?.let { height -> it.setPeekHeight(dialogFragment.resources.getDimensionPixelSize(height)) }
            }
        }

        bottomSheetDialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    //endregion
    //region STATES

    /**
     * Hides the included layout
     * Actions -> GONE
     */
    protected fun hideContainer() {
        binding?.apply {
            includedLayout.root.visibility = View.GONE
        }
    }

    /**
     * Applies the content state to the fragment container
     */
    protected fun setContentVisibility(isVisible: Boolean) {
        binding?.apply {
            ConstraintSet().apply {
                clone(root)
                setVisibility(frameLayoutContainer.id, if (isVisible) View.VISIBLE else View.GONE)
                applyTo(root)
            }
        }
    }

    //endregion

    //region CUSTOMIZATION
    /**
     * Clears dim behind the dialog
     */
    protected fun clearDimBehind() {
        // Does nothing while there is no dialog or window.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Expands the bottom sheet fully
     * Behaviour: False
     */
    protected fun setExpandOnShow(isExpand: Boolean) {
        // Read only when the sheet is shown, so changes after show have no effect until it is
        // shown again.
        expandOnShow = isExpand
    }

    /**
     * Sets bottom sheet color
     */
    protected fun setContainerBackgroundColor(@ColorRes color: Int) {
        getAttachedFragmentContext {
            binding?.root?.setBackgroundColor(ContextCompat.getColor(this, color))
        }
    }

    /**
     * Sets the cancel property when user touches outside
     * Behaviour: True
     */
    protected fun setCancelOnTouchOutside(isCancel: Boolean) {
        cancelOnTouchOutside = isCancel
    }

    /**
     * Sets the consume back alive property
     * Behaviour: False
     */
    protected fun setConsumeBack(isKeepAlive: Boolean) {
        consumeBack = isKeepAlive
    }

    protected fun dismissSheet() = dismiss()

    enum class BottomSheetListenerActions {
        DISMISS_BOTTOM_SHEET
    }

    /**
     * Sets the bottom sheet listener
     */
    fun setBottomSheetListener(listener: (BottomSheetListenerActions) -> Unit) {
        bottomSheetListener = listener
    }
    //endregion

    /**
     * Replaces the fragment with incoming one
     */
    protected fun <T: Fragment> replaceFragment(tag: String? = "", isMultipleInstanceAllowed: Boolean = false, fragment: T, callback: (T.() -> Unit)? = null) {
        val existingFragment: T? = childFragmentManager.findFragmentByTag(tag) as? T
        val currentFragment = if (isMultipleInstanceAllowed) fragment else existingFragment ?: fragment
        binding?.apply {
            // With multiple instances off, an existing fragment under this tag is kept and not
            // replaced.
            if (isMultipleInstanceAllowed || existingFragment == null) {
                childFragmentManager.beginTransaction().replace(frameLayoutContainer.id, fragment, tag).commitAllowingStateLoss()
            }
        }
        // Gets the passed fragment when multiple instances are allowed, else the existing one when
        // found, else the passed one; runs even if the binding is gone.
        callback?.invoke(currentFragment)
    }
}
