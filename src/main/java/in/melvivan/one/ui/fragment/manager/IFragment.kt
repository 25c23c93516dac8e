package `in`.melvivan.one.ui.fragment.manager

/**
 * A screen that FragmentNavigator shows: it sets its host's title when shown and lets go of its
 * work when it leaves.
 */
interface IFragment {
    fun setTitle()

    fun dispose()
}
