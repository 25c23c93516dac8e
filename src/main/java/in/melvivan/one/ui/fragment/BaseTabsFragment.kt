package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.presenter.TitledView
import app.ui.adapter.FragmentTabAdapter
import app.binding.BaseTabsBinding
import `in`.melvivan.data.util.DisposableUtils
import `in`.melvivan.one.helpers.ScrollAxisLockInstaller
import `in`.melvivan.one.helpers.extension_functions.recyclerView
import `in`.melvivan.one.helpers.extension_functions.setTabBadge
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseTabsFragment: BaseFragment(), IFragment, TitledView {

    lateinit var statePagerAdapter: FragmentTabAdapter
    abstract fun getCommonBaseTabBinding(): BaseTabsBinding?
    private val fragmentName = this::class.java.simpleName
    private var mIsFirstResume = true

    // rx bus
    val disposables = CompositeDisposable()
    override fun onDestroy() {
        if (::statePagerAdapter.isInitialized) {
            statePagerAdapter.unregisterCallback()
            statePagerAdapter.clearFragments()
        }
        super.onDestroy()
        // Subscriptions are disposed after the fragment is destroyed.
        dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs once per instance; the flag is not saved, so a recreated fragment runs it again.
        if (mIsFirstResume) {
            onFirstResume()
            mIsFirstResume = false
        }

    }

    protected open fun onFirstResume() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRxBus()
        // A new adapter is created with each view, replacing any earlier one.
        statePagerAdapter = FragmentTabAdapter(this)

        getCommonBaseTabBinding()?.apply {
            viewPager?.apply {
                adapter = statePagerAdapter

                ScrollAxisLockInstaller.attach(recyclerView)

                // Observe when the user swipes between tabs
                registerOnPageChangeCallback(onPageChangeListener)

            }

        }

    }

    /**
     * The selected tab; setting it scrolls the pager to it
     */
    var selectedTabPosition: Int = 0
        set(position) {
            // Stored even when the scroll is skipped, so the getter returns the requested value.
            field = position
            scrollToPosition(position)
        }

    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Keeps the stored position in sync when the user swipes.
            selectedTabPosition = position
        }
    }

    /**
     * Scrolls to a specific tab/page position inside the ViewPager2.
     *
     * If the adapter isn't ready or the position is out of bounds (>= adapter item count),
     * the call is ignored to avoid incorrect navigation or crashes.
     */
    private fun scrollToPosition(position: Int) {
        // Before onViewCreated there is no adapter, so calls are ignored.
        if (!::statePagerAdapter.isInitialized) return
        // For example, with 3 tabs, position 3 is ignored; only the upper bound is checked.
        if (position >= statePagerAdapter.itemCount) return
        getCommonBaseTabBinding()?.viewPager?.setCurrentItem(position)
    }

    /**
     * Init rx bus stuff
     */
    open fun initRxBus() {
    }

    /**
     * Disposes the classes.
     */
    override fun dispose() {
        DisposableUtils.dispose(disposables)
    }

    override fun restore() = Unit
    override fun setTitle() = Unit
    fun showTabBadge(visible: Boolean, notificationCount: Int) {
        getCommonBaseTabBinding()?.tabLayout?.setTabBadge(visible, notificationCount)
    }
    fun handleTabsVisibility(isVisible: Boolean) {
        getCommonBaseTabBinding()?.apply {
            tabLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
    override fun getFragmentName() = fragmentName

}
