package `in`.melvivan.one.ui.fragment.manager

/**
 * A screen that FragmentNavigator shows: it sets its host's title when shown, lets go of its
 * work when it leaves, and names itself (the screens override the name).
 */
interface IFragment {
    fun setTitle()

    fun dispose()

    fun getFragmentName(): String = javaClass.simpleName
}
