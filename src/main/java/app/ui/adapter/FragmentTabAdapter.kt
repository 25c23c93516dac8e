/*
 * Pages a list of fragments through ViewPager2's FragmentStateAdapter, keeping the fragments
 * alongside a parallel list of ids taken from each fragment's hash code. Every add and clear
 * updates both lists before notifying, keeping them index-aligned for getItemId, containsItem and
 * createFragment. Only the fragment and activity constructors register the callback that logs
 * removals to Crashlytics.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FragmentTabAdapter : FragmentStateAdapter {

    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * These are stable ids. containsItem is overridden alongside getItemId because
     * FragmentStateAdapter uses it to decide which saved fragments still belong to the list.
     */
    private val fragmentIds: MutableList<Long> = ArrayList()

    private val transactionCallback =
        object : FragmentTransactionCallback() {
            // The index is -1 when the removed fragment's id is no longer in the list, for example
            // once clearFragments has emptied the ids.
            override fun onFragmentPreRemoved(fragment: Fragment): FragmentTransactionCallback.OnPostEventListener {
                // Fragment tags carry a one character prefix before the item id
                val index = fragmentIds.indexOfFirst { it == fragment.tag?.drop(1)?.toLong() }
                FirebaseCrashlytics.getInstance()
                    .log("E/BaseFragmentStateAdapter: FragmentTransactionCallback - onFragmentPreRemoved for fragment: $fragment - activity: ${fragment.activity} - index: $index - size: ${fragmentIds.size}")
                return super.onFragmentPreRemoved(fragment)
            }
        }

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle) {
        registerFragmentTransactionCallback(transactionCallback)
    }
    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle) {
        registerFragmentTransactionCallback(transactionCallback)
    }

    /**
     * Adds new Fragment at the specified position
     * */
    fun addFragment(fragment: Fragment, position: Int) {
        // position must be between 0 and the current size, or ArrayList.add throws before anything
        // is notified.
        fragments.add(position, fragment)
        fragmentIds.add(position, fragment.hashCode().toLong())
        notifyItemInserted(position)
    }

    /**
     * Adds list of Fragments at the last position
     * */
    fun addFragments(fragments : List<Fragment>){
        // Captured before addAll. With 2 fragments and 3 new ones, items are reported as inserted
        // at 2 with count 3.
        val lastIndex = this.fragments.size
        this.fragments.addAll(fragments)
        fragmentIds.addAll(fragments.map { it.hashCode().toLong() })
        notifyItemRangeInserted(lastIndex, fragments.size)
    }

    /**
     * Clears the Fragments list
     * */
    fun clearFragments(){
        // Read before clearing, since the size is 0 afterwards. With 4 fragments, the removal is
        // reported from 0 with count 4.
        val size = fragments.size
        fragments.clear()
        fragmentIds.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount() = fragments.size

    override fun getItemId(position: Int) = fragmentIds[position]

    override fun containsItem(itemId: Long) = fragmentIds.contains(itemId)

    override fun createFragment(position: Int) = fragments[position]

    /**
     * Returns the Fragment at the given position, and null if the position is beyond the list
     * */
    fun getFragment(position: Int): Fragment? {
        if (position < fragments.size) {
            return fragments[position]
        }
        return null
    }

    /**
     * Unregisters the transaction callback registered in the constructors
     * */
    fun unregisterCallback() {
        unregisterFragmentTransactionCallback(transactionCallback)
    }
}
