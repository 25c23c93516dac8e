package `in`.melvivan.one.ui.fragment.manager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows an activity's screens (IFragment) in one container view of that activity, through the
 * activity's fragment manager. The container id must be set before the first screen is shown.
 */
class FragmentNavigator(private val fragmentManager: FragmentManager) {
    private var containerId = 0

    fun setContainerId(containerId: Int) {
        this.containerId = containerId
    }

    /** Replaces the current screen. */
    @JvmOverloads
    fun showFragment(fragment: IFragment, addToBackStack: Boolean = false) {
        navigateTo(fragment, addToBackStack, false)
    }

    /** Puts the screen over the container's current content, as the first screen. */
    fun addFragment(fragment: IFragment) {
        fragmentManager.beginTransaction().add(containerId, fragment as Fragment).commit()
        shown(fragment)
    }

    @JvmOverloads
    fun navigateTo(fragment: IFragment, addToBackStack: Boolean = true, animate: Boolean = true) {
        val transaction = fragmentManager.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        transaction.replace(containerId, fragment as Fragment)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
        shown(fragment)
    }

    private fun shown(fragment: IFragment) {
        fragmentManager.executePendingTransactions()
        if ((fragment as Fragment).isAdded) {
            fragment.setTitle()
        }
    }

    fun getCurrentFragment(): Fragment? = fragmentManager.findFragmentById(containerId)

    /** The current screen lets go of its work; the host then goes back. */
    fun onBackPressed() {
        (getCurrentFragment() as? IFragment)?.dispose()
    }

    fun backStackCount(): Int = fragmentManager.backStackEntryCount

    fun popBackStack() {
        fragmentManager.popBackStack()
    }

    fun clearBackStack() {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTAINER_ID)) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID)
        }
    }

    private companion object {
        const val KEY_CONTAINER_ID = "fragment_navigator_container_id"
    }
}
